/*
 * Plays the shared "effect_2" sequence once at a fixed point with a different blend mode, then
 * marks itself for removal.
 */
package com.dordezo.jjplane.game.effection;

import com.dordezo.jjplane.fighter.gameData;
import com.dordezo.jjplane.opengl.FrameAnimation;
import com.dordezo.jjplane.window.Graphics;

public class effect_2 extends effectBase {
	public effect_2(float _x, float _y) {
		hp = 1;
		this.x = _x;
		this.y = _y;
		fa = new FrameAnimation() {
			@Override
			public void playEnd(String name) {
				effect_2.this.hp = 0;
			}
		};
		fs = gameData.effectmanager.fs2;
		fa.setMode(0);
		fa.playFrameSequence(fs);
	}

	@Override
	public void paint(Graphics g) {
		// The blend mode is switched to 2 only for this draw and reset to 1 afterwards, so later
		// drawing is unaffected.
		g.setBlend(2);
		fa.paintf(g, x, y, 0.5f, 0.5f, 1.0f, 1.0f, 0.0f, -1);
		g.setBlend(1);
	}

	@Override
	public void upDate() {
		fa.upDate();
		if(hp <= 0){
			fa.release();
		}
	}

}
