package com.dordezo.jjplane;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Job 8: the game takes the back key; it does not close the activity. */
@RunWith(RobolectricTestRunner.class)
public class BackKeyTest {
	@Test
	public void backKeyTaken() {
		Device d = new Device();
		d.toTitle();
		d.keyBack();
		assertFalse(d.main.isFinishing());
		assertEquals("title", d.shownScenes());
	}
}
