/*
 * Runs one hidden-weapon training session for the pet and keeps the ordered weapon list that
 * callers index by position. setList loads every owned PetHidWeapon and rebuilds mList with the
 * weapons whose requirements the pet meets placed before those it does not. getPetKongfu,
 * getKongfu, getkongfuProxy and doKongfu all index mList, so setList (or setmList) must run first.
 * doKongfu rolls for failure and then takes the success, fail or hurt path, each of which lowers
 * the shared mood and energy fields and adds localized text to the result string; unlocks add
 * entries to the confirm dialog. Pet attribute changes stay in mPetAttribute until
 * updataPetAttribute writes them.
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
import com.privanix.ducklegend.database.pet.PetHidWeapon;
import com.privanix.ducklegend.database.pet.PetTitle;
import com.privanix.ducklegend.dialog.ConfirmTypeDialog;
import com.privanix.ducklegend.math.ExerciseKongfuFormula;
import com.privanix.ducklegend.math.MoodValueRes;
import com.privanix.ducklegend.math.RandomGen;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class KongfuHidWeaponResult implements KongfuResult{
	/**
	 * Grows across doKongfu calls; nothing in this class clears it except setResultText.
	 */
	private String HidWeaponResultText = "";
	private DataHelper mDataHelper = null;
	private ConfirmTypeDialog getDialog = null;
	private Activity mActivity = null;
	private PetAttribute mPetAttribute = null;

	/**
	 * One formula instance supplies the fail and hurt rates, the mood and energy decrements, the
	 * exp gain and the level-up test.
	 */
	private ExerciseKongfuFormula mExerciseKongfuFormula = new ExerciseKongfuFormula();

	private Dao<PetAttribute, Integer> petAttributedao;
	private Dao<PetHidWeapon, Integer> petHidWeapondao;
	private Dao<KongfuHidweapon, Integer> KongfuHidweapondao;
	private Dao<HistoryLevelUp, Integer> historyLevelUpdao;
	private Dao<HistoryCondition, Integer> historyConditiondao;
	/**
	 * mList is the combined list whose positions callers pass as ids; mListCan and mListCanot hold
	 * the two parts built by setList.
	 */
	private List<PetHidWeapon> mList = null;
	private List<PetHidWeapon> mListCan = null;
	private List<PetHidWeapon> mListCanot = null;
	/**
	 * Reset at the start of each doKongfu and set whenever an entry is queued on getDialog, so
	 * callers know whether dialogShow is worth calling.
	 */
	private boolean isGetDialogShow = false;
	HistoryConditionStateCheck mHistoryConditionStateCheck = null;

	/**
	 * Each DAO lookup can throw SQLException; if one does, the error is printed and that DAO and
	 * the ones after it stay null.
	 */
	public KongfuHidWeaponResult(DataHelper mDataHelper, Activity mActivity,
			ConfirmTypeDialog getDialog) {
		try {
			this.mActivity = mActivity;
			this.mDataHelper = mDataHelper;
			this.getDialog = getDialog;
			petAttributedao = mDataHelper.getPetAttribute();
			petHidWeapondao = mDataHelper.getPetHidWeapon();
			KongfuHidweapondao = mDataHelper.kongfuHidweaponDao();
			historyLevelUpdao = mDataHelper.historyLevelUpDao();
			historyConditiondao = mDataHelper.historyConditionDao();
			mHistoryConditionStateCheck = new HistoryConditionStateCheck(
					mDataHelper, mActivity);
		} catch (java.sql.SQLException e) {
			e.printStackTrace();
		}
	}

	public KongfuHidweapon getKongfuHidweapon(PetHidWeapon mPetHidWeapon) {
		KongfuHidweapon mKongfuHidweapon = null;
		try {
			mKongfuHidweapon = KongfuHidweapondao.queryForId(mPetHidWeapon
					.getTableid());

		} catch (java.sql.SQLException e) {
			e.printStackTrace();
		}
		return mKongfuHidweapon;
	}

	/**
	 * True only when the level equals the template's max level exactly; a query failure also
	 * yields false.
	 */
	public boolean isKongfuLevelMax(PetHidWeapon mPetHidWeapon) {
		try {
			KongfuHidweapon mKongfuHidweapon = KongfuHidweapondao
					.queryForId(mPetHidWeapon.getTableid());
			if (mPetHidWeapon.getLevel() == mKongfuHidweapon.getMaxLevel()) {
				return true;
			}
		} catch (java.sql.SQLException e) {
			e.printStackTrace();
		}
		return false;
	}

	public void setList() {
		//讓背包一開始就是要能練的在上排，練不了的排下排
		try {
			mListCan = null;
			mListCanot = null;
			mList = null;
			mListCan = new ArrayList<PetHidWeapon>();
			mListCanot = new ArrayList<PetHidWeapon>();
			mList = petHidWeapondao.queryForAll();
			if (mList != null) {
				// Walking backwards reverses the query order inside each part: owned weapons [A,
				// B, C] that are all usable give mListCan [C, B, A].
				for (int i = mList.size() - 1; i >= 0; i--) {
					PetHidWeapon mPetHidWeapon = mList.get(i);
					KongfuHidweapon mKongfuHidweapon = KongfuHidweapondao
							.queryForId(mPetHidWeapon.getTableid());
					if (isReqAttribute(mKongfuHidweapon)) {
						mListCan.add(mPetHidWeapon);
					} else {
						mListCanot.add(mPetHidWeapon);
					}
				}			}
				// The list returned by the query is cleared and refilled, so usable weapons come
				// first and the rest follow.
				if(mList != null){
					mList.clear();
				}
				mList.addAll(mListCan);
				mList.addAll(mListCanot);

		} catch (java.sql.SQLException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Reloads pet attribute row 1 into the shared mPetAttribute on every call, so a check also
	 * refreshes the record later saved by updataPetAttribute. All four stats must be at least the
	 * requirement: resistance 10 against a requirement of 12 gives false.
	 */
	public boolean isReqAttribute(KongfuHidweapon mKongfuHidweapon) {
		try {
			mPetAttribute = petAttributedao.queryForId(1);
			int resistance = mPetAttribute.getResistance();
			int strength = mPetAttribute.getStrength();
			int agility = mPetAttribute.getAgility();
			int iq = mPetAttribute.getIq();
			if (resistance >= mKongfuHidweapon.getReqResistance()
					&& strength >= mKongfuHidweapon.getReqStrength()
					&& agility >= mKongfuHidweapon.getReqAgility()
					&& iq >= mKongfuHidweapon.getReqIq())
				return true;
		} catch (java.sql.SQLException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Replaces the indexed list without sorting and leaves mListCan and mListCanot as they were.
	 */
	public void setmList(List<PetHidWeapon> mList) {
		this.mList = mList;
	}
	public List<PetHidWeapon> getListCan(){
		return mListCan;	
	}
	public List<PetHidWeapon> getListCanot(){
		return mListCanot;
	}
	public String getResultText() {
		return HidWeaponResultText;
	}

	public void setResultText(String resultText) {
		HidWeaponResultText = resultText;
	}

	public void setGetDialogShow(boolean isGetDialogShow) {
		this.isGetDialogShow = isGetDialogShow;
	}

	public boolean isGetDialogShow() {
		return isGetDialogShow;
	}

	/**
	 * Writes whatever mPetAttribute holds, which includes the mood, energy, health and title
	 * changes made by doKongfu.
	 */
	public void updataPetAttribute() {
		try {
			petAttributedao.update(mPetAttribute);
		} catch (java.sql.SQLException e) {
			e.printStackTrace();
		}
	}


	/**
	 * Session state that doKongfu sets and the success, fail and hurt helpers change in place.
	 */
	int mood = 0;
	int energy = 0;
	int moodType = 0;
	PetHidWeapon mPetHidWeapon = null;
	KongfuHidweapon mKongfuHidweapon = null;

	/**
	 * id is a position in mList, not a database id.
	 */
	public PetHidWeapon getPetKongfu(int id) {
		PetHidWeapon mPetHidWeapon = null;
		mPetHidWeapon = mList.get(id);
		return mPetHidWeapon;
	}

	public KongfuHidweapon getKongfu(int id) {
		KongfuHidweapon mKongfuHidweapon = null;
		try {
			mKongfuHidweapon = KongfuHidweapondao.queryForId(getPetKongfu(id)
					.getTableid());
		} catch (java.sql.SQLException e) {
			e.printStackTrace();
		}
		return mKongfuHidweapon;
	}
	/**
	 * Pairs the weapon template with the pet's current level for that weapon.
	 */
	public KongfuProxy getkongfuProxy(int id){
		KongfuProxy mKongfuProxy =  new KongfuProxy(getKongfu(id));
		mKongfuProxy.setLv(getPetKongfu(id).getLevel());
		return mKongfuProxy;
	}
	public void doKongfu(int id) {
		try {
			mPetHidWeapon = mList.get(id);
			isGetDialogShow = false;
			mPetAttribute = petAttributedao.queryForId(1);

			mood = mPetAttribute.getMood();
			energy = mPetAttribute.getEnergy();
			// Mood band before training, compared afterwards to detect a band change.
			moodType = MoodValueRes.init().getMoodType(mood);

			mKongfuHidweapon = KongfuHidweapondao.queryForId(mPetHidWeapon
					.getTableid());
			// When requirements are not met, only a message is added: there is no roll, no stat
			// change and no history update.
			if (!isReqAttribute(mKongfuHidweapon)) {
				HidWeaponResultText += mActivity
						.getString(R.string.kongfu_result_dis_reqfail) + "  ";
			} else {

				// A true result from RandomGen means failure; the rate comes from the current
				// energy and mood.
				boolean isFail = RandomGen.nextBoolean(mExerciseKongfuFormula
						.failRate(energy, mood, false));
				if (isFail) {
					failKongfu();
				} else {
					successKongfu();
				}

				// The training count goes up on success and on failure alike.
				HistoryLevelUp mHistoryLevelUp = historyLevelUpdao.queryForId(1);
				mHistoryLevelUp.setHidweaponCount(mHistoryLevelUp
						.getHidweaponCount() + 1);
				historyLevelUpdao.update(mHistoryLevelUp);
				// mood has now been lowered by the chosen path; if it crossed into another band,
				// the new band is recorded as a history condition.
				if (moodType != MoodValueRes.init().getMoodType(mood)) {
					moodType = MoodValueRes.init().getMoodType(mood);
					MoodValueRes.init().setMoodHistoryCondition(
							historyConditiondao, moodType);
				}
				// Conditions are refreshed before the title and kongfu unlock checks so they see
				// this session's changes.
				mHistoryConditionStateCheck.setHistoryCondition();
				if (mHistoryConditionStateCheck.isGetMoodTitle()) {
					mHistoryConditionStateCheck.saveMoodTitle();//把Title解鎖狀態記錄
					isGetDialogShow = true;
					PetTitle mPetTitle = mHistoryConditionStateCheck
							.getMoodTitle();
					if (mPetTitle != null) {
						// The "X" placeholder in the localized text is replaced with the title
						// name.
						getDialog
								.addIconAndText(
										R.drawable.tag_new_title,
										mActivity.getString(R.string.gettitle)
												.replaceAll("X",
														mPetTitle.getName()));
					}
				}
				// The unlocked kongfu is saved first, then shown through getDialogAdd.
				if (mHistoryConditionStateCheck.isGetMoodKongfu()) {
					isGetDialogShow = true;
					Log.e("isGetMoodKongfu()AAA", isGetDialogShow + "");
					Object kongfuMood = mHistoryConditionStateCheck
							.getMoodKongfu();
					mHistoryConditionStateCheck.saveMoodKongfu(kongfuMood);
					getDialogAdd(kongfuMood);
				}
			}
		} catch (java.sql.SQLException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Both mood and energy drop even on success, and the pet gains the weapon exp given by the
	 * formula.
	 */
	private void successKongfu() {
		HidWeaponResultText += mActivity
				.getString(R.string.kongfu_result_dis_mood) + "  ";
		HidWeaponResultText += mActivity
				.getString(R.string.kongfu_result_dis_energy) + "  ";
		mood -= mExerciseKongfuFormula.moodDec(mood);
		energy -= mExerciseKongfuFormula.energyDec(energy);

		mPetAttribute.setMood(mood);
		mPetAttribute.setEnergy(energy);

		int enduranceExpInc = mExerciseKongfuFormula.KongfuExpInc();
		mPetHidWeapon.setExp(mPetHidWeapon.getExp() + enduranceExpInc);
		HidWeaponResultText += mActivity
				.getString(R.string.kongfu_result_inc_hidheapon_exp)
				+ enduranceExpInc + "  ";

		// The level-up test runs only below the max level: level 4 of 5 may rise to 5, while at
		// level 5 exp still accumulates but the level stays.
		if (mPetHidWeapon.getLevel() + 1 <= mKongfuHidweapon.getMaxLevel()) {
			if (mExerciseKongfuFormula.attLevelUp(mPetHidWeapon.getLevel(),
					mPetHidWeapon.getExp())) {
				mPetHidWeapon.setLevel(mPetHidWeapon.getLevel() + 1);

				isGetDialogShow = true;
				getDialog.addIconAndText(R.drawable.tag_up,
						mActivity
								.getString(R.string.kongfu_result_inc_hidweapon_level));
			}
		}
		try {
			// The weapon record is saved here straight away, unlike the pet attributes.
			petHidWeapondao.update(mPetHidWeapon);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * A second roll decides whether the failure also hurts the pet.
	 */
	private void failKongfu() throws java.sql.SQLException {
		boolean isHurt = RandomGen.nextBoolean(mExerciseKongfuFormula
				.hurtRate());
		if (isHurt) {
			hurt();
		} else {
			HidWeaponResultText += mActivity
					.getString(R.string.kongfu_result_dis_fail) + "  ";// 失敗啦
			HidWeaponResultText += mActivity
					.getString(R.string.kongfu_result_dis_energy) + "  ";
			HidWeaponResultText += mActivity
					.getString(R.string.kongfu_result_dis_mood) + "  ";
			// Same mood and energy loss as success but without any exp gain.
			mood -= mExerciseKongfuFormula.moodDec(mood);
			energy -= mExerciseKongfuFormula.energyDec(energy);
			mPetAttribute.setMood(mood);
			mPetAttribute.setEnergy(energy);
		}
	}

	/**
	 * Uses moodHurtDec for the mood loss, marks the pet unhealthy with the current time, and saves
	 * the incremented hurt count to history at once.
	 */
	private void hurt() throws java.sql.SQLException {

		HidWeaponResultText += mActivity
				.getString(R.string.kongfu_result_dis_hurt) + "  ";
		HidWeaponResultText += mActivity
				.getString(R.string.kongfu_result_dis_mood) + "  ";
		HidWeaponResultText += mActivity
				.getString(R.string.kongfu_result_dis_energy) + "  ";
		mood -= mExerciseKongfuFormula.moodHurtDec(mood);
		energy -= mExerciseKongfuFormula.energyDec(energy);
		mPetAttribute.setMood(mood);
		mPetAttribute.setEnergy(energy);
		mPetAttribute.setHealth(false);
		mPetAttribute.setHurtTime(System.currentTimeMillis());
		HistoryCondition mHistoryCondition = historyConditiondao.queryForId(1);
		mHistoryCondition.setHurtCount(mHistoryCondition.getHurtCount() + 1);
		historyConditiondao.update(mHistoryCondition);
		// The refresh lets the title and kongfu checks below see the new hurt count.
		mHistoryConditionStateCheck.setHistoryCondition();
		if (mHistoryConditionStateCheck.isGetHurtTitle()) {
			mHistoryConditionStateCheck.saveHurtTitle();
			isGetDialogShow = true;
			PetTitle mPetTitle = mHistoryConditionStateCheck.getHurtTitle();
			if (mPetTitle != null) {
				getDialog.addIconAndText(R.drawable.tag_new_title,mActivity.getString(R.string.gettitle).replaceAll("X",mPetTitle.getName()));
				// The hurt title also becomes the pet's current title, but only in mPetAttribute
				// until it is saved.
				mPetAttribute.setNowTitleId(mPetTitle.getId());
			}
		}
		if (mHistoryConditionStateCheck.isGetHurtKongfu()) {
			isGetDialogShow = true;
			Object kongfuHurt = mHistoryConditionStateCheck.getHurtKongfu();
			mHistoryConditionStateCheck.saveHurtKongfu(kongfuHurt);
			// The dialog entry uses a fresh getHurtKongfu() result taken after saving.
			Object mKongfu = mHistoryConditionStateCheck.getHurtKongfu();
			getDialogAdd(mKongfu);
		}
	}
	/**
	 * Adds "get kongfu" text plus the name for the five kongfu types; null or any other object
	 * adds nothing.
	 */
	private void getDialogAdd(Object kongfu){
		if(kongfu != null){
			if(kongfu instanceof KongfuDeathKill){
				getDialog.addIconAndText(
						R.drawable.tag_new_kongfu,
						mActivity.getString(R.string.getkongfu)
						+ ((KongfuDeathKill) kongfu).getName());
			}else if(kongfu instanceof KongfuFist){
				getDialog.addIconAndText(
						R.drawable.tag_new_kongfu,
						mActivity.getString(R.string.getkongfu)
						+ ((KongfuFist) kongfu).getName());
			}else if(kongfu instanceof KongfuHidweapon){
				getDialog.addIconAndText(
						R.drawable.tag_new_kongfu,
						mActivity.getString(R.string.getkongfu)
						+ ((KongfuHidweapon) kongfu).getName());
			}else if(kongfu instanceof KongfuPower){
				getDialog.addIconAndText(
						R.drawable.tag_new_kongfu,
						mActivity.getString(R.string.getkongfu)
						+ ((KongfuPower) kongfu).getName());
			}else if(kongfu instanceof KongfuSword){
				getDialog.addIconAndText(
						R.drawable.tag_new_kongfu,
						mActivity.getString(R.string.getkongfu)
						+ ((KongfuSword) kongfu).getName());
			}
		}
	}

	/**
	 * Shows every entry queued during the preceding doKongfu calls.
	 */
	public void dialogShow(){
		getDialog.show();
	}

	
}
