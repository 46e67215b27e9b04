/*
 * A stage-3 plane that creeps right and slightly down, fires type-7 NPC bullets on a timer, and
 * returns to its starting x.
 */
package com.dordezo.jjplane.game.effection;

import com.dordezo.jjplane.fighter.gameData;
import com.dordezo.jjplane.opengl.Image;
import com.dordezo.jjplane.opengl.t3;
import com.dordezo.jjplane.window.Graphics;

public class effect_bg3_plane extends effectBase {
	public effect_bg3_plane(float _x,float _y) {
		position_x = _x;
		hp = 1;
		x = _x;
		y = _y;
		im = t3.image("bg3_plane");
	}

	int time_bullet;
	Image im;
	float position_x;

	@Override
	public void paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1.0f, 1.0f, 0.0f, -1);
	}

	@Override
	public void upDate() {
		x += 0.2f;
		y += 0.003f;
		time_bullet++;
		// Fires at each multiple of 200 or 300. For example, it fires at 200, 300, 400 and 600,
		// and only once at 600.
		if (time_bullet % 200 == 0 || time_bullet % 300 == 0) {
			gameData.npcbulletmng.Create(7,
					x + im.getWidth() / 3.0f, y + im.getHeight() / 5.0f, 0.0f);
		}
		// position_x keeps the original x so the plane can restart from it once x reaches 1000.
		if (x >= 1000) {
			x = position_x;
		}
		if(gameData.Guanka!=3){
			hp = 0;
		}
	}

}
