/*
 * Runs training for the pet's power-type kongfu and reports the outcome. setList loads every
 * PetPower row and reorders mList so that skills whose requirements the pet attribute row (id 1)
 * meets come first. doKongfu(index) then picks from that list, rolls for failure, and branches
 * into success, a plain failure or an injury. Text accumulates in PowerResultText, and dialog
 * entries accumulate in the shared ConfirmTypeDialog, with isGetDialogShow telling the caller
 * whether to call dialogShow. Mood and energy changes stay on the in-memory PetAttribute until
 * updataPetAttribute is called, and setList or setmList must run before doKongfu.
 */
package com.privanix.ducklegend.database.pet.activity;

import android.app.Activity;
import android.util.Log;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.database.DataHelper;
import com.privanix.ducklegend.database.history.HistoryCondition;
import com.privanix.ducklegend.database.history.HistoryConditionStateCheck;
import com.privanix.ducklegend.database.history.HistoryLevelUp;
import com.privanix.ducklegend.database.kongfu.KongfuDeathKill;
import com.privanix.ducklegend.database.kongfu.KongfuFist;
import com.privanix.ducklegend.database.kongfu.KongfuHidweapon;
import com.privanix.ducklegend.database.kongfu.KongfuPower;
import com.privanix.ducklegend.database.kongfu.KongfuSword;
import com.privanix.ducklegend.database.pet.PetAttribute;
import com.privanix.ducklegend.database.pet.PetPower;
import com.privanix.ducklegend.database.pet.PetTitle;
import com.privanix.ducklegend.dialog.ConfirmTypeDialog;
import com.privanix.ducklegend.math.ExerciseKongfuFormula;
import com.privanix.ducklegend.math.MoodValueRes;
import com.privanix.ducklegend.math.RandomGen;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements KongfuResult for power skills, keeping the attempt's working state in fields so the
 * private helpers can share it.
 */
public class KongfuPowerResult implements KongfuResult {
	/**
	 * Only appended to inside this class; it is cleared only through setResultText, so text from
	 * successive doKongfu calls piles up.
	 */
	private String PowerResultText = "";
	private DataHelper mDataHelper = null;
	private ConfirmTypeDialog getDialog = null;
	private Activity mActivity = null;
	private PetAttribute mPetAttribute = null;
	private ExerciseKongfuFormula mExerciseKongfuFormula = new ExerciseKongfuFormula();
	private List<PetPower> mList = null;
	private List<PetPower> mListCan = null;
	private List<PetPower> mListCanot = null;
	private boolean isGetDialogShow = false;
	HistoryConditionStateCheck mHistoryConditionStateCheck = null;
	/**
	 * Working copies of the attribute values, loaded at the start of doKongfu and lowered by the
	 * success, fail or hurt branch before being written back to mPetAttribute.
	 */
	int mood = 0;
	int energy = 0;
	int moodType = 0;
	/**
	 * The skill chosen by the current doKongfu call; successKongfu reads both this and
	 * mKongfuPower.
	 */
	PetPower mPetPower = null;
	KongfuPower mKongfuPower = null;
	private Dao<PetAttribute, Integer> petAttributedao;
	private Dao<PetPower, Integer> petPowerdao;
	private Dao<KongfuPower, Integer> kongfuPowerdao;
	private Dao<HistoryLevelUp, Integer> historyLevelUpdao;
	private Dao<HistoryCondition, Integer> historyConditiondao;

	/**
	 * If any DAO getter throws, the DAOs after it and the history checker stay null and only a
	 * stack trace is printed.
	 */
	public KongfuPowerResult(DataHelper mDataHelper, Activity activity,
			ConfirmTypeDialog dialog) {
		super();
		try {
			this.mActivity = activity;
			this.mDataHelper = mDataHelper;
			this.getDialog = dialog;
			this.petAttributedao = mDataHelper.getPetAttribute();
			this.petPowerdao = mDataHelper.getPetPower();
			this.kongfuPowerdao = mDataHelper.kongfuPowerDao();
			this.historyLevelUpdao = mDataHelper.historyLevelUpDao();
			this.historyConditiondao = mDataHelper.historyConditionDao();
			this.mHistoryConditionStateCheck = new HistoryConditionStateCheck(
					mDataHelper, activity);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns true only when the level equals the maximum exactly. A level above the maximum, or a
	 * SQL error, gives false.
	 */
	public boolean isKongfuLevelMax(PetPower mPetPower) {
		try {
			KongfuPower mKongfuPower = kongfuPowerdao.queryForId(mPetPower
					.getTableid());
			if (mPetPower.getLevel() == mKongfuPower.getMaxLevel()) {
				return true;
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Walks the query result backwards, so each group ends up in reverse query order. For example,
	 * rows A, B, C with only B eligible give can [B], cannot [C, A] and mList [B, C, A].
	 */
	public void setList() {
		try {
			mListCan = null;
			mListCanot = null;
			mList = null;
			mListCan = new ArrayList<PetPower>();
			mListCanot = new ArrayList<PetPower>();
			mList = petPowerdao.queryForAll();
			if (mList != null) {
				for (int i = mList.size() - 1; i >= 0; i--) {
					final PetPower mPetPower = mList.get(i);
					KongfuPower mKongfuPower = kongfuPowerdao
							.queryForId(mPetPower.getTableid());
					// 判断是否可以学习
					if (isReqAttribute(mKongfuPower)) {
						this.mListCan.add(mPetPower);
					} else {
						this.mListCanot.add(mPetPower);
					}
				}
			}
			// 可以学习的放前面
			if (mList != null) {
				// Empties the list returned by the query and refills it in place, eligible skills
				// first, so doKongfu indexes match the displayed order.
				mList.clear();
			}
			mList.addAll(mListCan);
			mList.addAll(mListCanot);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	// 属性是否满足武功需求
	public boolean isReqAttribute(KongfuPower mKongfuPower) {
		boolean reslut = false;
		try {
			mPetAttribute = petAttributedao.queryForId(1);
			int resistance = mPetAttribute.getResistance();
			int strength = mPetAttribute.getStrength();
			int agility = mPetAttribute.getAgility();
			int iq = mPetAttribute.getIq();
			// 判断是否可以学习
			if (resistance >= mKongfuPower.getReqResistance()
					&& strength >= mKongfuPower.getReqStrength()
					&& agility >= mKongfuPower.getReqAgility()
					&& iq >= mKongfuPower.getReqIq()) {
				reslut = true;
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return reslut;
	}

	/**
	 * Replaces the list that doKongfu indexes; the can and cannot lists are left unchanged.
	 */
	public void setmList(List<PetPower> list) {
		this.mList = list;
	}

	public List<PetPower> getListCan() {
		return mListCan;
	}

	public List<PetPower> getListCanot() {
		return mListCanot;
	}

	@Override
	public String getResultText() {
		return PowerResultText;
	}

	@Override
	public void setResultText(String text) {
		this.PowerResultText = text;
	}

	public void setGetDialogShow(boolean isGetDialogShow) {
		this.isGetDialogShow = isGetDialogShow;
	}

	@Override
	public boolean isGetDialogShow() {
		return isGetDialogShow;
	}

	@Override
	public void updataPetAttribute() {
		try {
			petAttributedao.update(mPetAttribute);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void doKongfu(int id) {
		try {
			mPetPower = mList.get(id);
			isGetDialogShow = false;
			mPetAttribute = petAttributedao.queryForId(1);
			mood = mPetAttribute.getMood();
			energy = mPetAttribute.getEnergy();
			// The mood band is captured before training so that the check after the branch can
			// detect a band change.
			moodType = MoodValueRes.init().getMoodType(mood);
			mKongfuPower = kongfuPowerdao.queryForId(mPetPower.getTableid());
			// 判断是否可以学习
			if (!isReqAttribute(mKongfuPower)) {
				// When requirements are not met, only a message is added; no attributes,
				// experience or history change.
				PowerResultText = PowerResultText
						+ mActivity.getString(R.string.kongfu_result_dis_reqfail)
						+ "  ";
			} else {

				// failRate turns the current energy and mood into a chance; a true draw means the
				// attempt failed.
				boolean isFail = RandomGen.nextBoolean(mExerciseKongfuFormula
						.failRate(energy, mood, false));
				if (isFail) {
					// 练武失败 判断是否受伤
					failKongfu();
				} else {
					// 练武成功
					successKongfu();
				}
				// //////////////////记录历史/////////////////////////////////////////////////////////////////////////////////////
				HistoryLevelUp mHistoryLevelUp = null;
				// History row 1 counts every attempt that passed the requirement check, whether it
				// succeeded or failed.
				mHistoryLevelUp = historyLevelUpdao.queryForId(1);
				mHistoryLevelUp.setPowerCount(mHistoryLevelUp.getPowerCount() + 1);
				historyLevelUpdao.update(mHistoryLevelUp);
				// 历史情绪条件更新
				if (moodType != MoodValueRes.init().getMoodType(mood)) {
					moodType = MoodValueRes.init().getMoodType(mood);
					MoodValueRes.init().setMoodHistoryCondition(
							historyConditiondao, moodType);
				}
				// //////////////////检验历史条件/////////////////////////////////////////////////////////////////////
				mHistoryConditionStateCheck.setHistoryCondition();
				// The title is saved before it is read for display. Unlike the hurt path, it is
				// not made the current title.
				if (mHistoryConditionStateCheck.isGetMoodTitle()) {
					mHistoryConditionStateCheck.saveMoodTitle();
					isGetDialogShow = true;
					PetTitle mPetTitle = mHistoryConditionStateCheck
							.getMoodTitle();
					if (mPetTitle != null) {
						getDialog.addIconAndText(
								R.drawable.tag_new_title,
								mActivity.getString(R.string.gettitle)
										.replaceAll("X", mPetTitle.getName()));
					}
				}
				if (mHistoryConditionStateCheck.isGetMoodKongfu()) {
					isGetDialogShow = true;
					Log.e("isGetMoodKongfu()AAA", "" + isGetDialogShow);
					Object kongfuMood = mHistoryConditionStateCheck
							.getMoodKongfu();
					// The object fetched before the save is the one shown in the dialog.
					mHistoryConditionStateCheck.saveMoodKongfu(kongfuMood);
					getDialogAdd(kongfuMood);
				}

			}
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

	/**
	 * 练武成功
	 */
	private void successKongfu() {
		// The result messages are appended before the decreases are computed, so they carry no
		// numbers.
		PowerResultText = PowerResultText
				+ mActivity.getString(R.string.kongfu_result_dis_mood) + "  ";
		PowerResultText = PowerResultText
				+ mActivity.getString(R.string.kongfu_result_dis_energy)
				+ "  ";
		// 心情和精力下降
		mood = mood - mExerciseKongfuFormula.moodDec(mood);
		energy = energy - mExerciseKongfuFormula.energyDec(energy);
		mPetAttribute.setMood(mood);
		mPetAttribute.setEnergy(energy);
		// 经验增加
		int jingyan = mExerciseKongfuFormula.KongfuExpInc();
		mPetPower.setExp(mPetPower.getExp() + jingyan);
		PowerResultText = PowerResultText
				+ mActivity.getString(R.string.kongfu_result_inc_power_exp)
				+ jingyan + "  ";
		// 升级
		if ((mPetPower.getLevel() + 1) <= mKongfuPower.getMaxLevel()
				&& mExerciseKongfuFormula.attLevelUp(mPetPower.getLevel(),
						mPetPower.getExp())) {
			mPetPower.setLevel(mPetPower.getLevel() + 1);
			isGetDialogShow = true;
			getDialog.addIconAndText(R.drawable.tag_up,
					mActivity.getString(R.string.kongfu_result_inc_power_level));
		}
		try {
			// The skill row is saved immediately, unlike the attribute changes, which wait for
			// updataPetAttribute.
			petPowerdao.update(mPetPower);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * A failed attempt rolls hurtRate. When the pet is not hurt, mood and energy drop as on
	 * success, but no experience is gained.
	 */
	private void failKongfu() throws SQLException {
		// 是否受伤
		boolean isHurt = RandomGen.nextBoolean(mExerciseKongfuFormula
				.hurtRate());
		// 受伤更改状态 记录 读取更新历史
		if (isHurt) {
			hurt();
		} else {
			// 没有受伤
			PowerResultText = PowerResultText
					+ mActivity.getString(R.string.kongfu_result_dis_fail)
					+ "  ";
			PowerResultText = PowerResultText
					+ mActivity.getString(R.string.kongfu_result_dis_energy)
					+ "  ";
			PowerResultText = PowerResultText
					+ mActivity.getString(R.string.kongfu_result_dis_mood)
					+ "  ";
			// 心情和精力下降
			mood = mood - mExerciseKongfuFormula.moodDec(mood);
			energy = energy - mExerciseKongfuFormula.energyDec(energy);
			mPetAttribute.setMood(mood);
			mPetAttribute.setEnergy(energy);
		}
	}

	/**
	 * Uses moodHurtDec instead of moodDec, marks the pet unhealthy and stamps the hurt time. The
	 * hurt count is written to history right away.
	 */
	private void hurt() throws SQLException {
		PowerResultText = PowerResultText
				+ mActivity.getString(R.string.kongfu_result_dis_hurt) + "  ";
		PowerResultText = PowerResultText
				+ mActivity.getString(R.string.kongfu_result_dis_mood) + "  ";
		PowerResultText = PowerResultText
				+ mActivity.getString(R.string.kongfu_result_dis_energy)
				+ "  ";

		// 心情和精力下降
		mood = mood - mExerciseKongfuFormula.moodHurtDec(mood);
		energy = energy - mExerciseKongfuFormula.energyDec(energy);
		mPetAttribute.setMood(mood);
		mPetAttribute.setEnergy(energy);
		mPetAttribute.setHealth(false);
		mPetAttribute.setHurtTime(System.currentTimeMillis());
		// 更新受伤历史
		HistoryCondition mHistoryCondition = historyConditiondao.queryForId(1);
		mHistoryCondition
				.setHurtCount(mHistoryCondition.getHurtCount() + 1);
		historyConditiondao.update(mHistoryCondition);
		// 检查历史条件
		mHistoryConditionStateCheck.setHistoryCondition();
		if (mHistoryConditionStateCheck.isGetHurtTitle()) {
			mHistoryConditionStateCheck.saveHurtTitle();
			isGetDialogShow = true;
			PetTitle mPetTitle = mHistoryConditionStateCheck.getHurtTitle();
			if (mPetTitle != null) {
				getDialog.addIconAndText(
						R.drawable.tag_new_title,
						mActivity.getString(R.string.gettitle).replaceAll("X",
								mPetTitle.getName()));
				// A hurt title becomes the pet's current title on the in-memory attribute.
				mPetAttribute.setNowTitleId(mPetTitle.getId());
			}
		}
		if (mHistoryConditionStateCheck.isGetHurtKongfu()) {
			isGetDialogShow = true;
			Object kongfuHurt = mHistoryConditionStateCheck.getHurtKongfu();
			mHistoryConditionStateCheck.saveHurtKongfu(kongfuHurt);
			// The hurt kongfu is fetched again after saving, and that second result is what the
			// dialog shows.
			Object mKongfu = mHistoryConditionStateCheck.getHurtKongfu();
			getDialogAdd(mKongfu);
		}
	}

	/**
	 * 武功获取提示
	 */
	private void getDialogAdd(Object kongfu) {
		// 若kongfu不为空则添加获得武功事件
		if (kongfu != null) {
			if (kongfu instanceof KongfuDeathKill) {
				getDialog.addIconAndText(R.drawable.tag_new_kongfu,
						mActivity.getString(R.string.getkongfu)
								+ ((KongfuDeathKill) kongfu).getName());
			} else if (kongfu instanceof KongfuFist) {
				getDialog.addIconAndText(R.drawable.tag_new_kongfu,
						mActivity.getString(R.string.getkongfu)
								+ ((KongfuFist) kongfu).getName());
			} else if (kongfu instanceof KongfuHidweapon) {
				getDialog.addIconAndText(R.drawable.tag_new_kongfu,
						mActivity.getString(R.string.getkongfu)
								+ ((KongfuHidweapon) kongfu).getName());
			} else if (kongfu instanceof KongfuPower) {
				getDialog.addIconAndText(R.drawable.tag_new_kongfu,
						mActivity.getString(R.string.getkongfu)
								+ ((KongfuPower) kongfu).getName());
			} else if (kongfu instanceof KongfuSword) {
				getDialog.addIconAndText(R.drawable.tag_new_kongfu,
						mActivity.getString(R.string.getkongfu)
								+ ((KongfuSword) kongfu).getName());
			}
		}
	}

	@Override
	public void dialogShow() {
		getDialog.show();
	}
}
