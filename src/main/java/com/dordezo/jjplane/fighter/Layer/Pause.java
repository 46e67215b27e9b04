/*
 * Layer that adds nothing beyond passing its placement arguments to Layer.
 */
package com.dordezo.jjplane.fighter.Layer;

import com.dordezo.jjplane.window.Layer;

public class Pause extends Layer {
	
	public Pause(float x,float y,
			float w,float h,float ax,float ay){
		super(x,y,w,h,ax,ay);
	}
}
