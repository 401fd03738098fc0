/*
 * Builds one random encounter from the first monster table. A single percentile roll from
 * DungeonMaster picks the monster kind. Dice then set a group size, which is multiplied by the
 * shared static DungeonMaster.mDungeonLevel, and that many new instances are added to a fresh
 * list. The else-if chain tests ascending bands of the roll, so at most one branch runs. A roll
 * outside the listed bands returns an empty list. A dungeon level of zero or less also leaves most
 * branches empty, but the gnome and goblin floors still apply after scaling.
 */
package com.ixbetor.monster;

import com.ixbetor.dungeonmaster.DungeonMaster;

import java.util.ArrayList;

public class MonsterLevelOne {
	
	public static ArrayList<Monster> create() {
		ArrayList<Monster> monsters = new ArrayList<Monster>();
		
		// The roll is read once and every band below tests this same value; the leading-zero
		// literals 01 to 07 are octal but equal their decimal values.
		int dieScore = DungeonMaster.rollPercentile();

		if 		(dieScore == 01 || dieScore == 02) {
			int numbers = DungeonMaster.roll4Sided();
			// The count scales linearly with the level: a four-sided roll of 3 at level 2 gives 6
			// giant ants.
			numbers = numbers * DungeonMaster.mDungeonLevel;
			for (int i=0; i<numbers; i++) {
				GiantAnt m = new GiantAnt();
				monsters.add(m);
			}
		}
			
		else if (dieScore == 03 || dieScore == 04) {
			int numbers = DungeonMaster.roll4Sided();
			numbers = numbers * DungeonMaster.mDungeonLevel;
			for (int i=0; i<numbers; i++) {
				Badger m = new Badger();
				monsters.add(m);
			}
		}
		
		else if (dieScore == 05) {
			int numbers = DungeonMaster.roll4Sided();
			numbers = numbers * DungeonMaster.mDungeonLevel;
			for (int i=0; i<numbers; i++) {
				Chud m = new Chud();
				monsters.add(m);
			}
		}
		
		else if (dieScore >= 06 && dieScore <= 14) {
			int numbers = DungeonMaster.roll4Sided();
			numbers = numbers * DungeonMaster.mDungeonLevel;
			for (int i=0; i<numbers; i++) {
				FireBeetle m = new FireBeetle();
				monsters.add(m);
			}
		}
		
		else if (dieScore == 15) {
			int numbers = DungeonMaster.roll4Sided();
			numbers = numbers * DungeonMaster.mDungeonLevel;
			for (int i=0; i<numbers; i++) {
				ManesDemon m = new ManesDemon();
				monsters.add(m);
			}
		}
		
		else if (dieScore == 16 || dieScore == 17) {
			// Three four-sided rolls plus 2, so 1+4+2+2 = 9, and at level 3 that gives 27 dwarves.
			int numbers = DungeonMaster.roll4Sided() + DungeonMaster.roll4Sided() + DungeonMaster.roll4Sided() + 2;
			numbers = numbers * DungeonMaster.mDungeonLevel;
			for (int i=0; i<numbers; i++) {
				Dwarf m = new Dwarf();
				monsters.add(m);
			}
		}
		
		else if (dieScore == 18) {
			// One ear seeker per dungeon level, with no dice involved.
			int numbers = 1;
			numbers = numbers * DungeonMaster.mDungeonLevel;
			for (int i=0; i<numbers; i++) {
				EarSeeker m = new EarSeeker();
				monsters.add(m);
			}
		}
		
		else if (dieScore == 19) {
			// Four four-sided rolls minus 1, so four ones give 3 before scaling.
			int numbers = DungeonMaster.roll4Sided() + DungeonMaster.roll4Sided() + DungeonMaster.roll4Sided() + DungeonMaster.roll4Sided() - 1;
			numbers = numbers * DungeonMaster.mDungeonLevel;
			for (int i=0; i<numbers; i++) {
				Elf m = new Elf();
				monsters.add(m);
			}
		}
		
		else if (dieScore >= 20 && dieScore <= 21) {
			int numbers = DungeonMaster.roll20Sided() - 5;
			numbers = numbers * DungeonMaster.mDungeonLevel;
			// The floor of 5 is checked after scaling, so a twenty-sided roll of 7 at level 2
			// gives 2 times 2 = 4, which is raised to 5 gnomes.
			if (numbers < 5) numbers = 5;
			for (int i=0; i<numbers; i++) {
				Gnome m = new Gnome();
				monsters.add(m);
			}
		}
		
		else if (dieScore >= 22 && dieScore <= 26) {
			int numbers = DungeonMaster.roll20Sided() - 5;
			numbers = numbers * DungeonMaster.mDungeonLevel;
			// A scaled count below 5 is replaced by 6: a roll of 3 at level 1 gives -2, then 6
			// goblins.
			if (numbers < 5) numbers = 6;
			for (int i=0; i<numbers; i++) {
				Goblin m = new Goblin();
				monsters.add(m);
			}
		}

		else if (dieScore == 27 || dieScore == 28) {
			int numbers = DungeonMaster.roll20Sided() - 4;
			// Here the floor comes before scaling, so there are at least 9 halflings per dungeon
			// level.
			if (numbers < 9) numbers = 9;
			numbers = numbers * DungeonMaster.mDungeonLevel;
			for (int i=0; i<numbers; i++) {
				Halfling m = new Halfling();
				monsters.add(m);
			}
		}
		
		else if (dieScore >= 29 && dieScore <= 33) { 
			int numbers = DungeonMaster.roll4Sided() + DungeonMaster.roll4Sided();
			numbers = numbers * DungeonMaster.mDungeonLevel;
			for (int i=0; i<numbers; i++) {
				Hobgoblin m = new Hobgoblin();
				monsters.add(m);
			}
		}

		else if (dieScore >= 34 && dieScore <= 48) { 
			int numbers = DungeonMaster.roll20Sided() - 5;
			// The floor comes before scaling, giving at least 5 bandits per level.
			if (numbers < 5) numbers = 5;
			numbers = numbers * DungeonMaster.mDungeonLevel;
			for (int i=0; i<numbers; i++) {
				Bandit m = new Bandit();
				monsters.add(m);
			}
		}
		
		else if (dieScore >= 49 && dieScore <= 54) { 
			int numbers = DungeonMaster.roll6Sided() + DungeonMaster.roll6Sided() + DungeonMaster.roll6Sided();
			// Three six-sided rolls floored at 6 before scaling, so a total of 4 becomes 6 kobolds
			// per level.
			if (numbers < 6) numbers = 6;
			numbers = numbers * DungeonMaster.mDungeonLevel;
			for (int i=0; i<numbers; i++) {
				Kobold m = new Kobold();
				monsters.add(m);
			}
		}
		
		else if (dieScore >= 55 && dieScore <= 64) { 
			int numbers = DungeonMaster.roll6Sided() + DungeonMaster.roll6Sided();
			// Two six-sided rolls floored at 7, so a total of 2 at level 2 gives 14 orcs.
			if (numbers < 7) numbers = 7;
			numbers = numbers * DungeonMaster.mDungeonLevel;
			for (int i=0; i<numbers; i++) {
				Orc m = new Orc();
				monsters.add(m);
			}
		}
		
		// rolls of 65 and 66 produce no monsters
			
		else if (dieScore >= 67 && dieScore <= 70) { 
			int numbers = DungeonMaster.roll4Sided() - 1;
			// Four-sided roll minus 1 with a floor of 1, so rolls of 1 and 2 both give one piercer
			// per level.
			if (numbers < 1) numbers = 1;
			numbers = numbers * DungeonMaster.mDungeonLevel;
			for (int i=0; i<numbers; i++) {
				Piercer m = new Piercer();
				monsters.add(m);
			}
		}
	
		else if (dieScore >= 71 && dieScore <= 83) {
			int numbers = DungeonMaster.roll20Sided();
			// A twenty-sided roll under 5 is raised to 5 before the level multiplier.
			if (numbers < 5) numbers = 5;
			numbers = numbers * DungeonMaster.mDungeonLevel;
			for (int i=0; i<numbers; i++) {
				GiantRat m = new GiantRat();
				monsters.add(m);
			}
		}

		else if (dieScore >= 84 && dieScore <= 85) { 
			int numbers = DungeonMaster.roll4Sided() - 1;
			if (numbers < 1) numbers = 1;
			numbers = numbers * DungeonMaster.mDungeonLevel;
			for (int i=0; i<numbers; i++) {
				RotGrub m = new RotGrub();
				monsters.add(m);
			}
		}
		
		else if (dieScore >= 86 && dieScore <= 96) { 
			// Subtracting 2 and flooring at 1 makes rolls of 1, 2 and 3 each give one shrieker per
			// level; only a 4 gives two.
			int numbers = DungeonMaster.roll4Sided() - 2;
			if (numbers < 1) numbers = 1;
			numbers = numbers * DungeonMaster.mDungeonLevel;
			for (int i=0; i<numbers; i++) {
				Shrieker m = new Shrieker();
				monsters.add(m);
			}
		}
		
		else if (dieScore >= 97 && dieScore <= 98) { 
			int numbers = DungeonMaster.roll4Sided();
			numbers = numbers * DungeonMaster.mDungeonLevel;
			for (int i=0; i<numbers; i++) {
				Skeleton m = new Skeleton();
				monsters.add(m);
			}
		}
		
		else if (dieScore >= 99 && dieScore <= 100) { 
			int numbers = DungeonMaster.roll4Sided() - 1;
			if (numbers < 1) numbers = 1;
			numbers = numbers * DungeonMaster.mDungeonLevel;
			for (int i=0; i<numbers; i++) {
				Zombie m = new Zombie();
				monsters.add(m);
			}				
		}
			
		// The list is new on each call and is empty when no branch matched.
		return monsters;
	}
}
