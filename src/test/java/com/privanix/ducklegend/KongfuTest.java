/*
 * Robolectric tests of kongfu practice on the Kongfu screen, which is opened from Home's level-up
 * button. A practice follows a fixed order: tap a kind's button, which opens a popup list of owned
 * kongfu, then practise() seeds the rolls and taps a row. runGif then plays the scene, and
 * closeResult taps the result text and returns any reward dialog that appeared. Outcomes are read
 * back from the database: kongfu exp and level, the duck's mood, energy and health, and the
 * per-kind counters in the level-up and condition history rows. Rows the shop would add are
 * created directly when a test needs a kind the duck does not own.
 */
package com.privanix.ducklegend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.j256.ormlite.dao.Dao;
import com.privanix.ducklegend.activity.Home;
import com.privanix.ducklegend.activity.Kongfu;
import com.privanix.ducklegend.database.history.HistoryCondition;
import com.privanix.ducklegend.database.history.HistoryLevelUp;
import com.privanix.ducklegend.database.pet.PetAttribute;
import com.privanix.ducklegend.database.pet.PetDeathKill;
import com.privanix.ducklegend.database.pet.PetFist;
import com.privanix.ducklegend.database.pet.PetHidWeapon;
import com.privanix.ducklegend.database.pet.PetSword;
import com.privanix.ducklegend.math.ExerciseKongfuFormula;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** J07: practising kongfu from Home's kongfu button. */
public class KongfuTest extends GameTestBase {

	/**
	 * Kongfu reuses Home's button ids; each constant names the kind that button opens on the
	 * Kongfu screen.
	 */
	private static final int POWER = R.id.home_work_button;
	private static final int FIST = R.id.home_art_button;
	private static final int SWORD = R.id.home_levelup_button;
	private static final int HIDWEAPON = R.id.home_hangout_button;
	private static final int DEATHKILL = R.id.home_system_button;

	@Test
	public void practiseStartingPowerAndFist() throws Exception {
		Kongfu kongfu = openKongfu();

		click(kongfu, POWER);
		// Rows read as name|level|exp: the starting power 内功五 is level 0 with 0 of 50 exp.
		assertEquals("内功五|等级0|经验：0/50", row(popupList(), 0));
		practise(0, false, false, false);
		// Before the scene runs, the result text shows the kind's description and the chosen
		// button is hidden.
		assertEquals(kongfu.getString(R.string.kongfu_power_gif_textdis),
				text(kongfu, R.id.home_result_text_show));
		assertEquals(View.GONE, kongfu.findViewById(POWER).getVisibility());
		runGif(kongfu, R.id.home_scene_bg);
		assertTrue(text(kongfu, R.id.home_result_text_show).contains(
				kongfu.getString(R.string.kongfu_result_inc_power_exp) + 10));
		assertEquals(10, helper().getPetPower().queryForAll().get(0).getExp());
		// From a start of mood 70 and energy 100, each counted practice in these tests takes 10 of
		// each: 70 - 10 = 60 and 100 - 10 = 90.
		assertEquals(60, pet().getMood());
		assertEquals(90, pet().getEnergy());
		assertEquals(1, levelUps().getPowerCount());
		// A plain exp gain opens no reward dialog, and tapping the result brings the button back.
		assertNull(closeResult(kongfu));
		assertEquals(View.VISIBLE, kongfu.findViewById(POWER).getVisibility());

		// The starting fist, 10 exp short of level 1.
		PetFist fist = helper().getPetFistDao().queryForAll().get(0);
		// With 40 + 10 = 50 the fist reaches its 50 and rises to level 1. Exp stays at 50, and the
		// level-up shows in a one-row dialog.
		fist.setExp(40);
		helper().getPetFistDao().update(fist);
		click(kongfu, FIST);
		assertEquals("拳法五|等级0|经验：40/50", row(popupList(), 0));
		practise(0, false, false, false);
		runGif(kongfu, R.id.home_scene_bg);
		fist = helper().getPetFistDao().queryForAll().get(0);
		assertEquals(1, fist.getLevel());
		assertEquals(50, fist.getExp());
		assertEquals(50, pet().getMood());
		assertEquals(80, pet().getEnergy());
		assertEquals(1, levelUps().getFistCount());
		assertEquals(Arrays.asList(kongfu.getString(R.string.kongfu_result_inc_fist_level)),
				dialogRows(closeResult(kongfu)));
	}

	@Test
	public void listPutsUsableKongfuFirstAndUnmetRequirementsChangeNothing() throws Exception {
		Kongfu kongfu = openKongfu();

		click(kongfu, SWORD);
		// The duck owns no sword, so a toast shows instead of a popup.
		assertEquals(kongfu.getString(R.string.kongfu_list_no_kongfu), lastToast());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

		// 拳法四 needs strength 20; the duck has 5.
		helper().getPetFistDao().create(new PetFist("kongfu_fist", 4, "拳法四", 0, 0));
		PetAttribute before = pet();
		click(kongfu, FIST);
		ListView list = popupList();
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("拳法五|等级0|经验：0/50", row(list, 0));
		assertEquals(R.drawable.kongfu_fist_button, icon(list, 0));
		assertEquals("拳法四|等级0|经验：0/50", row(list, 1));
		assertEquals(R.drawable.imagebutton_bg_fist_canot, icon(list, 1));

		// Picking the unusable fist ends with reqfail, and mood, energy, the fist counter and
		// every fist's exp are all unchanged.
		practise(1, false, false, false);
		runGif(kongfu, R.id.home_scene_bg);
		assertEquals(kongfu.getString(R.string.kongfu_result_dis_reqfail),
				text(kongfu, R.id.home_result_text_show).trim());
		assertEquals(before.getMood(), pet().getMood());
		assertEquals(before.getEnergy(), pet().getEnergy());
		assertEquals(0, levelUps().getFistCount());
		for (PetFist f : helper().getPetFistDao().queryForAll()) {
			assertEquals(0, f.getExp());
		}
		assertNull(closeResult(kongfu));
	}

	@Test
	public void failedAndHurtPracticeAndHurtDuckCannotPractise() throws Exception {
		Kongfu kongfu = openKongfu();

		click(kongfu, POWER);
		// A failed practice without a hurt gains no exp but still costs 10 mood and 10 energy and
		// still counts as a practice.
		practise(0, true, false, false);
		runGif(kongfu, R.id.home_scene_bg);
		assertTrue(text(kongfu, R.id.home_result_text_show)
				.startsWith(kongfu.getString(R.string.kongfu_result_dis_fail)));
		assertEquals(0, helper().getPetPower().queryForAll().get(0).getExp());
		assertEquals(60, pet().getMood());
		assertEquals(90, pet().getEnergy());
		assertTrue(pet().isHealth());
		assertEquals(1, levelUps().getPowerCount());
		closeResult(kongfu);

		click(kongfu, POWER);
		// Failing with the hurt roll leaves the duck unhealthy with a hurt time set. Mood falls
		// below 60, energy is spent as usual, and both the hurt count and the power count go up.
		practise(0, true, true, false);
		runGif(kongfu, R.id.home_scene_bg);
		assertTrue(text(kongfu, R.id.home_result_text_show)
				.startsWith(kongfu.getString(R.string.kongfu_result_dis_hurt)));
		PetAttribute hurt = pet();
		assertFalse(hurt.isHealth());
		assertTrue(hurt.getHurtTime() > 0);
		assertTrue(hurt.getMood() < 60);
		assertEquals(80, hurt.getEnergy());
		assertEquals(0, helper().getPetPower().queryForAll().get(0).getExp());
		assertEquals(1, conditions().getHurtCount());
		assertEquals(2, levelUps().getPowerCount());
		closeResult(kongfu);

		// While hurt, all five kind buttons show tools_default and take no taps.
		for (int id : new int[] {POWER, FIST, SWORD, HIDWEAPON, DEATHKILL}) {
			ImageButton b = (ImageButton) kongfu.findViewById(id);
			assertFalse(b.isClickable());
			assertEquals(R.drawable.tools_default,
					shadowOf(b.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void swordHidWeaponAndDeathKillPractiseOnceOwned() throws Exception {
		Kongfu kongfu = openKongfu();
		// The rows the shop adds when it sells the first manual of each kind.
		ownSword();
		// The hidden weapon and death kill rows are filled the same way as ownSword().
		PetHidWeapon hidWeapon = new PetHidWeapon();
		hidWeapon.setTablename("kongfu_hidweapon");
		hidWeapon.setTableid(1);
		hidWeapon.setName("暗器一");
		helper().getPetHidWeapon().create(hidWeapon);
		PetDeathKill deathKill = new PetDeathKill();
		deathKill.setTablename("kongfu_deathkill");
		deathKill.setTableid(1);
		deathKill.setName("杀招一");
		helper().getPetDeathKill().create(deathKill);

		click(kongfu, SWORD);
		assertEquals("剑法一|等级0|经验：0/50", row(popupList(), 0));
		assertEquals(R.drawable.kongfu_sword_button, icon(popupList(), 0));
		practise(0, false, false, false);
		assertEquals(kongfu.getString(R.string.kongfu_sword_gif_textdis),
				text(kongfu, R.id.home_result_text_show));
		runGif(kongfu, R.id.home_scene_bg);
		assertTrue(text(kongfu, R.id.home_result_text_show).contains(
				kongfu.getString(R.string.kongfu_result_inc_sword_exp) + 10));
		closeResult(kongfu);

		click(kongfu, HIDWEAPON);
		assertEquals("暗器一|等级0|经验：0/50", row(popupList(), 0));
		practise(0, false, false, false);
		assertEquals(kongfu.getString(R.string.kongfu_hidweapon_gif_textdis),
				text(kongfu, R.id.home_result_text_show));
		runGif(kongfu, R.id.home_scene_bg);
		assertTrue(text(kongfu, R.id.home_result_text_show).contains(
				kongfu.getString(R.string.kongfu_result_inc_hidheapon_exp) + 10));
		closeResult(kongfu);

		click(kongfu, DEATHKILL);
		assertEquals("杀招一|等级0|经验：0/50", row(popupList(), 0));
		// The death-kill flag makes the seeded fail roll match the rate the practice reads for a
		// death kill.
		practise(0, false, false, true);
		assertEquals(kongfu.getString(R.string.kongfu_deathkill_gif_textdis),
				text(kongfu, R.id.home_result_text_show));
		runGif(kongfu, R.id.home_scene_bg);
		assertTrue(text(kongfu, R.id.home_result_text_show).contains(
				kongfu.getString(R.string.kongfu_result_inc_deathkill_exp) + 10));
		closeResult(kongfu);

		assertEquals(10, helper().getPetSword().queryForAll().get(0).getExp());
		assertEquals(10, helper().getPetHidWeapon().queryForAll().get(0).getExp());
		assertEquals(10, helper().getPetDeathKill().queryForAll().get(0).getExp());
		HistoryLevelUp counts = levelUps();
		assertEquals(1, counts.getSwordCount());
		assertEquals(1, counts.getHidweaponCount());
		assertEquals(1, counts.getDeathkillCount());
		// Three practices from 70 mood and 100 energy: 70 - 30 = 40 and 100 - 30 = 70.
		assertEquals(40, pet().getMood());
		assertEquals(70, pet().getEnergy());
	}

	@Test
	public void hurtSwordPracticeNamesEveryRewardInTheDialog() throws Exception {
		Kongfu kongfu = openKongfu();
		ownSword();
		// The bundled data rewards only death kills (3 hurts: 杀招二, first angry mood: 杀招五);
		// the hurt reward is pointed at a fist so the dialog's fist branch is reached.
		Dao<HistoryCondition, Integer> conditionDao = helper().historyConditionDao();
		HistoryCondition condition = conditionDao.queryForId(1);
		// Bound 1 makes the very first hurt pay out fist 2, so 拳法二 joins the reward list.
		condition.setHurtGetKongfuBound(1);
		condition.setHurtGetKongfuType("kongfu_fist");
		condition.setHurtGetKongfuId(2);
		conditionDao.update(condition);

		click(kongfu, SWORD);
		practise(0, true, true, false);
		runGif(kongfu, R.id.home_scene_bg);
		// The hurt leaves the duck angry: the first hurt and the first angry mood are both rewarded.
		String get = kongfu.getString(R.string.getkongfu);
		// The rows come in this order: first hurt's title, then its kongfu, then the angry mood's
		// title, then its kongfu. The duck's current title becomes the first one, id 2.
		assertEquals(Arrays.asList("获得新称号：称号二", get + "拳法二", "获得新称号：称号四", get + "杀招五"),
				dialogRows(closeResult(kongfu)));
		assertEquals(2, pet().getNowTitleId());
		assertTrue(helper().getTitleDao().queryForId(2).isOwn());
		assertTrue(helper().getTitleDao().queryForId(4).isOwn());
		// The new fist is added after the starting fist, and the death kill reward adds the duck's
		// first death kill row, table id 5.
		assertEquals(2, helper().getPetFistDao().queryForAll().get(1).getTableid());
		assertEquals(5, helper().getPetDeathKill().queryForAll().get(0).getTableid());
		assertEquals(1, levelUps().getSwordCount());
	}

	// ---------------------------------------------------------------------------------------

	private Kongfu openKongfu() throws Exception {
		Home home = startHome();
		click(home, R.id.home_levelup_button);
		return next(Kongfu.class);
	}

	/** The pet_sword row the shop adds for 剑法一. */
	private static void ownSword() throws Exception {
		PetSword sword = new PetSword();
		sword.setTablename("kongfu_sword");
		sword.setTableid(1);
		sword.setName("剑法一");
		helper().getPetSword().create(sword);
	}

	private static ListView popupList() {
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		// The popup must be showing; its content view is the kongfu ListView.
		assertTrue(popup.isShowing());
		return (ListView) popup.getContentView();
	}

	/** Name, level and exp of a popup row as list_kongfu shows them. */
	private static String row(ListView list, int position) {
		// A null convertView makes the adapter build a fresh row to read from.
		View v = list.getAdapter().getView(position, null, list);
		return ((TextView) v.findViewById(R.id.list_kongfu_name)).getText() + "|"
				+ ((TextView) v.findViewById(R.id.list_kongfu_level)).getText() + "|"
				+ ((TextView) v.findViewById(R.id.list_kongfu_exp)).getText();
	}

	private static int icon(ListView list, int position) {
		// The row map's "list_type" holds the drawable id of the row's icon.
		return (Integer) ((Map<?, ?>) list.getAdapter().getItem(position)).get("list_type");
	}

	/**
	 * Seeds the practice's rolls (fail, then hurt), then picks the row in the open popup. The
	 * fail rate is the one the practice reads from the duck's energy and mood.
	 */
	private static void practise(int position, boolean fail, boolean hurt, boolean deathKill)
			throws Exception {
		PetAttribute p = pet();
		// The fail rate is computed from the duck's current energy and mood, so it matches what
		// the practice itself will read.
		double failRate = new ExerciseKongfuFormula().failRate(p.getEnergy(), p.getMood(), deathKill);
		if (fail) {
			// A fail is followed by the hurt roll at HURT_RATE; a success needs only the fail
			// roll.
			seedRolls(new double[] {failRate, ExerciseKongfuFormula.HURT_RATE}, new boolean[] {true, hurt});
		} else {
			seedRolls(new double[] {failRate}, new boolean[] {false});
		}
		ListView list = popupList();
		// Tapping a row must close the popup before the practice goes on.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		idle();
		assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
	}

	/** Taps the result text; returns the reward dialog it opened, or null. */
	private static Dialog closeResult(Kongfu kongfu) {
		Dialog d = lastDialog();
		// A dialog already showing before the tap is not returned, so only a dialog opened by this
		// tap counts.
		boolean wasShowing = d != null && d.isShowing();
		click(kongfu, R.id.home_result_text_show);
		d = lastDialog();
		return !wasShowing && d != null && d.isShowing() ? d : null;
	}

	private static List<String> dialogRows(Dialog dialog) {
		ListView list = (ListView) dialog.findViewById(R.id.dialog_confirm_list);
		ListAdapter adapter = list.getAdapter();
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < adapter.getCount(); i++) {
			View v = adapter.getView(i, null, list);
			// Each row's shown text is read from list_confirm_text in a freshly built row view.
			rows.add(((TextView) v.findViewById(R.id.list_confirm_text)).getText().toString());
		}
		return rows;
	}

	private static HistoryLevelUp levelUps() throws Exception {
		// Row 1 holds the per-kind practice counters these tests check.
		return helper().historyLevelUpDao().queryForId(1);
	}

	private static HistoryCondition conditions() throws Exception {
		return helper().historyConditionDao().queryForId(1);
	}
}
