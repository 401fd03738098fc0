/*
 * Hobgoblin stats: one die roll plus the base 1 and 1 gives hit points; XP doubles them plus 20.
 */
package com.ixbetor.monster;

public class Hobgoblin extends Monster {
	private static final long serialVersionUID = -3722604847894158502L;

	public Hobgoblin() {
		super();
		mName = "Hobgoblin";
		mArmorClass = 5;
		mHitDice = 1;
		mHitDiceExtension = 1;
		mNoOfAttacks = 1;
		mDamageDone = 8;
		generateHitPoints();
		mXP = (mHitPoints * 2) + 20;
	}

}
