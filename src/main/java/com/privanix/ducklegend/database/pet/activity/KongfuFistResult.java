/*
 * Runs one fist-training session for the pet and records what it caused. setList loads every
 * learned fist technique and places those whose attribute requirements the pet meets ahead of the
 * rest. Index-based calls such as doKongfu, getPetKongfu, getKongfu and getkongfuProxy read
 * positions in that mList, so setList or setmList must run before them. doKongfu rolls for
 * failure, then takes the success path or the failure and hurt path, and checks for unlocked
 * titles and techniques. Messages collect in fistResultText and in the confirm dialog, and
 * attribute changes stay in mPetAttribute until updataPetAttribute writes them back.
 */
package com.privanix.ducklegend.database.pet.activity;

import android.app.Activity;
import android.util.Log;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.database.DataHelper;
import com.privanix.ducklegend.database.boss.KongfuProxy;
import com.privanix.ducklegend.database.history.HistoryCondition;
import com.privanix.ducklegend.database.history.HistoryConditionStateCheck;
import com.privanix.ducklegend.database.history.HistoryLevelUp;
import com.privanix.ducklegend.database.kongfu.KongfuDeathKill;
import com.privanix.ducklegend.database.kongfu.KongfuFist;
import com.privanix.ducklegend.database.kongfu.KongfuHidweapon;
import com.privanix.ducklegend.database.kongfu.KongfuPower;
import com.privanix.ducklegend.database.kongfu.KongfuSword;
import com.privanix.ducklegend.database.pet.PetAttribute;
import com.privanix.ducklegend.database.pet.PetFist;
import com.privanix.ducklegend.database.pet.PetTitle;
import com.privanix.ducklegend.dialog.ConfirmTypeDialog;
import com.privanix.ducklegend.math.ExerciseKongfuFormula;
import com.privanix.ducklegend.math.MoodValueRes;
import com.privanix.ducklegend.math.RandomGen;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class KongfuFistResult implements KongfuResult{

	/**
	 * DAOs are fetched in the constructor in this order; an SQLException there leaves this one and
	 * every later one null.
	 */
	private Dao<PetAttribute, Integer> petAttributedao;
	private Dao<PetFist, Integer> petFistdao;
	private Dao<KongfuFist, Integer> kongfuFistdao;
	private Dao<HistoryLevelUp, Integer> historyLevelUpdao;
	private Dao<HistoryCondition, Integer> historyConditiondao;

	/**
	 * 功夫結果
	 */
	private String fistResultText = "";
	private DataHelper mDataHelper = null;
	private ConfirmTypeDialog getDialog = null;
	private Activity mActivity = null;
	private PetAttribute mPetAttribute = null;
	private ExerciseKongfuFormula mExerciseKongfuFormula = new ExerciseKongfuFormula();
	/**
	 * Ordered list that index arguments refer to: techniques whose requirements are met first,
	 * then those whose requirements are not met.
	 */
	private List<PetFist> mList = null;
	private List<PetFist> mListCan = null;
	private List<PetFist> mListCanot = null;
	/**
	 * Reset at the start of each doKongfu and set to true whenever an entry is added to getDialog,
	 * so the caller knows whether dialogShow has anything to display.
	 */
	private boolean isGetDialogShow = false;
	HistoryConditionStateCheck mHistoryConditionStateCheck = null;

	/**
	 * Working copies of mood and energy, loaded in doKongfu and lowered by the success, fail or
	 * hurt path before being set back on mPetAttribute; moodType holds the mood bucket from before
	 * training, for comparison afterwards.
	 */
	int mood = 0;
	int energy = 0;
	int moodType = 0;

	/**
	 * The technique chosen in doKongfu and its definition row, shared with successKongfu and
	 * failKongfu.
	 */
	PetFist mPetFist = null;
	KongfuFist mKongfuFist = null;



	public KongfuFistResult(DataHelper mDataHelper, Activity mActivity,
			ConfirmTypeDialog getDialog) {

		// A failing DAO lookup is only printed, so the object is still built, with some DAOs left
		// unset.
		try {
			this.mActivity = mActivity;
			this.mDataHelper = mDataHelper;
			this.getDialog = getDialog;

			petAttributedao = mDataHelper.getPetAttribute();
			petFistdao = mDataHelper.getPetFistDao();
			kongfuFistdao = mDataHelper.kongfuFistDao();
			historyLevelUpdao = mDataHelper.historyLevelUpDao();
			historyConditiondao = mDataHelper.historyConditionDao();
			mHistoryConditionStateCheck = new HistoryConditionStateCheck(
					mDataHelper, mActivity);

		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * @param mPetFist
	 * @return true 功夫等級已經到最大等級 false 功夫等級還沒到最大等級
	 */
	public boolean isKongfuLevelMax(PetFist mPetFist)
	{
		try {
			KongfuFist mKongfuFist = kongfuFistdao
					.queryForId(mPetFist.getTableid());
			// Uses an exact match against the definition's max level; if the lookup throws, the
			// method returns false.
			if(mPetFist.getLevel() == mKongfuFist.getMaxLevel())
				return true;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Rebuilds all three lists from the database and queries each technique's definition to sort
	 * it by isReqAttribute.
	 */
	public void setList() {
		try {
			mListCan = null;
			mListCanot = null;
			mList = null;
			mListCan = new ArrayList<PetFist>();
			mListCanot = new ArrayList<PetFist>();
			mList = petFistdao.queryForAll();
			if (mList != null) {
				// Walks from the end, so each group comes out in reverse query order; for rows A,
				// B, C where A and C qualify, mListCan is [C, A], mListCanot is [B] and mList
				// becomes [C, A, B].
				for (int i = mList.size() - 1; i >= 0; i--) {
					PetFist mPetFist = mList.get(i);
					KongfuFist mKongfuFist = kongfuFistdao.queryForId(mPetFist
							.getTableid());
					if (isReqAttribute(mKongfuFist)) {
						mListCan.add(mPetFist);
					} else {
						mListCanot.add(mPetFist);
					}
				}
			}
			// The queried list is reused as mList: it is emptied, then refilled with the
			// qualifying group followed by the non-qualifying group.
			if (mList != null)
				mList.clear();
			mList.addAll(mListCan);
			mList.addAll(mListCanot);

		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

	public KongfuFist getKongfuFist(PetFist mPetFist) {
		KongfuFist mKongfuFist = null;
		try {
			mKongfuFist = kongfuFistdao.queryForId(mPetFist.getTableid());
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return mKongfuFist;
	}

	/**
	 * Reloads the pet attribute row with id 1 on every call and replaces mPetAttribute with it.
	 * All four stats must be at least their requirement, so strength 10 against a requirement of
	 * 12 fails even if the others pass. An SQLException yields false.
	 */
	public boolean isReqAttribute(KongfuFist mKongfuFist) {
		boolean flag = false;
		try {
			mPetAttribute = petAttributedao.queryForId(1);
			int resistance = mPetAttribute.getResistance();
			int strength = mPetAttribute.getStrength();
			int agility = mPetAttribute.getAgility();
			int iq = mPetAttribute.getIq();

			if (resistance >= mKongfuFist.getReqResistance()
					&& strength >= mKongfuFist.getReqStrength()
					&& agility >= mKongfuFist.getReqAgility()
					&& iq >= mKongfuFist.getReqIq()) {
				flag = true;
			} else
				flag = false;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return flag;
	}

	public void setmList(List<PetFist> mList) {
		this.mList = mList;
	}

	public List<PetFist> getListCan() {
		return mListCan;
	}

	public List<PetFist> getListCanot() {
		return mListCanot;
	}

	@Override
	public String getResultText() {
		return fistResultText;
	}

	@Override
	public void setResultText(String text) {
		fistResultText = text;
	}

	public void setGetDialogShow(boolean isGetDialogShow) {
		this.isGetDialogShow = isGetDialogShow;
	}

	@Override
	public boolean isGetDialogShow() {
		return isGetDialogShow;
	}

	/**
	 * 更新寵物 角色 參數
	 */
	@Override
	public void updataPetAttribute() {
		try {
			// doKongfu only changes mPetAttribute in memory, so this must be called afterwards or
			// the mood, energy, health and title changes are not saved.
			petAttributedao.update(mPetAttribute);
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

	/**
	 * id is a position in mList as ordered by setList, not a database id.
	 */
	public PetFist getPetKongfu(int id) {

		return mList.get(id);

	}

	public KongfuFist getKongfu(int id) {
		KongfuFist mKongfuFist = null;
		try {
			mKongfuFist = kongfuFistdao.queryForId(getPetKongfu(id)
					.getTableid());
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return mKongfuFist;
	}

	public KongfuProxy getkongfuProxy(int id) {

		// The proxy gets the technique definition plus the pet's current level in it.
		KongfuProxy mKongfuProxy = new KongfuProxy(getKongfu(id));
		mKongfuProxy.setLv(getPetKongfu(id).getLevel());
		return mKongfuProxy;

	}


	/**
	 * 執行練拳
	 */
	@Override
	public void doKongfu(int id) {

		try {
			// mPetFist and mKongfuFist are stored in fields because the success and fail helpers
			// read them.
			mPetFist  = mList.get(id);
			isGetDialogShow = false;
			mPetAttribute = petAttributedao.queryForId(1);
			mood = mPetAttribute.getMood();
			energy = mPetAttribute.getEnergy();
			moodType = MoodValueRes.init().getMoodType(mood);
			mKongfuFist = kongfuFistdao.queryForId(mPetFist
					.getTableid());
			// When the requirements are not met, only a message is appended; no roll is made,
			// nothing changes and no counter moves.
			if (!isReqAttribute(mKongfuFist)) {
						fistResultText = fistResultText 
								+ mActivity.getString(R.string.kongfu_result_dis_reqfail)
								+ "  ";
			}
			else
			{
				// The failure chance is computed from the energy and mood read above.
				boolean isFail = RandomGen.nextBoolean(mExerciseKongfuFormula.failRate(energy, mood, false));
				if(isFail)
				{
					failKongfu();
				}
				else
				{
					successKongfu();
				}
				
				// The fist-training count rises after both success and failure, but only when the
				// requirements were met.
				HistoryLevelUp mHistoryLevelUp = historyLevelUpdao.queryForId(1);
				mHistoryLevelUp.setFistCount(mHistoryLevelUp.getFistCount() + 1);
				historyLevelUpdao.update(mHistoryLevelUp);

						// The mood condition is recorded only when training moved mood into a
						// different bucket from the one computed before training.
						if (moodType != MoodValueRes.init().getMoodType(mood)) {
							moodType = MoodValueRes.init().getMoodType(mood);
							MoodValueRes.init().setMoodHistoryCondition(historyConditiondao,
									moodType);
						}
						// Condition state is refreshed before the title and technique checks so
						// they see the latest counters.
						mHistoryConditionStateCheck.setHistoryCondition();
						if (mHistoryConditionStateCheck.isGetMoodTitle()) {
							mHistoryConditionStateCheck.saveMoodTitle();
							isGetDialogShow = true;
							PetTitle mPetTitle = mHistoryConditionStateCheck.getMoodTitle();
							if(mPetTitle != null){
								getDialog.addIconAndText(R.drawable.tag_new_title,
										mActivity.getString(R.string.gettitle).replaceAll(
												"X", mPetTitle.getName()));
							}
							
						}
						if (mHistoryConditionStateCheck.isGetMoodKongfu()) {
							
							isGetDialogShow = true;
							Log.e("isGetMoodKongfu()AAA","" + isGetDialogShow);
							Object mKongfuDeathKill = mHistoryConditionStateCheck
									.getMoodKongfu();
							mHistoryConditionStateCheck
									.saveMoodKongfu(mKongfuDeathKill);
							getDialogAdd(mKongfuDeathKill);
			}
		}

		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

	/**
	 * 成功練功
	 */
	private void successKongfu() {
		// Messages are appended first. Mood and energy are then each reduced by an amount the
		// formula derives from their current values.
		fistResultText = fistResultText
				+ mActivity.getString(R.string.kongfu_result_dis_mood)
				+ "  ";
		fistResultText = fistResultText
				+ mActivity.getString(R.string.kongfu_result_dis_energy)
				+ "  ";
		mood -= mExerciseKongfuFormula
				.moodDec(mood);
		energy -= mExerciseKongfuFormula
				.energyDec(energy);

		mPetAttribute.setMood(mood);
		mPetAttribute.setEnergy(energy);

		int enduranceExpInc = mExerciseKongfuFormula
				.KongfuExpInc();
		mPetFist
				.setExp(mPetFist.getExp()
						+ enduranceExpInc);
		fistResultText = fistResultText
				+ mActivity
						.getString(R.string.kongfu_result_inc_fist_exp)
				+ enduranceExpInc + "  ";
		// A level-up needs room under the max and enough experience per the formula: level 4 with
		// max 5 may rise to 5, while level 5 with max 5 never rises.
		if (mPetFist.getLevel() + 1 <= mKongfuFist
				.getMaxLevel()
				&& mExerciseKongfuFormula
						.attLevelUp(
								mPetFist.getLevel(),
								mPetFist.getExp())) {
			mPetFist.setLevel(mPetFist.getLevel() + 1);
			isGetDialogShow = true;
			getDialog.addIconAndText(R.drawable.tag_up,
					mActivity
							.getString(R.string.kongfu_result_inc_fist_level));
		}

		try {
			// The technique row is saved here immediately, unlike the pet attributes, which wait
			// for updataPetAttribute.
			petFistdao.update(mPetFist);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 練功失敗
	 * @throws SQLException
	 */
	private void failKongfu() throws SQLException {
		// When no injury is rolled, mood and energy drop as on success, but no experience is
		// gained.
		boolean isHurt = RandomGen.nextBoolean(mExerciseKongfuFormula.hurtRate());
		if(isHurt){
			hurt();
		}
		else{
			fistResultText = fistResultText
					+ mActivity.getString(R.string.kongfu_result_dis_fail)
					+ "  ";
			
			fistResultText = fistResultText
					+ mActivity
							.getString(R.string.kongfu_result_dis_energy)
					+ "  ";
			fistResultText = fistResultText
					+ mActivity.getString(R.string.kongfu_result_dis_mood)
					+ "  ";
			
			
			mood -= mExerciseKongfuFormula.moodDec(mood);
			energy -= mExerciseKongfuFormula.energyDec(energy);
			mPetAttribute.setMood(mood);
			mPetAttribute.setEnergy(energy);
		}
		
	}

	/**
	 * 練功傷到內功  檢查悲憤稱號 悲憤功夫是否被解鎖
	 * @throws SQLException 
	 */
	private void hurt() throws SQLException {
		
		fistResultText = fistResultText
				+ mActivity.getString(R.string.kongfu_result_dis_hurt)
				+ "  ";
		
		fistResultText = fistResultText
				+ mActivity.getString(R.string.kongfu_result_dis_mood)
				+ "  ";
		fistResultText = fistResultText
				+ mActivity
						.getString(R.string.kongfu_result_dis_energy)
				+ "  ";
		// Injury uses the harsher moodHurtDec for mood, marks the pet as not healthy and stamps
		// the hurt time.
		mood -= mExerciseKongfuFormula.moodHurtDec(mood);
		energy -= mExerciseKongfuFormula.energyDec(energy);
		mPetAttribute.setMood(mood);
		mPetAttribute.setEnergy(energy);
		mPetAttribute.setHealth(false);
		mPetAttribute.setHurtTime(System.currentTimeMillis());
		
		// The hurt count is saved before setHistoryCondition so the title and technique checks
		// below count this injury.
		HistoryCondition mHistoryCondition = historyConditiondao
				.queryForId(1);
		mHistoryCondition
				.setHurtCount(mHistoryCondition.getHurtCount() + 1);
		historyConditiondao
				.update(mHistoryCondition);

		mHistoryConditionStateCheck
				.setHistoryCondition();
		
		if (mHistoryConditionStateCheck
				.isGetHurtTitle()) {
			mHistoryConditionStateCheck
					.saveHurtTitle();
			isGetDialogShow = true;
			PetTitle mPetTitle = mHistoryConditionStateCheck
					.getHurtTitle();
			if(mPetTitle != null){
				getDialog
						.addIconAndText(
								R.drawable.tag_new_title,
								mActivity
										.getString(R.string.gettitle)
										.replaceAll(
												"X",
												mPetTitle
														.getName()));
				// Unlike a mood title, a hurt title also becomes the pet's current title.
				mPetAttribute.setNowTitleId(mPetTitle
						.getId());
			}
		}
		
		if (mHistoryConditionStateCheck
				.isGetHurtKongfu()) {
			
			isGetDialogShow = true;
			Object mKongfuFist = mHistoryConditionStateCheck
					.getHurtKongfu();
			mHistoryConditionStateCheck
					.saveHurtKongfu(mKongfuFist);
			Object mKongfu = mHistoryConditionStateCheck
					.getHurtKongfu();

			getDialogAdd(mKongfu);
		}
	}

	/**
	 * Adds the same "new technique" entry for any of the five known technique types; null or any
	 * other type adds nothing.
	 */
	private void getDialogAdd(Object kongfu) {
		if (kongfu != null) {
			if (kongfu instanceof KongfuDeathKill) {
				getDialog.addIconAndText(
						R.drawable.tag_new_kongfu,
						mActivity
								.getString(R.string.getkongfu)
								+ ((KongfuDeathKill) kongfu)
										.getName());
			} else if (kongfu instanceof KongfuFist) {
				getDialog.addIconAndText(
						R.drawable.tag_new_kongfu,
						mActivity
								.getString(R.string.getkongfu)
								+ ((KongfuFist) kongfu)
										.getName());

			} else if (kongfu instanceof KongfuHidweapon) {
				getDialog.addIconAndText(
						R.drawable.tag_new_kongfu,
						mActivity
								.getString(R.string.getkongfu)
								+ ((KongfuHidweapon) kongfu)
										.getName());

			} else if (kongfu instanceof KongfuPower) {
				getDialog.addIconAndText(
						R.drawable.tag_new_kongfu,
						mActivity
								.getString(R.string.getkongfu)
								+ ((KongfuPower) kongfu)
										.getName());

			} else if (kongfu instanceof KongfuSword) {
				getDialog.addIconAndText(
						R.drawable.tag_new_kongfu,
						mActivity
								.getString(R.string.getkongfu)
								+ ((KongfuSword) kongfu)
										.getName());

			}

		}
	}

	@Override
	public void dialogShow() {
		// Shows the entries collected during doKongfu; callers can check isGetDialogShow first.
		getDialog.show();
	}




}
