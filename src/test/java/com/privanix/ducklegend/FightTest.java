/*
 * Reaches FightReady through Home and HangOut and keeps its controller, so the stage grid can be
 * refreshed after a fight. From the grid it starts a Fight against one boss or a FightEnd survival
 * run. Fights are played with the fist kongfu, one round per tap, until the result text shows,
 * then left through leave(). Each test then checks money, mood, fight history, unlocked bosses and
 * worn titles. Every database read or write goes through db(), which takes the helper for one
 * piece of work and releases it afterwards.
 */
package com.privanix.ducklegend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import com.privanix.ducklegend.activity.Fight;
import com.privanix.ducklegend.activity.FightEnd;
import com.privanix.ducklegend.activity.FightReady;
import com.privanix.ducklegend.activity.HangOut;
import com.privanix.ducklegend.activity.Home;
import com.privanix.ducklegend.database.DataHelper;
import com.privanix.ducklegend.database.boss.Boss;
import com.privanix.ducklegend.database.history.HistoryFight;
import com.privanix.ducklegend.database.pet.PetAttribute;
import com.privanix.ducklegend.database.pet.PetDeathKill;

import com.j256.ormlite.android.apptools.OpenHelperManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * J22-J24: choosing a stage in FightReady, fighting a boss in Fight, and survival mode in FightEnd.
 * Rounds draw from Math.random() as well as RandomGen, so fights are played round by round until
 * they end (bounded), with a duck (or boss) made strong or weak enough that the outcome is certain.
 */
public class FightTest extends GameTestBase {

	/**
	 * A bound on rounds, so a fight that never ends fails its assert instead of looping; the anger
	 * loop uses the same bound.
	 */
	private static final int MAX_ROUNDS = 40;

	/**
	 * Set by openFightReady; pausing and resuming it makes FightReady show a stage unlocked during
	 * the fight.
	 */
	private ActivityController<FightReady> readyController;

	@Test
	public void fightBossFourToWinUnlocksBossFive() throws Exception {
		FightReady ready = openFightReady();
		// 5000 basic HP lets the duck outlast boss 4 whatever the rolls.
		healthyDuck(5000);
		// Cell 0 is boss 4, cell 1 is still locked, and cell 16 is the survival stage.
		assertEquals(R.drawable.boss_monkey, cellImage(ready, 0));
		assertEquals(R.drawable.tag_lock, cellImage(ready, 1));
		assertEquals(R.drawable.tag_warning, cellImage(ready, 16));
		PetAttribute before = pet();

		Fight fight = startFight(ready, 0);
		assertEquals("头目四", text(fight, R.id.fight_activity_tv_opponent_name));
		assertEquals("小鸭", text(fight, R.id.fight_activity_tv_self_name));
		assertEquals(R.drawable.boss_monkey, shadowOf(fight.findViewById(
				R.id.fight_activity_iv_opponent_imageshow).getBackground()).getCreatedFromResId());
		// Boss 4 starts with 80 HP and the duck's anger starts at 0 of 100.
		assertEquals("80/80", text(fight, R.id.fight_activity_tv_opponent_hpnam));
		assertEquals("0/100", text(fight, R.id.fight_activity_tv_self_angrynam));

		// The fist button lists the owned fist kongfu; picking it plays a round.
		click(fight, R.id.fight_fist_button);
		ListView list = kongfuList();
		// At the start the duck owns a single fist kongfu.
		assertEquals(1, list.getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("拳法五", text(row, R.id.list_kongfu_name));
		assertEquals("等级0", text(row, R.id.list_kongfu_lv));
		// Each value carries its own word, with no label view beside it.
		assertTrue(allText(row), allText(row).contains("等级0攻击力+"));
		// Picking the row plays a round, and the player's line starts with the duck's name.
		list.performItemClick(row, 0, 0);
		idle();
		assertTrue(text(fight, R.id.fight_activity_tv_explain_player).startsWith("小鸭"));
		fightToEnd(fight);

		assertEquals("0/80", text(fight, R.id.fight_activity_tv_opponent_hpnam));
		assertEquals(0, ((ProgressBar) fight.findViewById(R.id.fight_activity_bar_opponent_hp)).getProgress());
		// Once the fight ends the fist button is hidden.
		assertEquals(View.GONE, fight.findViewById(R.id.fight_fist_button).getVisibility());
		String result = text(fight, R.id.fight_result_text_show);
		assertTrue(result, result.contains(fight.getString(R.string.fight_result_dis_mood_inc)));
		// A win against boss 4 pays 50.
		assertTrue(result, result.contains(fight.getString(R.string.fight_result_dis_money_inc) + "50"));
		PetAttribute after = pet();
		assertEquals(before.getMoney() + 50, after.getMoney());
		assertTrue(after.getMood() >= before.getMood());
		HistoryFight history = db(h -> h.historyFightDao().queryForId(1));
		assertEquals(1, history.getWinCount());
		// A single win and a single fight on the one history row.
		assertEquals(1, history.getTotalCount());

		leave(fight);
		assertTrue(fight.isFinishing());
		// Back on FightReady the next stage is open.
		readyController.pause().resume();
		assertEquals(R.drawable.boss_drunkman, cellImage(ready, 1));
		pickCell(ready, 1);
		assertEquals("第二关：头目五守在这里。", text(ready, R.id.activity_fight_ready_text));
	}

	@Test
	public void lossCostsMoneyAndMood() throws Exception {
		FightReady ready = openFightReady();
		// A duck with 1 basic HP and no attributes, against a boss with 5000 HP, always loses.
		healthyDuck(1);
		strongBoss(4);
		PetAttribute before = pet();

		Fight fight = startFight(ready, 0);
		fightToEnd(fight);

		// The duck's HP falls to 0 of its own maximum.
		assertEquals("0/" + selfHpMax(fight), text(fight, R.id.fight_activity_tv_self_hpnam));
		assertEquals("头目四：就这点本事？", text(fight, R.id.fight_activity_tv_explain_player).trim());
		String result = text(fight, R.id.fight_result_text_show);
		// A loss costs 50 money.
		assertTrue(result, result.contains(fight.getString(R.string.fight_result_dis_money_dec) + "50"));
		PetAttribute after = pet();
		assertEquals(before.getMoney() - 50, after.getMoney());
		assertTrue(after.getMood() <= before.getMood());
		assertEquals(1, db(h -> h.historyFightDao().queryForId(1)).getLoseCount());
		// A loss leaves boss 5 locked.
		assertFalse(db(h -> h.bossDao().queryForId(5)).getIsUnlocked());
		leave(fight);
		assertTrue(fight.isFinishing());
	}

	@Test
	public void escapeEndsTheFightOrGivesTheBossAFreeRound() throws Exception {
		FightReady ready = openFightReady();
		healthyDuck(5000);
		PetAttribute before = pet();

		Fight fight = startFight(ready, 0);
		String hpFull = text(fight, R.id.fight_activity_tv_self_hpnam);
		// With these rolls the escape fails, and the boss plays a round in the duck's place.
		seedRolls(new double[] {0.5}, new boolean[] {false});
		click(fight, R.id.fight_runaway_button);
		assertEquals(fight.getString(R.string.fight_runawayfail), lastToast());
		assertFalse(fight.isFinishing());
		assertTrue(text(fight, R.id.fight_activity_tv_explain_boss).startsWith("头目四"));
		// The free round always lands: the duck has no dodge before its first move.
		assertFalse(hpFull.equals(text(fight, R.id.fight_activity_tv_self_hpnam)));

		// With these rolls the escape succeeds unhurt: the fight closes with no change to health,
		// money or mood, and the escape is counted.
		seedRolls(new double[] {0.5, 0.1}, new boolean[] {true, false});
		click(fight, R.id.fight_runaway_button);
		assertTrue(fight.isFinishing());
		assertEquals(1, db(h -> h.historyFightDao().queryForId(1)).getEscapeCount());
		PetAttribute after = pet();
		assertTrue(after.isHealth());
		assertEquals(before.getMoney(), after.getMoney());
		assertEquals(before.getMood(), after.getMood());
	}

	@Test
	public void hurtEscapeDoesNotCrashAndWearsTheHurtTitle() throws Exception {
		FightReady ready = openFightReady();
		Fight fight = startFight(ready, 0);
		// The first hurt reaches the hurt-count bound (1) of title 2.
		seedRolls(new double[] {0.5, 0.1}, new boolean[] {true, true});
		click(fight, R.id.fight_runaway_button);

		assertEquals(fight.getString(R.string.fight_runawayhurt), lastToast());
		// The hurt title shows in the escape's dialog, and its confirm leaves the fight.
		assertEquals("获得新称号：称号二", dialogText());
		// The fight stays open until the title dialog is confirmed.
		assertFalse(fight.isFinishing());
		confirmDialog();
		assertTrue(fight.isFinishing());
		PetAttribute duck = pet();
		assertFalse(duck.isHealth());
		assertEquals(2, duck.getNowTitleId());
		assertTrue(db(h -> h.getTitleDao().queryForId(2)).isOwn());
		// A hurt escape counts once as a hurt and once as an escape.
		assertEquals(1, db(h -> h.historyConditionDao().queryForId(1)).getHurtCount());
		assertEquals(1, db(h -> h.historyFightDao().queryForId(1)).getEscapeCount());

		// A hurt duck cannot start the next fight.
		pickCell(ready, 0);
		click(ready, R.id.activity_fight_ready_startbutton);
		// FightReady refuses a hurt duck with a toast.
		assertEquals("受伤了，就不要勉强自己啦，赶紧治伤去吧~", lastToast());
		// No activity was started, since the Fight start earlier in this test was already taken by
		// next().
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void escapeCountTitleIsWorn() throws Exception {
		FightReady ready = openFightReady();
		// Two escapes already: the third reaches the escape-count bound (3) of title 15.
		setFightHistory(0, 2);

		Fight fight = startFight(ready, 0);
		seedRolls(new double[] {0.5, 0.1}, new boolean[] {true, false});
		click(fight, R.id.fight_runaway_button);

		assertTrue(db(h -> h.getTitleDao().queryForId(15)).isOwn());
		// The earned title becomes the worn title.
		assertEquals(15, pet().getNowTitleId());
	}

	@Test
	public void deathKillNeedsFullAnger() throws Exception {
		FightReady ready = openFightReady();
		healthyDuck(5000);
		strongBoss(4);
		PetDeathKill kill = new PetDeathKill();
		kill.setTablename("kongfu_deathkill");
		kill.setTableid(1);
		kill.setName("杀招一");
		// The new row's level and exp stay at 0; after create its generated id is set on kill,
		// which the pet then chooses.
		db(h -> h.getPetDeathKill().create(kill));
		PetAttribute duck = pet();
		duck.setChooseDeathKillId(kill.getId());
		// A boss with 5000 HP keeps the fight going long enough for anger to fill.
		savePet(duck);

		Fight fight = startFight(ready, 0);
		click(fight, R.id.fight_deathkill_button);
		ListView list = kongfuList();
		assertEquals(1, list.getCount());
		String bossHp = text(fight, R.id.fight_activity_tv_opponent_hpnam);
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		idle();
		// With anger below 100 the death kill only shows a toast, and no round is played.
		assertEquals(fight.getString(R.string.fight_angrynomax), lastToast());
		assertEquals(bossHp, text(fight, R.id.fight_activity_tv_opponent_hpnam));

		// Fist rounds fill the anger bar; at 100 the death kill strikes and spends it.
		for (int i = 0; i < MAX_ROUNDS && !"100/100".equals(text(fight, R.id.fight_activity_tv_self_angrynam)); i++) {
			useFist(fight);
		}
		assertEquals("100/100", text(fight, R.id.fight_activity_tv_self_angrynam));
		click(fight, R.id.fight_deathkill_button);
		list = kongfuList();
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		idle();
		// The strike spends all the anger, and the player's line names the death kill.
		assertEquals("0/100", text(fight, R.id.fight_activity_tv_self_angrynam));
		assertTrue(text(fight, R.id.fight_activity_tv_explain_player).contains("杀招一"));
	}

	@Test
	public void survivalGoesToTheNextBossAfterAWinAndEndsAfterALoss() throws Exception {
		FightReady ready = openFightReady();
		healthyDuck(5000);
		// Two wins already: the third earns title 13, whose dialog between bosses only closes.
		setFightHistory(2, 0);
		FightEnd survival = startSurvival(ready);
		// Picking the survival cell shows its own stage text.
		assertEquals("刀疤鸭身陷囹圄！连续对阵众BOSS！生存大挑战！", text(ready, R.id.activity_fight_ready_text));
		// Survival opens with boss 4.
		assertEquals("头目四", text(survival, R.id.fight_activity_tv_opponent_name));

		fightToEnd(survival);
		// Between survival bosses the result text names mood and money without amounts, each
		// followed by two spaces.
		assertEquals(survival.getString(R.string.fight_result_dis_mood_inc) + "  "
				+ survival.getString(R.string.fight_result_dis_money_inc) + "  ",
				text(survival, R.id.fight_result_text_show));
		String duckHp = text(survival, R.id.fight_activity_tv_self_hpnam);
		leave(survival);
		// Leaving after a win does not end the run; FightEnd moves to boss 5 at its full 120 HP.
		assertFalse(survival.isFinishing());
		assertEquals("头目五", text(survival, R.id.fight_activity_tv_opponent_name));
		assertEquals("120/120", text(survival, R.id.fight_activity_tv_opponent_hpnam));
		assertEquals(View.VISIBLE, survival.findViewById(R.id.fight_fist_button).getVisibility());
		// The duck's HP carries over from the first boss.
		assertEquals(duckHp, text(survival, R.id.fight_activity_tv_self_hpnam));
		// Winning the first bout unlocks boss 5 and makes the win count 3, which earns title 13.
		assertTrue(db(h -> h.bossDao().queryForId(5)).getIsUnlocked());
		assertEquals(3, db(h -> h.historyFightDao().queryForId(1)).getWinCount());
		assertEquals(13, pet().getNowTitleId());

		// A weak duck loses to boss 4, and the run ends.
		healthyDuck(1);
		strongBoss(4);
		// A new run starts at boss 4 again.
		survival = startSurvival(ready);
		int money = pet().getMoney();
		fightToEnd(survival);
		assertEquals(money - 50, pet().getMoney());
		leave(survival);
		// After a loss, leaving ends the run.
		assertTrue(survival.isFinishing());
	}

	@Test
	public void survivalEscapesWearTheirTitles() throws Exception {
		FightReady ready = openFightReady();
		FightEnd survival = startSurvival(ready);
		// With these rolls the escape succeeds but hurts the duck, and the hurt title is earned.
		seedRolls(new double[] {0.5, 0.1}, new boolean[] {true, true});
		click(survival, R.id.fight_runaway_button);
		assertEquals(survival.getString(R.string.fight_runawayhurt), lastToast());
		PetAttribute duck = pet();
		assertFalse(duck.isHealth());
		assertEquals(2, duck.getNowTitleId());
		// The hurt title shows in the escape's dialog, and its confirm leaves the run.
		assertEquals("获得新称号：称号二", dialogText());
		confirmDialog();
		assertTrue(survival.isFinishing());

		// Healed, with two escapes on record: the next escape earns title 15 and leaves once told.
		healthyDuck(100);
		// The duck is healed and two escapes are on record, so the next escape is the third.
		setFightHistory(0, 2);
		survival = startSurvival(ready);
		seedRolls(new double[] {0.5, 0.1}, new boolean[] {true, false});
		click(survival, R.id.fight_runaway_button);
		assertEquals(15, pet().getNowTitleId());
		assertEquals("获得新称号：称号十五", dialogText());
		// The run stays open until the title dialog is confirmed.
		assertFalse(survival.isFinishing());
		confirmDialog();
		assertTrue(survival.isFinishing());
	}

	@Test
	public void masterFightFromMeetMasterOpensAndEnds() throws Exception {
		startHome();
		healthyDuck(5000);
		// MeetMaster starts the master fight with a String boss id "1".."3".
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Fight.class);
		// The boss id extra is a String, as FightReady's bossId is in startFight.
		intent.putExtra("bossId", "1");
		Fight fight = Robolectric.buildActivity(Fight.class, intent).setup().get();
		assertEquals("师父一", text(fight, R.id.fight_activity_tv_opponent_name));
		assertEquals("120/120", text(fight, R.id.fight_activity_tv_opponent_hpnam));

		fightToEnd(fight);
		String result = text(fight, R.id.fight_result_text_show);
		// Beating master 1 gives fist kongfu 7 and 100 money.
		assertTrue(result, result.contains(fight.getString(R.string.fight_result_dis_reword_kongfu) + "拳法七"));
		assertTrue(result, result.contains(fight.getString(R.string.fight_result_dis_money_inc) + "100"));
		// A single pet fist row points at kongfu 7.
		assertEquals(1, db(h -> h.getPetFistDao().queryForEq("pet_fist_tableid", 7)).size());
		leave(fight);
		assertTrue(fight.isFinishing());
	}

	// ---------------------------------------------------------------------------------------

	/** GameIndex → Home → Hang out → fight button: FightReady, kept with its controller. */
	private FightReady openFightReady() throws Exception {
		Home home = startHome();
		click(home, R.id.home_hangout_button);
		HangOut hangOut = next(HangOut.class);
		click(hangOut, R.id.hangout_fightscene_button);
		// getNextStartedActivity takes the intent off the queue; FightReady is then built by hand
		// from it.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(FightReady.class.getName(), intent.getComponent().getClassName());
		// The controller is kept, not only the activity, so tests can pause and resume FightReady
		// later.
		readyController = Robolectric.buildActivity(FightReady.class, intent).setup();
		return readyController.get();
	}

	private static void pickCell(FightReady ready, int cell) {
		GridView grid = (GridView) ready.findViewById(R.id.activity_fight_ready_gridview);
		// The clicked view is a fresh one from the adapter, so any cell can be picked, including
		// cell 16.
		grid.performItemClick(grid.getAdapter().getView(cell, null, grid), cell, 0);
		idle();
	}

	private static int cellImage(FightReady ready, int cell) {
		GridView grid = (GridView) ready.findViewById(R.id.activity_fight_ready_gridview);
		ImageView image = (ImageView) grid.getAdapter().getView(cell, null, grid);
		// The shadow gives the drawable's resource id, compared with R.drawable values.
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	private Fight startFight(FightReady ready, int cell) {
		pickCell(ready, cell);
		click(ready, R.id.activity_fight_ready_startbutton);
		// peek leaves the intent for next(); the boss id is the cell plus 4, so cell 0 gives "4"
		// and cell 1 gives "5".
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
		assertEquals("" + (cell + 4), intent.getStringExtra("bossId"));
		return next(Fight.class);
	}

	private FightEnd startSurvival(FightReady ready) {
		// Cell 16 is the survival stage, which starts FightEnd instead of Fight.
		pickCell(ready, 16);
		click(ready, R.id.activity_fight_ready_startbutton);
		return next(FightEnd.class);
	}

	/** The list of the KongfuFightPopupWindow last shown. */
	private static ListView kongfuList() {
		// The latest popup is the kongfu list the last button opened; it must still be showing.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		return (ListView) popup.getContentView();
	}

	private static void useFist(Activity fight) {
		click(fight, R.id.fight_fist_button);
		ListView list = kongfuList();
		// The first row is the one owned fist kongfu; each pick plays one round.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		idle();
	}

	private static boolean ended(Activity fight) {
		// The result text is made visible only once a fight ends.
		return fight.findViewById(R.id.fight_result_text_show).getVisibility() == View.VISIBLE;
	}

	private static void fightToEnd(Activity fight) {
		for (int i = 0; i < MAX_ROUNDS && !ended(fight); i++) {
			useFist(fight);
		}
		// Fails when MAX_ROUNDS pass without an end.
		assertTrue("fight did not end", ended(fight));
	}

	/** Taps the result text, and confirms a reward dialog if one shows. */
	private static void leave(Activity fight) {
		// Tapping the result leaves the fight or, in survival after a win, moves on to the next
		// boss.
		click(fight, R.id.fight_result_text_show);
		Dialog dialog = lastDialog();
		// A dialog shows only when there is a reward or title to confirm.
		if (dialog != null && dialog.isShowing()) {
			confirmDialog();
		}
	}

	private static void confirmDialog() {
		lastDialog().findViewById(R.id.dialog_confirm_button_yes).performClick();
		idle();
	}

	/** The rows of the reward dialog, which must be showing. */
	private static String dialogText() {
		// Fails when no dialog is showing, so a title message the code never showed is caught.
		assertTrue("no dialog", lastDialog() != null && lastDialog().isShowing());
		ListView list = (ListView) lastDialog().findViewById(R.id.dialog_confirm_list);
		StringBuilder rows = new StringBuilder();
		for (int i = 0; i < list.getCount(); i++) {
			rows.append(allText(list.getAdapter().getView(i, null, list)));
		}
		return rows.toString();
	}

	/** The texts of a view's text views, in order. */
	private static String allText(View v) {
		// Recurses into groups; a view that is neither a text view nor a group adds nothing.
		if (v instanceof android.widget.TextView) {
			return ((android.widget.TextView) v).getText().toString();
		}
		StringBuilder texts = new StringBuilder();
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			texts.append(allText(((ViewGroup) v).getChildAt(i)));
		}
		return texts.toString();
	}

	/** Duck HP is basic HP + twice the four attributes + the power kongfu: 1 makes it fall at a blow. */
	private static void healthyDuck(int basicHp) throws Exception {
		PetAttribute duck = pet();
		duck.setBasicHP(basicHp);
		duck.setHealth(true);
		// Below 10 the four attributes are zeroed too, since at 5 each they would add 2 x 20 = 40
		// HP.
		if (basicHp < 10) {
			duck.setResistance(0);
			duck.setStrength(0);
			duck.setAgility(0);
			duck.setIq(0);
		}
		savePet(duck);
	}

	private static void strongBoss(int id) throws Exception {
		db(h -> {
			Boss boss = h.bossDao().queryForId(id);
			// Only max HP changes; 5000 outlasts any duck in these tests.
			boss.setMaxHP(5000);
			return h.bossDao().update(boss);
		});
	}

	private static void setFightHistory(int wins, int escapes) throws Exception {
		db(h -> {
			HistoryFight history = h.historyFightDao().queryForId(1);
			// Both counts go onto the single history row, id 1, before the fight starts.
			history.setWinCount(wins);
			history.setEscapeCount(escapes);
			return h.historyFightDao().update(history);
		});
	}

	/**
	 * A local interface, so the work can throw the checked exceptions that DAO calls declare.
	 */
	private interface DbWork<T> {
		T run(DataHelper helper) throws Exception;
	}

	/** Runs one piece of database work on the game's helper, released afterwards. */
	private static <T> T db(DbWork<T> work) throws Exception {
		// The finally releases the helper even when the work throws, so each helper() has its
		// release.
		try {
			return work.run(helper());
		} finally {
			OpenHelperManager.releaseHelper();
		}
	}

	private static String selfHpMax(Activity fight) {
		// The part after the slash: "0/160" gives "160".
		return text(fight, R.id.fight_activity_tv_self_hpnam).split("/")[1];
	}

	/**
	 * Reads a text view inside any view, such as a popup list row, not only inside an activity.
	 */
	private static String text(View v, int id) {
		return ((android.widget.TextView) v.findViewById(id)).getText().toString();
	}
}
