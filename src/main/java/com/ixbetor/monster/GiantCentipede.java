/*
 * Giant Centipede stats: one die roll plus the base 1 gives hit points; XP adds 30 to them.
 */
package com.ixbetor.monster;

public class GiantCentipede extends Monster {
	private static final long serialVersionUID = 5748763418668983955L;

	public GiantCentipede() {
		super();
		mName = "Giant Centipede";
		mArmorClass = 9;
		mHitDice = 1;
		mNoOfAttacks = 1;
		mDamageDone = 8;
		generateHitPoints();
		mXP = (1 * mHitPoints) + 30;
	}

}
