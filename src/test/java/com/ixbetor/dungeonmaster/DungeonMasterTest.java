/*
 * Drives the game's activities under Robolectric by clicking their views and reading the main text
 * view, checking what each action appends. A DungeonMaster is either started fresh, which rolls a
 * random first room, or rebuilt from a hand-made state bundle so that a test fixes the room, its
 * monsters and the character. Door choices run in a separately built DoorActivity whose result is
 * handed back to DungeonMaster through the shadow, the way the system would deliver it. The static
 * dungeon level is reset before every test.
 */
package com.ixbetor.dungeonmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixbetor.monster.Kobold;
import com.ixbetor.monster.Monster;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

/**
 * One test a job, through DungeonMaster, DoorActivity and CharacterDetailsActivity as the
 * game joins them. Rolls are random, so each test asserts what holds for every roll.
 */
@RunWith(RobolectricTestRunner.class)
public class DungeonMasterTest {

    @Before
    public void resetLevel() {
        // The dungeon level is a static field that outlives any single activity, so each test
        // starts from level 1 whatever an earlier test left there.
        DungeonMaster.mDungeonLevel = 1;
    }

    private static String text(Activity a) {
        return ((TextView) a.findViewById(R.id.mainView)).getText().toString();
    }

    /** Taps a button and returns what the main view gained. */
    private static String tap(Activity a, int id) {
        // Measuring the length before the click and cutting it off afterwards works only while
        // actions append to the view; a click that rewrote earlier text would give a wrong slice.
        int before = text(a).length();
        a.findViewById(id).performClick();
        return text(a).substring(before);
    }

    /** Restores DungeonMaster from a state bundle, as Android does after the process was killed. */
    private static DungeonMaster restored(Location location, ArrayList<Monster> monsters) {
        // A default character keeps the fighter at level 5 with 46 hit points, the values the
        // battle and healing tests count on.
        return restored(location, monsters, new Character("Deservian"));
    }

    private static DungeonMaster restored(Location location, ArrayList<Monster> monsters, Character c) {
        Bundle state = new Bundle();
        // The keys must match the ones DungeonMaster reads back. The transcript starts empty, so
        // everything the view later holds comes from this test's taps.
        state.putString("TEXTVIEW_STATE_KEY", "");
        state.putSerializable("CHARACTER_KEY", c);
        // The level is fixed at 1 no matter what the location passed in says.
        state.putInt("DUNGEON_LEVEL_KEY", 1);
        state.putSerializable("LOCATION_STATE_KEY", location);
        state.putSerializable("MONSTER_KEY", monsters);
        // Calling setup with the bundle passes it to the create and restore callbacks, as a
        // relaunch after the process was killed would.
        return Robolectric.buildActivity(DungeonMaster.class).setup(state).get();
    }

    private static Location twoDoors() {
        // Two doors added to a level-1 location give the door screen the labels "Door 1" and "Door
        // 2", followed by the secret door button.
        Location location = new Location(1);
        location.addDoor(new Door());
        location.addDoor(new Door());
        return location;
    }

    private static DoorActivity doorScreen(Location location) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DoorActivity.class);
        i.putExtra(DoorActivity.DUNGEON_LOCATION, location);
        // The location travels as a serializable extra under DUNGEON_LOCATION, the same key
        // DungeonMaster fills when it starts this screen.
        return Robolectric.buildActivity(DoorActivity.class, i).setup().get();
    }

    private static Button doorButton(DoorActivity door, int index) {
        LinearLayout main = door.findViewById(R.id.linearMain);
        // Door buttons are the children of the first child of linearMain, in door order, with the
        // secret door button after the last door.
        return (Button) ((LinearLayout) main.getChildAt(0)).getChildAt(index);
    }

    @Test
    public void startsWithANewCharacterTheIntroAndARoom() {
        String t = text(Robolectric.buildActivity(DungeonMaster.class).setup().get());
        // A new character is a level 5 fighter with 46 hit points and 5500 experience points, and
        // the greeting is printed first.
        assertTrue(t, t.startsWith("Hail Deservian!\nA brave Fighter Level 5, with 46 Hit Points and 5500"));
        assertTrue(t, t.contains("Game results:\n"));
        assertTrue(t, t.contains("Room Area: "));
        assertTrue(t, t.contains("Room contents: "));
    }

    @Test
    public void destroySavesTheCharacterAndTheNextStartLoadsIt() throws Exception {
        // Destroying the activity writes the character to GameData.dat, the same file the next
        // line opens.
        Robolectric.buildActivity(DungeonMaster.class).setup().pause().stop().destroy();
        GameData data = new GameData(RuntimeEnvironment.getApplication(), "GameData.dat");
        Character saved = data.loadCharacter();
        assertEquals("Deservian", saved.getName());

        // 5500 + 2000 = 7500 experience points reaches level 6. The next start must load this
        // saved character and show 52 hit points instead of creating a new one.
        saved.addExperiencePoints(2000);
        data.saveCharacter(saved);
        String t = text(Robolectric.buildActivity(DungeonMaster.class).setup().get());
        assertTrue(t, t.contains("Fighter Level 6, with 52 Hit Points and " + saved.getXP() + " Experience"));
    }

    @Test
    public void aheadRollsAPassageWhereOpenAndRefusesWhereClosed() {
        DungeonMaster dm = Robolectric.buildActivity(DungeonMaster.class).setup().get();
        // The first room closes ahead: it is left through its doors.
        assertTrue(tap(dm, R.id.ahead).contains(dm.getString(R.string.no_ahead)));

        // A fresh Location(1) is open ahead, unlike the first room.
        dm = restored(new Location(1), new ArrayList<Monster>());
        String gained = tap(dm, R.id.ahead);
        assertTrue(gained, gained.contains("Moving Ahead 30 ft"));
        boolean rolled = false;
        // The passage is rolled at random, so any one of the nine table results passes.
        for (int id : new int[] {R.string.TABLE_I_1_2, R.string.TABLE_I_3_5, R.string.TABLE_I_6_10,
                R.string.TABLE_I_11_13, R.string.TABLE_I_14_16, R.string.TABLE_I_17,
                R.string.TABLE_I_18, R.string.TABLE_I_19, R.string.TABLE_I_20}) {
            rolled |= gained.contains(dm.getString(id));
        }
        assertTrue(gained, rolled);
    }

    @Test
    public void leftAndRightWhereClosedGiveTheHarmlessMistake() {
        DungeonMaster dm = Robolectric.buildActivity(DungeonMaster.class).setup().get();
        // The messages are compared in full, so a change to the header or its blank lines fails
        // here.
        assertEquals("##### Selected Left turn\n\n\nThere is no way to the left.\n\n", tap(dm, R.id.left));
        assertEquals("##### Selected Right turn\n\n\nThere is no way to the right.\n\n", tap(dm, R.id.right));
    }

    @Test
    public void doorScreenOpensTheChosenDoorAndDungeonMasterGoesThrough() {
        DungeonMaster dm = Robolectric.buildActivity(DungeonMaster.class).setup().get();
        tap(dm, R.id.door);
        ShadowActivity.IntentForResult started = shadowOf(dm).getNextStartedActivityForResult();
        // The door button starts DoorActivity for a result and passes the current location along
        // with it.
        assertEquals(DoorActivity.class.getName(), started.intent.getComponent().getClassName());
        assertNotNull(started.intent.getSerializableExtra(DoorActivity.DUNGEON_LOCATION));

        // The door screen is built from a known two-door location instead of the started intent,
        // so its labels are fixed.
        DoorActivity door = doorScreen(twoDoors());
        assertEquals("Door 1", doorButton(door, 0).getText().toString());
        assertEquals("Secret Door", doorButton(door, 2).getText().toString());
        // Choosing Door 2 finishes the screen with RESULT_OK and returns the location with only
        // that door open.
        doorButton(door, 1).performClick();
        assertTrue(door.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(door).getResultCode());
        Intent result = shadowOf(door).getResultIntent();
        Location opened = (Location) result.getSerializableExtra(DoorActivity.DUNGEON_LOCATION);
        assertFalse(opened.getDoorArray().get(0).isOpen());
        assertTrue(opened.getDoorArray().get(1).isOpen());

        int before = text(dm).length();
        // The original intent goes back with the result so DungeonMaster can match it to its
        // request.
        shadowOf(dm).receiveResult(started.intent, Activity.RESULT_OK, result);
        String gained = text(dm).substring(before);
        // An encounter beyond the door prints its own line before these.
        assertTrue(gained, gained.startsWith("Door 2 is open.\n"));
        assertTrue(gained, gained.contains("Going through door.\n\n"));
        assertTrue(gained, gained.contains("Beyond the door is "));
    }

    @Test
    public void secretDoorOpensOnlyWhereThereAreNoDoors() {
        // A location without doors shows only the secret door, at index 0. Choosing it adds one
        // door and opens it.
        DoorActivity door = doorScreen(new Location(1));
        doorButton(door, 0).performClick();
        Location opened = (Location) shadowOf(door).getResultIntent()
                .getSerializableExtra(DoorActivity.DUNGEON_LOCATION);
        assertEquals(1, opened.doorCount());
        assertTrue(opened.getDoorArray().get(0).isOpen());

        door = doorScreen(twoDoors());
        // Where doors exist, the secret door button at index 2 neither finishes the screen nor
        // sets a result.
        doorButton(door, 2).performClick();
        assertFalse(door.isFinishing());
        assertNull(shadowOf(door).getResultIntent());
    }

    @Test
    public void fightRunsTheBattleToTheEndWithExperiencePerKill() {
        ArrayList<Monster> monsters = new ArrayList<Monster>();
        long xp = 5500;
        for (int i = 0; i < 3; i++) {
            monsters.add(new Kobold());
            // The expected total is 5500 plus each kobold's experience, since each kill adds its
            // own share.
            xp += monsters.get(i).experiencePoints();
        }
        Location location = new Location(1);
        location.addMonsterArray(monsters);
        DungeonMaster dm = restored(location, monsters);
        String gained = tap(dm, R.id.fight);
        assertTrue(gained, gained.startsWith("##### Selected Fight\n\n\n****** Battle Sequence ******\n\n### 3 Kobold(s) attack\n"));
        // A fighter of level 5 cannot lose 46 hit points to three kobolds' 6-point bites.
        assertEquals(3, gained.split("Kobold is dead").length - 1);
        // The line for the last kill shows the running total of all three.
        assertTrue(gained, gained.contains("total: " + xp + " (level "));
        assertTrue(gained, gained.contains("*****All monsters are dead!  Deservian has lost "));
        // The dead are taken out of the very list the test holds, so nothing is left in it.
        assertTrue(monsters.isEmpty());
    }

    @Test
    public void afterTheLastKillTheWaysOpenBeforeTheEncounterOpenAgain() {
        // A room rolled with monsters was open ahead until they closed it.
        for (int tries = 0; tries < 200; tries++) {
            // Room contents are random, so up to 200 fresh starts are tried for one that has
            // monsters and a fight the fighter wins.
            DungeonMaster dm = Robolectric.buildActivity(DungeonMaster.class).setup().get();
            if (text(dm).contains("Room contents: a monster")
                    && tap(dm, R.id.fight).contains("All monsters are dead!")) {
                // Once the last monster is dead, ahead gives a passage again instead of the
                // refusal.
                assertTrue(tap(dm, R.id.ahead).contains("Moving Ahead 30 ft"));
                return;
            }
        }
        throw new AssertionError("no room with monsters that the fighter cleared in 200 starts");
    }

    @Test
    public void goDownAfterStairsRaisesTheDungeonLevelByOne() {
        Location stairs = new Location(1);
        stairs.canGoDown(true);
        DungeonMaster dm = restored(stairs, new ArrayList<Monster>());
        // On a location without stairs, down prints only its header. A separate restored activity
        // is used, so the stairs activity still gets a clean transcript.
        assertEquals("##### Selected Go Down\n\n", tap(restored(new Location(1), new ArrayList<Monster>()), R.id.down));
        String gained = tap(dm, R.id.down);
        // Going down from level 1 gives level 2.
        assertTrue(gained, gained.contains("\nGoing down a level \nNow on Level 2\n"));
    }

    @Test
    public void gatherIsRefusedWhileAMonsterLivesThenTakesTheTreasure() {
        ArrayList<Monster> monsters = new ArrayList<Monster>();
        monsters.add(new Kobold());
        Location location = new Location(1);
        location.addMonsterArray(monsters);
        // The treasure is set after the monster is added because treasure is multiplied by the
        // monster count: 250 × 1 = 250.
        location.setTreasure(250);
        DungeonMaster dm = restored(location, monsters);
        // While the kobold lives, gather prints only the refusal.
        assertEquals("First you must kill the Monster!\n", tap(dm, R.id.gathertreasure));
        tap(dm, R.id.fight);
        assertTrue(tap(dm, R.id.gathertreasure).startsWith("Deservian has gathered 250 gold pieces, total: 250\n"));
        // A second gather finds nothing left, and the total stays at 250.
        assertTrue(tap(dm, R.id.gathertreasure).startsWith("Deservian has gathered 0 gold pieces, total: 250\n"));
    }

    @Test
    public void everyEighthTurnHealsOneHitPointAlsoForALoadedCharacter() throws Exception {
        // This puts a known character in the save file, so the test does not depend on what an
        // earlier test wrote there.
        new GameData(RuntimeEnvironment.getApplication(), "GameData.dat").saveCharacter(new Character("Deservian"));
        Character hurt = new Character("Deservian");
        // 46 − 10 leaves 36 hit points, which the healing turn raises to 37.
        hurt.reduceHitPoints(10, RuntimeEnvironment.getApplication());
        DungeonMaster dm = restored(new Location(1), new ArrayList<Monster>(), hurt);
        String gained = "";
        for (int turn = 1; turn <= 8; turn++) {
            // Gather, with no treasure and no monsters, serves as a plain turn. Only the eighth
            // tap's text is kept, and it must end with the heal.
            gained = tap(dm, R.id.gathertreasure);
        }
        assertTrue(gained, gained.endsWith("Deservian has gained back 1 Hit Point, now has 37\n"));
    }

    @Test
    public void characterDetailsFromTheMenuShowTheCharacterAndLocation() {
        DungeonMaster dm = Robolectric.buildActivity(DungeonMaster.class).setup().get();
        RoboMenu menu = new RoboMenu(dm);
        // RoboMenu stands in for the options menu, which is filled by the activity's own
        // inflation.
        dm.onCreateOptionsMenu(menu);
        assertTrue(dm.onOptionsItemSelected(menu.findItem(R.id.character_details)));
        Intent i = shadowOf(dm).getNextStartedActivityForResult().intent;
        Character c = (Character) i.getSerializableExtra(CharacterDetailsActivity.CHARACTER_DETAILS);
        CharacterDetailsActivity details =
                Robolectric.buildActivity(CharacterDetailsActivity.class, i).setup().get();
        String t = ((TextView) details.findViewById(R.id.character_view)).getText().toString();
        // Hit points and experience are taken from the character passed in the intent, so the text
        // must match exactly what was sent.
        assertEquals("Name: Deservian\nHit Points: " + c.hitPoints() + "\nLevel: 5\nExperience Points: "
                + c.getXP() + "\nTreasure: 0\nLocation: Room, Level: 1\n", t);
        // The settings item must also count as handled.
        assertTrue(dm.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
    }

    @Test
    public void recreationKeepsTheTranscriptAndTheCharacter() {
        ActivityController<DungeonMaster> controller = Robolectric.buildActivity(DungeonMaster.class).setup();
        // A move adds text first, so the comparison covers more than the opening transcript.
        controller.get().findViewById(R.id.ahead).performClick();
        String before = text(controller.get());
        Bundle first = new Bundle();
        controller.saveInstanceState(first);
        controller.recreate();
        // After recreation the view must show the same transcript, restored from saved state.
        assertEquals(before, text(controller.get()));
        Bundle second = new Bundle();
        controller.saveInstanceState(second);
        Character a = (Character) first.getSerializable("CHARACTER_KEY");
        Character b = (Character) second.getSerializable("CHARACTER_KEY");
        // States saved before and after recreation must carry the same hit points and experience.
        assertEquals(a.hitPoints(), b.hitPoints());
        assertEquals(a.getXP(), b.getXP());
    }
}
