/*
 * Giant Badger stats: three die rolls plus the base 1 give hit points; XP triples them and adds
 * 35.
 */
package com.ixbetor.monster;

public class GiantBadger extends Monster{
	private static final long serialVersionUID = 2684873459971731256L;

	public GiantBadger() {
		super();
		mName = "Giant Badger";
		mArmorClass = 4;
		mHitDice = 3;
		mNoOfAttacks = 3;
		mDamageDone = 6; // EACH, weird but it is 
		generateHitPoints();
		mXP = (mHitPoints * 3) + 35;
	}

}
