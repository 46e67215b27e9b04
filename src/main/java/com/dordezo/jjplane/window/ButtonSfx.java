/*
 * Default sound names that each Button copies when it is constructed, so reassigning them affects
 * only buttons created afterwards.
 */
package com.dordezo.jjplane.window;

public class ButtonSfx {
	public static String downSfx = "button";
	public static String upSfx = "button";
}
