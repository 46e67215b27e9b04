/*
 * Opens the pause scene over the game with the button at (775, 24) and checks that the plane and
 * the stage clock stay still. It toggles sound twice, continues, then pauses again and goes to the
 * title, which resets values kept for the stage.
 */
package com.dordezo.jjplane.game;

import static org.junit.Assert.*;

import com.dordezo.jjplane.Device;
import com.dordezo.jjplane.fighter.gameData;
import com.dordezo.jjplane.opengl.t3;
import com.dordezo.jjplane.window.StateButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PauseTest {
	@Test
	public void pauseFreezesTheWorldTogglesSoundAndContinuesOrGoesToTitle() {
		Device d = new Device();
		d.toTitle();
		d.tap(650, 200);
		d.tap(400, 380);
		d.frames(5);
		d.tap(775, 24);
		d.frames(1);
		assertEquals("game,pauses", d.shownScenes());
		float x = gameData.player.x;
		int zl = gameData.zltime;
		d.frames(10);
		assertEquals(x, gameData.player.x, 0);
		assertEquals(zl, gameData.zltime);

		// The private soundButton is read by reflection so its state can be checked against
		// gameAudio's d_mute.
		StateButton sound = (StateButton) Device.field(t3.sceneMgr.getScene("pauses"), "soundButton");
		d.tap(460, 185);
		assertEquals(true, Device.field(t3.gameAudio, "d_mute"));
		assertEquals(1, sound.state());
		d.tap(460, 185);
		assertEquals(false, Device.field(t3.gameAudio, "d_mute"));
		assertEquals(0, sound.state());

		d.tap(400, 260); // continue
		assertEquals("game", d.shownScenes());
		d.frames(5);
		// The plane's x keeps rising after continue, which shows the world runs again.
		assertTrue(gameData.player.x > x);

		d.tap(775, 24);
		d.frames(1);
		// These values are changed before Menu so that the reset is visible: numboll_jiade goes
		// back to 0 and the three skill times to 1000.
		gameData.numboll_jiade = 7;
		gameData.wudi_time = 3;
		d.tap(400, 320); // menu
		assertEquals("title", d.shownScenes());
		assertEquals(0, gameData.numboll_jiade);
		assertEquals(1000, gameData.wudi_time);
		assertEquals(1000, gameData.fix_time);
		assertEquals(1000, gameData.fire_time);
	}
}
