/*
 * Layer that hands each update and paint to the shared background manager in gameData.bkg, which
 * must be set before the layer runs.
 */
package com.dordezo.jjplane.fighter.Layer;

import com.dordezo.jjplane.fighter.gameData;
import com.dordezo.jjplane.window.Graphics;
import com.dordezo.jjplane.window.Layer;

public class backGround extends Layer {
	
		public backGround(float x,float y,
				float w,float h,float ax,float ay){
			super(x,y,w,h,ax,ay);
		}

		@Override
		public void upDate() {
			gameData.bkg.upDate();
		
		}

		@Override
		public void paint(Graphics g) {
			gameData.bkg.paint(g);
		}
}
