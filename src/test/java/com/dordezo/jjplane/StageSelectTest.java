package com.dordezo.jjplane;

import com.dordezo.jjplane.fighter.gameData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 2: stage select's arrows, lock, unlocking, Go and its buttons. */
@RunWith(RobolectricTestRunner.class)
public class StageSelectTest {
	@Test
	public void stageSelect() throws Exception {
		Device d = new Device();
		d.toTitle();
		d.tap(650, 200);

		// the arrows stop at 1 and 5; stage 1 has no lock, a locked one shows it
		d.tap(155, 240);
		assertEquals(1, gameData.Guanka);
		assertFalse(d.drawn("suo", 480, 200));
		for (int i = 0; i < 5; i++) {
			d.tap(645, 240);
		}
		assertEquals(5, gameData.Guanka);
		assertTrue(d.drawn("suo", 480, 200));
		for (int i = 0; i < 3; i++) {
			d.tap(155, 240);
		}
		assertEquals(2, gameData.Guanka);

		// too few balls: toast and the ball-purchase dialog
		d.tap(400, 380);
		assertEquals("能量球不足", ShadowToast.getTextOfLatestToast());
		assertNotNull(d.dialogView("shop", 0));
		Device.topDialog().dismiss();

		// enough balls: each locked stage unlocks for its price
		int[] price = { 500, 1200, 2000, 3000 };
		gameData.num_boll = 6700;
		for (int stage = 2; stage <= 5; stage++) {
			int before = gameData.num_boll;
			d.tap(400, 380);
			assertEquals("消耗" + price[stage - 2] + "能量球解锁关卡" + stage + "成功",
					ShadowToast.getTextOfLatestToast());
			assertEquals(before - price[stage - 2], gameData.num_boll);
			assertFalse(d.drawn("suo", 480, 200));
			d.tap(645, 240);
		}
		assertEquals(0, gameData.num_boll);

		d.tap(323, 70);
		assertEquals("shopp", d.shownScenes());
		d.tap(174, 70);
		d.tap(472, 70);
		assertEquals("jiku", d.shownScenes());
		d.tap(174, 70);
		d.tap(626, 70);
		assertEquals("title", d.shownScenes());

		d.tap(650, 200);
		for (int i = 0; i < 4; i++) {
			d.tap(155, 240);
		}
		d.tap(400, 380);
		assertEquals("game", d.shownScenes());
	}
}
