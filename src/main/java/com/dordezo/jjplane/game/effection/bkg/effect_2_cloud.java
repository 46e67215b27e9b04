/*
 * Background cloud image that moves left 10 units per update while gameData.Guanka is 2 and jumps
 * back to its start x on reaching -600. When Guanka is anything else it sets hp to 0 so the
 * manager removes it.
 */
package com.dordezo.jjplane.game.effection.bkg;

import com.dordezo.jjplane.fighter.gameData;
import com.dordezo.jjplane.opengl.Image;
import com.dordezo.jjplane.opengl.t3;
import com.dordezo.jjplane.window.Graphics;

//2_Cloud 背景云彩
public class effect_2_cloud extends effect_BGBase{
	float position_x;
	Image im;
	public effect_2_cloud(float _x,float _y){
		position_x =_x;
		im =t3.image("2_cloud");
		hp =1;
		x =_x;
		y =_y;
	}
	@Override
	public void paint(Graphics g) {
		g.drawImagef(im, x, y, 0.5f, 0.5f, 2,1, 0, -1);
	}

	@Override
	public void upDate() {
		if(gameData.Guanka ==2){
		x=x-10;
		if (x<= -600) {
			x =position_x;
		}
	}else{
		hp =0;
	}
	}

}
