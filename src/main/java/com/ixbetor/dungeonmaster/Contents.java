/*
 * A named item with a quantity, serializable so it can travel inside a Location's contents list;
 * both fields stay unset until their setters run.
 */
package com.ixbetor.dungeonmaster;

import java.io.Serializable;

public class Contents implements Serializable{

	private static final long serialVersionUID = 2500035756253461589L;
	private String mName;
	private long mQuantity;
	
		
	
	public void setName(String name){
		this.mName = name;
	}
	
	public void setQuantity(long quant){
		this.mQuantity = quant;
	}
	
	public String getName(){
		return mName;
	}
	
	public long getQuantity(){
		return mQuantity;
	}
	
	
	
}
