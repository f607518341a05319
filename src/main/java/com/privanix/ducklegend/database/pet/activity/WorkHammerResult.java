/*
 * Runs one round of hammer work for the pet attribute row with id 1. doWork draws a failure using
 * a rate based on energy and mood, then runs successWork or failWork, and failWork may turn into
 * hurtWork. Each branch adds text to hammerResultText and changes mood, energy and the in-memory
 * PetAttribute. Work and condition history counters are then checked for new titles and kongfu,
 * which are queued on the shared ConfirmTypeDialog and flagged through isGetDialogShow. Attribute
 * changes reach the database only through updataPetAttribute, and dialogShow displays what was
 * queued.
 */
package com.privanix.ducklegend.database.pet.activity;

import android.app.Activity;
import android.util.Log;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.database.DataHelper;
import com.privanix.ducklegend.database.activities.ActivitiesWork;
import com.privanix.ducklegend.database.history.HistoryCondition;
import com.privanix.ducklegend.database.history.HistoryConditionStateCheck;
import com.privanix.ducklegend.database.history.HistoryWork;
import com.privanix.ducklegend.database.history.HistoryWorkStateCheck;
import com.privanix.ducklegend.database.kongfu.KongfuDeathKill;
import com.privanix.ducklegend.database.kongfu.KongfuFist;
import com.privanix.ducklegend.database.kongfu.KongfuHidweapon;
import com.privanix.ducklegend.database.kongfu.KongfuPower;
import com.privanix.ducklegend.database.kongfu.KongfuSword;
import com.privanix.ducklegend.database.pet.PetAttribute;
import com.privanix.ducklegend.database.pet.PetTitle;
import com.privanix.ducklegend.database.pet.PetTool;
import com.privanix.ducklegend.database.pet.tools.PetToolsWorkDaoDecorate;
import com.privanix.ducklegend.database.tools.ToolsWork;
import com.privanix.ducklegend.database.tools.ToolsWorkDecorate;
import com.privanix.ducklegend.dialog.ConfirmTypeDialog;
import com.privanix.ducklegend.math.ChoreFormula;
import com.privanix.ducklegend.math.MoodValueRes;
import com.privanix.ducklegend.math.RandomGen;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public class WorkHammerResult implements WorkResult {

	private String hammerResultText = "";
	/**
	 * One id keys the activity row, the tool row and the pet's owned tool lookup, so all three
	 * must describe the same work.
	 */
	private int workToolId = 2;
	private DataHelper mDataHelper = null;
	private ActivitiesWork mActivitiesWork = null;
	private ToolsWork mToolsWork = null;
	private PetAttribute mPetAttribute = null;
	private PetToolsWorkDaoDecorate mPetToolsWorkDaoDecorate = null;
	private ChoreFormula mChoreFormula = new ChoreFormula();
	private ConfirmTypeDialog getDialog = null;
	private HistoryWorkStateCheck mHistoryWorkStateCheck = null;
	private Activity mActivity = null;
	HistoryConditionStateCheck mHistoryConditionStateCheck  =null ;
	/**
	 * mood and energy are working copies taken in doWork; each branch subtracts from them and then
	 * writes them back into mPetAttribute.
	 */
	int mood = 0 ;
	int energy = 0 ;
	int moodType = 0 ;
	private boolean isGetDialogShow = false;
	private Dao<PetAttribute, Integer> petAttributedao;
	private Dao<PetTool, Integer> petTooldao;
	private Dao<ToolsWork, Integer> toolWorkdao;
	private Dao<ActivitiesWork, Integer> activitiesWorkdao;
	private Dao<HistoryWork, Integer> historyWorkkdao;
	private Dao<HistoryCondition, Integer> historyConditiondao;
	/**
	 * If a query throws, the fields after it keep their null defaults, and that includes
	 * getDialog, which is assigned last.
	 */
	public WorkHammerResult(DataHelper mDataHelper, Activity mActivity, ConfirmTypeDialog getDialog) {
		try {
			this.mActivity =mActivity;
			this.mDataHelper = mDataHelper;
			petAttributedao = mDataHelper.getPetAttribute();
			petTooldao= mDataHelper.getPetTool();
			toolWorkdao= mDataHelper.getToolsWork();
			activitiesWorkdao = mDataHelper.getActivitiesWorkDao();
			historyWorkkdao = mDataHelper.historyWorkDao();
			historyConditiondao = mDataHelper.historyConditionDao();
			mPetToolsWorkDaoDecorate = new PetToolsWorkDaoDecorate(petTooldao);
			mHistoryWorkStateCheck = new HistoryWorkStateCheck( mDataHelper,  mActivity);
			mHistoryConditionStateCheck = new HistoryConditionStateCheck( mDataHelper,  mActivity);
			mActivitiesWork = activitiesWorkdao.queryForId(workToolId);
			mToolsWork = toolWorkdao.queryForId(workToolId);
			this.getDialog = getDialog;
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	

	/**
	 * A second random draw decides between injury and a plain failure; an injury goes through
	 * hurtWork instead, so the two kinds of penalty never both apply.
	 */
	private void failWork() throws SQLException{
		boolean isHurt = RandomGen.nextBoolean(mChoreFormula.hurtRate());
		if(isHurt){
			this.hurtWork();
		}else{
			hammerResultText = hammerResultText + mActivity.getString(R.string.work_result_dis_fail)+"  " ;
			hammerResultText = hammerResultText + mActivity.getString(R.string.work_result_dis_mood)+"  " ;
			hammerResultText = hammerResultText + mActivity.getString(R.string.work_result_dis_energy)+"  " ;
			mood = mood - mChoreFormula.moodDec(mood);
			energy = energy - mChoreFormula.energyDec(energy);
			mPetAttribute.setMood(mood);
			mPetAttribute.setEnergy(energy);
		}
	}
	/**
	 * Mood and energy fragments are added first because both drop on every success, even when the
	 * pet owns no matching tool.
	 */
	private void successWork() throws SQLException{
		
		hammerResultText = hammerResultText + mActivity.getString(R.string.work_result_dis_mood)+"  " ;
		hammerResultText = hammerResultText + mActivity.getString(R.string.work_result_dis_energy)+"  " ;
		// A null tool skips all rewards, leaving only the mood and energy decrease below.
		PetTool mPetTool = mPetToolsWorkDaoDecorate.getPetToolsWork(workToolId);
		
		if(mPetTool!=null){
			//1 增加金幣
			int toolLevel = mPetTool.getLevel();
			// Rewards use mood before the decrease at the end of this method, so a higher starting
			// mood feeds the formula. The tool's level scales the increase through
			// ToolsWorkDecorate.
			int moneyInc = mChoreFormula.moneyInc(mood, mActivitiesWork.getMoneyInc(), ToolsWorkDecorate.init().getToolWorkInc(toolLevel, mToolsWork));
			// Money is capped. Example: with money 90, a cap of 100 and moneyInc 15, the sum 105
			// exceeds the cap, so money becomes 100 and no money fragment is added.
			if(mPetAttribute.getMoney()+moneyInc<=mPetAttribute.getMaxMoney()){
				mPetAttribute.setMoney(mPetAttribute.getMoney()+moneyInc);
				hammerResultText = hammerResultText + mActivity.getString(R.string.work_result_dis_money)+moneyInc +"  " ;
			}else{
				mPetAttribute.setMoney(mPetAttribute.getMaxMoney());
			}
			//2 增加經驗值
			int strengthExpInc = mChoreFormula.strengthExpInc(mood, mActivitiesWork.getStrengthInc(), ToolsWorkDecorate.init().getToolWorkInc(toolLevel, mToolsWork));
			Log.e("test",strengthExpInc+"");
			mPetAttribute.setStrengthExp(mPetAttribute.getStrengthExp()+strengthExpInc);
			hammerResultText = hammerResultText + mActivity.getString(R.string.work_result_dis_strength_exp)+strengthExpInc +"  " ;
			
		}
		
		mood = mood - mChoreFormula.moodDec(mood);
		energy = energy - mChoreFormula.energyDec(energy);
		mPetAttribute.setMood(mood);
		mPetAttribute.setEnergy(energy);
		//穩定等力上升
		if(mChoreFormula.attLevelUp(mPetAttribute.getStrength(), mPetAttribute.getStrengthExp())){
			mPetAttribute.setStrength(mPetAttribute.getStrength()+1);
			isGetDialogShow = true;
			getDialog.addIconAndText(R.drawable.tag_up, mActivity.getString(R.string.work_result_dis_strength));
		}
	}

	
	/**
	 * Applies the heavier moodHurtDec penalty, marks the pet unhealthy and records the injury time
	 * in milliseconds.
	 */
	private void hurtWork() throws SQLException {
		hammerResultText = hammerResultText + mActivity.getString(R.string.work_result_dis_hurt)+"  " ;
		hammerResultText = hammerResultText + mActivity.getString(R.string.work_result_dis_mood)+"  " ;
		hammerResultText = hammerResultText + mActivity.getString(R.string.work_result_dis_energy)+"  " ;
		mood = mood - mChoreFormula.moodHurtDec(mood);
		energy = energy - mChoreFormula.energyDec(energy);
		mPetAttribute.setMood(mood);
		mPetAttribute.setEnergy(energy);
		mPetAttribute.setHealth(false);
		mPetAttribute.setHurtTime(System.currentTimeMillis());
		
		//check Hurt Count
		HistoryCondition mHistoryCondition = historyConditiondao.queryForId(1);
		mHistoryCondition.setHurtCount( mHistoryCondition.getHurtCount()+1);
		historyConditiondao.update(mHistoryCondition);
		
		
		// setHistoryCondition is called after the counter update and before the hurt title and
		// kongfu checks.
		mHistoryConditionStateCheck.setHistoryCondition();
		if(mHistoryConditionStateCheck.isGetHurtTitle()){
			mHistoryConditionStateCheck.saveHurtTitle();
			isGetDialogShow = true;
			PetTitle mPetTitle = mHistoryConditionStateCheck.getHurtTitle();
			if(mPetTitle!=null){
				// Every "X" in the gettitle text is replaced with the title name. The new title
				// also becomes the pet's current title.
				getDialog.addIconAndText(R.drawable.tag_new_title, mActivity.getString(R.string.gettitle).replaceAll("X", mPetTitle.getName()));
				
				mPetAttribute.setNowTitleId( mPetTitle.getId());
			}
				
		}
		
		if(mHistoryConditionStateCheck.isGetHurtKongfu()){
			isGetDialogShow = true;
			// The kongfu is saved and then fetched again, and the second result is the one
			// announced.
			Object kongfuHurt = mHistoryConditionStateCheck.getHurtKongfu();
			mHistoryConditionStateCheck.saveHurtKongfu(kongfuHurt);
			Object mKongfu = mHistoryConditionStateCheck.getHurtKongfu();
			getDialogAdd(mKongfu);
		}
		
	}
	@Override
	public void doWork() {
		try {
			// Only the flag is reset; hammerResultText keeps growing across rounds until
			// setResultText replaces it.
			isGetDialogShow = false;
			// The row is reloaded on each call, so changes from an earlier round that were never
			// passed to updataPetAttribute are dropped.
			mPetAttribute = petAttributedao.queryForId(1);
			mood = mPetAttribute.getMood();
			energy = mPetAttribute.getEnergy();
			// The mood band is recorded before the work so a change of band can be detected
			// afterward.
			moodType =MoodValueRes.init().getMoodType(mood);
			boolean isFail = RandomGen.nextBoolean(mChoreFormula.failRate(energy, mood));
			if(isFail){
				this.failWork();
			}else{
				this.successWork();
			}
			
			//check hammer 	count
			HistoryWork mHistoryWork = historyWorkkdao.queryForId(1);
			mHistoryWork.setHammerCount(mHistoryWork.getHammerCount()+1);
			historyWorkkdao.update(mHistoryWork);

			mHistoryWorkStateCheck.setHistoryWork();
			if(mHistoryWorkStateCheck.isGetHammerKongfu()){
				isGetDialogShow = true;
				Object  kongfuMood = mHistoryWorkStateCheck.getHammerKongfu();
				mHistoryWorkStateCheck.saveHammerKongfu(kongfuMood);
				Object mKongfu = mHistoryWorkStateCheck.getHammerKongfu();
				getDialogAdd(mKongfu);
			}
			if(mHistoryWorkStateCheck.isGetHammerTitle()){
				mHistoryWorkStateCheck.saveHammerTitle();
				isGetDialogShow = true;
				PetTitle mPetTitle = mHistoryWorkStateCheck.getHammerTitle();
				if(mPetTitle!=null){
					getDialog.addIconAndText(R.drawable.tag_new_title, mActivity.getString(R.string.gettitle).replaceAll("X", mPetTitle.getName()));
					
					mPetAttribute.setNowTitleId( mPetTitle.getId());
				}
			}
			
			// The mood history condition is written only when the mood band has changed.
			if(moodType !=MoodValueRes.init().getMoodType(mood)){
				moodType =MoodValueRes.init().getMoodType(mood);
				MoodValueRes.init().setMoodHistoryCondition(historyConditiondao,moodType);
			}
			
			mHistoryConditionStateCheck.setHistoryCondition();
			if(mHistoryConditionStateCheck.isGetMoodTitle()){
				mHistoryConditionStateCheck.saveMoodTitle();
				isGetDialogShow = true;
				PetTitle mPetTitle = mHistoryConditionStateCheck.getMoodTitle();
				// A mood title is announced but, unlike hammer and hurt titles, is not made the
				// current title.
				if(mPetTitle!=null){
					getDialog.addIconAndText(R.drawable.tag_new_title, mActivity.getString(R.string.gettitle).replaceAll("X", mPetTitle.getName()));
				}
			}
		
			
			
			if(mHistoryConditionStateCheck.isGetMoodKongfu()){
				isGetDialogShow = true;
				Log.e("isGetMoodKongfu()AAA",isGetDialogShow+"");
				Object  kongfuMood = mHistoryConditionStateCheck.getMoodKongfu();
				mHistoryConditionStateCheck.saveMoodKongfu(kongfuMood);
				getDialogAdd(kongfuMood);
			}
			
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
	}
	/**
	 * Adds a dialog line for the five known kongfu classes, with the name after the getkongfu
	 * text; null or any other type adds nothing.
	 */
	private void getDialogAdd(Object  kongfuMood) {
			if(kongfuMood!=null){
				if(kongfuMood instanceof KongfuDeathKill)
					getDialog.addIconAndText(R.drawable.tag_new_kongfu, mActivity.getString(R.string.getkongfu)+((KongfuDeathKill)kongfuMood).getName());
				else if(kongfuMood instanceof KongfuFist)
					getDialog.addIconAndText(R.drawable.tag_new_kongfu, mActivity.getString(R.string.getkongfu)+((KongfuFist)kongfuMood).getName());
				else if(kongfuMood instanceof KongfuHidweapon)
					getDialog.addIconAndText(R.drawable.tag_new_kongfu, mActivity.getString(R.string.getkongfu)+((KongfuHidweapon)kongfuMood).getName());
				else if(kongfuMood instanceof KongfuPower)
					getDialog.addIconAndText(R.drawable.tag_new_kongfu, mActivity.getString(R.string.getkongfu)+((KongfuPower)kongfuMood).getName());
				else if(kongfuMood instanceof KongfuSword)
					getDialog.addIconAndText(R.drawable.tag_new_kongfu, mActivity.getString(R.string.getkongfu)+((KongfuSword)kongfuMood).getName());
			}
	}
	@Override
	public String getResultText() {
		return hammerResultText;
	}
	@Override
	public boolean isGetDialogShow() {
		return isGetDialogShow;
	}

	/**
	 * mPetAttribute is set only by doWork, so this call belongs after a round; a failed update is
	 * only printed.
	 */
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
		// Displays every entry queued by this object and by others sharing the same dialog.
		getDialog.show();
		
	}
	@Override
	public void setResultText(String text) {
		this.hammerResultText = text;
	}
	
	/**
	 * Lets callers clear or force the flag between rounds.
	 */
	public void setGetDialogShow(boolean isGetDialogShow){
		this.isGetDialogShow = isGetDialogShow;
	}
}
