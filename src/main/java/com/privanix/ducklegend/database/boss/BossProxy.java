/*
 * Wraps one Boss row for a fight: it loads the row by id, builds the boss's five skill proxies and
 * keeps the opponent's current and maximum HP, power and anger as mutable state. Every other
 * method reads mBoss, which the constructor fills. During a fight the clamping setters keep HP and
 * power between 0 and their maximums. The reward methods look up and save the boss's kongfu and
 * title rewards, and openNewBoss unlocks the next boss row.
 */
package com.privanix.ducklegend.database.boss;

import android.app.Activity;
import android.util.Log;

import com.privanix.ducklegend.database.DataHelper;
import com.privanix.ducklegend.database.kongfu.KongfuDecorate;
import com.privanix.ducklegend.database.pet.PetKongfuDecorate;
import com.privanix.ducklegend.database.pet.PetTitle;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class BossProxy {

	Boss mBoss = null;

	private DataHelper mDataHelper = null;
	private Dao<Boss, Integer> bossdao;

	private Activity mActivity = null;
	private KongfuDecorate mKongfuDecorate = null;
	private List<KongfuProxy> mList = new ArrayList<KongfuProxy>();

	private Dao<PetTitle, Integer> petTitledao;

	private PetKongfuDecorate mPetKongfuDecorate = null;

	/**
	 * HP and force are assigned directly rather than through their setters, because those setters
	 * clamp to the maximums, which are still 0 here; the maximums are copied afterwards. With
	 * maxHP 500 this gives HP 500 of 500, whereas calling setOpponentHP(500) first would store 0.
	 */
	public BossProxy(DataHelper vDataHelper, Activity vActivity, int vBossId) {
		try {

			mActivity = vActivity;
			mDataHelper = vDataHelper;
			mKongfuDecorate = new KongfuDecorate(vDataHelper, vActivity);

			bossdao = vDataHelper.bossDao();
			mBoss = bossdao.queryForId(vBossId);
			petTitledao = vDataHelper.getTitleDao();

			mPetKongfuDecorate = new PetKongfuDecorate(vDataHelper, vActivity);

			initKongfuList();
			opponentHP = mBoss.getMaxHP();
			opponentForce = mBoss.getMaxPower();
			opponentAngry = 0;

			opponentHPMax = opponentHP;
			opponentForceMax = opponentForce;

		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Loads the row whose id is one higher, sets its unlock flag and writes it back, so finishing
	 * boss 5 unlocks boss 6; SQL errors are printed and otherwise ignored.
	 */
	public void openNewBoss() {
		// boss 19 is the last one; otherwise unlock the next boss
		if (mBoss.getId() != 19) {
			try {
				Boss mNext = bossdao.queryForId(mBoss.getId() + 1);
				mNext.setIsUnLocked(true);
				bossdao.update(mNext);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}

	private int opponentHP;

	public int getOpponentHP() {
		return opponentHP;
	}

	/**
	 * Clamps into the range 0 to opponentHPMax; with a max of 500, -20 stores 0 and 620 stores
	 * 500.
	 */
	public void setOpponentHP(int opponentHP) {
		if (opponentHP < 0) {
			opponentHP = 0;
		}
		this.opponentHP = opponentHP >= opponentHPMax ? opponentHPMax
				: opponentHP;
	}

	private int opponentHPMax;

	public int getOpponentHPMax() {
		return opponentHPMax;
	}

	/**
	 * Changing the maximum does not re-clamp the current HP; the new bound applies from the next
	 * setOpponentHP call.
	 */
	public void setOpponentHPMax(int opponentHPMax) {
		this.opponentHPMax = opponentHPMax;
	}

	private int opponentForceMax;

	public int getOpponentPowerMax() {
		return opponentForceMax;
	}

	/**
	 * These Power-named accessors read and write the force fields, so Power and Force name the
	 * same value.
	 */
	public void setOpponentPowerMax(int opponentForceMax) {
		this.opponentForceMax = opponentForceMax;
	}

	private int opponentForce;

	public int getOpponentPower() {
		return opponentForce;
	}

	/**
	 * Clamps the same way as HP, against opponentForceMax; with a max of 80, a value of 95 stores
	 * 80.
	 */
	public void setOpponentPower(int opponentForce) {
		if (opponentForce < 0) {
			opponentForce = 0;
		}
		this.opponentForce = opponentForce >= opponentForceMax ? opponentForceMax
				: opponentForce;
	}

	private int opponentAngry;

	public int getOpponentAngry() {
		return opponentAngry;
	}

	/**
	 * Caps the value at 100, so 130 stores 100 and 40 stays 40.
	 */
	public void setOpponentAngry(int opponentAngry) {
		this.opponentAngry = opponentAngry >= 100 ? 100 : opponentAngry;
	}

	public Boss getBoss() {
		return mBoss;
	}

	/**
	 * Appends one KongfuProxy per skill slot in order 1 to 5, so index 0 of getList is slot 1. The
	 * list is never cleared, so a second call would add five more entries.
	 */
	public void initKongfuList() {

		int kongfu1id = mBoss.getKongfu1Id();
		int kongfu1lv = mBoss.getKongfu1Level();
		String kongfu1type = mBoss.getKongfu1Type();
		Object kongfuObject1 = mKongfuDecorate.daoGetKongfu(kongfu1type,
				kongfu1id);
		KongfuProxy KongfuProxy1 = new KongfuProxy(kongfuObject1);
		KongfuProxy1.setLv(kongfu1lv);
		mList.add(KongfuProxy1);

		int kongfu2id = mBoss.getKongfu2Id();
		int kongfu2lv = mBoss.getKongfu2Level();
		String kongfu2type = mBoss.getKongfu2Type();
		Object kongfuObject2 = mKongfuDecorate.daoGetKongfu(kongfu2type,
				kongfu2id);
		KongfuProxy KongfuProxy2 = new KongfuProxy(kongfuObject2);
		KongfuProxy2.setLv(kongfu2lv);
		mList.add(KongfuProxy2);

		int kongfu3id = mBoss.getKongfu3Id();
		int kongfu3lv = mBoss.getKongfu3Level();
		String kongfu3type = mBoss.getKongfu3Type();
		Object kongfuObject3 = mKongfuDecorate.daoGetKongfu(kongfu3type,
				kongfu3id);
		KongfuProxy KongfuProxy3 = new KongfuProxy(kongfuObject3);
		KongfuProxy3.setLv(kongfu3lv);
		mList.add(KongfuProxy3);

		int kongfu4id = mBoss.getKongfu4Id();
		int kongfu4lv = mBoss.getKongfu4Level();
		String kongfu4type = mBoss.getKongfu4Type();
		Object kongfuObject4 = mKongfuDecorate.daoGetKongfu(kongfu4type,
				kongfu4id);
		KongfuProxy KongfuProxy4 = new KongfuProxy(kongfuObject4);
		KongfuProxy4.setLv(kongfu4lv);
		mList.add(KongfuProxy4);

		int kongfu5id = mBoss.getKongfu5Id();
		int kongfu5lv = mBoss.getKongfu5Level();
		String kongfu5type = mBoss.getKongfu5Type();
		Object kongfuObject5 = mKongfuDecorate.daoGetKongfu(kongfu5type,
				kongfu5id);
		KongfuProxy KongfuProxy5 = new KongfuProxy(kongfuObject5);
		KongfuProxy5.setLv(kongfu5lv);
		mList.add(KongfuProxy5);

	}

	/**
	 * Returns the live list rather than a copy, so changes made by callers show up in this proxy.
	 */
	public List<KongfuProxy> getList() {
		return mList;
	}

	/**
	 * Looks up the reward kongfu by its type and id through the same KongfuDecorate used for the
	 * skill slots.
	 */
	public Object getRewardKongfu() {
		return mKongfuDecorate.daoGetKongfu(
				mBoss.getRewardKongfuType(), mBoss.getRewardKongfuId());
	}

	/**
	 * A null argument is skipped, so nothing is saved.
	 */
	public void saveRewardKongfu(Object vKongfuObject) {

		if (vKongfuObject != null) {
			mPetKongfuDecorate.daoSaveKongfu(vKongfuObject);
		}
	}

	/**
	 * Returns null when the title id is 0 or less or when the query throws; otherwise it returns
	 * the title row for that id.
	 */
	public PetTitle getRewardTitle() {

		PetTitle mPetTitle = null;
		int nowId = mBoss.getRewardTitleId();
		Log.e("test2222", nowId + "");
		if (nowId > 0) {

			try {
				mPetTitle = petTitledao.queryForId(nowId);
			} catch (SQLException e1) {
				Log.e("test2222", e1.getMessage() + "");
				e1.printStackTrace();
			}
		}
		return mPetTitle;

	}

	/**
	 * Marks the reward title as owned and writes that row back; an id of 0 or less means no title
	 * reward, and the method does nothing.
	 */
	public void saveRewardTitle() {

		int nowId = mBoss.getRewardTitleId();
		if (nowId > 0) {

			try {
				PetTitle mPetTitle = petTitledao.queryForId(nowId);
				mPetTitle.setOwn(true);
				petTitledao.update(mPetTitle);
			} catch (SQLException e1) {
				e1.printStackTrace();
			}

		}

	}
}
