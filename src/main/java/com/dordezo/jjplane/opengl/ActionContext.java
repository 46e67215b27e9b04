package com.dordezo.jjplane.opengl;

import com.dordezo.jjplane.action.ComboActionMgr;
import com.dordezo.jjplane.window.SceneMgr;
import com.dordezo.jjplane.window.WindowMgr;

/**
 * The engine's shared managers. Created here in order: SceneMgr is a Window, so the managers a
 * Window uses come first.
 */
public class ActionContext {
	public static MainGame mainGame;
	public static WindowMgr winMgr = new WindowMgr();
	public static TimerMgr timerMgr = new TimerMgr();
	public static ComboActionMgr cactMgr = new ComboActionMgr();
	public static ImageMgr imgMgr = new ImageMgr();
	public static FrameMgr frameMgr = new FrameMgr();
	public static SceneMgr sceneMgr = new SceneMgr();
	public static TextMgr textMgr;
	public static GameAudio gameAudio;

	public static Image image(String name) {
		return imgMgr.getImage(name);
	}
}
