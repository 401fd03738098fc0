/*
 * Shows a read-only summary of a Character and its Location in one text view, with both received
 * as serialized Intent extras.
 */
package com.ixbetor.dungeonmaster;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class CharacterDetailsActivity extends Activity {

    public final static String CHARACTER_DETAILS = "com.ixbetor.dungeonmaster.character_details";
    public final static String DUNGEON_LOCATION = "com.ixbetor.dungeonmaster.dungeon_location";    
    private Location mLocation;
	private Character mCharacter;
	private TextView mCharacterDetailsView;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chardetails);
        
        mCharacterDetailsView = findViewById(R.id.character_view);
        // The launching Intent must carry both extras, because each is deserialized into its own
        // copy and the appends below use them without a null check.
        mCharacter = (Character)getIntent().getSerializableExtra(CHARACTER_DETAILS);       
        mLocation = (Location)getIntent().getSerializableExtra(DUNGEON_LOCATION);
        // Each append adds one labelled line, and the last line joins the location's name and
        // level.
        mCharacterDetailsView.append("Name: " + mCharacter.getName() + "\n");
        mCharacterDetailsView.append("Hit Points: " + mCharacter.hitPoints() + "\n");
        mCharacterDetailsView.append("Level: " + mCharacter.getLevel() + "\n");
        mCharacterDetailsView.append("Experience Points: " + mCharacter.getXP() + "\n");
        mCharacterDetailsView.append("Treasure: " + mCharacter.getTreasure() + "\n"); 
        mCharacterDetailsView.append("Location: " + mLocation.getName() + ", Level: " + mLocation.getLevel() + "\n");
        
    }
      

}
