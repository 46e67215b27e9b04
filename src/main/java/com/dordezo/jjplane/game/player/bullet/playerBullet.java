package com.dordezo.jjplane.game.player.bullet;

import com.dordezo.jjplane.fighter.HitObject;
import com.dordezo.jjplane.fighter.planeState;
import com.dordezo.jjplane.game.Npc.npcBase;
import com.dordezo.jjplane.opengl.Image;
import com.dordezo.jjplane.opengl.t3;
import com.dordezo.jjplane.window.Graphics;

/**
 * One player shot: flies right at vx, with the vertical speed given by the caller, and is freed
 * (hp 0) when it leaves the screen or hits.
 */
public class playerBullet extends HitObject {
	public float x, y;
	float vx, vy, angle;
	public int hp;
	public int damage;
	Image im;

	public playerBullet(int _type, float _x, float _y, float _v) {
		x = _x;
		y = _y;
		vy = _v;
		hp = 1;
		switch (_type) {
		case 1:
			type = planeState.PLAYER1BULLET_1_0;
			vx = 14;
			damage = 1;
			break;
		case 2:
			type = planeState.PLAYER1BULLET_1_1;
			vx = 14;
			damage = 1;
			break;
		case 3:
			type = planeState.PLAYER1BULLET_2;
			vx = 12;
			damage = 2;
			break;
		case 6:
			type = planeState.PLAYER1BULLET_11;
			vx = 12;
			damage = 1;
			break;
		case 7: // the wingmen's
			type = planeState.PLAYER1BULLET_BUJIAN;
			vx = 12;
			damage = 1;
			break;
		}
		im = t3.image("playerbullet_" + _type);
		angle = (float) Math.toDegrees(Math.atan2(vy, vx));
	}

	public void paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.5f, 1, 1, angle, -1);
	}

	public void upDate() {
		x += vx;
		y += vy;
		if (x > 850 || y < -30 || y > 510) {
			hp = 0;
		}
	}

	// the shot's point inside the enemy's hit box
	@Override
	public boolean hitCheck(HitObject obj) {
		return ((npcBase) obj).covers(x, y);
	}

	@Override
	public void onHit(int damage) {
		hp = 0;
	}
}
