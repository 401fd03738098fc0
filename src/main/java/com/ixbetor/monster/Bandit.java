/*
 * Bandit stats: XP is set after generateHitPoints because it is twice the rolled hit points (base
 * 1, one die, plus 1) plus 20.
 */
package com.ixbetor.monster;

public class Bandit extends Monster {
	private static final long serialVersionUID = -3566560692667062625L;

	public Bandit() {
		super();
		mName = "Bandit";
		mArmorClass = 5;
		mHitDice = 1;
		mHitDiceExtension = 1;
		mNoOfAttacks = 1;
		mDamageDone = 8;
		generateHitPoints();
		mXP = (mHitPoints * 2) + 20;
	}

}
