/*
 * Robolectric tests of the first-run story screen, reached by waiting out the loading screen. The
 * first test walks the whole path: names are checked, the story is tapped through its scenes, and
 * the reward dialog is read and confirmed. It then checks what Home shows and the rows written to
 * Config and the database. The second test checks that Back during the story asks first and that
 * leaving keeps the game on its first run.
 */
package com.privanix.ducklegend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.privanix.ducklegend.activity.Home;
import com.privanix.ducklegend.activity.Introduce;
import com.privanix.ducklegend.database.pet.PetFist;
import com.privanix.ducklegend.database.pet.PetPower;
import com.privanix.ducklegend.utils.Config;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/**
 * Both tests reach Introduce the same way, through the loading screen.
 */
public class IntroduceTest extends GameTestBase {

	private Introduce openIntroduce() throws Exception {
		waitLoading(startLoading());
		return next(Introduce.class);
	}

	/**
	 * Sets the name field and taps the ensure button; the result is read afterwards as a toast and
	 * from layout visibility.
	 */
	private static void enterName(Introduce intro, String name) {
		((EditText) intro.findViewById(R.id.introduce_et_name)).setText(name);
		click(intro, R.id.introduce_b_ensure);
	}

	@Test
	public void namingTheDuckTellsTheStoryAndLandsOnHome() throws Exception {
		Introduce intro = openIntroduce();

		// Each pair is a rejected name and its expected toast: an empty name, an eleven-character
		// name and a name holding "!".
		String[][] badNames = {
				{ "", intro.getString(R.string.introduce_name_error_1) },
				{ "鸭鸭鸭鸭鸭鸭鸭鸭鸭鸭鸭", intro.getString(R.string.introduce_name_error_2) },
				{ "鸭!", intro.getString(R.string.introduce_name_error_3) } };
		for (String[] bad : badNames) {
			enterName(intro, bad[0]);
			// Waiting 3 s shows that no fade to the story starts after a rejected name: the name
			// layout stays and the aside stays hidden.
			idleFor(3000);
			assertEquals(bad[1], lastToast());
			assertEquals(View.VISIBLE, intro.findViewById(R.id.introduce_layout_name).getVisibility());
			assertEquals(View.INVISIBLE, intro.findViewById(R.id.introduce_layout_aside).getVisibility());
		}
		// The pet's name is still 小鸭 after all three rejections.
		assertEquals("小鸭", pet().getName());

		enterName(intro, "阿呆");
		// The accepted name replaces each X in the finish message; the name layout is gone at
		// once, but the aside needs the 3 s fade.
		assertEquals(intro.getString(R.string.introduce_name_finish).replaceAll("X", "阿呆"), lastToast());
		assertEquals(View.GONE, intro.findViewById(R.id.introduce_layout_name).getVisibility());
		idleFor(3000);
		assertEquals(View.VISIBLE, intro.findViewById(R.id.introduce_layout_aside).getVisibility());

		// Scenes 1 to 9 each take one tap (scenes 1, 4 and 5 finish on their fades); the tenth
		// tap shows the last line in full and the reward.
		for (int tap = 1; tap <= 9; tap++) {
			click(intro, R.id.introduce_tv_aside);
			idleFor(3000);
			// A null dialog counts as no reward yet; any showing dialog before the tenth tap fails
			// the test.
			assertFalse("reward after tap " + tap, lastDialog() != null && lastDialog().isShowing());
		}
		assertEquals(View.VISIBLE, intro.findViewById(R.id.introduce_iv_valley_bg).getVisibility());
		// The tenth tap shows the last line in full, with the name in place of X, and opens the
		// reward dialog.
		click(intro, R.id.introduce_tv_aside);
		assertEquals(intro.getString(R.string.introduce_aside10).replaceAll("X", "阿呆"),
				text(intro, R.id.introduce_tv_aside));

		Dialog reward = lastDialog();
		assertTrue(reward.isShowing());
		ListAdapter rows = ((ListView) reward.findViewById(R.id.dialog_confirm_list)).getAdapter();
		String kongfu = intro.getString(R.string.getkongfu);
		// The rows must be, in this order, power 5, fist 5, the title 称号一 and the score line, and
		// nothing else.
		assertEquals(kongfu + helper().kongfuPowerDao().queryForId(5).getName(), row(rows, 0));
		assertEquals(kongfu + helper().kongfuFistDao().queryForId(5).getName(), row(rows, 1));
		assertEquals(intro.getString(R.string.gettitle).replaceAll("X", "称号一"), row(rows, 2));
		assertEquals(intro.getString(R.string.get_score), row(rows, 3));
		assertEquals(4, rows.getCount());

		// Yes ends the story, so Introduce finishes and Home opens with 1000 money and 100 energy.
		// The first-run flag is cleared and 5 happy fruit are set.
		reward.findViewById(R.id.dialog_confirm_button_yes).performClick();
		idle();
		assertTrue(intro.isFinishing());
		Home home = next(Home.class);
		assertEquals("阿呆", text(home, R.id.home_duck_name));
		assertEquals("称号一", text(home, R.id.home_duck_title));
		assertEquals("1000", text(home, R.id.home_duck_money));
		assertEquals("100", text(home, R.id.home_duck_energy));
		assertFalse(Config.init().isFirstRun());
		assertEquals(5, Config.init().getHappyFruit());

		// The shop finds learned kongfu by these table names.
		List<PetFist> fists = helper().getPetFistDao().queryForEq("pet_fist_tablename", "kongfu_fist");
		assertEquals(1, fists.size());
		assertEquals(5, fists.get(0).getTableid());
		assertEquals(0, fists.get(0).getLevel());
		List<PetPower> powers = helper().getPetPower().queryForEq("pet_power_tablename", "kongfu_power");
		assertEquals(1, powers.size());
		assertEquals(5, powers.get(0).getTableid());
		// The learned power is also the one the duck has chosen.
		assertEquals(powers.get(0).getId(), pet().getChoosePowerId());
	}

	@Test
	public void backDuringTheStoryAsksFirstAndKeepsTheFirstRun() throws Exception {
		Introduce intro = openIntroduce();
		// Back opens the choose dialog with the introduce_back text; No keeps the story open.
		intro.onBackPressed();
		idle();
		Dialog ask = lastDialog();
		assertTrue(ask.isShowing());
		assertEquals(intro.getString(R.string.introduce_back), text(ask, R.id.dialog_choose_text));

		ask.findViewById(R.id.dialog_choose_button_no).performClick();
		idle();
		assertFalse(ask.isShowing());
		assertFalse(intro.isFinishing());

		intro.onBackPressed();
		idle();
		// Yes leaves Introduce, but the first-run flag stays set, so the next start plays the
		// story again.
		lastDialog().findViewById(R.id.dialog_choose_button_yes).performClick();
		idle();
		assertTrue(intro.isFinishing());
		assertTrue(Config.init().isFirstRun());
	}

	@SuppressWarnings("unchecked")
	private static String row(ListAdapter rows, int i) {
		// Reward rows are maps; the shown text is kept under "list_text".
		return (String) ((Map<String, Object>) rows.getItem(i)).get("list_text");
	}

	private static String text(Dialog d, int id) {
		return ((android.widget.TextView) d.findViewById(id)).getText().toString();
	}
}
