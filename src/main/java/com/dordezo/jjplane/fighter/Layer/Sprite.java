/*
 * Layer whose paint and upDate overrides are empty, so it draws nothing and keeps no state.
 */
package com.dordezo.jjplane.fighter.Layer;

import com.dordezo.jjplane.window.Graphics;
import com.dordezo.jjplane.window.Layer;

public class Sprite extends Layer {
	
	public Sprite(float x,float y,
			float w,float h,float ax,float ay){
		super(x,y,w,h,ax,ay);
	}
	@Override
	public void paint(Graphics g) {
	}
	@Override
	public void upDate() {
	}
	
}
