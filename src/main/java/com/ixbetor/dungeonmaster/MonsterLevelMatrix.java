package com.ixbetor.dungeonmaster;

/**
 * Rows are dungeon levels 1 to 10; columns are a d20 roll of 1 to 20. Each value is the monster
 * table, 1 to 10, that the encounter is drawn from, so deeper levels give higher tables.
 */
public class MonsterLevelMatrix {

	private static int[][] mMatrix = {
			{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2, 2, 2, 3},
			{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 3, 3, 3, 4},
			{1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 4, 4, 5, 6},
			{1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 4, 4, 5, 5, 6, 7},
			{1, 1, 1, 2, 2, 2, 3, 3, 3, 3, 4, 4, 4, 5, 5, 5, 6, 6, 7, 8},
			{1, 1, 2, 2, 3, 3, 3, 4, 4, 4, 5, 5, 5, 6, 6, 6, 7, 7, 8, 9},
			{1, 2, 2, 3, 3, 4, 4, 5, 5, 5, 6, 6, 6, 7, 7, 7, 8, 8, 9, 10},
			{2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 6, 7, 7, 7, 8, 8, 9, 9, 10, 10},
			{2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 7, 8, 8, 8, 9, 9, 10, 10, 10},
			{3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 8, 8, 8, 9, 9, 9, 10, 10, 10, 10}};

	/**
	 * Levels past the last row use the last row. Example: level 1 with a roll of 20 gives 3.
	 */
	public static int getMonsterLevel(int dungeonLevel, int roll){
		int levActual = (dungeonLevel > mMatrix.length ? mMatrix.length : dungeonLevel);
		return mMatrix[levActual - 1][roll - 1];
	}
}
