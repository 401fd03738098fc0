/*
 * Gnoll stats: two die rolls plus the base 1 give hit points; XP doubles them plus 28.
 */
package com.ixbetor.monster;

public class Gnoll extends Monster {
	private static final long serialVersionUID = -8263084031315577912L;

	public Gnoll() {
		super();
		mName = "Gnoll";
		mArmorClass = 5;
		mHitDice = 2;
		mNoOfAttacks = 1;
		mDamageDone = 8;
		generateHitPoints();
		mXP = (mHitPoints * 2) + 28;
	}

}
