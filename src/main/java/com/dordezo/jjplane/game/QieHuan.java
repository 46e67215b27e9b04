package com.dordezo.jjplane.game;

import com.dordezo.jjplane.opengl.Image;
import com.dordezo.jjplane.opengl.t3;
import com.dordezo.jjplane.window.Graphics;

/**
 * Stage-cleared transition: the two halves of "guoguanqiehuan" slide in from the top and bottom
 * edges; once closed, the game scene goes to "guoguan", which opens them again.
 */
public class QieHuan {
	Image im;
	float y1, y2;

	public QieHuan() {
		im = t3.image("guoguanqiehuan");
		y1 = -120;
		y2 = 600;
	}

	public void paint(Graphics g) {
		g.drawImagef(im, 400, y1, 0.5f, 0.5f, 1, 1, 0, -1);
		g.drawImagef(im, 400, y2, 0.5f, 0.5f, 1, 1, 0, -1);
	}

	public void Update() {
		// Same 3.5 per update as GuoGuan; closed at 120 and 360.
		y1 += 3.5f;
		y2 -= 3.5f;
		if (y1 >= 120) {
			y1 = 120;
			y2 = 360;
			t3.sceneMgr.getScene("game").gotoScene("guoguan");
		}
	}
}
