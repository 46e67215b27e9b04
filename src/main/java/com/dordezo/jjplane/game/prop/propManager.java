package com.dordezo.jjplane.game.prop;

import com.dordezo.jjplane.fighter.HitObject;
import com.dordezo.jjplane.fighter.gameData;
import com.dordezo.jjplane.opengl.Image;
import com.dordezo.jjplane.opengl.t3;
import com.dordezo.jjplane.window.Graphics;

/**
 * Player-side props: wingmen (type 1), rocket volleys (type 2) and energy balls (type 3).
 */
public class propManager {
	public propBase[] prop;
	public int length;
	static Image[] im_boll = new Image[9];

	public propManager(int max) {
		length = max;
		prop = new propBase[length];
		for (int i = 0; i < 9; i++) {
			im_boll[i] = t3.imgMgr.getImageset("EnergyBoll").getImage("energyboll" + i);
		}
	}

	public void Paint(Graphics g) {
		for (int i = 0; i < length; i++) {
			if (prop[i] != null) {
				prop[i].paint(g);
			}
		}
	}

	public void Update() {
		for (int i = 0; i < length; i++) {
			if (prop[i] != null) {
				prop[i].upDate();
				if (prop[i].hp <= 0) {
					prop[i] = null;
				}
			}
		}
	}

	/**
	 * Type 1: a wingman at y offset param from the player. Type 2: param + 2 rockets from the
	 * player (x and y unused). Type 3: an energy ball at x, y.
	 */
	public void Create(int type, float x, float y, int param) {
		switch (type) {
		case 1:
			add(new prop_xiaofeiji(x, y, param));
			break;
		case 2:
			int n = param + 2;
			for (int i = 0; i < n; i++) {
				add(new prop_rocket(gameData.player.x, gameData.player.y, (i - (n - 1) / 2f) * 3));
			}
			break;
		case 3:
			add(new prop_boll(x, y));
			break;
		}
	}

	/** Takes the first free slot; with none free the prop is dropped. */
	void add(propBase p) {
		for (int i = 0; i < length; i++) {
			if (prop[i] == null) {
				prop[i] = p;
				break;
			}
		}
	}

	/** Picks up every energy ball the player touches. */
	public void hitCheck(HitObject player) {
		for (int i = 0; i < length; i++) {
			if (prop[i] instanceof prop_boll && prop[i].hitCheck(player)) {
				gameData.num_boll++;
				gameData.numboll_jiade++;
				prop[i] = null;
			}
		}
	}

	/**
	 * Removes every rocket touching npc, with a spark at each, and returns their summed damage.
	 */
	public int hitNpc(HitObject npc) {
		int damage = 0;
		for (int i = 0; i < length; i++) {
			if (prop[i] != null && prop[i].damage > 0 && prop[i].hitCheck(npc)) {
				damage += prop[i].damage;
				gameData.effectmanager.Create(6, prop[i].x, prop[i].y, 0);
				prop[i] = null;
			}
		}
		return damage;
	}
}
