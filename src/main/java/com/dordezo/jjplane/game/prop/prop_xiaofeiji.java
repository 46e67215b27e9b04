package com.dordezo.jjplane.game.prop;

import com.dordezo.jjplane.fighter.Scene.Shopp;
import com.dordezo.jjplane.fighter.gameData;
import com.dordezo.jjplane.opengl.Image;
import com.dordezo.jjplane.opengl.t3;
import com.dordezo.jjplane.window.Graphics;

/**
 * Wingman: stays just behind the player at y offset off and fires while the player is alive on
 * screen; a higher shop level fires more often (every 25, 20, 15, 10 updates).
 */
public class prop_xiaofeiji extends propBase {
	float off;
	int time;
	Image im;

	public prop_xiaofeiji(float _x, float _y, int _off) {
		off = _off;
		x = _x - 30;
		y = _y + off;
		im = t3.image("xiaofeiji");
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, 0, -1);
	}

	@Override
	public void upDate() {
		x = gameData.player.x - 30;
		y = gameData.player.y + off;
		time++;
		if (gameData.hp_bili > 0 && gameData.player.x >= 0 && gameData.player.x <= 900
				&& time % (30 - 5 * Shopp.xiaofeiji_lv) == 0) {
			gameData.playerbullet.Create(7, x + 20, y, 0);
		}
	}
}
