/*
 * Keeps one fight-history row (id 1) cached and turns its counters into rewards. Each save…Count
 * method adds one to a counter on the cached record and writes the whole row back. Each isGet…
 * method compares a counter with its configured bound. The get/save pairs then load a reward skill
 * through KongfuDecorate and store it through PetKongfuDecorate, or mark a PetTitle row as owned.
 * The checks read the cached record, so a counter is incremented first, then checked, then the
 * reward is fetched and saved.
 */
package com.privanix.ducklegend.database.history;

import android.app.Activity;

import com.privanix.ducklegend.database.DataHelper;
import com.privanix.ducklegend.database.kongfu.KongfuDecorate;
import com.privanix.ducklegend.database.pet.PetKongfuDecorate;
import com.privanix.ducklegend.database.pet.PetTitle;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public class HistoryFightStateCheck {
	
	/**
	 * Shared by every method; all counter updates and bound checks read and change this one
	 * object.
	 */
	private HistoryFight mHistoryFight=null;
	private DataHelper mDataHelper=null;
	private Activity mActivity=null;
	private KongfuDecorate mKongfuDecorate=null;
	private PetKongfuDecorate mPetKongfuDecorate=null;
	private Dao<HistoryFight, Integer> historyFightdao;
	private Dao<PetTitle, Integer> petTitledao;
	/**
	 * Loads row 1 once. If any DAO call throws, the fields after it stay null because the
	 * exception is only printed.
	 */
	public HistoryFightStateCheck(DataHelper mDataHelper,Activity activity){
		super();
		try {
			this.mActivity=activity;
			this.mDataHelper=mDataHelper;
			this.historyFightdao=mDataHelper.historyFightDao();
			this.petTitledao =mDataHelper.getTitleDao();
			this.mHistoryFight=this.historyFightdao.queryForId(1);
			this.mKongfuDecorate=new KongfuDecorate(mDataHelper, activity);
			this.mPetKongfuDecorate=new PetKongfuDecorate(mDataHelper, activity);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Replaces the cached record with a fresh read of row 1, so changes written to that row from
	 * elsewhere become visible to the checks.
	 */
	public void setHistoryFight(){
		try {
			this.mHistoryFight=historyFightdao.queryForId(1);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * A title id of zero or less means no title is configured, so nothing is read or written.
	 * Otherwise the PetTitle row gets its own flag set and is updated in place.
	 */
	private void saveTitle(int titleId){
		if(titleId>0){
			PetTitle mPetTitle;
			try {
				mPetTitle = petTitledao.queryForId(titleId);
				mPetTitle.setOwn(true);
				petTitledao.update(mPetTitle);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * The cached value is raised before the update runs. If the update throws, the object and the
	 * stored row differ until setHistoryFight reloads. For example, totalCount 9 becomes 10; a
	 * totalCount kongfu bound of 10 would then make isGetTotalKongfu true.
	 */
	public void saveFightTotalCount(){
		try {
			mHistoryFight.setTotalCount(mHistoryFight.getTotalCount()+1);
			historyFightdao.update(mHistoryFight);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	public void saveFightWinCount(){
		try {
			mHistoryFight.setWinCount(mHistoryFight.getWinCount()+1);
			historyFightdao.update(mHistoryFight);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	public void saveFightLoseCount(){
		try {
			mHistoryFight.setLoseCount(mHistoryFight.getLoseCount()+1);
			historyFightdao.update(mHistoryFight);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	public void saveFightEscapeCount(){
		try {
			mHistoryFight.setEscapeCount(mHistoryFight.getEscapeCount()+1);
			historyFightdao.update(mHistoryFight);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	public void saveHurtCount(){
		try {
			mHistoryFight.setHurtCount(mHistoryFight.getHurtCount()+1);
			historyFightdao.update(mHistoryFight);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	/**
	 * No check method in this class reads roundCount, so this counter only records a statistic.
	 */
	public void saveRoundCount(){
		try {
			mHistoryFight.setRoundCount(mHistoryFight.getRoundCount()+1);
			historyFightdao.update(mHistoryFight);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Like roundCount, endlessCount is only counted here and never tied to a reward.
	 */
	public void saveEndlessCount(){
		try {
			mHistoryFight.setEndlessCount(mHistoryFight.getEndlessCount()+1);
			historyFightdao.update(mHistoryFight);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns null unless the total count sits exactly on its bound. The stored type string
	 * selects which skill table daoGetKongfu reads, and the stored id picks the row. The result is
	 * typed Object because that table can vary.
	 */
	public Object getTotalKongfu(){
		Object kongfu=null;
		if(isGetTotalKongfu()){
			String table=mHistoryFight.getTotalCountGetKongfuType();
			int id=mHistoryFight.getTotalCountGetKongfuId();
			kongfu=mKongfuDecorate.daoGetKongfu(table,id);
		}
		return kongfu;
	}
	/**
	 * A null argument is ignored, so the result of getTotalKongfu can be passed straight in even
	 * when no reward was due.
	 */
	public void saveTotalKongfu(Object kongfu){
		if(kongfu!=null){
			mPetKongfuDecorate.daoSaveKongfu(kongfu);
		}
	}
	public boolean isGetTotalKongfu(){
		boolean isGetTotalCountKongfu=false;
		// Exact equality means the reward fires only on the call that lands on the bound. Once the
		// count moves past it, for example from 10 to 11 with a bound of 10, this stays false.
		if(mHistoryFight.getTotalCount() == mHistoryFight.getTotalCountGetKongfuBound()){
			isGetTotalCountKongfu=true;
		}
		return isGetTotalCountKongfu;
	}
	public boolean isGetTotalTitle(){
		boolean isGetTotalTitle=false;
		if(mHistoryFight.getTotalCount() == mHistoryFight.getTotalCountGetTitleBound()){
			isGetTotalTitle=true;
		}
		return isGetTotalTitle;
	}
	/**
	 * Does not check the bound itself. Callers gate it with isGetTotalTitle, or the title is
	 * granted whatever the count.
	 */
	public void saveTotalTitle(){
		int titleId=mHistoryFight.getTotalCountGetTitleId();
		saveTitle(titleId);
	}
	/**
	 * Also ignores the bound. It returns null for a title id of zero or less, or when the query
	 * throws.
	 */
	public PetTitle getTotalTitle(){
		PetTitle mPetTitle=null;
		int titleId=mHistoryFight.getTotalCountGetTitleId();
		if(titleId > 0){
			try {
				mPetTitle= petTitledao.queryForId(titleId);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return mPetTitle;
	}
	
	/**
	 * Uses the same flow as the total-count rewards, but keyed to winCount and the win-specific
	 * type, id and bound fields.
	 */
	public Object getWinCountKongfu(){
		Object kongfu=null;
		if(isGetWinCountKongfu()){
			String table=mHistoryFight.getWinCountGetKongfuType();
			int id=mHistoryFight.getWinCountGetKongfuId();
			kongfu=mKongfuDecorate.daoGetKongfu(table,id);
		}
		return kongfu;
	}
	public void saveWinCountKongfu(Object kongfu){
		if(kongfu!=null){
			mPetKongfuDecorate.daoSaveKongfu(kongfu);
		}
	}
	public boolean isGetWinCountKongfu(){
		boolean isGetWinCountCountKongfu=false;
		if(mHistoryFight.getWinCount() == mHistoryFight.getWinCountGetKongfuBound()){
			isGetWinCountCountKongfu=true;
		}
		return isGetWinCountCountKongfu;
	}
	/**
	 * Takes its bound from getWinCountGetTitileBound, a separate field from the kongfu bound, so
	 * the title and the skill can unlock at different win counts.
	 */
	public boolean isGetWinCountTitle(){
		boolean isGetWinCountTitle=false;
		if(mHistoryFight.getWinCount() == mHistoryFight.getWinCountGetTitileBound()){
			isGetWinCountTitle=true;
		}
		return isGetWinCountTitle;
	}
	public void saveWinCountTitle(){
		int titleId=mHistoryFight.getWinCountGetTitleId();
		saveTitle(titleId);
	}
	public PetTitle getWinCountTitle(){
		PetTitle mPetTitle=null;
		int titleId=mHistoryFight.getWinCountGetTitleId();
		if(titleId > 0){
			try {
				mPetTitle= petTitledao.queryForId(titleId);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return mPetTitle;
	}
	
	/**
	 * Uses the lose-count fields in the same fetch-if-on-bound pattern. It returns null whenever
	 * loseCount differs from its kongfu bound.
	 */
	public Object getLoseCountKongfu(){
		Object kongfu=null;
		if(isGetLoseCountKongfu()){
			String table=mHistoryFight.getLoseCountGetKongfuType();
			int id=mHistoryFight.getLoseCountGetKongfuId();
			kongfu=mKongfuDecorate.daoGetKongfu(table,id);
		}
		return kongfu;
	}
	public void saveLoseCountKongfu(Object kongfu){
		if(kongfu!=null){
			mPetKongfuDecorate.daoSaveKongfu(kongfu);
		}
	}
	public boolean isGetLoseCountKongfu(){
		boolean isGetLoseCountCountKongfu=false;
		if(mHistoryFight.getLoseCount() == mHistoryFight.getLoseCountGetKongfuBound()){
			isGetLoseCountCountKongfu=true;
		}
		return isGetLoseCountCountKongfu;
	}
	/**
	 * True only when loseCount equals the title bound exactly, which pairs with saveLoseCountTitle
	 * and getLoseCountTitle.
	 */
	public boolean isGetLoseCountTitle(){
		boolean isGetLoseCountTitle=false;
		if(mHistoryFight.getLoseCount() == mHistoryFight.getLoseCountGetTitleBound()){
			isGetLoseCountTitle=true;
		}
		return isGetLoseCountTitle;
	}
	public void saveLoseCountTitle(){
		int titleId=mHistoryFight.getLoseCountGetTitleId();
		saveTitle(titleId);
	}
	public PetTitle getLoseCountTitle(){
		PetTitle mPetTitle=null;
		int titleId=mHistoryFight.getLoseCountGetTitleId();
		if(titleId > 0){
			try {
				mPetTitle= petTitledao.queryForId(titleId);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return mPetTitle;
	}
	
	/**
	 * Uses the escape-count fields in the same fetch-if-on-bound pattern as the other counters.
	 */
	public Object getEscapeCountKongfu(){
		Object kongfu=null;
		if(isGetEscapeCountKongfu()){
			String table=mHistoryFight.getEscapeCountGetKongfuType();
			int id=mHistoryFight.getEscapeCountGetKongfuId();
			kongfu=mKongfuDecorate.daoGetKongfu(table,id);
		}
		return kongfu;
	}
	public void saveEscapeCountKongfu(Object kongfu){
		if(kongfu!=null){
			mPetKongfuDecorate.daoSaveKongfu(kongfu);
		}
	}
	public boolean isGetEscapeCountKongfu(){
		boolean isGetEscapeCountCountKongfu=false;
		if(mHistoryFight.getEscapeCount() == mHistoryFight.getEscapeCountGetKongfuBound()){
			isGetEscapeCountCountKongfu=true;
		}
		return isGetEscapeCountCountKongfu;
	}
	public boolean isGetEscapeCountTitle(){
		boolean isGetEscapeCountTitle=false;
		if(mHistoryFight.getEscapeCount() == mHistoryFight.getEscapeCountGetTitleBound()){
			isGetEscapeCountTitle=true;
		}
		return isGetEscapeCountTitle;
	}
	/**
	 * Grants the escape-count title without rechecking the bound, and does nothing for ids of zero
	 * or less.
	 */
	public void saveEscapeCountTitle(){
		int titleId=mHistoryFight.getEscapeCountGetTitleId();
		saveTitle(titleId);
	}
	public PetTitle getEscapeCountTitle(){
		PetTitle mPetTitle=null;
		int titleId=mHistoryFight.getEscapeCountGetTitleId();
		if(titleId > 0){
			try {
				mPetTitle= petTitledao.queryForId(titleId);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return mPetTitle;
	}
	
	/**
	 * Hurt-count rewards read the counter that saveHurtCount raises. Like the others, they trigger
	 * only when that counter equals its bound exactly.
	 */
	public Object getHurtCountKongfu(){
		Object kongfu=null;
		if(isGetHurtCountKongfu()){
			String table=mHistoryFight.getHurtCountGetKongfuType();
			int id=mHistoryFight.getHurtCountGetKongfuId();
			kongfu=mKongfuDecorate.daoGetKongfu(table,id);
		}
		return kongfu;
	}
	public void saveHurtCountKongfu(Object kongfu){
		if(kongfu!=null){
			mPetKongfuDecorate.daoSaveKongfu(kongfu);
		}
	}
	public boolean isGetHurtCountKongfu(){
		boolean isGetHurtCountCountKongfu=false;
		if(mHistoryFight.getHurtCount() == mHistoryFight.getHurtCountGetKongfuBound()){
			isGetHurtCountCountKongfu=true;
		}
		return isGetHurtCountCountKongfu;
	}
	public boolean isGetHurtCountTitle(){
		boolean isGetHurtCountTitle=false;
		if(mHistoryFight.getHurtCount() == mHistoryFight.getHurtCountGetTitleBound()){
			isGetHurtCountTitle=true;
		}
		return isGetHurtCountTitle;
	}
	public void saveHurtCountTitle(){
		int titleId=mHistoryFight.getHurtCountGetTitleId();
		saveTitle(titleId);
	}
	/**
	 * Returns the configured hurt-count title row without checking whether it is owned or whether
	 * the bound has been reached.
	 */
	public PetTitle getHurtCountTitle(){
		PetTitle mPetTitle=null;
		int titleId=mHistoryFight.getHurtCountGetTitleId();
		if(titleId > 0){
			try {
				mPetTitle= petTitledao.queryForId(titleId);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return mPetTitle;
	}
	

}
