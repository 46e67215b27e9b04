/*
 * Common base for short-lived effects: a position, an optional frame animation and sequence, and
 * an hp value that the manager checks to remove the effect once it reaches zero or below.
 */
package com.dordezo.jjplane.game.effection;

import com.dordezo.jjplane.opengl.FrameAnimation;
import com.dordezo.jjplane.opengl.FrameSequence;
import com.dordezo.jjplane.window.Graphics;

public abstract class effectBase {
	float x;
	float y;
	FrameAnimation fa;
	FrameSequence fs;
	public int hp;
	public abstract void paint(Graphics g);
	public abstract void upDate();
}
