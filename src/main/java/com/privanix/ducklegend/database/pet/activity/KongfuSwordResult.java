/*
 * Runs one sword-training session for the pet and keeps the sword list that the training screen
 * indexes into. setList loads every PetSword row and reorders mList so that swords whose
 * KongfuSword attribute requirements the pet meets come first; getPetKongfu, getKongfu,
 * getkongfuProxy and doKongfu all read positions in that same mList, so setList or setmList must
 * run before them. doKongfu reads pet attribute row 1, rolls for failure from energy and mood, and
 * then takes the success, plain-failure or hurt path, each lowering mood and energy. Each step
 * appends to a shared result string and may queue dialog entries. Pet attribute changes stay in
 * memory until updataPetAttribute writes them.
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
import com.privanix.ducklegend.database.pet.PetSword;
import com.privanix.ducklegend.database.pet.PetTitle;
import com.privanix.ducklegend.dialog.ConfirmTypeDialog;
import com.privanix.ducklegend.math.ExerciseKongfuFormula;
import com.privanix.ducklegend.math.MoodValueRes;
import com.privanix.ducklegend.math.RandomGen;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class KongfuSwordResult implements KongfuResult {

	/**
	 * Text builds up across doKongfu calls and is reset only through setResultText; each appended
	 * piece ends with two spaces.
	 */
	private String SwordResultText = "";
	private DataHelper mDataHelper = null;
	private ConfirmTypeDialog getDialog = null;
	private Activity mActivity = null;
	private PetAttribute mPetAttribute = null;
	private ExerciseKongfuFormula mExerciseKongfuFormula = new ExerciseKongfuFormula();
	private List<PetSword> mList = null;
	private List<PetSword> mListCan = null;
	private List<PetSword> mListCanot = null;
	/**
	 * Reset to false at the start of doKongfu, then set true by any branch that may add a dialog
	 * entry.
	 */
	private boolean isGetDialogShow = false;
	HistoryConditionStateCheck mHistoryConditionStateCheck = null;
	// 練完情況
	int mood = 0;
	int energy = 0;
	int moodType = 0;
	PetSword mPetSword = null;
	KongfuSword mKongfuSword = null;
	// Dao的宣吿
	private Dao<PetAttribute, Integer> petAttributedao;
	private Dao<PetSword, Integer> petSworddao;
	private Dao<KongfuSword, Integer> kongfuSworddao;
	private Dao<HistoryLevelUp, Integer> historyLevelUpdao;
	private Dao<HistoryCondition, Integer> historyConditiondao;

	/**
	 * A SQLException from any DAO lookup is only printed, and the fields assigned after it stay
	 * null.
	 */
	public KongfuSwordResult(DataHelper mDataHelper, Activity mActivity,
			ConfirmTypeDialog getDialog) {
		try {
			this.mActivity = mActivity;
			this.mDataHelper = mDataHelper;
			this.getDialog = getDialog;
			// Dao初始化
			petAttributedao = mDataHelper.getPetAttribute();
			petSworddao = mDataHelper.getPetSword();
			kongfuSworddao = mDataHelper.kongfuSwordDao();
			historyLevelUpdao = mDataHelper.historyLevelUpDao();
			historyConditiondao = mDataHelper.historyConditionDao();
			// 初始history條件未達成狀態
			mHistoryConditionStateCheck = new HistoryConditionStateCheck(
					mDataHelper, mActivity);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 取得pet武功对应的kongfuSword
	 * 
	 * @param mPetSword
	 * @return 查询失败返回null
	 */
	public KongfuSword getKongfuSword(PetSword mPetSword) {
		// Returns null on a SQLException or when ORMLite finds no row with that table id.
		KongfuSword sword = null;
		try {
			sword = kongfuSworddao.queryForId(mPetSword.getTableid());
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return sword;
	}

	/**
	 * 判断sword等级是否为kongfuSword的MaxLevel
	 * 
	 * @return 相等返回true，不相等返回false
	 */
	public boolean isKongfuLevelMax(PetSword mPetSword){
		// Only exact equality with getMaxLevel counts, and a query failure returns false.
		try {
			KongfuSword mKongfuSword = kongfuSworddao.queryForId(mPetSword.getTableid());
			if(mPetSword.getLevel() == mKongfuSword.getMaxLevel())
				return true;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return false;
		
	}
	
	/**
	 * The loop walks from last to first, so each group ends up in reverse query order. For
	 * example, rows A, B and C where only B fails its requirements give can=[C,A] and canot=[B],
	 * so mList becomes [C,A,B].
	 */
	public void setList() {
		try {
			mListCan = null;
			mListCanot = null;
			mList = null;
			mListCan = new ArrayList<PetSword>();
			mListCanot = new ArrayList<PetSword>();
			mList = petSworddao.queryForAll();
			if (mList != null) {
				for (int i = mList.size() - 1; i >= 0; i--) {
					PetSword mPetSword = mList.get(i);
					KongfuSword mKongfuSword = kongfuSworddao.queryForId(mPetSword
							.getTableid());
					if(isReqAttribute(mKongfuSword)){
						mListCan.add(mPetSword);
					}
					else mListCanot.add(mPetSword);
				}
			}
			// The queried list object is reused: it is cleared and refilled with the "can" group
			// first, then the "cannot" group.
			if (mList != null) {
				mList.clear();
			}
			mList.addAll(mListCan);
			mList.addAll(mListCanot);
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

	/**
	 * 判断sword的需求属性 是否达成
	 * 
	 * @param mKongfuSword
	 * @return 达成返回true ，未达成返回false
	 */
	public boolean isReqAttribute(KongfuSword mKongfuSword){
		// Reloads row 1 into the mPetAttribute field, replacing any object loaded earlier. All
		// four stats must be at least the requirement, so strength 10 against a requirement of 10
		// passes.
		try {
			mPetAttribute = petAttributedao.queryForId(1);
			
			int resistance = mPetAttribute.getResistance();
			int strength = mPetAttribute.getStrength();
			int agility = mPetAttribute.getAgility();
			int iq = mPetAttribute.getIq();
			if(resistance >= mKongfuSword.getReqResistance() && 
					strength >= mKongfuSword.getReqStrength() &&
					agility >= mKongfuSword.getReqAgility() &&
					iq >= mKongfuSword.getReqIq()){
				return true;
			}
			return false;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Replaces the list that positions refer to, without touching the can and cannot lists.
	 */
	public void setmList(List<PetSword> mList) {
		this.mList = mList;
	}

	public List<PetSword> getListCan() {
		return mListCan;
	}

	public List<PetSword> getListCanot() {
		return mListCanot;
	}

	@Override
	public String getResultText() {
		return SwordResultText;
	}

	@Override
	public void setResultText(String text) {
		this.SwordResultText = text;
	}

	public void setGetDialogShow(boolean isGetDialogShow) {
		this.isGetDialogShow = isGetDialogShow;
	}

	@Override
	public boolean isGetDialogShow() {
		return isGetDialogShow;
	}

	// pet屬性更新
	@Override
	public void updataPetAttribute() {
		try {
			petAttributedao.update(mPetAttribute);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	// Getter
	// 煉此武功
	public PetSword getPetKongfu(int id) {
		// id is a position in mList, not a database id; an out-of-range position throws
		// IndexOutOfBoundsException.
		return mList.get(id);
	}

	// get Kongfu
	public KongfuSword getKongfu(int id) {
		KongfuSword sword = null;
		try {
			sword = kongfuSworddao.queryForId(getPetKongfu(id).getTableid());
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return sword;
	}

	/**
	 * The proxy pairs the catalogue sword with the level the pet has reached in it.
	 */
	public KongfuProxy getkongfuProxy(int id) {
		KongfuProxy mKongfuProxy = new KongfuProxy(getKongfu(id));
		mKongfuProxy.setLv(getPetKongfu(id).getLevel());
		return mKongfuProxy;
	}

	@Override
	public void doKongfu(int id) {

		try {
			mPetSword = mList.get(id);
			// 對話框未出現
			isGetDialogShow = false;
			// 連接資料庫
			mPetAttribute = petAttributedao.queryForId(1);
			mood = mPetAttribute.getMood();
			energy = mPetAttribute.getEnergy();
			moodType = MoodValueRes.init().getMoodType(mood);
			// 讀取更新前武功檔案
			mKongfuSword = kongfuSworddao.queryForId(mPetSword
					.getTableid());
			// 先判断是否达到需求属性
			if (!isReqAttribute(mKongfuSword)) {
				// When requirements are not met, nothing else changes: no exp, no training count
				// and no history checks.
				SwordResultText += mActivity.getString(R.string.kongfu_result_dis_reqfail)+"  ";
			} else {
			
				// 決定此次眩是否爆機
				boolean isFail = RandomGen.nextBoolean(mExerciseKongfuFormula
						.failRate(energy, mood, false));
				if (isFail) {
					failKongfu();
				} else {
					successKongfu();
				}
				// 訓練次數+1
				HistoryLevelUp mHistoryLevelUp = historyLevelUpdao.queryForId(1);
				mHistoryLevelUp.setSwordCount(mHistoryLevelUp.getSwordCount() + 1);
				historyLevelUpdao.update(mHistoryLevelUp);
				// The mood condition is recorded only when the mood band differs from the band
				// captured before training.
				if(moodType != MoodValueRes.init().getMoodType(mood)){
					moodType = MoodValueRes.init().getMoodType(mood);
					MoodValueRes.init().setMoodHistoryCondition(historyConditiondao, moodType);
				}
				// Refreshes the checker's condition state after the counters above are written,
				// before the isGet checks read it.
				mHistoryConditionStateCheck.setHistoryCondition();
				// 检测是否获得心情塔防
				if (mHistoryConditionStateCheck.isGetMoodTitle()) {
					mHistoryConditionStateCheck.saveMoodTitle();
					isGetDialogShow = true;
					PetTitle mPetTitle = mHistoryConditionStateCheck
							.getMoodTitle();
					// The dialog line is added only for a non-null title, but the flag is already
					// true.
					if (mPetTitle != null)
						getDialog.addIconAndText(R.drawable.tag_new_title,
								mActivity.getString(R.string.gettitle)
										.replaceAll("X", mPetTitle.getName()));
				}

				// 检测是否获得心情武學
				if (mHistoryConditionStateCheck.isGetMoodKongfu()) {
					isGetDialogShow = true;
					Log.e("isGetMoodKongfu()AAA", isGetDialogShow + "");
					Object kongfuMood = mHistoryConditionStateCheck
							.getMoodKongfu();
					mHistoryConditionStateCheck.saveMoodKongfu(kongfuMood);
					// getDialogAdd ignores null and any type outside its five cases.
					getDialogAdd(kongfuMood);
				}
			}

		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	// 成功
	private void successKongfu() {

		SwordResultText += mActivity.getString(R.string.kongfu_result_dis_mood)+"  ";
		SwordResultText += mActivity.getString(R.string.kongfu_result_dis_energy)+"  ";
		// Each decrement is computed from the current value and then subtracted from it.
		mood -= mExerciseKongfuFormula.moodDec(mood);
		energy -= mExerciseKongfuFormula.energyDec(energy);
		mPetAttribute.setMood(mood);
		mPetAttribute.setEnergy(energy);
		// 獲得涵養經驗值
		int enduranceExpInc = mExerciseKongfuFormula.KongfuExpInc();
		mPetSword.setExp(mPetSword.getExp() + enduranceExpInc);
		SwordResultText += mActivity.getString(R.string.kongfu_result_inc_sword_exp) + enduranceExpInc+"  ";

		// 檢查是否升級
		if (mPetSword.getLevel()+1 <= mKongfuSword.getMaxLevel() && mExerciseKongfuFormula.attLevelUp(
				mPetSword.getLevel(), mPetSword.getExp())) {
			mPetSword.setLevel(mPetSword.getLevel() + 1);
			isGetDialogShow = true;
			getDialog.addIconAndText(R.drawable.tag_up,
					mActivity.getString(R.string.kongfu_result_inc_sword_level));
		}
		// The PetSword row is written only on the success path, because the failure paths never
		// change it.
		try {
			// 連接資料庫
			petSworddao.update(mPetSword);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * hurtRate takes no arguments. A failure without hurt lowers mood and energy like a success
	 * but gives no exp.
	 */
	private void failKongfu() throws SQLException {
		// 決定是否受傷
		boolean isHurt = RandomGen.nextBoolean(mExerciseKongfuFormula
				.hurtRate());
		if (isHurt) {
			hurt();
		} else {
			SwordResultText += mActivity.getString(R.string.kongfu_result_dis_fail) + "  ";
			SwordResultText += mActivity.getString(R.string.kongfu_result_dis_energy)+"  ";
			SwordResultText += mActivity.getString(R.string.kongfu_result_dis_mood)+"  ";
			// 心情依舊減少
			mood -= mExerciseKongfuFormula.moodDec(mood);
			energy -= mExerciseKongfuFormula.energyDec(energy);
			mPetAttribute.setMood(mood);
			mPetAttribute.setEnergy(energy);
		}
	}

	private void hurt() throws SQLException {

		SwordResultText +=  mActivity.getString(R.string.kongfu_result_dis_hurt)+"  ";
		SwordResultText += mActivity.getString(R.string.kongfu_result_dis_mood)+"  ";
		SwordResultText += mActivity.getString(R.string.kongfu_result_dis_energy)+"  ";

		// The hurt path uses moodHurtDec for mood instead of moodDec, while energy still uses
		// energyDec.
		mood -= mExerciseKongfuFormula.moodHurtDec(mood);
		energy -= mExerciseKongfuFormula.energyDec(energy);

		mPetAttribute.setMood(mood);
		mPetAttribute.setEnergy(energy);

		// The pet is marked unhealthy, with the current time stored as the hurt time.
		mPetAttribute.setHealth(false);
		mPetAttribute.setHurtTime(System.currentTimeMillis());

		// 受傷次數+1
		HistoryCondition mHistoryCondition = historyConditiondao.queryForId(1);
		mHistoryCondition.setHurtCount(mHistoryCondition.getHurtCount() + 1);
		historyConditiondao.update(mHistoryCondition);
		// history條件初始狀態
		mHistoryConditionStateCheck.setHistoryCondition();
		// 检测是否获得受伤塔防
		if (mHistoryConditionStateCheck.isGetHurtTitle()) {
			mHistoryConditionStateCheck.saveHurtTitle();
			isGetDialogShow = true;
			PetTitle mPetTitle = mHistoryConditionStateCheck.getHurtTitle();
			if (mPetTitle != null) {
				getDialog.addIconAndText(R.drawable.tag_new_title,
						mActivity.getString(R.string.gettitle).replaceAll("X",
								mPetTitle.getName()));
				// A newly earned hurt title also becomes the pet's current title on mPetAttribute.
				mPetAttribute.setNowTitleId(mPetTitle.getId());
			}
		}
		// 检测是否获得受伤武學
		if (mHistoryConditionStateCheck.isGetHurtKongfu()) {
			isGetDialogShow = true;
			Object kongfuHurt = mHistoryConditionStateCheck.getHurtKongfu();
			mHistoryConditionStateCheck.saveHurtKongfu(kongfuHurt);

			// getHurtKongfu is called again after saving, and the dialog shows the result of this
			// second call.
			Object mKongfu = mHistoryConditionStateCheck.getHurtKongfu();
			getDialogAdd(mKongfu);
		}
	}

	/**
	 * Each of the five kongfu types adds the same icon, with the type's name appended to the
	 * getkongfu text.
	 */
	private void getDialogAdd(Object kongfu) {
		if (kongfu != null) {
			String get_text = mActivity.getString(R.string.getkongfu);

			if (kongfu instanceof KongfuDeathKill) {
				getDialog.addIconAndText(R.drawable.tag_new_kongfu,
						get_text + ((KongfuDeathKill) kongfu).getName());
			} else if (kongfu instanceof KongfuFist) {
				getDialog.addIconAndText(R.drawable.tag_new_kongfu,
						get_text + ((KongfuFist) kongfu).getName());
			} else if (kongfu instanceof KongfuHidweapon) {
				getDialog.addIconAndText(R.drawable.tag_new_kongfu,
						get_text + ((KongfuHidweapon) kongfu).getName());
			} else if (kongfu instanceof KongfuPower) {
				getDialog.addIconAndText(R.drawable.tag_new_kongfu,
						get_text + ((KongfuPower) kongfu).getName());
			} else if (kongfu instanceof KongfuSword) {
				getDialog.addIconAndText(R.drawable.tag_new_kongfu,
						get_text + ((KongfuSword) kongfu).getName());
			}
		}
	}

	@Override
	public void dialogShow() {
		// Shows every entry queued by the training paths.
		getDialog.show();

	}
}
