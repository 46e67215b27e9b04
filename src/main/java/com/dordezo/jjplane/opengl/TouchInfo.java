package com.dordezo.jjplane.opengl;

/**
 * One pointer, in buffer coordinates. state: 0 pressed, 1 dragged, 3 released.
 */
public class TouchInfo {
	public int id, state;
	public float x, y, move_x, move_y, size;
}
