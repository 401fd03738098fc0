/*
 * Shrieker stats with no attacks; inflictDamage is overridden to return 0, and experience is hit
 * points plus 5, set after generateHitPoints runs.
 */
package com.ixbetor.monster;

public class Shrieker extends Monster {

	private static final long serialVersionUID = 525676000548708002L;

	public Shrieker() {
		mName = "Shrieker";
		mArmorClass = 7;
		mHitDice = 3;
		mHitDiceExtension = 0;
		mNoOfAttacks = 0;
		mDamageDone = 6; // but no damage is actually inflicted
		
		generateHitPoints();
		
		mXP = mHitPoints * 1 + 5;
	}
	
	@Override
	public int inflictDamage() {
		return 0;
	}
}
