/*
 * Giant Toad stats: two die rolls plus the base 1 and 4 give hit points; XP triples them plus 50.
 */
package com.ixbetor.monster;

public class GiantToad extends Monster {
	private static final long serialVersionUID = -5332364098574050434L;

	public GiantToad() {
		super();
		mName = "Giant Toad";
		mArmorClass = 6;
		mHitDice = 2;
		mHitDiceExtension = 4;
		mNoOfAttacks = 1;
		mDamageDone = 8;
		generateHitPoints();
		mXP = (mHitPoints * 3) + 50;
	}

}
