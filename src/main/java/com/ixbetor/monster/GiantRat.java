/*
 * Giant Rat, whose hit-point roll is halved.
 */
package com.ixbetor.monster;

import android.util.Log;

import com.ixbetor.dungeonmaster.DungeonMaster;

public class GiantRat extends Monster{
	private static final long serialVersionUID = -1218977584004024123L;

	public GiantRat() {
		super();
		mName = "Giant Rat";
		mArmorClass = 7;
		mHitDice = 4;
		mHitDiceExtension = 0;
		mNoOfAttacks = 1;
		mDamageDone = 3;
		generateHitPoints();
		mXP = (1 * mHitPoints) + 7;

	}
	
	/**
	 * Overrides the base roll and still runs from the constructor through dynamic dispatch: the
	 * base 1 plus four die rolls, halved with integer division, so rolls totalling 18 give 9 hit
	 * points and 16 XP.
	 */
	public void generateHitPoints() {
		for(int i = 0; i < mHitDice; i++){
			mHitPoints += DungeonMaster.roll8Sided();
		}	
		mHitPoints += mHitDiceExtension;
		mHitPoints = mHitPoints / 2;
		Log.i(TAG,"Hit Points generated: " + mHitPoints);
	}
}
