/*
 * Sets fixed orc stats, then derives experience as hit points plus 10, so generateHitPoints must
 * run first.
 */
package com.ixbetor.monster;

public class Orc extends Monster {

	private static final long serialVersionUID = 3574890502923431730L;

	public Orc() {
		mName = "Orc";
		mArmorClass = 6;
		mHitDice = 1;
		mHitDiceExtension = 0;
		mNoOfAttacks = 1;
		mDamageDone = 6;
		
		generateHitPoints();
		
		mXP = mHitPoints * 1 + 10;
	}
}
