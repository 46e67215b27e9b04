/*
 * Checks the window tree: Buttons playing timed combo actions, hide and show with their events,
 * and touch routing from a SceneMgr root. Each test sets the shared timer clock itself, and frame
 * updates and then renders a node at a given time. The buttons write each event into log, so the
 * tests compare event sequences. setUp puts the audio instance and a clock of 0 back before each
 * test, because t3's state is static.
 */
package com.dordezo.jjplane.window;

import static org.junit.Assert.*;

import com.dordezo.jjplane.action.Color;
import com.dordezo.jjplane.action.ComboAction;
import com.dordezo.jjplane.action.ComboActionMgr;
import com.dordezo.jjplane.action.Move;
import com.dordezo.jjplane.opengl.Colour;
import com.dordezo.jjplane.opengl.GameAudio;
import com.dordezo.jjplane.opengl.t3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WindowTest {
	/**
	 * JUnit makes a new instance for each test, so log and root start empty every time.
	 */
	List<String> log = new ArrayList<String>();
	SceneMgr root = new SceneMgr();

	@Before
	public void setUp() {
		t3.gameAudio = GameAudio.getInstance();
		t3.timerMgr.listTime = 0;
	}

	// a 50 x 40 button centred at x, y that logs its events
	Button button(final String name, float x, float y) {
		// With half sizes of 25 and 20, the touch at 110,100 falls inside the button centred at
		// 100,100, and 300,300 falls outside.
		return new Button(x, y, 50, 40, null) {
			public void down(int handle) {log.add(name + " click");}
			public void action_end(int id) {log.add(name + " end");}
			public void this_event(int e) {log.add(name + " " + e);}
			public void father_event(int e) {log.add(name + " father " + e);}
		};
	}

	/**
	 * The clock is set before the update, so any running action reads the new time.
	 */
	void frame(Window w, long time) {
		t3.timerMgr.listTime = time;
		w.window_upDate();
		w.window_render();
	}

	@Test
	public void actionOffsetsTheNodeThenEnds() {
		ComboAction ca = t3.cactMgr.create(true);
		// The numbers show the 1000 ms move played with 2 finishing in 500 ms. At 250 ms it is
		// half done: x 10 + 50 = 60 and y 20 + 20 = 40. At 500 ms it ends at x 110 and logs "b
		// end".
		ca.addAction(Move.To(0, 0, 100, 40, 1000, 0));
		Button b = button("b", 10, 20);
		b.play_action(ca.getID(), 2);
		frame(b, 250);
		assertTrue(b.isPlayAction());
		assertEquals(60, b.d_realityDate.pos.d_x, 0.01f);
		assertEquals(40, b.d_realityDate.pos.d_y, 0.01f);
		assertEquals(Arrays.asList(), log);
		frame(b, 500);
		assertFalse(b.isPlayAction());
		assertEquals(110, b.d_realityDate.pos.d_x, 0.01f);
		assertEquals(Arrays.asList("b end"), log);
		// a zero duration jumps to the end at once
		ComboAction now = t3.cactMgr.create(true);
		now.addAction(Move.To(0, 0, 50, 10, 0, 0));
		b.play_action(now.getID(), 1);
		frame(b, 600);
		// The offset starts from the button's own 10,20 again, not from 110: x 10 + 50 = 60 and y
		// 20 + 10 = 30.
		assertEquals(60, b.d_realityDate.pos.d_x, 0.01f);
		assertEquals(30, b.d_realityDate.pos.d_y, 0.01f);
	}

	@Test
	public void comboIdsStayWithTheirCombosAfterRemoveAndClear() {
		// Freed ids are reused: d takes a's id while b and c keep theirs. An id never made, such
		// as 5, is not contained, and after clearAll numbering starts again at 0.
		ComboActionMgr m = new ComboActionMgr();
		ComboAction a = m.create(true), b = m.create(true), c = m.create(true);
		m.remove(a.getID());
		assertFalse(m.contain(a.getID()));
		assertFalse(m.contain(5));
		assertSame(b, m.getComboAction(b.getID()));
		assertSame(c, m.getComboAction(c.getID()));
		ComboAction d = m.create(true);
		assertEquals(a.getID(), d.getID());
		assertSame(d, m.getComboAction(d.getID()));
		assertSame(b, m.getComboAction(b.getID()));
		m.clearAll();
		assertEquals(0, m.create(true).getID());
	}

	@Test
	public void hideActionTakesEffectAtItsEndUnlessShownAgain() {
		ComboAction ca = t3.cactMgr.create(true);
		// Alpha falls from 1 to 0 over 200 ms, so 100 ms in it reads 0.5. The log shows a hide
		// event as 9 and a show event as 10.
		ca.addAction(Color.To(new Colour(1, 1, 1, 1), new Colour(0, 1, 1, 1), 200, 0));
		Button b = button("b", 0, 0);
		b.set_hide_action(ca.getID());
		b.hide(true);
		frame(b, 100);
		assertTrue(b.d_show);
		assertEquals(0.5f, b.d_realityDate.colour.d_alpha, 0.01f);
		// Showing during the hide action stops it from hiding the node, even after its 200 ms have
		// passed by 300.
		b.show(false);
		frame(b, 300);
		assertTrue(b.d_show);
		// A hide started at 300 only takes effect at 500, when the action ends.
		b.hide(true);
		frame(b, 400);
		assertTrue(b.d_show);
		frame(b, 500);
		assertFalse(b.d_show);
		assertEquals(Arrays.asList("b 9", "b 10", "b 9", "b end"), log);
	}

	@Test
	public void hideAndShowReachShownChildren() {
		Button p = button("p", 0, 0), c = button("c", 0, 0), h = button("h", 0, 0);
		p.addChild(c);
		p.addChild(h);
		// h is hidden before the log is cleared. Its own event is dropped, and it then gets no
		// father events from p.
		h.hide(false);
		log.clear();
		p.hide(false);
		p.show(false);
		assertEquals(Arrays.asList("p 9", "c father 9", "p 10", "c father 10"), log);
	}

	@Test
	public void touchReachesTheButtonUnderThePoint() {
		Button b = button("b", 100, 100);
		root.addChild(b);
		root.window_touch_pressed(0, 110, 100);
		// Press and release both fall inside the button, 2 px apart.
		root.window_touch_Released(0, 112, 102);
		root.window_upDate();
		assertEquals(Arrays.asList("b click"), log);
		// pressed outside: the root takes the pointer, its release inside is not a click
		root.window_touch_pressed(0, 300, 300);
		assertFalse(b.down);
		root.window_touch_Released(0, 110, 100);
		// Hiding logs "b 9", and a hidden button under the press does not go down or click.
		b.hide(false);
		root.window_touch_pressed(0, 110, 100);
		assertFalse(b.down);
		root.window_touch_Released(0, 110, 100);
		root.window_upDate();
		assertEquals(Arrays.asList("b click", "b 9"), log);
	}

	@Test
	public void takenPointerStaysWithItsNode() {
		Button b = button("b", 100, 100);
		root.addChild(b);
		root.window_touch_pressed(0, 110, 100);
		// Releasing outside the button after pressing it gives no click and clears down.
		root.window_touch_Released(0, 300, 300);
		assertFalse(b.down);
		// one pointer at a time: a second one on the button goes to the root
		root.window_touch_pressed(0, 110, 100);
		root.window_touch_pressed(1, 105, 100);
		root.window_touch_Released(1, 105, 100);
		assertTrue(b.down);
		// Only pointer 0's release inside the button makes the single click.
		root.window_touch_Released(0, 110, 100);
		root.window_upDate();
		assertEquals(Arrays.asList("b click"), log);
	}
}
