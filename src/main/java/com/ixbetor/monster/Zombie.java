/*
 * Zombie stats with two hit dice; experience is twice the generated hit points plus 20.
 */
package com.ixbetor.monster;

public class Zombie extends Monster {

	private static final long serialVersionUID = -2228228343836266247L;

	public Zombie() {
		mName = "Zombie";
		mArmorClass = 8;
		mHitDice = 2;
		mHitDiceExtension = 0;
		mNoOfAttacks = 1;
		mDamageDone = 8;
		
		generateHitPoints();
		
		mXP = mHitPoints * 2 + 20;
	}
}
