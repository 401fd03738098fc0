/*
 * Fighter-type monster scaled by the shared dungeon level instead of by dice.
 */
package com.ixbetor.monster;

import com.ixbetor.dungeonmaster.DungeonMaster;

public class MonsterCharacter extends Monster {
	private static final long serialVersionUID = 2848564435832462052L;
	private int mStrengthAdjustment = 3;
	
	public MonsterCharacter() {
		super(); 
		mName = "Figher";
		mArmorClass = 6;
		// At dungeon level 2 this gives 28 hit points and 76 XP.
		mHitPoints = (DungeonMaster.mDungeonLevel * 6) + 16;
		mNoOfAttacks = 1;
		// This is rolled once here, so each later inflictDamage call draws from 1 up to this fixed
		// cap.
		mDamageDone = DungeonMaster.roll6Sided() + mStrengthAdjustment;
		mXP = (mHitPoints * 2) + 20;
	}

}
