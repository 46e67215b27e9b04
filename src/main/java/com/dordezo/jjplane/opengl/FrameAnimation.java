package com.dordezo.jjplane.opengl;

import com.dordezo.jjplane.window.Graphics;

/**
 * Plays a FrameSequence by the frame clock. Modes: 0 plays once then calls playEnd, 2 plays once
 * and holds the last frame, 3 loops.
 */
public class FrameAnimation {
	FrameSequence d_fs;
	int d_mode = 0;
	int d_time;
	boolean d_end;

	public void setMode(int mode) {
		d_mode = mode;
	}

	public void playFrameSequence(int id) {
		playFrameSequence(t3.frameMgr.getFrameSequence(id));
	}

	// Always starts from the first frame.
	public void playFrameSequence(FrameSequence fs) {
		d_fs = fs;
		d_time = 0;
		d_end = false;
	}

	public void upDate() {
		if (d_fs == null || d_end)
			return;
		d_time += MainGame.lastTime();
		int total = d_fs.d_totalTime;
		if (d_time >= total) {
			if (d_mode == 3) {
				d_time = total > 0 ? d_time % total : 0;
			} else {
				d_time = total;
				d_end = true;
				if (d_mode == 0)
					playEnd(d_fs.d_name);
			}
		}
	}

	// anchor in pixels of the sequence box
	public void paint(Graphics g, float x, float y, float ax, float ay, float sx, float sy,
			float rotate, int colour) {
		if (d_fs == null || d_fs.d_images.isEmpty())
			return;
		int i = d_fs.frameAt(d_time);
		float[] off = d_fs.d_offsets.get(i);
		g.drawImage(d_fs.d_images.get(i), x, y, ax - off[0], ay - off[1], sx, sy, rotate, colour);
	}

	// anchor as a fraction of the sequence box (of the frame's image when the box is 0 x 0)
	public void paintf(Graphics g, float x, float y, float ax, float ay, float sx, float sy,
			float rotate, int colour) {
		if (d_fs == null || d_fs.d_images.isEmpty())
			return;
		Image im = d_fs.d_images.get(d_fs.frameAt(d_time));
		float w = d_fs.d_width > 0 ? d_fs.d_width : im.width();
		float h = d_fs.d_height > 0 ? d_fs.d_height : im.height();
		paint(g, x, y, ax * w, ay * h, sx, sy, rotate, colour);
	}

	// Stops playing; the sequence itself stays in FrameMgr (effects share theirs).
	public void release() {
		d_fs = null;
	}

	public void playEnd(String name) {
	}
}
