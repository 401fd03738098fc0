/*
 * Kobold, whose hit-point roll is halved.
 */
package com.ixbetor.monster;

import android.util.Log;

import com.ixbetor.dungeonmaster.DungeonMaster;

public class Kobold extends Monster {
	private static final long serialVersionUID = 3681874892661992970L;

	public Kobold() {
		super();
		mName = "Kobold";
		mArmorClass = 7;
		mHitDice = 1;
		mHitDiceExtension = 0;
		mNoOfAttacks = 1;
		mDamageDone = 6;
		generateHitPoints();
		mXP = (1 * mHitPoints) + 5;
	}
	
	/**
	 * The constructor's call reaches this override, which halves the base 1 plus one die roll
	 * using integer division, so a roll of 6 gives 3 hit points and 8 XP.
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
