/*
 * Checks the start screen that GameTestBase builds before each test, and what it leads to. The
 * back key opens an exit dialog, and its "no" button leaves the screen running. The music service
 * started at launch plays a looping player: a second start command reuses that player, and destroy
 * releases it. The settings buttons flip Config's music and sound flags, swap their labels and
 * stop or start the music service. Credits open About. Each test clicks real views, then builds
 * the activity the click started with next().
 */
package com.privanix.ducklegend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.ImageView;

import com.privanix.ducklegend.activity.About;
import com.privanix.ducklegend.activity.GameSettings;
import com.privanix.ducklegend.music.BgMusicService;
import com.privanix.ducklegend.utils.Config;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

/** The start screen, its settings, the credits and the background music. */
public class GameIndexTest extends GameTestBase {

	@Test
	public void startScreenShowsStartAndSettingsAndBackAsksToExit() {
		assertEquals(gameIndex.getString(R.string.app_name), gameIndex.getTitle().toString());
		assertEquals("开始游戏", text(gameIndex, R.id.game_index_start_game_button));
		assertEquals("设置", text(gameIndex, R.id.game_index_go_setting_button));

		// The exit dialog is shown through posted work, so the looper has to idle before
		// lastDialog() can return it.
		gameIndex.onBackPressed();
		idle();
		Dialog exit = lastDialog();
		assertTrue(exit.isShowing());
		assertEquals(gameIndex.getString(R.string.index_dialog_Message),
				((android.widget.TextView) exit.findViewById(R.id.dialog_choose_text)).getText().toString());
		// The icon is checked through the resource id its background drawable was created from,
		// since the drawable itself cannot be compared.
		assertEquals(R.drawable.face_surprise,
				shadowOf(((ImageView) exit.findViewById(R.id.dialog_choose_icon)).getBackground())
						.getCreatedFromResId());
		// Choosing "no" must dismiss the dialog without finishing the start screen.
		exit.findViewById(R.id.dialog_choose_button_no).performClick();
		idle();
		assertFalse(exit.isShowing());
		assertFalse(gameIndex.isFinishing());
	}

	@Test
	public void musicServicePlaysBgmusicAndSettingsStopAndStartIt() throws Exception {
		// The start screen asked for the music service during setup. Taking that intent off the
		// shadow application's queue also empties it, so the later getNextStartedService call sees
		// only the restart done by settings.
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals("com.privanix.ducklegend.bgmusic", started.getAction());
		// Resolving the action through the package manager proves the manifest maps it to
		// BgMusicService.
		assertEquals(BgMusicService.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
				.resolveService(started, 0).serviceInfo.name);

		// Robolectric does not run a started service by itself, so it is built by hand from the
		// very intent the screen sent.
		ServiceController<BgMusicService> service = Robolectric.buildService(BgMusicService.class, started);
		service.create().startCommand(0, 1);
		MediaPlayer player = player(service.get());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
		assertTrue(player.isLooping());
		// A second start command with start id 2 must keep the same player instance, not open a
		// new one.
		service.startCommand(0, 2);
		assertSame(player, player(service.get()));
		service.destroy();
		// END is the shadow player's state once it has been released.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());

		click(gameIndex, R.id.game_index_go_setting_button);
		GameSettings settings = next(GameSettings.class);
		assertEquals(settings.getString(R.string.music_on), text(settings, R.id.set_music_button));
		click(settings, R.id.set_music_button);
		// Config.init() returns the singleton that setup reset, so this reads the value the click
		// just stored.
		assertFalse(Config.init().isOpenBgMusic());
		assertEquals(settings.getString(R.string.music_off), text(settings, R.id.set_music_button));
		// Turning music off must stop the service by the same action it was started with.
		assertEquals("com.privanix.ducklegend.bgmusic",
				shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getAction());
		click(settings, R.id.set_music_button);
		assertTrue(Config.init().isOpenBgMusic());
		assertEquals(settings.getString(R.string.music_on), text(settings, R.id.set_music_button));
		Intent again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		// Turning music back on sends a new intent, not the launch one again.
		assertNotSame(started, again);
		assertEquals("com.privanix.ducklegend.bgmusic", again.getAction());
	}

	@Test
	public void soundButtonFlipsTheEffectSettingAndItsLabel() {
		click(gameIndex, R.id.game_index_go_setting_button);
		GameSettings settings = next(GameSettings.class);
		assertEquals(settings.getString(R.string.sound_on), text(settings, R.id.set_sounds_button));
		click(settings, R.id.set_sounds_button);
		assertFalse(Config.init().isOpenEffectMusic());
		assertEquals(settings.getString(R.string.sound_off), text(settings, R.id.set_sounds_button));
		click(settings, R.id.set_sounds_button);
		assertTrue(Config.init().isOpenEffectMusic());
		assertEquals(settings.getString(R.string.sound_on), text(settings, R.id.set_sounds_button));
	}

	@Test
	public void creditsShowTheAboutTextAndBackClosesSettings() {
		click(gameIndex, R.id.game_index_go_setting_button);
		GameSettings settings = next(GameSettings.class);
		click(settings, R.id.credits_button);
		About about = next(About.class);
		String credits = text(about, R.id.aboutActivity_tv_default);
		// The credits are passed as the message, so a failure prints the whole text.
		assertTrue(credits, credits.contains(about.getString(R.string.app_name)));

		// The settings screen stays reachable after About is built, and its back button finishes
		// it.
		click(settings, R.id.back_button);
		assertTrue(settings.isFinishing());
	}

	/**
	 * Reads the service's private "player" field by reflection. A rename makes getDeclaredField
	 * throw NoSuchFieldException.
	 */
	private static MediaPlayer player(BgMusicService service) throws Exception {
		Field f = BgMusicService.class.getDeclaredField("player");
		f.setAccessible(true);
		return (MediaPlayer) f.get(service);
	}
}
