package com.dordezo.jjplane.opengl;

import java.util.HashMap;

/**
 * Keeps every frame sequence by id.
 */
public class FrameMgr {
	HashMap<Integer, FrameSequence> d_sequences = new HashMap<Integer, FrameSequence>();
	int d_nextId = 0;

	public FrameSequence createFrameSequence() {
		return createFrameSequence("", 0, 0);
	}

	// A box of 0 x 0 takes each frame's image size.
	public FrameSequence createFrameSequence(String name, int width, int height) {
		FrameSequence fs = new FrameSequence(d_nextId++, name, width, height);
		d_sequences.put(fs.d_id, fs);
		return fs;
	}

	public FrameSequence getFrameSequence(int id) {
		return d_sequences.get(id);
	}
}
