/*
 * Mutable width and height pair with public fields.
 */
package com.dordezo.jjplane.opengl;

public class Size {
	public float d_width, d_height;

	public Size(float width, float height) {
		d_width = width;
		d_height = height;
	}
}
