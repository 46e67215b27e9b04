/*
 * Loads each asset file in a folder into a prepared MediaPlayer keyed by its base name, then
 * starts, pauses, rewinds and sets the volume of those players by name. A name becomes music once
 * playSound starts it and stays music, so setVolume gives it full volume while every other player
 * gets d_sfxVolume, and mute gives every player 0. Volume is set again at each start and on every
 * player whenever the sfx volume or mute changes. Players exist only after initialize has run.
 */
package com.dordezo.jjplane.opengl;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Every sound is a MediaPlayer named after its file without extension. Music (playSound) plays at
 * full volume, effects (playSfx) at the sfx volume; mute silences both.
 */
public class GameAudio {
	private static GameAudio instance;

	/**
	 * Two files with the same base name share one key, and the later put replaces the earlier
	 * player.
	 */
	HashMap<String, MediaPlayer> d_players = new HashMap<String, MediaPlayer>();
	/**
	 * Names are only added, never removed.
	 */
	HashSet<String> d_music = new HashSet<String>();
	float d_sfxVolume = 1;
	boolean d_mute;

	public static GameAudio getInstance() {
		if (instance == null)
			instance = new GameAudio();
		return instance;
	}

	// Loads every file of assets/<dir>.
	public void initialize(String dir) {
		AssetManager am = ActionContext.mainGame.getAssets();
		String[] files;
		try {
			files = am.list(dir);
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
		// A file that fails to open or prepare is logged and skipped, and the rest still load.
		for (String file : files) {
			try {
				AssetFileDescriptor afd = am.openFd(dir + "/" + file);
				MediaPlayer mp = new MediaPlayer();
				mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
						afd.getLength());
				afd.close();
				mp.prepare();
				d_players.put(ImageMgr.baseName(file), mp);
			} catch (IOException e) {
				log.e("GameAudio: cannot load " + file);
			}
		}
	}

	public MediaPlayer get(String name) {
		return d_players.get(name);
	}

	public void playSound(String name) {
		MediaPlayer mp = d_players.get(name);
		// A player that is already playing is left alone, so repeated calls do not restart the
		// music.
		if (mp != null && !mp.isPlaying()) {
			d_music.add(name);
			setVolume(name, mp);
			mp.start();
		}
	}

	public void pauseSound(String name) {
		MediaPlayer mp = d_players.get(name);
		if (mp != null && mp.isPlaying())
			mp.pause();
	}

	// Stops and rewinds, so the next playSound starts from the beginning.
	public void stopSound(String name) {
		MediaPlayer mp = d_players.get(name);
		if (mp != null) {
			if (mp.isPlaying())
				mp.pause();
			mp.seekTo(0);
		}
	}

	public void playSfx(String name) {
		MediaPlayer mp = d_players.get(name);
		if (mp != null) {
			setVolume(name, mp);
			// Rewinding first restarts an effect that is still playing.
			mp.seekTo(0);
			mp.start();
		}
	}

	// 0..10, 10 = full volume.
	public void setSfxVolume(int volume) {
		// Float division: 5 gives 0.5f and 10 gives 1.
		d_sfxVolume = volume / 10f;
		applyVolume();
	}

	public void setMute(boolean mute) {
		d_mute = mute;
		applyVolume();
	}

	private void applyVolume() {
		for (String name : d_players.keySet())
			setVolume(name, d_players.get(name));
	}

	private void setVolume(String name, MediaPlayer mp) {
		// Mute is tested first; unmuted, an effect at sfx volume 5 gets 0.5 and music gets 1.
		float v = d_mute ? 0 : d_music.contains(name) ? 1 : d_sfxVolume;
		mp.setVolume(v, v);
	}
}
