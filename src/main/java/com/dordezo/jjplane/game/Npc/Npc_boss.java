package com.dordezo.jjplane.game.Npc;

import com.dordezo.jjplane.fighter.gameData;
import com.dordezo.jjplane.fighter.planeState;
import com.dordezo.jjplane.opengl.Image;
import com.dordezo.jjplane.opengl.t3;
import com.dordezo.jjplane.window.Graphics;

/**
 * A stage's boss ("boss_0N"), drawn at the scale effect_boss1 draws its wreck with. It comes in
 * from the right shaking the screen, then sways up and down firing; killed, it leaves effect 2.
 */
public class Npc_boss extends npcBase {
	Image im;
	float sx, sy;
	int stage, time;

	public Npc_boss(int _stage) {
		stage = _stage;
		type = planeState.NPC_2;
		x = 1000;
		y = 240;
		hp = 60 + 30 * stage;
		im = t3.image("boss_0" + stage);
		sx = stage == 1 || stage == 3 ? -0.8f : 0.8f;
		sy = 0.8f;
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.5f, sx, sy, 0, -1);
	}

	@Override
	public void upDate() {
		time++;
		hw = Math.abs(sx) * im.width() * 0.4f;
		hh = sy * im.height() * 0.4f;
		if (time <= 120) {
			x += (620 - x) / 20;
			gameData.bkg.shake();
		} else {
			y = 240 + 130 * (float) Math.sin((time - 120) * 0.015f);
			float a = toPlayer();
			if (time % 80 == 0) {
				for (int i = -1; i <= 1; i++) {
					gameData.npcbulletmng.Create(2, x - hw, y, a + i * 12);
				}
			}
			// a fan to the left, wider on later stages
			if (time % 210 == 0) {
				int n = 4 + 2 * stage;
				for (int i = 0; i < n; i++) {
					gameData.npcbulletmng.Create(3, x - hw, y, 120 + 120f * i / (n - 1));
				}
			}
		}
		if (takeShots()) {
			gameData.effectmanager.Create(2, x, y, 0);
			dropBolls(20);
		}
	}
}
