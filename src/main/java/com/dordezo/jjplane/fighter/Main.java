/*
 * Entry point of the game: it fixes an 800 by 480 logical size, sets display options, and loads
 * assets in numbered stages through onLoading. Each progress value loads a group of image folders,
 * slices named image sets, sets up audio, or registers scenes. Stage 9 looks up image sets by
 * name, so the folder stages before it must already have run.
 */
package com.dordezo.jjplane.fighter;

import android.view.KeyEvent;

import com.dordezo.jjplane.fighter.Scene.Game;
import com.dordezo.jjplane.fighter.Scene.GuanQia;
import com.dordezo.jjplane.fighter.Scene.GuoGuan;
import com.dordezo.jjplane.fighter.Scene.Help;
import com.dordezo.jjplane.fighter.Scene.JiKu;
import com.dordezo.jjplane.fighter.Scene.PauseScene;
import com.dordezo.jjplane.fighter.Scene.Set;
import com.dordezo.jjplane.fighter.Scene.Shopp;
import com.dordezo.jjplane.fighter.Scene.Title;
import com.dordezo.jjplane.opengl.MainGame;
import com.dordezo.jjplane.opengl.t3;

public class Main extends MainGame {

	@Override
	public void init() {
		setSize(800.0F, 480.0F);
	}

	@Override
	public void main() {
		setBackgroundColour(-1);
		d_activity.isShowFps(false);
	}

	/**
	 * Progress values without a case, such as 8, do nothing.
	 */
	public static void onLoading(int progress) {

		switch (progress) {
		
		case 0:
			t3.imgMgr.loadImageForDir("image");
			break;
		case 1:
			t3.imgMgr.loadImageForDir("image/button");
			break;
			
		case 2:
			t3.imgMgr.loadImageForDir("image/npc");
			break;
		case 3:
			t3.imgMgr.loadImageForDir("image/npcbullet");
			break;
		case 4:
			t3.imgMgr.loadImageForDir("image/playerbullet");
			t3.imgMgr.loadImageForDir("image/effect");
			break;
		case 5:
			t3.imgMgr.loadImageForDir("image/player");
			t3.imgMgr.loadImageForDir("image/title");
			break;
		case 6:
			t3.imgMgr.loadImageForDir("image/background");
			t3.imgMgr.loadImageForDir("image/guanqia");
			t3.imgMgr.loadImageForDir("image/UI");
			break;

		case 7:
			t3.imgMgr.loadImageForDir("image/boss");
			break;
		// Each named image set looked up here comes from one of the folders loaded in stages 0 to
		// 7.
		case 9:
			t3.imgMgr.getImageset("MPC_05").createImage("", 1, 9);
			t3.imgMgr.getImageset("Player_down").createImage("", 1, 7);
			t3.imgMgr.getImageset("Player_up").createImage("", 1, 7);
			t3.imgMgr.getImageset("Player02_down").createImage("", 1, 7);
			t3.imgMgr.getImageset("Player02_up").createImage("", 1, 7);
			t3.imgMgr.getImageset("npc_2").createImage("", 1, 9);
			t3.imgMgr.getImageset("npc_1").createImage("", 1, 7);
			t3.imgMgr.getImageset("effect_coll").createImage("", 6, 1);
			t3.imgMgr.getImageset("tx2").createImage("tx2_", 2, 4);
			t3.imgMgr.getImageset("EnergyBoll").createImage("energyboll", 3, 3);
			break;
		// The menu and game tracks can only be set to loop once the audio folder has been
		// initialized.
		case 10:
			t3.gameAudio.initialize("audio");
			t3.gameAudio.get("menu").setLooping(true);
			t3.gameAudio.get("game").setLooping(true);
			break;
		// Registers each scene under a string key; title is shown right after the scenes before it
		// are added, and help is registered last.
		case 11:
			t3.sceneMgr.addScene(new Title("title"), true);
			t3.sceneMgr.addScene(new JiKu("jiku"), true);
			t3.sceneMgr.addScene(new Shopp("shopp"), true);
			t3.sceneMgr.addScene(new Set("set"), true);
			t3.sceneMgr.addScene(new Game("game"), true);
			t3.sceneMgr.addScene(new PauseScene("pauses"), true);
			t3.sceneMgr.addScene(new GuanQia("guanqia"), true);
			t3.sceneMgr.addScene(new GuoGuan("guoguan"), true);
			t3.sceneMgr.getScene("title").show(false);
			t3.sceneMgr.addScene(new Help("help"), true);
			break;
		
		}
	}

	/**
	 * Returning true consumes the back key; every other key returns false.
	 */
	@Override
	public boolean KeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK)
			return true;
		return false;
	}

}
