package com.ixbetor.dungeonmaster;

import java.io.Serializable;

public class Room extends Location implements Serializable {
	private static final long serialVersionUID = 4590982365354412856L;
	
	/**
	 * The door starts ahead; the level goes straight to Location.
	 */
	String mDoorLocation = "ahead";

	public Room(long level) {
		super(level);
	}	
}
