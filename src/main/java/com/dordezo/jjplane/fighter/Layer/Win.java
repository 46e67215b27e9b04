/*
 * Layer whose upDate and paint overrides are empty, so it has no effect of its own on each frame.
 */
package com.dordezo.jjplane.fighter.Layer;

import com.dordezo.jjplane.window.Graphics;
import com.dordezo.jjplane.window.Layer;

public class Win extends Layer {
	
	public Win(float x,float y,
			float w,float h,float ax,float ay){
		super(x,y,w,h,ax,ay);
	}

	@Override
	public void upDate() {
	}

	@Override
	public void paint(Graphics g) {
	}
}
