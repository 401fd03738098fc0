/*
 * Base monster whose combat stats are overwritten by subclass constructors, which then call
 * generateHitPoints and set XP from the result; combat code reads the stats through the getters,
 * attack and inflictDamage, and subclasses may override the last two.
 */
package com.ixbetor.monster;

import android.util.Log;

import com.ixbetor.dungeonmaster.DungeonMaster;

import java.io.Serializable;

public class Monster implements Serializable {
	public int mArmorClass = 6;
	public int mHitDice = 1;  
	public int mHitPoints = 1;    
	public int mDamageDone = 6;   
	public int mNoOfAttacks = 1;  
	public int mHitDiceExtension = 0;
	public String mName = "Orc";
	/**
	 * Computed at field initialization as 11; a subclass that changes hit points must set it
	 * again.
	 */
	public int mXP = mHitPoints + 10;
	public static final String TAG = "Monster";
	
	private static final long serialVersionUID = -7389927433368106532L;

	/**
	 * Adds to the current value instead of resetting it, so the starting 1 is included and a
	 * second call stacks more dice.
	 */
	public void generateHitPoints() {
		for(int i = 0; i < mHitDice; i++){
			mHitPoints = mHitPoints + DungeonMaster.roll8Sided();
		}	
		mHitPoints = mHitPoints + mHitDiceExtension;
		Log.i(TAG,"Hit Points generated: " + mHitPoints);
	}
	
	public String getName() {
		return mName; 
	}
	
	public int getArmorClass() { 
		return mArmorClass;
	}
	
	public int experiencePoints() {		
		return mXP; 
	}
	
	public int hitPoints() { 
		return mHitPoints;
	}
	
	/**
	 * There is no floor, so hit points can drop to zero or below.
	 */
	public void reduceHitPoints(int d) {
		mHitPoints = mHitPoints - d; 
	}
	
	private void increaseHitPoints(int d) { 
		mHitPoints = mHitPoints + d; 
	}
	
	public int getNoOfAttacks() {
		return mNoOfAttacks;
	}
	
	public int attack() { 
		int attackval = DungeonMaster.roll20Sided();
		Log.d(TAG,"Monster rolls a " + attackval + " to hit" );
		return attackval;
	}
	
	public int inflictDamage() {
		// Gives 1 to mDamageDone. With the default 6 that is 1 to 6.
		int result = (int) (Math.random() * mDamageDone);
		return ++result;
	}
}
