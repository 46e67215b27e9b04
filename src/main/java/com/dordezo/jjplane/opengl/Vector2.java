/*
 * Mutable 2D point with public float fields; the no-argument constructor leaves (0,0).
 */
package com.dordezo.jjplane.opengl;

public class Vector2 {
	public float d_x, d_y;

	public Vector2() {
	}

	public Vector2(float x, float y) {
		d_x = x;
		d_y = y;
	}

	public void setXY(float x, float y) {
		d_x = x;
		d_y = y;
	}

	public float getX() {
		return d_x;
	}

	public float getY() {
		return d_y;
	}
}
