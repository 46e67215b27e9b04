package com.dordezo.jjplane.opengl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.opengl.GLUtils;

import com.dordezo.jjplane.window.Graphics;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * All GL calls of the game (OpenGL ES 1.x). Coordinates are buffer pixels (800x480, y down); the
 * projection set in Changed maps them to the screen.
 */
public class GLRender {
	static GLRender single = null;
	public GL10 gl;
	FloatBuffer d_vertex = buffer(), d_texCoord = buffer();
	float d_scaleX = 1, d_scaleY = 1, d_bufHeight = 480;

	public static GLRender getSingleton() {
		if (single == null)
			single = new GLRender();
		return single;
	}

	static FloatBuffer buffer() {
		return ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
	}

	public void glCreated() {
		gl.glDisable(GL10.GL_DEPTH_TEST);
		gl.glDisable(GL10.GL_DITHER);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glTexEnvf(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);
		setBlend(Graphics.BM_NORMAL);
		// a new context holds none of the old textures: every imageset gets its texture again
		for (Imageset set : ActionContext.imgMgr.d_imagesets.values()) {
			set.d_texture = 0;
			loadTexture(set);
		}
	}

	public void Changed(int w, int h, int bufW, int bufH) {
		d_scaleX = (float) w / bufW;
		d_scaleY = (float) h / bufH;
		d_bufHeight = bufH;
		gl.glViewport(0, 0, w, h);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		gl.glOrthof(0, bufW, bufH, 0, -1, 1);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
	}

	// Makes the imageset's texture once GL is there (pixels padded to powers of two). The pixels
	// stay, so that a new GL context can have them again.
	void loadTexture(Imageset set) {
		if (gl == null || set.d_texture != 0)
			return;
		Bitmap bm = set.d_bitmap;
		if (bm.getWidth() != set.d_texWidth || bm.getHeight() != set.d_texHeight) {
			Bitmap pad = Bitmap.createBitmap(set.d_texWidth, set.d_texHeight, Bitmap.Config.ARGB_8888);
			new Canvas(pad).drawBitmap(bm, 0, 0, null);
			bm.recycle();
			set.d_bitmap = bm = pad;
		}
		int[] id = new int[1];
		gl.glGenTextures(1, id, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, id[0]);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bm, 0);
		set.d_texture = id[0];
	}

	void deleteTexture(Imageset set) {
		set.d_bitmap.recycle();
		set.d_bitmap = null;
		if (gl != null && set.d_texture != 0)
			gl.glDeleteTextures(1, new int[] { set.d_texture }, 0);
	}

	// Textures the bitmap's pixels are premultiplied, so is the colour.
	void colour(int argb) {
		float a = (argb >>> 24) / 255f;
		gl.glColor4f((argb >> 16 & 0xff) / 255f * a, (argb >> 8 & 0xff) / 255f * a,
				(argb & 0xff) / 255f * a, a);
	}

	public void drawImage(Image im, float x, float y, float ax, float ay, float sx, float sy,
			float rotate, int argb) {
		quad(im, im.d_x, im.d_y, im.d_x + im.d_width, im.d_y + im.d_height, x, y, ax, ay, sx, sy,
				rotate, argb);
	}

	// src: a region of the image, in the image's pixels
	public void drawImage(Image im, Rect src, float x, float y, float ax, float ay, float sx,
			float sy, float rotate, int argb) {
		quad(im, im.d_x + src.d_left, im.d_y + src.d_top, im.d_x + src.d_right, im.d_y
				+ src.d_bottom, x, y, ax, ay, sx, sy, rotate, argb);
	}

	// Region l,t,r,b of the picture drawn with its anchor ax,ay at x,y, scaled and rotated about it.
	void quad(Image im, float l, float t, float r, float b, float x, float y, float ax, float ay,
			float sx, float sy, float rotate, int argb) {
		Imageset set = im.d_imageset;
		loadTexture(set);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, set.d_texture);
		colour(argb);
		float w = r - l, h = b - t;
		put(d_vertex, -ax, -ay, w - ax, -ay, -ax, h - ay, w - ax, h - ay);
		l /= set.d_texWidth;
		r /= set.d_texWidth;
		t /= set.d_texHeight;
		b /= set.d_texHeight;
		put(d_texCoord, l, t, r, t, l, b, r, b);
		gl.glPushMatrix();
		gl.glTranslatef(x, y, 0);
		gl.glRotatef(rotate, 0, 0, 1);
		gl.glScalef(sx, sy, 1);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, d_vertex);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, d_texCoord);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		gl.glPopMatrix();
	}

	static void put(FloatBuffer fb, float... v) {
		fb.clear();
		fb.put(v);
		fb.position(0);
	}

	public void drawLine(float x1, float y1, float x2, float y2, float width, int argb) {
		put(d_vertex, x1, y1, x2, y2);
		gl.glLineWidth(width);
		untextured(GL10.GL_LINES, 2, argb);
	}

	// four corners in order around the quad
	public void drawRect(float x1, float y1, float x2, float y2, float x3, float y3, float x4,
			float y4, int argb) {
		put(d_vertex, x1, y1, x2, y2, x3, y3, x4, y4);
		untextured(GL10.GL_TRIANGLE_FAN, 4, argb);
	}

	void untextured(int mode, int count, int argb) {
		gl.glDisable(GL10.GL_TEXTURE_2D);
		colour(argb);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, d_vertex);
		gl.glDrawArrays(mode, 0, count);
		gl.glEnable(GL10.GL_TEXTURE_2D);
	}

	// buffer coordinates, y down
	public void Scissor(int x, int y, int w, int h) {
		gl.glEnable(GL10.GL_SCISSOR_TEST);
		gl.glScissor((int) (x * d_scaleX), (int) ((d_bufHeight - y - h) * d_scaleY),
				(int) (w * d_scaleX), (int) (h * d_scaleY));
	}

	public void DisableScissor() {
		gl.glDisable(GL10.GL_SCISSOR_TEST);
	}

	public void setBlend(int mode) {
		switch (mode) {
		case Graphics.BM_NONE:
			gl.glDisable(GL10.GL_BLEND);
			return;
		case Graphics.BM_NORMAL:
			gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
			break;
		case Graphics.BM_PARTICLE:
			gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE);
			break;
		case Graphics.BM_COPY:
			gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ZERO);
			break;
		}
		gl.glEnable(GL10.GL_BLEND);
	}
}
