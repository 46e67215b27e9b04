/*
 * Nodes of a tree held by handle in t3.winMgr, each keeping child handles and a father reference.
 * window_upDate advances the node's combo action and then its own upDate and its children's.
 * window_render joins the node's data with the action's offsets and the father's rendered scale,
 * angle and colour, builds the matrix, and paints before the children and paintOver after them. A
 * press enters at the root, is mapped into each node's coordinates and goes to the topmost child
 * that accepts it; the static s_touch table then routes that pointer's moves and release to the
 * same node.
 */
package com.dordezo.jjplane.window;

import android.view.KeyEvent;

import com.dordezo.jjplane.action.ActionDate;
import com.dordezo.jjplane.action.ActionPlay;
import com.dordezo.jjplane.opengl.Matrix;
import com.dordezo.jjplane.opengl.Vector2;
import com.dordezo.jjplane.opengl.t3;

import java.util.Vector;

/**
 * Base of every node. Position and anchor are in the parent's coordinates; a node's own
 * coordinates start at its top-left. Events: 10 shown, 9 hidden, 11 removed (WindowMgr).
 */
public abstract class Window {
	/**
	 * Matched against the father's d_child entries on event 11 and passed to child_event.
	 */
	int d_handle = -1;
	/**
	 * d_show gates update, touch and keys; d_render gates drawing; d_stop freezes update and input
	 * while the node is still drawn.
	 */
	public boolean d_show, d_stop, d_render;
	Matrix d_matrix;
	/**
	 * Recomputed on each render; children read the father's scale, angle and colour from it.
	 */
	NodeDate d_realityDate;

	NodeDate d_date;        // own position, anchor and state
	float d_width, d_height;
	Window d_father;
	Vector<Integer> d_child;
	Graphics d_graphics;
	ActionPlay d_action;
	int d_actionId = -1, d_showAction = -1, d_hideAction = -1;
	boolean d_hiding;       // shown until the hide action ends
	/**
	 * How many pointers this node may hold at once in s_touch.
	 */
	int d_maxTouch = 10;

	// node holding each pointer (MainGame has ten)
	static Window[] s_touch = new Window[10];
	/**
	 * Used as the father's rendered data for a node with no father.
	 */
	static final NodeDate NONE = new NodeDate();

	public Window() {
		d_show = d_render = true;
		d_stop = false;
		d_matrix = new Matrix();
		d_realityDate = new NodeDate();
		d_date = new NodeDate();
		d_child = new Vector<Integer>();
	}

	public abstract void paint(Graphics g);
	public abstract void upDate();
	public abstract void action_end(int id);
	public abstract void this_event(int event);
	public abstract void child_event(int event, int handle);
	public abstract void father_event(int event);
	public abstract boolean OnTouchPressed(int id, float x, float y);
	public abstract boolean OnTouchMoved(int id, float x, float y);
	public abstract boolean OnTouchReleased(int id, float x, float y);
	public abstract boolean KeyPressed(int keyCode, KeyEvent event);
	public abstract boolean KeyReleased(int keyCode, KeyEvent event);

	public void paintOver(Graphics g) {}
	public int state() {return d_date.state;}
	public void set_state(int state) {d_date.state = state;}

	public void setSize(float w, float h) {d_width = w; d_height = h;}
	public void setPosition(float x, float y) {d_date.pos.setXY(x, y);}
	public void setAnchor(float x, float y) {d_date.anchor.setXY(x, y);}
	public void setAnchorf(float fx, float fy) {d_date.anchor.setXY(fx * d_width, fy * d_height);}
	public float width() {return d_width;}
	public float height() {return d_height;}
	public void setMaxTouchCount(int count) {d_maxTouch = count;}

	/**
	 * Registers win with winMgr to get its handle, then links it as a child.
	 */
	public void addChild(Window win) {
		addChild(t3.winMgr.addWindow(win));
	}

	public void addChild(int handle) {
		t3.winMgr.getWindow(handle).d_father = this;
		d_child.add(handle);
	}

	public Window father() {return d_father;}

	Window child(int i) {return t3.winMgr.getWindow(d_child.get(i));}

	public void event_signal(int event) {
		// The node leaves the father's list before any handler runs; Integer.valueOf makes this
		// remove(Object), not removal by index.
		if (event == 11 && d_father != null)
			d_father.d_child.remove(Integer.valueOf(d_handle));
		this_event(event);
		if (d_father != null)
			d_father.child_event(event, d_handle);
		// Only shown children receive father_event.
		for (int i = 0; i < d_child.size(); i++)
			if (child(i).d_show)
				child(i).father_event(event);
	}

	public void set_show_action(int id) {d_showAction = id;}
	public void set_hide_action(int id) {d_hideAction = id;}

	public void show(boolean playAction) {
		// A node that is still hiding counts as hidden, so show cancels the hide and signals 10
		// again.
		boolean shown = d_show && !d_hiding;
		d_show = d_render = true;
		d_stop = d_hiding = false;
		// Already shown: the flags are still reset, but no action plays and no event is sent.
		if (shown)
			return;
		// drop what is left of a hide action
		if (d_action != null) {
			d_action.finish();
			d_action.getActionDate().normal();
		}
		if (playAction && d_showAction != -1)
			play_action(d_showAction, 1);
		event_signal(10);
	}

	public void hide(boolean playAction) {
		// hide(false) during a hide action finishes it at once; the check below then returns, so
		// event 9 is not sent twice.
		if (d_hiding && !playAction)
			hideNow();
		if (!d_show || d_hiding)
			return;
		// With a hide action the node stays shown and marked d_hiding until window_upDate sees the
		// action end.
		if (playAction && d_hideAction != -1) {
			d_hiding = true;
			play_action(d_hideAction, 1);
		} else
			hideNow();
		// Event 9 is sent when an animated hide starts, not when it ends.
		event_signal(9);
	}

	private void hideNow() {
		d_show = d_render = d_hiding = false;
		d_stop = true;
	}

	public void setPause() {d_stop = true;}
	public void setResume() {d_stop = false;}

	/**
	 * One ActionPlay per node is reused, so a new combo replaces the running one; d_actionId is
	 * what action_end later receives.
	 */
	public void play_action(int comboId, float speed) {
		if (d_action == null)
			d_action = new ActionPlay();
		d_action.setComboAction(t3.cactMgr.getComboAction(comboId));
		d_action.play(speed);
		d_actionId = comboId;
	}

	public boolean isPlayAction() {return d_action != null && d_action.isPlay();}

	private ActionDate actionDate() {
		return d_action == null ? ActionDate.DEFAULT : d_action.getActionDate();
	}

	public void window_upDate() {
		if (!d_show || d_stop)
			return;
		if (isPlayAction()) {
			d_action.upDate();
			// The action ended this frame: a pending hide completes before action_end runs.
			if (!d_action.isPlay()) {
				if (d_hiding)
					hideNow();
				action_end(d_actionId);
			}
		}
		// A hide that completed just now skips upDate and the children this frame.
		if (!d_show)
			return;
		upDate();
		for (int i = 0; i < d_child.size(); i++)
			child(i).window_upDate();
	}

	public void window_render() {
		if (!d_render)
			return;
		ActionDate a = actionDate();
		// The father renders before its children, so its d_realityDate is already from this pass.
		NodeDate r = d_realityDate, f = d_father == null ? NONE : d_father.d_realityDate;
		// Position and anchor are not inherited; the father's placement reaches the node only
		// through the matrix.
		r.pos.setXY(d_date.pos.d_x + a.d_move.d_x, d_date.pos.d_y + a.d_move.d_y);
		r.anchor.setXY(d_date.anchor.d_x + a.d_anchor.d_x, d_date.anchor.d_y + a.d_anchor.d_y);
		r.scale.setXY(f.scale.d_x * a.d_scale.d_x, f.scale.d_y * a.d_scale.d_y);
		r.angle = f.angle + a.d_rotate;
		r.colour.setARGB(f.colour.d_alpha * a.d_colour.d_alpha, f.colour.d_red * a.d_colour.d_red,
				f.colour.d_green * a.d_colour.d_green, f.colour.d_blue * a.d_colour.d_blue);
		// local point -> parent: minus anchor, scale, rotate, plus position; then the parent's matrix
		d_matrix.LoadIdentity();
		// Example with no scale or rotation: anchor (10,10), position (100,50); the local point
		// (10,10) maps to (100,50) in the father.
		d_matrix.Translate(-r.anchor.d_x, -r.anchor.d_y);
		d_matrix.Scale(a.d_scale.d_x, a.d_scale.d_y);
		d_matrix.Rotate(a.d_rotate);
		d_matrix.Translate(r.pos.d_x, r.pos.d_y);
		if (d_father != null)
			d_matrix.Multiply(d_father.d_matrix, d_matrix, d_matrix);

		// One Graphics per node, made on first render.
		if (d_graphics == null)
			d_graphics = new Graphics(this);
		paint(d_graphics);
		for (int i = 0; i < d_child.size(); i++)
			child(i).window_render();
		paintOver(d_graphics);
	}

	// point in the parent's coordinates -> this node's
	private Vector2 local(float x, float y, Vector2 out) {
		ActionDate a = actionDate();
		x -= d_date.pos.d_x + a.d_move.d_x;
		y -= d_date.pos.d_y + a.d_move.d_y;
		double r = Math.toRadians(a.d_rotate);
		float c = (float) Math.cos(r), s = (float) Math.sin(r);
		out.setXY((c * x + s * y) / a.d_scale.d_x + d_date.anchor.d_x + a.d_anchor.d_x,
				(c * y - s * x) / a.d_scale.d_y + d_date.anchor.d_y + a.d_anchor.d_y);
		return out;
	}

	// buffer point -> this node's coordinates
	private Vector2 fromBuffer(float x, float y) {
		// Converts from the root down, one level at a time, reusing p for the result.
		Vector2 p = d_father == null ? new Vector2(x, y) : d_father.fromBuffer(x, y);
		return local(p.d_x, p.d_y, p);
	}

	// topmost shown child under the point that takes it, else this node
	private boolean press(int id, Vector2 p) {
		// Children are tried from last to first, so later-added ones, drawn on top, go first;
		// bounds include the edges, and a child that refuses lets earlier siblings and then this
		// node try.
		Vector2 c = new Vector2();
		for (int i = d_child.size() - 1; i >= 0; i--) {
			Window w = child(i);
			if (w.d_show && !w.d_stop) {
				w.local(p.d_x, p.d_y, c);
				if (c.d_x >= 0 && c.d_y >= 0 && c.d_x <= w.d_width && c.d_y <= w.d_height && w.press(id, c))
					return true;
			}
		}
		// Pointers this node already holds.
		int taken = 0;
		for (Window w : s_touch)
			if (w == this)
				taken++;
		if (taken < d_maxTouch && OnTouchPressed(id, p.d_x, p.d_y)) {
			// id must be 0 to 9, the table's size.
			s_touch[id] = this;
			return true;
		}
		return false;
	}

	public void window_touch_pressed(int id, float x, float y) {
		if (d_show && !d_stop)
			press(id, fromBuffer(x, y));
	}

	public void window_touch_moved(int id, float x, float y) {
		// Moves go to the node that took the press, with no bounds test and no d_show or d_stop
		// check.
		Window w = s_touch[id];
		if (w != null) {
			Vector2 p = w.fromBuffer(x, y);
			w.OnTouchMoved(id, p.d_x, p.d_y);
		}
	}

	public void window_touch_Released(int id, float x, float y) {
		Window w = s_touch[id];
		if (w != null) {
			// The entry is freed before OnTouchReleased runs.
			s_touch[id] = null;
			Vector2 p = w.fromBuffer(x, y);
			w.OnTouchReleased(id, p.d_x, p.d_y);
		}
	}

	public boolean window_key_pressed(int keyCode, KeyEvent event) {
		if (!d_show || d_stop)
			return false;
		// Depth first, children from last to first before this node; the first true ends the
		// search.
		for (int i = d_child.size() - 1; i >= 0; i--)
			if (child(i).window_key_pressed(keyCode, event))
				return true;
		return KeyPressed(keyCode, event);
	}

	public boolean window_key_released(int keyCode, KeyEvent event) {
		if (!d_show || d_stop)
			return false;
		for (int i = d_child.size() - 1; i >= 0; i--)
			if (child(i).window_key_released(keyCode, event))
				return true;
		return KeyReleased(keyCode, event);
	}
}
