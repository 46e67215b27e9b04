/*
 * Base for single timed animation steps. Each subclass computes one property of an ActionDate from
 * a time. ComboAction groups them and uses d_tag to choose which property to copy, and d_delay and
 * d_duration to offset and clamp that time.
 */
package com.dordezo.jjplane.action;

import com.dordezo.jjplane.opengl.Colour;
import com.dordezo.jjplane.opengl.Vector2;

public abstract class Action {
	
	/**
	 * Each tag is a distinct bit, so ComboAction can OR them into one mask and test it.
	 */
	public static final int ACTION_MOVE = 0x1;
	public static final int ACTION_SCALE = 0x2;
	public static final int ACTION_ROTATE = 0x4; 
	public static final int ACTION_COLOUR = 0x8; 
	public static final int ACTION_ANCHOR = 0x10;
	
	public static final float DEFAULT_ROTATE = 0.0f;
	public static final Vector2 DEFAULT_MOVE = new Vector2(0.0f, 0.0f);
	public static final Vector2 DEFAULT_SCALE = new Vector2(1.0f, 1.0f);
	public static final Vector2 DEFAULT_ANCHOR = new Vector2(0.0f, 0.0f);
	public static final Colour DEFAULT_COLOUR = new Colour(255,255,255,255);
	
	ActionDate d_actionVal;
	int d_tag;
	//Time Control
	int d_delay;
	int d_duration;
	
	public abstract ActionDate  countDate(int currTime);
	
	public  void setDelay(int delay){d_delay = delay;}
	public void setDuration(int dur){d_duration =dur;}
}
