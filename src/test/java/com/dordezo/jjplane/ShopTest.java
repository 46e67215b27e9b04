package com.dordezo.jjplane;

import com.dordezo.jjplane.fighter.Scene.Shopp;
import com.dordezo.jjplane.fighter.gameData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 3: the shop's tiles, Buy, shortage, buy-balls button and tabs. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
	@Test
	public void shop() throws Exception {
		Device d = new Device();
		d.toTitle();
		d.tap(650, 200);
		d.tap(323, 70);

		// the fire tile: selected look, then a buy raises bullets and level for 1000 balls
		d.tap(263, 152);
		assertTrue(d.drawn("fire_02", 263, 152));
		assertFalse(d.drawn("lv.2", 363, 142));
		gameData.num_boll = 1000;
		d.tap(400, 413);
		assertEquals(2, Shopp.fire_lv);
		assertEquals(2, gameData.player1bulletstatus);
		assertEquals(0, gameData.num_boll);
		assertTrue(d.drawn("lv.2", 363, 142));

		// too few: the toast and one purchase dialog
		int dialogs = ShadowDialog.getShownDialogs().size();
		d.tap(400, 413);
		d.frames(40);
		assertEquals("能量球不足", ShadowToast.getTextOfLatestToast());
		assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
		assertNotNull(d.dialogView("shop", 0));
		Device.topDialog().dismiss();

		d.tap(190, 415);
		assertNotNull(d.dialogView("shop", 0));
		Device.topDialog().dismiss();

		// the life tile: a life for 1000 balls
		gameData.num_boll = 1500;
		gameData.die_times = 2;
		d.tap(263, 342);
		d.tap(400, 413);
		assertEquals(3, gameData.die_times);
		assertEquals(500, gameData.num_boll);

		d.tap(472, 70);
		assertEquals("jiku", d.shownScenes());
		d.tap(323, 70);
		d.tap(174, 70);
		assertEquals("guanqia", d.shownScenes());
		d.tap(323, 70);
		d.tap(626, 70);
		assertEquals("title", d.shownScenes());
	}
}
