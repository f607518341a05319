/*
 * Checks seven activity counters (clean, hammer, deliver, shopping, gamble win, gamble lose,
 * mining) against reward thresholds, and fetches or grants the matching kongfu or title. The
 * constructor caches the HistoryWork row with id 1 and builds the helpers. Every check reads that
 * cached copy, so setHistoryWork must run again before the checks can see counters that changed in
 * the database. Kongfu rewards are loaded through KongfuDecorate by table name and id, then stored
 * through PetKongfuDecorate. Titles are marked owned through the PetTitle DAO. Each activity
 * repeats the same is/get/save group of methods.
 */
package com.privanix.ducklegend.database.history;

import android.app.Activity;

import com.privanix.ducklegend.database.DataHelper;
import com.privanix.ducklegend.database.kongfu.KongfuDecorate;
import com.privanix.ducklegend.database.pet.PetKongfuDecorate;
import com.privanix.ducklegend.database.pet.PetTitle;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public class HistoryWorkStateCheck {
	

	
	private Dao<HistoryWork,Integer> historyWorkdao;
	private Dao<PetTitle,Integer> petTitledao;
	

	
	/**
	 * Single cached progress row that every check reads. It stays null if the constructor's query
	 * throws, and the methods below use it without a null check, so it must be loaded before they
	 * are called.
	 */
	private HistoryWork mHistoryWork = null;
	
	private DataHelper mDataHelper = null;
	
	private Activity mActivity = null;
	
	private KongfuDecorate mKongfuDecorate = null;
	
	private PetKongfuDecorate mPetKongfuDecorate =null;

	/**
	 * The steps run in order inside one try block. If a DAO lookup or the query throws
	 * SQLException, the later fields stay null and the exception is only printed.
	 */
	public HistoryWorkStateCheck(DataHelper dataHelper,Activity mainActivity)
	{
		 try{
			 this.mActivity = mainActivity;
			 this.mDataHelper = dataHelper;
			this.historyWorkdao=dataHelper.historyWorkDao();
			this.petTitledao=dataHelper.getTitleDao();
			mHistoryWork = historyWorkdao.queryForId(1);
			mKongfuDecorate = new KongfuDecorate(dataHelper,mainActivity);
			mPetKongfuDecorate = new PetKongfuDecorate(dataHelper,mainActivity);
		}
		catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	 /**
	  * Reloads row 1 so the checks compare current counters. If the query throws, the assignment
	  * is skipped and the previous cached row is kept.
	  */
	 public void setHistoryWork()
	 {
		 try{
		 mHistoryWork = historyWorkdao.queryForId(1);
		 }
		 catch (SQLException e) {
				e.printStackTrace();
			}
	 }

	/**
	 * An id of zero or less means no title is configured, so nothing is written. Otherwise the
	 * title row is loaded, its owned flag is set to true and the row is written back. For example,
	 * id 3 marks title row 3 as owned.
	 */
	private void saveTitle(int id)
	{
		if(id>0)
		{
			try {
				PetTitle mPetTitle = petTitledao.queryForId(id);
				mPetTitle.setOwn(true);
				petTitledao.update(mPetTitle);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	public boolean isGetCleanKongfu()
	{
		boolean isGetCleanKongfu = false;
		// Exact equality, not >=, so the reward applies only at the exact count. With a bound of
		// 10, a count of 10 gives true and a count of 11 gives false.
		if(mHistoryWork.getCleanCount() == mHistoryWork.getCleanGetKongfuBound())
		{
			isGetCleanKongfu = true;
		}
		return isGetCleanKongfu;
	}
	public boolean isGetCleanTitle()
	{
		boolean isGetCleanTitle = false;
		// The title bound is separate from the kongfu bound. When both bounds are equal, one count
		// can trigger both rewards.
		if(mHistoryWork.getCleanCount() == mHistoryWork.getCleanGetTitleBound())
			isGetCleanTitle = true;
		return isGetCleanTitle;
	}
	/**
	 * Returns null unless the kongfu threshold is met. Otherwise the stored type string is passed
	 * as the table name, together with the stored id, to KongfuDecorate.
	 */
	public Object getCleanKongfu()
	{
		Object kongfu = null;
		// Reuses the threshold test, so this method and isGetCleanKongfu always agree.
		if(this.isGetCleanKongfu())
		{
			String table = mHistoryWork.getCleanGetKongfuType();
			int id = mHistoryWork.getCleanGetKongfuId();
			kongfu = mKongfuDecorate.daoGetKongfu(table,id);
		}
		return kongfu;
	}
	public void saveCleanKongfu(Object kongfu)
	{
		// The null guard lets callers pass the result of getCleanKongfu straight through, even
		// when no reward was due.
		if(kongfu!=null)
			mPetKongfuDecorate.daoSaveKongfu(kongfu);
	}
	/**
	 * Does not check isGetCleanTitle, so callers must test the threshold first or the title is
	 * granted at any count.
	 */
	public void saveCleanTitle()
	{
		int titleId = mHistoryWork.getCleanGetTitleId();
		this.saveTitle(titleId);
	}
	/**
	 * Looks up the configured title without checking the threshold. It returns null when the id is
	 * zero or less, or when the query throws.
	 */
	public PetTitle getCleanTitle()
	{
		PetTitle mPetTitle = null;
		int titleId = mHistoryWork.getCleanGetTitleId();
		if(titleId > 0)
		{
			try {
				mPetTitle = petTitledao.queryForId(titleId);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return mPetTitle;
	}
	
	/**
	 * Hammer rewards follow the same exact-count rule as clean rewards, using the hammer counter
	 * and bounds.
	 */
	public boolean isGetHammerKongfu()
	{
		boolean isGetHammerKongfu = false;
		if(mHistoryWork.getHammerCount() == mHistoryWork.getHammerGetKongfuBound())
		{
			isGetHammerKongfu = true;
		}
		return isGetHammerKongfu;
	}
	public boolean isGetHammerTitle()
	{
		boolean isGetHammerTitle = false;
		if(mHistoryWork.getHammerCount() == mHistoryWork.getHammerGetTitleBound())
			isGetHammerTitle = true;
		return isGetHammerTitle;
	}
	/**
	 * Returns null unless the hammer count equals its kongfu bound.
	 */
	public Object getHammerKongfu()
	{
		Object kongfu = null;
		if(this.isGetHammerKongfu())
		{
			String table = mHistoryWork.getHammerGetKongfuType();
			int id = mHistoryWork.getHammerGetKongfuId();
			kongfu = mKongfuDecorate.daoGetKongfu(table,id);
		}
		return kongfu;
	}
	public void saveHammerKongfu(Object kongfu)
	{
		if(kongfu!=null)
			mPetKongfuDecorate.daoSaveKongfu(kongfu);
	}
	/**
	 * Grants the title without testing isGetHammerTitle, so the caller must test it first.
	 */
	public void saveHammerTitle()
	{
		int titleId = mHistoryWork.getHammerGetTitleId();
		this.saveTitle(titleId);
	}
	/**
	 * Returns the configured title whether or not its bound has been reached.
	 */
	public PetTitle getHammerTitle()
	{
		PetTitle mPetTitle = null;
		int titleId = mHistoryWork.getHammerGetTitleId();
		if(titleId > 0)
		{
			try {
				mPetTitle = petTitledao.queryForId(titleId);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return mPetTitle;
	}
	

	/**
	 * Deliver rewards follow the same pattern, driven by the deliver counter.
	 */
	public boolean isGetDeliverKongfu()
	{
		boolean isGetDeliverKongfu = false;
		if(mHistoryWork.getDeliverCount() == mHistoryWork.getDeliverGetKongfuBound())
		{
			isGetDeliverKongfu = true;
		}
		return isGetDeliverKongfu;
	}
	public boolean isGetDeliverTitle()
	{
		boolean isGetDeliverTitle = false;
		if(mHistoryWork.getDeliverCount() == mHistoryWork.getDeliverGetTitleBound())
			isGetDeliverTitle = true;
		return isGetDeliverTitle;
	}
	/**
	 * Table name and id come from the deliver-specific fields of the cached row.
	 */
	public Object getDeliverKongfu()
	{
		Object kongfu = null;
		if(this.isGetDeliverKongfu())
		{
			String table = mHistoryWork.getDeliverGetKongfuType();
			int id = mHistoryWork.getDeliverGetKongfuId();
			kongfu = mKongfuDecorate.daoGetKongfu(table,id);
		}
		return kongfu;
	}
	public void saveDeliverKongfu(Object kongfu)
	{
		if(kongfu!=null)
			mPetKongfuDecorate.daoSaveKongfu(kongfu);
	}
	/**
	 * Grants the title without checking the threshold, the same as the other save title methods.
	 */
	public void saveDeliverTitle()
	{
		int titleId = mHistoryWork.getDeliverGetTitleId();
		this.saveTitle(titleId);
	}
	public PetTitle getDeliverTitle()
	{
		PetTitle mPetTitle = null;
		int titleId = mHistoryWork.getDeliverGetTitleId();
		if(titleId > 0)
		{
			try {
				mPetTitle = petTitledao.queryForId(titleId);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return mPetTitle;
	}
	

	/**
	 * Shopping rewards use the same exact-count comparison against the shopping bounds.
	 */
	public boolean isGetShoppingKongfu()
	{
		boolean isGetShoppingKongfu = false;
		if(mHistoryWork.getShoppingCount() == mHistoryWork.getShoppingGetKongfuBound())
		{
			isGetShoppingKongfu = true;
		}
		return isGetShoppingKongfu;
	}
	public boolean isGetShoppingTitle()
	{
		boolean isGetShoppingTitle = false;
		if(mHistoryWork.getShoppingCount() == mHistoryWork.getShoppingGetTitleBound())
			isGetShoppingTitle = true;
		return isGetShoppingTitle;
	}
	/**
	 * Returns null unless the shopping count equals its kongfu bound.
	 */
	public Object getShoppingKongfu()
	{
		Object kongfu = null;
		if(this.isGetShoppingKongfu())
		{
			String table = mHistoryWork.getShoppingGetKongfuType();
			int id = mHistoryWork.getShoppingGetKongfuId();
			kongfu = mKongfuDecorate.daoGetKongfu(table,id);
		}
		return kongfu;
	}
	public void saveShoppingKongfu(Object kongfu)
	{
		if(kongfu!=null)
			mPetKongfuDecorate.daoSaveKongfu(kongfu);
	}
	/**
	 * Grants the title without checking the threshold, so the caller must test isGetShoppingTitle
	 * first.
	 */
	public void saveShoppingTitle()
	{
		int titleId = mHistoryWork.getShoppingGetTitleId();
		this.saveTitle(titleId);
	}
	public PetTitle getShoppingTitle()
	{
		PetTitle mPetTitle = null;
		int titleId = mHistoryWork.getShoppingGetTitleId();
		if(titleId > 0)
		{
			try {
				mPetTitle = petTitledao.queryForId(titleId);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return mPetTitle;
	}
	
	/**
	 * Gamble wins have their own counter and bounds, separate from gamble losses. Each outcome
	 * therefore reaches its rewards on its own.
	 */
	public boolean isGetGambleWinKongfu()
	{
		boolean isGetGambleWinKongfu = false;
		if(mHistoryWork.getGambleWinCount() == mHistoryWork.getGambleWinGetKongfuBound())
		{
			isGetGambleWinKongfu = true;
		}
		return isGetGambleWinKongfu;
	}
	public boolean isGetGambleWinTitle()
	{
		boolean isGetGambleWinTitle = false;
		if(mHistoryWork.getGambleWinCount() == mHistoryWork.getGambleWinGetTitleBound())
			isGetGambleWinTitle = true;
		return isGetGambleWinTitle;
	}
	/**
	 * Returns null unless the gamble win count equals its kongfu bound.
	 */
	public Object getGambleWinKongfu()
	{
		Object kongfu = null;
		if(this.isGetGambleWinKongfu())
		{
			String table = mHistoryWork.getGambleWinGetKongfuType();
			int id = mHistoryWork.getGambleWinGetKongfuId();
			kongfu = mKongfuDecorate.daoGetKongfu(table,id);
		}
		return kongfu;
	}
	public void saveGambleWinKongfu(Object kongfu)
	{
		if(kongfu!=null)
			mPetKongfuDecorate.daoSaveKongfu(kongfu);
	}
	/**
	 * Grants the title without checking the threshold, so the caller must test isGetGambleWinTitle
	 * first.
	 */
	public void saveGambleWinTitle()
	{
		int titleId = mHistoryWork.getGambleWinGetTitleId();
		this.saveTitle(titleId);
	}
	public PetTitle getGambleWinTitle()
	{
		PetTitle mPetTitle = null;
		int titleId = mHistoryWork.getGambleWinGetTitleId();
		if(titleId > 0)
		{
			try {
				mPetTitle = petTitledao.queryForId(titleId);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return mPetTitle;
	}
	
	/**
	 * Gamble losses are compared against their own bounds, in the same way as gamble wins.
	 */
	public boolean isGetGambleLoseKongfu()
	{
		boolean isGetGambleLoseKongfu = false;
		if(mHistoryWork.getGambleLoseCount() == mHistoryWork.getGambleLoseGetKongfuBound())
		{
			isGetGambleLoseKongfu = true;
		}
		return isGetGambleLoseKongfu;
	}
	public boolean isGetGambleLoseTitle()
	{
		boolean isGetGambleLoseTitle = false;
		if(mHistoryWork.getGambleLoseCount() == mHistoryWork.getGambleLoseGetTitleBound())
			isGetGambleLoseTitle = true;
		return isGetGambleLoseTitle;
	}
	public Object getGambleLoseKongfu()
	{
		Object kongfu = null;
		if(this.isGetGambleLoseKongfu())
		{
			// The type accessor is spelled getGambleLoseGetkongfuType, with a lowercase k, unlike
			// the other sections.
			String table = mHistoryWork.getGambleLoseGetkongfuType();
			int id = mHistoryWork.getGambleLoseGetKongfuId();
			kongfu = mKongfuDecorate.daoGetKongfu(table,id);
		}
		return kongfu;
	}
	public void saveGambleLoseKongfu(Object kongfu)
	{
		if(kongfu!=null)
			mPetKongfuDecorate.daoSaveKongfu(kongfu);
	}
	/**
	 * Grants the title without checking the threshold, the same as the other save title methods.
	 */
	public void saveGambleLoseTitle()
	{
		int titleId = mHistoryWork.getGambleLoseGetTitleId();
		this.saveTitle(titleId);
	}
	public PetTitle getGambleLoseTitle()
	{
		PetTitle mPetTitle = null;
		int titleId = mHistoryWork.getGambleLoseGetTitleId();
		if(titleId > 0)
		{
			try {
				mPetTitle = petTitledao.queryForId(titleId);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return mPetTitle;
	}
	
	/**
	 * Mining rewards use the same exact-count comparison, driven by the mining counter.
	 */
	public boolean isGetMiningKongfu()
	{
		boolean isGetMiningKongfu = false;
		if(mHistoryWork.getMiningCount() == mHistoryWork.getMiningGetKongfuBound())
		{
			isGetMiningKongfu = true;
		}
		return isGetMiningKongfu;
	}
	public boolean isGetMiningTitle()
	{
		boolean isGetMiningTitle = false;
		if(mHistoryWork.getMiningCount() == mHistoryWork.getMiningGetTitleBound())
			isGetMiningTitle = true;
		return isGetMiningTitle;
	}
	/**
	 * Returns null unless the mining count equals its kongfu bound.
	 */
	public Object getMiningKongfu()
	{
		Object kongfu = null;
		if(this.isGetMiningKongfu())
		{
			String table = mHistoryWork.getMiningGetKongfuType();
			int id = mHistoryWork.getMiningGetKongfuId();
			kongfu = mKongfuDecorate.daoGetKongfu(table,id);
		}
		return kongfu;
	}
	public void saveMiningKongfu(Object kongfu)
	{
		if(kongfu!=null)
			mPetKongfuDecorate.daoSaveKongfu(kongfu);
	}
	/**
	 * Grants the title without checking the threshold, so the caller must test isGetMiningTitle
	 * first.
	 */
	public void saveMiningTitle()
	{
		int titleId = mHistoryWork.getMiningGetTitleId();
		this.saveTitle(titleId);
	}
	/**
	 * Returns the configured mining title whatever the count. It returns null when the id is zero
	 * or less, or when the query throws.
	 */
	public PetTitle getMiningTitle()
	{
		PetTitle mPetTitle = null;
		int titleId = mHistoryWork.getMiningGetTitleId();
		if(titleId > 0)
		{
			try {
				mPetTitle = petTitledao.queryForId(titleId);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return mPetTitle;
	}
}
