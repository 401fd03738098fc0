/*
 * Plays a session from the words in the play system property, clicking the matching view or menu
 * item for each word and printing only the text the main view gained since the last print. For a
 * door word the next word picks the button: the DoorActivity that DungeonMaster started is built
 * from its intent, the labelled button is clicked, and the screen's result is handed back to
 * DungeonMaster. The "rotate" word recreates the activity, and "restart" destroys it and starts a
 * new one.
 */
package com.ixbetor.dungeonmaster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;

/**
 * Plays the game from typed words, doing the host's part that a device would do:
 * mvn -q test -Dtest=Play -Dplay="ahead door 1 fight details"
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

    private ActivityController<DungeonMaster> mController;
    /**
     * The transcript length already printed. The show method prints only what lies past it.
     */
    private int mShown;

    @Test
    public void play() {
        mController = Robolectric.buildActivity(DungeonMaster.class).setup();
        show();
        // Splitting an empty property gives one empty word, which the loop skips.
        String[] words = System.getProperty("play", "").trim().split("\\s+");
        for (int i = 0; i < words.length; i++) {
            String word = words[i];
            if (word.isEmpty()) continue;
            // "door" takes the next word as its choice and skips over it. As the last word it gets
            // an empty choice, which matches no button.
            String which = word.equals("door") && i + 1 < words.length ? words[++i] : "";
            System.out.println("> " + word + " " + which);
            DungeonMaster dm = mController.get();
            if (word.equals("ahead")) tap(R.id.ahead);
            else if (word.equals("left")) tap(R.id.left);
            else if (word.equals("right")) tap(R.id.right);
            else if (word.equals("fight")) tap(R.id.fight);
            else if (word.equals("down")) tap(R.id.down);
            else if (word.equals("gather")) tap(R.id.gathertreasure);
            else if (word.equals("door")) door(which);
            else if (word.equals("details") || word.equals("settings")) {
                RoboMenu menu = new RoboMenu(dm);
                dm.onCreateOptionsMenu(menu);
                dm.onOptionsItemSelected(menu.findItem(
                        word.equals("details") ? R.id.character_details : R.id.action_settings));
                ShadowActivity.IntentForResult started = shadowOf(dm).getNextStartedActivityForResult();
                // When the chosen item started no activity, nothing is printed.
                if (started != null) {
                    Activity details = Robolectric.buildActivity(CharacterDetailsActivity.class, started.intent).setup().get();
                    System.out.print(((TextView) details.findViewById(R.id.character_view)).getText());
                }
            } else if (word.equals("rotate")) {
                mController.recreate();
            } else if (word.equals("restart")) {
                mController.pause().stop().destroy();
                mController = Robolectric.buildActivity(DungeonMaster.class).setup();
                // The new activity begins a new transcript, so it is printed from the start.
                mShown = 0;
            } else {
                System.out.println("Unknown word: " + word
                        + " (ahead, left, right, door N, door secret, fight, down, gather, details, settings, rotate, restart)");
            }
            show();
        }
    }

    private void tap(int id) {
        mController.get().findViewById(id).performClick();
    }

    private void door(String which) {
        DungeonMaster dm = mController.get();
        tap(R.id.door);
        ShadowActivity.IntentForResult started = shadowOf(dm).getNextStartedActivityForResult();
        // If the tap started no door screen, nothing is delivered back.
        if (started == null) return;
        Activity door = Robolectric.buildActivity(DoorActivity.class, started.intent).setup().get();
        LinearLayout buttons = (LinearLayout) ((LinearLayout) door.findViewById(R.id.linearMain)).getChildAt(0);
        // A door number becomes a label such as "Door 2", which the loop compares with each
        // button's text.
        String wanted = which.equals("secret") ? "Secret Door" : "Door " + which;
        View chosen = null;
        for (int b = 0; b < buttons.getChildCount(); b++) {
            String label = ((Button) buttons.getChildAt(b)).getText().toString();
            System.out.println("[" + label + "]");
            if (label.equals(wanted)) chosen = buttons.getChildAt(b);
        }
        if (chosen == null) System.out.println("No button " + wanted);
        else chosen.performClick();
        // Without a choice the door screen keeps its default result, RESULT_CANCELED with no data,
        // as the back key gives.
        shadowOf(dm).receiveResult(started.intent, shadowOf(door).getResultCode(), shadowOf(door).getResultIntent());
    }

    private void show() {
        String text = ((TextView) mController.get().findViewById(R.id.mainView)).getText().toString();
        // The min keeps substring in range if the transcript is now shorter than what was printed.
        System.out.print(text.substring(Math.min(mShown, text.length())));
        mShown = text.length();
    }
}
