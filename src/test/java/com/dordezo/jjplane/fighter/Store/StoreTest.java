/*
 * Tests the Script text parser, the staged writes of SimpleStore and the flags of FirstRun. One
 * Device, held in a static field, is created and started only before the first test, and the later
 * tests reuse it so the app context stays in place.
 */
package com.dordezo.jjplane.fighter.Store;

import static org.junit.Assert.*;

import com.dordezo.jjplane.Device;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {
	static Device device;

	@Before
	public void start() {
		if (device == null) {
			device = new Device();
			device.start();
		}
	}

	@Test
	public void scriptReadsKeyValueAndArraySegments() {
		Script s = new Script();
		s.parserDateSegment("name:jj\r\nlives:3");
		// An array segment takes the form name[]={...}; and may span lines and hold spaces.
		s.parserDateSegment("speed[]={1, 2,\r\n3};");
		// A segment with no key-value pair adds nothing, so the three entries counted are name,
		// lives and speed.
		s.parserDateSegment("no data");
		assertEquals("jj", s.getString("name", ""));
		assertEquals(3, s.getInt("lives", 0));
		assertEquals(7, s.getInt("none", 7));
		assertArrayEquals(new int[] { 1, 2, 3 }, s.getMapDateOne("speed"));
		assertEquals(3, s.getDateCount());
	}

	@Test
	public void scriptReadsTheWaveTables() {
		Script s = Script.get();
		s.parser("npc_pass.txt");
		assertEquals(5, s.getDateCount());
		assertArrayEquals(new int[] { 3000, 1, 850, 120, 0, 3, 70 }, s.getMapDateTwo("guan1")[0]);
		// each stage: waves in time order, the boss last
		for (int i = 1; i <= 5; i++) {
			int[][] t = s.getMapDateTwo("guan" + i);
			for (int r = 1; r < t.length; r++)
				assertTrue(t[r - 1][0] <= t[r][0]);
			assertEquals(0, t[t.length - 1][1]);
		}
		// Parsing a missing file leaves the count at 0 rather than keeping the five tables read
		// before.
		s.parser("no/such.txt");
		assertEquals(0, s.getDateCount());
	}

	@Test
	public void simpleStoreStagesUntilCommit() {
		SimpleStore ss = SimpleStore.get("test");
		ss.putInt("a", 1);
		// putInt only stages the value, so reads still return the default until commit.
		assertEquals(0, ss.getInt("a", 0));
		assertTrue(ss.commit());
		assertEquals(1, SimpleStore.get("test").getInt("a", 0));
		// The removal is staged as well, so "a" still reads 1 until fastPutString, whose commit
		// also applies the removal.
		ss.remove("a");
		assertEquals(1, ss.getInt("a", 0));
		assertTrue(ss.fastPutString("s", "x"));
		assertEquals(0, ss.getInt("a", 0));
		assertEquals("x", ss.getString("s", ""));
	}

	@Test
	public void firstRunStaysTrueFirstCallOnce() {
		// isFirstRun stays true for the whole run, although it has already stored false under
		// FirstRun; isFirstCall returns true only once.
		assertTrue(FirstRun.isFirstRun());
		assertTrue(FirstRun.isFirstRun());
		assertFalse(SimpleStore.get("FirstRun").getBoolean("FirstRun", true));
		assertTrue(FirstRun.isFirstCall());
		assertFalse(FirstRun.isFirstCall());
	}
}
