/*
 * Applies the outcome of one fight to the pet row with id 1 and to the history counters, and
 * collects what the player earned. doFight loads the pet, changes mood and money by outcome, then
 * runs the boss rewards, the win/lose/escape handler, and the total-fight and mood checks. Each
 * step bumps a counter through HistoryFightStateCheck or HistoryConditionStateCheck and, when that
 * check reports a reward, saves it and adds a line to the shared ConfirmTypeDialog. The loaded pet
 * is changed only in memory, so the caller persists it with updataPetAttribute and calls
 * dialogShow when isGetDialogShow is true.
 */
package com.privanix.ducklegend.database.pet.activity;

import android.app.Activity;
import android.util.Log;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.database.DataHelper;
import com.privanix.ducklegend.database.boss.BossProxy;
import com.privanix.ducklegend.database.history.HistoryCondition;
import com.privanix.ducklegend.database.history.HistoryConditionStateCheck;
import com.privanix.ducklegend.database.history.HistoryFightStateCheck;
import com.privanix.ducklegend.database.kongfu.KongfuDeathKill;
import com.privanix.ducklegend.database.kongfu.KongfuFist;
import com.privanix.ducklegend.database.kongfu.KongfuHidweapon;
import com.privanix.ducklegend.database.kongfu.KongfuPower;
import com.privanix.ducklegend.database.kongfu.KongfuSword;
import com.privanix.ducklegend.database.pet.PetAttribute;
import com.privanix.ducklegend.database.pet.PetTitle;
import com.privanix.ducklegend.dialog.ConfirmTypeDialog;
import com.privanix.ducklegend.math.FightFormula;
import com.privanix.ducklegend.math.MoodValueRes;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public class FightResult {
	/**
	 * Outcome codes passed to doFight; any other value skips the outcome branch but still counts
	 * toward the fight total.
	 */
	public static final int winResult = 1;
	public static final int lostResult = 2;
	public static final int escapeResult = 3;

	/**
	 * Grows with += on every doFight and reward call and is never cleared here; setResultText is
	 * the only way to reset it.
	 */
	private String fightResultText = "";
	private DataHelper mDataHelper = null;
	private Activity mActivity = null;
	private Dao<PetAttribute, Integer> petAttributedao;
	private Dao<HistoryCondition, Integer> historyConditiondao;
	private ConfirmTypeDialog getDialog = null;
	private HistoryFightStateCheck mHistoryFightStateCheck = null;

	/**
	 * Loaded by doFight; escapeFight, loseFight, winFight, winRewardTitle and updataPetAttribute
	 * all use this instance, so they rely on doFight having run first.
	 */
	private PetAttribute mPetAttribute = null;

	/**
	 * Mood, money, mood type and the boss score from the latest doFight, kept between calls.
	 */
	int mood = 0;
	int money = 0;
	int moodType = 0;
	int moneyInc = 0;

	private boolean isGetDialogShow = false;
	HistoryConditionStateCheck mHistoryConditionStateCheck = null;

	public FightResult(DataHelper mDataHelper, Activity activity,
			ConfirmTypeDialog getDialog) {
		// If a DAO lookup throws, the stack trace is printed and every field assigned after it,
		// including getDialog, stays null.
		try {
			this.mActivity = activity;
			this.mDataHelper = mDataHelper;
			this.petAttributedao = this.mDataHelper.getPetAttribute();
			this.historyConditiondao = this.mDataHelper.historyConditionDao();
			mHistoryFightStateCheck = new HistoryFightStateCheck(mDataHelper,
					activity);
			mHistoryConditionStateCheck = new HistoryConditionStateCheck(
					mDataHelper, activity);
			this.getDialog = getDialog;
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public void doFight(int isFightResult, BossProxy mBossProxy) {

		try {

			// Reloaded on every call, so a title that hurtWork stored on the row is picked up, and
			// unsaved edits to an earlier instance are dropped.
			mPetAttribute = this.petAttributedao.queryForId(1);

			mood = mPetAttribute.getMood();
			// Mood category before this fight, compared after the mood change to decide whether
			// mood history is written.
			moodType = MoodValueRes.init().getMoodType(mood);
			money = mPetAttribute.getMoney();

			if (isFightResult == winResult) {
				Log.e("winResult", "winResult");
				mood += FightFormula.getWinMoodUp();
				// Boss score read before openNewBoss runs below; e.g. money 100 and score 30 give
				// 130 on a win.
				moneyInc = mBossProxy.getBoss().getScore();

				mPetAttribute.setMood(mood);
				mPetAttribute.setMoney(money + moneyInc);

				// 加入奖励
				winRewardTitle(mBossProxy);
				winRewardKongfu(mBossProxy);

				// 开启新Boss
				mBossProxy.openNewBoss();

				// The mood line carries no number; only the money line appends moneyInc.
				fightResultText += mActivity
						.getString(R.string.fight_result_dis_mood_inc) + "  ";
				fightResultText += mActivity
						.getString(R.string.fight_result_dis_money_inc)
						+ moneyInc + "  ";

				winFight();
			} else if (isFightResult == lostResult) {
				mood -= FightFormula.getLoseMoodDown();
				// Same score is subtracted on a loss, e.g. money 100 and score 30 store 70; no
				// lower limit is applied here.
				moneyInc = mBossProxy.getBoss().getScore();

				mPetAttribute.setMood(mood);
				mPetAttribute.setMoney(money - moneyInc);
				fightResultText += mActivity
						.getString(R.string.fight_result_dis_mood_dec) + "  ";
				fightResultText += mActivity
						.getString(R.string.fight_result_dis_money_dec)
						+ moneyInc + "  ";

				loseFight();
			} else if (isFightResult == escapeResult) {
				// Escape leaves mood, money and result text unchanged.
				escapeFight();
			}

			// 是否获得武功/称谓
			mHistoryFightStateCheck.saveFightTotalCount();
			mHistoryFightStateCheck.setHistoryFight();

			// add get title dialog
			// 武功到手
			if (mHistoryFightStateCheck.isGetTotalKongfu()) {
				isGetDialogShow = true;
				// The kongfu is fetched, then saved, then shown; a null kongfu adds no dialog
				// line.
				Object mKongfu = mHistoryFightStateCheck.getTotalKongfu();
				mHistoryFightStateCheck.saveTotalKongfu(mKongfu);
				getDialogAdd(mKongfu);
			}

			// 称号到手
			if (mHistoryFightStateCheck.isGetTotalTitle()) {
				// Unlike the kongfu branch, the title is saved before getTotalTitle is read.
				mHistoryFightStateCheck.saveTotalTitle();
				isGetDialogShow = true;
				PetTitle mPetTitle = mHistoryFightStateCheck.getTotalTitle();
				if (mPetTitle != null) {
					getDialog.addIconAndText(
							R.drawable.tag_new_title,
							mActivity.getString(R.string.gettitle).replaceAll(
									"X", mPetTitle.getName()));
					// When several titles are earned in one fight, the last setNowTitleId call
					// wins. The order is boss reward, win/lose/escape milestones, then total
					// milestones; hurtWork saves its hurt title on the stored row before doFight.
					mPetAttribute.setNowTitleId(mPetTitle.getId());
				}
			}

			Log.e("test3", isGetDialogShow + "");
			// 情绪历史处理
			// 判断是否改变情绪类型
			if (moodType != MoodValueRes.init().getMoodType(mood)) {
				moodType = MoodValueRes.init().getMoodType(mood);
				MoodValueRes.init().setMoodHistoryCondition(
						historyConditiondao, moodType);
			}

			// 情绪历史处理，武功和称谓
			mHistoryConditionStateCheck.setHistoryCondition();

			// 获得情绪称号
			if (mHistoryConditionStateCheck.isGetMoodTitle()) {
				mHistoryConditionStateCheck.saveMoodTitle();
				isGetDialogShow = true;
				PetTitle mPetTitle = mHistoryConditionStateCheck.getMoodTitle();
				if (mPetTitle != null) {
					getDialog.addIconAndText(
							R.drawable.tag_new_title,
							mActivity.getString(R.string.gettitle).replaceAll(
									"X", mPetTitle.getName()));
				}
			}

			// 获得情绪武功
			if (mHistoryConditionStateCheck.isGetMoodKongfu()) {
				isGetDialogShow = true;
				Log.e("isGetMoodKongfu()AAA", isGetDialogShow + "");
				Object mKongfu = mHistoryConditionStateCheck.getMoodKongfu();
				mHistoryConditionStateCheck.saveMoodKongfu(mKongfu);
				getDialogAdd(mKongfu);
			}

		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

	/**
	 * 逃跑
	 */
	public void escapeFight() {
		// Increments the escape counter, then refreshes the fight history before the escape checks
		// read it.
		mHistoryFightStateCheck.saveFightEscapeCount();
		mHistoryFightStateCheck.setHistoryFight();

		// 判断是否获得武功
		if (mHistoryFightStateCheck.isGetEscapeCountKongfu()) {
			isGetDialogShow = true;
			Object mKongfu = mHistoryFightStateCheck.getEscapeCountKongfu();
			mHistoryFightStateCheck.saveEscapeCountKongfu(mKongfu);
			getDialogAdd(mKongfu);
		}

		// 判断是否获得称号
		if (mHistoryFightStateCheck.isGetEscapeCountTitle()) {
			mHistoryFightStateCheck.saveEscapeCountTitle();

			isGetDialogShow = true;
			PetTitle mPetTitle = mHistoryFightStateCheck.getEscapeCountTitle();
			if (mPetTitle != null) {
				getDialog.addIconAndText(
						R.drawable.tag_new_title,
						mActivity.getString(R.string.gettitle).replaceAll("X",
								mPetTitle.getName()));
				mPetAttribute.setNowTitleId(mPetTitle.getId());
			}
		}
	}

	/**
	 * 战斗失利
	 */
	private void loseFight() {
		// 判断是否受伤
		if (FightFormula.isFightHurt()) {
			mPetAttribute.setHealth(false);
			mPetAttribute.setHurtTime(System.currentTimeMillis());
			// 存入战斗历史记录
			mHistoryFightStateCheck.saveHurtCount();
			mHistoryFightStateCheck.setHistoryFight();

			// 判断是否获得武功
			if (mHistoryFightStateCheck.isGetHurtCountKongfu()) {
				isGetDialogShow = true;
				Object mKongfu = mHistoryFightStateCheck.getHurtCountKongfu();
				mHistoryFightStateCheck.saveHurtCountKongfu(mKongfu);
				getDialogAdd(mKongfu);
			}

			// 判断是否获得称号
			if (mHistoryFightStateCheck.isGetHurtCountTitle()) {
				mHistoryFightStateCheck.saveHurtCountTitle();

				isGetDialogShow = true;
				PetTitle mPetTitle = mHistoryFightStateCheck
						.getHurtCountTitle();
				if (mPetTitle != null) {
					getDialog.addIconAndText(
							R.drawable.tag_new_title,
							mActivity.getString(R.string.gettitle).replaceAll(
									"X", mPetTitle.getName()));
					mPetAttribute.setNowTitleId(mPetTitle.getId());
				}
			}
		}
		// 存入战斗历史记录
		mHistoryFightStateCheck.saveFightLoseCount();
		mHistoryFightStateCheck.setHistoryFight();

		// 判断是否获得武功
		if (mHistoryFightStateCheck.isGetLoseCountKongfu()) {
			isGetDialogShow = true;
			Object mKongfu = mHistoryFightStateCheck.getLoseCountKongfu();
			mHistoryFightStateCheck.saveLoseCountKongfu(mKongfu);
			getDialogAdd(mKongfu);
		}

		// 判断是否获得称号
		if (mHistoryFightStateCheck.isGetLoseCountTitle()) {
			mHistoryFightStateCheck.saveLoseCountTitle();
			isGetDialogShow = true;
			PetTitle mPetTitle = mHistoryFightStateCheck.getLoseCountTitle();
			if (mPetTitle != null) {
				getDialog.addIconAndText(
						R.drawable.tag_new_title,
						mActivity.getString(R.string.gettitle).replaceAll("X",
								mPetTitle.getName()));
				mPetAttribute.setNowTitleId(mPetTitle.getId());
			}
		}
	}

	/**
	 * 战斗胜利
	 */
	private void winFight() {
		// 存入战斗历史记录
		mHistoryFightStateCheck.saveFightWinCount();
		mHistoryFightStateCheck.setHistoryFight();

		// 判断是否获得武功
		if (mHistoryFightStateCheck.isGetWinCountKongfu()) {
			isGetDialogShow = true;
			Object mKongfu = mHistoryFightStateCheck.getWinCountKongfu();
			mHistoryFightStateCheck.saveWinCountKongfu(mKongfu);
			getDialogAdd(mKongfu);
		}

		// 判断是否获得称号
		if (mHistoryFightStateCheck.isGetWinCountTitle()) {
			mHistoryFightStateCheck.saveWinCountTitle();

			isGetDialogShow = true;
			PetTitle mPetTitle = mHistoryFightStateCheck.getWinCountTitle();
			if (mPetTitle != null) {
				getDialog.addIconAndText(
						R.drawable.tag_new_title,
						mActivity.getString(R.string.gettitle).replaceAll("X",
								mPetTitle.getName()));
				mPetAttribute.setNowTitleId(mPetTitle.getId());
			}
		}

	}

	/**
	 * Adds a "getkongfu" line followed by the name for the five known kongfu types; null or any
	 * other type adds nothing.
	 */
	private void getDialogAdd(Object mKongfu) {
		if (mKongfu != null) {
			if (mKongfu instanceof KongfuDeathKill) {
				getDialog.addIconAndText(R.drawable.tag_new_kongfu,
						mActivity.getString(R.string.getkongfu)
								+ ((KongfuDeathKill) mKongfu).getName());
			} else if (mKongfu instanceof KongfuFist) {
				getDialog.addIconAndText(R.drawable.tag_new_kongfu,
						mActivity.getString(R.string.getkongfu)
								+ ((KongfuFist) mKongfu).getName());
			} else if (mKongfu instanceof KongfuHidweapon) {
				getDialog.addIconAndText(R.drawable.tag_new_kongfu,
						mActivity.getString(R.string.getkongfu)
								+ ((KongfuHidweapon) mKongfu).getName());
			} else if (mKongfu instanceof KongfuPower) {
				getDialog.addIconAndText(R.drawable.tag_new_kongfu,
						mActivity.getString(R.string.getkongfu)
								+ ((KongfuPower) mKongfu).getName());
			} else if (mKongfu instanceof KongfuSword) {
				getDialog.addIconAndText(R.drawable.tag_new_kongfu,
						mActivity.getString(R.string.getkongfu)
								+ ((KongfuSword) mKongfu).getName());
			}
		}
	}

	/**
	 * Same type dispatch as getDialogAdd, but returns an empty string for null or an unknown type
	 * instead of skipping.
	 */
	private String getKongfuName(Object mKongfu) {
		String name = "";
		if (mKongfu == null) {
			name = "";
		} else if (mKongfu instanceof KongfuDeathKill) {
			name = ((KongfuDeathKill) mKongfu).getName();
		} else if (mKongfu instanceof KongfuFist) {
			name = ((KongfuFist) mKongfu).getName();
		} else if (mKongfu instanceof KongfuHidweapon) {
			name = ((KongfuHidweapon) mKongfu).getName();
		} else if (mKongfu instanceof KongfuPower) {
			name = ((KongfuPower) mKongfu).getName();
		} else if (mKongfu instanceof KongfuSword) {
			name = ((KongfuSword) mKongfu).getName();

		}
		return name;
	}

	/**
	 * Holds only the mood, money and boss reward lines; milestone rewards go to the dialog, not
	 * this text.
	 */
	public String getResultText() {
		return fightResultText;
	}

	/**
	 * isGetDialogShow tells the caller whether any reward line was added since it last cleared the
	 * flag (a hurt escape's hurtWork and doFight together), so it knows whether dialogShow() is
	 * needed.
	 */
	public void setGetDialogShow(boolean b) {
		isGetDialogShow = b;
	}

	public boolean isGetDialogShow() {
		return isGetDialogShow;
	}

	/**
	 * Writes the whole in-memory pet, including mood, money, health and title; SQL errors are
	 * printed and not rethrown.
	 */
	public void updataPetAttribute() {
		try {
			petAttributedao.update(mPetAttribute);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Unlike the other methods, SQL errors propagate to the caller.
	 */
	public void hurtWork() throws SQLException {
		HistoryCondition mHistoryCondition = null;
		// The hurt counter lives in the history condition row with id 1 and is stored at once,
		// e.g. 4 becomes 5 before the checks run.
		mHistoryCondition = historyConditiondao.queryForId(1);
		int hurtedNum = mHistoryCondition.getHurtCount();

		mHistoryCondition.setHurtCount(hurtedNum + 1);
		historyConditiondao.update(mHistoryCondition);

		// Refreshed after the update so the hurt checks below see the new count.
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
				// Set on the stored pet row: an escape calls this before any doFight loads
				// mPetAttribute.
				PetAttribute storedPetAttribute = petAttributedao.queryForId(1);
				storedPetAttribute.setNowTitleId(mPetTitle.getId());
				petAttributedao.update(storedPetAttribute);
			}
		}

		// 获得受伤武功
		if (mHistoryConditionStateCheck.isGetHurtKongfu()) {
			isGetDialogShow = true;
			Object mKongfu = mHistoryConditionStateCheck.getHurtKongfu();
			mHistoryConditionStateCheck.saveHurtKongfu(mKongfu);
			// The kongfu is read again after saving, and that second value is what the dialog
			// shows.
			mKongfu = mHistoryConditionStateCheck.getHurtKongfu();
			getDialogAdd(mKongfu);
		}
	}

	/**
	 * Appends a line to the result text only when the boss offers a kongfu, after saving it
	 * through the proxy.
	 */
	public void winRewardKongfu(BossProxy mBossProxy) {
		// 获得奖励武功
		Object mKongfu = mBossProxy.getRewardKongfu();

		if (mKongfu != null) {
			mBossProxy.saveRewardKongfu(mKongfu);
			fightResultText += mActivity
					.getString(R.string.fight_result_dis_reword_kongfu)
					+ getKongfuName(mKongfu) + "  ";
		}
	}

	/**
	 * Sets the current title in memory only; it reaches the database when updataPetAttribute runs.
	 */
	public void winRewardTitle(BossProxy mBossProxy) {
		PetTitle mPetTitle = mBossProxy.getRewardTitle();
		if (mPetTitle != null) {
			mPetAttribute.setNowTitleId(mPetTitle.getId());
			mBossProxy.saveRewardTitle();
			fightResultText += mActivity
					.getString(R.string.fight_result_dis_reword_title)
					+ mPetTitle.getName() + "  ";
		}
	}

	/**
	 * Shows every line added since the dialog was last cleared; the caller checks isGetDialogShow
	 * first.
	 */
	public void dialogShow() {
		getDialog.show();
	}

	public void setResultText(String fightResultText) {
		this.fightResultText = fightResultText;
	}

}
