package com.privanix.ducklegend.music;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.privanix.ducklegend.R;

/**
 * 背景音乐：started by the action com.privanix.ducklegend.bgmusic, loops bgmusic while it runs.
 * One player however often it is started; released when the service is stopped.
 */
public class BgMusicService extends Service {
	private MediaPlayer player = null;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The null check keeps a single player, so a second start command while music plays
		// neither restarts nor doubles it.
		if (player == null) {
			player = MediaPlayer.create(this, R.raw.bgmusic);
			player.setLooping(true);
			player.start();
		}
		// not sticky: after the game exits the music is not started again
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		if (player != null) {
			player.stop();
			player.release();
			// Cleared so that a repeated onDestroy does not stop or release the player twice.
			player = null;
		}
		super.onDestroy();
	}
}
