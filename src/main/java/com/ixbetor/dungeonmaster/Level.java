/*
 * Converts an experience total into a level from 0 to 30 using fixed thresholds, where each range
 * includes its lower bound and excludes its upper one.
 */
package com.ixbetor.dungeonmaster;

public class Level {
	
	public static int get(long experience){
		
		// Stays 0 for negative experience, since no branch matches it.
		int lev = 0;		
		
		// Only exactly zero experience gives level 0; any positive amount below 1000 is already
		// level 1.
		if (experience == 0){			
			lev = 0;
		}else if (experience > 0 && experience < 1000){		
			lev = 1;
		}else if (experience >= 1000 && experience < 2250){		
			lev = 2;
		}else if (experience >= 2250 && experience < 3750){
			lev = 3;
		}else if (experience >= 3750 && experience < 5500){
			lev = 4;
		}else if (experience >= 5500 && experience < 7500){
			lev = 5;
		}else if (experience >= 7500 && experience < 10000){
			lev = 6;
		}else if (experience >= 10000 && experience < 13000){
			lev = 7;
		}else if (experience >= 13000 && experience < 16500){
			lev = 8;
		}else if (experience >= 16500 && experience < 20500){
			lev = 9;
		}else if (experience >= 20500 && experience < 26000){
			lev = 10;
		}else if (experience >= 26000 && experience < 32000){
			lev = 11;
		}else if (experience >= 32000 && experience < 39000){
			lev = 12;
		}else if (experience >= 39000 && experience < 47000){
			lev = 13;
		}else if (experience >= 47000 && experience < 57000){
			lev = 14;
		}else if (experience >= 57000 && experience < 69000){
			lev = 15;
		}else if (experience >= 69000 && experience < 83000){
			lev = 16;
		}else if (experience >= 83000 && experience < 99000){
			lev = 17;
		}else if (experience >= 99000 && experience < 119000){
			lev = 18;
		}else if (experience >= 119000 && experience < 143000){
			lev = 19;
		}else if (experience >= 143000 && experience < 175000){
			lev = 20;
		}else if (experience >= 175000 && experience < 210000){
			lev = 21;
		}else if (experience >= 210000 && experience < 255000){
			lev = 22;
		}else if (experience >= 255000 && experience < 310000){
			lev = 23;
		}else if (experience >= 310000 && experience < 375000){
			lev = 24;
		}else if (experience >= 375000 && experience < 450000){
			lev = 25;
		}else if (experience >= 450000 && experience < 550000){
			lev = 26;
		}else if (experience >= 550000 && experience < 675000){
			lev = 27;
		}else if (experience >= 675000 && experience < 825000){
			lev = 28;
		}else if (experience >= 825000 && experience < 1000000){
			lev = 29;
		}else if (experience >= 1000000){
			lev = 30;
		}
		
		return lev;
	}

}
