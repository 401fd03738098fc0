/*
 * Troglodyte stats with two hit dice; experience is twice the generated hit points plus 36, so
 * generateHitPoints runs first.
 */
package com.ixbetor.monster;

public class Troglodyte extends Monster {
	private static final long serialVersionUID = 2040130100708017188L;

	public Troglodyte() {
		mName = "Troglodyte";
		mArmorClass = 5;
		mHitDice = 2;
		mNoOfAttacks = 1;
		mDamageDone = 2;
		
		generateHitPoints();
		
		mXP = mHitPoints * 2 + 36;
	}
}
