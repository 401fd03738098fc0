/*
 * Looks up a fighter's to-hit number in a fixed table. The table has one row for each opponent
 * armor class from -10 to 10 and one column for each level from 0 to 17.
 */
package com.ixbetor.dungeonmaster;

public class FighterAttackMatrix {
	
	private static int[][] mMatrix = {
			{26, 25, 25, 23, 23, 21, 21, 20, 20, 20, 20, 20, 20, 18, 18, 16, 16, 14},
			{25, 24, 24, 22, 22, 20, 20, 20, 20, 20, 20, 19, 19, 17, 17, 15, 15, 13},
			{24, 23, 23, 21, 21, 20, 20, 20, 20, 20, 20, 18, 18, 16, 16, 14, 14, 12},
			{23, 22, 22, 20, 20, 20, 20, 20, 20, 19, 19, 17, 17, 15, 15, 13, 13, 11},
			{22, 21, 21, 20, 20, 20, 20, 20, 20, 18, 18, 16, 16, 14, 14, 12, 12, 10},
			{21, 20, 20, 20, 20, 20, 20, 19, 19, 17, 17, 15, 15, 13, 13, 11, 11, 9},
			{20, 20, 20, 20, 20, 20, 20, 18, 18, 16, 16, 14, 14, 12, 12, 10, 10, 8},
			{20, 20, 20, 20, 20, 19, 19, 17, 17, 15, 15, 13, 13, 11, 11, 9, 9, 7},
			{20, 20, 20, 20, 20, 18, 18, 16, 16, 14, 14, 12, 12, 10, 10, 8, 8, 6},
			{20, 20, 20, 19, 19, 17, 17, 15, 15, 13, 13, 11, 11, 9, 9, 7, 7, 5},
			{20, 20, 20, 18, 18, 16, 16, 14, 14, 12, 12, 10, 10, 8, 8, 6, 6, 4},
			{20, 19, 19, 17, 17, 15, 15, 13, 13, 11, 11, 9, 9, 7, 7, 5, 5, 3},
			{19, 18, 18, 16, 16, 14, 14, 12, 12, 10, 10, 8, 8, 6, 6, 4, 4, 2},
			{18, 17, 17, 15, 15, 13, 13, 11, 11, 9, 9, 7, 7, 5, 5, 3, 3, 1},
			{17, 16, 16, 14, 14, 12, 12, 10, 10, 8, 8, 6, 6, 4, 4, 2, 2, 0},
			{16, 15, 15, 13, 13, 11, 11, 9, 9, 7, 7, 5, 5, 3, 3, 1, 1, -1},
			{15, 14, 14, 12, 12, 10, 10, 8, 8, 6, 6, 4, 4, 2, 2, 0, 0, -2},
			{14, 13, 13, 11, 11, 9, 9, 7, 7, 5, 5, 3, 3, 1, 1, -1, -1, -3},
			{13, 12, 12, 10, 10, 8, 8, 6, 6, 4, 4, 2, 2, 0, 0, -2, -2, -4},
			{12, 11, 11, 9, 9, 7, 7, 5, 5, 3, 3, 1, 1, -1, -1, -3, -3, -5},
			{11, 10, 10, 8, 8, 6, 6, 4, 4, 2, 2, 0, 0, -2, -2, -4, -4, -6}};
	
	public FighterAttackMatrix(){
					
	}
	
	/**
	 * Reads a cell by raw row and column indexes, without the armor-class offset or the level cap
	 * that toHit applies.
	 */
	public int test(int i, int j){		
    	return mMatrix[i][j];   	
	}
	
	public static int toHit(int opponentArmorClass, int characterLevel){
		// -9999 is returned for any armor class outside -10 to 10, so callers can tell that case
		// apart from a table value.
		int toHit = -9999;
		if(opponentArmorClass >= -10 && opponentArmorClass <= 10) {
			int acActual = opponentArmorClass + 10;
			// Levels above 17 use the last column, and the level must not be negative. Example:
			// armor class 3 at level 5 reads row 13, column 5, which gives 13.
			int levActual = (characterLevel > 17 ? 17 : characterLevel); 			
			toHit = mMatrix[acActual][levActual];
		}
		return toHit;
	}
}
