/*
 * Stirge stats with a hit dice extension of 1; experience is twice the hit points plus 36.
 */
package com.ixbetor.monster;

public class Stirge extends Monster {

	private static final long serialVersionUID = 7395805477879262512L;

	public Stirge() {
		mName = "Stirge";
		mArmorClass = 8;
		mHitDice = 1;
		mHitDiceExtension = 1;
		mNoOfAttacks = 1;
		mDamageDone = 3;
		
		generateHitPoints();
		
		mXP = mHitPoints * 2 + 36;
	}
}
