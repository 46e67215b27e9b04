package com.dordezo.jjplane.game.prop;

import com.dordezo.jjplane.fighter.planeState;
import com.dordezo.jjplane.opengl.Image;
import com.dordezo.jjplane.opengl.t3;
import com.dordezo.jjplane.window.Graphics;

/** One rocket of a volley: fans out from the player, then speeds up to the right. */
public class prop_rocket extends propBase {
	float vx, vy;
	Image im;

	public prop_rocket(float _x, float _y, float _vy) {
		x = _x;
		y = _y;
		vx = 1;
		vy = _vy;
		damage = 5;
		type = planeState.PLAYER1BULLET_12;
		im = t3.image("rocket");
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, (float) Math.toDegrees(Math.atan2(vy, vx)), -1);
	}

	@Override
	public void upDate() {
		x += vx;
		y += vy;
		vx = Math.min(vx + 0.6f, 16);
		vy *= 0.92f;
		if (x > 850) {
			hp = 0;
		}
	}
}
