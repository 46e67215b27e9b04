package com.dordezo.jjplane.game.Npc.bullet;

import com.dordezo.jjplane.fighter.HitObject;
import com.dordezo.jjplane.game.Npc.npcBase;
import com.dordezo.jjplane.window.Graphics;

public class npcBulletManager {
	public npcBullet[] npcbullet;
	public int length;

	public npcBulletManager(int max) {
		length = max;
		npcbullet = new npcBullet[length];
	}

	public void Paint(Graphics g) {
		for (int i = 0; i < length; i++) {
			if (npcbullet[i] != null) {
				npcbullet[i].paint(g);
			}
		}
	}

	public void Update() {
		for (int i = 0; i < length; i++) {
			if (npcbullet[i] != null) {
				npcbullet[i].upDate();
				if (npcbullet[i].hp <= 0) {
					npcbullet[i] = null;
				}
			}
		}
	}

	// Shots touching the player are spent; each takes 0.05 off hp_bili, the missile 0.1.
	public void hitCheck(HitObject player) {
		for (int i = 0; i < length; i++) {
			if (npcbullet[i] != null && npcbullet[i].hitCheck(player)) {
				npcBase.hurtPlayer(npcbullet[i].kind == 7 ? 0.1f : 0.05f);
				npcbullet[i] = null;
			}
		}
	}

	/**
	 * Takes the first free slot; with none free the shot is dropped.
	 */
	public void Create(int type, float x, float y, float angle) {
		for (int i = 0; i < length; i++) {
			if (npcbullet[i] == null) {
				npcbullet[i] = new npcBullet(type, x, y, angle);
				break;
			}
		}
	}
}
