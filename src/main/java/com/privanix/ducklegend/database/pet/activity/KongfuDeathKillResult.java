/*
 * Runs one training attempt of a death-kill kongfu for pet attribute row 1 and builds the text and
 * dialog entries that report the outcome. setList loads the pet's death-kill skills and reorders
 * them so entries whose four stat requirements are met come first, and doKongfu takes a position
 * in that ordered list. doKongfu rolls failure from energy and mood, then goes to successKongfu
 * (costs, exp, possible level up) or failKongfu, which may roll an injury through hurt. Afterwards
 * it counts the attempt in history, records any mood band change and checks title and kongfu
 * rewards, adding entries to the shared dialog. Attribute changes are only kept in memory until
 * updataPetAttribute is called.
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
import com.privanix.ducklegend.database.pet.PetDeathKill;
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
 * Implements KongfuResult for the death-kill category; one instance keeps the ordered list, the
 * last trained entry and the running result text, so it is reused across training calls on the
 * same dialog.
 */
public class KongfuDeathKillResult implements KongfuResult {

	//顯示於Dialog的文字
	private String DeathKillResultText = "";
	
	private DataHelper mDataHelper = null;
	private ConfirmTypeDialog getDialog = null;
	
	/**
	 * All DAOs are fetched once in the constructor; if DataHelper throws partway, the later ones
	 * stay null.
	 */
	private Dao<PetAttribute, Integer> petAttributedao;
	private Dao<PetDeathKill, Integer> petDeathKilldao;
	private Dao<KongfuDeathKill, Integer> kongfuDeathKilldao;
	private Dao<HistoryLevelUp, Integer> historyLevelUpdao;
	private Dao<HistoryCondition, Integer> historyConditiondao;
	
	private Activity mActivity = null;
	
	private PetAttribute mPetAttribute = null;
	private ExerciseKongfuFormula mExerciseKongfuFormula = new ExerciseKongfuFormula();
	
	/**
	 * After setList this holds learnable entries first, then the rest, and the index given to
	 * doKongfu refers to this order.
	 */
	private List<PetDeathKill> mList = null;
	//可學與不可學列表
	private List<PetDeathKill> mListCan = null;
	private List<PetDeathKill> mListCanot = null;
	
	//Dialog是否show出
	private boolean isGetDialogShow = false;
	
	//判斷狀態用
	HistoryConditionStateCheck mHistoryConditionStateCheck = null;
	//基本狀態
	int mood = 0;
	int energy = 0;
	int moodType = 0;
	
	/**
	 * Last trained entry and its definition, set by doKongfu and read by successKongfu.
	 */
	PetDeathKill mPetDeathKill = null;
	KongfuDeathKill mKongfuDeathKill = null;
	
	/**
	 * A SQLException while fetching DAOs is only printed, so the instance is still created with
	 * the remaining fields null.
	 */
	public KongfuDeathKillResult(DataHelper mDataHelper,Activity mActivity,ConfirmTypeDialog getDialog){
		
		try {
			this.mActivity = mActivity;
			this.mDataHelper = mDataHelper;
			this.getDialog = getDialog;
			petAttributedao =  mDataHelper.getPetAttribute();
			petDeathKilldao = mDataHelper.getPetDeathKill();
			kongfuDeathKilldao = mDataHelper.kongfuDeathKillDao();
			historyLevelUpdao = mDataHelper.historyLevelUpDao();
			historyConditiondao = mDataHelper.historyConditionDao();
			mHistoryConditionStateCheck = new HistoryConditionStateCheck(mDataHelper,mActivity);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Looks up the definition by the entry's table id; returns null when the query fails or finds
	 * no row.
	 */
	public KongfuDeathKill getKongfuDeathKill(PetDeathKill mPetDeathKill){
		
		KongfuDeathKill mKongfuDeathKill = null;
		
		try {

			mKongfuDeathKill = kongfuDeathKilldao.queryForId(mPetDeathKill.getTableid());
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		return mKongfuDeathKill;
	}
	
	/**
	 * True only when the level equals the maximum exactly; a query error gives false.
	 */
	public boolean isKongfuLevelMax(PetDeathKill mPetDeathKill){
		
		try {

			KongfuDeathKill mKongfuDeathKill = kongfuDeathKilldao.queryForId(mPetDeathKill.getTableid());
			if(mPetDeathKill.getLevel()==mKongfuDeathKill.getMaxLevel()){
				return true;
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		return false;
		
	}
	
	/**
	 * Rebuilds the list from all rows, walking from the last index to the first, so within each
	 * group the order is reversed. Example: rows A, B, C where only B qualifies gives mListCan
	 * [B], mListCanot [C, A] and mList [B, C, A].
	 */
	public void setList() {
		
		try {
			
			mListCan = null;
			mListCanot = null;
			mList = null;
			
			// New lists are made on each call, so lists returned earlier by getListCan and
			// getListCanot keep their old contents.
			mListCan = new ArrayList<PetDeathKill>();
			mListCanot = new ArrayList<PetDeathKill>();
			mList = petDeathKilldao.queryForAll();
			
			Log.e("testmlist1", ""+mList.size());
			
			if(mList!=null){
				
				for(int i = mList.size() - 1;i>=0;i--){
					PetDeathKill mPetDeathKill = mList.get(i);
					
					KongfuDeathKill mKongfuDeathKill = kongfuDeathKilldao
							.queryForId(mPetDeathKill.getTableid());
					
					if (isReqAttribute(mKongfuDeathKill)) {
						mListCan.add(mPetDeathKill);
					} else {
						mListCanot.add(mPetDeathKill);
					}
				}
			}
			
			// The query result is cleared and refilled, so mList is the same object in its new
			// order.
			if(mList!=null){
				mList.clear();
			}
			
			mList.addAll(mListCan);
			mList.addAll(mListCanot);
			
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * 判斷寵物能力是否達到此武功必需能力
	 */
	public boolean isReqAttribute(KongfuDeathKill mKongfuDeathKill){
		
		// Reloads attribute row 1 into mPetAttribute on every call, which replaces the object that
		// updataPetAttribute later saves.
		boolean isReq = false;
		
		try {
			mPetAttribute = petAttributedao.queryForId(1);
			
			int resistance = mPetAttribute.getResistance();
			int strength = mPetAttribute.getStrength();
			int agility = mPetAttribute.getAgility();
			int iq = mPetAttribute.getIq();
			
			// Every requirement is inclusive: strength 10 against a requirement of 10 passes,
			// while 9 fails.
			if(resistance>=mKongfuDeathKill.getReqResistance()&&
					strength>=mKongfuDeathKill.getReqStrength()&&
					agility>=mKongfuDeathKill.getReqAgility()&&
					iq>=mKongfuDeathKill.getReqIq()){
				isReq = true;
			}
			
			
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		return isReq;
				
	}
	
	public void setmList(List<PetDeathKill> mList) {
		this.mList = mList;
	}
	
	/**
	 * Both lists stay null until setList has run.
	 */
	public List<PetDeathKill> getListCan(){
		return mListCan;
	}
	
	public List<PetDeathKill> getListCanot(){
		return mListCanot;
	}
	
	/**
	 * 取得顯示於Dialog的文字
	 */
	@Override
	public String getResultText(){
		return DeathKillResultText;
	}
	
	/**
	 * 設定顯示於Dialog的文字
	 */
	@Override
	public void setResultText(String text){
		DeathKillResultText = text;
	}
	
	/**
	 * 設定IsGetDialogShow
	 */
	public void setGetDialogShow(boolean isGetDialogShow){
		this.isGetDialogShow = isGetDialogShow;
	}
	
	/**
	 * 取得IsGetDialogShow
	 */
	@Override
	public boolean isGetDialogShow(){
		return isGetDialogShow;
	}
	
	@Override
	public void updataPetAttribute(){
		try {
			// Persists the mood, energy, health, hurt time and title changes that doKongfu made in
			// memory, because doKongfu never saves the attribute row itself.
			petAttributedao.update(mPetAttribute);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 依武功ID取得武功
	 */
	public KongfuDeathKill getKongfu(int id){
		KongfuDeathKill mKongfuDeathKill = null;
		
		try {
			mKongfuDeathKill = kongfuDeathKilldao.queryForId(id);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		return mKongfuDeathKill;
	}
	
	/**
	 * 依寵物的武功，取得武功的Proxy
	 */
	public KongfuProxy getkongfuProxy(PetDeathKill mPetDeathKill){
		
		KongfuProxy mKongfuProxy = new KongfuProxy(getKongfu(mPetDeathKill.getTableid()));
		mKongfuProxy.setLv(mPetDeathKill.getLevel());
		
		return mKongfuProxy;
	}
	
	/**
	 * 依列表位置，設定修行的結果
	 */
	@Override
	public void doKongfu(int id) {
		
		try {
			// id is a position in mList, not a database id.
			mPetDeathKill = mList.get(id);
			isGetDialogShow = false;
			
			mPetAttribute = petAttributedao.queryForId(1);
			mood = mPetAttribute.getMood();
			energy = mPetAttribute.getEnergy();
			
			// The mood band from before training is kept so it can be compared after mood is
			// lowered.
			moodType = MoodValueRes.init()
					.getMoodType(mood);
			
			mKongfuDeathKill = kongfuDeathKilldao.queryForId(mPetDeathKill.getTableid());
			
			// When requirements are not met, the failure text is appended and the method returns
			// before any roll, so no stats change, nothing is counted and no rewards are checked.
			if(!isReqAttribute(mKongfuDeathKill)){
				DeathKillResultText = DeathKillResultText + mActivity.getString(R.string.kongfu_result_dis_reqfail) + "  ";
				return;
			}
			
			// The failure chance comes from the formula using current energy and mood.
			boolean isFail = RandomGen.nextBoolean(mExerciseKongfuFormula
					.failRate(energy,mood, true));

			if (isFail) {
				failKongfu();
			} else {
				successKongfu();
			}
			
			
			
			// The attempt counter grows for every attempt that passes the requirement check,
			// whether it succeeds or fails.
			HistoryLevelUp mHistoryLevelUp = historyLevelUpdao.queryForId(1);
			mHistoryLevelUp.setDeathkillCount(mHistoryLevelUp.getDeathkillCount()+1);
			historyLevelUpdao.update(mHistoryLevelUp);
			
			//檢查心情
			if (moodType != MoodValueRes.init()
					.getMoodType(mood)) {
				moodType = MoodValueRes.init()
						.getMoodType(mood);

				MoodValueRes
						.init()
						.setMoodHistoryCondition(
								historyConditiondao,
								moodType);
			}
			
			// The condition state is refreshed after all writes, so the title and reward checks
			// see the new counts.
			mHistoryConditionStateCheck.setHistoryCondition();
			
			if(mHistoryConditionStateCheck.isGetMoodTitle()){
				mHistoryConditionStateCheck.saveMoodTitle();
				isGetDialogShow = true;
				PetTitle mPetTitle = mHistoryConditionStateCheck.getMoodTitle();
				if(mPetTitle!=null){
					getDialog.addIconAndText(R.drawable.tag_new_title, mActivity.getString(R.string.gettitle)
							.replaceAll("X", mPetTitle.getName()));
				}
			}
			
			if(mHistoryConditionStateCheck.isGetMoodKongfu()){
				
				isGetDialogShow = true;
				Log.e("isGetMoodKongfu()AAA", ""+isGetDialogShow);

				Object kongfuMood = mHistoryConditionStateCheck.getMoodKongfu();
				mHistoryConditionStateCheck.saveMoodKongfu(kongfuMood);
				getDialogAdd(kongfuMood);
			}
			
			
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * 修行成功
	 */
	private void successKongfu(){
		// On success the text lists the mood and energy phrases before the exp gain.
		DeathKillResultText = DeathKillResultText + mActivity.getString(R.string.kongfu_result_dis_mood) + "  ";
		DeathKillResultText = DeathKillResultText + mActivity.getString(R.string.kongfu_result_dis_energy) + "  ";
	
		//設定心情能量與經驗
		mood = mood - mExerciseKongfuFormula.moodDec(mood);
		energy = energy - mExerciseKongfuFormula.energyDec(energy);
		
		mPetAttribute.setMood(mood);
		mPetAttribute.setEnergy(energy);
				
		// The exp gain comes from the formula alone and does not depend on current stats.
		int enduranceExpInc = mExerciseKongfuFormula.KongfuExpInc();
						
		mPetDeathKill.setExp(mPetDeathKill.getExp()+ enduranceExpInc);
		DeathKillResultText = DeathKillResultText + mActivity.getString(R.string.kongfu_result_inc_deathkill_exp)+
			enduranceExpInc + "  ";
						
		// A level up is only considered while below the maximum, and it adds at most one level per
		// call even if exp would allow more.
		if(mPetDeathKill.getLevel()+1<=mKongfuDeathKill.getMaxLevel()){
			if(mExerciseKongfuFormula.attLevelUp(mPetDeathKill.getLevel(), mPetDeathKill.getExp())){
				mPetDeathKill.setLevel(mPetDeathKill.getLevel()+1);
				isGetDialogShow = true;
				getDialog.addIconAndText(R.drawable.tag_up, mActivity.getString(R.string.kongfu_result_inc_deathkill_level));
			}
		}
		
		try {
			// The skill entry is saved here, while attribute changes wait for updataPetAttribute.
			petDeathKilldao.update(mPetDeathKill);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 修行失敗
	 * @throws SQLException 
	 */
	private void failKongfu() throws SQLException{
		// A failure splits in two: an injury with hurtRate probability, otherwise a plain failure
		// that costs mood and energy but gives no exp.
		boolean isHurt = RandomGen.nextBoolean(mExerciseKongfuFormula
				.hurtRate());
		if (isHurt) {
			hurt();
		} else {
			DeathKillResultText = DeathKillResultText + mActivity.getString(R.string.kongfu_result_dis_fail) + "  ";
			DeathKillResultText = DeathKillResultText + mActivity.getString(R.string.kongfu_result_dis_energy) + "  ";
			DeathKillResultText = DeathKillResultText + mActivity.getString(R.string.kongfu_result_dis_mood) + "  ";

			// 設定心情與能量
			mood = mood - mExerciseKongfuFormula.moodDec(mood);
			energy = energy - mExerciseKongfuFormula.energyDec(energy);

			mPetAttribute.setMood(mood);
			mPetAttribute.setEnergy(energy);
		}
	}
	
	/**
	 * 受傷處理
	 * @throws SQLException 
	 */
	private void hurt() throws SQLException{
		DeathKillResultText = DeathKillResultText + mActivity.getString(R.string.kongfu_result_dis_hurt) + "  ";
		DeathKillResultText = DeathKillResultText + mActivity.getString(R.string.kongfu_result_dis_mood) + "  ";
		DeathKillResultText = DeathKillResultText + mActivity.getString(R.string.kongfu_result_dis_energy) + "  ";
		// 降低Mood與Energy
		mood = mood - mExerciseKongfuFormula.moodHurtDec(mood);
		energy = energy - mExerciseKongfuFormula.energyDec(energy);

		mPetAttribute.setMood(mood);
		mPetAttribute.setEnergy(energy);

		// 紀錄受傷時間，並設定為不健康
		mPetAttribute.setHealth(false);
		mPetAttribute.setHurtTime(System.currentTimeMillis());

		// 設定歷程條件
		HistoryCondition mHistoryCondition = historyConditiondao.queryForId(1);
		mHistoryCondition.setHurtCount(mHistoryCondition.getHurtCount() + 1);
		historyConditiondao.update(mHistoryCondition);

		mHistoryConditionStateCheck.setHistoryCondition();
		
			
		if(mHistoryConditionStateCheck.isGetHurtTitle()){
			mHistoryConditionStateCheck.saveHurtTitle();
			isGetDialogShow = true;
			PetTitle mPetTitle = mHistoryConditionStateCheck.getHurtTitle();
			if(mPetTitle!=null){
				getDialog.addIconAndText(R.drawable.tag_new_title, mActivity.getString(R.string.gettitle)
						.replaceAll("X", mPetTitle.getName()));
				// Unlike the mood title in doKongfu, a hurt title also becomes the pet's current
				// title.
				mPetAttribute.setNowTitleId(mPetTitle.getId());
			}
		}
		
		if(mHistoryConditionStateCheck.isGetHurtKongfu()){
			
			isGetDialogShow = true;
			Object kongfuHurt = mHistoryConditionStateCheck.getHurtKongfu();
			mHistoryConditionStateCheck.saveHurtKongfu(kongfuHurt);
			
			Object mKongfu = mHistoryConditionStateCheck.getHurtKongfu();
			getDialogAdd(mKongfu);
		}
		
	}

	/**
	 * Adds a new-kongfu entry for any of five kongfu types, casting only to read the name; null or
	 * any other type adds nothing.
	 */
	private void getDialogAdd(Object kongfu){
		
		if(kongfu!=null){
			if(kongfu instanceof KongfuDeathKill){ 
				getDialog.addIconAndText(R.drawable.tag_new_kongfu, 
						mActivity.getString(R.string.getkongfu)
						+((KongfuDeathKill) kongfu).getName());
			}
			else if(kongfu instanceof KongfuFist){
				getDialog.addIconAndText(R.drawable.tag_new_kongfu, 
						mActivity.getString(R.string.getkongfu)
						+((KongfuFist) kongfu).getName());
			}
			else if(kongfu instanceof KongfuHidweapon){
				getDialog.addIconAndText(R.drawable.tag_new_kongfu, 
						mActivity.getString(R.string.getkongfu)
						+((KongfuHidweapon) kongfu).getName());
			}
			else if(kongfu instanceof KongfuPower){
				getDialog.addIconAndText(R.drawable.tag_new_kongfu, 
						mActivity.getString(R.string.getkongfu)
						+((KongfuPower) kongfu).getName());
			}
			else if(kongfu instanceof KongfuSword){
				getDialog.addIconAndText(R.drawable.tag_new_kongfu, 
						mActivity.getString(R.string.getkongfu)
						+((KongfuSword) kongfu).getName());
			}

		}
	}
	
	@Override
	public void dialogShow() {
		// Shows the shared dialog with all entries added during training; the caller checks
		// isGetDialogShow to decide whether to call this.
		getDialog.show();
	}
}
