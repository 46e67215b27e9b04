/*
 * Plays the shared "effect_1" sequence once at a fixed point, then marks itself for removal.
 */
package com.dordezo.jjplane.game.effection;

import com.dordezo.jjplane.fighter.gameData;
import com.dordezo.jjplane.opengl.FrameAnimation;
import com.dordezo.jjplane.window.Graphics;

public class effect_1 extends effectBase {
	public effect_1(float _x, float _y) {
		hp = 1;
		this.x = _x;
		this.y = _y;
		// The end callback sets hp to 0. On that same update the animation is released, and the
		// manager frees the slot.
		fa = new FrameAnimation() {
			@Override
			public void playEnd(String name) {
				effect_1.this.hp = 0;
			}
		};
		fs = gameData.effectmanager.fs1;
		fa.setMode(0);
		fa.playFrameSequence(fs);
	}

	@Override
	public void paint(Graphics g) {
		fa.paintf(g, x, y, 0.5f, 0.5f, 1.0f, 1.0f, 0.0f, -1);
	}

	@Override
	public void upDate() {
		fa.upDate();
		if(hp <= 0){
			fa.release();
		}
	}
}
