/*
 * Builds one random encounter from the second monster table. One percentile roll chooses the
 * monster kind, dice set a group size, and that size is multiplied by DungeonMaster.mDungeonLevel
 * before that many new instances are added to a fresh list. Stacked case labels map each value
 * from 1 to 100 to exactly one block. Each block ends with break, so no group falls through into
 * the next. Only a value outside 1 to 100 reaches the default and returns an empty list.
 */
package com.ixbetor.monster;

import com.ixbetor.dungeonmaster.DungeonMaster;

import java.util.ArrayList;

public class MonsterLevelTwo {
	public static ArrayList<Monster> create() {
		ArrayList<Monster> monsters = new ArrayList<Monster>();
		
		int dieScore = DungeonMaster.rollPercentile();
		
		switch (dieScore) {
		// Java takes default only when no case matches, so its place at the top changes nothing.
		default: break;
		case 1: {
			int numbers = DungeonMaster.roll4Sided();
			numbers = numbers * DungeonMaster.mDungeonLevel;
				for (int i=0; i<numbers; i++) {
					GiantBadger m = new GiantBadger();
					monsters.add(m);
				}
			break; }
		case 2:
		case 03:
		case 04:
		case 05:
		case 06:
		case 07:
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
		case 15:
		case 16: {
			// Three four-sided rolls plus 1, so a total of 7 at level 2 gives 14 centipedes.
			int numbers = DungeonMaster.roll4Sided() + DungeonMaster.roll4Sided() + DungeonMaster.roll4Sided() + 1;
			numbers = numbers * DungeonMaster.mDungeonLevel;
				for (int i=0; i<numbers; i++) {
					GiantCentipede m = new GiantCentipede();
					monsters.add(m);
				}
			break; }
		case 17:
		case 18:
		case 19:
		case 20:
		case 21:
		case 22:
		case 23:
		case 24:
		case 25:
		case 26:
		case 27: {
			int numbers = DungeonMaster.roll4Sided() + 1;
			numbers = numbers * DungeonMaster.mDungeonLevel;
				for (int i=0; i<numbers; i++) {
					MonsterCharacter m = new MonsterCharacter();
					monsters.add(m);
				}
			break; }
		case 28:
		case 29: {
			int numbers = DungeonMaster.roll4Sided();
			numbers = numbers * DungeonMaster.mDungeonLevel;
				for (int i=0; i<numbers; i++) {
					Chud m = new Chud();
					monsters.add(m);
				}
			break; }
		case 30:
		case 31: {
			int numbers = DungeonMaster.roll4Sided();
			// These two checks halve the roll, rounding up: 1 or 2 gives 1, and 3 or 4 gives 2, so
			// a 3 at level 2 yields 4 gas spores. Once the first check sets 1, the second cannot
			// match.
			if (numbers == 1 || numbers == 2) { numbers = 1; }
			if (numbers == 3 || numbers == 4) { numbers = 2; }
			numbers = numbers * DungeonMaster.mDungeonLevel;
				for (int i=0; i<numbers; i++) {
					GasSpore m = new GasSpore();
					monsters.add(m);
				}
			break; }
		case 32:
		case 33:
		case 34:
		case 35:
		case 36:
		case 37:
		case 38: {
			int numbers = DungeonMaster.roll4Sided() + DungeonMaster.roll4Sided() + DungeonMaster.roll4Sided() - 2;
			// Three four-sided rolls minus 2, floored at 4, so three ones give 1, which is raised
			// to 4 gnolls per level.
			if (numbers < 4) numbers = 4;
			numbers = numbers * DungeonMaster.mDungeonLevel;
				for (int i=0; i<numbers; i++) {
					Gnoll m = new Gnoll();
					monsters.add(m);
				}
			break; }
		case 39:
		case 40:
		case 41:
		case 42:
		case 43:
		case 44:
		case 45:
		case 46: {
			int numbers = DungeonMaster.roll4Sided();
			numbers = numbers * DungeonMaster.mDungeonLevel;
				for (int i=0; i<numbers; i++) {
					Piercer m = new Piercer();
					monsters.add(m);
				}
			break; }
		case 47:
		case 48:
		case 49:
		case 50:
		case 51:
		case 52:
		case 53:
		case 54:
		case 55:
		case 56:
		case 57:
		case 58: {
			int numbers = DungeonMaster.roll4Sided() + DungeonMaster.roll4Sided() + DungeonMaster.roll4Sided() + DungeonMaster.roll4Sided() - 1;
			numbers = numbers * DungeonMaster.mDungeonLevel;
				for (int i=0; i<numbers; i++) {
					GiantRat m = new GiantRat();
					monsters.add(m);
				}
			break; }
		case 59:
		case 60: {
			int numbers = DungeonMaster.roll6Sided() + DungeonMaster.roll6Sided() + DungeonMaster.roll6Sided() + DungeonMaster.roll6Sided();
			// Four six-sided rolls floored at 6; the floor only changes a total of 4 or 5.
			if (numbers < 6) numbers = 6;
			numbers = numbers * DungeonMaster.mDungeonLevel;
				for (int i=0; i<numbers; i++) {
					RotGrub m = new RotGrub();
					monsters.add(m);
				}
			break; }
		case 61:
		case 62:
		case 63:
		case 64:
		case 65:
		case 66:
		case 67:
		case 68:
		case 69:
		case 70:
		case 71:
		case 72: {
			int numbers = DungeonMaster.roll4Sided() - 1;
			if (numbers < 1) numbers = 1;
			numbers = numbers * DungeonMaster.mDungeonLevel; 
				for (int i=0; i<numbers; i++) {
					Shrieker m = new Shrieker();
					monsters.add(m);
				}
			break; }
		case 73:
		case 74:
		case 75:
		case 76:
		case 77: {
			int numbers = DungeonMaster.roll20Sided() - 5;
			// The floor comes before scaling, so a twenty-sided roll of 8 gives 3, which is raised
			// to 5 and then multiplied by the level.
			if (numbers < 5) numbers = 5;
			numbers = numbers * DungeonMaster.mDungeonLevel;
				for (int i=0; i<numbers; i++) {
					Stirge m = new Stirge();
					monsters.add(m);
				}
			break; }
		case 78: 
		case 79:
		case 80:
		case 81:
		case 82:
		case 83:
		case 84:
		case 85:
		case 86:
		case 87: {
			int numbers = DungeonMaster.roll4Sided();
			numbers = numbers * DungeonMaster.mDungeonLevel;
				for (int i=0; i<numbers; i++) {
					GiantToad m = new GiantToad();
					monsters.add(m);
				}
			break; }
		case 88: 
		case 89:
		case 90:
		case 91:
		case 92:
		case 93:
		case 94:
		case 95:
		case 96:
		case 97:
		case 98:
		case 99: 
		case 100: {
			int numbers = DungeonMaster.roll4Sided() + DungeonMaster.roll4Sided();
			numbers = numbers * DungeonMaster.mDungeonLevel;
				for (int i=0; i<numbers; i++) {
					Troglodyte m = new Troglodyte();
					monsters.add(m);
				}
			break; }
		}
		
		// Every block adds to this one list, which stays empty on default or when the scaled count
		// is zero or less.
		return monsters;
	}
	
}
