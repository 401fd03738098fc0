/*
 * Tracks one fighter's name, experience, level, hit points and treasure, and is serializable so it
 * can be passed between activities. Level always comes from Level.get on the experience total, and
 * hit points follow level times six plus sixteen. On a level-up, the rise in that maximum is added
 * to current hit points, so damage already taken carries over. Combat values come from
 * DungeonMaster dice plus fixed adjustments, and reduceHitPoints also vibrates the device.
 */
package com.ixbetor.dungeonmaster;

import android.content.Context;
import android.os.Vibrator;
import android.util.Log;

import java.io.Serializable;

public class Character implements Serializable {
	
	private static final long serialVersionUID = 7050062471629290084L;
	public static final String TAG = "Character";
	private long mHitPoints;
	/**
	 * Maximum hit points for the current level, kept so a level-up adds only the difference to
	 * current hit points.
	 */
	private long mHitPointsLevel = 0;
    private int mConstitution;
    private long mExperience;
    private int mStrength, mStrengthAdjustment;
    private int mArmorAdjustment = 6;
    private int mLevel, mArmorClass;
    private String mType = "Fighter";
    private long mTreasure;
    private String mName;
    private Location mLocation;
    boolean isAlive = true;
    
    
    public Character(String name) {
    	mName = name;
    	mConstitution = 16;
    	mExperience = 5500;
    	mStrength = 17;
    	mStrengthAdjustment = 3;
    	
    	// Order matters here: with 5500 experience Level.get gives 5, and hit points then become 5
    	// * 6 + 16 = 46.
    	generateLevel();
    	generateHitPoints();
    	mHitPointsLevel = mHitPoints;
    }
    
    public void generateHitPoints() {
    	
        mHitPoints = (mLevel * 6) + 16;
    	
    }
    
    public void generateLevel(){	 	
    	mLevel = Level.get(mExperience);
    }
    
    public int getLevel(){
    	return mLevel;
    }
    
    public void addExperiencePoints(long experience) {
    	mExperience += experience;
    	int lev = Level.get(mExperience);
    	if(lev > mLevel) {
    		long curHp = mHitPoints;
    		// generateHitPoints reads mLevel, so the new level must be set first.
    		mLevel = lev;
    		generateHitPoints();
    		// Example: a level 5 character at 30 of 46 hit points reaches level 6, so the new
    		// maximum is 52, hpDelta is 6 and current hit points become 36.
    		long hpDelta = mHitPoints - mHitPointsLevel;
    		mHitPoints = curHp + hpDelta;  //remember to add on the difference in old and new max
    		mHitPointsLevel += hpDelta;
    		Log.i(TAG, "Character advances to level " + lev
    				+ ", gaining " + hpDelta + " Hit Points");
    	}
    	mLevel = lev;
    }
    
    public long getXP() {
    	return mExperience;
    }
    
    public void incrementLevel(int value){
    	mLevel += value;
    }
   
    public void reduceHitPoints(int damage, Context context){ 
	    Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    	vibrator.vibrate(200);
    	this.mHitPoints -= damage;
    	if(this.mHitPoints < 1)  {
    		vibrator.vibrate(500);
    		isAlive = false;
    	}
    }
    
    public void increaseHitPoints(int hitpoints){
    	mHitPoints += hitpoints;
    }
    
    public int toHit(){
    	return (mLevel / 2) + 10 + mArmorAdjustment;
    }  
    
    public int attack(){
    	
    	return DungeonMaster.roll20Sided();
    }
    
    public int inflictDamage(){
    	
    	return DungeonMaster.roll6Sided() + mStrengthAdjustment;
    }        
    
    public long hitPoints(){
    	return mHitPoints;
    }
    
    public String returnType(){
    	return mType;
    }
    
    public String getName(){
    	return mName;
    }
    
    public void setTreasure(long amount){
    	mTreasure += amount;
    }
    
    public long getTreasure(){
    	return mTreasure;
    }

	public boolean isAlive() {
		return isAlive;
	}
}
