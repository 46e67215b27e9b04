/*
 * Goes from the title to the ball shop with three taps and checks each of the twelve packs shows
 * its NatureAdapter amount and a buy button. It then buys pack 3 unpaid and cancels once, and
 * after forcing payment on it buys pack 3 and then pack 0 twice.
 */
package com.dordezo.jjplane;

import android.widget.TextView;

import com.dordezo.jjplane.Dialog.NatureAdapter;
import com.dordezo.jjplane.fighter.gameData;
import com.dordezo.jjplane.pay.PayInfo;

import mm.purchasesdk.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Job 6: the ball-purchase dialog, its confirm dialog and the billing answer. */
@RunWith(RobolectricTestRunner.class)
public class BallPurchaseTest {
	@Test
	public void buyBalls() {
		Device d = new Device();
		d.toTitle();
		d.tap(650, 200);
		d.tap(323, 70);
		d.tap(190, 415);
		for (int i = 0; i < 12; i++) {
			assertEquals("" + NatureAdapter.Nengliang[i],
					((TextView) d.dialogView("textView1", i)).getText().toString());
			assertNotNull(d.dialogView("bu1", i));
		}

		// unpaid: the reason, no balls; cancel closes the confirm dialog
		d.click("bu1", 3);
		assertEquals(PayInfo.info[3], ((TextView) d.dialogView("goodInfo", 0)).getText().toString());
		d.click("buy", 0);
		assertEquals("订购结果：" + Purchase.getReason("1040000"), ShadowToast.getTextOfLatestToast());
		assertEquals(0, gameData.num_boll);
		assertNull(d.dialogView("goodInfo", 0));
		d.click("bu1", 3);
		d.click("buyno", 0);
		assertNull(d.dialogView("goodInfo", 0));
		assertNotNull(d.dialogView("shop", 0));

		// paid: the pack's balls; pack 0 only once
		Purchase.getInstance().setPaidForTest(true);
		d.click("bu1", 3);
		d.click("buy", 0);
		// Pack 3 gives 2000 balls.
		assertEquals(2000, gameData.num_boll);
		d.click("bu1", 0);
		d.click("buy", 0);
		// Pack 0 adds 50: 2000 + 50 = 2050.
		assertEquals(2050, gameData.num_boll);
		d.click("bu1", 0);
		d.click("buy", 0);
		// A second purchase of pack 0 is refused and the count stays 2050.
		assertEquals("此商品不能重复购买", ShadowToast.getTextOfLatestToast());
		assertEquals(2050, gameData.num_boll);
	}
}
