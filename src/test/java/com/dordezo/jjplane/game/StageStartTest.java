/*
 * Starts stage 1 with plane 2 chosen. The game scene fades in from black and shows the single
 * background image 1_bg. A Player2 starts left of x 0 and flies in to (100, 240) while the fade
 * reaches full colour.
 */
package com.dordezo.jjplane.game;

import static org.junit.Assert.*;

import com.dordezo.jjplane.Device;
import com.dordezo.jjplane.fighter.gameData;
import com.dordezo.jjplane.game.player.Player2;
import com.dordezo.jjplane.opengl.Colour;
import com.dordezo.jjplane.opengl.t3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StageStartTest {
	@Test
	public void goShowsTheStageFromBlackAndTheChosenPlaneFliesIn() {
		Device d = new Device();
		d.toTitle();
		gameData.playerstyle = 2;
		d.tap(650, 200); // Go on the title
		d.tap(400, 380); // Go on stage select
		assertEquals("game", d.shownScenes());
		// The fade colour lives in the game scene's private d_realityDate and is read by
		// reflection.
		Colour c = (Colour) Device.field(Device.field(t3.sceneMgr.getScene("game"), "d_realityDate"), "colour");
		assertTrue(c.getRed() < 0.1f);
		assertSame(t3.image("1_bg"), Device.field(gameData.bkg.bkg[0], "im"));
		assertNull(gameData.bkg.bkg[1]);
		assertTrue(gameData.player instanceof Player2);
		assertTrue(gameData.player.x < 0);
		assertTrue(d.framesUntil(300, () -> gameData.player.x == 100 && c.getRed() > 0.99f));
		assertEquals(240, gameData.player.y, 0);
	}
}
