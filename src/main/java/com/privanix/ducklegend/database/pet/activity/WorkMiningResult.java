/*
 * Runs one mining work round for the pet and gathers what happened into result text and dialog
 * entries. doWork loads pet attribute row 1 and rolls for failure based on energy and mood. It
 * then calls failWork, which may pass to hurtWork, or successWork, which earns money capped at the
 * maximum. After that it raises the mining count and checks the history records for newly earned
 * titles and kongfu, queuing each on the shared ConfirmTypeDialog. Pet changes stay in memory
 * until updataPetAttribute writes them, and dialogShow displays the queued entries.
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

public class WorkMiningResult implements WorkResult {
	
	/**
	 * Result text that doWork only appends to; setResultText is the only way to clear it.
	 */
	private String miningResultText = "";

	/**
	 * Single id used to load the activity row and the tool row, and to look up the pet's own tool
	 * in successWork.
	 */
	private int workToolId = 5;
	
	private DataHelper mDataHelper = null;
	private ActivitiesWork mActivitiesWork = null;
	private ToolsWork mToolsWork = null;
	private PetAttribute mPetAttribute = null;
	private PetToolsWorkDaoDecorate mPetToolsWorkDaoDecorate = null;   
	private ChoreFormula mChoreFormula = new ChoreFormula();
	private ConfirmTypeDialog getDialog = null;
	private HistoryWorkStateCheck mHistoryWorkStateCheck = null;
	private Activity mActivity = null;
	HistoryConditionStateCheck mHistoryConditionStateCheck = null;
	/**
	 * Working copies of mood and energy that doWork loads from the pet, lowers, and writes back
	 * into mPetAttribute.
	 */
	int mood = 0;
	int energy = 0;
	int moodType = 0;
	
	/**
	 * Reset at the start of doWork and set true whenever a title or kongfu is earned, which tells
	 * the caller whether to call dialogShow.
	 */
	private boolean isGetDialogShow = false;
	
	private Dao<PetAttribute, Integer> petAttributedao;
    private Dao<PetTool, Integer> petTooldao;
    private Dao<ToolsWork, Integer> toolWorkdao;
    private Dao<ActivitiesWork, Integer> activitiesWorkdao;
    private Dao<HistoryWork, Integer> historyWorkkdao;
    private Dao<HistoryCondition, Integer> historyConditiondao;
	
	
	/**
	 * An SQLException is printed and swallowed, so every field assigned after the failing query
	 * stays null.
	 */
	public WorkMiningResult(DataHelper mDataHelper, Activity mActivity, ConfirmTypeDialog getDialog) {
		try {
			this.mActivity = mActivity;
			this.mDataHelper = mDataHelper;
			petAttributedao = mDataHelper.getPetAttribute();
	        petTooldao = mDataHelper.getPetTool();
	        toolWorkdao= mDataHelper.getToolsWork();
	        activitiesWorkdao = mDataHelper.getActivitiesWorkDao();
	        historyWorkkdao = mDataHelper.historyWorkDao();
	        historyConditiondao  = mDataHelper.historyConditionDao();
	        
			mPetToolsWorkDaoDecorate = new PetToolsWorkDaoDecorate(petTooldao);
			mHistoryWorkStateCheck = new HistoryWorkStateCheck(mDataHelper,mActivity);
			mHistoryConditionStateCheck = new HistoryConditionStateCheck(mDataHelper,mActivity);
			mActivitiesWork = activitiesWorkdao.queryForId(this.workToolId);
			mToolsWork= toolWorkdao.queryForId(this.workToolId);
			this.getDialog = getDialog;
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 工作失败，根据工作受伤率判断是否受伤
	 * @throws SQLException 
	 */
	private void failWork() throws SQLException { 
		/*根据工作受伤率判断是否受伤*/
		boolean isHurt = RandomGen.nextBoolean(mChoreFormula.hurtRate()); 
		// The hurt path replaces the ordinary failure penalties rather than adding to them.
		if(isHurt){
			hurtWork();			
		}else{
			this.miningResultText += mActivity.getString(R.string.work_result_dis_fail) + "  ";
			this.miningResultText += mActivity.getString(R.string.work_result_dis_mood) + "  ";
			this.miningResultText += mActivity.getString(R.string.work_result_dis_energy) + "  ";
			// Each decrement is computed from the current value and subtracted without any clamp
			// here.
			mood -= mChoreFormula.moodDec(mood);
			energy -= mChoreFormula.energyDec(energy);	
			mPetAttribute.setMood(mood);
			mPetAttribute.setEnergy(energy);
		}
	}
	
	private void successWork() throws SQLException{
		this.miningResultText += mActivity.getString(R.string.work_result_dis_mood) + "  ";
		this.miningResultText += mActivity.getString(R.string.work_result_dis_energy) + "  ";
		// If the pet lacks this tool, no money is earned, but mood and energy still drop below.
		PetTool mPetTool = mPetToolsWorkDaoDecorate.getPetToolsWork(workToolId);
		if(mPetTool != null){
			int toolLevel = mPetTool.getLevel();
			// The gain combines current mood, the activity's base money gain, and the tool's work
			// bonus at its level.
			int moneyInc = mChoreFormula.moneyInc(mood,mActivitiesWork.getMoneyInc(),
					 ToolsWorkDecorate.init().getToolWorkInc(toolLevel, mToolsWork));
			// Example: money 90, max 100, gain 15 gives 105, so money is set to 100 and no money
			// line is added to the text; a gain of 10 reaches exactly 100 and is shown.
			if(this.mPetAttribute.getMoney()+moneyInc <= this.mPetAttribute.getMaxMoney()){
				this.mPetAttribute.setMoney(this.mPetAttribute.getMoney()+moneyInc);
				this.miningResultText += mActivity.getString(R.string.work_result_dis_money) + moneyInc + "  ";
			}else{
				this.mPetAttribute.setMoney(this.mPetAttribute.getMaxMoney());
			}
		}	
		mood -= mChoreFormula.moodDec(mood);
		energy -= mChoreFormula.energyDec(energy);	
		mPetAttribute.setMood(mood);
		mPetAttribute.setEnergy(energy);
	}
	
	/**
	 * 受伤处理，心情降低，体力降低，健康设置为否，受伤时间为正在时间，伤残加一
	 * @throws SQLException 
	 */
	private void hurtWork() throws SQLException{
		this.miningResultText += mActivity.getString(R.string.work_result_dis_hurt) + "  ";
		this.miningResultText += mActivity.getString(R.string.work_result_dis_mood) + "  ";
		this.miningResultText += mActivity.getString(R.string.work_result_dis_energy) + "  ";
		// Hurt uses the larger moodHurtDec, while energy falls by the same energyDec as the other
		// paths.
		mood -= mChoreFormula.moodHurtDec(mood);
		energy -= mChoreFormula.energyDec(energy);	
		mPetAttribute.setMood(mood);
		mPetAttribute.setEnergy(energy);	
		mPetAttribute.setHealth(false);
		mPetAttribute.setHurtTime(System.currentTimeMillis());
		// The hurt count is saved before setHistoryCondition so that the title and kongfu checks
		// below see the new count.
		HistoryCondition mHistoryCondition = historyConditiondao.queryForId(1);
		mHistoryCondition.setHurtCount(mHistoryCondition.getHurtCount()+1);
		historyConditiondao .update(mHistoryCondition);
		mHistoryConditionStateCheck.setHistoryCondition();
	
		// An earned hurt title is saved and also made the pet's current title.
		if(mHistoryConditionStateCheck.isGetHurtTitle()){
			mHistoryConditionStateCheck.saveHurtTitle();
			isGetDialogShow = true;
			PetTitle mPetTitle = mHistoryConditionStateCheck.getHurtTitle();
			if(mPetTitle != null){
				mPetAttribute.setNowTitleId(mPetTitle.getId());
				getDialog.addIconAndText(R.drawable.tag_new_title, mActivity.getString(R.string.gettitle).replaceAll("X", mPetTitle.getName()));
			}
		}
		if(mHistoryConditionStateCheck.isGetHurtKongfu()){
			isGetDialogShow = true;
      		// getHurtKongfu is called again after saving, and that second result is what the
      		// dialog shows.
      		Object kongfuHurt =  mHistoryConditionStateCheck.getHurtKongfu();
    		mHistoryConditionStateCheck.saveHurtKongfu(kongfuHurt);
    		Object mKongfu = mHistoryConditionStateCheck.getHurtKongfu();
    		getDialogAdd(mKongfu);
		}
	}
	@Override
	public void doWork() {
		try {	
			isGetDialogShow = false;
			// The pet row is read fresh each round, so any unsaved in-memory changes from an
			// earlier round are discarded.
			mPetAttribute = petAttributedao.queryForId(1);
			mood = mPetAttribute.getMood();
	        energy = mPetAttribute.getEnergy();
	        moodType = MoodValueRes.init().getMoodType(mood);
			boolean isFail = RandomGen.nextBoolean(mChoreFormula.failRate(energy,mood));
			if(isFail){
				failWork();  /*工作失败*/
			}else{
				successWork();  /*工作成功*/
			}
		// The mining count rises on both success and failure, including hurt.
		HistoryWork mHistoryWork = historyWorkkdao.queryForId(1);
		mHistoryWork.setMiningCount(mHistoryWork.getMiningCount()+1);
		historyWorkkdao.update(mHistoryWork);
		mHistoryWorkStateCheck.setHistoryWork();
		if(mHistoryWorkStateCheck.isGetMiningKongfu()){
			isGetDialogShow = true;
      		Object kongfuMood =  mHistoryWorkStateCheck.getMiningKongfu();
    		mHistoryWorkStateCheck.saveMiningKongfu(kongfuMood);
    		Object mKongfu = mHistoryWorkStateCheck.getMiningKongfu();
    		getDialogAdd(mKongfu);
		}
		if(mHistoryWorkStateCheck.isGetMiningTitle()){
			mHistoryWorkStateCheck.saveMiningTitle();
			isGetDialogShow = true;
			PetTitle mPetTitle = mHistoryWorkStateCheck.getMiningTitle();
			if(mPetTitle != null){
				mPetAttribute.setNowTitleId(mPetTitle.getId());	
				getDialog.addIconAndText(R.drawable.tag_new_title, mActivity.getString(R.string.gettitle).replaceAll("X", mPetTitle.getName()));
			}
		}
		// The mood history is written only when the band after this round differs from the band
		// captured at the start.
		if(moodType!= MoodValueRes.init().getMoodType(mood)){
			moodType = MoodValueRes.init().getMoodType(mood);
			MoodValueRes.init().setMoodHistoryCondition(historyConditiondao, moodType);
		}
		// Reloaded after the mood history write so that the mood title and kongfu checks use the
		// updated record.
		mHistoryConditionStateCheck.setHistoryCondition();
		if(mHistoryConditionStateCheck.isGetMoodTitle()){
			mHistoryConditionStateCheck.saveMoodTitle();
			isGetDialogShow = true;
			// Unlike the hurt and mining titles, a mood title is not made the pet's current title.
			PetTitle mPetTitle = mHistoryConditionStateCheck.getMoodTitle();
			if(mPetTitle != null){
				getDialog.addIconAndText(R.drawable.tag_new_title, mActivity.getString(R.string.gettitle).replaceAll("X", mPetTitle.getName()));
			}
		}
		if(mHistoryConditionStateCheck.isGetMoodKongfu()){
			isGetDialogShow = true;
			Log.e("isGetMoodKongfu()AAA",""+isGetDialogShow);
      		Object kongfuMood =  mHistoryConditionStateCheck.getMoodKongfu();
    		mHistoryConditionStateCheck.saveMoodKongfu(kongfuMood);
    		// Here the object fetched before saving is shown, not a fresh one.
    		getDialogAdd(kongfuMood);
		}
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Adds a "new kongfu" entry only for the five listed kongfu types; null or any other type adds
	 * nothing.
	 */
	private void getDialogAdd(Object kongfu) {
		if(kongfu != null){
			if(kongfu instanceof KongfuDeathKill == true){
				getDialog.addIconAndText(R.drawable.tag_new_kongfu, mActivity.getString(R.string.getkongfu) + ((KongfuDeathKill)kongfu).getName());	
			}else if (kongfu instanceof KongfuFist == true) {
				getDialog.addIconAndText(R.drawable.tag_new_kongfu, mActivity.getString(R.string.getkongfu) + ((KongfuFist)kongfu).getName());	
			}else if (kongfu instanceof KongfuHidweapon == true) {
				getDialog.addIconAndText(R.drawable.tag_new_kongfu, mActivity.getString(R.string.getkongfu) + ((KongfuHidweapon)kongfu).getName());	
			}else if(kongfu instanceof KongfuPower == true){
				getDialog.addIconAndText(R.drawable.tag_new_kongfu, mActivity.getString(R.string.getkongfu) + ((KongfuPower)kongfu).getName());	
			}else if(kongfu instanceof KongfuSword == true){
				getDialog.addIconAndText(R.drawable.tag_new_kongfu, mActivity.getString(R.string.getkongfu) + ((KongfuSword)kongfu).getName());	
			}
		}		
	}
	@Override
	public String getResultText() {
		return miningResultText;
	}

	@Override
	public boolean isGetDialogShow() {
		return this.isGetDialogShow;
	}

	@Override
	public void updataPetAttribute() {
		try {
			// Persists the in-memory pet; doWork must run first, because mPetAttribute is null
			// until then.
			petAttributedao.update(mPetAttribute);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void dialogShow() {
		// Shows every entry queued by the doWork calls so far.
		getDialog.show();
	}

	@Override
	public void setResultText(String text) {
		// Replaces all accumulated result text.
		this.miningResultText = text;
	}

	/**
	 * Not part of WorkResult; it overrides the flag that doWork computed.
	 */
	public void setGetDialogShow(boolean isGetDialogShow) {
		this.isGetDialogShow = isGetDialogShow;
	}
}
