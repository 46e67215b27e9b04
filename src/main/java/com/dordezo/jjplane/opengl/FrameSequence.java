package com.dordezo.jjplane.opengl;

import java.util.ArrayList;

/**
 * Frames of images, each shown for its time (ms) at its offset inside a width x height box.
 * Made by FrameMgr.
 */
public class FrameSequence {
	int d_id;
	String d_name;
	float d_width, d_height;
	ArrayList<Image> d_images = new ArrayList<Image>();
	ArrayList<float[]> d_offsets = new ArrayList<float[]>();
	ArrayList<Integer> d_times = new ArrayList<Integer>();
	int d_totalTime;

	FrameSequence(int id, String name, float width, float height) {
		d_id = id;
		d_name = name;
		d_width = width;
		d_height = height;
	}

	public void addFrame(int timeMs, Image im) {
		addFrame(im, 0, 0, timeMs);
	}

	public void addFrame(Image im, float offX, float offY, int timeMs) {
		d_images.add(im);
		d_offsets.add(new float[] { offX, offY });
		d_times.add(timeMs);
		d_totalTime += timeMs;
	}

	public int getId() {
		return d_id;
	}

	// index of the frame shown at time ms from the start (the last one past the end)
	int frameAt(int ms) {
		int i = 0;
		for (; i < d_times.size() - 1; i++) {
			ms -= d_times.get(i);
			if (ms < 0)
				break;
		}
		return i;
	}
}
