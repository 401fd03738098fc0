/*
 * Rot grub stats with overrides: hit points are always 1 and logged, damage is always 0, and
 * experience is 0 whatever the hit points.
 */
package com.ixbetor.monster;

import android.util.Log;

public class RotGrub extends Monster {

	private static final long serialVersionUID = 4087720195353261042L;

	public RotGrub() {
		mName = "Rot Grub";
		mArmorClass = 9;
		mHitDice = 1;
		mHitDiceExtension = 0;
		mNoOfAttacks = 1;
		mDamageDone = 6;
		
		generateHitPoints();
		
		mXP = 0;
	}
	
	@Override
	public void generateHitPoints() {
		mHitPoints = 1;

		Log.i(TAG,"Hit Points generated: "+mHitPoints);
	}
	
	@Override
	public int inflictDamage() {
		return 0;
	}
}
