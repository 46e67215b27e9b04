/*
 * Common base for player planes. It holds public position and hp, keeps hit handling that reports
 * no hit, and leaves drawing, per-update logic and touch targeting to subclasses.
 */
package com.dordezo.jjplane.game.player;

import com.dordezo.jjplane.fighter.HitObject;
import com.dordezo.jjplane.window.Graphics;

public abstract class playerBase extends HitObject{
	public float x,y;
	public int hp;
	@Override
	public boolean hitCheck(HitObject obj) {
		return false;
	}
	@Override
	public void onHit(int result) {
	}
	public abstract void paint(Graphics g);
	public abstract void upDate();
public abstract void touch(float x,float y);

}
