/*
 * Goblin stats: one die roll plus the base 1 and 1 gives hit points; XP adds 10 to them.
 */
package com.ixbetor.monster;

public class Goblin extends Monster {
	private static final long serialVersionUID = 1170637845887057708L;

	public Goblin() {
		super();
		mName = "Goblin";
		mArmorClass = 6;
		mHitDice = 1;
		mHitDiceExtension = 1;
		mNoOfAttacks = 1;
		mDamageDone = 6;
		generateHitPoints();
		mXP = (1 * mHitPoints) + 10;
	}

}
