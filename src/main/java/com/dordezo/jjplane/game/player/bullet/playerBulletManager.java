package com.dordezo.jjplane.game.player.bullet;

import com.dordezo.jjplane.fighter.HitObject;
import com.dordezo.jjplane.fighter.gameData;
import com.dordezo.jjplane.window.Graphics;

public class playerBulletManager {
	public playerBullet[] bullet;
	public int length;

	public playerBulletManager(int max) {
		length = max;
		bullet = new playerBullet[length];
	}

	public void paint(Graphics g) {
		for (int i = 0; i < length; i++) {
			if (bullet[i] != null) {
				bullet[i].paint(g);
			}
		}
	}

	public void upDate() {
		for (int i = 0; i < length; i++) {
			if (bullet[i] != null) {
				bullet[i].upDate();
				if (bullet[i].hp <= 0) {
					bullet[i] = null;
				}
			}
		}
	}

	/**
	 * Takes the first free slot; with none free the shot is dropped. v is the vertical speed.
	 */
	public void Create(int type, float x, float y, float v) {
		for (int i = 0; i < length; i++) {
			if (bullet[i] == null) {
				bullet[i] = new playerBullet(type, x, y, v);
				break;
			}
		}
	}

	/**
	 * Removes every shot touching npc, with a spark at each, and returns their summed damage.
	 */
	public int hitNpc(HitObject npc) {
		int damage = 0;
		for (int i = 0; i < length; i++) {
			if (bullet[i] != null && bullet[i].hitCheck(npc)) {
				damage += bullet[i].damage;
				gameData.effectmanager.Create(6, bullet[i].x, bullet[i].y, 0);
				bullet[i] = null;
			}
		}
		return damage;
	}
}
