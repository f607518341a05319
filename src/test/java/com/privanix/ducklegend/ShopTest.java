/*
 * Exercises the shop's four tabs, each reached from Home through Hang out's store button, and
 * checks both the database rows and the texts each tab shows after a buy or upgrade. Tab 0
 * upgrades work tools, tabs 1 and 2 first buy an arts tool or fight gear and then upgrade it, and
 * tab 3 buys a kongfu manual once. Money is written straight into the pet row before each
 * scenario, and tools are read back by row id. A tab's activity is built from its tab spec's
 * intent by tab() and currentTab(), and every database read goes through query(), which releases
 * the helper afterwards.
 */
package com.privanix.ducklegend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.privanix.ducklegend.activity.ConditionBrow;
import com.privanix.ducklegend.activity.HangOut;
import com.privanix.ducklegend.activity.Home;
import com.privanix.ducklegend.activity.Kongfu;
import com.privanix.ducklegend.activity.KongfuBrow;
import com.privanix.ducklegend.activity.Shop;
import com.privanix.ducklegend.activity.ShopDoArts;
import com.privanix.ducklegend.activity.ShopFight;
import com.privanix.ducklegend.activity.ShopKongfu;
import com.privanix.ducklegend.activity.ShopWork;
import com.privanix.ducklegend.activity.Work;
import com.privanix.ducklegend.database.DataHelper;
import com.privanix.ducklegend.database.pet.PetAttribute;
import com.privanix.ducklegend.database.pet.PetSword;
import com.privanix.ducklegend.database.pet.PetTool;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTabHost;

import java.util.List;
import java.util.Map;

/** J14-J17: the shop's four tabs, reached from Home through Hang out. */
public class ShopTest extends GameTestBase {

	@Test
	public void upgradingAWorkToolCostsItsPriceAndTheNextWorkPaysByTheNewLevel() throws Exception {
		Home home = startHome();
		int payAtLevel0 = cleanPay(home);

		setMoney(1000);
		// The clean tool starts at level 0 with a 200 upgrade price, and its slot image is the _01
		// drawable.
		ShopWork shop = tab(openShop(home), 0, ShopWork.class);
		assertEquals("0", text(shop, R.id.shop_tools_tv_currentlevel));
		assertEquals("200", text(shop, R.id.shop_tools_tv_needmoney));
		assertEquals("1000", text(shop, R.id.shop_tools_tv_money));
		assertEquals("升级", text(shop, R.id.shop_tools_b_uplevel));
		assertEquals(R.drawable.tools_work_clean_01, image(shop));

		// One upgrade charges the shown price (1000 - 200 = 800), raises row 1 to level 1,
		// switches the image to _02 and doubles the next price to 400.
		click(shop, R.id.shop_tools_b_uplevel);
		assertEquals(800, pet().getMoney());
		assertEquals(1, tool(1).getLevel());
		assertEquals(R.drawable.tools_work_clean_02, image(shop));
		assertEquals("1", text(shop, R.id.shop_tools_tv_currentlevel));
		assertEquals("400", text(shop, R.id.shop_tools_tv_needmoney));
		assertEquals("800", text(shop, R.id.shop_tools_tv_money));

		// Clean pays 30 at mood 60; the level-1 broom adds 20%.
		assertEquals(30, payAtLevel0);
		// 30 * 1.2 = 36: the pay difference measures only the tool level, because cleanPay fixes
		// mood, energy and the roll.
		assertEquals(36, cleanPay(home));
	}

	@Test
	public void workToolSlotsRefuseShortMoneyAndStopAtMaxLevel() throws Exception {
		Home home = startHome();
		// 100 is below the 200 first-upgrade price, so the first click must be refused.
		setMoney(100);
		ShopWork shop = tab(openShop(home), 0, ShopWork.class);

		// Slot b_2 selects tool row 2; the refused upgrade leaves both money and level unchanged.
		click(shop, R.id.shop_tools_b_2);
		click(shop, R.id.shop_tools_b_uplevel);
		assertEquals("金钱不够", lastToast());
		assertEquals(100, pet().getMoney());
		assertEquals(0, tool(2).getLevel());

		setMoney(5000);
		// Four upgrades cost 200, 400, 800 and 1600, a total of 3000, which leaves 2000 and puts
		// the tool at level 4, the maximum.
		for (int i = 0; i < 4; i++) {
			click(shop, R.id.shop_tools_b_uplevel);
		}
		assertEquals(5000 - 200 - 400 - 800 - 1600, pet().getMoney());
		assertEquals(4, tool(2).getLevel());
		assertEquals(0, tool(1).getLevel());
		assertEquals("4", text(shop, R.id.shop_tools_tv_currentlevel));
		assertEquals("最大等级", text(shop, R.id.shop_tools_b_uplevel));

		// At max level the button reads 最大等级, and a further click charges nothing and keeps level
		// 4.
		click(shop, R.id.shop_tools_b_uplevel);
		assertEquals(2000, pet().getMoney());
		assertEquals(4, tool(2).getLevel());

		// Each slot shows and upgrades its own row.
		click(shop, R.id.shop_tools_b_5);
		assertEquals("0", text(shop, R.id.shop_tools_tv_currentlevel));
		assertEquals("升级", text(shop, R.id.shop_tools_b_uplevel));
		click(shop, R.id.shop_tools_b_uplevel);
		assertEquals(1, tool(5).getLevel());
		assertEquals(4, tool(2).getLevel());
	}

	@Test
	public void buyingAnArtsToolAndFightGearOwnsThemAndASecondBuyUpgrades() throws Exception {
		Home home = startHome();
		setMoney(2000);
		Shop shop = openShop(home);

		ShopDoArts arts = tab(shop, 1, ShopDoArts.class);
		// Arts slot b_2 is tool row 7: while unowned it shows 无, a 购买 button and a 300 buy price.
		click(arts, R.id.shop_tools_b_2);
		assertEquals("无", text(arts, R.id.shop_tools_tv_currentlevel));
		assertEquals("购买", text(arts, R.id.shop_tools_b_uplevel));
		assertEquals("购买所需金钱", text(arts, R.id.shop_tools_tv_needmoneydis));
		assertEquals("300", text(arts, R.id.shop_tools_tv_needmoney));
		// Buying charges 300 and owns the row at level 0. The same button then reads 升级, and the
		// next click upgrades for another 300 (1700 - 300 = 1400).
		click(arts, R.id.shop_tools_b_uplevel);
		assertTrue(tool(7).isOwn());
		assertEquals(0, tool(7).getLevel());
		assertEquals(1700, pet().getMoney());
		assertEquals("0", text(arts, R.id.shop_tools_tv_currentlevel));
		assertEquals("升级", text(arts, R.id.shop_tools_b_uplevel));
		assertEquals("1700", text(arts, R.id.shop_tools_tv_money));
		click(arts, R.id.shop_tools_b_uplevel);
		assertEquals(1, tool(7).getLevel());
		assertEquals(1400, pet().getMoney());

		// The fight tab opens on tool row 10: buying it costs 200 (1400 - 200 = 1200) and
		// upgrading it 300 (900).
		ShopFight fight = tab(shop, 2, ShopFight.class);
		assertEquals("无", text(fight, R.id.shop_tools_tv_currentlevel));
		assertEquals("购买", text(fight, R.id.shop_tools_b_uplevel));
		assertEquals("200", text(fight, R.id.shop_tools_tv_needmoney));
		click(fight, R.id.shop_tools_b_uplevel);
		assertTrue(tool(10).isOwn());
		assertEquals(0, tool(10).getLevel());
		assertEquals(1200, pet().getMoney());
		assertEquals("升级", text(fight, R.id.shop_tools_b_uplevel));
		click(fight, R.id.shop_tools_b_uplevel);
		assertEquals(1, tool(10).getLevel());
		assertEquals(900, pet().getMoney());
		// Row 11 stays unowned, so a buy touches only the selected row.
		assertFalse(tool(11).isOwn());
	}

	@Test
	public void artsToolsAndFightGearRefuseShortMoneyAndMaxLevel() throws Exception {
		Home home = startHome();
		setMoney(100);
		Shop shop = openShop(home);

		ShopFight fight = tab(shop, 2, ShopFight.class);
		// Fight slot b_5 is tool row 14; with 100 the buy is refused, and the row stays unowned
		// with the 购买 label.
		click(fight, R.id.shop_tools_b_5);
		click(fight, R.id.shop_tools_b_uplevel);
		assertEquals("金钱不够", lastToast());
		assertFalse(tool(14).isOwn());
		assertEquals(100, pet().getMoney());
		assertEquals("购买", text(fight, R.id.shop_tools_b_uplevel));

		setMoney(5000);
		ShopDoArts arts = tab(shop, 1, ShopDoArts.class);
		click(arts, R.id.shop_tools_b_4);
		// Five clicks on arts row 9 buy it for 300 and then upgrade it for 300, 600, 1200 and
		// 2400. That totals 4800 and leaves 200 at level 4.
		for (int i = 0; i < 5; i++) {
			click(arts, R.id.shop_tools_b_uplevel);
		}
		assertEquals(4, tool(9).getLevel());
		assertEquals(5000 - 300 - 300 - 600 - 1200 - 2400, pet().getMoney());
		assertEquals("最大等级", text(arts, R.id.shop_tools_b_uplevel));
		// At max level the extra click changes neither level nor money.
		click(arts, R.id.shop_tools_b_uplevel);
		assertEquals(4, tool(9).getLevel());
		assertEquals(200, pet().getMoney());
	}

	@Test
	public void buyingAKongfuManualAddsItAndKongfuBrowAndKongfuListIt() throws Exception {
		Home home = startHome();
		setMoney(20000);
		ShopKongfu shop = tab(openShop(home), 3, ShopKongfu.class);
		// Kongfu slot b_3 shows 否 and a 15000 price; buying it leaves 20000 - 15000 = 5000.
		click(shop, R.id.shop_kongfu_tools_b_3);
		String sword = text(shop, R.id.shop_kongfu_tools_tv_name);
		assertEquals("否", text(shop, R.id.shop_kongfu_tools_tv_currentlevel));
		assertEquals("购买", text(shop, R.id.shop_kongfu_tools_b_uplevel));
		assertEquals("15000", text(shop, R.id.shop_kongfu_tools_tv_needmoney));
		assertTrue(shop.findViewById(R.id.shop_kongfu_tools_b_uplevel).isClickable());
		click(shop, R.id.shop_kongfu_tools_b_uplevel);
		assertEquals(5000, pet().getMoney());
		assertEquals("5000", text(shop, R.id.shop_kongfu_tools_tv_money));
		assertEquals("是", text(shop, R.id.shop_kongfu_tools_tv_currentlevel));
		// After the buy the button reads 已购买 and is no longer clickable, so a manual cannot be
		// bought twice.
		assertEquals("已购买", text(shop, R.id.shop_kongfu_tools_b_uplevel));
		assertFalse(shop.findViewById(R.id.shop_kongfu_tools_b_uplevel).isClickable());
		// The buy inserts exactly one PetSword row, named as the shop showed it, with tableid 1
		// and level 0.
		List<PetSword> swords = query(h -> h.getPetSword().queryForAll());
		assertEquals(1, swords.size());
		assertEquals(sword, swords.get(0).getName());
		assertEquals(1, swords.get(0).getTableid());
		assertEquals(0, swords.get(0).getLevel());

		// Kongfu's sword button lists it.
		click(home, R.id.home_levelup_button);
		Kongfu kongfu = next(Kongfu.class);
		click(kongfu, R.id.home_levelup_button);
		// Kongfu's button shows a PopupWindow whose ListView holds one map row per owned sword,
		// keyed list_name.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertNotNull(popup);
		assertTrue(popup.isShowing());
		ListView list = (ListView) popup.getContentView();
		assertEquals(1, list.getAdapter().getCount());
		assertEquals(sword, ((Map<?, ?>) list.getAdapter().getItem(0)).get("list_name"));
		popup.dismiss();

		// KongfuBrow, opened from Kongfu's header, lists it under 兵刃 (group 1).
		click(kongfu, R.id.home_headlayout);
		ConditionBrow cond = next(ConditionBrow.class);
		KongfuBrow brow = currentTab(cond, KongfuBrow.class);
		ExpandableListAdapter groups =
				((ExpandableListView) brow.findViewById(R.id.activity_kongfu_brow_list)).getExpandableListAdapter();
		assertEquals(1, groups.getChildrenCount(1));
		assertEquals(sword, ((Map<?, ?>) groups.getChild(1, 0)).get("child"));
	}

	@Test
	public void aKongfuManualWithoutEnoughMoneyChangesNothing() throws Exception {
		Home home = startHome();
		// One short of the 15000 paid for the b_3 manual.
		setMoney(14999);
		ShopKongfu shop = tab(openShop(home), 3, ShopKongfu.class);
		click(shop, R.id.shop_kongfu_tools_b_4);
		click(shop, R.id.shop_kongfu_tools_b_uplevel);
		assertEquals("金钱不够", lastToast());
		assertEquals(14999, pet().getMoney());
		// Slot b_4's manual is checked against the PetHidWeapon table; the refused buy adds no row
		// there.
		assertEquals(0, query(h -> h.getPetHidWeapon().queryForAll()).size());
		assertEquals("否", text(shop, R.id.shop_kongfu_tools_tv_currentlevel));
		assertEquals("购买", text(shop, R.id.shop_kongfu_tools_b_uplevel));
	}

	/** Home, then Hang out, then its store button. */
	private Shop openShop(Home home) {
		click(home, R.id.home_hangout_button);
		HangOut hangOut = next(HangOut.class);
		click(hangOut, R.id.hangout_store_button);
		return next(Shop.class);
	}

	/** Selects tab n and builds the activity its spec names, as the tab host would. */
	private static <T extends Activity> T tab(TabActivity host, int n, Class<T> expected) {
		// idle() runs the work posted by the tab switch before the current spec is read.
		host.getTabHost().setCurrentTab(n);
		idle();
		return currentTab(host, expected);
	}

	/**
	 * Checks that the current spec's intent names the expected class, then builds and sets up a
	 * new activity from that intent. Each call returns a fresh instance, so views must be read
	 * from the instance the latest call returned.
	 */
	private static <T extends Activity> T currentTab(TabActivity host, Class<T> expected) {
		ShadowTabHost tabs = shadowOf(host.getTabHost());
		ShadowTabHost.ShadowTabSpec spec = Shadow.extract(tabs.getCurrentTabSpec());
		Intent intent = spec.getContentAsIntent();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		T activity = Robolectric.buildActivity(expected, intent).setup().get();
		idle();
		return activity;
	}

	/** Home, Work, clean at mood 60 with a success roll; returns the money it paid. */
	private int cleanPay(Home home) throws Exception {
		PetAttribute p = pet();
		// Mood 60 and energy 100 are fixed so that the paid difference depends only on the clean
		// tool's level.
		p.setMood(60);
		p.setEnergy(100);
		savePet(p);
		int before = p.getMoney();
		click(home, R.id.home_work_button);
		Work work = next(Work.class);
		// The seeded roll equals 2.5 / 60, the fail bound at mood 60 noted in WorkTest; it is not
		// below that bound, so the clean succeeds.
		seedRolls(new double[] {2.5 / 60}, new boolean[] {false});
		click(work, R.id.home_work_button);
		runGif(work, R.id.home_scene_bg);
		// Read after runGif has finished the animation, when the pay has been saved.
		return pet().getMoney() - before;
	}

	private static void setMoney(int money) throws Exception {
		PetAttribute p = pet();
		p.setMoney(money);
		savePet(p);
	}

	private static int image(Activity shop) {
		// Reads the resource id that the slot image's background drawable was created from.
		return shadowOf(shop.findViewById(R.id.shop_tools_iv).getBackground()).getCreatedFromResId();
	}

	private static PetTool tool(int row) throws Exception {
		// Looks up the PetTool by its row id, the number the assertions use for each slot.
		return query(h -> h.getPetTool().queryForId(row));
	}

	/**
	 * Lets the lambdas call DAO methods, which declare checked exceptions.
	 */
	private interface Query<T> {
		T run(DataHelper h) throws Exception;
	}

	private static <T> T query(Query<T> q) throws Exception {
		try {
			// The finally releases the helper whether the query returns or throws.
			return q.run(helper());
		} finally {
			OpenHelperManager.releaseHelper();
		}
	}
}
