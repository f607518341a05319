/*
 * Drives the condition screen, opened from the head layout of Home, Kongfu and DoArts, and checks
 * which tab it opens on and what the attribute, kongfu, arts and title tabs show. It also checks
 * choosing a power or death kill from the kongfu detail dialog, which is refused when attributes
 * fall short, and reading each title's progress. Pet rows and history counts are written before
 * ConditionBrow opens, so its tabs read them at creation. The database helper is taken lazily by
 * db() and released in settleBars. settleBars also waits for ConfigurationView bar threads, so no
 * thread carries over into the next test.
 */
package com.privanix.ducklegend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.privanix.ducklegend.activity.ArtsBrow;
import com.privanix.ducklegend.activity.AttributeBrow;
import com.privanix.ducklegend.activity.ConditionBrow;
import com.privanix.ducklegend.activity.DoArts;
import com.privanix.ducklegend.activity.Home;
import com.privanix.ducklegend.activity.Kongfu;
import com.privanix.ducklegend.activity.KongfuBrow;
import com.privanix.ducklegend.activity.TitleBrow;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.privanix.ducklegend.database.DataHelper;
import com.privanix.ducklegend.database.history.HistoryCondition;
import com.privanix.ducklegend.database.history.HistoryFight;
import com.privanix.ducklegend.database.history.HistoryWork;
import com.privanix.ducklegend.database.pet.PetAttribute;
import com.privanix.ducklegend.database.pet.PetDeathKill;
import com.privanix.ducklegend.database.pet.PetPower;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * J11: the condition screens. Robolectric's TabHost only records the tabs, so each tab's content
 * activity is built from the intent its TabSpec holds; the attribute tab is built first, as the
 * real TabHost does when the first tab is added.
 */
public class ConditionBrowTest extends GameTestBase {

	/**
	 * Group indexes in the kongfu tab's expandable list: power is the fourth of its five groups
	 * and death kill the fifth, an order the row lookups below depend on.
	 */
	private static final int POWER_GROUP = 3;
	private static final int DEATHKILL_GROUP = 4;

	/**
	 * Null means no helper was taken in this test, so settleBars has nothing to release.
	 */
	private DataHelper db;

	/** The game's helper, taken once per test and released after it. */
	private DataHelper db() {
		// The helper is taken at most once per test, which matches the single releaseHelper call
		// after it.
		if (db == null) {
			db = helper();
		}
		return db;
	}

	/** Lets the ConfigurationView bar threads run out so none outlives its test. */
	@After
	public void settleBars() throws Exception {
		// Released before the wait, so the release happens even when a bar thread is slow to end.
		if (db != null) {
			OpenHelperManager.releaseHelper();
		}
		// The wait is bounded to five seconds, so a bar thread that never ends leaves the test
		// after that time instead of hanging it; each pass sleeps 15 ms and idles the looper so
		// the bars can advance.
		long end = System.currentTimeMillis() + 5000;
		while (barThreadAlive() && System.currentTimeMillis() < end) {
			Thread.sleep(15);
			idle();
		}
	}

	/**
	 * Matches by class-name prefix, so inner or anonymous thread classes such as
	 * ConfigurationView$1 count as bar threads too.
	 */
	private static boolean barThreadAlive() {
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t.isAlive() && t.getClass().getName().startsWith(
					"com.privanix.ducklegend.utils.ConfigurationView")) {
				return true;
			}
		}
		return false;
	}

	private ConditionBrow openFromHome(Home home) {
		// The head layout is the entry to the condition screen from each scene that has one.
		click(home, R.id.home_headlayout);
		return next(ConditionBrow.class);
	}

	/** Starts the content activity of the tab with this tag. */
	private static <T extends Activity> T tab(ConditionBrow cb, String tag, Class<T> c) {
		// Robolectric's TabHost shadow keeps each TabSpec by its tag, and the spec's shadow
		// returns the intent its content was set with; the assert checks that the tag leads to the
		// expected activity before building it.
		Intent intent = shadowOf(shadowOf(cb.getTabHost()).getSpecByTag(tag)).getContentAsIntent();
		assertEquals(c.getName(), intent.getComponent().getClassName());
		// setup() takes the activity through create, start and resume, as if the tab had launched
		// it.
		T activity = Robolectric.buildActivity(c, intent).setup().get();
		idle();
		return activity;
	}

	/**
	 * The flat position counts every shown group and child row; subtracting the first visible
	 * position gives the index among the list's child views. For example, with the first visible
	 * row at flat 0, flat 7 is child view 7. A row scrolled off screen gives null, and the assert
	 * fails.
	 */
	private static TextView kongfuRow(KongfuBrow kb, int group, int child) {
		ExpandableListView list = kb.findViewById(R.id.activity_kongfu_brow_list);
		int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
		TextView row = (TextView) list.getChildAt(flat - list.getFirstVisiblePosition());
		assertNotNull("kongfu row not shown", row);
		return row;
	}

	private static Dialog openKongfuRow(KongfuBrow kb, int group, int child) {
		ExpandableListView list = kb.findViewById(R.id.activity_kongfu_brow_list);
		int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
		// The clicked view is the row on screen; the child index is passed as the row id.
		list.performItemClick(kongfuRow(kb, group, child), flat, child);
		idle();
		return lastDialog();
	}

	private static String dialogText(Dialog d, int id) {
		return ((TextView) d.findViewById(id)).getText().toString();
	}

	/**
	 * A fresh row view from the adapter, not a child on screen, so rows below the visible part,
	 * such as position 16, can still be clicked.
	 */
	private static Dialog openTitleRow(TitleBrow tb, int position) {
		ListView list = tb.findViewById(R.id.activity_title_brow_list);
		View row = list.getAdapter().getView(position, null, list);
		list.performItemClick(row, position, list.getAdapter().getItemId(position));
		idle();
		return lastDialog();
	}

	/** Adds an owned power as the shop or a reward does. */
	private PetPower ownPower(int kongfuId, String name) throws Exception {
		PetPower p = new PetPower();
		p.setTablename("kongfu_power");
		p.setTableid(kongfuId);
		p.setName(name);
		p.setLevel(0);
		p.setExp(0);
		db().getPetPower().create(p);
		return p;
	}

	/**
	 * Same as ownPower, for the death kill table; it must run before the condition screen opens so
	 * the kongfu tab lists the new row.
	 */
	private PetDeathKill ownDeathKill(int kongfuId, String name) throws Exception {
		PetDeathKill d = new PetDeathKill();
		d.setTablename("kongfu_deathkill");
		d.setTableid(kongfuId);
		d.setName(name);
		d.setLevel(0);
		d.setExp(0);
		db().getPetDeathKill().create(d);
		return d;
	}

	@Test
	public void browseConditionFromHome() throws Exception {
		Home home = startHome();
		// Opened from Home, the screen starts on the attribute tab.
		ConditionBrow cb = openFromHome(home);
		assertEquals("attribute", cb.getTabHost().getCurrentTabTag());
		// Read after opening, so the expected values are the ones the screen loaded.
		PetAttribute pet = pet();

		AttributeBrow ab = tab(cb, "attribute", AttributeBrow.class);
		assertEquals("" + pet.getMoney(), text(ab, R.id.activity_attribute_brow_money));
		assertEquals("" + pet.getEnergy(), text(ab, R.id.activity_attribute_brow_energy));
		assertEquals(ab.getString(R.string.mood_happy_dis), text(ab, R.id.activity_attribute_brow_mood));
		assertEquals("健康", text(ab, R.id.activity_attribute_brow_health));
		// basic HP 100 + 2 x (5+5+5+5) + 内功五's lv0 HP 20; basic power 50 + its lv0 power 20.
		assertEquals("160", text(ab, R.id.activity_attribute_brow_maxhp));
		assertEquals("70", text(ab, R.id.activity_attribute_brow_maxpowervalue));
		// The current power text is the name of the pet power row the pet has chosen.
		assertEquals(db().getPetPower().queryForId(pet.getChoosePowerId()).getName(),
				text(ab, R.id.activity_attribute_brow_nowpower));
		// At the start no death kill is chosen, which the death kill test also finds as a chosen
		// id of 0.
		assertEquals("没有选择绝招", text(ab, R.id.activity_attribute_brow_nowdeathkill));
		// Level 5 needs 4*25 + 30*6 = 280 exp; the duck has 214.
		for (int id : new int[] {R.id.activity_attribute_brow_restv, R.id.activity_attribute_brow_strtv,
				R.id.activity_attribute_brow_agitv, R.id.activity_attribute_brow_iqtv}) {
			// All four attributes give the same text because each stands at 5 with the same 214
			// exp: 280 - 214 = 66.
			assertEquals("还需66\n经验升级", text(ab, id));
		}
		// On this screen the pet image takes no clicks.
		assertFalse(ab.findViewById(R.id.activity_attribute_brow_image).isClickable());
		assertEquals(1, ((ViewGroup) ab.findViewById(
				R.id.activity_attribute_brow_reslayout)).getChildCount());

		// Tabs may be built in any order; each is built from its own spec intent.
		KongfuBrow kb = tab(cb, "kongfu", KongfuBrow.class);
		ExpandableListView list = kb.findViewById(R.id.activity_kongfu_brow_list);
		// Only the power group is checked as expanded when the tab opens.
		assertEquals(5, list.getExpandableListAdapter().getGroupCount());
		assertTrue(list.isGroupExpanded(POWER_GROUP));
		// The first fist row names pet fist row 1, and the power group's first row names pet power
		// row 1, the starting power.
		assertEquals(db().getPetFistDao().queryForId(1).getName(), kongfuRow(kb, 0, 0).getText().toString());
		assertEquals(db().getPetPower().queryForId(1).getName(),
				kongfuRow(kb, POWER_GROUP, 0).getText().toString());
		// The detail of the starting power: level 0 of at most 9, 0 of 50 exp, and its 20 HP gain,
		// the same 20 that makes the 160 above.
		Dialog detail = openKongfuRow(kb, POWER_GROUP, 0);
		assertTrue(detail.isShowing());
		assertEquals("内功五", dialogText(detail, R.id.dialog_kongfu_detail_name));
		assertEquals("0级", dialogText(detail, R.id.dialog_kongfu_detail_level));
		assertEquals("9级", dialogText(detail, R.id.dialog_kongfu_detail_maxlevel));
		assertEquals("0/50", dialogText(detail, R.id.dialog_kongfu_detail_exp));
		assertEquals("20", dialogText(detail, R.id.dialog_kongfu_detail_hptv));

		ArtsBrow arts = tab(cb, "arts", ArtsBrow.class);
		// At the start all four arts show the same 50 exp still needed.
		for (int id : new int[] {R.id.activity_arts_brow_musictv, R.id.activity_arts_brow_chesstv,
				R.id.activity_arts_brow_writetv, R.id.activity_arts_brow_painttv}) {
			assertEquals("还需50\n经验升级", text(arts, id));
		}

		TitleBrow tb = tab(cb, "title", TitleBrow.class);
		ListView titles = tb.findViewById(R.id.activity_title_brow_list);
		// One list row for each title row in the table, owned or not.
		assertEquals(db().getTitleDao().countOf(), titles.getAdapter().getCount());
	}

	@Test
	public void sceneTagFromKongfuAndDoArtsPicksTheTab() throws Exception {
		Home home = startHome();
		// The level-up button opens the Kongfu scene; its head layout opens the condition screen
		// on the kongfu tab.
		click(home, R.id.home_levelup_button);
		Kongfu kongfu = next(Kongfu.class);
		click(kongfu, R.id.home_headlayout);
		assertEquals("kongfu", next(ConditionBrow.class).getTabHost().getCurrentTabTag());

		// Home is clicked again after Kongfu was opened, since Home itself stays live in the test.
		click(home, R.id.home_art_button);
		DoArts doArts = next(DoArts.class);
		// From DoArts the same head layout id opens the arts tab instead.
		click(doArts, R.id.home_headlayout);
		assertEquals("arts", next(ConditionBrow.class).getTabHost().getCurrentTabTag());
	}

	@Test
	public void choosePowerOnlyWhenRequirementsAreMet() throws Exception {
		Home home = startHome();
		// Kept so the refused choice below can be shown to leave the chosen power unchanged.
		int firstChoice = pet().getChoosePowerId();
		// The duck has 5 in every attribute: 内功一 asks for 5, 内功二 for 6.
		PetPower met = ownPower(1, "内功一");
		// Created after the first, so in the power group 内功一 is child 1 and 内功二 child 2, after the
		// starting power at child 0.
		ownPower(2, "内功二");
		ConditionBrow cb = openFromHome(home);
		AttributeBrow ab = tab(cb, "attribute", AttributeBrow.class);
		KongfuBrow kb = tab(cb, "kongfu", KongfuBrow.class);
		// Red text marks a power whose requirements the duck does not meet: 内功二 asks for 6 and the
		// duck has 5.
		assertNotEquals(Color.RED, kongfuRow(kb, POWER_GROUP, 1).getCurrentTextColor());
		assertEquals(Color.RED, kongfuRow(kb, POWER_GROUP, 2).getCurrentTextColor());

		// Choosing the red row only shows a toast; neither the database nor the open attribute tab
		// changes.
		Dialog detail = openKongfuRow(kb, POWER_GROUP, 2);
		detail.findViewById(R.id.dialog_kongfu_detail_choose).performClick();
		idle();
		assertEquals("不能修习属性未达标的绝招", lastToast());
		assertEquals(firstChoice, pet().getChoosePowerId());
		assertEquals("内功五", text(ab, R.id.activity_attribute_brow_nowpower));

		detail = openKongfuRow(kb, POWER_GROUP, 1);
		assertEquals("内功一", dialogText(detail, R.id.dialog_kongfu_detail_name));
		// The choose button's text is worded for a power.
		assertEquals("选用该种内功心法！", dialogText(detail, R.id.dialog_kongfu_detail_choose));
		detail.findViewById(R.id.dialog_kongfu_detail_choose).performClick();
		idle();
		assertEquals("已选定内功一为当前内功心法", lastToast());
		// The chosen id is the generated id of the new row.
		assertEquals(met.getId(), pet().getChoosePowerId());
		// The attribute tab already built updates its current power text at once.
		assertEquals("内功一", text(ab, R.id.activity_attribute_brow_nowpower));
		// Opened again, the attribute tab names the power and counts its gains (lv0: 40 HP, 40 power).
		ab = tab(openFromHome(home), "attribute", AttributeBrow.class);
		assertEquals("内功一", text(ab, R.id.activity_attribute_brow_nowpower));
		// The starting power's 20 is swapped for 内功一's 40: 160 - 20 + 40 = 180 HP and 70 - 20 + 40
		// = 90 power.
		assertEquals("180", text(ab, R.id.activity_attribute_brow_maxhp));
		assertEquals("90", text(ab, R.id.activity_attribute_brow_maxpowervalue));
	}

	@Test
	public void chooseDeathKillOnlyWhenRequirementsAreMet() throws Exception {
		Home home = startHome();
		// 杀招一 asks for 5 in every attribute, 杀招三 for 6.
		PetDeathKill met = ownDeathKill(1, "杀招一");
		// The pet has no death kill rows before these, so 杀招一 is child 0 of its group and 杀招三
		// child 1.
		ownDeathKill(3, "杀招三");
		ConditionBrow cb = openFromHome(home);
		AttributeBrow ab = tab(cb, "attribute", AttributeBrow.class);
		KongfuBrow kb = tab(cb, "kongfu", KongfuBrow.class);

		Dialog detail = openKongfuRow(kb, DEATHKILL_GROUP, 1);
		detail.findViewById(R.id.dialog_kongfu_detail_choose).performClick();
		idle();
		assertEquals("不能修习属性未达标的绝招", lastToast());
		// 0 stands for no death kill chosen, and a refused choice keeps it.
		assertEquals(0, pet().getChooseDeathKillId());

		detail = openKongfuRow(kb, DEATHKILL_GROUP, 0);
		// For a death kill the choose button has its own wording.
		assertEquals("把它作为傍身绝招！", dialogText(detail, R.id.dialog_kongfu_detail_choose));
		detail.findViewById(R.id.dialog_kongfu_detail_choose).performClick();
		idle();
		assertEquals("已选定杀招一为当前绝招！", lastToast());
		assertEquals(met.getId(), pet().getChooseDeathKillId());
		assertEquals("杀招一", text(ab, R.id.activity_attribute_brow_nowdeathkill));
		// A newly opened condition screen reads the choice back from the database.
		ab = tab(openFromHome(home), "attribute", AttributeBrow.class);
		assertEquals("杀招一", text(ab, R.id.activity_attribute_brow_nowdeathkill));
	}

	@Test
	public void titleRowShowsItsProgress() throws Exception {
		Home home = startHome();
		// Each history row has id 1; its counts are written before the title tab opens so each
		// title's condition line shows them.
		HistoryCondition condition = db().historyConditionDao().queryForId(1);
		condition.setHurtCount(2);
		db().historyConditionDao().update(condition);
		HistoryWork work = db().historyWorkDao().queryForId(1);
		work.setCleanCount(1);
		db().historyWorkDao().update(work);
		HistoryFight fight = db().historyFightDao().queryForId(1);
		fight.setTotalCount(2);
		db().historyFightDao().update(fight);
		PetAttribute pet = pet();
		// The music level feeds a title's condition line, as checked below.
		pet.setMusicLevel(3);
		savePet(pet);

		TitleBrow tb = tab(openFromHome(home), "title", TitleBrow.class);
		ListView list = tb.findViewById(R.id.activity_title_brow_list);
		// Row 0 is a title the duck already owns at the start.
		View owned = list.getAdapter().getView(0, null, list);
		TextView ownedState = owned.findViewById(R.id.list_title_show_process);
		assertEquals("已获得", ownedState.getText().toString());
		// Owned titles show red progress text and titles not owned show green.
		assertEquals(Color.RED, ownedState.getCurrentTextColor());
		TextView notOwned = list.getAdapter().getView(1, null, list).findViewById(R.id.list_title_show_process);
		assertEquals("未获得", notOwned.getText().toString());
		assertEquals(Color.GREEN, notOwned.getCurrentTextColor());

		Dialog d = openTitleRow(tb, 0);
		assertEquals("称号一", dialogText(d, R.id.dialog_title_name_tv));
		assertEquals(db().getTitleDao().queryForId(1).getDescribe(), dialogText(d, R.id.dialog_title_describe_tv));
		assertEquals("已获得！", dialogText(d, R.id.dialog_title_condition_tv));
		// The dialog is closed first, so each later openTitleRow reads the dialog it opened
		// itself.
		d.findViewById(R.id.dialog_title_button_yes).performClick();
		// Positions 1, 4, 11 and 16 are titles for hurt count, clean count, fight count and music
		// level; each condition line shows the current value written above.
		assertEquals("受伤2次", dialogText(openTitleRow(tb, 1), R.id.dialog_title_condition_tv));
		assertEquals("打扫1次", dialogText(openTitleRow(tb, 4), R.id.dialog_title_condition_tv));
		assertEquals("战斗2场", dialogText(openTitleRow(tb, 11), R.id.dialog_title_condition_tv));
		assertEquals("琴艺3级", dialogText(openTitleRow(tb, 16), R.id.dialog_title_condition_tv));
	}

	@Test
	public void barsTextsAtTopLevelAndWhenHurt() throws Exception {
		// Each value set here reaches a different branch of the bar texts.
		Home home = startHome();
		PetAttribute pet = pet();
		// A hurt duck gets its own health text.
		pet.setHealth(false);
		// Resistance at 100 is shown as the top level.
		pet.setResistance(100);
		pet.setStrength(7);
		pet.setStrengthExp(20);
		pet.setMusicLevel(9);
		pet.setChessLevel(2);
		pet.setChessExp(40);
		savePet(pet);
		ConditionBrow cb = openFromHome(home);

		AttributeBrow ab = tab(cb, "attribute", AttributeBrow.class);
		assertEquals("很受伤！", text(ab, R.id.activity_attribute_brow_health));
		assertEquals("已升到最高", text(ab, R.id.activity_attribute_brow_restv));
		// Level 7 needs 4*49 + 30*8 = 436.
		assertEquals("还需416\n经验升级", text(ab, R.id.activity_attribute_brow_strtv));
		ArtsBrow arts = tab(cb, "arts", ArtsBrow.class);
		// Music at 9 is shown as the top level for arts, a text that differs from the attribute
		// one.
		assertEquals("已升到最高级", text(arts, R.id.activity_arts_brow_musictv));
		// Level 2 needs 30*8 + 50*3 = 390.
		assertEquals("还需350\n经验升级", text(arts, R.id.activity_arts_brow_chesstv));
	}
}
