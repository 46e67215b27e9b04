package com.dordezo.jjplane.game.pass;

import com.dordezo.jjplane.fighter.Store.Script;
import com.dordezo.jjplane.fighter.gameData;

/**
 * Sends the waves of stage gameData.Guanka as gameData.zltime reaches them. The tables "guan1" to
 * "guan5" are read from assets/npc_pass.txt, one wave a row:
 * time (ms), what (0 the boss, 1-3 an enemy kind, 4 a background effect), x, y,
 * arg (the enemies' path, or the effect type), count (enemies in a line), gap (px along x).
 */
public class NPC_PassSequence {
	public int next; // the next row to send
	int[][][] table = new int[6][][];

	public NPC_PassSequence() {
		Script.get().parser("npc_pass.txt");
		for (int i = 1; i <= 5; i++) {
			table[i] = Script.get().getMapDateTwo("guan" + i);
		}
	}

	public void upDate(int zltime) {
		int[][] t = table[gameData.Guanka];
		while (next < t.length && zltime >= t[next][0]) {
			int[] w = t[next++];
			if (w[1] == 4) {
				gameData.effectmanager.Create(w[4], w[2], w[3], 0);
				continue;
			}
			// the boss: the background rushes past as it comes
			if (w[1] == 0) {
				gameData.JiaBei = true;
			}
			for (int i = 0; i < w[5]; i++) {
				gameData.npcmng.Create(w[1], w[2] + i * w[6], w[3], w[4]);
			}
		}
	}
}
