/*
 * Unit checks for engine parts: the timer manager, vector rotation, frame animation end modes,
 * cutting of image sets, and digit drawing. spy replaces GLRender.single with a subclass that
 * records each image drawn into the static drawn list, so tests can assert on what was drawn. game
 * boots a single Device to the title screen on first use, and later tests reuse its loaded images.
 * The timer tests set listTime by hand instead of letting time pass.
 */
package com.dordezo.jjplane.opengl;

import static org.junit.Assert.*;

import com.dordezo.jjplane.Device;
import com.dordezo.jjplane.fn;
import com.dordezo.jjplane.window.Graphics;
import com.dordezo.jjplane.window.SceneMgr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EngineTest {
	/**
	 * Static so the anonymous renderer and every test share it; spy clears it before each test.
	 */
	static List<Image> drawn = new ArrayList<Image>();
	static Device device;
	Graphics g = new Graphics(new SceneMgr());

	// GLRender records the images it is asked to draw
	@Before
	public void spy() {
		// The recorder is installed only while no renderer is set. Once in place it stays for the
		// rest of the run.
		if (GLRender.single == null)
			GLRender.single = new GLRender() {
				@Override
				public void drawImage(Image im, float x, float y, float ax, float ay, float sx,
						float sy, float rotate, int argb) {
					drawn.add(im);
				}
			};
		drawn.clear();
	}

	/**
	 * The device is static, so the boot of up to 1000 frames runs once and later tests see its
	 * state. drawn is cleared so that images drawn during loading do not reach the assertions.
	 */
	static void game() {
		if (device != null)
			return;
		device = new Device();
		device.start();
		for (int i = 0; i < 1000 && !device.shownScenes().equals("title"); i++)
			device.frames(1);
		drawn.clear();
	}

	@Test
	public void timerRunRatioOvertime() {
		// Started at 1000 for 400 ms: at 1100 it has run 100, with 300 left and a ratio of 100/400
		// = 0.25. At 1500, 500 ms have passed, yet run time is capped at 400 and the ratio at 1.
		TimerMgr tm = new TimerMgr();
		int id = tm.request_timer();
		tm.listTime = 1000;
		tm.timer_start(id, 400);
		tm.listTime = 1100;
		assertEquals(TimerMgr.STATE_RUN, tm.timer_getState(id));
		assertEquals(100, tm.timer_getRunTime(id));
		assertEquals(300, tm.timer_getReverseRunTime(id));
		assertEquals(0.25f, tm.timer_getRatio(id), 1e-6f);
		tm.listTime = 1500;
		assertTrue(tm.timer_isOvertime(id));
		assertEquals(400, tm.timer_getRunTime(id));
		assertEquals(1f, tm.timer_getRatio(id), 1e-6f);
	}

	@Test
	public void timerPauseResumeSpeedCancel() {
		// Paused at 100, the run time stays 100 until 5000. After resuming, 100 more ms gives 200.
		// At speed 3, 100 ms adds 300 for 500. Cancel resets the timer to idle with 0 run time.
		TimerMgr tm = new TimerMgr();
		int id = tm.request_timer();
		tm.timer_start(id, 1000);
		tm.listTime = 100;
		tm.timer_pause(id);
		tm.listTime = 5000;
		assertEquals(TimerMgr.STATE_PAUSE, tm.timer_getState(id));
		assertEquals(100, tm.timer_getRunTime(id));
		tm.timer_resume(id);
		tm.listTime = 5100;
		assertEquals(200, tm.timer_getRunTime(id));
		tm.timer_setPlaySpeed(id, 3);
		tm.listTime = 5200;
		assertEquals(500, tm.timer_getRunTime(id));
		tm.timer_cancel(id);
		assertEquals(TimerMgr.STATE_IDLE, tm.timer_getState(id));
		assertEquals(0, tm.timer_getRunTime(id));
	}

	@Test
	public void rotateVectorTurnsByTheAngle() {
		// 90 degrees turns right into up (y grows downward)
		assertEquals(0, fn.rotateVectorX(10, 0, 90), 1e-4f);
		assertEquals(-10, fn.rotateVectorY(10, 0, 90), 1e-4f);
	}

	/**
	 * Paints at the origin at scale 1 and returns the first image drawn, which is the current
	 * frame; get(0) throws if nothing was drawn.
	 */
	Image shown(FrameAnimation fa) {
		drawn.clear();
		fa.paint(g, 0, 0, 0, 0, 1, 1, 0, -1);
		return drawn.get(0);
	}

	@Test
	public void frameAnimationModes() {
		// Two 8 by 8 frames of 100 ms each make a 200 ms sequence.
		Image a = new Image(null, 0, 0, 8, 8), b = new Image(null, 0, 0, 8, 8);
		FrameSequence fs = t3.frameMgr.createFrameSequence();
		fs.addFrame(100, a);
		fs.addFrame(100, b);
		final int[] ends = new int[4];
		FrameAnimation[] fa = new FrameAnimation[4];
		// Slot 1 of fa and ends is never used, so ends[1] stays 0.
		for (final int mode : new int[] { 0, 2, 3 }) {
			fa[mode] = new FrameAnimation() {
				@Override
				public void playEnd(String name) {
					ends[mode]++;
				}
			};
			fa[mode].setMode(mode);
			fa[mode].playFrameSequence(fs.getId());
		}
		// Each upDate advances 120 ms, so two calls reach 240. Looping mode 3 is then 40 ms into
		// frame a. A third call reaches 360, which is 160 into the loop and so on b, while mode 0
		// reports no second end.
		MainGame.runtime = 120;
		for (int i = 0; i < 2; i++)
			for (int m : new int[] { 0, 2, 3 })
				fa[m].upDate();
		// 240 ms: once ends, hold keeps the last frame, loop is back on the first
		assertArrayEquals(new int[] { 1, 0, 0, 0 }, ends);
		assertSame(b, shown(fa[2]));
		assertSame(a, shown(fa[3]));
		for (int m : new int[] { 0, 2, 3 })
			fa[m].upDate();
		assertArrayEquals(new int[] { 1, 0, 0, 0 }, ends);
		assertSame(b, shown(fa[2]));
		assertSame(b, shown(fa[3]));
	}

	@Test
	public void loadingCutsAndFreesImagesets() {
		// Needs the booted game so that the loading screens have built the image sets.
		game();
		Imageset tx2 = t3.imgMgr.getImageset("tx2");
		Image whole = tx2.getImage(0);
		for (int i = 0; i < 8; i++) {
			Image im = tx2.getImage("tx2_" + i);
			assertSame(im, tx2.getImage(i + 1));
			// Image 0 is the whole sheet, and tx2_i is also index i + 1 in a 2-column, 4-row grid.
			// For example, tx2_5 sits at x = width / 2 and y = 2 * height / 4.
			assertEquals(whole.width() / 2 * (i % 2), im.d_x, 0.01f);
			assertEquals(whole.height() / 4 * (i / 2), im.d_y, 0.01f);
			assertEquals(whole.height() / 4, im.height(), 0.01f);
		}
		// In Player_down the names run one behind the indexes: "6" is index 7.
		assertSame(t3.imgMgr.getImageset("Player_down").getImage(7),
				t3.imgMgr.getImageset("Player_down").getImage("6"));
		assertNotNull(t3.image("lv.1"));
		// Logo frees its pictures by file name, Loading frees "back" on exit
		assertNull(t3.imgMgr.getImageset("logo"));
		assertNull(t3.image("back"));
	}

	@Test
	public void numberStripFromXmlDrawsDigits() {
		game();
		// Image 0 is the whole strip, and digit d is named "d" at index d + 1, offset by width /
		// 10 * d.
		Imageset n = t3.imgMgr.getImageset("numberN");
		for (int d = 0; d < 10; d++) {
			assertSame(n.getImage("" + d), n.getImage(d + 1));
			assertEquals(n.getImage(0).width() / 10 * d, n.getImage(d + 1).d_x, 0.01f);
		}
		// 305 is drawn as the digit images for 3, 0 and 5, in that order (indexes 4, 1, 6). Zero
		// still draws one digit, not nothing.
		g.drawNumber(n.getImage(0), 0, 0, 0, 0, 1, 1, 0, 305, 0, -1);
		assertEquals(Arrays.asList(n.getImage(4), n.getImage(1), n.getImage(6)), drawn);
		drawn.clear();
		g.drawNumber(n.getImage(0), 0, 0, 0, 0, 1, 1, 0, 0, 0, -1);
		assertEquals(Arrays.asList(n.getImage(1)), drawn);
	}
}
