/*
 * Chud with fixed stats: 30 hit points and 40 XP, with no hit-point roll.
 */
package com.ixbetor.monster;

import com.ixbetor.dungeonmaster.DungeonMaster;

public class Chud extends Monster {
	private static final long serialVersionUID = 5357411421152059699L;

	public Chud() {
		// 20 SIDED DIE REQUIRED FOR ATTACK (+9)
		  mName = "Chud";
		  mHitPoints = 30;
		  mXP = 10 + mHitPoints;
		  mArmorClass = 10;
	}

	@Override 
	public int inflictDamage() {
		// Every hit deals a flat 20, ignoring mDamageDone.
		return 20;
	}

	@Override
	public int attack() {
		// Adds 9 to the twenty-sided roll, so a roll of 11 attacks at 20.
		return 9 + DungeonMaster.roll20Sided();
	}
}
