/*
 * Runs one music practice session for the pet and records what came of it. doArts loads the pet
 * attribute row and snapshots its values. It then takes the success or fail path. Both paths
 * change money, and the success path also changes mood, energy and music experience on the
 * in-memory record. Each path appends text to a running result string and may queue dialog
 * entries. doArts then raises the music practice count, updates mood history and checks for mood
 * rewards. The caller reads getResultText and isGetDialogShow, calls dialogShow, and calls
 * updataPetAttribute to write the pet attribute changes back.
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

public class DoArtsMusicResult implements DoArtsResult {
	/**
	 * Primary key of the pet tool row loaded in the constructor.
	 */
	private int doArtsToolId = 6;
	/**
	 * Primary key used for both the tools-arts and the activities-arts rows loaded in the
	 * constructor.
	 */
	private int doArtsActivityId = 1;
	/**
	 * doArts only appends to this, so text from earlier runs stays until setResultText replaces
	 * it.
	 */
	private String musicResultText = "";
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
	 * Snapshot of pet attribute values taken at the start of each doArts call; the success and
	 * fail paths compute new values from these rather than rereading the record.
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
	int musicExp = 0;
	int musicExpInc = 0;

	/**
	 * Set true whenever an entry is queued on getDialog, and reset at the start of each doArts
	 * call.
	 */
	private boolean isGetDialogShow = false;
	private Dao<PetAttribute, Integer> petAttributedao;
	private Dao<PetTool, Integer> petTooldao;
	private Dao<ActivitiesArts, Integer> activitiesArtsdao;
	private Dao<HistoryArts, Integer> historyArtskdao;
	private Dao<HistoryCondition, Integer> historyConditiondao;
	private Dao<ToolsArts, Integer> toolsArtsdao;
	private ActivitiesArtsDecorate mActivitiesArtsDecorate;

	public DoArtsMusicResult(DataHelper mDataHelper, Activity mActivity,
			ConfirmTypeDialog getDialog) {
		// On SQLException the stack trace is printed, and any DAO or record field not yet assigned
		// stays null.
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
	 * Fail path: appends the fail and money messages and charges the money cost; mood, energy and
	 * experience are left unchanged.
	 */
	private void failDoArts() throws SQLException {
		musicResultText = musicResultText
				+ mActivity
						.getString(R.string.doarts_result_music_dis_fail)
				+ "  ";
		musicResultText = musicResultText
				+ mActivity
						.getString(R.string.doarts_result_dis_money)
				+ "  ";
		// moneyDec receives the level-based cost set in doArts and the current money; its result
		// is subtracted from the money snapshot.
		moneydec = mLearnArtFormula.moneyDec(moneydec, money);
		mPetAttribute.setMoney(money - moneydec);
	}

	/**
	 * Success path: charges money, then raises mood, energy and music experience, and on a
	 * level-up may also grant a level, a kongfu and a title.
	 */
	private void successDoArts() throws SQLException {

		// 削減金錢
		musicResultText = musicResultText
				+ mActivity
						.getString(R.string.doarts_result_dis_money)
				+ "  ";
		moneydec = mLearnArtFormula.moneyDec(moneydec, money);
		mPetAttribute.setMoney(money - moneydec);

		// 增加心情值
		moodInc = mLearnArtFormula.moodInc();
		// The mood field is updated as well as the record because doArts later compares its mood
		// type with the one taken before the session.
		mood = mood + moodInc;
		mPetAttribute.setMood(mood);

		musicResultText = musicResultText
				+ mActivity
						.getString(R.string.doarts_result_inc_money)
				+ "  ";
		// 增加energy
		energyInc = mLearnArtFormula.energyInc(mActivitiesArtsDecorate
				.energyInc(mToolsArts, toolLevel));
		mPetAttribute.setEnergy(energy + energyInc);
		musicResultText = musicResultText
				+ mActivity
						.getString(R.string.doarts_result_inc_energy)
						+ energyInc
				+ "  ";

		// Both the energy and the experience gains pass through the decorate object, with the tool
		// record and tool level, before the formula applies them.
		musicExpInc = mLearnArtFormula.expInc(mActivitiesArtsDecorate.expInc(
				mToolsArts, toolLevel));
		mPetAttribute.setMusicExp(musicExp + musicExpInc);
		musicResultText = musicResultText
				+ mActivity
						.getString(R.string.doarts_result_music_exp_inc)
						+ musicExpInc
				+ "  ";
		// The level-up test reads the experience written just above, so it includes this session's
		// gain.
		if (mLearnArtFormula.artLevelUp(artsLevel, mPetAttribute.getMusicExp())) {
			// At the maximum level no level is added, but the kongfu and title checks below still
			// run whenever artLevelUp is true.
			if (artsLevel != mActivitiesArts.getMaxLevel()) {
				isGetDialogShow = true;
				// Pre-increment so that the stored level and artsLevel both hold the new level.
				mPetAttribute.setMusicLevel(++artsLevel);
				getDialog.addIconAndText(R.drawable.tag_up,
						mActivity
								.getString(R.string.doarts_result_music_level_inc));
			}
			if (mActivitiesArtsDecorate.isGetMusicKongfu()) {
				isGetDialogShow = true;
				Object mKongfu = mActivitiesArtsDecorate.getMusicKongfu();
				getDialogAdd(mKongfu);
				// The kongfu is saved through the decorate object right away, unlike the pet
				// attribute changes, which wait for updataPetAttribute.
				mActivitiesArtsDecorate.saveKongfu(mKongfu);
			}
			if (mActivitiesArtsDecorate.isGetMusicTitleLv9()) {
				//LearnTitle
				mActivitiesArtsDecorate.saveTitle();
				isGetDialogShow = true;
				// Each X in the title template is replaced by the title name, and the pet's
				// current title becomes the activity's level-9 title id.
				PetTitle mPetTitle = mActivitiesArtsDecorate.getTitleLv9();
				getDialog.addIconAndText(R.drawable.tag_new_title,
						(mActivity.getString(R.string.gettitle)).replaceAll("X",mPetTitle.getName()));
				mPetAttribute.setNowTitleId(mActivitiesArts.getLv9GetTitleId());
			}
		}
	}

	@Override
	public void doArts() {
		try {
			// Cleared so that only rewards from this run turn on the dialog.
			isGetDialogShow = false;
			// A new decorate object is built for each run over the activities-arts record loaded
			// in the constructor.
			mActivitiesArtsDecorate = new ActivitiesArtsDecorate(mDataHelper,
					mActivity, mActivitiesArts);
			// The pet attribute row is always id 1, and the record stays in mPetAttribute for
			// updataPetAttribute.
			mPetAttribute = petAttributedao.queryForId(1);
			money = mPetAttribute.getMoney();
			energy = mPetAttribute.getEnergy();
			musicExp = mPetAttribute.getMusicExp();
			artsLevel = mPetAttribute.getMusicLevel();
			mood = mPetAttribute.getMood();
			// Mood type before the session, compared afterwards to detect a change.
			moodType = MoodValueRes.init().getMoodType(mood);
			Log.e("moodType1", "" + moodType);
			Log.e("mood1", "" + mood);
			toolLevel = mPetTool.getLevel();
			// The cost depends on the current music level.
			moneydec = mActivitiesArtsDecorate.getMoneyDec(artsLevel);
			// A true result from isArtsSuccess takes the success path.
			boolean isFail = mLearnArtFormula.isArtsSuccess(money, moneydec);
			if (isFail) {
				successDoArts();
			} else {
				failDoArts();
			}
			// The music practice count in history row 1 rises by one on both paths and is saved at
			// once.
			HistoryArts mHistoryArts = historyArtskdao.queryForId(1);
			mHistoryArts.setMusicCount(mHistoryArts.getMusicCount() + 1);
			historyArtskdao.update(mHistoryArts);

			Log.e("moodType2", "" + MoodValueRes.init().getMoodType(mood));
			Log.e("mood2", "" + mood);

			// Mood history is updated only when this session moved the mood into a different mood
			// type, and only the success path changes mood.
			if (moodType != MoodValueRes.init().getMoodType(mood)) {
				moodType = MoodValueRes.init().getMoodType(mood);
				MoodValueRes.init().setMoodHistoryCondition(historyConditiondao,
						moodType);
			}

			// The mood title and kongfu checks run after the history condition is refreshed.
			mHistoryConditionStateCheck.setHistoryCondition();
			if (mHistoryConditionStateCheck.isGetMoodTitle()) {
				mHistoryConditionStateCheck.saveMoodTitle();
				// The flag is set before the null check, so the dialog can be flagged even when no
				// title entry is added.
				isGetDialogShow = true;
				PetTitle mPetTitle = mHistoryConditionStateCheck.getMoodTitle();
				if (mPetTitle != null)
					getDialog
							.addIconAndText(
									R.drawable.tag_new_title,
									(mActivity.getString(R.string.gettitle))
											.replaceAll("X",
													mPetTitle.getName()));
			}
			if (mHistoryConditionStateCheck.isGetMoodKongfu()) {
				isGetDialogShow = true;
				Log.e("isGetMoodKongfu()AAA", "" + isGetDialogShow);
				Object kongfuMood = mHistoryConditionStateCheck
						.getMoodKongfu();
				mHistoryConditionStateCheck.saveMoodKongfu(kongfuMood);
				getDialogAdd(kongfuMood);
			}

		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Adds a new-kongfu entry with the object's name when it is one of the five kongfu types; null
	 * or any other type adds nothing.
	 */
	private void getDialogAdd(Object kongfu) {
		if (kongfu != null) {
			if (kongfu instanceof KongfuDeathKill) {
				getDialog.addIconAndText(
						R.drawable.tag_new_kongfu,
						mActivity
								.getString(R.string.getkongfu)
								+ ((KongfuDeathKill) kongfu).getName());
			} else if (kongfu instanceof KongfuFist) {
				getDialog.addIconAndText(
						R.drawable.tag_new_kongfu,
						mActivity
								.getString(R.string.getkongfu)
								+ ((KongfuFist) kongfu).getName());
			} else if (kongfu instanceof KongfuHidweapon) {
				getDialog.addIconAndText(
						R.drawable.tag_new_kongfu,
						mActivity
								.getString(R.string.getkongfu)
								+ ((KongfuHidweapon) kongfu).getName());
			} else if (kongfu instanceof KongfuPower) {
				getDialog.addIconAndText(
						R.drawable.tag_new_kongfu,
						mActivity
								.getString(R.string.getkongfu)
								+ ((KongfuPower) kongfu).getName());
			} else if (kongfu instanceof KongfuSword) {
				getDialog.addIconAndText(
						R.drawable.tag_new_kongfu,
						mActivity
								.getString(R.string.getkongfu)
								+ ((KongfuSword) kongfu).getName());
			}
		}
	}

	@Override
	public String getResultText() {
		return musicResultText;
	}

	@Override
	public boolean isGetDialogShow() {
		return isGetDialogShow;
	}

	/**
	 * Overrides the flag that doArts sets.
	 */
	public void setGetDialogShow(boolean isGetDialogShow) {
		this.isGetDialogShow = isGetDialogShow;
	}

	@Override
	public void updataPetAttribute() {
		try {
			// Writes every in-memory change from the last doArts; call it after doArts, since
			// doArts itself never saves the pet attribute record.
			petAttributedao.update(mPetAttribute);
			Log.e("updataPetAttribute", "updataPetAttribute");
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void dialogShow() {
		// Shows whatever entries were queued; isGetDialogShow tells whether there are any.
		getDialog.show();
	}

	@Override
	public void setResultText(String text) {
		// Replaces the accumulated text, which is the only way it gets shorter.
		musicResultText = text;
	}
}
