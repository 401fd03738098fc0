/*
 * Halfling stats: one die roll plus the base 1 and 1 gives hit points; XP adds 10 to them.
 */
package com.ixbetor.monster;

public class Halfling extends Monster {
	private static final long serialVersionUID = -6867843133434864759L;

	public Halfling() {
		super();
		mName = "Halfling";
		mArmorClass = 6;
		mHitDice = 1;
		mHitDiceExtension = 1;
		mNoOfAttacks = 1;
		mDamageDone = 6;
		generateHitPoints();
		mXP = (1 * mHitPoints) + 10;
	}

}
