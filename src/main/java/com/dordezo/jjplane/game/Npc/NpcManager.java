package com.dordezo.jjplane.game.Npc;

import com.dordezo.jjplane.fighter.HitObject;
import com.dordezo.jjplane.fighter.gameData;
import com.dordezo.jjplane.opengl.FrameSequence;
import com.dordezo.jjplane.opengl.t3;
import com.dordezo.jjplane.window.Graphics;

public class NpcManager {
	public npcBase[] npc;
	public int length;
	// the three enemy sheets' loops, shared by every Npc
	FrameSequence[] fs = new FrameSequence[4];

	public NpcManager(int max) {
		length = max;
		npc = new npcBase[length];
		for (int k = 1; k <= 3; k++) {
			fs[k] = t3.frameMgr.createFrameSequence(Npc.SHEET[k], 0, 0);
			for (int i = 0; i < Npc.FRAMES[k]; i++) {
				fs[k].addFrame(t3.imgMgr.getImageset(Npc.SHEET[k]).getImage("" + i), 0, 0, 100);
			}
		}
	}

	public void Paint(Graphics g) {
		for (int i = 0; i < length; i++) {
			if (npc[i] != null) {
				npc[i].paint(g);
			}
		}
	}

	public void Update() {
		for (int i = 0; i < length; i++) {
			if (npc[i] != null) {
				npc[i].upDate();
				if (npc[i].hp <= 0 || npc[i].out) {
					npc[i] = null;
				}
			}
		}
	}

	/**
	 * Enemies touching the player: a wave enemy crashes (explosion, 0.1 off hp_bili), a boss takes
	 * 0.01 each update of contact.
	 */
	public void hitCheck(HitObject player) {
		for (int i = 0; i < length; i++) {
			if (npc[i] != null && npc[i].hitCheck(player)) {
				if (npc[i] instanceof Npc) {
					npcBase.hurtPlayer(0.1f);
					gameData.effectmanager.Create(1, npc[i].x, npc[i].y, 0);
					npc[i] = null;
				} else {
					npcBase.hurtPlayer(0.01f);
				}
			}
		}
	}

	/**
	 * Kind 1-3: a wave enemy at x, y on path move. Kind 0: the boss of stage gameData.Guanka.
	 * Takes the first free slot; with none free nothing is created.
	 */
	public void Create(int kind, float x, float y, int move) {
		for (int i = 0; i < length; i++) {
			if (npc[i] == null) {
				if (kind == 0) {
					npc[i] = gameData.Guanka == 2 ? new Npc_boss2() : new Npc_boss(gameData.Guanka);
				} else {
					npc[i] = new Npc(kind, x, y, move, fs[kind]);
				}
				break;
			}
		}
	}
}
