package com.ixbetor.monster;

public class Piercer extends Monster {
	private static final long serialVersionUID = -8702839375978283125L;

	public Piercer() {
		mName = "Piercer";
		mArmorClass = 3;
		mHitDice = 4;
		mHitDiceExtension = 0;
		mNoOfAttacks = 1;
		mDamageDone = 24;
		
		generateHitPoints();
		
		// Four XP per hit point plus 60. For example, 10 hit points give 100 XP.
		mXP = mHitPoints * 4 + 60;
	}
	
	@Override
	public int inflictDamage() {
		int result;

		// With mDamageDone at 24, the cast yields 0 to 23. After the increment and the floor,
		// damage runs from 4 to 24.
		result = (int) (Math.random() * mDamageDone);
		result++; // accommodate the lowest result which will be zero
		if (result < 4) result = 4;
			
		return result;
	}
}
