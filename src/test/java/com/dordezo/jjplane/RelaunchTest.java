package com.dordezo.jjplane;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RelaunchTest {
	// Exit, then the game opened again in the same process: a new activity with a new GL context
	@Test
	public void relaunchedTitleDrawsWithNewTextures() {
		Device first = new Device();
		first.toTitle();
		first.tap(650, 410);
		assertTrue(first.main.isFinishing());
		first.controller.pause().stop().destroy();

		Device second = new Device();
		// the new context's texture ids start above the old ones
		second.textures = 1000;
		second.toTitle();
		second.frames(1);
		assertFalse(second.drawn.isEmpty());
		for (String picture : second.drawn)
			assertTrue(picture, Integer.parseInt(picture.split("@")[0]) > 1000);
	}
}
