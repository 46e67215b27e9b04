package com.dordezo.jjplane;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dordezo.jjplane.fighter.Main;
import com.dordezo.jjplane.fighter.gameData;
import com.dordezo.jjplane.opengl.t3;
import com.dordezo.jjplane.window.Scene;

import device.GL10Stub;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the device's part for the game under Robolectric: GL surface, frame clock, touch screen,
 * keys and the media decoder. Used by RunGame and the tests.
 */
public class Device {
	static final String[] SCENES = { "logo", "loading", "title", "help", "guanqia", "shopp", "jiku",
			"set", "game", "pauses", "guoguan" };

	ActivityController<Main> controller;
	Main main;
	GL10 stub = GL10Stub.create();
	int textures, bound;
	// each picture drawn in the last frame, as "texture@x,y"
	List<String> drawn = new ArrayList<String>();
	GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class }, (p, m, a) -> {
				if (m.getName().equals("glGenTextures")) {
					((int[]) a[1])[(Integer) a[2]] = ++textures;
				} else if (m.getName().equals("glBindTexture")) {
					bound = (Integer) a[1];
				} else if (m.getName().equals("glTranslatef")) {
					drawn.add(bound + "@" + Math.round((Float) a[0]) + "," + Math.round((Float) a[1]));
				}
				return m.invoke(stub, a);
			});

	/** Starts the game; the tests use it too. */
	public Main start() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
		controller = Robolectric.buildActivity(Main.class).setup();
		main = controller.get();
		main.onSurfaceCreated(gl, null);
		main.onSurfaceChanged(gl, 800, 480);
		return main;
	}

	/** Starts the game and runs it to the title. */
	public void toTitle() {
		start();
		framesUntil(1000, () -> shownScenes().equals("title"));
	}

	/** Runs frames until the condition holds, at most max; tells whether it held. */
	public boolean framesUntil(int max, BooleanSupplier cond) {
		for (int i = 0; i < max && !cond.getAsBoolean(); i++) {
			frames(1);
		}
		return cond.getAsBoolean();
	}

	/** Field name of o (declared in its class or a superclass), whatever its access. */
	public static Object field(Object o, String name) {
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(o);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		throw new IllegalArgumentException(name);
	}

	public void frames(int n) {
		for (int i = 0; i < n; i++) {
			drawn.clear();
			main.onDrawFrame(gl);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Whether the last frame drew the named picture at x,y. */
	public boolean drawn(String image, int x, int y) throws Exception {
		Object set = t3.image(image).getImageset();
		Field tex = set.getClass().getDeclaredField("d_texture");
		tex.setAccessible(true);
		return drawn.contains(tex.get(set) + "@" + x + "," + y);
	}

	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
		Dialog d = topDialog();
		if (d == null) {
			main.onTouch(null, e);
		} else if (action == MotionEvent.ACTION_DOWN) {
			// a dialog on top is modal: a touch outside it reaches it, not the game
			e.setAction(MotionEvent.ACTION_OUTSIDE);
			d.onTouchEvent(e);
			shadowOf(Looper.getMainLooper()).idle();
		}
		e.recycle();
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(1);
	}

	public void drag(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		frames(1);
		for (int i = 1; i <= 10; i++) {
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
			frames(1);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		frames(1);
	}

	public void keyBack() {
		// through the window, as a device delivers keys (it marks the release as tracked); a
		// dialog on top has the focus and takes the key
		Dialog d = topDialog();
		if (d != null) {
			d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		} else {
			main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		}
		shadowOf(Looper.getMainLooper()).idle();
		frames(1);
	}

	/** The dialog on top of the screen, or null. */
	public static Dialog topDialog() {
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		for (int i = shown.size() - 1; i >= 0; i--) {
			if (shown.get(i).isShowing()) {
				return shown.get(i);
			}
		}
		return null;
	}

	/** The Nth view (0 first) with the id name in the dialog on screen, or null. */
	public View dialogView(String name, int n) {
		Dialog d = topDialog();
		if (d == null) {
			return null;
		}
		View decor = d.getWindow().getDecorView();
		decor.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST));
		decor.layout(0, 0, 800, decor.getMeasuredHeight());
		int id = main.getResources().getIdentifier(name, "id", main.getPackageName());
		List<View> found = new ArrayList<View>();
		collect(decor, id, found);
		return n < found.size() ? found.get(n) : null;
	}

	static void collect(View v, int id, List<View> found) {
		if (v.getId() == id) {
			found.add(v);
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				collect(((ViewGroup) v).getChildAt(i), id, found);
			}
		}
	}

	public void click(String name, int n) {
		View v = dialogView(name, n);
		if (v == null) {
			System.out.println("no view " + name + " " + n + " in a dialog on screen");
		} else {
			v.performClick();
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	public String shownScenes() {
		StringBuilder sb = new StringBuilder();
		for (String name : SCENES) {
			Scene s = t3.sceneMgr.getScene(name);
			if (s != null && s.d_show) {
				sb.append(sb.length() == 0 ? "" : ",").append(name);
			}
		}
		return sb.toString();
	}

	public String dialogLayout() {
		if (dialogView("shop", 0) != null) {
			return "bigsurprise";
		}
		if (dialogView("goodInfo", 0) != null) {
			return "buyplane";
		}
		return topDialog() != null ? "about" : "-";
	}

	public String status() {
		return "scenes=" + shownScenes() + " Guanka=" + gameData.Guanka + " num_boll=" + gameData.num_boll
				+ " die_times=" + gameData.die_times + " hp_bili=" + gameData.hp_bili + " toast="
				+ ShadowToast.getTextOfLatestToast() + " dialog=" + dialogLayout()
				+ (main.isFinishing() ? " finishing" : "");
	}
}
