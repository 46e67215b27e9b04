/*
 * Fighter-selection screen. Navigation buttons lead to the shop, level and title scenes, and two
 * fighter buttons set gameData.playerstyle; paint draws the OK marker under whichever fighter
 * position points to. The second fighter must first be bought for 3500 from gameData.num_boll, and
 * a purchase only sets gameData.hasbuyed, so choosing it takes a further tap. Both fighter buttons
 * do nothing while gameData.playerchoose is true.
 */
package com.dordezo.jjplane.fighter.Scene;

import android.view.KeyEvent;

import com.dordezo.jjplane.Dialog.shopDialog;
import com.dordezo.jjplane.fighter.gameData;
import com.dordezo.jjplane.opengl.ActionContext;
import com.dordezo.jjplane.opengl.MainGame;
import com.dordezo.jjplane.utils.MyTost;
import com.dordezo.jjplane.window.Button;
import com.dordezo.jjplane.window.Graphics;
import com.dordezo.jjplane.window.Scene;

public class JiKu extends Scene
{

	/**
	 * 0 marks the first fighter and 1 the second. It starts at 0 and only the fighter buttons
	 * change it; it is never read back from gameData.playerstyle.
	 */
	int position;

	public JiKu(String name)
	{
		super(name);
	}

	@Override
	public void init()
	{
		addChild(new Button(323, 70, 
				ActionContext.image("shop_01"),
				ActionContext.image("shop_02"))
		{
			@Override
			public void down(int button)
			{
				JiKu.this.gotoScene("shopp");
			}
		});
		addChild(new Button(174, 70, 
				ActionContext.image("guanka_01"), ActionContext.image("guanka_02"))
		{
			@Override
			public void down(int button)
			{
				JiKu.this.gotoScene("guanqia");
			}
		});
		addChild(new Button(626, 70, 
				ActionContext.image("back_01"), ActionContext.image("back_02"))
		{
			@Override
			public void down(int button)
			{
				JiKu.this.gotoScene("title");
			}
		});
		addChild(new Button(252, 260, ActionContext.image("zhanji_01"))
		{

			@Override
			public void down(int button)
			{
				if (gameData.playerchoose == false)
				{
					JiKu.this.position = 0;
					gameData.playerstyle =1;
				}
			}
		});
		addChild(new Button(548, 260, ActionContext.image("zhanji_02"))
		{

			@Override
			public void down(int button)
			{
				if (gameData.playerchoose == false)
				{
					// Example: with num_boll 4000 and hasbuyed false, a tap leaves 500 and sets
					// hasbuyed without selecting. The next tap takes this first branch and selects
					// the fighter.
					if (gameData.hasbuyed == true)
					{
						JiKu.this.position = 1;
						gameData.playerstyle = 2;
					} 
					else if (gameData.num_boll>=3500)
					{
						MyTost.ToastDialog(MainGame.d_activity, "消耗3500能量球获得超级战机");
						gameData.num_boll -= 3500;
						gameData.hasbuyed = true;
					} 
					else
					{
						// With too few balls, a toast is shown and shopDialog.buyNengliang is
						// posted to the Android UI thread through runOnUiThread rather than called
						// directly.
						MyTost.ToastDialog(MainGame.d_activity, "能量球不足");
						MainGame.d_activity.runOnUiThread(new Runnable()
						{
							@Override
							public void run()
							{
								shopDialog.buyNengliang();
							}
						});

					}
				}
			}
		});
	}

	@Override
	public void enter()
	{
		// Calls hide(false) on the scene registered as "pauses". That scene's own buttons make the
		// same call on their parent before switching scenes.
		ActionContext.sceneMgr.getScene("pauses").hide(false);
		ActionContext.gameAudio.playSound("menu");
	}

	@Override
	public void exit()
	{
		ActionContext.gameAudio.pauseSound("menu");
	}

	@Override
	public void pause()
	{
		ActionContext.gameAudio.pauseSound("menu");
	}

	@Override
	public void resume()
	{
		ActionContext.gameAudio.playSound("menu");
	}

	@Override
	public void paint(Graphics g)
	{
		g.drawImagef(ActionContext.image("guanka_beijing"), 400, 240, 0.5f, 0.5f, 1, 1, 0, -1);
		g.drawImagef(ActionContext.image("jiku_02"), 472, 70, 0.5f, 0.5f, 1, 1, 0, -1);
		if(position==0)
		{
			g.drawImagef(ActionContext.image("OK"), 252, 340, 0.5f, 0.5f, 1, 1, 0, -1);		
		}
		else if(position==1)
		{
			g.drawImagef(ActionContext.image("OK"), 548, 340, 0.5f, 0.5f, 1, 1, 0, -1);		
		}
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
