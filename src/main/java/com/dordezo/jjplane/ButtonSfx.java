/*
 * Two static mutable strings, downSfx and upSfx, both initialised to the same value.
 */
package com.dordezo.jjplane;

public class ButtonSfx {

	public static String downSfx = "button";
	public static String upSfx = "button";
}
