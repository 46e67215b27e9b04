package com.dordezo.jjplane.game.prop;

import com.dordezo.jjplane.fighter.HitObject;
import com.dordezo.jjplane.game.player.playerBase;
import com.dordezo.jjplane.window.Graphics;

/** Energy ball: drifts left, turning through its nine pictures, until picked up or gone. */
public class prop_boll extends propBase {
	int time;

	public prop_boll(float _x, float _y) {
		x = _x;
		y = _y;
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(propManager.im_boll[time / 4 % 9], x, y, 0.5f, 0.5f, 1, 1, 0, -1);
	}

	@Override
	public void upDate() {
		time++;
		x -= 1.5f;
		if (x < -30) {
			hp = 0;
		}
	}

	@Override
	public boolean hitCheck(HitObject player) {
		playerBase p = (playerBase) player;
		return Math.abs(p.x - x) < 50 && Math.abs(p.y - y) < 35;
	}
}
