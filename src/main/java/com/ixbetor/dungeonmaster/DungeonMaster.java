/*
 * Runs a text dungeon crawl on one Android screen: button handlers move a character through
 * randomly rolled locations, fight monsters, open doors and collect gold, and append the results
 * to a scrolling log. Movement goes through periodicCheck(), which rolls a d20, replaces
 * mNewLocation with a fresh Location and sets its allowed directions, then branches into side
 * passages, rooms, traps or monsters through the other table methods, each rolling again and
 * writing to the shared mNewLocation. The character is loaded from GameData in onCreate() and
 * written back in onDestroy(), while onSaveInstanceState() bundles the log, location, character,
 * level and monsters. Combat alternates a monster volley, run on a joined worker thread, with one
 * character attack on the front monster.
 */
package com.ixbetor.dungeonmaster;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Layout;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ixbetor.monster.Monster;
import com.ixbetor.monster.MonsterLevelOne;
import com.ixbetor.monster.MonsterLevelTwo;

import java.io.IOException;
import java.util.ArrayList;

//
// Main Activity
//
public class DungeonMaster extends Activity {
    // Use this key as an identifier in debug statements
    public static final String TAG = "DungeonMaster";

    /**
     * Bundle keys shared by onSaveInstanceState() and onCreate(). A value is restored only when
     * its key is present, so renaming a key on one side alone silently drops that piece of state
     * when the activity is recreated.
     */
    private static final String TEXTVIEW_STATE_KEY = "TEXTVIEW_STATE_KEY";
    private static final String LOCATION_STATE_KEY = "LOCATION_STATE_KEY";
    private static final String CHARACTER_KEY = "CHARACTER_KEY";
    private static final String DUNGEON_LEVEL_KEY = "DUNGEON_LEVEL_KEY";
    private static final String MONSTER_KEY = "MONSTER_KEY";
    /**
     * Built in onCreate(); the fight handler calls the static FighterAttackMatrix.toHit() rather
     * than going through this instance.
     */
    private FighterAttackMatrix mFighterAttackMatrix;
    /**
     * The location the character currently stands in. Most table methods change its flags in
     * place, while periodicCheck() and createRoom() replace it with a new object, so a reference
     * taken before those calls no longer reflects the current location afterwards.
     */
    private Location mNewLocation;
    /**
     * The character, loaded from disk or created in onCreate(), possibly replaced from the bundle,
     * and written back in onDestroy(). Both the fight loop and the MonsterAttack worker change its
     * hit points.
     */
    private Character mAdventurer;
    /**
     * Running game log. Handlers append to it and then call scrollTheTextView(); its whole text
     * goes into the bundle on onSaveInstanceState().
     */
    private TextView mGameActivityView;
    private GameData mGameData;

    // Current dungeon level, shared across activity instances
    public static int mDungeonLevel = 1;

    /**
     * Movement, door, fight and gather buttons; each gets its listener near the end of onCreate()
     * and reads the shared fields at click time.
     */
    private Button mAheadButton;
    private Button mLeftButton;
    private Button mRightButton;
    private Button mDoorButton;
    private Button mFightButton;
    private Button mDownButton;
    private Button mGatherTreasure;

    /**
     * Last d20 roll made by whichever table method ran most recently; every table method
     * overwrites it. A switch reads its selector once, so a nested table call overwriting it does
     * not change the branch already taken by the caller.
     */
    int pCheckResult;

    /**
     * Monsters in the current encounter, fought front to back: only index 0 is attacked, and it is
     * removed once its hit points drop below 1, so an empty list means no fight is in progress.
     */
    private ArrayList<Monster> mMonsterArray;
    private Monster mMonster = null;

    /**
     * Healing cap for regenerateHitPoints(): the full hit points of the character that onCreate()
     * created or loaded.
     */
    private long mFullStrength;

    private EditText mUserChoice;
    private String userChoice;
    /**
     * Set to true by createMonster() when its d6 shows 4, 5 or 6, an even chance.
     */
    private boolean mMonsterInitiative = false;

    /**
     * Snapshot of the four direction flags, taken by createMonster() just before it closes every
     * direction and written back by resetDirections() when the last monster dies. Each
     * createMonster() call overwrites the snapshot.
     */
    private boolean mLeft;
    private boolean mRight;
    private boolean mAhead;
    private boolean mDown;

    /**
     * Incremented by regenerateHitPoints() and by each return through a door in
     * onActivityResult(); healing fires whenever it reaches a multiple of 8.
     */
    private long mTurns = 0;   // Track turns for regeneration purposes


    /**
     * Builds the game in a fixed order: load or create the character, make a starting Room, bind
     * the log view, then either restore the log from the bundle or write a greeting and a freshly
     * rolled room. The view must be bound before createRoom() runs, because a room roll can reach
     * createMonster(), which appends to the log and shows a toast. Bundle values are restored
     * after that, so they override the defaults built above, and the button listeners are attached
     * last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dungeon_master);

        pCheckResult = 15;

        // Initialize the main array of Monsters
        mMonsterArray = new ArrayList<Monster>();

        mGameData = new GameData(this, "GameData.dat");

        try {
            // loadCharacter() may return null, in which case the block further down creates a
            // fresh character; an IOException skips this assignment, leaving the field null on a
            // new instance with the same outcome.
            mAdventurer = mGameData.loadCharacter();
            if (mAdventurer != null) {
                Log.i(TAG, "Retreiving character data from disk, " + mAdventurer.getName() + " with " + mAdventurer.hitPoints() + " hit points. Experience Points: " + mAdventurer.getXP());
                // Sets the flag directly before regenerating, so a saved character whose alive
                // flag was cleared starts the session alive.
                mAdventurer.isAlive = true;
                // Restore the character's health
                mAdventurer.generateHitPoints();
                // The cap is taken after generateHitPoints(), so regeneration can heal only up to
                // this restored total.
                mFullStrength = mAdventurer.hitPoints();
                Log.i(TAG, "Restored " + mAdventurer.getName() + " to " + mAdventurer.hitPoints() + " hit points.");
                // Discard a character that still has no hit points
                if (mAdventurer.hitPoints() < 1) mAdventurer = null;
            }
        }
        catch(IOException ex) {
            // A read failure only prints the trace; mAdventurer stays null and the null check
            // below creates a new character.
            ex.printStackTrace();
        }
        catch(ClassNotFoundException e1) {
            // If the saved data cannot be read as a character, create a new one
            mAdventurer = new Character("Deservian");
            Log.w(TAG, "Creating new character");
            // The cap is taken from the new character so healing stops at its starting hit points.
            mFullStrength = mAdventurer.hitPoints();
        }
        // Or, create a fresh character if none is found
        if (mAdventurer == null) {
            // Reached when nothing was loaded, loading threw an IOException, or the loaded
            // character still had fewer than 1 hit point after regeneration.
            mAdventurer = new Character("Deservian");
            Log.i(TAG, "Creating new character");
            mFullStrength = mAdventurer.hitPoints();
        }

        // Initialize the game with a room
        mNewLocation = new Room(mDungeonLevel);
        mFighterAttackMatrix = new FighterAttackMatrix();

        mGameActivityView = findViewById(R.id.mainView);
        // ScrollingMovementMethod lets the player scroll the log by touch; scrollTheTextView()
        // moves it in code after appends.
        mGameActivityView.setMovementMethod(new ScrollingMovementMethod());

        // On recreation the saved log is shown again and no new room is rolled, so the player sees
        // the same text as before the restart.
        if(savedInstanceState != null
                && savedInstanceState.containsKey(TEXTVIEW_STATE_KEY)) {
            String viewText = savedInstanceState.getString(TEXTVIEW_STATE_KEY);
            mGameActivityView.setText(viewText);
        } else {
            mGameActivityView.setText("Hail " + mAdventurer.getName() + "!\n" +
                    "A brave Fighter Level " + mAdventurer.getLevel() + ", with " + mAdventurer.hitPoints() + " Hit Points and " + mAdventurer.getXP() + " Experience Points \n" + "The stairway discovered in the ruins has taken you into the Dungeon\n" + "\n" + "Game results:\n");
            // createRoom() replaces mNewLocation with a new Room on the current mDungeonLevel, so
            // the Room made a few lines above is kept only when the log came from the bundle and
            // no location key is present.
            String newRoomStr = createRoom();
            mGameActivityView.append(newRoomStr + "\n");
        }

        // Restore game data from an onSaveInstanceState() bundle
        if(savedInstanceState != null
                && savedInstanceState.containsKey(LOCATION_STATE_KEY)) {
            // Overrides whatever location the steps above produced with the one saved in
            // onSaveInstanceState().
            mNewLocation = (Location) savedInstanceState.getSerializable(LOCATION_STATE_KEY);
        }

        if(savedInstanceState != null
                && savedInstanceState.containsKey(CHARACTER_KEY)) {
            // The bundled character replaces the one read from disk, but mFullStrength was already
            // taken from the disk copy and is not updated here.
            mAdventurer = (Character) savedInstanceState.getSerializable(CHARACTER_KEY);
        }

        if(savedInstanceState != null
                && savedInstanceState.containsKey(DUNGEON_LEVEL_KEY)) {
            // mDungeonLevel is static, so this also changes the level seen by any later instance
            // in the same process.
            mDungeonLevel = savedInstanceState.getInt(DUNGEON_LEVEL_KEY);
        }

        if(savedInstanceState != null
                && savedInstanceState.containsKey(MONSTER_KEY)) {
            // Unchecked cast: onSaveInstanceState() always stores mMonsterArray, an ArrayList of
            // Monster, under this key.
            mMonsterArray = (ArrayList<Monster>) savedInstanceState.getSerializable(MONSTER_KEY);
        }



        //
        // Ahead button
        //
        mAheadButton = findViewById(R.id.ahead);

        // Ahead: if the location allows it, periodicCheck() rolls and builds the next location,
        // its text is appended, and one regeneration turn is counted. A closed direction or a dead
        // character only adds a message, and no turn is counted.
        mAheadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "User selected: " + getString(R.string.ahead_button));

                // Add a line to the GameActivity view
                mGameActivityView.append("##### Selected Go Ahead\n\n");

                if (mAdventurer.isAlive()) {
                    if (mNewLocation.canGoAhead()) {
                        // Add a line to the view
                        mGameActivityView.append("\nMoving " + getString(R.string.ahead_button) + " 30 ft\n\n");
                        // Do a periodic check for what lies ahead
                        mGameActivityView.append(periodicCheck() + "\n");

                        // Create regenerative healing
                        regenerateHitPoints();
                    } else {
                        mGameActivityView.append("\n" + getString(R.string.no_ahead) + "\n\n");
                    }
                } else {
                    // Every movement handler still runs for a dead character, but only logs this
                    // line, so no roll or turn happens.
                    mGameActivityView.append(mAdventurer.getName() + " is dead\n");
                }
                // Make sure the view scrolls when new lines are added
                scrollTheTextView();
            }
        });

        //
        // Left button
        //
        mLeftButton = findViewById(R.id.left);

        // Left follows the same flow as Ahead but checks canGoLeft(). Opening ahead on the current
        // location comes before periodicCheck(), which then replaces mNewLocation with a new
        // Location that sets its own ahead flag.
        mLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Add a message to the GameActivity view
                mGameActivityView.append("##### Selected Left turn\n\n");
                Log.d(TAG, "User selected: " + getString(R.string.left_button));
                if (mAdventurer.isAlive()) {

                    if (mNewLocation.canGoLeft()) {
                        mGameActivityView.append("Turning left. \n\n");

                        // We must be able to go straight after turning left
                        mNewLocation.canGoAhead(true);

                        mGameActivityView.append(periodicCheck() + "\n");

                        // Create regenerative healing
                        regenerateHitPoints();

                    } else {
                        mGameActivityView.append("\n" + getString(R.string.no_left) + "\n\n");
                    }
                } else {
                    mGameActivityView.append(mAdventurer.getName() + " is dead\n");
                }

                // Make sure the view scrolls when new lines are added
                scrollTheTextView();
            }
        });

        //
        // Right button
        //
        mRightButton = findViewById(R.id.right);
        // Right mirrors Left with canGoRight(); the new roll and the regeneration tick happen only
        // when the current location allows a right turn.
        mRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "User selected: " + getString(R.string.right_button));
                // Add a message to the GameActivity view
                mGameActivityView.append("##### Selected Right turn\n\n");
                if (mAdventurer.isAlive()) {

                    if (mNewLocation.canGoRight()) {
                        mGameActivityView.append("Turning right. \n\n");
                        mNewLocation.canGoAhead(true);
                        mGameActivityView.append(periodicCheck() + "\n");

                        // Create regenerative healing
                        regenerateHitPoints();

                    } else {
                        mGameActivityView.append("\n" + getString(R.string.no_right) + "\n\n");
                    }
                } else {
                    mGameActivityView.append(mAdventurer.getName() + " is dead\n");
                }

                // Make sure the view scrolls when new lines are added
                scrollTheTextView();
            }
        });

        //
        // Door button
        //
        mDoorButton = findViewById(R.id.door);
        // Door hands the current location to DoorActivity and returns at once; the follow-up text,
        // the beyond-the-door roll and the turn count come later in onActivityResult(). This
        // handler does not scroll the log.
        mDoorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                Log.d(TAG, "User selected: " + getString(R.string.door_button));
                // Add a message to the GameActivity view
                mGameActivityView.append("##### Selected Open Door\n\n");
                if (mAdventurer.isAlive()) {


                    Intent i = new Intent(DungeonMaster.this, DoorActivity.class);
                    // onActivityResult() reads the door result back under the same extra name.
                    i.putExtra(DoorActivity.DUNGEON_LOCATION, mNewLocation);
                    // Request code 0 is also used by the character details screen, and
                    // onActivityResult() does not look at it.
                    startActivityForResult(i, 0);

                } else {
                    mGameActivityView.append(mAdventurer.getName() + " is dead\n");
                }
            }
        });


        //
        // Fight button
        //
        mFightButton = findViewById(R.id.fight);
        // Fight runs the whole encounter in one click: each round the monsters attack first, then
        // the character strikes the front monster. The loop ends when the character dies or the
        // list empties; with an empty list only the header and a final scroll happen.
        mFightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add a message to the GameActivity view
                mGameActivityView.append("##### Selected Fight\n\n");
                Log.d(TAG, "User selected: " + getString(R.string.fight_button));
                Log.d(TAG, "Monster needs: " + mAdventurer.toHit() + " to hit character");
                // Hit points at the start of the fight, used after the last kill to report the
                // total lost; starting at 20 and ending at 14 reports 6.
                long initialHP = mAdventurer.hitPoints();
                mGameActivityView.append("\n****** Battle Sequence ******\n\n");
                // Battle to the death
                while (mAdventurer.isAlive() && !mMonsterArray.isEmpty()) {
                    mGameActivityView.append("### " + mMonsterArray.size() + " " + mMonsterArray.get(0).getName() + "(s) attack\n");
                    // MonsterAttack reads mMonsterArray and changes mAdventurer; joining right
                    // away blocks the UI thread until the volley ends, so the character's hit
                    // points are settled before the character acts and before the loop test.
                    Thread t = new Thread(new MonsterAttack());
                    t.start();
                    try {
                        t.join();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // Our turn
                    mGameActivityView.append(mAdventurer.getName() + " attacks...\n");
                    // A hit needs a roll strictly above the value toHit() gives for the front
                    // monster's armor class and the character's level; if that value is 14, a roll
                    // of 14 misses and 15 hits.
                    if (mAdventurer.attack() > FighterAttackMatrix.toHit(mMonsterArray.get(0).getArmorClass(), mAdventurer.getLevel())) {
                        mGameActivityView.append("***" + mAdventurer.getName() + " Hit " + mMonsterArray.get(0).getName() + "\n");
                        scrollTheTextView();
                        // Damage goes only to the front monster; the others keep their hit points
                        // until they reach index 0.
                        mMonsterArray.get(0).reduceHitPoints(mAdventurer.inflictDamage());
                    } else {
                        mGameActivityView.append("***" + mAdventurer.getName() + " Missed " + mMonsterArray.get(0).getName() + "\n");
                    }
                    // If a monster has died
                    if (mMonsterArray.get(0).hitPoints() < 1) {
                        mGameActivityView.append("---" + mMonsterArray.get(0).getName() + " is dead\n");
                        // Add Experience Points
                        long xp = mMonsterArray.get(0).experiencePoints();
                        // XP is added before the message is built, so the line shows the new total
                        // and level.
                        mAdventurer.addExperiencePoints(xp);
                        // Inform the user
                        mGameActivityView.append(mAdventurer.getName() + " gains " + xp + " Experience Points, total: " + mAdventurer.getXP() + " (level " + mAdventurer.getLevel() + ")\n");
                        scrollTheTextView();

                        // This the only time to remove a monster from the list
                        mMonsterArray.remove(0);
                    }
                    // Tested in the same round as the kill, so the summary and resetDirections()
                    // run once, on the round that clears the list, and the while test then ends
                    // the loop.
                    if (mMonsterArray.isEmpty()) {
                        long hitPointsLost = initialHP - mAdventurer.hitPoints();
                        mGameActivityView.append("\n*****All monsters are dead!  " + mAdventurer.getName() + " has lost " + hitPointsLost + " Hit Points\n");
                        scrollTheTextView();
                        // Free to move again the ways that were open before the encounter
                        resetDirections();
                    }
                }
                if (!mAdventurer.isAlive) {
                    mGameActivityView.append("\n*****" + mAdventurer.getName() + " is dead. Game Over\n");
                }
                // Make sure the view scrolls when new lines are added
                scrollTheTextView();
            }
        });

        //
        // "Go down" button
        //
        mDownButton = findViewById(R.id.down);
        // Down acts only when the location offers stairs; otherwise just the header is logged.
        // Descending raises the shared mDungeonLevel, which periodicCheck(), createMonster() and
        // monster attacks all read.
        mDownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add a message to the GameActivity view
                mGameActivityView.append("##### Selected Go Down\n\n");
                Log.d(TAG, "User selected: " + getString(R.string.down_button));
                if (mAdventurer.isAlive()) {
                    if (mNewLocation.canGoDown()) {
                        mGameActivityView.append("\nGoing down a level \n");
                        mDungeonLevel++;
                        // Setting the current location's level keeps the message below in step
                        // with mDungeonLevel.
                        mNewLocation.setLevel(mDungeonLevel);

                        // Inform user of position
                        mGameActivityView.append("Now on Level " + mNewLocation.getLevel() + "\n");

                        // We won't be creating a new location, so set the direction flag to false
                        mNewLocation.canGoDown(false);

                        // periodicCheck() reads mDungeonLevel, so the next location is built on
                        // the new level.
                        mGameActivityView.append(periodicCheck() + "\n");
                        // Create regenerative healing
                        regenerateHitPoints();
                    }
                } else {
                    mGameActivityView.append(mAdventurer.getName() + " is dead\n");
                }
                // Make sure the view scrolls when new lines are added
                scrollTheTextView();
            }
        });

        //
        // Gather treasure (by hand)
        //
        mGatherTreasure = findViewById(R.id.gathertreasure);
        // Gathering is allowed only with no monster present and the character alive; a dead
        // character gets the same monster warning.
        mGatherTreasure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "User selected: " + getString(R.string.gathertreasure_button));
                if (mNewLocation.hasMonster() == false && mAdventurer.isAlive) {
                    // The location's gold goes to the character and the location is then zeroed,
                    // so a second gather in the same place yields 0; a level 3 room gives 750,
                    // then 0.
                    long t = mNewLocation.getTreasure();
                    mAdventurer.setTreasure(t);
                    mNewLocation.setTreasure(0);
                    mGameActivityView.append(mAdventurer.getName() + " has gathered " + t + " gold pieces, total: " + mAdventurer.getTreasure() + "\n");
                    // Create regenerative healing
                    regenerateHitPoints();
                } else {
                    mGameActivityView.append("First you must kill the Monster!\n");
                }

                // Make sure the view scrolls when new lines are added
                scrollTheTextView();
            }
        });


    }

    // Assign the .xml described menu (menu/dungeon_master.xml)
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the inflated menu be shown.
        getMenuInflater().inflate(R.menu.dungeon_master, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // True means the item was handled here; unknown items return false, and the superclass
        // result is ignored.
        boolean b = true;
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            // Show the character details
            case R.id.character_details:
                Intent i = new Intent(this, CharacterDetailsActivity.class);
                // Character and location travel as extras; any result data that comes back is read
                // by onActivityResult() as a door result.
                i.putExtra(CharacterDetailsActivity.CHARACTER_DETAILS, mAdventurer);
                i.putExtra(CharacterDetailsActivity.DUNGEON_LOCATION, mNewLocation);
                startActivityForResult(i, 0);
                break;
            // Settings is accepted without doing anything.
            case R.id.action_settings:
                break;
            default:
                b = false;
                break;
        }
        return b;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only when the returned activity sent data; request and result codes are not
        // examined. The returned location must be stored first, because beyondDoor() changes the
        // flags of mNewLocation.
        if (data != null) {
            // Take the location brought back from a door
            mNewLocation = (Location) data.getSerializableExtra(DoorActivity.DUNGEON_LOCATION);
            // Door numbers count every door, open or not, so they match positions in
            // getDoorArray(); with doors closed, open, closed only "Door 2 is open." is logged.
            int i = 1;
            // Display whether doors just used are open
            for (Door d : mNewLocation.getDoorArray()) {
                if (d.isOpen())
                    mGameActivityView.append("Door " + i + " is open.\n");
                i++;
            }

            // Generate random area beyond the door
            String beyondStr = spaceBeyondDoor();
            mGameActivityView.append("Going through door.\n\n");

            // This is a time-consuming action - track it
            mTurns++;
            mGameActivityView.append(beyondStr + "\n");

            // Make sure the view scrolls when new lines are added
            scrollTheTextView();
        }
    }

    // Store the game state so it can be restored in onCreate()
    @Override
    public void onSaveInstanceState(Bundle saveInstanceState) {
        // Everything needed to rebuild the screen goes into the bundle; each key matches a
        // containsKey() check in onCreate().
        saveInstanceState.putString(TEXTVIEW_STATE_KEY, mGameActivityView.getText().toString());
        saveInstanceState.putSerializable(LOCATION_STATE_KEY, mNewLocation);
        saveInstanceState.putSerializable(CHARACTER_KEY, mAdventurer);
        saveInstanceState.putInt(DUNGEON_LEVEL_KEY, mDungeonLevel);
        // Store the mMonsterArray
        saveInstanceState.putSerializable(MONSTER_KEY, mMonsterArray);

        // Let the superclass save the view hierarchy state
        super.onSaveInstanceState(saveInstanceState);
    }

    @Override
    public void onDestroy() {
        // The character is written to disk every time the activity is destroyed, so the next
        // onCreate() can reload it with its XP and level.
        super.onDestroy();
        // Save character data to disk
        Log.i(TAG, "Shutting down....");
        try {
            mGameData.saveCharacter(mAdventurer);
        }
        catch(IOException ex) {
            ex.printStackTrace();
        }
        // Logged whether or not the save threw.
        Log.i(TAG, "Saving character data to disk");
    }

    /**
     * Returns 1 to 20 with equal odds: Math.random() lies in [0, 1), so the product is below 20,
     * the cast truncates to 0..19 and the increment shifts it to 1..20; 0.999 gives 19.98, then
     * 19, then 20. The other roll methods follow the same pattern with their own face count.
     */
    static public int roll20Sided() {
        int result = (int) (Math.random() * 20);
        result++;
        Log.v(TAG, "Roll result: " + result);
        return result;
    }

    /**
     * 1 to 10; 0.05 gives 0.5, truncated to 0, returned as 1.
     */
    public static int roll10Sided() {
        int result = (int) (Math.random() * 10);
        result++;
        Log.v(TAG, "Roll result: " + result);
        return result;
    }

    /**
     * 1 to 3 with equal odds, used by trickTrap() for the number of arrows or spears.
     */
    public static int oneToThree() {
        int result = (int) (Math.random() * 3);
        result++;
        Log.v(TAG, "Roll result: " + result);
        return result;
    }

    /**
     * 1 to 100 with equal odds.
     */
    public static int rollPercentile() {
        int result = (int) (Math.random() * 100);
        result++;
        Log.v(TAG, "Roll result: " + result);
        return result;
    }

    /**
     * 1 to 4, used for the random exit count in roomNumberOfExits().
     */
    public static int roll4Sided() {
        int result = (int) (Math.random() * 4);
        result++;
        Log.v(TAG, "Roll result: " + result);
        return result;
    }

    /**
     * 1 to 6, used for initiative, trap damage and the fall-in chances in trickTrap().
     */
    public static int roll6Sided() {
        int result = (int) (Math.random() * 6);
        result++;
        Log.v(TAG, "Roll result: " + result);
        return result;
    }
    /**
     * 1 to 8, used for trap damage on trickTrap() results 16 and 17.
     */
    public static int roll8Sided() {
        int result = (int) (Math.random() * 8);
        result++;
        Log.v(TAG, "Roll result: " + result);
        return result;
    }

    /**
     * Calling this re-rolls the beyond-door table, which changes the flags of mNewLocation or
     * replaces it with a room.
     */
    private String spaceBeyondDoor() {
        return "Beyond the door is " + beyondDoor() + "\n";
    }

    /**
     * Builds a new Room on mDungeonLevel and makes it current, then rolls shape, exits and
     * contents in that order. roomShapeArea() must run before roomNumberOfExits(), which reads
     * length times width, and roomContents() may add monsters, gold or stairs down.
     */
    private String createRoom() {
        mNewLocation = new Room(mDungeonLevel);
        mNewLocation.setName("Room");
        String result = "Room Area: " + roomShapeArea() + "\n";
        roomNumberOfExits();
        // doorCount() is read from the room directly rather than from the return value of
        // roomNumberOfExits().
        result = result + "Exits: " + mNewLocation.doorCount() + "\n";
        // Concatenation runs left to right, so getDoorLocations() is read before roomContents()
        // rolls; any encounter line roomContents() appends to the log appears above this room
        // description.
        result = result + "Exit location walls: " + mNewLocation.getDoorLocations() + "\n" + "Room contents: " + roomContents() + "\n";

        // No regular exits from a room
        mNewLocation.canGoLeft(false);
        mNewLocation.canGoRight(false);
        mNewLocation.canGoAhead(false);

        return result;
    }
    /**
     * Identical to createRoom().
     */
    private String createChamber() {
        return createRoom();
    }

    // Output an amount of gold based on dungeon level
    private long generateTreasure() {
        // Linear in depth: level 1 gives 250 gold, level 4 gives 1000.
        return mDungeonLevel * 250;
    }

    /**
     * Rolls a new location and discards its text; the replacement of mNewLocation and any monster
     * encounter still happen.
     */
    private void takeTurn() {
        periodicCheck();
    }

    /**
     * Called once per movement or gather action. When mTurns goes from 15 to 16, a multiple of 8,
     * a character at 9 of 12 hit points goes to 10; at full strength the tick passes with no
     * message.
     */
    private void regenerateHitPoints() {
        // Everytime we take a significant action, increment the number of turns
        mTurns++;
        // Give 1 hit point back every 8 turns
        if (mTurns % 8 == 0) {
            // Healing happens only while hit points are below mFullStrength.
            if (mAdventurer.hitPoints() < mFullStrength) {
                mAdventurer.increaseHitPoints(1);
                mGameActivityView.append(mAdventurer.getName() + " has gained back 1 Hit Point, now has " + mAdventurer.hitPoints() + "\n");
            }
        }
    }

    // Create a monster array
    private void createMonster() {
        // Empty the monster array
        mMonsterArray = new ArrayList<Monster>();

        // Generate a number between 1 and 20
        int matrixVal = roll20Sided();
        // Look up the dungeon level and value in the Monster Matrix
        int monsterLevel = MonsterLevelMatrix.getMonsterLevel(mDungeonLevel, matrixVal);
        // Replaces the encounter list, attaches it to the current location, announces it in the
        // log and a toast, freezes movement and rolls initiative. It runs from inside location
        // builders, so it acts on whatever mNewLocation is at that moment; the level lookup uses
        // the d20 roll and the static mDungeonLevel.
        Log.i(TAG, "Monster Matrix - on level: " + mDungeonLevel + " rolled: " + matrixVal + " Monster Level Table: " + monsterLevel);

        // Use the monster level to determine which Monster array to generate
        switch (monsterLevel) {
            case 1:
                mMonsterArray = MonsterLevelOne.create();
            case 2:
                mMonsterArray = MonsterLevelTwo.create();
            case 3:
                mMonsterArray = MonsterLevelTwo.create();
            case 4:
                mMonsterArray = MonsterLevelTwo.create();
            case 5:
                mMonsterArray = MonsterLevelTwo.create();
            case 6:
                mMonsterArray = MonsterLevelTwo.create();
            case 7:
                mMonsterArray = MonsterLevelTwo.create();
            case 8:
                mMonsterArray = MonsterLevelTwo.create();
            case 9:
                mMonsterArray = MonsterLevelTwo.create();
            case 10:
                mMonsterArray = MonsterLevelTwo.create();
        }
        mMonsterArray = MonsterLevelTwo.create();

        // Add the monster(s) to this location
        mNewLocation.addMonsterArray(mMonsterArray);

        // get(0) needs create() to return at least one monster; the first entry's name is used for
        // the whole group.
        Log.i(TAG, "Created " + mMonsterArray.size() + " " + mMonsterArray.get(0).getName() + "(s)");
        mGameActivityView.append("\n****Encountering " + mMonsterArray.size() + " " + mMonsterArray.get(0).getName() + "(s) here **** \n\n");
        // Display a pop-up alert in the UI containing a message
        Toast monsterToast = Toast.makeText(getApplicationContext(), "Encountering " + mMonsterArray.size() + " " + mMonsterArray.get(0).getName() + "(s)", Toast.LENGTH_LONG);
        monsterToast.show();

        // We are fighting, no movement allowed
        mLeft = mNewLocation.canGoLeft();
        mRight = mNewLocation.canGoRight();
        mAhead = mNewLocation.canGoAhead();
        mDown = mNewLocation.canGoDown();
        // The flags are captured on the lines above before being cleared here; swapping the two
        // groups would save all-false values and leave every direction closed after the fight.
        mNewLocation.canGoAhead(false);
        mNewLocation.canGoLeft(false);
        mNewLocation.canGoRight(false);
        mNewLocation.canGoDown(false);

        // Give the monster a chance of making the opening attack
        int initiative = roll6Sided();
        // A d6 of 4 to 6 gives the monsters initiative, a 1 in 2 chance.
        if (initiative > 3) {
            mMonsterInitiative = true;
        }
    }

    // Restore the directions saved before a fight
    private void resetDirections() {
        // We are free to move after killing the monster
        mNewLocation.canGoAhead(mAhead);
        // Restores the snapshot from the most recent createMonster(); if two encounters are
        // created before the fight ends, the second snapshot holds flags the first had already
        // closed.
        mNewLocation.canGoLeft(mLeft);
        mNewLocation.canGoRight(mRight);
        mNewLocation.canGoDown(mDown);
    }

    // Make sure the text view scrolls with added lines
    private void scrollTheTextView() {
        // getLayout() returns null until the view has been laid out, so no scrolling is attempted
        // then.
        final Layout layout = mGameActivityView.getLayout();
        if (layout != null) {
            // Distance from the visible bottom to the bottom of the last line, plus 132: with the
            // last line ending at 2000, scrollY 1200 and height 900 the delta is 32, so the view
            // scrolls 32 pixels; zero or less means nothing is scrolled.
            final int scrollDelta = layout.getLineBottom(mGameActivityView.getLineCount() - 1) - mGameActivityView.getScrollY() - mGameActivityView.getHeight()+132 ;
            Log.v(TAG, "scrollDelta = " + scrollDelta);
            if (scrollDelta > 0) {
                mGameActivityView.scrollBy(0, scrollDelta);
            }
        }
    }

    /**
     * Rolls a d20, replaces mNewLocation with a plain Location on the current level with ahead
     * open and turns closed, then applies the result: 3 to 5 add a door and close ahead, 6 to 10 a
     * side passage, 14 to 16 a room, 17 stairs down, 18 closes ahead, 19 a trick or trap, 20 a
     * monster; 1, 2 and 11 to 13 keep ahead open. Each resource name carries the roll range it
     * serves.
     */
    String periodicCheck() {
        pCheckResult = roll20Sided();
        // Create a new Location
        mNewLocation = new Location(mDungeonLevel);
        // The door object is built on every roll but added only for results 3 to 5.
        Door door = new Door();
        mNewLocation.canGoAhead(true);
        mNewLocation.canGoLeft(false);
        mNewLocation.canGoRight(false);
        String string;
        switch(pCheckResult) {
            case 1:
                mNewLocation.canGoAhead(true);
                string = getString(R.string.TABLE_I_1_2);
                break;
            case 2:
                mNewLocation.canGoAhead(true);
                string = getString(R.string.TABLE_I_1_2);
                break;
            case 3:
                mNewLocation.addDoor(door);
                mNewLocation.canGoAhead(false);     // do not allow continuation without opening door!
                string = getString(R.string.TABLE_I_3_5);
                break;
            case 4:
                mNewLocation.addDoor(door);
                mNewLocation.canGoAhead(false);
                string = getString(R.string.TABLE_I_3_5);
                break;
            case 5:
                mNewLocation.addDoor(door);
                mNewLocation.canGoAhead(false);
                string = getString(R.string.TABLE_I_3_5);
                break;
            case 6:
                // sidePassage() rolls again and resets the direction flags of the same Location.
                string = getString(R.string.TABLE_I_6_10) + "\n" + sidePassage();
                break;
            case 7:
                string = getString(R.string.TABLE_I_6_10) + "\n" + sidePassage();
                break;
            case 8:
                string = getString(R.string.TABLE_I_6_10) + "\n" + sidePassage();
                break;
            case 9:
                string = getString(R.string.TABLE_I_6_10) + "\n" + sidePassage();
                break;
            case 10:
                string = getString(R.string.TABLE_I_6_10) + "\n" + sidePassage();
                break;
            case 11:
                mNewLocation.canGoAhead(true);
                string = getString(R.string.TABLE_I_11_13);
                break;
            case 12:
                mNewLocation.canGoAhead(true);
                string = getString(R.string.TABLE_I_11_13);
                break;
            case 13:
                mNewLocation.canGoAhead(true);
                string = getString(R.string.TABLE_I_11_13);
                break;
            case 14:
                mNewLocation.canGoAhead(true);
                // createRoom() swaps in a new Room whose ahead, left and right are closed, so the
                // ahead flag set on the line before stays with the replaced Location.
                string = getString(R.string.TABLE_I_14_16) + "\n" + createRoom();
                break;
            case 15:
                mNewLocation.canGoAhead(true);
                string = getString(R.string.TABLE_I_14_16) + "\n" + createRoom();
                break;
            case 16:
                mNewLocation.canGoAhead(true);
                string = getString(R.string.TABLE_I_14_16) + "\n" + createRoom();
                break;
            case 17:
                mNewLocation.canGoAhead(true);  // Go straight or go down
                mNewLocation.canGoDown(true);
                // Names the level below; mDungeonLevel itself only changes when Down is pressed.
                string = getString(R.string.TABLE_I_17) + " down to level " + (mNewLocation.getLevel() + 1) + "\n";
                break;
            case 18:
                mNewLocation.canGoAhead(false);
                string = getString(R.string.TABLE_I_18);
                break;
            case 19:
                mNewLocation.canGoAhead(true);
                // trickTrap() can raise mDungeonLevel, but this Location keeps the level it was
                // built with; the new depth applies to locations built later.
                string = getString(R.string.TABLE_I_19) + trickTrap();
                break;
            case 20:
                mNewLocation.canGoAhead(false);
                // Ahead is closed first, so the snapshot createMonster() takes records it as
                // closed and it stays closed after the fight.
                createMonster();
                string = getString(R.string.TABLE_I_20);
                break;
            default:
                string = "Rolled mysterious result: " + pCheckResult + "\n";
        }
        return string;
    }

    /**
     * Maps a d20 to one of three strings: 1 to 6, 7 to 12 and 13 to 20, so 30%, 30% and 40%. No
     * location state changes.
     */
    String doorLocation() {
        pCheckResult = roll20Sided();
        String string;
        switch(pCheckResult)
        {
            case 1:
                string = getString(R.string.TABLE_IIA_1_6);
                break;
            case 2:
                string = getString(R.string.TABLE_IIA_1_6);
                break;
            case 3:
                string = getString(R.string.TABLE_IIA_1_6);
                break;
            case 4:
                string = getString(R.string.TABLE_IIA_1_6);
                break;
            case 5:
                string = getString(R.string.TABLE_IIA_1_6);
                break;
            case 6:
                string = getString(R.string.TABLE_IIA_1_6);
                break;
            case 7:
                string = getString(R.string.TABLE_IIA_7_12);
                break;
            case 8:
                string = getString(R.string.TABLE_IIA_7_12);
                break;
            case 9:
                string = getString(R.string.TABLE_IIA_7_12);
                break;
            case 10:
                string = getString(R.string.TABLE_IIA_7_12);
                break;
            case 11:
                string = getString(R.string.TABLE_IIA_7_12);
                break;
            case 12:
                string = getString(R.string.TABLE_IIA_7_12);
                break;
            case 13:
                string = getString(R.string.TABLE_IIA_13_20);
                break;
            case 14:
                string = getString(R.string.TABLE_IIA_13_20);
                break;
            case 15:
                string = getString(R.string.TABLE_IIA_13_20);
                break;
            case 16:
                string = getString(R.string.TABLE_IIA_13_20);
                break;
            case 17:
                string = getString(R.string.TABLE_IIA_13_20);
                break;
            case 18:
                string = getString(R.string.TABLE_IIA_13_20);
                break;
            case 19:
                string = getString(R.string.TABLE_IIA_13_20);
                break;
            case 20:
                string = getString(R.string.TABLE_IIA_13_20);
                break;
            default:
                string = "Rolled mysterious result: " + pCheckResult + "\n";
        }
        return string;
    }

    /**
     * Runs after a door, on the location DoorActivity returned. Flags default to ahead only; 1 to
     * 4, 9 and 10 switch to left and right only; 5 to 8 keep ahead; 11 to 20 build a room that
     * replaces mNewLocation, with 19 and 20 going through createChamber().
     */
    String beyondDoor() {
        pCheckResult = roll20Sided();
        // After going through a door, go straight by default
        mNewLocation.canGoAhead(true);
        mNewLocation.canGoLeft(false);
        mNewLocation.canGoRight(false);
        String string;
        switch(pCheckResult) {
            case 1:
                mNewLocation.canGoAhead(false);
                mNewLocation.canGoLeft(true);
                mNewLocation.canGoRight(true);
                string = getString(R.string.TABLE_IIB_1_4);
                break;
            case 2:
                mNewLocation.canGoAhead(false);
                mNewLocation.canGoLeft(true);
                mNewLocation.canGoRight(true);
                string = getString(R.string.TABLE_IIB_1_4);
                break;
            case 3:
                mNewLocation.canGoAhead(false);
                mNewLocation.canGoLeft(true);
                mNewLocation.canGoRight(true);
                string = getString(R.string.TABLE_IIB_1_4);
                break;
            case 4:
                mNewLocation.canGoAhead(false);
                mNewLocation.canGoLeft(true);
                mNewLocation.canGoRight(true);

                string = getString(R.string.TABLE_IIB_1_4);
                break;
            case 5:
                string = getString(R.string.TABLE_IIB_5_8);
                break;
            case 6:
                string = getString(R.string.TABLE_IIB_5_8);
                break;
            case 7:
                string = getString(R.string.TABLE_IIB_5_8);
                break;
            case 8:
                string = getString(R.string.TABLE_IIB_5_8);
                break;
            case 9:
                mNewLocation.canGoAhead(false);
                mNewLocation.canGoLeft(true);
                mNewLocation.canGoRight(true);
                string = getString(R.string.TABLE_IIB_9);
                break;
            case 10:
                mNewLocation.canGoAhead(false);
                mNewLocation.canGoLeft(true);
                mNewLocation.canGoRight(true);
                string = getString(R.string.TABLE_IIB_10);
                break;
            case 11:
                string = getString(R.string.TABLE_IIB_11_18) + "\n" + createRoom();
                break;
            case 12:
                string = getString(R.string.TABLE_IIB_11_18) + "\n" + createRoom();
                break;
            case 13:
                string = getString(R.string.TABLE_IIB_11_18) + "\n" + createRoom();
                break;
            case 14:
                string = getString(R.string.TABLE_IIB_11_18) + "\n" + createRoom();
                break;
            case 15:
                string = getString(R.string.TABLE_IIB_11_18) + "\n" + createRoom();
                break;
            case 16:
                string = getString(R.string.TABLE_IIB_11_18) + "\n" + createRoom();
                break;
            case 17:
                string = getString(R.string.TABLE_IIB_11_18) + "\n" + createRoom();
                break;
            case 18:
                string = getString(R.string.TABLE_IIB_11_18) + "\n" + createRoom();
                break;
            case 19:
                string = getString(R.string.TABLE_IIB_19_20) + "\n" + createChamber();
                break;
            case 20:
                string = getString(R.string.TABLE_IIB_19_20) + "\n" + createChamber();
                break;
            default:
                string = "Rolled mysterious result: " + pCheckResult + "\n";
        }
        return string;
    }

    /**
     * Opens extra turns on the current location from a d20: 1, 2, 5, 7 and 9 open left, 3, 4, 6, 8
     * and 10 open right, both keeping ahead; 11 to 15 open both turns and close ahead; 16 to 20
     * open all three.
     */
    String sidePassage() {
        pCheckResult = roll20Sided();
        // A side passage allows keeping the current direction or turning toward the passage
        mNewLocation.canGoAhead(true);  // We have to be able to go straight after moving along a passage
        mNewLocation.canGoLeft(false);
        mNewLocation.canGoRight(false);
        String passage;
        String desc;
        switch(pCheckResult) {
            case 1:
                desc = getString(R.string.TABLE_III_1_2);
                passage = "Go " + desc + " or continue ahead.\n";
                mNewLocation.canGoLeft(true);
                break;
            case 2:
                desc = getString(R.string.TABLE_III_1_2);
                passage = "Go " + desc + " or continue ahead.\n";
                mNewLocation.canGoLeft(true);
                break;
            case 3:
                desc = getString(R.string.TABLE_III_3_4);
                passage = "Go " + desc + " or continue ahead.\n";
                mNewLocation.canGoRight(true);
                break;
            case 4:
                desc = getString(R.string.TABLE_III_3_4);
                passage = "Go " + desc + " or continue ahead.\n";
                mNewLocation.canGoRight(true);
                break;
            case 5:
                desc = getString(R.string.TABLE_III_5);
                passage = "Go " + desc + " or continue ahead.\n";
                mNewLocation.canGoLeft(true);
                break;
            case 6:
                desc = getString(R.string.TABLE_III_6);
                passage = "Go " + desc + " or continue ahead.\n";
                mNewLocation.canGoRight(true);
                break;
            case 7:
                desc = getString(R.string.TABLE_III_7);
                passage = "Go " + desc + " or continue ahead.\n";
                mNewLocation.canGoLeft(true);
                break;
            case 8:
                desc = getString(R.string.TABLE_III_8);
                passage = "Go " + desc + " or continue ahead.\n";
                mNewLocation.canGoRight(true);
                break;
            case 9:
                desc = getString(R.string.TABLE_III_9);
                passage = "Go " + desc + " or continue ahead.\n";
                mNewLocation.canGoLeft(true);
                break;
            case 10:
                desc = getString(R.string.TABLE_III_10);
                passage = "Go " + desc + " or continue ahead.\n";
                mNewLocation.canGoRight(true);
                break;
            case 11:
                desc = getString(R.string.TABLE_III_11_13);
                // Closing ahead after opening both turns overrides the default set at the top, so
                // the player must turn.
                passage = desc + ", must turn left or right." + "\n";
                mNewLocation.canGoRight(true);
                mNewLocation.canGoLeft(true);
                mNewLocation.canGoAhead(false);
                break;
            case 12:
                desc = getString(R.string.TABLE_III_11_13);
                passage = desc + ", must turn left or right." + "\n";
                mNewLocation.canGoRight(true);
                mNewLocation.canGoLeft(true);
                mNewLocation.canGoAhead(false);
                break;
            case 13:
                desc = getString(R.string.TABLE_III_11_13);
                passage = desc + ", must turn left or right." + "\n";
                mNewLocation.canGoRight(true);
                mNewLocation.canGoLeft(true);
                mNewLocation.canGoAhead(false);
                break;
            case 14:
                desc = getString(R.string.TABLE_III_14_15);
                passage = desc + ", must turn left or right." + "\n";
                mNewLocation.canGoRight(true);
                mNewLocation.canGoLeft(true);
                mNewLocation.canGoAhead(false);
                break;
            case 15:
                desc = getString(R.string.TABLE_III_14_15);
                passage = desc + ", must turn left or right." + "\n";
                mNewLocation.canGoRight(true);
                mNewLocation.canGoLeft(true);
                mNewLocation.canGoAhead(false);
                break;
            case 16:
                desc = getString(R.string.TABLE_III_16_19);
                passage = desc + ", go straight, turn left or turn right." + "\n";
                mNewLocation.canGoRight(true);
                mNewLocation.canGoLeft(true);
                mNewLocation.canGoAhead(true);
                break;
            case 17:
                desc = getString(R.string.TABLE_III_16_19);
                passage = desc + ", go straight, turn left or turn right." + "\n";
                mNewLocation.canGoRight(true);
                mNewLocation.canGoLeft(true);
                mNewLocation.canGoAhead(true);
                break;
            case 18:
                desc = getString(R.string.TABLE_III_16_19);
                passage = desc + ", go straight, turn left or turn right." + "\n";
                mNewLocation.canGoRight(true);
                mNewLocation.canGoLeft(true);
                mNewLocation.canGoAhead(true);
                break;
            case 19:
                desc = getString(R.string.TABLE_III_16_19);
                passage = desc + ", go straight, turn left or turn right." + "\n";
                mNewLocation.canGoRight(true);
                mNewLocation.canGoLeft(true);
                mNewLocation.canGoAhead(true);
                break;
            case 20:
                desc = getString(R.string.TABLE_III_20);
                passage = desc + ", go straight, turn left or turn right." + "\n";
                mNewLocation.canGoRight(true);
                mNewLocation.canGoLeft(true);
                mNewLocation.canGoAhead(true);
                break;
            default:
                passage = "Rolled mysterious result: " + pCheckResult + "\n";
        }
        return passage;
    }

    /**
     * Maps a d20 to one of six strings, with 1 to 8 and 11 to 18 each taking 40% and 9, 10, 19 and
     * 20 one face each. No location state changes.
     */
    String turns() {
        pCheckResult = roll20Sided();
        String string;
        switch(pCheckResult) {
            case 1:
                string = getString(R.string.TABLE_IV_1_8);
                break;
            case 2:
                string = getString(R.string.TABLE_IV_1_8);
                break;
            case 3:
                string = getString(R.string.TABLE_IV_1_8);
                break;
            case 4:
                string = getString(R.string.TABLE_IV_1_8);
                break;
            case 5:
                string = getString(R.string.TABLE_IV_1_8);
                break;
            case 6:
                string = getString(R.string.TABLE_IV_1_8);
                break;
            case 7:
                string = getString(R.string.TABLE_IV_1_8);
                break;
            case 8:
                string = getString(R.string.TABLE_IV_1_8);
                break;
            case 9:
                string = getString(R.string.TABLE_IV_9);
                break;
            case 10:
                string = getString(R.string.TABLE_IV_10);
                break;
            case 11:
                string = getString(R.string.TABLE_IV_11_18);
                break;
            case 12:
                string = getString(R.string.TABLE_IV_11_18);
                break;
            case 13:
                string = getString(R.string.TABLE_IV_11_18);
                break;
            case 14:
                string = getString(R.string.TABLE_IV_11_18);
                break;
            case 15:
                string = getString(R.string.TABLE_IV_11_18);
                break;
            case 16:
                string = getString(R.string.TABLE_IV_11_18);
                break;
            case 17:
                string = getString(R.string.TABLE_IV_11_18);
                break;
            case 18:
                string = getString(R.string.TABLE_IV_11_18);
                break;
            case 19:
                string = getString(R.string.TABLE_IV_19);
                break;
            case 20:
                string = getString(R.string.TABLE_IV_20);
                break;
            default:
                string = "Rolled mysterious result: " + pCheckResult + "\n";
        }
        return string;
    }

    /**
     * Sets the room's dimensions and description from a d20. Roll 14 gives 30 by 50, area 1500,
     * which roomNumberOfExits() treats as large. Rolls 18 to 20 set no dimensions here, so the
     * exit roll sees whatever sizes the new Room already holds.
     */
    String roomShapeArea() {
        pCheckResult = roll20Sided();
        String desc;
        switch(pCheckResult) {
            case 1:
                desc = getString(R.string.TABLE_V_1_2);
                // Rolls 1 to 4 give 20 by 20, area 400, so exit rolls 1 to 9 take their lower door
                // counts.
                mNewLocation.setLength(20);
                mNewLocation.setWidth(20);
                mNewLocation.setDescription(desc);
                break;
            case 2:
                desc = getString(R.string.TABLE_V_1_2);
                mNewLocation.setLength(20);
                mNewLocation.setWidth(20);
                mNewLocation.setDescription(desc);
                break;
            case 3:
                desc = getString(R.string.TABLE_V_3_4);
                mNewLocation.setLength(20);
                mNewLocation.setWidth(20);
                mNewLocation.setDescription(desc);
                break;
            case 4:
                desc = getString(R.string.TABLE_V_3_4);
                mNewLocation.setLength(20);
                mNewLocation.setWidth(20);
                mNewLocation.setDescription(desc);
                break;
            case 5:
                desc = getString(R.string.TABLE_V_5_6);
                mNewLocation.setLength(30);
                mNewLocation.setWidth(30);
                mNewLocation.setDescription(desc);
                break;
            case 6:
                desc = getString(R.string.TABLE_V_5_6);
                mNewLocation.setLength(30);
                mNewLocation.setWidth(30);
                mNewLocation.setDescription(desc);
                break;
            case 7:
                desc = getString(R.string.TABLE_V_7_8);
                mNewLocation.setLength(40);
                mNewLocation.setWidth(40);
                mNewLocation.setDescription(desc);
                break;
            case 8:
                desc = getString(R.string.TABLE_V_7_8);
                mNewLocation.setLength(40);
                mNewLocation.setWidth(40);
                mNewLocation.setDescription(desc);
                break;
            case 9:
                desc = getString(R.string.TABLE_V_9_10);
                mNewLocation.setLength(20);
                mNewLocation.setWidth(30);
                mNewLocation.setDescription(desc);
                break;
            case 10:
                desc = getString(R.string.TABLE_V_9_10);
                mNewLocation.setLength(20);
                mNewLocation.setWidth(30);
                mNewLocation.setDescription(desc);
                break;
            case 11:
                desc = getString(R.string.TABLE_V_11_13);
                mNewLocation.setLength(20);
                mNewLocation.setWidth(30);
                mNewLocation.setDescription(desc);
                break;
            case 12:
                desc = getString(R.string.TABLE_V_11_13);
                mNewLocation.setLength(20);
                mNewLocation.setWidth(30);
                mNewLocation.setDescription(desc);
                break;
            case 13:
                desc = getString(R.string.TABLE_V_11_13);
                mNewLocation.setLength(20);
                mNewLocation.setWidth(30);
                mNewLocation.setDescription(desc);
                break;
            case 14:
                desc = getString(R.string.TABLE_V_14_15);
                mNewLocation.setLength(30);
                mNewLocation.setWidth(50);
                mNewLocation.setDescription(desc);
                break;
            case 15:
                desc = getString(R.string.TABLE_V_14_15);
                mNewLocation.setLength(30);
                mNewLocation.setWidth(50);
                mNewLocation.setDescription(desc);
                break;
            case 16:
                desc = getString(R.string.TABLE_V_16_17);
                mNewLocation.setLength(40);
                mNewLocation.setWidth(60);
                mNewLocation.setDescription(desc);
                break;
            case 17:
                desc = getString(R.string.TABLE_V_16_17);
                mNewLocation.setLength(40);
                mNewLocation.setWidth(60);
                mNewLocation.setDescription(desc);
                break;
            case 18:
                desc = getString(R.string.TABLE_V_18_20);
                // roomUnusualShape() rolls again and stores its own string as the description; the
                // returned text joins both strings.
                desc = desc + " " + roomUnusualShape();
                break;
            case 19:
                desc = getString(R.string.TABLE_V_18_20);
                desc = desc + " " + roomUnusualShape();
                break;
            case 20:
                desc = getString(R.string.TABLE_V_18_20);
                // Give the room an unusual size
                desc = desc + " " + roomUnusualSize();
                break;
            default:
            desc = "Rolled mysterious result: " + pCheckResult + "\n";
        }
        return desc;
    }

    /**
     * Picks one of seven shape strings from a d20 and stores it as the location description;
     * dimensions are left unchanged.
     */
    String roomUnusualShape() {
        pCheckResult = roll20Sided();
        String desc;
        switch(pCheckResult) {
            case 1:
                desc = getString(R.string.TABLE_VA_1_5);
                mNewLocation.setDescription(desc);
                break;
            case 2:
                desc = getString(R.string.TABLE_VA_1_5);
                mNewLocation.setDescription(desc);
                break;
            case 3:
                desc = getString(R.string.TABLE_VA_1_5);
                mNewLocation.setDescription(desc);
                break;
            case 4:
                desc = getString(R.string.TABLE_VA_1_5);
                mNewLocation.setDescription(desc);
                break;
            case 5:
                desc = getString(R.string.TABLE_VA_1_5);
                mNewLocation.setDescription(desc);
                break;
            case 6:
                desc = getString(R.string.TABLE_VA_6_8);
                mNewLocation.setDescription(desc);
                break;
            case 7:
                desc = getString(R.string.TABLE_VA_6_8);
                mNewLocation.setDescription(desc);
                break;
            case 8:
                desc = getString(R.string.TABLE_VA_6_8);
                mNewLocation.setDescription(desc);
                break;
            case 9:
                desc = getString(R.string.TABLE_VA_9_11);
                mNewLocation.setDescription(desc);
                break;
            case 10:
                desc = getString(R.string.TABLE_VA_9_11);
                mNewLocation.setDescription(desc);
                break;
            case 11:
                desc = getString(R.string.TABLE_VA_9_11);
                mNewLocation.setDescription(desc);
                break;
            case 12:
                desc = getString(R.string.TABLE_VA_12_13);
                mNewLocation.setDescription(desc);
                break;
            case 13:
                desc = getString(R.string.TABLE_VA_12_13);
                mNewLocation.setDescription(desc);
                break;
            case 14:
                desc = getString(R.string.TABLE_VA_14_15);
                mNewLocation.setDescription(desc);
                break;
            case 15:
                desc = getString(R.string.TABLE_VA_14_15);
                mNewLocation.setDescription(desc);
                break;
            case 16:
                desc = getString(R.string.TABLE_VA_16_17);
                mNewLocation.setDescription(desc);
                break;
            case 17:
                desc = getString(R.string.TABLE_VA_16_17);
                mNewLocation.setDescription(desc);
                break;
            case 18:
                desc = getString(R.string.TABLE_VA_18_19);
                mNewLocation.setDescription(desc);
                break;
            case 19:
                desc = getString(R.string.TABLE_VA_18_19);
                mNewLocation.setDescription(desc);
                break;
            case 20:
                desc = getString(R.string.TABLE_VA_20);
                mNewLocation.setDescription(desc);
                break;
            default:
                desc = "Rolled mysterious result: " + pCheckResult + "\n";
        }
        return desc;
    }

    /**
     * Picks one of seven size strings from a d20, with 15 to 20 sharing the most common one at
     * 30%; it sets neither dimensions nor the description.
     */
    String roomUnusualSize() {
        pCheckResult = roll20Sided();
        String string;
        switch(pCheckResult) {
            case 1:
                string = getString(R.string.TABLE_VB_1_3);
                break;
            case 2:
                string = getString(R.string.TABLE_VB_1_3);
                break;
            case 3:
                string = getString(R.string.TABLE_VB_1_3);
                break;
            case 4:
                string = getString(R.string.TABLE_VB_4_6);
                break;
            case 5:
                string = getString(R.string.TABLE_VB_4_6);
                break;
            case 6:
                string = getString(R.string.TABLE_VB_4_6);
                break;
            case 7:
                string = getString(R.string.TABLE_VB_7_8);
                break;
            case 8:
                string = getString(R.string.TABLE_VB_7_8);
                break;
            case 9:
                string = getString(R.string.TABLE_VB_9_10);
                break;
            case 10:
                string = getString(R.string.TABLE_VB_9_10);
                break;
            case 11:
                string = getString(R.string.TABLE_VB_11_12);
                break;
            case 12:
                string = getString(R.string.TABLE_VB_11_12);
                break;
            case 13:
                string = getString(R.string.TABLE_VB_13_14);
                break;
            case 14:
                string = getString(R.string.TABLE_VB_13_14);
                break;
            case 15:
                string = getString(R.string.TABLE_VB_15_20);
                break;
            case 16:
                string = getString(R.string.TABLE_VB_15_20);
                break;
            case 17:
                string = getString(R.string.TABLE_VB_15_20);
                break;
            case 18:
                string = getString(R.string.TABLE_VB_15_20);
                break;
            case 19:
                string = getString(R.string.TABLE_VB_15_20);
                break;
            case 20:
                string = getString(R.string.TABLE_VB_15_20);
                break;
            default:
                string = "Rolled mysterious result: " + pCheckResult + "\n";
        }
        return string;
    }

    // Return the number of exits
    int roomNumberOfExits() {
        // Adds doors to mNewLocation from a d20 and the room's area, then returns doorCount(),
        // which includes any doors already there. 1 to 3 add 1 door under area 600, else 2; 4 to 6
        // add 2 or 3; 7 to 9 add 3 or 4; 10 to 12 add none under 1200, else 1; 13 to 15 add a d4;
        // 16 to 20 add one.
        pCheckResult = roll20Sided();
        int x;
        int doorCount;
        switch(pCheckResult) {
            case 1:
                // Strictly below 600: a 20 by 30 room has area exactly 600 and gets 2 doors, while
                // 20 by 20 (400) gets 1.
                if (mNewLocation.getLength() * mNewLocation.getWidth() < 600) {
                    x = 1;
                } else {
                    x = 2;
                }
                for (int i=0; i<x; i++) {
                    Door d = new Door();
                    mNewLocation.addDoor(d);
                }
                doorCount = mNewLocation.doorCount();

                break;
            case 2:
                if (mNewLocation.getLength() * mNewLocation.getWidth() < 600) {
                    x = 1;
                } else {
                    x = 2;
                }
                for (int i=0; i<x; i++) {
                    Door d = new Door();
                    mNewLocation.addDoor(d);
                }
                doorCount = mNewLocation.doorCount();
                break;
            case 3:
                if (mNewLocation.getLength() * mNewLocation.getWidth() < 600) {
                    x = 1;
                } else {
                    x = 2;
                }
                for (int i=0; i<x; i++) {
                    Door d = new Door();
                    mNewLocation.addDoor(d);
                }
                doorCount = mNewLocation.doorCount();
                break;
            case 4:
                if (mNewLocation.getLength() * mNewLocation.getWidth() < 600) {
                    x = 2;
                } else {
                    x = 3;
                }
                for (int i=0; i<x; i++) {
                    Door d = new Door();
                    mNewLocation.addDoor(d);
                }
                doorCount = mNewLocation.doorCount();
                break;
            case 5:
                if (mNewLocation.getLength() * mNewLocation.getWidth() < 600) {
                    x = 2;
                } else {
                    x = 3;
                }
                for (int i=0; i<x; i++) {
                    Door d = new Door();
                    mNewLocation.addDoor(d);
                }
                doorCount = mNewLocation.doorCount();
                break;
            case 6:
                if (mNewLocation.getLength() * mNewLocation.getWidth() < 600) {
                    x = 2;
                } else {
                    x = 3;
                }
                for (int i=0; i<x; i++) {
                    Door d = new Door();
                    mNewLocation.addDoor(d);
                }
                doorCount = mNewLocation.doorCount();
                break;
            case 7:
                if (mNewLocation.getLength() * mNewLocation.getWidth() < 600) {
                    x = 3;
                } else {
                    x = 4;
                }
                for (int i=0; i<x; i++) {
                    Door d = new Door();
                    mNewLocation.addDoor(d);
                }
                doorCount = mNewLocation.doorCount();
                break;
            case 8:
                if (mNewLocation.getLength() * mNewLocation.getWidth() < 600) {
                    x = 3;
                } else {
                    x = 4;
                }
                for (int i=0; i<x; i++) {
                    Door d = new Door();
                    mNewLocation.addDoor(d);
                }
                doorCount = mNewLocation.doorCount();
                break;
            case 9:
                if (mNewLocation.getLength() * mNewLocation.getWidth() < 600) {
                    x = 3;
                } else {
                    x = 4;
                }
                for (int i=0; i<x; i++) {
                    Door d = new Door();
                    mNewLocation.addDoor(d);
                }
                doorCount = mNewLocation.doorCount();
                break;
            case 10:
                // A 30 by 30 room (900) on rolls 10 to 12 gets no door, leaving doorCount() at
                // whatever the room already had.
                if (mNewLocation.getLength() * mNewLocation.getWidth() < 1200) {
                    x = 0;
                } else {
                    x = 1;
                }
                for (int i=0; i<x; i++) {
                    Door d = new Door();
                    mNewLocation.addDoor(d);
                }
                doorCount = mNewLocation.doorCount();
                break;
            case 11:
                if (mNewLocation.getLength() * mNewLocation.getWidth() < 1200) {
                    x = 0;
                } else {
                    x = 1;
                }
                for (int i=0; i<x; i++) {
                    Door d = new Door();
                    mNewLocation.addDoor(d);
                }
                doorCount = mNewLocation.doorCount();
                break;
            case 12:
                if (mNewLocation.getLength() * mNewLocation.getWidth() < 1200) {
                    x = 0;
                } else {
                    x = 1;
                }
                for (int i=0; i<x; i++) {
                    Door d = new Door();
                    mNewLocation.addDoor(d);
                }
                doorCount = mNewLocation.doorCount();
                break;
            case 13:
                // One to four doors regardless of area.
                x = roll4Sided();
                for (int i=0; i<x; i++) {
                    Door d = new Door();
                    mNewLocation.addDoor(d);
                }
                doorCount = mNewLocation.doorCount();
                break;
            case 14:
                x = roll4Sided();
                for (int i=0; i<x; i++) {
                    Door d = new Door();
                    mNewLocation.addDoor(d);
                }
                doorCount = mNewLocation.doorCount();
                break;
            case 15:
                x = roll4Sided();
                for (int i=0; i<x; i++) {
                    Door d = new Door();
                    mNewLocation.addDoor(d);
                }
                doorCount = mNewLocation.doorCount();
                break;
            case 16:
                // Rolls 16 to 20 each add exactly one door, a 25% share of results.
                Door d = new Door();
                mNewLocation.addDoor(d);
                doorCount = mNewLocation.doorCount();
                break;
            case 17:
                mNewLocation.addDoor(new Door());
                doorCount = mNewLocation.doorCount();
                break;
            case 18:
                mNewLocation.addDoor(new Door());
                doorCount = mNewLocation.doorCount();
                break;
            case 19:
                mNewLocation.addDoor(new Door());
                doorCount = mNewLocation.doorCount();
                break;
            case 20:
                mNewLocation.addDoor(new Door());
                doorCount = mNewLocation.doorCount();
                break;
            default:
                doorCount = 1;
        }
        return doorCount;
    }

    /**
     * Maps a d20 to four strings: 1 to 7 (35%), 8 to 12 (25%), 13 to 17 (25%) and 18 to 20 (15%).
     * No location state changes.
     */
    String exitLocation() {
        pCheckResult = roll20Sided();
        String string;
        switch(pCheckResult) {
            case 1:
                string = getString(R.string.TABLE_VD_1_7);
                break;
            case 2:
                string = getString(R.string.TABLE_VD_1_7);
                break;
            case 3:
                string = getString(R.string.TABLE_VD_1_7);
                break;
            case 4:
                string = getString(R.string.TABLE_VD_1_7);
                break;
            case 5:
                string = getString(R.string.TABLE_VD_1_7);
                break;
            case 6:
                string = getString(R.string.TABLE_VD_1_7);
                break;
            case 7:
                string = getString(R.string.TABLE_VD_1_7);
                break;
            case 8:
                string = getString(R.string.TABLE_VD_8_12);
                break;
            case 9:
                string = getString(R.string.TABLE_VD_8_12);
                break;
            case 10:
                string = getString(R.string.TABLE_VD_8_12);
                break;
            case 11:
                string = getString(R.string.TABLE_VD_8_12);
                break;
            case 12:
                string = getString(R.string.TABLE_VD_8_12);
                break;
            case 13:
                string = getString(R.string.TABLE_VD_13_17);
                break;
            case 14:
                string = getString(R.string.TABLE_VD_13_17);
                break;
            case 15:
                string = getString(R.string.TABLE_VD_13_17);
                break;
            case 16:
                string = getString(R.string.TABLE_VD_13_17);
                break;
            case 17:
                string = getString(R.string.TABLE_VD_13_17);
                break;
            case 18:
                string = getString(R.string.TABLE_VD_18_20);
                break;
            case 19:
                string = getString(R.string.TABLE_VD_18_20);
                break;
            case 20:
                string = getString(R.string.TABLE_VD_18_20);
                break;
            default:
                string = "Rolled mysterious result: " + pCheckResult + "\n";
        }
        return string;
    }

    /**
     * 1 to 16 give the first string (80%); 17 and 18, and 19 and 20, give the other two at 10%
     * each.
     */
    String exitDirection() {
        pCheckResult = roll20Sided();
        String string;
        switch(pCheckResult) {
            case 1:
                string = getString(R.string.TABLE_VE_1_16);
                break;
            case 2:
                string = getString(R.string.TABLE_VE_1_16);
                break;
            case 3:
                string = getString(R.string.TABLE_VE_1_16);
                break;
            case 4:
                string = getString(R.string.TABLE_VE_1_16);
                break;
            case 5:
                string = getString(R.string.TABLE_VE_1_16);
                break;
            case 6:
                string = getString(R.string.TABLE_VE_1_16);
                break;
            case 7:
                string = getString(R.string.TABLE_VE_1_16);
                break;
            case 8:
                string = getString(R.string.TABLE_VE_1_16);
                break;
            case 9:
                string = getString(R.string.TABLE_VE_1_16);
                break;
            case 10:
                string = getString(R.string.TABLE_VE_1_16);
                break;
            case 11:
                string = getString(R.string.TABLE_VE_1_16);
                break;
            case 12:
                string = getString(R.string.TABLE_VE_1_16);
                break;
            case 13:
                string = getString(R.string.TABLE_VE_1_16);
                break;
            case 14:
                string = getString(R.string.TABLE_VE_1_16);
                break;
            case 15:
                string = getString(R.string.TABLE_VE_1_16);
                break;
            case 16:
                string = getString(R.string.TABLE_VE_1_16);
                break;
            case 17:
                string = getString(R.string.TABLE_VE_17_18);
                break;
            case 18:
                string = getString(R.string.TABLE_VE_17_18);
                break;
            case 19:
                string = getString(R.string.TABLE_VE_19_20);
                break;
            case 20:
                string = getString(R.string.TABLE_VE_19_20);
                break;
            default:
                string = "Rolled mysterious result: " + pCheckResult + "\n";
        }
        return string;
    }

    /**
     * Rolls a d20 for what the current room holds: 1 to 12 only a description, 13 and 14 a
     * monster, 15 to 17 a monster and gold, 18 stairs down, 19 a trick or trap, 20 its own
     * description.
     */
    String roomContents() {
        String string;
        pCheckResult = roll20Sided();
        switch(pCheckResult) {
            case 1:
                string = getString(R.string.TABLE_VF_1_12);
                break;
            case 2:
                string = getString(R.string.TABLE_VF_1_12);
                break;
            case 3:
                string = getString(R.string.TABLE_VF_1_12);
                break;
            case 4:
                string = getString(R.string.TABLE_VF_1_12);
                break;
            case 5:
                string = getString(R.string.TABLE_VF_1_12);
                break;
            case 6:
                string = getString(R.string.TABLE_VF_1_12);
                break;
            case 7:
                string = getString(R.string.TABLE_VF_1_12);
                break;
            case 8:
                string = getString(R.string.TABLE_VF_1_12);
                break;
            case 9:
                string = getString(R.string.TABLE_VF_1_12);
                break;
            case 10:
                string = getString(R.string.TABLE_VF_1_12);
                break;
            case 11:
                string = getString(R.string.TABLE_VF_1_12);
                break;
            case 12:
                string = getString(R.string.TABLE_VF_1_12);
                break;
            case 13:
                // Create and store a monster in the room
                createMonster();
                string = getString(R.string.TABLE_VF_13_14);
                break;
            case 14:
                // Create and store a monster in the room
                createMonster();
                string = getString(R.string.TABLE_VF_13_14);
                break;
            case 15:
                // Create and store a monster and some treasure in the room
                createMonster();
                // Gold scales with depth, 500 on level 2.
                mNewLocation.setTreasure(generateTreasure());
                string = getString(R.string.TABLE_VF_15_17);
                break;
            case 16:
                // Create and store a monster and some treasure in the room
                createMonster();
                mNewLocation.setTreasure(generateTreasure());
                string = getString(R.string.TABLE_VF_15_17);
                break;
            case 17:
                // Create and store a monster and some treasure in the room
                createMonster();
                mNewLocation.setTreasure(generateTreasure());
                string = getString(R.string.TABLE_VF_15_17);
                break;
            case 18:
                // Single stair down
                mNewLocation.canGoDown(true);
                // Only canGoDown is set; createRoom() closes ahead, left and right afterwards but
                // leaves this flag, so Down works in the room.
                string = getString(R.string.TABLE_VF_18b);
                break;
            case 19:
                string = getString(R.string.TABLE_VF_19) + trickTrap();
                break;
            case 20:
                // Generate treasure
                generateTreasure();
                string = getString(R.string.TABLE_VF_20);
                break;
            default:
                string = "Rolled mysterious result: " + pCheckResult + "\n";
        }
        return string;
    }


    // Trick or Trap
    public String trickTrap() {
        // Rolls a d20 for a trick or trap and applies it at once to the character or the dungeon
        // level, returning text for the log. Results 1 to 8 and 14 replace tResult, while the
        // others append to its starting single space. Damage goes through reduceHitPoints(); level
        // changes touch only mDungeonLevel.
        String tResult = " ";
        pCheckResult = roll20Sided();
        int dResult;
        int nArrows;
        int nPoison;
        String aStr;
        int nSpears;
        int dHitPoints;
        // 1 to 7 (35%): a d6 of 1 to 3 drops the character in for 1d6 damage, otherwise avoiding
        // it earns 10 XP.
        if (pCheckResult >= 1 && pCheckResult <= 7) {
            if (roll6Sided() <= 3) {
                dResult = roll6Sided();
                mAdventurer.reduceHitPoints(dResult,getApplicationContext());
                String fStr = mAdventurer.getName() + " has fallen in, suffering " + dResult + " Hit Points\n";
                tResult = getString(R.string.TRICK_TRAP_2) + " and " + fStr;
            }
            else {
                tResult = getString(R.string.TRICK_TRAP_2) + " and you avoid it, gaining 10 Experience Points\n";
                mAdventurer.addExperiencePoints(10);
            }
        }

        if (pCheckResult == 8) {
            if (roll6Sided() <= 3) {
                // One d6 plus 3, so 4 to 9 damage.
                dResult = roll6Sided() + 3;
                mAdventurer.reduceHitPoints(dResult, getApplicationContext());
                String fStr = mAdventurer.getName() + " has fallen in, suffering " + dResult + " Hit Points\n";
                tResult = getString(R.string.TRICK_TRAP_3) + " and " + fStr;
            }
            else {
                tResult = getString(R.string.TRICK_TRAP_3) + " and you avoid it, gaining 10 Experience Points\n";
                mAdventurer.addExperiencePoints(10);
            }
        }

        if (pCheckResult == 9) {
            tResult = tResult + getString(R.string.TRICK_TRAP_4);
            // Only the static level moves; the current location keeps its own level until a new
            // one is built.
            mDungeonLevel++;
        }

        if (pCheckResult == 10) {
            tResult = tResult + getString(R.string.TRICK_TRAP_5);
            mDungeonLevel = mDungeonLevel + 2;
        }

        // Descend 2 to 5 levels
        if (pCheckResult == 11) {
            dResult = roll6Sided();
            // Folds the ends of a d6 inward to get 2 to 5: 1 becomes 2 and 6 becomes 5, so 2 and 5
            // each come up 2 times in 6, while 3 and 4 come up once each.
            if (dResult == 1) {dResult = 2;}
            if (dResult == 6) {dResult = 5;}
            mDungeonLevel += dResult;
            // The message reads the level after the change; level 2 and a roll of 4 show level 6.
            tResult = tResult + getString(R.string.TRICK_TRAP_6) + " and " + mAdventurer.getName() + " descends to level " + mDungeonLevel + "\n";
        }

        if (pCheckResult == 12) {
            tResult = tResult + getString(R.string.TRICK_TRAP_7);
        }

        if (pCheckResult == 13) {
            // Two d6 summed, 2 to 12 damage.
            dResult = roll6Sided() + roll6Sided();
            mAdventurer.reduceHitPoints(dResult,getApplicationContext());
            tResult = tResult + getString(R.string.TRICK_TRAP_8) + " and " + mAdventurer.getName() + " suffers " + dResult + " Hit Points\n";
        }

        if (pCheckResult == 14) {
            if (roll6Sided() <= 3) {
                dResult = roll6Sided();
                mAdventurer.reduceHitPoints(dResult,getApplicationContext());
                String fStr = mAdventurer.getName() + " has fallen in, click Ahead quickly!\n";
                tResult = getString(R.string.TRICK_TRAP_9) + " and " + fStr;
            }
            else {
                tResult = getString(R.string.TRICK_TRAP_9) + " and you avoid it, gaining 10 Experience Points\n";
                mAdventurer.addExperiencePoints(10);
            }
        }

        if (pCheckResult == 15) {
            // Random number of 1d6 damage arrows
            nArrows = oneToThree();
            nPoison = roll20Sided();
            aStr = "";
            // One d6 multiplied by the arrow count, so 2 arrows with a roll of 4 deal 8; totals
            // are always multiples of the count.
            dResult = (roll6Sided() * nArrows);

            // Poison needs a 20 on a separate d20, a 5% chance, and adds 8 damage.
            if (nPoison == 20) {
                // add 8 damage from poison
                dResult = dResult + 8;
                aStr = " and one was poisoned ";
            }

            mAdventurer.reduceHitPoints(dResult,getApplicationContext());
            tResult = tResult + getString(R.string.TRICK_TRAP_10) + nArrows + " hit " + mAdventurer.getName() + aStr + " inflicting " + dResult + " Hit Points\n";
        }

        if (pCheckResult == 16) {
            // Random number of 1d8 damage spears
            nSpears = oneToThree();
            nPoison = roll20Sided();
            aStr = "";
            // Same scheme with a d8: 3 spears and a roll of 5 deal 15, or 23 with poison.
            dResult = roll8Sided() * nSpears;

            if (nPoison == 20) {
                // add 8 damage from poison
                dResult = dResult + 8;
                aStr = " and one was poisoned ";
            }

            mAdventurer.reduceHitPoints(dResult,getApplicationContext());
            tResult = tResult + getString(R.string.TRICK_TRAP_11) + nSpears + " hit " + mAdventurer.getName() + aStr + " inflicting " + dResult + " Hit Points\n";
        }

        if (pCheckResult == 17) {
            dResult = roll8Sided();
            mAdventurer.reduceHitPoints(dResult,getApplicationContext());
            tResult = tResult + getString(R.string.TRICK_TRAP_12) + " and " + mAdventurer.getName() + " loses " + dResult + " Hit Points\n";
        }

        if (pCheckResult == 18) {
            // Two d10 summed, 2 to 20 damage.
            dResult = roll10Sided() + roll10Sided();
            mAdventurer.reduceHitPoints(dResult,getApplicationContext());
            tResult = tResult + getString(R.string.TRICK_TRAP_13) + " and " + mAdventurer.getName() + " loses " + dResult + " Hit Points\n";
        }

        if (pCheckResult == 19) {
            aStr = "";
            // A second d20 picks the outcome: 1 to 6 a pit, 7 to 10 one level down, 11 to 20 a new
            // room with a monster and treasure.
            dResult = roll20Sided();
            if (dResult <= 6) {
                if (roll6Sided() <= 3) {
                    dHitPoints = roll6Sided();
                    mAdventurer.reduceHitPoints(dHitPoints,getApplicationContext());
                    aStr = " pit, and you fell in, suffering " + dHitPoints + " Hit Points\n";
                }
                else {
                    aStr = " pit, and you avoid it, gaining 10 Experience Points\n";
                    mAdventurer.addExperiencePoints(10);
                }
            }

            if (dResult >= 7 && dResult <= 10) {
                aStr = mAdventurer.getName() + " falls down a chute, descending 1 level\n";
                // Go down 1 level
                mDungeonLevel++;
            }

            if (dResult >= 11 && dResult <= 20) {
                aStr = mAdventurer.getName() + " is now in a room with a monster and treasure\n";
                // createRoom() replaces mNewLocation and may add a monster through roomContents();
                // createMonster() then replaces that list and takes a new direction snapshot from
                // the room's already closed flags.
                createRoom();
                createMonster();
                // The gold lands on the new room built above, not on the location where the trap
                // was found.
                mNewLocation.setTreasure(generateTreasure());
            }

            tResult = tResult + getString(R.string.TRICK_TRAP_14) + aStr;

        }

        if (pCheckResult == 20) {
            tResult = tResult + getString(R.string.TRICK_TRAP_15);
            // One level down, again only through the static mDungeonLevel.
            mDungeonLevel++;
        }

        return tResult;
    }

    /**
     * Runnable for one monster volley, started on a worker thread and joined by the Fight handler.
     * It reads mMonsterArray, mDungeonLevel and mAdventurer directly from the enclosing activity.
     */
    public class MonsterAttack implements Runnable {

        @Override
        public void run() {
            // Every monster in the list attacks, not just the front one. The hit point check after
            // each monster stops the volley only between monsters, so one monster's remaining
            // attacks are still rolled against a character already at 0.
            for (Monster m : mMonsterArray)
            {
                // Each monster has a variable number of attacks each turn
                int a = m.getNoOfAttacks();
                for (int i=0; i<a; i++)
                {
                    // Boost the monster's attack value by the depth of the dungeon
                    // Divide by 2 so that effective attack boost is not too great
                    int attackAdjustment = mDungeonLevel / 2;
                    int attackVal = m.attack() + attackAdjustment;
                    Log.d(TAG, "Adjusted attack value: " + attackVal + " (added " + attackAdjustment + ")");

                    // Strictly above toHit(): with toHit() at 12, a roll of 11 plus a bonus of 1
                    // makes 12 and misses.
                    if (attackVal > mAdventurer.toHit()) {
                        // Damage is applied at once, on the worker thread, while the UI thread
                        // waits in join().
                        mAdventurer.reduceHitPoints(m.inflictDamage(),getApplicationContext());

                    }
                }
                // If we run out of hit points in the middle of a volley, call it quits
                if (mAdventurer.hitPoints() < 1)
                    break;
            }
        }
    }

}
