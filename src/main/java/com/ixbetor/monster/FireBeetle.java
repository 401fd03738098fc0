/*
 * Fire Beetle stats: one die roll plus the base 1 and 2 gives hit points; XP doubles them plus 20.
 */
package com.ixbetor.monster;

public class FireBeetle extends Monster {
	private static final long serialVersionUID = -4094359970775170565L;

	public FireBeetle() {
		super();
		mName = "Fire Beetle";
		mArmorClass = 4;
		mHitDice = 1;
		mHitDiceExtension = 2;
		mNoOfAttacks = 1;
		mDamageDone = 8;
		generateHitPoints();
		mXP = (mHitPoints * 2) + 20;
	}

}
