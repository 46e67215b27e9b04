package com.dordezo.jjplane.game.Npc;

import com.dordezo.jjplane.fighter.HitObject;
import com.dordezo.jjplane.fighter.gameData;
import com.dordezo.jjplane.fn;
import com.dordezo.jjplane.game.player.playerBase;
import com.dordezo.jjplane.window.Graphics;

/**
 * An enemy. x, y is its centre and hw, hh half its hit box: a shot at sx, sy hits when
 * |sx - x| < hw and |sy - y| < hh. NpcManager drops it once hp is 0 or less, or out is set.
 */
public abstract class npcBase extends HitObject {
	public float x, y;
	public float hw, hh;
	public int hp;
	boolean out;
	public abstract void paint(Graphics g);
	public abstract void upDate();

	// a shot's point sx, sy inside this enemy's hit box
	public boolean covers(float sx, float sy) {
		return Math.abs(sx - x) < hw && Math.abs(sy - y) < hh;
	}

	// the player touching this enemy
	@Override
	public boolean hitCheck(HitObject obj) {
		playerBase p = (playerBase) obj;
		return Math.abs(p.x - x) < hw + 35 && Math.abs(p.y - y) < hh + 18;
	}

	@Override
	public void onHit(int damage) {
		hp -= damage;
	}

	// this frame's player shots and rockets; true when they killed it
	boolean takeShots() {
		onHit(gameData.playerbullet.hitNpc(this) + gameData.propmng.hitNpc(this));
		return hp <= 0;
	}

	void dropBolls(int n) {
		for (int i = 0; i < n; i++) {
			gameData.propmng.Create(3, x + fn.rand(-(int) hw, (int) hw),
					y + fn.rand(-(int) hh, (int) hh), 0);
		}
	}

	// enemy shots and enemies touching the player; nothing while gameData.wudi > 0
	public static void hurtPlayer(float d) {
		if (gameData.wudi <= 0) {
			gameData.hp_bili -= d;
			if (gameData.hp_bili < 0) {
				gameData.hp_bili = 0;
			}
		}
	}

	// aimed at the player, in fn.getAngle's degrees
	float toPlayer() {
		return fn.getAngle(gameData.player.x - x, gameData.player.y - y);
	}
}
