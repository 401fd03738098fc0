/*
 * Fixed skeleton stats; experience is hit points plus 14, so it is set after generateHitPoints
 * runs.
 */
package com.ixbetor.monster;

public class Skeleton extends Monster {

	private static final long serialVersionUID = 7889120502976275418L;

	public Skeleton() {
		mName = "Skeleton";
		mArmorClass = 7;
		mHitDice = 1;
		mHitDiceExtension = 0;
		mNoOfAttacks = 1;
		mDamageDone = 6;
		
		generateHitPoints();
		
		mXP = mHitPoints * 1 + 14;
	}
}
