/*
 * A stage-3 boat that drifts left at 1.5 per update and loops back when it moves off screen.
 */
package com.dordezo.jjplane.game.effection;

import com.dordezo.jjplane.fighter.gameData;
import com.dordezo.jjplane.opengl.Image;
import com.dordezo.jjplane.opengl.t3;
import com.dordezo.jjplane.window.Graphics;

public class effect_bg3_boat extends effectBase{
	public effect_bg3_boat() {
		hp = 1;
		x=1200;
		y=359;
		im = t3.image("bg3_boat");
	}
	Image im;
	@Override
	public void paint(Graphics g) {
		g.drawImagef(im, x, y, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, -1);
	}

	@Override
	public void upDate() {
		x-=1.5f;
		// After reaching -300 it jumps to 900, not to its starting x of 1200.
		if(x<=-300){
			x = 900;
		}
		// Removes itself as soon as the stage is no longer 3.
		if(gameData.Guanka!=3){
			hp = 0;
		}
	}

}
