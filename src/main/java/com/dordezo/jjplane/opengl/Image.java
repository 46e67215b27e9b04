package com.dordezo.jjplane.opengl;

/**
 * One picture, or one region of an imageset's picture (pixels, y down). Made only by Imageset.
 */
public class Image {
	Imageset d_imageset;
	float d_x, d_y, d_width, d_height;

	Image(Imageset set, float x, float y, float w, float h) {
		d_imageset = set;
		d_x = x;
		d_y = y;
		d_width = w;
		d_height = h;
	}

	public float width() {
		return d_width;
	}

	public float height() {
		return d_height;
	}

	public float getWidth() {
		return d_width;
	}

	public float getHeight() {
		return d_height;
	}

	public Imageset getImageset() {
		return d_imageset;
	}
}
