/*
 * Root Window, sized to the buffer, that registers Scenes as its children. It maps each scene name
 * to the window handle issued by t3.winMgr, so lookups go from name to handle to winMgr.getWindow.
 * Newly registered scenes start hidden, stopped and not rendered. They get init() only when
 * requested. Its own paint, update and event hooks do nothing. Its touch handlers return true and
 * its key handlers return false.
 */
package com.dordezo.jjplane.window;

import android.util.Log;
import android.view.KeyEvent;

import com.dordezo.jjplane.opengl.MainGame;
import com.dordezo.jjplane.opengl.t3;

import java.util.HashMap;

/**
 * 代表一个窗口容器Window，所有的Scene由此管理
 */
public class SceneMgr extends Window {
	boolean d_isRun ;
	int d_oldScene;
	int d_currentScene;
	HashMap<String, Integer> d_scene;
	
	public SceneMgr() {
		 // Keyed by scene name, so registering a second scene with the same name replaces the
		 // stored handle while both remain children.
		 d_scene = new HashMap<String,Integer>(50);		 
		 d_isRun = true;
		 d_oldScene = -1;
		 d_currentScene = -1;
		 setSize(MainGame.d_bufWidth,MainGame.d_bufHeight);
	}

	@Override
	public void paint(Graphics g) {

	}
	
	@Override
	public void paintOver(Graphics g){

	}
	
	@Override
	public void upDate() {

	}

	@Override
	public void this_event(int event) {
		
	}

	@Override
	public void child_event(int event, int handle) {
		
	}

	@Override
	public void father_event(int event) {
		
	}

	public void pause() {

	}

	public void resume() {
		
	}
	
	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		return true;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		return true;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		return true;
	}
	
	@Override
	public boolean KeyPressed(int keyCode,KeyEvent event){
		return false;
	}
	
	@Override
	public boolean KeyReleased(int keyCode,KeyEvent event){
		return false;
	}
	/**
	 * 获得Scene个数
	 * */
	public int getCount() {
		return d_scene.size();
	}

	public Scene getCurrentScene() {
		Scene window = null;
		// -1 means no current scene. In that case a warning is logged and null is returned.
		if(d_currentScene != -1){
			window = (Scene) t3.winMgr.getWindow(d_currentScene);
		}else{
			Log.w("debug","currentState get Failed ,notFind \ufffd\ufffdMaybe delete");
		}
		return window;
	}
	
	/**
	 * 加Scene，要求Handle获得成功
	 */
	public void addScene(int handle,boolean isInit) {
		// The handle must refer to a Scene, or the cast throws. If no window is found for the
		// handle, nothing is registered.
		Scene currentScene = (Scene) t3.winMgr.getWindow(handle);
		if (currentScene != null) {
			// Flags are set before addChild, so the scene joins the tree already hidden and
			// stopped.
			currentScene.d_show = false;
			currentScene.d_stop = true;
			currentScene.d_render = false;
			d_scene.put(currentScene.getName(), handle);
			addChild(handle);
			if(isInit){
				currentScene.init();
			}
		}
	}
	
	/**
	 * 加Scene
	 */
	public void addScene(Scene currentScene,boolean isInit){
		// Skips null and any scene whose d_handle is not -1, meaning one that already holds a
		// handle.
		if(currentScene == null ||currentScene.d_handle != -1)return;
		// The window manager assigns the handle that the name map then stores.
		int handle = t3.winMgr.addWindow(currentScene);	 
		currentScene.d_show = false;
		currentScene.d_stop = true;
		currentScene.d_render = false;
		d_scene.put(currentScene.getName(),handle);
		addChild(handle);
		if(isInit){
			currentScene.init();
		}

	}
	
	public Scene getScene(String name) {
		// Returns null for an unregistered name, and otherwise resolves the stored handle through
		// winMgr.
		return d_scene.containsKey(name) ? 
				(Scene) t3.winMgr.getWindow(d_scene.get(name))
				: null;
	}

	@Override
	public void action_end(int id) {
		
	}
}
