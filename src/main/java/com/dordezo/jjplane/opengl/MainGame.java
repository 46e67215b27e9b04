/*
 * Base activity for a GLSurfaceView game. It wires up the renderer, touch, keys, dialogs, login
 * and in-app purchase, and leaves init, main and optional override methods to subclasses. onCreate
 * sets up purchase, the GL view, touch slots and saved data. The GL thread then calls
 * onSurfaceCreated for setup and the first scenes, onSurfaceChanged for scale factors, and
 * onDrawFrame every frame. Each frame updates and renders the scene manager before the subclass's
 * update and render, then sleeps to hold the target frame rate. Key and touch events reach the
 * scene manager before the overridable methods, with touch positions converted into the virtual
 * buffer size.
 */
package com.dordezo.jjplane.opengl;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import cm.pass.sdk.auth.AuthnHelper;
import cm.pass.sdk.auth.TokenListener;

import com.dordezo.jjplane.ControlAction;
import com.dordezo.jjplane.Loading;
import com.dordezo.jjplane.Logo;
import com.dordezo.jjplane.fighter.Store.DataControl;
import com.dordezo.jjplane.pay.IAPHandler;
import com.dordezo.jjplane.pay.IAPListener;
import com.dordezo.jjplane.pay.PayInfo;
import com.dordezo.jjplane.window.AndroidDialog;
import com.dordezo.jjplane.window.SceneMgr;

import java.lang.ref.WeakReference;
import java.util.Random;
import java.util.Vector;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import mm.purchasesdk.Purchase;

import org.json.JSONObject;

public abstract class MainGame extends Activity implements GLSurfaceView.Renderer,
		View.OnTouchListener {
	// #region 移动联网
	private static final int RESULT = 1;// 返回的标识，代表登录成功或登录失败
	protected static final int RESULTOFSIMINFO = 2; // 信息返回的标识

	/**
	 * Login helper and the callback it reports a token to; both are set up in onCreate before
	 * displayLogin starts the request.
	 */
	private AuthnHelper mAuthnHelper;
	private TokenListener mListener_Login;

	/**
	 * Purchase callback passed to purchase.init and to every purchase.order call.
	 */
	protected IAPListener mListener = null;

	/**
	 * Created during construction, so it uses the main thread's looper and login results posted to
	 * it are handled on the UI thread.
	 */
	private Handler mHandler = new MyHandler(this); // 保持handle的运行

	/**
	 * Index of the item last passed to order; it is recorded even when the purchase is refused.
	 */
	public int buyType = 0; // 调用支付

	/**
	 * Holds the activity through a WeakReference so a queued message does not keep a finished
	 * activity alive; messages arriving after it is collected are dropped.
	 */
	public static class MyHandler extends Handler {
		private WeakReference<MainGame> reference;

		public MyHandler(MainGame activity) {
			reference = new WeakReference<MainGame>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			if (reference.get() == null) {
				return;
			}

			switch (msg.what) {
			default:
				break;
			}
		}
	}

	/**
	 * Most recently created instance, used by the static helpers exit and Dialog.
	 */
	public static MainGame d_activity;

	GLSurfaceView glView;

	SceneMgr d_sceneManager;

	public static float d_scrnWidth, d_scrnHeight;
	/**
	 * Virtual buffer size that all game coordinates use; setSize changes it, and onSurfaceChanged
	 * derives the scales from it.
	 */
	public static float d_bufWidth = 800, d_bufHeight = 480;
	/**
	 * Screen pixels per buffer unit; the touch scales below are their inverses.
	 */
	public static float d_WidthScale, d_HeightScale;
	float d_WidthTouchScale, d_HeightTouchScale;

	/**
	 * One slot per pointer id, indexed directly by that id, so it covers ids 0 to 9.
	 */
	TouchInfo[] uiTouchInfo;
	int fps = 0, lastFPS = 0; // FPS
	long en = 0;
	long lastTime = 0; // FPS
	/**
	 * How far the previous sleep overran its request; it is subtracted from the next frame's
	 * sleep.
	 */
	long OverTime = 0;
	long st = 0, et = 0, sleepTime = 0;

	boolean isShowFPS = true;
	int frameRate = 60;
	/**
	 * Target milliseconds per frame, about 16.67 at 60 fps; setFps keeps it in step with
	 * frameRate.
	 */
	float d_sleepTime = 1000.0f / frameRate;

	/**
	 * Registered dialogs; a dialog's id is its index here, assigned by addAndroidDialog.
	 */
	static Vector<AndroidDialog> androidDialog = new Vector<AndroidDialog>(
			20);

	/**
	 * GL handle from the latest onSurfaceCreated; static helpers such as setBackgroundColour need
	 * it set.
	 */
	static GL10 gl = null;
	/**
	 * time is the previous frame's start, and runtime is the milliseconds between the last two
	 * frame starts, read through lastTime().
	 */
	static long time = 0, temptime = 0;
	static int runtime = 0;
	/**
	 * Static, so it outlives a recreated activity in the same process; once the first surface is
	 * created, later creations call againLoad instead of repeating setup.
	 */
	static boolean isInit = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android rejects window features once content is
		// added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Subclass setup runs first, before the GL view, touch slots and saved data exist.
		this.init();

		// #region 支付
		IAPHandler iapHandler = new IAPHandler(this);
		mListener = new IAPListener(this, iapHandler);

		purchase = Purchase.getInstance();
		try {
			purchase.setAppInfo("YOUR_APP_ID", "YOUR_APP_KEY");
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		try {
			purchase.init(this, mListener);
		} catch (Exception e) {
			e.printStackTrace();
			// If the purchase SDK fails to initialize, onCreate stops here: no GL view is created
			// or shown, and login never starts.
			return;
		}
		// #endregion

		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		glView = new GLSurfaceView(this);
		// From here on, the GL thread calls onSurfaceCreated, onSurfaceChanged and onDrawFrame on
		// this activity.
		glView.setRenderer(this);
		glView.setOnTouchListener(this);

		ActionContext.mainGame = this;
		d_activity = this;
		d_sceneManager = ActionContext.sceneMgr;
		d_sceneManager.set_state(1);

		// 触控参数设定
		uiTouchInfo = new TouchInfo[10];
		showTouch = false;
		for (int i = 0; i < 10; i++) {
			uiTouchInfo[i] = new TouchInfo();
			uiTouchInfo[i].id = i;
			// Every slot starts in the released state.
			uiTouchInfo[i].state = 3;
		}

		// Saved data is loaded before any frame runs; onPause writes it back.
		DataControl.ReadData();
		GLRender.getSingleton();

		// #region 移动返回
		ActionContext.timerMgr.listTime = System.currentTimeMillis();

		setContentView(glView);

		// 手机授权认证初始化
		mAuthnHelper = AuthnHelper.getInstance(this);

		mListener_Login = new TokenListener() {

			@Override
			public void onGetTokenComplete(JSONObject jObj) {

				// Null results, and results that arrive while the activity is finishing, are
				// ignored.
				if (jObj != null && !MainGame.this.isFinishing()) {

					mHandler.sendEmptyMessage(RESULT);

					jObj.has("uniqueid");
				}
			}
		};

		displayLogin();
	}

	private void displayLogin() {
		mAuthnHelper.umcLoginByType("YOUR_APP_ID",
				"YOUR_APP_KEY", 4, mListener_Login, true);
	}

	// #endregion

	public void onDrawFrame(GL10 gl) {
		// On the first frame there is no previous start, so runtime keeps its earlier value, which
		// is zero at startup.
		if (time == 0) {
			time = System.currentTimeMillis();
		} else {
			temptime = System.currentTimeMillis();
			runtime = (int) (temptime - time);
			time = temptime;
		}
		st = System.currentTimeMillis();
		ActionContext.timerMgr.listTime = st;

		// The scene windows update before the subclass update, and both finish before the screen
		// is cleared and drawn.
		d_sceneManager.window_upDate();
		this.update();

		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		d_sceneManager.window_render();
		// 绘制
		this.render(GLRender.getSingleton());

		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		// FPS
		et = System.currentTimeMillis();
		fps++;
		// lastTime advances by whole seconds instead of jumping to et, so each count covers one
		// aligned second.
		if (et - lastTime >= 1000) {
			lastTime += 1000;
			lastFPS = fps;
			fps = 0;
			if (isShowFPS) {
				log.v("FPS:" + lastFPS);
			}
		}

		en = System.currentTimeMillis();

		// 中止主进程时间
		sleepTime = (long) (d_sleepTime - (en - st) - OverTime);

		// A slow frame still sleeps 1 ms.
		if (sleepTime <= 0) {// 防止休眠时间为负数
			sleepTime = 1;
		}
		try {
			Thread.sleep(sleepTime);
			// Measures the time slept beyond sleepTime, for the next frame to subtract.
			OverTime = System.currentTimeMillis() - en - sleepTime;
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

	}

	// 改变窗口大小
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		log.v("Screen width:" + width + " height: " + height + ".");
		MainGame.d_scrnWidth = width;
		MainGame.d_scrnHeight = height;
		// With a 1600x960 surface and the default 800x480 buffer, both scales are 2 and both touch
		// scales are 0.5, so a touch at pixel (800, 480) maps to buffer (400, 240).
		MainGame.d_WidthScale = width / d_bufWidth;
		MainGame.d_HeightScale = height / d_bufHeight;
		d_WidthTouchScale = 1.0f / MainGame.d_WidthScale;
		d_HeightTouchScale = 1.0f / MainGame.d_HeightScale;

		// The renderer receives both the real surface size and the buffer size truncated to ints.
		GLRender.getSingleton().Changed(width, height, (int) d_bufWidth,
				(int) d_bufHeight);
	}

	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		MainGame.gl = gl;
		GLRender.getSingleton().gl = gl;
		log.e("onSurfaceCreated(GL10 gl, EGLConfig config)");

		GLRender.getSingleton().glCreated();

		if (!isInit) {
			new ControlAction();
			ActionContext.textMgr = new TextMgr();
			ActionContext.gameAudio = GameAudio.getInstance();
			isInit = true;
			// main runs after the control, text and audio managers exist and before the logo and
			// loading scenes are added.
			main();

			ActionContext.sceneMgr.addScene(new Logo(), true);
			ActionContext.sceneMgr.addScene(new Loading(),
					true);

			// Only the logo scene is shown here.
			ActionContext.sceneMgr.getScene("logo").show(false);

		} else {
			againLoad();
		}

	}

	/**
	 * Milliseconds between the two most recent frame starts.
	 */
	public static int lastTime() {
		return runtime;
	}

	/**
	 * Called on surface creations after the first; empty by default.
	 */
	public void againLoad() {
	}

	public void update() {

	}

	/**
	 * Called each frame after the scene manager has rendered.
	 */
	public void render(GLRender g) {

	}

	@Override
	public void onPause() {
		// Scenes are hidden and data is saved before the platform pause, and Pause runs last.
		d_sceneManager.hide(true);
		DataControl.WriteData();
		log.e("onPause");
		super.onPause();
		Pause();
	}

	public void Pause() {
	}

	@Override
	public void onResume() {
		log.e("onResume");
		super.onResume();
		d_sceneManager.show(true);
		d_sceneManager.set_state(1);
		// Restarts the FPS window at resume time, so the paused time is not counted.
		en = System.currentTimeMillis();
		lastTime = en;
		Resume();

	}

	public void Resume() {
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		log.e("onDestroy");
	}

	/**
	 * fps must be positive; for example, 30 gives about 33.3 ms per frame.
	 */
	public void setFps(int fps) {
		frameRate = fps;
		d_sleepTime = 1000.0f / frameRate;
	}

	public void isShowFps(boolean show) {
		isShowFPS = show;
	}

	public abstract void init();

	public abstract void main();

	/**
	 * Needs gl to have been set by onSurfaceCreated, and like any GL10 call it belongs on the GL
	 * thread.
	 */
	public static void setBackgroundColour(Colour colour) {
		gl.glClearColor(colour.d_red, colour.d_green, colour.d_blue,
				colour.d_alpha);
	}

	public static void setBackgroundColour(int colour) {
		MainGame.setBackgroundColour(new Colour(colour));
	}

	public static void exit() {
		d_activity.finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A key the scene manager consumes never reaches KeyDown; a key that neither handles falls
		// back to the default Activity behaviour, and onKeyUp follows the same order.
		if (!d_sceneManager.window_key_pressed(keyCode, event)) {
			if (!KeyDown(keyCode, event)) {
				return super.onKeyDown(keyCode, event);
			} else {
				return true;
			}
		} else {
			return true;
		}

	}

	public boolean KeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (!d_sceneManager.window_key_released(keyCode, event)) {
			if (!KeyUp(keyCode, event)) {
				return super.onKeyUp(keyCode, event);
			} else {
				return true;
			}
		} else {
			return true;
		}
	}

	public boolean KeyUp(int keyCode, KeyEvent event) {
		return false;
	}

	// 多线程使用示例
	public static void Dialog(final int id) {
		// The handler is bound to the main looper, so showDialog runs on the UI thread even when
		// Dialog is called from the GL thread.
		Handler mHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				d_activity.showDialog(msg.what);
			}
		};

		Message msg = new Message();
		msg.what = id;
		mHandler.sendMessage(msg);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;

		// Android calls this only the first time an id is shown and reuses that dialog afterwards;
		// an id outside the registered range returns null after a short toast.
		if (id < androidDialog.size() && id >= 0) {
			AndroidDialog andDialog = androidDialog.get(id);
			if (andDialog != null) {
				dialog = andDialog.showDialog();
			}
		} else {
			Toast.makeText(this, "AndroidDialog \u951f\u65a4\u62f7\u951f\u65a4\u62f7\u951f\u7d40D", Toast.LENGTH_SHORT).show();
		}
		return dialog;
	}

	public static int addAndroidDialog(AndroidDialog andDialog) {
		int id = -1;
		// Only a dialog whose id is still -1 is accepted, so registering the same dialog twice
		// fails and returns -1; the first dialog gets 0, the next gets 1, and so on.
		if (andDialog != null && andDialog.id == -1) {
			andDialog.id = androidDialog.size();
			androidDialog.add(andDialog);
			id = andDialog.id;
		} else {
			log.e("Add AndroidDialog fall !!!");
		}

		return id;
	}

	boolean showTouch = false;

	public void showTouch(boolean flag) {
		showTouch = flag;
	}

	// touch state: 0 pressed, 1 dragged, 3 released
	public boolean onTouch(View view, MotionEvent event) {
		// For pointer down and up actions, the pointer index is packed into the action's upper
		// bits; for other actions this yields 0.
		int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)
				>> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		int pid = event.getPointerId(pointerIndex);

		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		default:
			break;
		case MotionEvent.ACTION_DOWN:
		// After masking with ACTION_MASK, a secondary pointer going down with any index matches
		// this constant.
		case MotionEvent.ACTION_POINTER_1_DOWN: {
			// A new press clears the previous move delta and records the start position in buffer
			// units.
			uiTouchInfo[pid].state = 0;
			uiTouchInfo[pid].move_x = 0;
			uiTouchInfo[pid].move_y = 0;
			uiTouchInfo[pid].size = event.getSize(pointerIndex);
			uiTouchInfo[pid].x = event.getX(pointerIndex) * d_WidthTouchScale;
			uiTouchInfo[pid].y = event.getY(pointerIndex) * d_HeightTouchScale;
			// The window layer, then the scene, then TouchDown all see the same buffer
			// coordinates; TouchDown's return value is ignored.
			d_sceneManager.window_touch_pressed(pid, uiTouchInfo[pid].x,
					uiTouchInfo[pid].y);
			d_sceneManager.OnTouchPressed(pid, uiTouchInfo[pid].x,
					uiTouchInfo[pid].y);

			TouchDown(pid, uiTouchInfo[pid].x, uiTouchInfo[pid].y);
			break;
		}
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_1_UP: {
			uiTouchInfo[pid].state = 3;
			// The delta is measured from the last stored position, which comes from the latest
			// move or the press.
			uiTouchInfo[pid].move_x = event.getX(pointerIndex) * d_WidthTouchScale
					- uiTouchInfo[pid].x;
			uiTouchInfo[pid].move_y = event.getY(pointerIndex) * d_HeightTouchScale
					- uiTouchInfo[pid].y;
			uiTouchInfo[pid].x = event.getX(pointerIndex) * d_WidthTouchScale;
			uiTouchInfo[pid].y = event.getY(pointerIndex) * d_HeightTouchScale;
			uiTouchInfo[pid].size = event.getSize(pointerIndex);

			d_sceneManager.window_touch_Released(pid, uiTouchInfo[pid].x,
					uiTouchInfo[pid].y);
			d_sceneManager.OnTouchReleased(pid, uiTouchInfo[pid].x,
					uiTouchInfo[pid].y);

			TouchUp(pid, uiTouchInfo[pid].x, uiTouchInfo[pid].y);
			break;
		}

		case MotionEvent.ACTION_MOVE: {
			int count = event.getPointerCount();
			// One move event carries every active pointer, so each pointer is updated through its
			// own id.
			for (int i = 0; i < count; i++) {
				int id = event.getPointerId(i);

				uiTouchInfo[id].move_x = event.getX(i) * d_WidthTouchScale
						- uiTouchInfo[id].x;
				uiTouchInfo[id].move_y = event.getY(i) * d_HeightTouchScale
						- uiTouchInfo[id].y;
				uiTouchInfo[id].x = event.getX(i) * d_WidthTouchScale;
				uiTouchInfo[id].y = event.getY(i) * d_HeightTouchScale;
				uiTouchInfo[id].size = event.getSize(i);

				// A step that changes x or y counts as a move. A step that changes neither updates
				// nothing and sends no move event.
				if (uiTouchInfo[id].move_x != 0 || uiTouchInfo[id].move_y != 0) {
					// Only the first real move turns a press into a drag; later moves leave the
					// state at 1.
					if (uiTouchInfo[id].state == 0) {
						uiTouchInfo[id].state = 1;
					}

					d_sceneManager.window_touch_moved(id,
							uiTouchInfo[id].x, uiTouchInfo[id].y);
					d_sceneManager.OnTouchMoved(id, uiTouchInfo[id].x,
							uiTouchInfo[id].y);

					TouchMove(id, uiTouchInfo[id].x,
							uiTouchInfo[id].y);
				}
			}
			break;
		}

		// Cancel only logs, and the pointer slots keep their current state.
		case MotionEvent.ACTION_CANCEL:
			log.e("ACTION_CANCEL");
			break;
		}

		// Returning true consumes every event, which keeps the gesture's later events coming to
		// this listener.
		return true;
	}

	public boolean TouchDown(int id, float x, float y) {
		return false;
	}

	public boolean TouchMove(int id, float x, float y) {
		return false;
	}

	public boolean TouchUp(int id, float x, float y) {
		return false;
	}

	/**
	 * The scales pick up these values only when onSurfaceChanged next runs, and a square size
	 * leaves the orientation unchanged.
	 */
	public void setSize(float width, float height) {
		d_bufWidth = width;
		d_bufHeight = height;

		if (d_bufWidth > d_bufHeight) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else if (d_bufWidth < d_bufHeight) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}

	// #region android pay
	public void order(int whichone) {
		buyType = whichone;

		int buyFlag = 0;
		switch (whichone) {
		case 0:
			// Item 0 can be bought only while DataControl allows it; otherwise a toast with
			// duration 0, which is Toast.LENGTH_SHORT, refuses the purchase. Every other item is
			// ordered.
			if (DataControl.getBuyAble() == false) {
				Toast.makeText(this, "此商品不能重复购买", 0).show();
			} else {
				buyFlag = 1;
			}
			break;
		default:
			buyFlag = 1;
			break;
		}

		if (buyFlag == 1) {
			try {
				// whichone indexes PayInfo.LEASE_PAYCODE directly, and each order gets a new
				// 64-character random string and reports back through mListener. An exception is
				// printed and the order dropped.
				purchase.order(this, PayInfo.LEASE_PAYCODE[whichone],
						getRandomString(64), 1, "", false, mListener);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	protected Purchase purchase;

	/**
	 * Each of the length characters is drawn independently from the 36 lowercase letters and
	 * digits.
	 */
	private String getRandomString(int length) { // length表示生成字符串的长度
		String base = "abcdefghijklmnopqrstuvwxyz0123456789";
		Random random = new Random();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < length; i++) {
			int number = random.nextInt(base.length());
			sb.append(base.charAt(number));
		}
		return sb.toString();
	}

	// #endregion
}
