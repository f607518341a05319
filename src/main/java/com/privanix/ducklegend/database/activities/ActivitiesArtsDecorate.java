/*
 * Works out and grants the rewards of an arts activity (music, painting, writing, chess) from a
 * pet's current level in that art and the activity's per-level data. The constructor loads pet
 * attribute row 1 and the title DAO once. The level checks then compare that stored level plus one
 * against 1, 4 and 9 to decide whether a kongfu or title is earned. Each getter fetches the kongfu
 * named by the matching level columns through KongfuDecorate. saveKongfu and saveTitle write the
 * reward, so callers check, then get, then save.
 */
package com.privanix.ducklegend.database.activities;

import android.app.Activity;

import com.privanix.ducklegend.database.DataHelper;
import com.privanix.ducklegend.database.kongfu.KongfuDecorate;
import com.privanix.ducklegend.database.pet.PetAttribute;
import com.privanix.ducklegend.database.pet.PetKongfuDecorate;
import com.privanix.ducklegend.database.pet.PetTitle;
import com.privanix.ducklegend.database.tools.ToolsArts;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public class ActivitiesArtsDecorate {
	/**
	 * Per-level configuration of the activity: money cost per level, plus the kongfu table/id and
	 * title id awarded at levels 1, 4 and 9.
	 */
	private ActivitiesArts mActivitiesArts = null;
	private DataHelper mDataHelper = null;
	private Activity mActivity = null;
	private PetKongfuDecorate mPetKongfuDecorate = null;
	private KongfuDecorate mKongfuDecorate = null;
	private Dao<PetTitle, Integer> petTitledao;
	/**
	 * Pet attribute row with id 1, the only source of the music, paint, write and chess levels
	 * that every level check below reads.
	 */
	private PetAttribute mPetAttribute = null;

	public ActivitiesArtsDecorate(DataHelper mDataHelper, Activity mActivity,
			ActivitiesArts mActivitiesArts) {
		// An SQLException is only printed, not rethrown; fields assigned after the failing call
		// keep their null initial values.
		try {
			this.mActivity = mActivity;
			this.mDataHelper = mDataHelper;
			this.mActivitiesArts = mActivitiesArts;
			mPetKongfuDecorate = new PetKongfuDecorate(mDataHelper, mActivity);
			mKongfuDecorate = new KongfuDecorate(mDataHelper, mActivity);
			// Loaded once here; later level checks use this object and never query it again.
			mPetAttribute = mDataHelper.getPetAttribute().queryForId(1);
			petTitledao = mDataHelper.getTitleDao();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Maps levels 0 to 9 to the matching getMoneyDecN column, so artsLevel 3 returns
	 * getMoneyDec3(); any other level, including negative ones, falls to default and returns 0.
	 */
	public int getMoneyDec(int artsLevel) {
		int moneyDec = 0;
		switch (artsLevel) {
		case 0:
			moneyDec = mActivitiesArts.getMoneyDec0();
			break;
		case 1:
			moneyDec = mActivitiesArts.getMoneyDec1();
			break;
		case 2:
			moneyDec = mActivitiesArts.getMoneyDec2();
			break;
		case 3:
			moneyDec = mActivitiesArts.getMoneyDec3();
			break;
		case 4:
			moneyDec = mActivitiesArts.getMoneyDec4();
			break;
		case 5:
			moneyDec = mActivitiesArts.getMoneyDec5();
			break;
		case 6:
			moneyDec = mActivitiesArts.getMoneyDec6();
			break;
		case 7:
			moneyDec = mActivitiesArts.getMoneyDec7();
			break;
		case 8:
			moneyDec = mActivitiesArts.getMoneyDec8();
			break;
		case 9:
			moneyDec = mActivitiesArts.getMoneyDec9();
			break;
		default:
			break;
		}
		return moneyDec;
	}

	/**
	 * Returns the tool's HpIncfloat value for levels 0 to 4, so toolsLevel 2 gives
	 * getHpIncfloatLv2(); any other level returns 0.0.
	 */
	public double energyInc(ToolsArts mToolsArts, int toolsLevel) {
		double energyInc = 0;
		switch (toolsLevel) {
		case 0:
			energyInc = mToolsArts.getHpIncfloatLv0();
			break;
		case 1:
			energyInc = mToolsArts.getHpIncfloatLv1();
			break;
		case 2:
			energyInc = mToolsArts.getHpIncfloatLv2();
			break;
		case 3:
			energyInc = mToolsArts.getHpIncfloatLv3();
			break;
		case 4:
			energyInc = mToolsArts.getHpIncfloatLv4();
			break;
		default:
			break;
		}
		return energyInc;
	}

	/**
	 * Same level mapping as energyInc but over the ExpIncfloat columns; out-of-range levels return
	 * 0.0.
	 */
	public double expInc(ToolsArts mToolsArts, int toolsLevel) {
		double expInc = 0;
		switch (toolsLevel) {
		case 0:
			expInc = mToolsArts.getExpIncfloatLv0();
			break;
		case 1:
			expInc = mToolsArts.getExpIncfloatLv1();
			break;
		case 2:
			expInc = mToolsArts.getExpIncfloatLv2();
			break;
		case 3:
			expInc = mToolsArts.getExpIncfloatLv3();
			break;
		case 4:
			expInc = mToolsArts.getExpIncfloatLv4();
			break;
		default:
			break;
		}
		return expInc;
	}

	public void saveKongfu(Object kongfu) {
		// The get...Kongfu methods return null when no threshold is met, so a null here means
		// nothing was earned and nothing is written.
		if (kongfu != null) {
			mPetKongfuDecorate.daoSaveKongfu(kongfu);
		}
	}

	/**
	 * Does not check any art level itself; callers pair it with an isGet...TitleLv9 check.
	 */
	public void saveTitle() {
		int titleId = mActivitiesArts.getLv9GetTitleId();
		// A title id of zero or less means the activity awards no title, so no query runs.
		if (titleId > 0) {

			try {
				PetTitle mPetTitle = petTitledao.queryForId(titleId);
				// Marks the stored title as owned and writes it back through the same DAO.
				mPetTitle.setOwn(true);
				petTitledao.update(mPetTitle);
			} catch (SQLException e) {
				e.printStackTrace();
			}

		}
	}

	/**
	 * True when the next music level (current plus one) is 1, 4 or 9, meaning a current level of
	 * 0, 3 or 8; for example a music level of 3 gives 4 and returns true.
	 */
	public boolean isGetMusicKongfu() {
		boolean isGetKongfu = false;
		if (isGetMusicKongfuLv1()) {
			isGetKongfu = true;
		}
		if (isGetMusicKongfuLv4()) {
			isGetKongfu = true;
		}
		if (isGetMusicKongfuLv9()) {
			isGetKongfu = true;
		}
		return isGetKongfu;
	}

	/**
	 * Only one of the three checks can hold, because current level plus one equals a single value,
	 * so later branches never override an earlier result; null when none holds.
	 */
	public Object getMusicKongfu() {
		Object kongfu = null;
		if (isGetMusicKongfuLv1()) {
			kongfu = getMusicKongfuLv1();
		}
		if (isGetMusicKongfuLv4()) {
			kongfu = getMusicKongfuLv4();
		}
		if (isGetMusicKongfuLv9()) {
			kongfu = getMusicKongfuLv9();
		}
		return kongfu;
	}

	public boolean isGetMusicKongfuLv1() {
		boolean isGetKongfuLv1 = false;
		// Level plus one equals 1 only when the stored music level is 0.
		if (mPetAttribute.getMusicLevel() + 1 == 1) {
			isGetKongfuLv1 = true;
		}
		return isGetKongfuLv1;
	}

	public Object getMusicKongfuLv1() {
		if (isGetMusicKongfuLv1()) {
			// The kongfu is named by a table name and an id stored in the activity's Lv1 columns,
			// and daoGetKongfu resolves the pair to an object.
			String table = mActivitiesArts.getLv1GetKongfuType();
			int id = mActivitiesArts.getLv1GetKongfuId();
			return mKongfuDecorate.daoGetKongfu(table, id);
		}
		return null;
	}

	public boolean isGetMusicKongfuLv4() {
		boolean isGetKongfuLv4 = false;
		// Holds when the stored music level is 3.
		if (mPetAttribute.getMusicLevel() + 1 == 4) {
			isGetKongfuLv4 = true;
		}
		return isGetKongfuLv4;
	}

	public Object getMusicKongfuLv4() {
		if (isGetMusicKongfuLv4()) {
			String table = mActivitiesArts.getLv4GetKongfuType();
			int id = mActivitiesArts.getLv4GetKongfuId();
			return mKongfuDecorate.daoGetKongfu(table, id);
		}
		return null;
	}

	public boolean isGetMusicKongfuLv9() {
		boolean isGetKongfuLv9 = false;
		// Holds when the stored music level is 8; isGetMusicTitleLv9 uses the same test.
		if (mPetAttribute.getMusicLevel() + 1 == 9) {
			isGetKongfuLv9 = true;
		}
		return isGetKongfuLv9;
	}

	public Object getMusicKongfuLv9() {
		if (isGetMusicKongfuLv9()) {
			String table = mActivitiesArts.getLv9GetKongfuType();
			int id = mActivitiesArts.getLv9GetKongfuId();
			return mKongfuDecorate.daoGetKongfu(table, id);
		}
		return null;
	}

	/**
	 * Same threshold logic as isGetMusicKongfu but driven by the paint level.
	 */
	public boolean isGetDrawKongfu() {
		boolean isGetKongfu = false;
		if (isGetDrawKongfuLv1()) {
			isGetKongfu = true;
		}
		if (isGetDrawKongfuLv4()) {
			isGetKongfu = true;
		}
		if (isGetDrawKongfuLv9()) {
			isGetKongfu = true;
		}
		return isGetKongfu;
	}

	public Object getDrawKongfu() {
		Object kongfu = null;
		if (isGetDrawKongfuLv1()) {
			kongfu = getDrawKongfuLv1();
		}
		if (isGetDrawKongfuLv4()) {
			kongfu = getDrawKongfuLv4();
		}
		if (isGetDrawKongfuLv9()) {
			kongfu = getDrawKongfuLv9();
		}
		return kongfu;
	}

	public boolean isGetDrawKongfuLv1() {
		boolean isGetKongfuLv1 = false;
		if (mPetAttribute.getPaintLevel() + 1 == 1) {
			isGetKongfuLv1 = true;
		}
		return isGetKongfuLv1;
	}

	public Object getDrawKongfuLv1() {
		if (isGetDrawKongfuLv1()) {
			// Reads the same Lv1 kongfu columns as the music path; only the level source differs
			// between arts.
			String table = mActivitiesArts.getLv1GetKongfuType();
			int id = mActivitiesArts.getLv1GetKongfuId();
			return mKongfuDecorate.daoGetKongfu(table, id);
		}
		return null;
	}

	public boolean isGetDrawKongfuLv4() {
		boolean isGetKongfuLv4 = false;
		if (mPetAttribute.getPaintLevel() + 1 == 4) {
			isGetKongfuLv4 = true;
		}
		return isGetKongfuLv4;
	}

	public Object getDrawKongfuLv4() {
		if (isGetDrawKongfuLv4()) {
			String table = mActivitiesArts.getLv4GetKongfuType();
			int id = mActivitiesArts.getLv4GetKongfuId();
			return mKongfuDecorate.daoGetKongfu(table, id);
		}
		return null;
	}

	public boolean isGetDrawKongfuLv9() {
		boolean isGetKongfuLv9 = false;
		if (mPetAttribute.getPaintLevel() + 1 == 9) {
			isGetKongfuLv9 = true;
		}
		return isGetKongfuLv9;
	}

	public Object getDrawKongfuLv9() {
		if (isGetDrawKongfuLv9()) {
			String table = mActivitiesArts.getLv9GetKongfuType();
			int id = mActivitiesArts.getLv9GetKongfuId();
			return mKongfuDecorate.daoGetKongfu(table, id);
		}
		return null;
	}

	/**
	 * Same threshold logic driven by the write level: current levels 0, 3 or 8 qualify.
	 */
	public boolean isGetBookKongfu() {
		boolean isGetKongfu = false;
		if (isGetBookKongfuLv1()) {
			isGetKongfu = true;
		}
		if (isGetBookKongfuLv4()) {
			isGetKongfu = true;
		}
		if (isGetBookKongfuLv9()) {
			isGetKongfu = true;
		}
		return isGetKongfu;
	}

	/**
	 * At most one branch matches, so the result is either the single earned kongfu or null.
	 */
	public Object getBookKongfu() {
		Object kongfu = null;
		if (isGetBookKongfuLv1()) {
			kongfu = getBookKongfuLv1();
		}
		if (isGetBookKongfuLv4()) {
			kongfu = getBookKongfuLv4();
		}
		if (isGetBookKongfuLv9()) {
			kongfu = getBookKongfuLv9();
		}
		return kongfu;
	}

	public boolean isGetBookKongfuLv1() {
		boolean isGetKongfuLv1 = false;
		if (mPetAttribute.getWriteLevel() + 1 == 1) {
			isGetKongfuLv1 = true;
		}
		return isGetKongfuLv1;
	}

	public Object getBookKongfuLv1() {
		if (isGetBookKongfuLv1()) {
			String table = mActivitiesArts.getLv1GetKongfuType();
			int id = mActivitiesArts.getLv1GetKongfuId();
			return mKongfuDecorate.daoGetKongfu(table, id);
		}
		return null;
	}

	public boolean isGetBookKongfuLv4() {
		boolean isGetKongfuLv4 = false;
		if (mPetAttribute.getWriteLevel() + 1 == 4) {
			isGetKongfuLv4 = true;
		}
		return isGetKongfuLv4;
	}

	public Object getBookKongfuLv4() {
		if (isGetBookKongfuLv4()) {
			String table = mActivitiesArts.getLv4GetKongfuType();
			int id = mActivitiesArts.getLv4GetKongfuId();
			return mKongfuDecorate.daoGetKongfu(table, id);
		}
		return null;
	}

	public boolean isGetBookKongfuLv9() {
		boolean isGetKongfuLv9 = false;
		if (mPetAttribute.getWriteLevel() + 1 == 9) {
			isGetKongfuLv9 = true;
		}
		return isGetKongfuLv9;
	}

	public Object getBookKongfuLv9() {
		if (isGetBookKongfuLv9()) {
			String table = mActivitiesArts.getLv9GetKongfuType();
			int id = mActivitiesArts.getLv9GetKongfuId();
			return mKongfuDecorate.daoGetKongfu(table, id);
		}
		return null;
	}

	/**
	 * Same threshold logic driven by the chess level.
	 */
	public boolean isGetChessKongfu() {
		boolean isGetKongfu = false;
		if (isGetChessKongfuLv1()) {
			isGetKongfu = true;
		}
		if (isGetChessKongfuLv4()) {
			isGetKongfu = true;
		}
		if (isGetChessKongfuLv9()) {
			isGetKongfu = true;
		}
		return isGetKongfu;
	}

	/**
	 * For example a chess level of 8 gives 9, so only the Lv9 branch runs and returns the Lv9
	 * kongfu.
	 */
	public Object getChessKongfu() {
		Object kongfu = null;
		if (isGetChessKongfuLv1()) {
			kongfu = getChessKongfuLv1();
		}
		if (isGetChessKongfuLv4()) {
			kongfu = getChessKongfuLv4();
		}
		if (isGetChessKongfuLv9()) {
			kongfu = getChessKongfuLv9();
		}
		return kongfu;
	}

	public boolean isGetChessKongfuLv1() {
		boolean isGetKongfuLv1 = false;
		if (mPetAttribute.getChessLevel() + 1 == 1) {
			isGetKongfuLv1 = true;
		}
		return isGetKongfuLv1;
	}

	public Object getChessKongfuLv1() {
		if (isGetChessKongfuLv1()) {
			String table = mActivitiesArts.getLv1GetKongfuType();
			int id = mActivitiesArts.getLv1GetKongfuId();
			return mKongfuDecorate.daoGetKongfu(table, id);
		}
		return null;
	}

	public boolean isGetChessKongfuLv4() {
		boolean isGetKongfuLv4 = false;
		if (mPetAttribute.getChessLevel() + 1 == 4) {
			isGetKongfuLv4 = true;
		}
		return isGetKongfuLv4;
	}

	public Object getChessKongfuLv4() {
		if (isGetChessKongfuLv4()) {
			String table = mActivitiesArts.getLv4GetKongfuType();
			int id = mActivitiesArts.getLv4GetKongfuId();
			return mKongfuDecorate.daoGetKongfu(table, id);
		}
		return null;
	}

	public boolean isGetChessKongfuLv9() {
		boolean isGetKongfuLv9 = false;
		if (mPetAttribute.getChessLevel() + 1 == 9) {
			isGetKongfuLv9 = true;
		}
		return isGetKongfuLv9;
	}

	public Object getChessKongfuLv9() {
		if (isGetChessKongfuLv9()) {
			String table = mActivitiesArts.getLv9GetKongfuType();
			int id = mActivitiesArts.getLv9GetKongfuId();
			return mKongfuDecorate.daoGetKongfu(table, id);
		}
		return null;
	}

	
	/**
	 * Identical test to isGetMusicKongfuLv9, so a level-9 kongfu and the title are earned
	 * together; the title to grant comes from getTitleLv9 or saveTitle.
	 */
	public boolean isGetMusicTitleLv9() {
		boolean isGetTitleLv9 = false;
		if (mPetAttribute.getMusicLevel() + 1 == 9) {
			isGetTitleLv9 = true;
		}
		return isGetTitleLv9;
	}

	/**
	 * Title check for painting: the stored paint level is 8.
	 */
	public boolean isGetDrawTitleLv9() {
		boolean isGetTitleLv9 = false;
		if (mPetAttribute.getPaintLevel() + 1 == 9) {
			isGetTitleLv9 = true;
		}
		return isGetTitleLv9;
	}

	/**
	 * Title check for writing: the stored write level is 8.
	 */
	public boolean isGetBookTitleLv9() {
		boolean isGetTitleLv9 = false;
		if (mPetAttribute.getWriteLevel() + 1 == 9) {
			isGetTitleLv9 = true;
		}
		return isGetTitleLv9;
	}

	/**
	 * Title check for chess: the stored chess level is 8.
	 */
	public boolean isGetChessTitleLv9() {
		boolean isGetTitleLv9 = false;
		if (mPetAttribute.getChessLevel() + 1 == 9) {
			isGetTitleLv9 = true;
		}
		return isGetTitleLv9;
	}

	/**
	 * Reads the Lv9 title without changing it, unlike saveTitle; returns null when the id is zero
	 * or less, or when the query throws.
	 */
	public PetTitle getTitleLv9() {
		int titleId = mActivitiesArts.getLv9GetTitleId();
		if (titleId > 0) {
			try {
				PetTitle mPetTitle = petTitledao.queryForId(titleId);
				return mPetTitle;
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

}
