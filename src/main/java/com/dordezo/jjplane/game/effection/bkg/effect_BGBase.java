/*
 * Base for background effects; effectBGManager removes any effect whose hp falls to 0 or below.
 */
package com.dordezo.jjplane.game.effection.bkg;

import com.dordezo.jjplane.window.Graphics;

public abstract class effect_BGBase{
	public int hp;
	float x,y;
	public abstract void paint(Graphics g);
	public abstract void upDate();

}
