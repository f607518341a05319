/*
 * Robolectric tests of the Home screen. The first test plays the first run itself so it can keep
 * Home's controller. It then sends Home to the back, moves the clock on and brings Home back, to
 * check energy regain and hurt healing. The other two tests start Home through the shared helper
 * and check its buttons and the pause dialog. Screens and services are checked through the
 * application shadow: each started or stopped intent is taken from it and compared with the
 * expected class name or action.
 */
package com.privanix.ducklegend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.privanix.ducklegend.activity.ConditionBrow;
import com.privanix.ducklegend.activity.DoArts;
import com.privanix.ducklegend.activity.HangOut;
import com.privanix.ducklegend.activity.Home;
import com.privanix.ducklegend.activity.Introduce;
import com.privanix.ducklegend.activity.Kongfu;
import com.privanix.ducklegend.activity.Work;
import com.privanix.ducklegend.math.ChoreFormula;
import com.privanix.ducklegend.utils.Config;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * The game's own classes are instrumented here so that their System.currentTimeMillis() follows
 * Robolectric's clock (by default it is the real wall clock), and the tests can move time on.
 */
@org.robolectric.annotation.Config(instrumentedPackages = "com.privanix.ducklegend")
public class HomeTest extends GameTestBase {

	@Test
	public void homeRefreshRegainsEnergyAndHealsTheHurtDuck() throws Exception {
		// The controller is needed for away() and for stopping Home while Work runs, so
		// startHome(), which returns only the activity, is not enough here.
		ActivityController<Home> controller = firstRunHome();
		Home home = controller.get();

		// The duck works, fails and is hurt: energy 100 - 10, hurt time now.
		click(home, R.id.home_work_button);
		// Home is paused and stopped, as when Work covers it; it is restarted and resumed only
		// once Work is closed, so the energy read afterwards is what Home shows on return.
		controller.pause().stop();
		Work work = next(Work.class);
		ChoreFormula chore = new ChoreFormula();
		// Each roll is seeded at the exact rate ChoreFormula gives for full energy 100 and the
		// duck's current mood, with both flags true, so the chore both fails and hurts.
		seedRolls(new double[] { chore.failRate(100, pet().getMood()), chore.hurtRate() },
				new boolean[] { true, true });
		click(work, R.id.home_work_button);
		// The chore's result is read only after its scene has been run through.
		runGif(work, R.id.home_scene_bg);
		work.onBackPressed();
		controller.restart().resume();
		// The failed chore costs 10 energy: 100 - 10 = 90.
		assertEquals("90", text(home, R.id.home_duck_energy));
		assertHurt(home, true);

		// Under 10 minutes nothing comes back, but the time is kept and adds up.
		away(controller, Duration.ofMinutes(9));
		assertEquals("90", text(home, R.id.home_duck_energy));
		away(controller, Duration.ofMinutes(1));
		assertEquals("95", text(home, R.id.home_duck_energy));
		assertHurt(home, true);

		// 3 h after the hurt the duck is well again; energy stops at its basic energy.
		away(controller, Duration.ofMinutes(170));
		assertEquals("100", text(home, R.id.home_duck_energy));
		assertHurt(home, false);
		assertTrue(pet().isHealth());
		// Once healed, Work and Kongfu take taps again and open their screens.
		click(home, R.id.home_work_button);
		assertStarted(Work.class);
		click(home, R.id.home_levelup_button);
		assertStarted(Kongfu.class);
	}

	@Test
	public void homeButtonsOpenTheirScreens() throws Exception {
		Home home = startHome();
		click(home, R.id.home_work_button);
		assertStarted(Work.class);
		click(home, R.id.home_art_button);
		assertStarted(DoArts.class);
		click(home, R.id.home_levelup_button);
		assertStarted(Kongfu.class);
		click(home, R.id.home_hangout_button);
		assertStarted(HangOut.class);
		click(home, R.id.home_headlayout);
		assertStarted(ConditionBrow.class);

		// The scene background's toast text is not fixed, so only its presence and non-emptiness
		// are checked.
		click(home, R.id.home_scene_bg);
		assertNotNull(lastToast());
		assertFalse(lastToast().isEmpty());
	}

	@Test
	public void pauseDialogTogglesSoundAndMusicAndReturnsToMenu() throws Exception {
		Home home = startHome();
		click(home, R.id.home_system_button);
		Dialog pause = lastDialog();
		assertTrue(pause.isShowing());
		Button sound = (Button) pause.findViewById(R.id.dialog_pause_button_sound);
		Button music = (Button) pause.findViewById(R.id.dialog_pause_button_music);
		// A fresh Config has both sound and music on, so both labels start in their "on" wording.
		assertEquals(home.getString(R.string.sound_on), sound.getText().toString());
		assertEquals(home.getString(R.string.music_on), music.getText().toString());

		sound.performClick();
		assertFalse(Config.init().isOpenEffectMusic());
		assertEquals(home.getString(R.string.sound_off), sound.getText().toString());
		music.performClick();
		assertFalse(Config.init().isOpenBgMusic());
		assertEquals(home.getString(R.string.music_off), music.getText().toString());
		// getNextStoppedService takes intents off a queue in order, so this reads the stop caused
		// by the music tap just above.
		assertEquals("com.privanix.ducklegend.bgmusic",
				shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getAction());
		music.performClick();
		assertTrue(Config.init().isOpenBgMusic());
		assertEquals("com.privanix.ducklegend.bgmusic",
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());
		sound.performClick();
		assertTrue(Config.init().isOpenEffectMusic());

		// Continue only hides the dialog; Home keeps running.
		click(pause, R.id.dialog_pause_button_continue);
		assertFalse(pause.isShowing());
		assertFalse(home.isFinishing());

		// Back opens the same dialog; its menu button leaves Home.
		home.onBackPressed();
		// The dialog opened from Back is only shown after the looper runs.
		idle();
		Dialog again = lastDialog();
		assertTrue(again.isShowing());
		click(again, R.id.dialog_pause_button_menu);
		assertFalse(again.isShowing());
		assertTrue(home.isFinishing());
	}

	/** The first run as startHome() plays it, keeping Home's controller to send Home away and back. */
	private ActivityController<Home> firstRunHome() throws Exception {
		waitLoading(startLoading());
		Introduce intro = next(Introduce.class);
		((EditText) intro.findViewById(R.id.introduce_et_name)).setText("小鸭");
		click(intro, R.id.introduce_b_ensure);
		// Each 3 s idle lets the current fade or scene finish before the next tap.
		idleFor(3000);
		for (int i = 0; i < 10; i++) {
			click(intro, R.id.introduce_tv_aside);
			idleFor(3000);
		}
		// Confirming the reward starts Home. Its intent is taken from the shadow and used to build
		// Home here, so the test holds the controller.
		click(lastDialog(), R.id.dialog_confirm_button_yes);
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Home.class.getName(), intent.getComponent().getClassName());
		// setup() runs Home through create, start and resume.
		return Robolectric.buildActivity(Home.class, intent).setup();
	}

	/** The player leaves Home, time passes, and Home comes back to the front. */
	private static void away(ActivityController<Home> controller, Duration time) {
		controller.pause().stop();
		// The clock moves only while Home is stopped, as if the player were away for that long.
		ShadowSystemClock.advanceBy(time);
		controller.restart().resume();
		idle();
	}

	/** A hurt duck shows the hurt face, and Work and Kongfu show tools_default and take no taps. */
	private static void assertHurt(Home home, boolean hurt) {
		ImageView face = (ImageView) home.findViewById(R.id.home_duckface);
		// The face is compared by the resource id its drawable was created from.
		assertEquals(hurt, R.drawable.face_hurt == shadowOf(face.getDrawable()).getCreatedFromResId());
		for (int id : new int[] { R.id.home_work_button, R.id.home_levelup_button }) {
			ImageButton button = (ImageButton) home.findViewById(id);
			assertEquals(!hurt, button.isClickable());
			// A hurt duck's buttons show tools_default and are not clickable; a healthy duck's
			// show neither.
			assertEquals(hurt, R.drawable.tools_default == shadowOf(button.getDrawable()).getCreatedFromResId());
		}
	}

	private static void assertStarted(Class<?> screen) {
		// Each call takes the next started intent, so calls must come in the order the screens
		// were opened.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertNotNull(intent);
		assertEquals(screen.getName(), intent.getComponent().getClassName());
	}

	private static void click(Dialog d, int id) {
		d.findViewById(id).performClick();
		// Idling after the tap lets the dialog's posted work, such as dismissing or starting a
		// screen, take effect before the next check.
		idle();
	}
}
