/*
 * Runs one book-study ("write") arts session for the pet and collects its outcome as text and
 * dialog entries. The constructor loads the DAOs, the ToolsArts and ActivitiesArts rows with id 3
 * and the PetTool row with id 8. doArts reads pet attribute row 1 into fields and computes a money
 * cost from the arts level. It then runs successDoArts or failDoArts, which change only the
 * in-memory PetAttribute, append to bookResultText and may add dialog entries. After that it saves
 * an incremented write count and checks mood-based history, titles and kongfu. The attribute
 * changes reach the database only through updataPetAttribute, and the dialog appears only through
 * dialogShow, so callers invoke both after doArts.
 */
package com.privanix.ducklegend.database.pet.activity;

import android.app.Activity;
import android.util.Log;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.database.DataHelper;
import com.privanix.ducklegend.database.activities.ActivitiesArts;
import com.privanix.ducklegend.database.activities.ActivitiesArtsDecorate;
import com.privanix.ducklegend.database.history.HistoryArts;
import com.privanix.ducklegend.database.history.HistoryCondition;
import com.privanix.ducklegend.database.history.HistoryConditionStateCheck;
import com.privanix.ducklegend.database.kongfu.KongfuDeathKill;
import com.privanix.ducklegend.database.kongfu.KongfuFist;
import com.privanix.ducklegend.database.kongfu.KongfuHidweapon;
import com.privanix.ducklegend.database.kongfu.KongfuPower;
import com.privanix.ducklegend.database.kongfu.KongfuSword;
import com.privanix.ducklegend.database.pet.PetAttribute;
import com.privanix.ducklegend.database.pet.PetTitle;
import com.privanix.ducklegend.database.pet.PetTool;
import com.privanix.ducklegend.database.tools.ToolsArts;
import com.privanix.ducklegend.dialog.ConfirmTypeDialog;
import com.privanix.ducklegend.math.LearnArtFormula;
import com.privanix.ducklegend.math.MoodValueRes;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public class DoArtsBookResult implements DoArtsResult {

	/**
	 * Id of the PetTool row whose level feeds the energy and exp gains.
	 */
	private int doArtsToolId = 8;
	/**
	 * Used as the id for both the ToolsArts and the ActivitiesArts lookup in the constructor.
	 */
	private int doArtsActivityId = 3;
	/**
	 * Grows with each session because doArts never clears it; setResultText is the only way to
	 * replace it.
	 */
	private String bookResultText = "";
	private DataHelper mDataHelper = null;
	private ConfirmTypeDialog getDialog = null;
	private Activity mActivity = null;
	private LearnArtFormula mLearnArtFormula = new LearnArtFormula();
	private PetAttribute mPetAttribute = null;
	private ActivitiesArts mActivitiesArts = null;
	private ToolsArts mToolsArts = null;
	private PetTool mPetTool = null;
	private HistoryConditionStateCheck mHistoryConditionStateCheck = null;

	/**
	 * Snapshot of pet attributes taken at the start of doArts and shared with successDoArts and
	 * failDoArts.
	 */
	int money = 0;
	int toolLevel = 0;
	int artsLevel = 0;
	int moneydec = 0;
	int mood = 0;
	int moodType = 0;
	int moodInc = 0;
	int energy = 0;
	int energyInc = 0;
	int bookExp = 0;
	int bookExpInc = 0;
	/**
	 * Reset at the start of each doArts and set whenever a dialog entry is queued or a mood title
	 * is earned.
	 */
	private boolean isGetDialogShow = false;
	private Dao<PetAttribute, Integer> petAttributedao;
	private Dao<PetTool, Integer> petTooldao;
	private Dao<ActivitiesArts, Integer> activitiesArtsdao;
	private Dao<HistoryArts, Integer> historyArtskdao;
	private Dao<HistoryCondition, Integer> historyConditiondao;
	private Dao<ToolsArts, Integer> toolsArtsdao;

	private ActivitiesArtsDecorate mActivitiesArtsDecorate;

	public DoArtsBookResult(DataHelper mDataHelper, Activity mActivity,
			ConfirmTypeDialog getDialog) {

		try {
			this.mActivity = mActivity;
			this.mDataHelper = mDataHelper;
			this.getDialog = getDialog;
			petAttributedao = mDataHelper.getPetAttribute();
			petTooldao = mDataHelper.getPetTool();
			activitiesArtsdao = mDataHelper.getActivitiesArtsDao();
			historyArtskdao = mDataHelper.historyArtsDao();
			historyConditiondao = mDataHelper.historyConditionDao();
			toolsArtsdao = mDataHelper.getToolsArts();

			mToolsArts = toolsArtsdao.queryForId(doArtsActivityId);
			mActivitiesArts = activitiesArtsdao.queryForId(doArtsActivityId);
			mPetTool = petTooldao.queryForId(doArtsToolId);
			mHistoryConditionStateCheck = new HistoryConditionStateCheck(
					mDataHelper, mActivity);
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

	/**
	 * A failed session still costs money, and LearnArtFormula settles the final deduction from the
	 * planned cost and current money. Mood, energy and exp are left as they were.
	 */
	private void failDoArts() throws SQLException {
		bookResultText = bookResultText
				+ mActivity.getString(R.string.doarts_result_book_dis_fail)
				+ "  ";
		bookResultText = bookResultText
				+ mActivity.getString(R.string.doarts_result_dis_money)
				+ "  ";
		moneydec = mLearnArtFormula.moneyDec(moneydec, money);
		mPetAttribute.setMoney(money - moneydec);

	}

	/**
	 * A successful session deducts money and raises mood, energy and write exp. The energy and exp
	 * gains start from the decorate's base values for the tool and its level, then pass through
	 * LearnArtFormula.
	 */
	private void successDoArts() throws SQLException {

		bookResultText = bookResultText
				+ mActivity.getString(R.string.doarts_result_dis_money)
				+ "  ";

		moneydec = mLearnArtFormula.moneyDec(moneydec, money);
		mPetAttribute.setMoney(money - moneydec);

		moodInc = mLearnArtFormula.moodInc();
		// Updating the mood field as well lets doArts detect a mood-type change afterwards.
		mood += moodInc;
		mPetAttribute.setMood(mood);

		bookResultText = bookResultText
				+ mActivity.getString(R.string.doarts_result_inc_money) + "  ";

		energyInc = mLearnArtFormula.energyInc(mActivitiesArtsDecorate
				.energyInc(mToolsArts, toolLevel));
		mPetAttribute.setEnergy(energy + energyInc);
		bookResultText = bookResultText
				+ mActivity.getString(R.string.doarts_result_inc_energy)
				+ energyInc + "  ";

		bookExpInc = mLearnArtFormula.expInc(mActivitiesArtsDecorate.expInc(
				mToolsArts, toolLevel));
		mPetAttribute.setWriteExp(bookExp + bookExpInc);
		bookResultText = bookResultText
				+ mActivity.getString(R.string.doarts_result_book_exp_inc)
				+ bookExpInc + "  ";

		// Checked against the exp just stored, so this session's gain counts. The level rises by
		// at most one per session.
		if (mLearnArtFormula.artLevelUp(artsLevel, mPetAttribute.getWriteExp())) {
			// At the maximum level the level stays put, but the book kongfu and level-9 title
			// checks below still run.
			if (artsLevel != mActivitiesArts.getMaxLevel()) {
				isGetDialogShow = true;
				// The pre-increment keeps the artsLevel field and the stored level equal to the
				// new value.
				mPetAttribute.setWriteLevel(++artsLevel);
				getDialog.addIconAndText(R.drawable.tag_up, mActivity
						.getString(R.string.doarts_result_book_level_inc));
			}
			if (mActivitiesArtsDecorate.isGetBookKongfu()) {
				isGetDialogShow = true;
				Object mKongfu = mActivitiesArtsDecorate.getBookKongfu();
				getDialogAdd(mKongfu);
				// The kongfu is saved after its dialog entry has been built from the same object.
				mActivitiesArtsDecorate.saveKongfu(mKongfu);
			}
			if (mActivitiesArtsDecorate.isGetBookTitleLv9()) {
				mActivitiesArtsDecorate.saveTitle();
				isGetDialogShow = true;
				PetTitle mPetTitle = mActivitiesArtsDecorate.getTitleLv9();
				// Every "X" in the title message is replaced with the title's name.
				getDialog.addIconAndText(
						R.drawable.tag_new_title,
						mActivity.getString(R.string.gettitle).replaceAll("X",
								mPetTitle.getName()));
				// Also makes the newly earned title the pet's current title.
				mPetAttribute.setNowTitleId(mActivitiesArts
						.getLv9GetTitleId());
			}
		}
	}

	@Override
	public void doArts() {
		try {
			// Cleared so the flag reflects only this session.
			isGetDialogShow = false;
			// Rebuilt on each call around the fixed ActivitiesArts row.
			mActivitiesArtsDecorate = new ActivitiesArtsDecorate(mDataHelper,
					mActivity, mActivitiesArts);
			mPetAttribute = petAttributedao.queryForId(1);
			money = mPetAttribute.getMoney();
			energy = mPetAttribute.getEnergy();
			bookExp = mPetAttribute.getWriteExp();
			artsLevel = mPetAttribute.getWriteLevel();
			mood = mPetAttribute.getMood();

			// Captured before any change so that a mood-type shift can be detected after the
			// session.
			moodType = MoodValueRes.init().getMoodType(mood);
			toolLevel = mPetTool.getLevel();
			// 根据武学等级扣钱
			moneydec = mActivitiesArtsDecorate.getMoneyDec(artsLevel);

			// A true result leads to the success path, and false to the failure path.
			boolean isFail = mLearnArtFormula.isArtsSuccess(money, moneydec);
			if (isFail) {
				successDoArts();
			} else {
				failDoArts();
			}

			// The write count rises on both success and failure, and unlike the pet attribute it
			// is saved right away.
			HistoryArts mHistoryArts = historyArtskdao.queryForId(1);

			mHistoryArts.setWriteCount(mHistoryArts.getWriteCount() + 1);
			historyArtskdao.update(mHistoryArts);

			// 如果心情界线值变化则需要写入数据库历史事件
			if (moodType != MoodValueRes.init().getMoodType(mood)) {
				// The new mood type is stored as a history condition only when it differs from the
				// type before the session.
				moodType = MoodValueRes.init().getMoodType(mood);
				MoodValueRes.init().setMoodHistoryCondition(historyConditiondao,
						moodType);
			}
			// History conditions are refreshed before the mood title and mood kongfu checks read
			// them.
			mHistoryConditionStateCheck.setHistoryCondition();
			if (mHistoryConditionStateCheck.isGetMoodTitle()) {
				mHistoryConditionStateCheck.saveMoodTitle();
				isGetDialogShow = true;
				PetTitle mPetTitle = mHistoryConditionStateCheck
						.getMoodTitle();
				// A null title still leaves the dialog flag set but adds no entry.
				if (mPetTitle != null) {
					getDialog.addIconAndText(
							R.drawable.tag_new_title,
							mActivity.getString(R.string.gettitle).replaceAll(
									"X", mPetTitle.getName()));
				}
			}

			if (mHistoryConditionStateCheck.isGetMoodKongfu()) {
				isGetDialogShow = true;
				Log.e("isGetMoodKongfu()AAA", "" + isGetDialogShow);
				Object kongfuMood = mHistoryConditionStateCheck
						.getMoodKongfu();
				// The mood kongfu is saved first; getDialogAdd then skips null.
				mHistoryConditionStateCheck.saveMoodKongfu(kongfuMood);
				getDialogAdd(kongfuMood);
			}

		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Adds one "new kongfu" entry with the kongfu's name for any of the five kongfu types; null or
	 * any other type adds nothing.
	 */
	private void getDialogAdd(Object kongfu) {
		if (kongfu != null) {
			if (kongfu instanceof KongfuDeathKill) {
				getDialog.addIconAndText(R.drawable.tag_new_kongfu, mActivity
						.getString(R.string.getkongfu)
						+ ((KongfuDeathKill) kongfu).getName());
			} else if (kongfu instanceof KongfuFist) {
				getDialog.addIconAndText(R.drawable.tag_new_kongfu, mActivity
						.getString(R.string.getkongfu)
						+ ((KongfuFist) kongfu).getName());
			} else if (kongfu instanceof KongfuHidweapon) {
				getDialog.addIconAndText(R.drawable.tag_new_kongfu, mActivity
						.getString(R.string.getkongfu)
						+ ((KongfuHidweapon) kongfu).getName());
			} else if (kongfu instanceof KongfuPower) {
				getDialog.addIconAndText(R.drawable.tag_new_kongfu, mActivity
						.getString(R.string.getkongfu)
						+ ((KongfuPower) kongfu).getName());
			} else if (kongfu instanceof KongfuSword) {
				getDialog.addIconAndText(R.drawable.tag_new_kongfu, mActivity
						.getString(R.string.getkongfu)
						+ ((KongfuSword) kongfu).getName());
			}

		}
	}

	@Override
	public String getResultText() {
		return bookResultText;
	}

	@Override
	public boolean isGetDialogShow() {
		return isGetDialogShow;
	}
	public void setGetDialogShow(boolean isGetDialogShow) {
		this.isGetDialogShow = isGetDialogShow;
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
	public void dialogShow() {
		getDialog.show();
	}

	@Override
	public void setResultText(String text) {
		bookResultText = text;
	}

}
