package com.ixbetor.monster;

public class GasSpore extends Monster {
	private static final long serialVersionUID = 6165720920528779881L;

	public GasSpore() {
		super();
		mName = "Gas Spore";
		mArmorClass = 9;
		// generateHitPoints is never called, so this stays at 1.
		mHitPoints = 1; // special
		mNoOfAttacks = 1; // one attack
		mDamageDone = 6 * 6; // if hit, explodes for 36 damage!!! D6 x 6
		mXP = 33; // special
	}

}
