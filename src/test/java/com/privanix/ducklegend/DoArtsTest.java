/*
 * Plays art sessions through the DoArts buttons, where the work button plays music, the art button
 * chess, the level-up button calligraphy and the hang-out button painting, and checks what each
 * session charges and gives. A session is played by play(), which presses the button, runs the
 * scene animation and taps the result away. Any reward dialog it opens is then read and closed by
 * rewards(), so rewards() must come straight after play(). The tests cover the money charge and
 * its failure, tool bonuses to energy and exp, kongfu and title rewards on level ups, and the
 * happy fruit, which restores mood, energy and health.
 */
package com.privanix.ducklegend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.privanix.ducklegend.activity.DoArts;
import com.privanix.ducklegend.activity.Home;
import com.privanix.ducklegend.database.pet.PetAttribute;
import com.privanix.ducklegend.database.pet.PetTool;
import com.privanix.ducklegend.utils.Config;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** J08–J09: the four arts on DoArts, their level rewards, and the happy fruit. */
public class DoArtsTest extends GameTestBase {

	@Test
	public void musicFromHomeEndsInItsResult() throws Exception {
		Home home = startHome();
		PetAttribute p = pet();
		// Mood and energy start at 50, so the +10 of a music session shows as 60.
		p.setMood(50);
		p.setEnergy(50);
		savePet(p);
		click(home, R.id.home_art_button);
		DoArts arts = next(DoArts.class);

		String result = play(arts, R.id.home_work_button);

		assertTrue(result, result.contains(s(R.string.doarts_result_dis_money)));
		assertTrue(result, result.contains(s(R.string.doarts_result_inc_energy) + 10));
		assertTrue(result, result.contains(s(R.string.doarts_result_music_exp_inc) + 10));
		PetAttribute after = pet();
		// Music costs 20 money here and gives 10 mood, 10 energy and 10 music exp.
		assertEquals(p.getMoney() - 20, after.getMoney());
		assertEquals(60, after.getMood());
		assertEquals(60, after.getEnergy());
		assertEquals(p.getMusicExp() + 10, after.getMusicExp());
	}

	/** Chess, calligraphy and painting charge by their own level and use their own tool (rows 7..9). */
	@Test
	public void eachArtPaysItsLevelsCostAndUsesItsOwnTool() throws Exception {
		Home home = startHome();
		ownTool(7, 1); // +20% energy, +50% exp
		ownTool(8, 2); // +40%, +100%
		ownTool(9, 4); // +100%, +300%
		PetAttribute p = pet();
		// Energy starts at 0, so each session's gain is read directly.
		p.setEnergy(0);
		p.setChessLevel(1);
		p.setWriteLevel(2);
		p.setPaintLevel(3);
		savePet(p);
		click(home, R.id.home_art_button);
		DoArts arts = next(DoArts.class);

		int money = p.getMoney();
		play(arts, R.id.home_art_button);
		// The running money total is reduced by each session's price before comparing: chess at
		// level 1 costs 40.
		assertEquals(money -= 40, pet().getMoney());
		// The level 1 chess tool adds 20% energy and 50% exp: 10 becomes 12, and 10 exp becomes
		// 15.
		assertEquals(12, pet().getEnergy());
		assertEquals(p.getChessExp() + 15, pet().getChessExp());

		play(arts, R.id.home_levelup_button);
		assertEquals(money -= 60, pet().getMoney());
		// The level 2 calligraphy tool adds 40% energy and 100% exp: 10 becomes 14 and 20.
		assertEquals(12 + 14, pet().getEnergy());
		assertEquals(p.getWriteExp() + 20, pet().getWriteExp());

		String result = play(arts, R.id.home_hangout_button);
		// The level 4 painting tool adds 100% energy and 300% exp: 10 becomes 20 and 40.
		assertTrue(result, result.contains(s(R.string.doarts_result_draw_exp_inc) + 40));
		assertEquals(money - 100, pet().getMoney());
		assertEquals(12 + 14 + 20, pet().getEnergy());
		assertEquals(p.getPaintExp() + 40, pet().getPaintExp());
	}

	@Test
	public void artWithoutEnoughMoneyFailsAndGivesNothing() throws Exception {
		Home home = startHome();
		PetAttribute p = pet();
		// 10 money is less than music's 20, so the session fails.
		p.setMoney(10);
		p.setMood(50);
		p.setEnergy(50);
		savePet(p);
		click(home, R.id.home_art_button);
		DoArts arts = next(DoArts.class);

		String result = play(arts, R.id.home_work_button);

		assertTrue(result, result.contains(s(R.string.doarts_result_music_dis_fail)));
		assertTrue(result, result.contains(s(R.string.doarts_result_dis_money)));
		assertFalse(result, result.contains(s(R.string.doarts_result_music_exp_inc)));
		PetAttribute after = pet();
		// The whole 10 is taken, yet mood, energy, exp and level stay as they were.
		assertEquals(0, after.getMoney()); // the duck pays what it has
		assertEquals(50, after.getMood());
		assertEquals(50, after.getEnergy());
		assertEquals(p.getMusicExp(), after.getMusicExp());
		assertEquals(p.getMusicLevel(), after.getMusicLevel());
	}

	/** Exp enough for level 4: four sessions on one screen level 0 -> 4, one level each. */
	@Test
	public void levellingMusicToOneThenFourGivesBothKongfu() throws Exception {
		Home home = startHome();
		PetAttribute p = pet();
		p.setMusicLevel(0);
		// 1000 exp is more than enough, yet each session raises the level by only one.
		p.setMusicExp(1000);
		savePet(p);
		String lv1 = s(R.string.getkongfu) + helper().kongfuFistDao().queryForId(2).getName();
		String lv4 = s(R.string.getkongfu) + helper().kongfuFistDao().queryForId(3).getName();
		click(home, R.id.home_art_button);
		DoArts arts = next(DoArts.class);

		play(arts, R.id.home_work_button);
		List<String> first = rewards();
		// The level 1 reward is fist kongfu row 2, and the level 4 reward is fist kongfu row 3.
		assertTrue(first.toString(), first.contains(lv1));
		for (int i = 0; i < 2; i++) { // levels 2 and 3: no kongfu
			play(arts, R.id.home_work_button);
			List<String> rows = rewards();
			assertTrue(rows.contains(s(R.string.doarts_result_music_level_inc)));
			assertFalse(rows.toString(), rows.contains(lv1));
		}
		play(arts, R.id.home_work_button);
		List<String> fourth = rewards();
		assertTrue(fourth.toString(), fourth.contains(lv4));

		assertEquals(4, pet().getMusicLevel());
		// Exactly one pet fist row for each reward, so no session adds a reward twice.
		assertEquals(1, helper().getPetFistDao().queryForEq("pet_fist_tableid", 2).size());
		assertEquals(1, helper().getPetFistDao().queryForEq("pet_fist_tableid", 3).size());
	}

	@Test
	public void levellingChessToNineGivesItsKongfuAndTitle() throws Exception {
		Home home = startHome();
		// Chess needs its tool owned to be played here; level 0 gives no bonus.
		ownTool(7, 0);
		PetAttribute p = pet();
		p.setChessLevel(7);
		p.setChessExp(20000);
		savePet(p);
		String lv9 = s(R.string.getkongfu) + helper().kongfuHidweaponDao().queryForId(4).getName();
		// The title message fills the X placeholder of the gettitle string with title 18's name.
		String title = s(R.string.gettitle).replaceAll("X", helper().getTitleDao().queryForId(18).getName());
		click(home, R.id.home_art_button);
		DoArts arts = next(DoArts.class);

		play(arts, R.id.home_art_button);
		// The first session reaches level 8, which gives no title.
		assertFalse(rewards().contains(title));
		play(arts, R.id.home_art_button);
		List<String> rows = rewards();

		assertTrue(rows.toString(), rows.contains(lv9));
		assertTrue(rows.toString(), rows.contains(title));
		assertEquals(9, pet().getChessLevel());
		// Reaching chess level 9 gives hidden weapon kongfu 4 and title 18, which becomes the worn
		// title.
		assertEquals(18, pet().getNowTitleId());
		assertTrue(helper().getTitleDao().queryForId(18).isOwn());
		assertEquals(1, helper().getPetHidWeapon().queryForEq("pet_hidweapon_tableid", 4).size());
	}

	@Test
	public void happyFruitRestoresAndKeepsArtsProgress() throws Exception {
		Home home = startHome();
		// One happy fruit to spend; the count lives in Config, not in the pet row.
		Config.init().setHappyFruit(1);
		PetAttribute p = pet();
		p.setMood(20);
		p.setEnergy(5);
		// A hurt duck with low mood and energy shows that every part is restored.
		p.setHealth(false);
		savePet(p);
		click(home, R.id.home_art_button);
		DoArts arts = next(DoArts.class);
		// A session first, so the recovery can be shown to keep its money cost and exp.
		play(arts, R.id.home_work_button);
		PetAttribute afterArt = pet();

		click(arts, R.id.home_system_button);
		Dialog ask = lastDialog();
		assertTrue(ask.isShowing());
		// Eating the fruit goes through a yes/no dialog.
		ask.findViewById(R.id.dialog_choose_button_yes).performClick();
		idle();

		assertEquals(s(R.string.point_recover_health_success), lastToast());
		assertEquals(0, Config.init().getHappyFruit());
		PetAttribute after = pet();
		assertEquals(100, after.getMood());
		assertEquals(100, after.getEnergy());
		assertTrue(after.isHealth());
		// The only money change is the 20 paid for the music session.
		assertEquals(p.getMoney() - 20, after.getMoney());
		assertEquals(afterArt.getMusicExp(), after.getMusicExp());

		// With no fruit left only a toast shows, and the last dialog is still the closed one from
		// before.
		click(arts, R.id.home_system_button);
		assertEquals(s(R.string.point_recover_error), lastToast());
		assertFalse(lastDialog().isShowing());
	}

	/** One session: press the art, let its animation end, read the result, tap it away. */
	private static String play(DoArts arts, int button) {
		click(arts, button);
		// The result text is read only after the scene animation has run to its end.
		runGif(arts, R.id.home_scene_bg);
		String result = text(arts, R.id.home_result_text_show);
		// Tapping the result ends the session and may open the reward dialog that rewards() reads.
		click(arts, R.id.home_result_text_show);
		return result;
	}

	/** The rows of the reward dialog the last session opened (none if it opened none); closes it. */
	private static List<String> rewards() {
		List<String> rows = new ArrayList<>();
		Dialog d = lastDialog();
		// No dialog, or one already closed, means this session gave no reward.
		if (d == null || !d.isShowing()) {
			return rows;
		}
		ListAdapter a = ((ListView) d.findViewById(R.id.dialog_confirm_list)).getAdapter();
		for (int i = 0; i < a.getCount(); i++) {
			// Each row is a map whose "list_text" entry holds the text shown.
			rows.add(String.valueOf(((Map<?, ?>) a.getItem(i)).get("list_text")));
		}
		// Confirming closes the dialog, so the next session's lastDialog() is its own.
		d.findViewById(R.id.dialog_confirm_button_yes).performClick();
		idle();
		return rows;
	}

	private static void ownTool(int id, int level) throws Exception {
		// Rows 7, 8 and 9 are the chess, calligraphy and painting tools; setting one owned with a
		// level changes that art's bonus.
		PetTool t = helper().getPetTool().queryForId(id);
		t.setOwn(true);
		t.setLevel(level);
		helper().getPetTool().update(t);
	}

	private String s(int id) {
		// Strings are read through the base class's gameIndex activity.
		return gameIndex.getString(id);
	}
}
