/*
 * Lemure Devil stats: three die rolls plus the base 1 and 1 give hit points; XP triples them plus
 * 65.
 */
package com.ixbetor.monster;

public class LemureDevil extends Monster {
	private static final long serialVersionUID = 8861165042868620304L;

	public LemureDevil() {
		super();
		mName = "Lemure Devil";
		mArmorClass = 7;
		mHitDice = 3;
		mHitDiceExtension = 1;
		mNoOfAttacks = 1;
		mDamageDone = 4;
		generateHitPoints();
		mXP = (3 * mHitPoints) + 65;
	}
}
