/*
 * Plays each HangOut place from a freshly named duck on Home, with the stored pet row as the
 * score. MeetMaster is revisited from fixed stats until all eleven events have appeared, and each
 * event's effect on mood, energy, money, health, happy fruit or the next screen is checked. The
 * hospital tests cover its three ways to heal: a cure for a fee, a fee set by a
 * rock-paper-scissors round in GuessingGameActivity, and a cure paid in happy fruit. The casino
 * test bets small on the dice until it has both won and lost, checking money, history counts and
 * the rewards those counts unlock. setPet and assertStats write and read the pet row through the
 * base class helpers. play, roll and giveResult drive the parts that run on real time or need a
 * result handed back.
 */
package com.privanix.ducklegend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.privanix.ducklegend.activity.Dice;
import com.privanix.ducklegend.activity.Fight;
import com.privanix.ducklegend.activity.GuessingGameActivity;
import com.privanix.ducklegend.activity.HangOut;
import com.privanix.ducklegend.activity.Home;
import com.privanix.ducklegend.activity.Hospital;
import com.privanix.ducklegend.activity.MeetMaster;
import com.privanix.ducklegend.database.history.HistoryWork;
import com.privanix.ducklegend.database.pet.PetAttribute;
import com.privanix.ducklegend.utils.Config;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Hang out: meet the master, the hospital with its guessing game, and the casino (J12, J13, J18-J21). */
public class HangOutTest extends GameTestBase {

	/**
	 * MeetMaster draws its event with Math.random(), which cannot be seeded: the duck visits the
	 * master again (bounded) until every event has shown, each visit from the same stats.
	 */
	@Test
	public void meetMaster() throws Exception {
		// Every test runs the whole first-run path through startHome() before it reaches HangOut.
		HangOut hangOut = hangOut();
		// The array has 12 slots so that index i holds the text of event i. Slot 0 is never
		// filled.
		String[] says = new String[12];
		for (int i = 1; i <= 11; i++) {
			// The strings are looked up by name: "%02d" turns 1 into meetmaster_01. An unknown
			// name gives id 0, and getString then throws.
			says[i] = hangOut.getString(hangOut.getResources().getIdentifier(
					String.format("meetmaster_%02d", i), "string", hangOut.getPackageName()));
		}
		Set<Integer> seen = new HashSet<>();
		// The loop is capped at 600 visits so it cannot run forever. If an event never shows up,
		// the final size check fails.
		for (int visit = 0; visit < 600 && seen.size() < 11; visit++) {
			// The stats are reset before each visit, so every event is measured from mood 20,
			// energy 10, money 500, healthy.
			setPet(20, 10, 500, true);
			int fruit = Config.init().getHappyFruit();
			// This time is taken before the click so that it bounds, from below, the hurt time
			// event 7 records.
			long opened = System.currentTimeMillis();
			click(hangOut, R.id.hangout_meetmaster_button);
			MeetMaster meet = next(MeetMaster.class);
			// Only the first visit tests the back key, which must show a toast and keep the screen
			// open.
			if (visit == 0) {
				meet.onBackPressed();
				assertEquals(meet.getString(R.string.meetmaster_back), lastToast());
				assertFalse(meet.isFinishing());
			}
			String said = text(meet, R.id.meetmaster_result_text_show);
			// Events are told apart by the opening text. If no prefix matches, event stays 0 and
			// the default case fails.
			int event = 0;
			for (int i = 1; i <= 11; i++) {
				if (said.startsWith(says[i])) {
					event = i;
				}
			}
			// Tapping the result text closes the screen.
			click(meet, R.id.meetmaster_result_text_show);
			assertTrue(meet.isFinishing());
			PetAttribute p = pet();
			// Only events 3, 4 and 6 end with an amount. For example, if said is says[3] + "57!",
			// then r = 57 and the expected money is 443.
			int r = event == 3 || event == 4 || event == 6 ? amount(said, says[event]) : 0;
			boolean shows = true;
			switch (event) {
			case 1:
				assertStats(p, p.getMood(), 10, 500, true);
				assertTrue(p.getMood() >= 20 && p.getMood() < 60);
				// Event 1 counts as seen only when the mood actually rose above 20.
				shows = p.getMood() > 20;
				break;
			case 2:
				assertStats(p, 20, 100, 500, true);
				break;
			case 3:
				assertStats(p, 20, 10, 500 - r, true);
				break;
			case 4:
				assertStats(p, 20, 10, 500 + r, true);
				break;
			case 5:
				// mood 20 minus 0..39: a drop below 0 stops at 0
				assertStats(p, p.getMood(), 10, 500, true);
				assertTrue("mood " + p.getMood(), p.getMood() >= 0 && p.getMood() <= 20);
				// Event 5 counts as seen only when the drop reached the floor of 0, so the clamp
				// itself gets covered.
				shows = p.getMood() == 0;
				break;
			case 6:
				assertStats(p, p.getMood(), 10, 500 + r, true);
				assertTrue(p.getMood() >= 20 && p.getMood() < 60);
				break;
			case 7:
				assertStats(p, 20, 10, 500, false);
				// The recorded hurt time must lie between the click and the end of the check.
				assertTrue(p.getHurtTime() >= opened && p.getHurtTime() <= System.currentTimeMillis());
				// Home's next refresh keeps the duck hurt: it heals 3 h after the hurt time
				Robolectric.buildActivity(Home.class).setup();
				assertFalse(pet().isHealth());
				break;
			case 8:
			case 9:
			case 10:
				assertStats(p, 20, 10, 500, true);
				// peek leaves the intent queued so next(Fight.class) can still take it. bossId is
				// event minus 7: event 8 gives "1" and event 10 gives "3".
				Intent fight = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
				assertEquals("" + (event - 7), fight.getStringExtra("bossId"));
				assertFalse(next(Fight.class).isFinishing());
				break;
			case 11:
				assertStats(p, 20, 10, 500, true);
				// Event 11 changes no stats and adds 5 happy fruit.
				assertEquals(fruit + 5, Config.init().getHappyFruit());
				break;
			default:
				fail("unknown event: " + said);
			}
			// Only the fight events may start another screen.
			if (event != 8 && event != 9 && event != 10) {
				assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
			}
			if (shows) {
				seen.add(event);
			}
		}
		assertEquals(11, seen.size());
	}

	@Test
	public void hospitalCuresForTheFee() throws Exception {
		HangOut hangOut = hangOut();
		// A hurt duck with 1000 money, so the fee is easy to read off.
		setPet(20, 10, 1000, false);
		Hospital hospital = openHospital(hangOut);
		click(hospital, R.id.hospital_cure_button);
		// 15% of 1000
		assertEquals(hospital.getString(R.string.hospital_cure_result_success) + "医药费150谢谢！",
				text(hospital, R.id.hospital_result_text_show));
		// After a cure the cure button is hidden.
		assertEquals(View.GONE, hospital.findViewById(R.id.hospital_cure_button).getVisibility());
		assertStats(pet(), 20, 10, 850, true);
		// Tapping the result text closes the hospital.
		click(hospital, R.id.hospital_result_text_show);
		assertTrue(hospital.isFinishing());
	}

	@Test
	public void hospitalTurnsAwayHealthyAndPoorDucks() throws Exception {
		HangOut hangOut = hangOut();
		int[] buttons = { R.id.hospital_cure_button, R.id.hospital_pricedown_button };
		// The cure button and the price-down button must both refuse the same two ducks.
		for (int button : buttons) {
			setPet(20, 10, 1000, true);
			Hospital hospital = openHospital(hangOut);
			click(hospital, button);
			assertEquals(hospital.getString(R.string.hospital_cure_result_nohurt),
					text(hospital, R.id.hospital_result_text_show));
			assertStats(pet(), 20, 10, 1000, true);

			// the fee is 100 under 700
			setPet(20, 10, 99, false);
			hospital = openHospital(hangOut);
			click(hospital, button);
			assertEquals(hospital.getString(R.string.hospital_cure_result_nomoney),
					text(hospital, R.id.hospital_result_text_show));
			assertStats(pet(), 20, 10, 99, false);
			// Being turned away starts no screen, which means the price-down button does not open
			// the guessing game here.
			assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
		}
	}

	@Test
	public void hospitalGuessingGameSetsTheFee() throws Exception {
		HangOut hangOut = hangOut();
		// leaving the game without a round changes nothing
		setPet(20, 10, 500, false);
		Hospital hospital = openHospital(hangOut);
		click(hospital, R.id.hospital_pricedown_button);
		GuessingGameActivity game = next(GuessingGameActivity.class);
		// Leaving by the return button plays no round.
		click(game, R.id.guessgame_activity_b_return);
		giveResult(hospital, game);
		assertStats(pet(), 20, 10, 500, false);

		// the fee is 100: a win pays half, a draw 80%, a loss 130%, a loss beyond the purse all
		String[] outcomes = { "赢了", "和了", "输了", "输了" };
		int[] purses = { 500, 500, 500, 120 };
		// Each value is the purse minus what the outcome costs: 500-50, 500-80 and 500-130. The
		// purse of 120 cannot cover 130, so it drops to 0.
		int[] left = { 450, 420, 370, 0 };
		String[] says = {
				hospital.getString(R.string.guessgame_result_win) + "收你50算了~",
				hospital.getString(R.string.guessgame_result_he) + "收你80算了~",
				hospital.getString(R.string.guessgame_result_lost) + "130赶紧拿来！",
				"这点钱你都拿不出来？算了，还剩多少全给我吧！" };
		for (int i = 0; i < outcomes.length; i++) {
			setPet(20, 10, purses[i], false);
			hospital = openHospital(hangOut);
			click(hospital, R.id.hospital_pricedown_button);
			game = next(GuessingGameActivity.class);
			play(game, outcomes[i]);
			giveResult(hospital, game);
			assertEquals(says[i], text(hospital, R.id.hospital_result_text_show));
			// Every outcome that gets paid also heals the duck.
			assertStats(pet(), 20, 10, left[i], true);
		}
	}

	@Test
	public void hospitalHoldOnWithHappyFruit() throws Exception {
		HangOut hangOut = hangOut();
		// Two happy fruit are on hand before the hold-on cure.
		Config.init().setHappyFruit(2);
		setPet(20, 10, 500, false);
		Hospital hospital = openHospital(hangOut);
		click(hospital, R.id.hospital_holdon_button);
		Dialog dialog = lastDialog();
		// The dialog fills M with the fruit held (2) and N with 1, which the count of 1 afterwards
		// shows is the cost.
		assertEquals(hospital.getString(R.string.point_recover_health).replace("M", "2").replace("N", "1"),
				text(dialog, R.id.dialog_choose_text));
		dialog.findViewById(R.id.dialog_choose_button_yes).performClick();
		idle();
		assertEquals(hospital.getString(R.string.point_recover_health_success), lastToast());
		// The fruit cure sets mood and energy to 100 and leaves the money alone.
		assertStats(pet(), 100, 100, 500, true);
		assertEquals(1, Config.init().getHappyFruit());

		// no fruit left: the duck stays hurt
		Config.init().setHappyFruit(0);
		setPet(20, 10, 500, false);
		hospital = openHospital(hangOut);
		click(hospital, R.id.hospital_holdon_button);
		// With no fruit the dialog still opens. "Yes" then gives the not-enough toast instead of a
		// cure.
		lastDialog().findViewById(R.id.dialog_choose_button_yes).performClick();
		idle();
		assertEquals(hospital.getString(R.string.point_recover_notenough), lastToast());
		assertStats(pet(), 20, 10, 500, false);
		assertEquals(0, Config.init().getHappyFruit());
	}

	/**
	 * The dice faces come from Math.random(): the duck rolls (bounded) until it has both won and
	 * lost. Two wins and four losses are already counted, so the first win brings the gamble-win
	 * title (3 wins: title 9), the third win the gamble-win kongfu (5 wins: hidden weapon 5) and the
	 * first loss the gamble-lose kongfu (5 losses: death kill 3).
	 */
	@Test
	public void diceWinAndLose() throws Exception {
		HangOut hangOut = hangOut();
		setPet(20, 10, 500, true);
		// Win and loss counts of 2 and 4 put each reward exactly one step away.
		HistoryWork history = helper().historyWorkDao().queryForId(1);
		history.setGambleWinCount(2);
		history.setGambleLoseCount(4);
		helper().historyWorkDao().update(history);
		click(hangOut, R.id.hangout_casino_button);
		Dice dice = next(Dice.class);
		assertEquals("500", text(dice, R.id.dict_activity_tv_score));
		// Item 1 of the ante list is 10. The stake comes off the shown score at once, so 500
		// becomes 490.
		chooseAnte(dice, 1);
		assertEquals("10", text(dice, R.id.dict_activity_tv_play_ante));
		assertEquals("490", text(dice, R.id.dict_activity_tv_score));
		// Betting small means a sum of 2 to 6 wins.
		click(dice, R.id.dict_activity_b_small);
		assertEquals(" 小", text(dice, R.id.dict_activity_tv_play_guess));

		int wins = 0;
		int losses = 0;
		// The loop is capped at 40 rolls. It stops once there is at least one win and one loss.
		for (int roll = 0; roll < 40 && (wins == 0 || losses == 0); roll++) {
			// The money is read fresh before each roll, so each check sees only the ante of 10
			// moving.
			int money = pet().getMoney();
			int sum = roll(dice);
			HistoryWork counts = helper().historyWorkDao().queryForId(1);
			String result = text(dice, R.id.dict_activity_tv_play_result);
			assertEquals(sum <= 6 ? "赢" : "输", result);
			if (sum <= 6) {
				wins++;
				assertEquals(money + 10, pet().getMoney());
			} else {
				losses++;
				assertEquals(money - 10, pet().getMoney());
			}
			assertEquals("" + pet().getMoney(), text(dice, R.id.dict_activity_tv_score));
			// The history counts go up from the seeded 2 and 4 with every roll.
			assertEquals(2 + wins, counts.getGambleWinCount());
			assertEquals(4 + losses, counts.getGambleLoseCount());
			Dialog reward = lastDialog();
			// Rewards: the first win gives title 9 and equips it, the first loss adds death kill
			// 3, the third win gives hidden weapon 5. Any other roll must leave no dialog showing.
			if (sum <= 6 && wins == 1) {
				assertTrue(reward.isShowing());
				assertEquals(dice.getString(R.string.gettitle).replace("X",
						helper().getTitleDao().queryForId(9).getName()), rewardText(reward));
				assertTrue(helper().getTitleDao().queryForId(9).isOwn());
				assertEquals(9, pet().getNowTitleId());
			} else if (sum > 6 && losses == 1) {
				assertTrue(reward.isShowing());
				assertEquals(dice.getString(R.string.getkongfu)
						+ helper().kongfuDeathKillDao().queryForId(3).getName(), rewardText(reward));
				// Exactly one matching row means the kongfu was added once, not twice.
				assertEquals(1, helper().getPetDeathKill().queryForEq("pet_deathkill_tableid", 3).size());
			} else if (sum <= 6 && wins == 3) {
				assertEquals(dice.getString(R.string.getkongfu)
						+ helper().kongfuHidweaponDao().queryForId(5).getName(), rewardText(reward));
			} else {
				// reward is null if no dialog has been shown yet.
				assertFalse(reward != null && reward.isShowing());
			}
			// The confirm button closes the reward so that a later roll does not see it still
			// showing.
			if (reward != null && reward.isShowing()) {
				reward.findViewById(R.id.dialog_confirm_button_yes).performClick();
				idle();
			}
		}
		assertTrue(wins > 0 && losses > 0);

		// an ante above the purse is cut to the purse
		int money = pet().getMoney();
		// Item 5 is more than the purse. The ante is cut to the whole purse and the score shows 0.
		chooseAnte(dice, 5);
		assertEquals("" + money, text(dice, R.id.dict_activity_tv_play_ante));
		assertEquals("0", text(dice, R.id.dict_activity_tv_score));

		// a stake picked and then cancelled with the back key is no stake
		click(dice, R.id.dict_activity_b_ante);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// An item is picked, then the dialog is cancelled instead of confirmed.
		shadowOf(dialog).clickOnItem(5);
		dialog.cancel();
		idle();
		assertEquals("0", text(dice, R.id.dict_activity_tv_play_ante));
		assertEquals("" + money, text(dice, R.id.dict_activity_tv_score));
		// A roll with no stake must leave the money unchanged.
		roll(dice);
		assertEquals(money, pet().getMoney());
	}

	private HangOut hangOut() throws Exception {
		Home home = startHome();
		click(home, R.id.home_hangout_button);
		return next(HangOut.class);
	}

	private Hospital openHospital(HangOut hangOut) {
		click(hangOut, R.id.hangout_hospital_button);
		return next(Hospital.class);
	}

	/**
	 * Reads pet row 1, sets the stats and writes it back. A hurt duck gets the current time as its
	 * hurt time, and a healthy one gets 0.
	 */
	private static void setPet(int mood, int energy, int money, boolean health) throws Exception {
		PetAttribute p = pet();
		p.setMood(mood);
		p.setEnergy(energy);
		p.setMoney(money);
		p.setHealth(health);
		p.setHurtTime(health ? 0 : System.currentTimeMillis());
		savePet(p);
	}

	/**
	 * Each check is labelled with its field, so a failure names the stat that differs.
	 */
	private static void assertStats(PetAttribute p, int mood, int energy, int money, boolean health) {
		assertEquals("mood", mood, p.getMood());
		assertEquals("energy", energy, p.getEnergy());
		assertEquals("money", money, p.getMoney());
		assertEquals("health", health, p.isHealth());
	}

	/** The sum a master's text names between its own words and the closing "!". */
	private static int amount(String said, String words) {
		assertTrue(said, said.endsWith("!"));
		// For said = words + "57!", the text between words and the last character is "57". The
		// check limits the amount to 0..199.
		int r = Integer.parseInt(said.substring(words.length(), said.length() - 1));
		assertTrue(r >= 0 && r < 200);
		return r;
	}

	/**
	 * Same as the base class's text(), but for views inside a dialog.
	 */
	private static String text(Dialog d, int id) {
		return ((android.widget.TextView) d.findViewById(id)).getText().toString();
	}

	/** Rounds of rock-paper-scissors with a fist until the wanted outcome; then "返回". */
	private static void play(GuessingGameActivity game, String wanted) throws InterruptedException {
		// The fist is chosen once and kept for every round.
		click(game, R.id.guessgame_activity_ib_fist);
		for (int round = 0; round < 60; round++) {
			click(game, R.id.guessgame_activity_b_start);
			// The wait changes from round to round, so each stop comes at a different real-time
			// moment: round 0 waits 10 ms, round 1 47 ms, round 5 45 ms.
			Thread.sleep(10 + (round * 37) % 150);
			idle();
			click(game, R.id.guessgame_activity_b_start);
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			// If the round ends with the wanted outcome, the positive button returns to the
			// hospital. Otherwise the dialog is cancelled and another round is played, up to 60.
			if (shadowOf(dialog).getMessage().toString().endsWith(wanted)) {
				dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
				idle();
				return;
			}
			dialog.cancel();
			idle();
		}
		fail("no round ended with " + wanted);
	}

	/** Hands the finished game's result back to the hospital, as the system does. */
	private static void giveResult(Hospital hospital, GuessingGameActivity game) {
		// The game must have finished before its result code and intent are handed to the
		// hospital. The request intent only names the game class.
		assertTrue(game.isFinishing());
		shadowOf(hospital).receiveResult(new Intent(hospital, GuessingGameActivity.class),
				shadowOf(game).getResultCode(), shadowOf(game).getResultIntent());
		idle();
	}

	private static void chooseAnte(Dice dice, int item) {
		click(dice, R.id.dict_activity_b_ante);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		shadowOf(dialog).clickOnItem(item);
		// The choice is confirmed through the dialog's negative button.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
	}

	/** Rolls and waits for the one-shot dice_anim to end; returns the sum the two faces show. */
	private static int roll(Dice dice) throws InterruptedException {
		click(dice, R.id.dict_activity_b_start);
		// While the dice roll, their image is shown and the start button does not respond.
		assertEquals(View.VISIBLE, dice.findViewById(R.id.dice_img_dice).getVisibility());
		assertFalse(dice.findViewById(R.id.dict_activity_b_start).isClickable());
		long end = System.currentTimeMillis() + 10000;
		// Polls with real sleeps plus 60 ms of looper time until the result text appears, giving
		// up after 10 s.
		while (text(dice, R.id.dict_activity_tv_play_result).isEmpty() && System.currentTimeMillis() < end) {
			Thread.sleep(20);
			idleFor(60);
		}
		assertFalse("the roll never ended", text(dice, R.id.dict_activity_tv_play_result).isEmpty());
		assertTrue(dice.findViewById(R.id.dict_activity_b_start).isClickable());
		return face(dice, R.id.dice_img_dice_1, R.drawable.dice_left_01)
				+ face(dice, R.id.dice_img_dice_2, R.drawable.dice_right_01);
	}

	private static int face(Dice dice, int id, int first) {
		View die = dice.findViewById(id);
		assertEquals(View.VISIBLE, die.getVisibility());
		// The face is read as the distance of the background's resource id from the face-1
		// drawable, so first + 3 gives 4. The range check fails if the ids are not in sequence.
		int face = shadowOf(die.getBackground()).getCreatedFromResId() - first + 1;
		assertTrue("face " + face, face >= 1 && face <= 6);
		return face;
	}

	@SuppressWarnings("unchecked")
	private static String rewardText(Dialog reward) {
		ListView list = reward.findViewById(R.id.dialog_confirm_list);
		// The reward list must hold exactly one row, and its "list_text" value is the text shown.
		assertEquals(1, list.getAdapter().getCount());
		return (String) ((Map<String, Object>) list.getAdapter().getItem(0)).get("list_text");
	}
}
