/*
 * Plays a level-transition animation. Each frame, paint draws the level-select screen for the
 * level in gameData.Guanka and then two copies of one overlay image on top. upDate moves the two
 * copies apart until the upper one is off screen, and then switches to the "guanqia" scene. init
 * loads the overlay and sets the start positions. enter and resume start the "game" sound, and
 * exit and pause pause it.
 */
package com.dordezo.jjplane.fighter.Scene;

import android.view.KeyEvent;

import com.dordezo.jjplane.fighter.gameData;
import com.dordezo.jjplane.opengl.ActionContext;
import com.dordezo.jjplane.opengl.Image;
import com.dordezo.jjplane.window.Graphics;
import com.dordezo.jjplane.window.Scene;

public class GuoGuan extends Scene
{

	Image im;
	/**
	 * Vertical centres of the two overlay copies. They are public static, so every instance and
	 * other classes share them, and within this class only init sets them.
	 */
	public static float y1,y2;
	public GuoGuan(String name)
	{
		super(name);
	}

	@Override
	public void init()
	{
		im=ActionContext.image("guoguanqiehuan");
		y1=120;
		y2=360;
	}

	@Override
	public void enter()
	{
		ActionContext.gameAudio.playSound("game");
	}

	@Override
	public void exit()
	{
		ActionContext.gameAudio.pauseSound("game");
	}

	@Override
	public void pause()
	{
		ActionContext.gameAudio.pauseSound("game");
	}

	@Override
	public void resume()
	{
		ActionContext.gameAudio.playSound("game");
	}

	@Override
	public void paint(Graphics g)
	{
		// Images are drawn in order, so later ones cover earlier ones: background, frame, tabs,
		// level picture, and finally the two overlay copies on top.
		g.drawImagef(ActionContext.image("guanka_beijing"), 400, 240, 0.5f, 0.5f, 1, 1, 0, -1);
		g.drawImagef(ActionContext.image("xiaokuang"), 400, 240, 0.5f, 0.5f, 1, 1, 0, -1);
		g.drawImagef(ActionContext.image("guanka_02"), 174, 70, 0.5f, 0.5f, 1, 1, 0, -1);
		// Guanka values 1 to 5 each pick a level picture; any other value draws no level picture.
		if(gameData.Guanka==1)
		{
			g.drawImagef(ActionContext.image("guan1"), 400, 244, 0.5f, 0.5f, 1, 1, 0, -1);
		}
		else if(gameData.Guanka==2)
		{
			g.drawImagef(ActionContext.image("guan2"), 400, 244, 0.5f, 0.5f, 1, 1, 0, -1);			
		}
		else if(gameData.Guanka==3)
		{
			g.drawImagef(ActionContext.image("guan3"), 400, 244, 0.5f, 0.5f, 1, 1, 0, -1);		
		}
		else if (gameData.Guanka == 4) {
			g.drawImagef(ActionContext.image("guan4"), 400, 244, 0.5f, 0.5f, 1, 1, 0, -1);		
		}
		else if (gameData.Guanka == 5) {
			g.drawImagef(ActionContext.image("guan5"), 400, 244, 0.5f, 0.5f, 1, 1, 0, -1);		
		}
		g.drawImagef(ActionContext.image("jiku_01"), 472, 70, 0.5f, 0.5f, 1, 1, 0, -1);
		g.drawImagef(ActionContext.image("shop_01"), 323, 70, 0.5f, 0.5f, 1, 1, 0, -1);
		g.drawImagef(ActionContext.image("back_01"), 626, 70, 0.5f, 0.5f, 1, 1, 0, -1);
		g.drawImagef(ActionContext.image("left_01"), 155, 240, 0.5f, 0.5f, 1, 1, 0, -1);
		g.drawImagef(ActionContext.image("right_01"), 645, 240, 0.5f, 0.5f, 1, 1, 0, -1);
		g.drawImagef(ActionContext.image("go_01"), 400, 380, 0.5f, 0.5f, 1, 1, 0, -1);
		g.drawImagef(im,400,y1,0.5f,0.5f,1,1,0,-1);
		g.drawImagef(im,400,y2,0.5f,0.5f,1,1,0,-1);
	}

	@Override
	public void upDate()
	{
		// Each update moves the copies 3.5 apart in opposite directions. Starting from 120, y1
		// first reaches -120 or below on the 69th update (120 - 69*3.5 = -121.5), when y2 is at
		// 601.5.
		y2+=3.5f;
		y1-=3.5f;
		if(y1<=-120)
		{
			gotoScene("guanqia");
		}
	}

	@Override
	public void action_end(int action_id)
	{

	}

	@Override
	public boolean OnTouchPressed(int Button, float x, float y)
	{
		return false;
	}

	@Override
	public boolean OnTouchMoved(int Button, float x, float y)
	{
		return false;
	}

	@Override
	public boolean OnTouchReleased(int Button, float x, float y)
	{
		return false;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event)
	{
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event)
	{
		return false;
	}

}
