/*
 * Plays one short sound clip at a time through a single MediaPlayer field. Callers first pick a
 * clip with setMusicSource, setNomalSound, setDeathKillSound or setBossSound, each of which only
 * stores a raw resource id in rawId. They then call start, which builds a new player for that id
 * only when Config reports effect sounds as enabled. stop releases the player and sets the field
 * to null; start checks for null before touching it.
 */
package com.privanix.ducklegend.music;

import android.content.Context;
import android.media.MediaPlayer;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.math.RandomGen;
import com.privanix.ducklegend.utils.Config;

import java.io.IOException;

public class SoundPlay {
  private MediaPlayer player = new MediaPlayer();
  private int rawId;
  private Context mContext = null;
  private Config mConfig = null;

  private int[] nomalSoundIds = {R.raw.kongfu_nomal1, R.raw.kongfu_nomal2, R.raw.kongfu_nomal3};
  private int[] deathKillSoundIds = {R.raw.kongfu_deathkill1, R.raw.kongfu_deathkill2, R.raw.kongfu_deathkill3};

  public SoundPlay(Context context) {
    mContext = context;
    mConfig = Config.init();
  }

  public void setMusicSource(int id) {
    rawId = id;
  }

  public void setNomalSound() {
    // nextInt(3) yields 0, 1 or 2, matching the three entries of each clip array.
    int tmp = RandomGen.mRandomGen.nextInt(3);
    rawId = nomalSoundIds[tmp];
  }

  public void setDeathKillSound() {
    int tmp = RandomGen.mRandomGen.nextInt(3);
    rawId = deathKillSoundIds[tmp];
  }

  public void setBossSound(int index) {
    int [] bossSoundIds = {R.raw.boss_3, R.raw.boss_3, R.raw.boss_3, R.raw.boss_3, R.raw.boss_7,
            R.raw.boss_2, R.raw.boss_6, R.raw.boss_6, R.raw.boss_8, R.raw.boss_8, R.raw.boss_6,
            R.raw.boss_3, R.raw.boss_4, R.raw.boss_2, R.raw.boss_2, R.raw.boss_5, R.raw.boss_2,
            R.raw.boss_4, R.raw.boss_4, R.raw.boss_2};

    // index must be in 0..19 because the table has 20 entries; for example, index 4 selects
    // boss_7.
    rawId = bossSoundIds[index];
  }

  public void start() {
    if (player != null && player.isPlaying() != true)
      player.stop();
    // When effect sounds are off, nothing is created or played and rawId is left as it was.
    if(mConfig.isOpenEffectMusic()) {
      // The previous player is released before being replaced, and create() returns an already
      // prepared player.
      if (player != null)
        player.release();
      player = MediaPlayer.create(mContext, rawId);
      try {
        player.prepare();
      } catch (IllegalStateException e) {
        e.printStackTrace();
      } catch (IOException e) {
        e.printStackTrace();
      }
      player.start();
      player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

        public void onCompletion(MediaPlayer mp) {
        }
      });
    }
  }

  public void stop(){
    if (player == null)
      return;
    player.stop();
    player.release();
    player = null;
  }
}
