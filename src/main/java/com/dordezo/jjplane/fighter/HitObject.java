/*
 * Abstract base for objects that check hits against each other and take damage.
 */
package com.dordezo.jjplane.fighter;

public abstract class HitObject {
	public int type;
	public abstract boolean hitCheck(HitObject obj);
	public abstract void onHit(int damage);
}
