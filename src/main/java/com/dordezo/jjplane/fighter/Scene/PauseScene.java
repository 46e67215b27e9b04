/*
 * Pause panel with three controls: continue returns the "game" scene to play, menu sends it to the
 * title and resets several gameData values, and a two-state button toggles mute. init loads the
 * images before building the buttons, because the buttons are given them. paint draws only the
 * panel image, and the "game" sound plays or pauses with the scene's lifecycle.
 */
package com.dordezo.jjplane.fighter.Scene;

import android.view.KeyEvent;

import com.dordezo.jjplane.fighter.gameData;
import com.dordezo.jjplane.opengl.ActionContext;
import com.dordezo.jjplane.opengl.Image;
import com.dordezo.jjplane.window.Button;
import com.dordezo.jjplane.window.Graphics;
import com.dordezo.jjplane.window.Scene;
import com.dordezo.jjplane.window.StateButton;

public class PauseScene extends Scene
{
	StateButton soundButton;
	Image im_panel,im_soundOn,im_soundOff,im_goOn,im_goOnDown,im_menu,im_menuDown;
	public PauseScene(String name)
	{
		super(name);
	}

	@Override
	public void init()
	{
		im_panel=ActionContext.image("di");
		im_soundOn=ActionContext.image("soundon");
		im_soundOff=ActionContext.image("soundoff");
		im_goOn=ActionContext.image("goon_01");
		im_goOnDown=ActionContext.image("goon_02");
		im_menu=ActionContext.image("menubutton_01");
		im_menuDown=ActionContext.image("menubutton_02");
		addChild(new Button(400,260,
				im_goOn,im_goOnDown)
		{
			@Override
			public void down(int button)
			{
				// Both navigation buttons first call hide(false) on their parent and then call
				// gotoScene on the scene registered as "game", not on this one.
				father().hide(false);
				ActionContext.sceneMgr.getScene("game").gotoScene("game");
			}
		});
		addChild(new Button(400,320,
				im_menu,im_menuDown)
		{
			@Override
			public void down(int button)
			{
				father().hide(false);
				ActionContext.sceneMgr.getScene("game").gotoScene("title");
				gameData.numboll_jiade=0;
				gameData.fire_time=1000;
				gameData.fix_time=1000;
				gameData.wudi_time=1000;
			}
		});
		soundButton = new StateButton(460, 185,
				new Image[] { im_soundOn,im_soundOff })
		{
			@Override
			public void state_change(int bn)
			{
				// Mute follows the parity of the shared gameData.soundtimes counter. From 0, the
				// first change makes it 1, which is odd, so audio is muted and state 1 shows
				// soundoff. The next change makes it 2, which unmutes and shows soundon.
				gameData.soundtimes++;
				if (gameData.soundtimes % 2 == 0)
				{
					ActionContext.gameAudio.setMute(false);
					PauseScene.this.soundButton.setState(0);
				} else
				{
					ActionContext.gameAudio.setMute(true);
					PauseScene.this.soundButton.setState(1);
				}
			}
		};
		// The button is kept in soundButton so that state_change can set its displayed state.
		addChild(soundButton);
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
		g.drawImagef(im_panel, 400, 240, 0.5f, 0.5f, 1, 1, 0, -1);
	}

	@Override
	public void upDate()
	{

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
