package com.dordezo.jjplane.opengl;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One picture file. Image 0 is the whole picture; cut images follow from index 1.
 */
public class Imageset {
	float d_width, d_height;
	// texture size: the picture padded to powers of two
	int d_texWidth, d_texHeight;
	// 0 until the texture is made in the current GL context
	int d_texture;
	// the pixels, kept until the imageset is deleted, so that a new GL context can have them
	Bitmap d_bitmap;
	ArrayList<Image> d_images = new ArrayList<Image>();
	HashMap<String, Image> d_names = new HashMap<String, Image>();

	Imageset(Bitmap bitmap) {
		d_bitmap = bitmap;
		d_width = bitmap.getWidth();
		d_height = bitmap.getHeight();
		d_texWidth = pow2(bitmap.getWidth());
		d_texHeight = pow2(bitmap.getHeight());
		d_images.add(new Image(this, 0, 0, d_width, d_height));
		GLRender.getSingleton().loadTexture(this);
	}

	static int pow2(int n) {
		int p = 1;
		while (p < n)
			p <<= 1;
		return p;
	}

	public Image getImage(int index) {
		return d_images.get(index);
	}

	public Image getImage(String name) {
		return d_names.get(name);
	}

	// Cuts the picture into cols x rows cells named prefix+0, prefix+1 ... in reading order.
	public void createImage(String prefix, int cols, int rows) {
		float w = d_width / cols, h = d_height / rows;
		for (int r = 0; r < rows; r++)
			for (int c = 0; c < cols; c++)
				createImage(prefix + (r * cols + c), c * w, r * h, w, h);
	}

	public Image createImage(String name, float x, float y, float w, float h) {
		Image im = new Image(this, x, y, w, h);
		d_images.add(im);
		d_names.put(name, im);
		return im;
	}
}
