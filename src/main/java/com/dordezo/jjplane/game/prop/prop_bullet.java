package com.dordezo.jjplane.game.prop;

import com.dordezo.jjplane.fighter.planeState;
import com.dordezo.jjplane.opengl.Image;
import com.dordezo.jjplane.opengl.t3;
import com.dordezo.jjplane.window.Graphics;

/** The wingman's shot: straight right, freed off screen. */
public class prop_bullet extends propBase {
	Image im;

	public prop_bullet(float _x, float _y) {
		x = _x;
		y = _y;
		damage = 1;
		type = planeState.PLYAER1BULLET_BUJIAN;
		im = t3.image("xiaofeiji_bullet");
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, 0, -1);
	}

	@Override
	public void upDate() {
		x += 12;
		if (x > 850) {
			hp = 0;
		}
	}
}
