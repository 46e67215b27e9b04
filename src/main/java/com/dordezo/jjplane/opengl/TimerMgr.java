package com.dordezo.jjplane.opengl;

import java.util.ArrayList;

/**
 * Countdown timers read against listTime, the time of the current frame (MainGame sets it), so
 * every timer sees one clock per frame. Ids come from request_timer and go back with release_timer.
 */
public class TimerMgr {
	public static final int STATE_IDLE = 0;
	public static final int STATE_RUN = 1;
	public static final int STATE_PAUSE = 2;
	public static final int STATE_OVERTIME = 3;

	public long listTime;

	ArrayList<Timer> d_timers = new ArrayList<Timer>();

	static class Timer {
		boolean used;
		int state;
		int duration;
		float run; // ms run before since, already times speed
		long since;
		float speed;
	}

	public int request_timer() {
		int id = 0;
		while (id < d_timers.size() && d_timers.get(id).used)
			id++;
		if (id == d_timers.size())
			d_timers.add(new Timer());
		Timer t = d_timers.get(id);
		t.used = true;
		t.state = STATE_IDLE;
		t.run = 0;
		t.speed = 1;
		return id;
	}

	public void release_timer(int id) {
		d_timers.get(id).used = false;
	}

	// The play speed is kept from an earlier setPlaySpeed.
	public void timer_start(int id, int durationMs) {
		Timer t = d_timers.get(id);
		t.duration = durationMs;
		t.run = 0;
		t.since = listTime;
		t.state = STATE_RUN;
	}

	public void timer_pause(int id) {
		Timer t = d_timers.get(id);
		if (timer_getState(id) == STATE_RUN) {
			t.run = runTime(t);
			t.state = STATE_PAUSE;
		}
	}

	public void timer_resume(int id) {
		Timer t = d_timers.get(id);
		if (t.state == STATE_PAUSE) {
			t.since = listTime;
			t.state = STATE_RUN;
		}
	}

	public void timer_cancel(int id) {
		Timer t = d_timers.get(id);
		t.state = STATE_IDLE;
		t.run = 0;
	}

	public void timer_setPlaySpeed(int id, float speed) {
		Timer t = d_timers.get(id);
		if (t.state == STATE_RUN) {
			t.run = runTime(t);
			t.since = listTime;
		}
		t.speed = speed;
	}

	public int timer_getState(int id) {
		Timer t = d_timers.get(id);
		if (t.state == STATE_RUN && runTime(t) >= t.duration)
			t.state = STATE_OVERTIME;
		return t.state;
	}

	public boolean timer_isOvertime(int id) {
		return timer_getState(id) == STATE_OVERTIME;
	}

	// Ms run (times the play speed), at most the duration.
	public int timer_getRunTime(int id) {
		Timer t = d_timers.get(id);
		return (int) Math.min(runTime(t), t.duration);
	}

	public int timer_getReverseRunTime(int id) {
		return d_timers.get(id).duration - timer_getRunTime(id);
	}

	public float timer_getRatio(int id) {
		return (float) timer_getRunTime(id) / d_timers.get(id).duration;
	}

	private float runTime(Timer t) {
		switch (t.state) {
		case STATE_RUN:
			return t.run + (listTime - t.since) * t.speed;
		case STATE_PAUSE:
			return t.run;
		case STATE_OVERTIME:
			return t.duration;
		default:
			return 0;
		}
	}
}
