package com.ixbetor.monster;

public class GiantAnt extends Monster{
	private static final long serialVersionUID = 9060330835227089902L;

	public GiantAnt() {
		super();
		mName = "Giant Ant";
		mHitDice = 3;
		generateHitPoints();
		// Must follow generateHitPoints. A roll total of 12 gives 13 hit points and 403 XP.
		mXP = mHitPoints + 390;
		mArmorClass = 3; // rating of front of round 3,1 rear
		mNoOfAttacks = 2; // 2 front claws, 1 bite
		mDamageDone = 12; // multiple D6 per attack
	}

}
