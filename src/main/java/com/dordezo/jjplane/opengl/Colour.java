/*
 * Holds one colour two ways, as four float channels and as one packed int, and each setter keeps
 * both in step: the int setter unpacks the bytes into fractions, while the float setter clamps and
 * then repacks.
 */
package com.dordezo.jjplane.opengl;

/**
 * Channels are 0..1 (larger values are clamped, so 255 counts as 1); d_argb is the same colour
 * packed 0xAARRGGBB.
 */
public class Colour {
	public float d_alpha, d_red, d_green, d_blue;
	public int d_argb;

	// Opaque white.
	public Colour() {
		setARGB(-1);
	}

	public Colour(int argb) {
		setARGB(argb);
	}

	public Colour(float a, float r, float g, float b) {
		setARGB(a, r, g, b);
	}

	public void setARGB(int argb) {
		d_argb = argb;
		// The unsigned shift keeps the top byte positive, so 0x80FF0000 gives alpha 128/255 where
		// a signed shift would give a negative value.
		d_alpha = (argb >>> 24) / 255f;
		d_red = ((argb >> 16) & 0xff) / 255f;
		d_green = ((argb >> 8) & 0xff) / 255f;
		d_blue = (argb & 0xff) / 255f;
	}

	public void setARGB(float a, float r, float g, float b) {
		d_alpha = clamp(a);
		d_red = clamp(r);
		d_green = clamp(g);
		d_blue = clamp(b);
		d_argb = (toByte(d_alpha) << 24) | (toByte(d_red) << 16)
				| (toByte(d_green) << 8) | toByte(d_blue);
	}

	public void setAlpha(float a) {
		setARGB(a, d_red, d_green, d_blue);
	}

	public float getAlpha() {
		return d_alpha;
	}

	public float getRed() {
		return d_red;
	}

	public float getGreen() {
		return d_green;
	}

	public float getBlue() {
		return d_blue;
	}

	private static float clamp(float v) {
		return v < 0 ? 0 : v > 1 ? 1 : v;
	}

	/**
	 * Rounds to the nearest byte: 0.5 gives 127.5 + 0.5, which is 128.
	 */
	private static int toByte(float v) {
		return (int) (v * 255 + 0.5f);
	}
}
