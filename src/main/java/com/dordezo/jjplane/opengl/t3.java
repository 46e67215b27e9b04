package com.dordezo.jjplane.opengl;

/**
 * Short name for ActionContext, plus messages to the game.
 */
public class t3 extends ActionContext {

	// "886" (bye-bye) ends the game.
	public static void message(String msg) {
		if ("886".equals(msg))
			MainGame.exit();
	}
}
