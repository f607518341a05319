/*
 * Plays the five works from Work's buttons under seeded rolls and checks the pet row after each
 * one. A success pays money and raises one exp stat; every work costs 5 mood and 10 energy; the
 * fail and hurt outcomes are also covered. openWork goes from a first run into Work, pausing and
 * stopping Home by hand, and backToHome restarts and resumes Home so its header can be checked.
 * Further tests cover titles gained at work bounds, and work tool levels changing button icons and
 * pay.
 */
package com.privanix.ducklegend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Instrumentation;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.privanix.ducklegend.activity.Home;
import com.privanix.ducklegend.activity.Work;
import com.privanix.ducklegend.database.pet.PetAttribute;
import com.privanix.ducklegend.database.pet.PetTool;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/**
 * J06: Home's Work button opens Work; each of its five buttons plays a work and shows its result.
 * The first run starts with mood 70, energy 100, money 1000 and every work tool owned at level 0.
 */
public class WorkTest extends GameTestBase {

	/**
	 * Work reuses Home's button ids; in this order they run clean, hammer, deliver, shop and
	 * mining, matching the gif texts and results below.
	 */
	private static final int[] BUTTONS = {R.id.home_work_button, R.id.home_art_button,
			R.id.home_levelup_button, R.id.home_hangout_button, R.id.home_system_button};
	/**
	 * Expected result lines, including trailing double spaces, which must match exactly.
	 */
	private static final String FAIL = "工作失败了……  心情变差  体力下降  ";
	private static final String HURT = "干活时不小心受伤了！  心情变差  体力下降  ";

	private Home home;

	@Test
	public void eachWorkFromHomePaysPetAndHeader() throws Exception {
		Work work = openWork();
		int[] gifTexts = {R.string.work_clean_gif_textdis, R.string.work_hammer_gif_textdis,
				R.string.work_deliver_gif_textdis, R.string.work_shop_gif_textdis,
				R.string.work_mining_gif_textdis};
		int[] lastFrames = {R.drawable.work_clean_03, R.drawable.work_hammer_03,
				R.drawable.work_deliver_03, R.drawable.work_shop_03, R.drawable.work_mining_03};
		// Mood falls 70, 65, 60, 55, 50: pay and exp are base * sqrt(mood / 60).
		String[] results = {"心情变差  体力下降  金钱+32  耐力经验+32  ",
				"心情变差  体力下降  金钱+41  力量经验+31  ",
				"心情变差  体力下降  金钱+40  敏捷经验+30  ",
				"心情变差  体力下降  金钱+38  智力经验+28  ",
				"心情变差  体力下降  金钱+73  "};
		// Fractions are dropped: clean at mood 70 gives 30 * sqrt(70 / 60) ≈ 32.4, so 32.
		int[] pay = {32, 41, 40, 38, 73};
		int[][] exp = {{32, 0, 0, 0}, {0, 31, 0, 0}, {0, 0, 30, 0}, {0, 0, 0, 28}, {0, 0, 0, 0}};
		// Each 0.05 roll is not below the fail bound 2.5 / mood, which runs from about 0.036 at
		// mood 70 to exactly 0.05 at mood 50, so all five works succeed.
		seedRolls(new double[] {.05, .05, .05, .05, .05}, new boolean[] {false, false, false, false, false});
		for (int i = 0; i < 5; i++) {
			PetAttribute before = pet();
			click(work, BUTTONS[i]);
			assertEquals(work.getString(gifTexts[i]), text(work, R.id.home_result_text_show));
			// The pressed button is hidden while its gif plays and is shown again once the result
			// text is clicked.
			assertEquals(View.GONE, work.findViewById(BUTTONS[i]).getVisibility());
			runGif(work, R.id.home_scene_bg);
			assertEquals(lastFrames[i], resId(work.findViewById(R.id.home_scene_bg).getBackground()));
			assertEquals(results[i], text(work, R.id.home_result_text_show));
			assertEquals(View.VISIBLE, work.findViewById(R.id.home_result_handtag).getVisibility());
			PetAttribute after = pet();
			assertEquals(before.getMoney() + pay[i], after.getMoney());
			assertArrayEquals(exp[i], new int[] {
					after.getResistanceExp() - before.getResistanceExp(),
					after.getStrengthExp() - before.getStrengthExp(),
					after.getAgilityExp() - before.getAgilityExp(),
					after.getIqExp() - before.getIqExp()});
			assertEquals(before.getMood() - 5, after.getMood());
			assertEquals(before.getEnergy() - 10, after.getEnergy());
			click(work, R.id.home_result_text_show);
			assertEquals(View.VISIBLE, work.findViewById(BUTTONS[i]).getVisibility());
		}
		backToHome(work);
		// 1000 + 224 = 1224 money, and energy falls from 100 by 10 per work to 50.
		assertEquals("" + (1000 + 32 + 41 + 40 + 38 + 73), text(home, R.id.home_duck_money));
		assertEquals("50", text(home, R.id.home_duck_energy));
	}

	@Test
	public void aFailedWorkCostsMoodAndEnergyOnly() throws Exception {
		Work work = openWork();
		// Fail roll below 2.5 / mood 70, hurt roll not below 30%.
		seedRolls(new double[] {.035, .3}, new boolean[] {true, false});
		click(work, R.id.home_work_button);
		runGif(work, R.id.home_scene_bg);
		// A failed clean keeps money and the starting 214 resistance exp, but still counts in the
		// clean history.
		assertEquals(FAIL, text(work, R.id.home_result_text_show));
		PetAttribute p = pet();
		assertEquals(1000, p.getMoney());
		assertEquals(214, p.getResistanceExp());
		assertEquals(65, p.getMood());
		assertEquals(90, p.getEnergy());
		assertTrue(p.isHealth());
		assertEquals(1, helper().historyWorkDao().queryForId(1).getCleanCount());
		click(work, R.id.home_result_text_show);

		// A tired duck (energy 10 or less) fails with a roll that would pass at full energy.
		p.setEnergy(10);
		savePet(p);
		// 0.05 passes the mood-65 bound of about 0.038, so only the low energy fails it; energy
		// drops to 0 and strength exp stays 214.
		seedRolls(new double[] {.05, .3}, new boolean[] {false, false});
		click(work, R.id.home_art_button);
		runGif(work, R.id.home_scene_bg);
		assertEquals(FAIL, text(work, R.id.home_result_text_show));
		assertEquals(0, pet().getEnergy());
		assertEquals(214, pet().getStrengthExp());
	}

	@Test
	public void aHurtWorkInjuresTheDuckAndStopsWork() throws Exception {
		Work work = openWork();
		// Fail roll below 2.5 / mood 70, hurt roll below 30%.
		seedRolls(new double[] {.035, .3}, new boolean[] {true, true});
		click(work, R.id.home_levelup_button);
		runGif(work, R.id.home_scene_bg);
		assertEquals(HURT, text(work, R.id.home_result_text_show));
		PetAttribute p = pet();
		assertFalse(p.isHealth());
		assertTrue(p.getHurtTime() > 0);
		// moodHurtDec(70) is 60: the hurt leaves mood 10.
		assertEquals(10, p.getMood());
		assertEquals(90, p.getEnergy());
		assertEquals(1000, p.getMoney());
		assertEquals(214, p.getAgilityExp());
		assertEquals(1, helper().historyConditionDao().queryForId(1).getHurtCount());
		// The first hurt reaches the hurt-title bound, and the fall to mood 10 the angry one.
		assertEquals(2, p.getNowTitleId());
		// tap goes through touch dispatch; closing the result raises the title dialog for the new
		// title.
		tap(work.findViewById(R.id.home_result_text_show));
		assertEquals("获得新称号：称号二", dialogTexts()[0]);
		click(lastDialog(), R.id.dialog_confirm_button_yes);

		// While the duck is hurt, all five buttons show the default tool icon.
		for (int id : BUTTONS) {
			assertEquals(R.drawable.tools_default, resId(((ImageButton) work.findViewById(id)).getDrawable()));
		}
		// A tap on the Work button does nothing while hurt: no result is shown and the clean count
		// stays 0. Home's Work button also starts no activity.
		tap(work.findViewById(R.id.home_work_button));
		assertEquals(View.GONE, work.findViewById(R.id.home_result_relativelayout).getVisibility());
		assertEquals(0, helper().historyWorkDao().queryForId(1).getCleanCount());
		backToHome(work);
		tap(home.findViewById(R.id.home_work_button));
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void reachingAWorkBoundGivesItsTitle() throws Exception {
		Work work = openWork();
		seedRolls(new double[] {.05, .05, .05}, new boolean[] {false, false, false});
		for (int i = 0; i < 3; i++) {
			assertEquals(1, pet().getNowTitleId());
			click(work, R.id.home_work_button);
			runGif(work, R.id.home_scene_bg);
			click(work, R.id.home_result_text_show);
		}
		// The third clean is the title bound; its resistance exp (214 + 32 + 31 + 30) also passes 280.
		assertArrayEquals(new String[] {"耐力提升了！", "获得新称号：称号五"}, dialogTexts());
		PetAttribute p = pet();
		assertEquals(5, p.getNowTitleId());
		assertEquals(6, p.getResistance());
		assertTrue(helper().getTitleDao().queryForId(5).isOwn());
		View title = work.findViewById(R.id.home_duck_title);
		title.draw(new Canvas(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
		assertEquals("称号五", text(work, R.id.home_duck_title));
	}

	@Test
	public void workToolsSetButtonsAndPay() throws Exception {
		home = startHome();
		// The tool rows are edited before Work is created, so Work reads clean at level 2 and
		// mining unowned when it sets up its buttons.
		PetTool clean = helper().getPetTool().queryForId(1);
		clean.setLevel(2);
		helper().getPetTool().update(clean);
		PetTool mining = helper().getPetTool().queryForId(5);
		mining.setOwn(false);
		helper().getPetTool().update(mining);
		Work work = enterWork();
		// Level 2 shows the _03 icon, one step above the level; the unowned mining slot shows the
		// default icon.
		assertEquals(R.drawable.tools_work_clean_03, resId(((ImageButton) work.findViewById(BUTTONS[0])).getDrawable()));
		assertEquals(R.drawable.tools_default, resId(((ImageButton) work.findViewById(BUTTONS[4])).getDrawable()));

		seedRolls(new double[] {.05, .05}, new boolean[] {false, false});
		// Level 2 adds 40%: 30 * 1.4 * sqrt(70 / 60) = 45.
		click(work, R.id.home_work_button);
		runGif(work, R.id.home_scene_bg);
		assertEquals("心情变差  体力下降  金钱+45  耐力经验+45  ", text(work, R.id.home_result_text_show));
		click(work, R.id.home_result_text_show);
		// Without its pick, mining earns nothing but still costs mood and energy.
		click(work, R.id.home_system_button);
		runGif(work, R.id.home_scene_bg);
		assertEquals("心情变差  体力下降  ", text(work, R.id.home_result_text_show));
		// 1000 + 45 = 1045, and two works take energy from 100 to 80.
		assertEquals(1045, pet().getMoney());
		assertEquals(80, pet().getEnergy());
	}

	/** First run to Home, then Home's Work button. */
	private Work openWork() throws Exception {
		home = startHome();
		return enterWork();
	}

	private Work enterWork() {
		click(home, R.id.home_work_button);
		Work work = next(Work.class);
		// Home is paused and stopped by hand so that backToHome can later restart, start and
		// resume it in lifecycle order.
		Instrumentation in = new Instrumentation();
		in.callActivityOnPause(home);
		in.callActivityOnStop(home);
		return work;
	}

	/** Back from Work: Home restarts and resumes, as it does when Work closes. */
	private void backToHome(Work work) {
		work.onBackPressed();
		idle();
		assertTrue(work.isFinishing());
		// The restart, start and resume calls replay Home coming back to the front, so its header
		// shows the money and energy saved by Work.
		Instrumentation in = new Instrumentation();
		in.callActivityOnRestart(home);
		in.callActivityOnStart(home);
		in.callActivityOnResume(home);
		idle();
	}

	/** A finger tap: unlike performClick, it does nothing on a view that is not clickable. */
	private static void tap(View v) {
		// A down and an up at the same point, 50 ms apart, make one complete press that the view
		// handles as a tap.
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
		idle();
	}

	private static void click(Dialog d, int id) {
		d.findViewById(id).performClick();
		idle();
	}

	/** The rows of the shown result dialog. */
	private static String[] dialogTexts() {
		// Asserts that the latest dialog is still showing before reading its list.
		Dialog d = lastDialog();
		assertTrue("no dialog shown", d.isShowing());
		ListAdapter rows = ((ListView) d.findViewById(R.id.dialog_confirm_list)).getAdapter();
		String[] texts = new String[rows.getCount()];
		for (int i = 0; i < texts.length; i++) {
			// Each row is a map whose text sits under the list_text key.
			texts[i] = (String) ((Map<?, ?>) rows.getItem(i)).get("list_text");
		}
		return texts;
	}

	private static int resId(Drawable d) {
		return shadowOf(d).getCreatedFromResId();
	}
}
