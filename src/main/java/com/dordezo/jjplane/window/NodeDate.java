/*
 * Holds a node's position, scale (defaulting to 1,1), anchor, colour, rotation angle and an
 * integer state.
 */
package com.dordezo.jjplane.window;

import com.dordezo.jjplane.opengl.Colour;
import com.dordezo.jjplane.opengl.Vector2;

class NodeDate {
	Vector2 pos;
	Vector2 scale;
	Vector2 anchor;
	Colour  colour;
	float angle;
	int state;
	public NodeDate() {
		pos = new Vector2();
		scale = new Vector2(1, 1);
		anchor = new Vector2();
		colour = new Colour();
		angle = 0;
		state = 0;
	}
}
