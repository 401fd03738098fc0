/*
 * Checks the game rules directly, with no activity running: experience thresholds for levels, the
 * fighter's to-hit table, the monster table by depth, hit points on level-up, opening doors by
 * number, treasure scaled by monster count, and non-empty level-two encounters. Random draws are
 * repeated many times, and the static dungeon level is set back to 1 at the end.
 */
package com.ixbetor.dungeonmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixbetor.monster.Kobold;
import com.ixbetor.monster.MonsterLevelTwo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void levelBoundsAreInclusiveBelowAndExclusiveAbove() {
        // Negative and zero experience give level 0. Each threshold starts its level: 999 is level
        // 1 and 1000 is level 2.
        assertEquals(0, Level.get(-5));
        assertEquals(0, Level.get(0));
        assertEquals(1, Level.get(999));
        assertEquals(2, Level.get(1000));
        assertEquals(4, Level.get(5499));
        assertEquals(5, Level.get(5500));
        assertEquals(29, Level.get(999999));
        assertEquals(30, Level.get(5000000));
    }

    @Test
    public void toHitRefusesArmorClassOutOfRangeAndCapsTheLevel() {
        // −9999 marks an armor class outside −10 to 10 as refused.
        assertEquals(-9999, FighterAttackMatrix.toHit(11, 5));
        assertEquals(-9999, FighterAttackMatrix.toHit(-11, 5));
        assertEquals(26, FighterAttackMatrix.toHit(-10, 0));
        assertEquals(16, FighterAttackMatrix.toHit(0, 5));
        // Levels 17 and 30 give the same 4, so the level is capped.
        assertEquals(4, FighterAttackMatrix.toHit(0, 17));
        assertEquals(4, FighterAttackMatrix.toHit(0, 30));
    }

    @Test
    public void monsterLevelIsATableFromOneToTenThatRisesWithDepth() {
        for (int level = 1; level <= 30; level++) {
            for (int roll = 1; roll <= 20; roll++) {
                int table = MonsterLevelMatrix.getMonsterLevel(level, roll);
                assertTrue(level + "/" + roll, table >= 1 && table <= 10);
                if (level > 1) {
                    // A deeper level never gives a lower table for the same roll.
                    assertTrue(level + "/" + roll, table >= MonsterLevelMatrix.getMonsterLevel(level - 1, roll));
                }
            }
            // Any level past 10 uses the last row, checked here on the first column.
            assertEquals(MonsterLevelMatrix.getMonsterLevel(10, 1), MonsterLevelMatrix.getMonsterLevel(level + 10, 1));
        }
        assertEquals(1, MonsterLevelMatrix.getMonsterLevel(1, 1));
        assertEquals(10, MonsterLevelMatrix.getMonsterLevel(10, 20));
    }

    @Test
    public void levelUpRaisesCurrentHitPointsByTheSameDeltaAsTheMaximum() {
        Character c = new Character("Deservian");
        c.reduceHitPoints(10, RuntimeEnvironment.getApplication());
        c.addExperiencePoints(100);
        // 46 − 10 = 36 hit points. 100 more experience points gives 5600, still level 5.
        assertEquals(36, c.hitPoints());
        assertEquals(5, c.getLevel());
        c.addExperiencePoints(2000);
        assertEquals(6, c.getLevel());
        // At 7600 experience points the level is 6. The maximum rises by 6 to 52, and the current
        // hit points rise by 6, from 36 to 42.
        assertEquals(42, c.hitPoints());
        c.addExperiencePoints(2500);
        // Adding 2500 more experience points raises the current hit points by another 6.
        assertEquals(48, c.hitPoints());
    }

    @Test
    public void openDoorNumberOpensOnlyDoorsThatExist() {
        Location location = new Location(1);
        location.addDoor(new Door());
        // Door numbers start at 1. Numbers outside the doors return false and leave every door as
        // it was.
        assertFalse(location.openDoorNumber(0));
        assertFalse(location.openDoorNumber(2));
        assertFalse(location.getDoorArray().get(0).isOpen());
        assertTrue(location.openDoorNumber(1));
        assertTrue(location.getDoorArray().get(0).isOpen());
    }

    @Test
    public void treasureIsMultipliedByTheMonsterCount() {
        Location location = new Location(1);
        location.setTreasure(250);
        // With no monsters, 250 × 0 gives no treasure. With two kobolds it gives 500.
        assertEquals(0, location.getTreasure());
        location.addMonster(new Kobold());
        location.addMonster(new Kobold());
        location.setTreasure(250);
        assertEquals(500, location.getTreasure());
    }

    @Test
    public void monsterLevelTwoNeverGivesAnEmptyEncounter() {
        for (int level = 1; level <= 3; level++) {
            // Each of the dungeon levels 1 to 3 gets 300 random draws.
            DungeonMaster.mDungeonLevel = level;
            for (int i = 0; i < 300; i++) {
                assertFalse(MonsterLevelTwo.create().isEmpty());
            }
        }
        DungeonMaster.mDungeonLevel = 1;
    }
}
