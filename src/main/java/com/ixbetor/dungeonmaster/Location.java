/*
 * Holds the state of one dungeon room: its doors and where each one sits, its monsters, size,
 * name, level number and open directions. It is serializable so activities can pass it in Intents
 * and return changed copies. Adding a door rolls a twenty-sided die to label it, which keeps the
 * labels in step with the door list. Treasure is derived from the current monster count, so its
 * value depends on when setTreasure is called.
 */
package com.ixbetor.dungeonmaster;

import com.ixbetor.monster.Monster;

import java.io.Serializable;
import java.util.ArrayList;

public class Location implements Serializable {

	private static final long serialVersionUID = -3666889730578705233L;
	private ArrayList<Door> mDoorArray;
	private ArrayList<Contents> mContents;
	private ArrayList<String> mDoorLocations;
	private ArrayList<Monster> mMonsters;
	private Monster mMonster;
	private String mType, mDescription;
	private long mLevel;	
	private int mLength, mWidth;
	private int mHeight = 10;
	private long mTreasure;
	private boolean canGoLeft = false;
	private boolean canGoRight = false;
	private boolean canGoAhead = true;
	private boolean canGoDown = false;
	private boolean canGoUp = false;


	public Location(long level){
		mDoorArray = new ArrayList<Door>();
		mContents = new ArrayList<Contents>();
		mDoorLocations = new ArrayList<String>();
		mMonsters = new ArrayList<Monster>();
		mLevel = level;
	}

	Location (Location location) {
        // The lists are shared with the source, not copied, so door or monster changes through
        // either object show in both; treasure, the last-added monster and the up and down flags
        // keep their defaults here.
        mDoorArray = location.mDoorArray;
        mContents = location.mContents;
        mDoorLocations = location.mDoorLocations;
        mMonsters = location.mMonsters;
        mType = location.mType;
        mLength = location.mLength;
        mWidth = location.mWidth;
        mHeight = location.mHeight;
        mDescription = location.mDescription;
        mLevel = location.mLevel;		
        canGoLeft = location.canGoLeft;
        canGoRight = location.canGoRight;
        canGoAhead = location.canGoAhead;
	}
	
	public void addDoor(Door d){	
		mDoorArray.add(d);	
		setDoorLocation();
	}

	public ArrayList<Door> getDoorArray(){
		return mDoorArray;
	}

	public boolean openDoorNumber(int doorNo){

		boolean success = false;		
		// Door numbers are 1-based: with three doors, 1 to 3 open a door, while 0 or 4 return
		// false.
		if((doorNo >= 1) && (doorNo <=(mDoorArray.size()))){
			mDoorArray.get(doorNo - 1).open();			
			success = true;				   
		}
		return success;	

	}

	public int doorCount(){	
		return mDoorArray.size();		
	}
	
	public void setName(String name){
		mType = name;
	}
	
	public String getName(){
		return mType;
	}
	
	public void setLength(int length){
		mLength = length;
		
	}
	
	public void setWidth(int width){
		mWidth = width;
		
	}
	
	public void setHeight(int height){
		mHeight = height;	
	}
	
	public int getLength(){
		return mLength;		
	}
	
	public int getWidth(){
		return mWidth;		
	}
	
	public int getHeight(){
		return mHeight;		
	}

	public String toString(){
		return mType;
	}
	
	public void setDescription(String desc){
		mDescription = desc;
	}
	
	public String getDescription(){
		return mDescription;
	}
	
	public long getLevel(){
		return mLevel;		
	}
	
	public void incrementLevel(){
		mLevel = mLevel + 1;
	}
	
	public void setLevel(long level){
		mLevel = level;
	}

	public void decrementLevel(){
		mLevel = mLevel - 1;
		// Clamps at zero so the level never goes negative.
		if(mLevel <= 0) 
			mLevel = 0;
	}
	
	private void setDoorLocation(){
		
		// Each roll from 1 to 20 matches exactly one range, so every added door gets one label:
		// 1-6 Left, 7-12 Right, 13-20 Ahead.
		int locRoll = roll20Sided();
		if(locRoll > 0 && locRoll <= 6){
			mDoorLocations.add("Left");			
		}
		if(locRoll >= 7 && locRoll <= 12){
			mDoorLocations.add("Right");	
		}
		if(locRoll >= 13 && locRoll <= 20){
			mDoorLocations.add("Ahead");
		}		
	}
	
	private int roll20Sided(){
		//Entered: Nothing
		//Performs: Calculates a random number between 1 and 20
		//Return: int:  random number between 1 and 20
		
		int roll = (int)(Math.random() * 20);		
		// Math.random stays below 1, so the cast yields 0 to 19 and this shifts the result to 1 to
		// 20.
		roll++;		
		return roll;
	}
	
	public String getDoorLocations(){
		
		String locStr = "";
		int i = 1;
		
		for(String doorLocation : mDoorLocations){
			// Builds lines such as "Door 1 Left" and "Door 2 Ahead", each ending in a newline;
			// with no doors the result is empty.
			locStr = locStr + "Door " + i + " " + doorLocation + "\n";	
			i++;
		}
		return locStr;
	}
	
	public void canGoLeft(boolean value){
		canGoLeft = value;
	}
	
	public void canGoRight(boolean value){
		canGoRight = value;
	}
	
	public void canGoAhead(boolean value){
		canGoAhead = value;
	}
	
	public boolean canGoLeft(){
		return canGoLeft;
	}
	
	public boolean canGoRight(){
		return canGoRight;
	}
	
	public boolean canGoAhead(){
		return canGoAhead;
	}
	
	public void canGoUp(boolean value){
		canGoUp = value;
	}
	
	public boolean canGoUp(){
		return canGoUp;
	}
	
	public void canGoDown(boolean value){
		canGoDown = value;
	}
	
	public boolean canGoDown(){
		return canGoDown;
	}
	
	public void setTreasure(long treasure){
		// Example: three monsters and 50 give 150, while no monsters give 0.
		mTreasure = mMonsters.size() * treasure;
	}
	
	public long getTreasure(){
		return mTreasure;
	}
	
	public boolean hasMonster(){
		return !mMonsters.isEmpty();
	}
	
	public void addMonster(Monster m){
		mMonster = m;
		mMonsters.add(m);
	}
	
	public void addMonsterArray(ArrayList<Monster> m){
		// Replaces the whole list without changing mMonster.
		mMonsters 	= m;			
	}

	public ArrayList<Monster> getMonsterArray(){
		if(mMonsters == null)
			mMonsters = new ArrayList<Monster>();
			
		return mMonsters;
	}
	
	public Monster getMonster(){
		return mMonster;		
	}
	
	public void killMonster(){
		// Removes the first monster in the list, leaving mMonster as it was; on an empty list this
		// throws IndexOutOfBoundsException.
		mMonsters.remove(0);
	}
}
