/*
 * Lets the player pick a door in the Location from the launching Intent, building one button per
 * door plus a Secret Door button at run time. Picking a door opens it on this activity's
 * deserialized copy of the Location. That copy then goes back to the caller as RESULT_OK data
 * under DUNGEON_LOCATION, and the activity finishes. The changed Location leaves this activity
 * only through that result.
 */
package com.ixbetor.dungeonmaster;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class DoorActivity extends Activity {

    public final static String DUNGEON_LOCATION = "com.ixbetor.dungeonmaster.dungeon_location";
    public static final String TAG = "DoorActivity";
	private Button mDoor1, mDoor2, mDoor3, mDoor4;
	private Button mSecretDoor;
	private Location mLocation;
	int mDoorNumber;
	
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamicdoor);
 
        LinearLayout activityView = findViewById(R.id.linearMain);
       
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
       
        LinearLayout ll = new LinearLayout(this);
        ll.setOrientation(LinearLayout.VERTICAL);
       
        mLocation = (Location)getIntent().getSerializableExtra(DUNGEON_LOCATION);
        
        Log.i(TAG, "Doors in location: " + mLocation.doorCount());
        
        for(int x = 0; x < mLocation.doorCount(); x++) {
        	// Copied into a final 1-based number so each listener keeps its own door, since
        	// openDoorNumber expects 1 to doorCount.
        	final int doorNumber = x+1;
        	Button d = new Button(this);
        	d.setText("Door " + doorNumber);
        	d.setOnClickListener(new Button.OnClickListener(){
                public void onClick(View v) {
                	Log.i(TAG, "User selected: " + getString(R.string.door1_button));
            		if(mLocation.doorCount() >= 1) {
            			mLocation.openDoorNumber(doorNumber);
            			openDoor();
            		}      			
                   
                   
                }
            });
        	d.setLayoutParams(params);
        	ll.addView(d);
        }
        
        mSecretDoor = new Button(this);
        mSecretDoor.setText("Secret Door");
        mSecretDoor.setOnClickListener(new Button.OnClickListener(){
            public void onClick(View v) {
        		Log.i(TAG, "User selected: " + getString(R.string.secretdoor_button));
        		// The secret door acts only in a room with no doors: it adds a new door, which
        		// also rolls its position, and opens it as door 1. In a room that has doors, the
        		// click does nothing.
        		if(mLocation.doorCount() == 0) {
        			Door d = new Door();
        			mLocation.addDoor(d);
        			mLocation.openDoorNumber(1);
        			openDoor();	
        		}
            	                            
            }
        });
        
        mSecretDoor.setLayoutParams(params);
        ll.addView(mSecretDoor);
        
        activityView.addView(ll);
    }
    
    private void openDoor(){
    	// The modified copy of the Location is sent back here, which is how an opened door reaches
    	// the calling activity.
    	Intent data = new Intent();
		data.putExtra(DUNGEON_LOCATION, mLocation);
		setResult(RESULT_OK, data);
		finish();
    }
   
    
 

}
