/*
 * Taps each title button by its position: Help and its back button, About, whose dialog text must
 * match the about_text resource, Go to stage select and back, and last Exit, which leaves the
 * activity finishing.
 */
package com.dordezo.jjplane;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 1: the title's Go, Help (and its back), About and Exit. */
@RunWith(RobolectricTestRunner.class)
public class TitleTest {
	@Test
	public void titleButtons() {
		Device d = new Device();
		d.toTitle();
		assertEquals("title", d.shownScenes());

		d.tap(650, 270);
		assertEquals("help", d.shownScenes());
		d.tap(687, 440);
		assertEquals("title", d.shownScenes());

		d.tap(650, 340);
		Dialog about = Device.topDialog();
		// The text is the first child of the dialog's content view.
		TextView text = (TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(d.main.getString(R.string.about_text), text.getText().toString());
		about.dismiss();

		d.tap(650, 200);
		assertEquals("guanqia", d.shownScenes());
		d.tap(626, 70);
		// Backing out of stage select must not finish the activity; Exit at (650, 410) does.
		assertFalse(d.main.isFinishing());
		d.tap(650, 410);
		assertTrue(d.main.isFinishing());
	}
}
