package com.ixbetor.monster;

public class Minotaur extends Monster{
	private static final long serialVersionUID = 293468592553373449L;

	public Minotaur() {
		super();
		mName = "Minotaur";
		mHitDice = 6;
		mHitDiceExtension = 3; // should be 3 for hit points only
		generateHitPoints();
		// Eight XP per hit point plus 400. A roll total of 30 gives 34 hit points and 672 XP.
		mXP = (8 * mHitPoints) + 400;
		mArmorClass = 6; 
		mNoOfAttacks = 2; // or one weapon
		mDamageDone = 8; // per head butt, or weapon, same
	}

}
