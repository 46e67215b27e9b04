package com.dordezo.jjplane.game.Npc;

import com.dordezo.jjplane.fighter.gameData;
import com.dordezo.jjplane.fighter.planeState;
import com.dordezo.jjplane.opengl.FrameAnimation;
import com.dordezo.jjplane.opengl.FrameSequence;
import com.dordezo.jjplane.opengl.Image;
import com.dordezo.jjplane.opengl.t3;
import com.dordezo.jjplane.window.Graphics;

/**
 * A wave enemy of kind 1 (npc_1), 2 (npc_2) or 3 (MPC_05). It flies left along its path and fires
 * at the player while on screen. Paths: 0 straight, 1 weave, 2 stop at x 560 for 240 updates,
 * 3 drift toward the player's height.
 */
public class Npc extends npcBase {
	// per kind: sheet, frames, hp, speed, updates between shots, bullet type, energy balls
	static final String[] SHEET = { "", "npc_1", "npc_2", "MPC_05" };
	static final int[] FRAMES = { 0, 7, 9, 9 };
	static final int[] HP = { 0, 2, 4, 8 };
	static final float[] SPEED = { 0, 2.5f, 2f, 1.5f };
	static final int[] FIRE = { 0, 120, 100, 70 };
	static final int[] BULLET = { 0, 1, 2, 2 };
	static final int[] BOLL = { 0, 1, 2, 3 };

	int kind, move, time, hold;
	float y0;
	FrameAnimation fa;

	public Npc(int _kind, float _x, float _y, int _move, FrameSequence fs) {
		kind = _kind;
		move = _move;
		x = _x;
		y = y0 = _y;
		type = kind == 1 ? planeState.NPC_1 : planeState.NPC_2;
		hp = HP[kind];
		Image im = t3.imgMgr.getImageset(SHEET[kind]).getImage("0");
		hw = im.width() * 0.4f;
		hh = im.height() * 0.4f;
		fa = new FrameAnimation();
		fa.setMode(3);
		fa.playFrameSequence(fs);
	}

	@Override
	public void paint(Graphics g) {
		fa.paintf(g, x, y, 0.5f, 0.5f, 1, 1, 0, -1);
	}

	@Override
	public void upDate() {
		time++;
		fa.upDate();
		float v = SPEED[kind];
		switch (move) {
		case 1:
			x -= v;
			y = y0 + 60 * (float) Math.sin(time * 0.05f);
			break;
		case 2:
			if (x > 560 || hold++ > 240) {
				x -= v;
			}
			break;
		case 3:
			x -= v;
			y += Math.max(-1, Math.min(1, gameData.player.y - y));
			break;
		default:
			x -= v;
		}
		if (x > 50 && x < 780 && time % FIRE[kind] == FIRE[kind] / 2) {
			gameData.npcbulletmng.Create(BULLET[kind], x - hw, y, toPlayer());
		}
		if (x < -100) {
			out = true;
		}
		if (takeShots()) {
			gameData.effectmanager.Create(1, x, y, 0);
			dropBolls(BOLL[kind]);
		}
	}
}
