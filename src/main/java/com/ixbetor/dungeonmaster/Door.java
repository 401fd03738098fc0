/*
 * A door that starts closed and stays open once open() runs; open() reports success every time,
 * even for a door that is already open.
 */
package com.ixbetor.dungeonmaster;

import java.io.Serializable;

public class Door implements Serializable {

	private static final long serialVersionUID = -7547434045028941222L;
    private boolean mOpen = false;
   
    public Door(){   	
    }
    
    public boolean open(){
    	mOpen = true;
    	return true;
    	
    }
    
    public boolean isOpen(){   	
    	return mOpen;   	
    }
    
    public String toString(){
    	return "Door";
    }
   
    
}
