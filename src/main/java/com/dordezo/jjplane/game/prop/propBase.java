package com.dordezo.jjplane.game.prop;

import com.dordezo.jjplane.fighter.HitObject;
import com.dordezo.jjplane.game.Npc.npcBase;
import com.dordezo.jjplane.window.Graphics;

/**
 * The manager drops a prop once hp is 0 or less after its update. Shots have damage > 0.
 */
public abstract class propBase extends HitObject {
	public float x, y;
	public int hp = 1;
	public int damage;
	public abstract void paint(Graphics g);
	public abstract void upDate();
	// shots: their point inside the enemy's hit box
	@Override
	public boolean hitCheck(HitObject obj) {
		return ((npcBase) obj).covers(x, y);
	}
	@Override
	public void onHit(int result) {
		hp = 0;
	}
}
