/*
 * Carries out one shopping job for the pet stored in row 1 and reports what happened. The
 * constructor fetches the DAOs and the job and tool rows with id 4. Each doWork call rolls failure
 * and hurt chances from energy and mood, changes the in-memory PetAttribute, raises the shopping
 * and hurt counters in the history tables, and adds title or kongfu notices to the shared
 * ConfirmTypeDialog. The pet row is only written by updataPetAttribute, so a caller runs doWork,
 * then updataPetAttribute, and then reads getResultText, isGetDialogShow and dialogShow.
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

public class WorkShopResult implements WorkResult
{
	/**
	 * Every work path appends to this text and doWork never clears it; setResultText is the only
	 * reset.
	 */
	private String shopResultText ="";
	/**
	 * Row id used to load both the ActivitiesWork and ToolsWork rows and to look up the pet's tool
	 * for this job.
	 */
	private int workToolId = 4;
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
	 * Working copies of the pet's mood and energy; the result methods lower these and then write
	 * them back into mPetAttribute.
	 */
	int mood = 0;
	int energy =0;
	/**
	 * Mood category computed before the work, so it can be compared afterwards to detect a
	 * category change.
	 */
	int moodType =0;
	/**
	 * Raised when a level-up, title or kongfu check passes during doWork; reset at the start of
	 * each call.
	 */
	private boolean isGetDialogShow = false;

	private Dao<PetAttribute, Integer> petAttributedao;
	private Dao<PetTool, Integer> petTooldao;
	private Dao<ToolsWork, Integer> toolWorkdao;
	private Dao<ActivitiesWork, Integer> activitiesWorkdao;
	private Dao<HistoryWork, Integer> historyWorkkdao;
	private Dao<HistoryCondition, Integer> historyConditiondao;

	
	public WorkShopResult(DataHelper mDataHelper,Activity mActivity,ConfirmTypeDialog getDialog){
		try{
			this.mActivity= mActivity;
			this.mDataHelper = mDataHelper;
			petAttributedao =mDataHelper.getPetAttribute();
			petTooldao =mDataHelper.getPetTool();
			toolWorkdao =mDataHelper.getToolsWork();
			activitiesWorkdao =mDataHelper.getActivitiesWorkDao();
			historyWorkkdao=mDataHelper.historyWorkDao();
			historyConditiondao =mDataHelper.historyConditionDao();
			mPetToolsWorkDaoDecorate = new PetToolsWorkDaoDecorate(petTooldao);
			mHistoryWorkStateCheck = new HistoryWorkStateCheck(mDataHelper,mActivity);
			this.getDialog= getDialog;
			mHistoryConditionStateCheck = new HistoryConditionStateCheck(mDataHelper,mActivity);
	    	// If a query fails, the exception is only printed and these fields stay null.
	    	mActivitiesWork = activitiesWorkdao.queryForId(workToolId);
		    mToolsWork = toolWorkdao.queryForId(workToolId);
		}catch (java.sql.SQLException e){
			e.printStackTrace();
		}
	}
	
	@Override
	public void doWork()
	{
		try{	
			isGetDialogShow = false;
			// Pet state always comes from row 1; the edits below stay in memory until
			// updataPetAttribute is called.
			mPetAttribute = petAttributedao.queryForId(1);
			mood = mPetAttribute.getMood();
			energy = mPetAttribute.getEnergy();
			moodType=MoodValueRes.init().getMoodType(mood);
			// failRate gives the chance from current energy and mood; true sends the job into
			// failWork, which may in turn become a hurt.
			boolean isFail = RandomGen.nextBoolean(mChoreFormula.failRate(energy, mood));
			if(isFail){
				failWork();
			}else{
				successWork();
			}
			// Counted after either outcome, so failed and hurt jobs still add to the shopping
			// count that the award checks read.
			HistoryWork mHistoryWork =historyWorkkdao.queryForId(1);
			mHistoryWork.setShoppingCount(mHistoryWork.getShoppingCount()+1);
			historyWorkkdao.update(mHistoryWork);
		    // Reloads the history state so the checks below see the count just updated.
		    mHistoryWorkStateCheck.setHistoryWork();
		    if(mHistoryWorkStateCheck.isGetShoppingKongfu()){
		    	isGetDialogShow = true;
		    	Object kongfuMood=mHistoryWorkStateCheck.getShoppingKongfu();
		    	mHistoryWorkStateCheck.saveShoppingKongfu(kongfuMood);
		    	// The notice shows the kongfu fetched again after saving, not the object passed to
		    	// the save call.
		    	kongfuMood=mHistoryWorkStateCheck.getShoppingKongfu();
		    	getDialogAdd(kongfuMood);
		    }
		    if(mHistoryWorkStateCheck.isGetShoppingTitle()){
		    	mHistoryWorkStateCheck.saveShoppingTitle();
		    	isGetDialogShow = true;
		    	PetTitle mPetTitle =mHistoryWorkStateCheck.getShoppingTitle();
		    	if(mPetTitle != null){
		    		// Makes the new title the pet's current one in memory; the mood-title branch
		    		// below does not do this.
		    		mPetAttribute.setNowTitleId(mPetTitle.getId());
		    		getDialog.addIconAndText(R.drawable.tag_new_title, mActivity.getString(R.string.gettitle).replaceAll("X", mPetTitle.getName()));
		    	}
		    }
		    // The work path has already lowered mood, so this compares the category before and
		    // after the job; if the drop moves mood into another band, the new category is
		    // recorded in the condition history.
		    if(moodType!=MoodValueRes.init().getMoodType(mood)){
		    	moodType=MoodValueRes.init().getMoodType(mood);
		    	MoodValueRes.init().setMoodHistoryCondition(historyConditiondao,moodType);
		    }
		    // Reloaded after the possible mood-condition write so the mood title and kongfu checks
		    // see it.
		    mHistoryConditionStateCheck.setHistoryCondition();
		    if(mHistoryConditionStateCheck.isGetMoodTitle()){
		    	mHistoryConditionStateCheck.saveMoodTitle();
		    	isGetDialogShow = true;
		    	PetTitle mPetTitle =mHistoryConditionStateCheck.getMoodTitle();
		    	if(mPetTitle != null){
		    		getDialog.addIconAndText(R.drawable.tag_new_title, mActivity.getString(R.string.gettitle).replaceAll("X", mPetTitle.getName()));
		    	}
		    }
		    if(mHistoryConditionStateCheck.isGetMoodKongfu()){
		    	isGetDialogShow = true;
		    	Log.e("isGetMoodKongfu()AAA",""+isGetDialogShow);
		    	Object kongfuMood=mHistoryConditionStateCheck.getMoodKongfu();
		    	mHistoryConditionStateCheck.saveMoodKongfu(kongfuMood);
		    	getDialogAdd(kongfuMood);
		    }
			}catch (java.sql.SQLException e){
				e.printStackTrace();
			}
		}
	
	private void failWork() throws SQLException {
		// On failure a second roll decides between a hurt, with its own penalties, and a plain
		// failure that only costs mood and energy.
		boolean isHurt = RandomGen.nextBoolean(mChoreFormula.hurtRate());
		if(isHurt){
			hurtWork();
		}else{
			shopResultText+= mActivity.getString(R.string.work_result_dis_fail)+"  ";
			shopResultText+= mActivity.getString(R.string.work_result_dis_mood)+"  ";
			shopResultText+= mActivity.getString(R.string.work_result_dis_energy)+"  ";
			//mood and energy decrement.
			mood =mood-mChoreFormula.moodDec(mood);
			energy =energy-mChoreFormula.energyDec(energy);
			mPetAttribute.setMood(mood);
			mPetAttribute.setEnergy(energy);
		}
	}
	
	private void successWork() throws SQLException {
		shopResultText+= mActivity.getString(R.string.work_result_dis_mood)+"  ";
		shopResultText+= mActivity.getString(R.string.work_result_dis_energy)+"  ";

		// Without a tool row for this job the pet earns no money or wisdom experience, but it
		// still pays the mood and energy cost below.
		PetTool mPetTool= mPetToolsWorkDaoDecorate.getPetToolsWork(workToolId);
		//setMoney
		if(mPetTool !=null){
			int toolLevel = mPetTool.getLevel();
			int moneyInc = mChoreFormula.moneyInc(mood,mActivitiesWork.getMoneyInc(),ToolsWorkDecorate.init().getToolWorkInc(toolLevel,mToolsWork));
			// Money is capped at getMaxMoney. With 90 money, a max of 100 and an increase of 15,
			// the total of 105 exceeds the cap, so money becomes 100 and no money line is added to
			// the text.
			if(mPetAttribute.getMoney()+moneyInc<=mPetAttribute.getMaxMoney()){
				mPetAttribute.setMoney(mPetAttribute.getMoney()+moneyInc);
				shopResultText+= mActivity.getString(R.string.work_result_dis_money)+moneyInc+"  ";
			}else{
				mPetAttribute.setMoney(mPetAttribute.getMaxMoney());
			}
			//setExp and Attribution exp
			int wisdomExpInc = mChoreFormula.wisdomExpInc(mood,mActivitiesWork.getIqInc(), ToolsWorkDecorate.init().getToolWorkInc(toolLevel,mToolsWork));
			Log.e("test",""+wisdomExpInc);
			mPetAttribute.setIqExp(mPetAttribute.getIqExp()+wisdomExpInc);
			shopResultText+= mActivity.getString(R.string.work_result_dis_iq_exp)+wisdomExpInc+"  ";
		}
		//mood and energy decrement.
		mood = mood - mChoreFormula.moodDec(mood);
		energy = energy - mChoreFormula.energyDec(energy);
		mPetAttribute.setMood(mood);
		mPetAttribute.setEnergy(energy);
		// Checked after the experience is added; a level-up raises iq by exactly one per job and
		// adds a notice to the dialog.
		if(mChoreFormula.attLevelUp(mPetAttribute.getIq(), mPetAttribute.getIqExp())){
			mPetAttribute.setIq(mPetAttribute.getIq()+1);
			isGetDialogShow = true;
			getDialog.addIconAndText(R.drawable.tag_up,mActivity.getString(R.string.work_result_dis_iq) );
		}
	}

	private void hurtWork() throws SQLException {
        shopResultText+= mActivity.getString(R.string.work_result_dis_hurt)+"  ";
		shopResultText+= mActivity.getString(R.string.work_result_dis_mood)+"  ";
		shopResultText+= mActivity.getString(R.string.work_result_dis_energy)+"  ";
		//mood and energy decrement.
		mood =mood-mChoreFormula.moodHurtDec(mood);
		energy =energy-mChoreFormula.energyDec(energy);
		mPetAttribute.setMood(mood);
		mPetAttribute.setEnergy(energy);
		//hurt flag.
		mPetAttribute.setHealth(false);
		mPetAttribute.setHurtTime(System.currentTimeMillis());
		// The hurt counter lives in condition row 1 and is saved at once, unlike the pet
		// attributes.
		HistoryCondition mHistoryCondition =historyConditiondao.queryForId(1);
		mHistoryCondition.setHurtCount(mHistoryCondition.getHurtCount()+1);
		historyConditiondao.update(mHistoryCondition);
		// Reloads the condition state so the hurt title and kongfu checks see the new count.
		mHistoryConditionStateCheck.setHistoryCondition();
		if(mHistoryConditionStateCheck.isGetHurtTitle()){
			mHistoryConditionStateCheck.saveHurtTitle();
			isGetDialogShow = true;
	    	PetTitle mPetTitle =mHistoryConditionStateCheck.getHurtTitle();
	    	if(mPetTitle != null){
	    		mPetAttribute.setNowTitleId(mPetTitle.getId());
	    		getDialog.addIconAndText(R.drawable.tag_new_title, mActivity.getString(R.string.gettitle).replaceAll("X", mPetTitle.getName()));
		    	mHistoryConditionStateCheck.saveHurtTitle();
	    	}
		}
		if(mHistoryConditionStateCheck.isGetHurtKongfu()){
	    	isGetDialogShow = true;
	    	Object kongfuHurt=mHistoryConditionStateCheck.getHurtKongfu();
	    	mHistoryConditionStateCheck.saveHurtKongfu(kongfuHurt);
	    	kongfuHurt=mHistoryConditionStateCheck.getHurtKongfu();
	    	getDialogAdd(kongfuHurt);
	    }
		
	}
	/**
	 * Adds a new-kongfu line with the kongfu's name for the five known kongfu types; null or any
	 * other type adds nothing.
	 */
	private void getDialogAdd(Object kongfu){
		if(kongfu != null){
			if(kongfu instanceof KongfuDeathKill){
				getDialog.addIconAndText(R.drawable.tag_new_kongfu,mActivity.getString(R.string.getkongfu)
						+((KongfuDeathKill) kongfu).getName());
			}else if(kongfu instanceof KongfuFist){
				getDialog.addIconAndText(R.drawable.tag_new_kongfu,mActivity.getString(R.string.getkongfu)
						+((KongfuFist) kongfu).getName());
			}else if(kongfu instanceof KongfuHidweapon){
				getDialog.addIconAndText(R.drawable.tag_new_kongfu,mActivity.getString(R.string.getkongfu)
						+((KongfuHidweapon) kongfu).getName());
			}else if(kongfu instanceof KongfuPower){
				getDialog.addIconAndText(R.drawable.tag_new_kongfu,mActivity.getString(R.string.getkongfu)
						+((KongfuPower) kongfu).getName());
			}else if(kongfu instanceof KongfuSword){
				getDialog.addIconAndText(R.drawable.tag_new_kongfu,mActivity.getString(R.string.getkongfu)
						+((KongfuSword) kongfu).getName());
			}
		}
	}
	@Override
	public String getResultText()
	{
		return shopResultText;
	}

	@Override
	public boolean isGetDialogShow()
	{
		return isGetDialogShow;
	}

	@Override
	public void updataPetAttribute()
	{
	    try{
	    	// Writes every in-memory change doWork made to the pet row, including mood, energy,
	    	// money, experience, iq, health and title.
	    	petAttributedao.update(mPetAttribute);
	    }catch (java.sql.SQLException e){
		   e.printStackTrace();
	    }
	}
	@Override
	public void dialogShow()
	{
		// Shows the dialog with whatever notices were added; callers can check isGetDialogShow
		// first.
		getDialog.show();
	}
	@Override
	public void setResultText(String text)
	{
		this.shopResultText = text;
	}
	/**
	 * Overrides the flag that doWork computed.
	 */
	public void setGetDialogShow(boolean isGetDialogShow)
	{
		this.isGetDialogShow = isGetDialogShow;
	}
}
