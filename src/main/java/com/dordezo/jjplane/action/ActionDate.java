/*
 * Holds the values ComboAction.upDate writes: offset, scale, anchor, rotation and colour. normal()
 * resets them all to the defaults in Action.
 */
package com.dordezo.jjplane.action;

import com.dordezo.jjplane.opengl.Colour;
import com.dordezo.jjplane.opengl.Vector2;

public class ActionDate {

	public static ActionDate  DEFAULT = new ActionDate();
	
	
	public Vector2 d_move;
	public Vector2 d_scale;
	public  Vector2 d_anchor;
	public float d_rotate;
	public  Colour d_colour;
	
	
	public ActionDate(){
		normal();
	}
	
	
	/**
	 * Assigns the shared default objects themselves, so those objects must be replaced, not
	 * mutated, or every default would change.
	 */
	public void normal(){
		d_move = Action.DEFAULT_MOVE;
		d_scale = Action.DEFAULT_SCALE;
		d_anchor = Action.DEFAULT_ANCHOR;
		d_rotate = Action.DEFAULT_ROTATE;
		d_colour = Action.DEFAULT_COLOUR;
	}
}
