/*
 * Dwarf stats: two die rolls plus the base 1 give hit points, and XP adds 18 to them.
 */
package com.ixbetor.monster;

public class Dwarf extends Monster {
	private static final long serialVersionUID = -5630933878325687945L;

	public Dwarf() {
		super();
		mName = "Dwarf";
		mArmorClass = 7;
		mHitDice = 2;
		mHitDiceExtension = 0;
		mNoOfAttacks = 1;
		mDamageDone = 4;
		generateHitPoints();
		mXP = (1 * mHitPoints) + 18;
	}

}
