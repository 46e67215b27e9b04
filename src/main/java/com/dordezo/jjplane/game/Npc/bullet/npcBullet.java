package com.dordezo.jjplane.game.Npc.bullet;

import com.dordezo.jjplane.fighter.HitObject;
import com.dordezo.jjplane.fighter.gameData;
import com.dordezo.jjplane.fn;
import com.dordezo.jjplane.game.player.playerBase;
import com.dordezo.jjplane.opengl.Image;
import com.dordezo.jjplane.opengl.t3;
import com.dordezo.jjplane.window.Graphics;

/**
 * An enemy shot flying at angle (fn.getAngle's degrees). Types 1, 2: small and large shots of the
 * wave enemies; 3: the bosses' fan; 7: the missile of stage 3's background plane, which turns
 * toward the player for its first 120 updates. hp 0 frees it.
 */
public class npcBullet extends HitObject {
	public float x, y;
	float angle, v;
	int kind, time;
	public int hp;
	Image im;

	public npcBullet(int _type, float _x, float _y, float _angle) {
		kind = _type;
		x = _x;
		y = _y;
		angle = _angle;
		hp = 1;
		v = kind == 7 ? 3 : kind == 3 ? 3.5f : 4.5f;
		im = t3.image("npcbullet_" + kind);
	}

	public void paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, -angle, -1);
	}

	public void upDate() {
		time++;
		if (kind == 7 && time < 120) {
			float d = fn.get360Angle(fn.getAngle(gameData.player.x - x, gameData.player.y - y)
					- angle + 180) - 180;
			angle += Math.max(-2, Math.min(2, d));
		}
		x += fn.getVectorX(angle, v);
		y += fn.getVectorY(angle, v);
		if (x < -40 || x > 840 || y < -40 || y > 520) {
			hp = 0;
		}
	}

	// the player
	@Override
	public boolean hitCheck(HitObject obj) {
		playerBase p = (playerBase) obj;
		return Math.abs(p.x - x) < 30 && Math.abs(p.y - y) < 14;
	}

	@Override
	public void onHit(int damage) {
		hp = 0;
	}
}
