package com.dordezo.jjplane.opengl;

public class T3Math {

	public static float DegToRad(float deg) {
		return deg * (float) Math.PI / 180f;
	}

	/**
	 * Direction from (x1,y1) to (x2,y2) in degrees [0,360), y down: 0 = right, 90 = up (as
	 * fn.getAngle).
	 */
	public static float getAngle(float x1, float y1, float x2, float y2) {
		float angle = (float) Math.toDegrees(Math.atan2(y1 - y2, x2 - x1));
		return angle < 0 ? angle + 360 : angle;
	}
}
