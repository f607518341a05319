/*
 * Drives the loading screen through two launches. On a first run it must install the database
 * file, fill the progress bar and lead to Introduce with a purse of 1000; once the first-run flag
 * is cleared, a launch leads to Home instead. The reset test goes from Home through the pause
 * dialog and the index screen to Settings. There, declining the confirm dialog keeps the first-run
 * flag false, and accepting sets it, so the next launch is a first run again.
 */
package com.privanix.ducklegend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ProgressBar;

import com.privanix.ducklegend.activity.GameSettings;
import com.privanix.ducklegend.activity.Home;
import com.privanix.ducklegend.activity.Introduce;
import com.privanix.ducklegend.activity.ProgressBarLoading;
import com.privanix.ducklegend.database.pet.PetAttribute;
import com.privanix.ducklegend.utils.Config;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Start game: the loading screen, the first-run database install, and reset game. */
public class LoadingTest extends GameTestBase {

	@Test
	public void firstStartInstallsTheDatabaseAndOpensIntroduceThenLaterStartsOpenHome() throws Exception {
		ProgressBarLoading loading = startLoading();
		// A toast appears as soon as loading starts; only its presence is checked here.
		assertNotNull(ShadowToast.getTextOfLatestToast());
		// Back is refused during loading: it toasts the wait message and the activity does not
		// finish.
		loading.onBackPressed();
		assertEquals("正在读取游戏资源，请稍等", lastToast());
		assertFalse(loading.isFinishing());

		waitLoading(loading);
		// After waitLoading the horizontal bar reads 200.
		assertEquals(200, ((ProgressBar) loading.findViewById(R.id.progress_horizontal_left)).getProgress());
		assertTrue(loading.getDatabasePath("ducklegend.db").length() > 0);
		next(Introduce.class);
		assertEquals(1000, pet().getMoney());

		// With the first-run flag cleared, the same start skips Introduce and opens Home.
		Config.init().setFirstRun(false);
		waitLoading(startLoading());
		next(Home.class);
	}

	@Test
	public void resetGameRebuildsTheDatabaseAndTheNextStartIsAFirstRun() throws Exception {
		Home home = startHome();
		PetAttribute p = pet();
		// Money is set to 1 so that the final check of 1000 proves the reset rebuilt the pet row
		// rather than keeping it.
		p.setMoney(1);
		savePet(p);
		click(home, R.id.home_system_button);
		lastDialog().findViewById(R.id.dialog_pause_button_menu).performClick();
		destroyFinished();

		click(gameIndex, R.id.game_index_go_setting_button);
		GameSettings settings = next(GameSettings.class);
		click(settings, R.id.reset_game_button);
		Dialog reset = lastDialog();
		reset.findViewById(R.id.dialog_choose_button_no).performClick();
		assertFalse(reset.isShowing());
		// Choosing no closes the dialog and leaves the first-run flag false.
		assertFalse(Config.init().isFirstRun());

		click(settings, R.id.reset_game_button);
		lastDialog().findViewById(R.id.dialog_choose_button_yes).performClick();
		assertEquals("设置成功！", lastToast());
		assertTrue(Config.init().isFirstRun());

		waitLoading(startLoading());
		next(Introduce.class);
		assertEquals(1000, pet().getMoney());
	}
}
