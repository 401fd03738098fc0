/*
 * Badger stats: hit points are the base 1 plus one die roll plus 2, and XP doubles them plus 20.
 */
package com.ixbetor.monster;

public class Badger extends Monster {
	private static final long serialVersionUID = -1632718821283578061L;

	public Badger() {
		super();
		mName = "Badger";
		mArmorClass = 4;
		mHitDice = 1;
		mHitDiceExtension = 2;
		mNoOfAttacks = 3;
		mDamageDone = 3; // each
		generateHitPoints();
		mXP = (mHitPoints * 2) + 20;
	}

}
