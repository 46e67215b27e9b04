package com.dordezo.jjplane.window;

/**
 * Callback whose state_change receives the StateButton involved, so implementers can react to that
 * button.
 */
public interface IStateButton {
	public void state_change(StateButton sb);
}
