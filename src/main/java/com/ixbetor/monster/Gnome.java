/*
 * Gnome stats: two die rolls plus the base 1 give hit points, and XP is twice them plus 28.
 */
package com.ixbetor.monster;

public class Gnome extends Monster {
	private static final long serialVersionUID = -2457720281279670912L;

	public Gnome() {
		super();
		mName = "Gnome";
		mArmorClass = 5;
		mHitDice = 2;
		mHitDiceExtension = 0;
		mNoOfAttacks = 1;
		mDamageDone = 8;
		generateHitPoints();
		mXP = (mHitPoints * 2) + 28;
	}

}
