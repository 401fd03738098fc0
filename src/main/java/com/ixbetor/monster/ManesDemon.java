/*
 * Manes Demon stats: one die roll plus the base 1 gives hit points; XP adds 18 to them.
 */
package com.ixbetor.monster;

public class ManesDemon extends Monster {
	private static final long serialVersionUID = 1643108940342382206L;

	public ManesDemon() {
		super();
		mName = "Manes Demon";
		mArmorClass = 7;
		mHitDice = 1;
		mHitDiceExtension = 0;
		mNoOfAttacks = 3;
		mDamageDone = 4;
		generateHitPoints();
		mXP = (1 * mHitPoints) + 18;
	}

}
