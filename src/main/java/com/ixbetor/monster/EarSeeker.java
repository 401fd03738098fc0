/*
 * Ear Seeker stats: one die roll plus the base 1 gives hit points, and it grants no XP.
 */
package com.ixbetor.monster;

public class EarSeeker extends Monster {
	private static final long serialVersionUID = 4558273897680098970L;

	public EarSeeker() {
		super();
		mName = "Ear Seeker";
		mArmorClass = 9;
		mHitDice = 1;
		mHitDiceExtension = 0;
		mNoOfAttacks = 1;
		mDamageDone = 3;
		generateHitPoints();
		mXP = 0;
	}
	
	public void brainBurrow() {
		
	}

}
