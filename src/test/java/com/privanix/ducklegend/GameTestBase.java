package com.privanix.ducklegend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.privanix.ducklegend.activity.GameIndex;
import com.privanix.ducklegend.activity.Home;
import com.privanix.ducklegend.activity.Introduce;
import com.privanix.ducklegend.activity.ProgressBarLoading;
import com.privanix.ducklegend.database.DataHelper;
import com.privanix.ducklegend.database.pet.PetAttribute;
import com.privanix.ducklegend.math.RandomGen;
import com.privanix.ducklegend.utils.Config;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Plays the game as a person does: GameIndex first, then the screens each click opens. The game's
 * singletons live as long as the Robolectric sandbox, so each test starts them afresh.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

	protected GameIndex gameIndex;
	/**
	 * Controllers built by next(), kept so destroyFinished() can take them through destroy.
	 */
	private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

	@Before
	public void startGameIndex() throws Exception {
		// Every media source reports 200 ms of play and no prepare delay, so the music player can
		// prepare and start.
		ShadowMediaPlayer.setMediaInfoProvider(
				(DataSource source) -> new ShadowMediaPlayer.MediaInfo(200, 0));
		// OpenHelperManager keeps its helper and count in statics across tests; clearing both
		// makes getHelper build a DataHelper for this test.
		setStatic(OpenHelperManager.class, "helper", null);
		setStatic(OpenHelperManager.class, "instanceCount", 0);
		setStatic(Class.forName("com.privanix.ducklegend.utils.Utils"), "utils", null);
		setStatic(Class.forName("com.privanix.ducklegend.math.MoodValueRes"), "mMoodValueRes", null);
		// A fixed seed makes the game's random draws the same on every run.
		RandomGen.mRandomGen.setSeed(1);
		// Config takes its context from the first GameIndex of the sandbox: hand it this one.
		ActivityController<GameIndex> controller = Robolectric.buildActivity(GameIndex.class);
		// The context must be set before the instance is cleared, so the Config built next uses
		// this GameIndex.
		setStatic(Config.class, "context", controller.get());
		setStatic(Config.class, "config", null);
		// setup() takes GameIndex through create and resume; this also starts the music service.
		gameIndex = controller.setup().get();
	}

	@After
	public void releaseHelper() throws Exception {
		setStatic(OpenHelperManager.class, "helper", null);
		setStatic(OpenHelperManager.class, "instanceCount", 0);
	}

	/**
	 * Static fields only: the receiver is null.
	 */
	protected static void setStatic(Class<?> c, String name, Object value) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, value);
	}

	/** Builds the activity that the last click started, as the system would. */
	protected <T extends Activity> T next(Class<T> expected) {
		// Taking the intent removes it from the queue, so each started screen can be built only
		// once.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertNotNull("no activity started", intent);
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
		opened.add(controller);
		return controller.get();
	}

	/** Destroys the screens that have finished, as the system does once they are left. */
	protected void destroyFinished() {
		for (ActivityController<? extends Activity> c : opened) {
			// Screens already destroyed are skipped, so calling this twice is harmless.
			if (c.get().isFinishing() && !c.get().isDestroyed()) {
				c.pause().stop().destroy();
			}
		}
		idle();
	}

	protected static void click(Activity a, int id) {
		View v = a.findViewById(id);
		assertNotNull("no view " + id, v);
		// Runs the click, then the main looper, so work the click posted is done before the caller
		// checks.
		v.performClick();
		idle();
	}

	protected static void idle() {
		// Runs only tasks already due; idleFor() also moves the looper clock forward.
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static void idleFor(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	protected static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	protected static String lastToast() {
		return ShadowToast.getTextOfLatestToast();
	}

	protected static android.app.Dialog lastDialog() {
		return ShadowDialog.getLatestDialog();
	}

	/** Start game: the loading screen counts on its own thread in real time, then moves on. */
	protected ProgressBarLoading startLoading() {
		click(gameIndex, R.id.game_index_start_game_button);
		return next(ProgressBarLoading.class);
	}

	protected void waitLoading(ProgressBarLoading loading) throws InterruptedException {
		// Waits at most 20 s of real time, polling every 100 ms and running the looper so the
		// loading thread's posted steps run. On timeout it returns, and the following next()
		// fails.
		long end = System.currentTimeMillis() + 20000;
		while (!loading.isFinishing() && System.currentTimeMillis() < end) {
			Thread.sleep(100);
			idle();
		}
	}

	/** The first run: loading, then the duck is named and the story is told up to Home. */
	protected Home startHome() throws Exception {
		ProgressBarLoading loading = startLoading();
		waitLoading(loading);
		Introduce intro = next(Introduce.class);
		((EditText) intro.findViewById(R.id.introduce_et_name)).setText("小鸭");
		click(intro, R.id.introduce_b_ensure);
		idleFor(3000);
		// At most 12 taps on the story, each followed by 3 s of looper time; a reward dialog that
		// opens is confirmed so the story can go on.
		for (int i = 0; i < 12 && !intro.isFinishing(); i++) {
			click(intro, R.id.introduce_tv_aside);
			idleFor(3000);
			android.app.Dialog reward = lastDialog();
			if (reward != null && reward.isShowing()) {
				reward.findViewById(R.id.dialog_confirm_button_yes).performClick();
				idle();
			}
		}
		return next(Home.class);
	}

	/** Draws a GifView, lets its frames run out and draws it again: the end fires the result. */
	protected static void runGif(Activity a, int id) {
		View gif = a.findViewById(id);
		// A 4x4 bitmap is enough: only the drawing matters, not the pixels.
		Canvas canvas = new Canvas(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
		gif.draw(canvas);
		idleFor(3600);
		gif.draw(canvas);
		idle();
	}

	/** The game's helper; each call is to be paired with OpenHelperManager.releaseHelper(). */
	protected static DataHelper helper() {
		return OpenHelperManager.getHelper(RuntimeEnvironment.getApplication(), DataHelper.class);
	}

	protected static PetAttribute pet() throws Exception {
		try {
			// The game keeps a single pet, under id 1. The finally block releases the helper even
			// when the query throws.
			return helper().getPetAttribute().queryForId(1);
		} finally {
			OpenHelperManager.releaseHelper();
		}
	}

	protected static void savePet(PetAttribute p) throws Exception {
		try {
			helper().getPetAttribute().update(p);
		} finally {
			OpenHelperManager.releaseHelper();
		}
	}

	/**
	 * Seeds RandomGen so that its next draws of nextInt(100) fall below (true) or at or above
	 * (false) the given percentages, in order.
	 */
	protected static void seedRolls(double[] rates, boolean[] below) {
		// Tries seeds 0 to 999999 and keeps the first that gives the wanted sequence. Example:
		// rates {0.3}, below {true} takes the first seed whose first nextInt(100) is under 30.
		// below must be at least as long as rates.
		for (long seed = 0; seed < 1000000; seed++) {
			Random r = new Random(seed);
			boolean ok = true;
			for (int i = 0; i < rates.length && ok; i++) {
				ok = (r.nextInt(100) < 100 * rates[i]) == below[i];
			}
			if (ok) {
				// This holds only while RandomGen draws nextInt(100) from this seed in the same
				// order.
				RandomGen.mRandomGen.setSeed(seed);
				return;
			}
		}
		throw new AssertionError("no seed");
	}
}
