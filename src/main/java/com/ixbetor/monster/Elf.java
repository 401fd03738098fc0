/*
 * Elf stats: two die rolls plus the base 1 give hit points; XP is twice that plus 20.
 */
package com.ixbetor.monster;

public class Elf extends Monster {
	private static final long serialVersionUID = 2733923542289794776L;

	public Elf() {
		super();
		mName = "Elf";
		mArmorClass = 4;
		mHitDice = 2;
		mHitDiceExtension = 0;
		mNoOfAttacks = 1;
		mDamageDone = 3;
		generateHitPoints();
		mXP = (mHitPoints * 2) + 20;
	}

}
