package com.dordezo.jjplane.game.Npc;

/**
 * Stage 2's boss: it rises out of the distance, growing to full size. w, h is its draw scale now
 * (effect_boss1 draws the wreck with it).
 */
public class Npc_boss2 extends Npc_boss {
	public static float w, h;

	public Npc_boss2() {
		super(2);
		x = 620;
		w = h = 0.1f;
	}

	@Override
	public void upDate() {
		if (w < 0.8f) {
			w = h = Math.min(0.8f, w + 0.006f);
		}
		sx = w;
		sy = h;
		super.upDate();
	}
}
