package com.ixbetor.monster;

public class Minotaur extends Monster{
	private static final long serialVersionUID = 293468592553373449L;

	public Minotaur() {
		super();
		mName = "Minotaur";
		mHitDice = 6;
		generateHitPoints();
		// Eight XP per hit point plus 400. A roll total of 30 gives 648 XP.
		mXP = (8 * mHitPoints) + 400;
		mArmorClass = 6; 
		mNoOfAttacks = 2; // or one weapon
		mHitDiceExtension = 3; // should be 3 for hit points only
		mDamageDone = 8; // per head butt, or weapon, same
	}

}
