package com.ixbetor.dungeonmaster;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * Saves and loads one Character by Java serialization to an app-private file named at
 * construction.
 */
public class GameData {

	public static final String TAG = "GameData";
	private Context mContext;
	private File dataFile;
	private String mFilename;

	public GameData(Context c, String f){
		mContext = c;
		mFilename = f;		

	}

	/**
	 * Returns null when the file does not exist; other I/O errors and unknown classes go to the
	 * caller.
	 */
	public Character loadCharacter() throws IOException, ClassNotFoundException{

		Character player = null;

		ObjectInputStream reader = null;
		FileInputStream in = null;

		//Try to read the file - or, if cannot find a file by that name,
		//return null

		try {

			in = mContext.openFileInput(mFilename);
			reader = new ObjectInputStream(in);
			player = (Character) reader.readObject();			
			
		} catch (FileNotFoundException fnfe) {

			Log.w(TAG, "No Game data file named: " + mFilename);			

		} finally {
			// Closing the object stream also closes the file stream under it. Where the object
			// stream could not read its header, the file stream is closed on its own.
			if(reader != null) 
				reader.close();
			else if(in != null)
				in.close();
		}

		return player;
	}



	public void saveCharacter (Character character) throws IOException {
		ObjectOutputStream writer = null;

		try {
			// MODE_PRIVATE replaces any earlier save.
			OutputStream out = mContext.openFileOutput(mFilename, Context.MODE_PRIVATE);
			writer = new ObjectOutputStream(out);
			writer.writeObject(character);
			Log.i(TAG, "Wrote " + character.getName() + " to: " + mFilename);

		} catch (FileNotFoundException fnfe) {

			Log.w(TAG, "Tried to write data to disk but no Game data file named: " + mFilename);
			

		} finally {
			if(writer != null)
				writer.close();
		}
	}

}
