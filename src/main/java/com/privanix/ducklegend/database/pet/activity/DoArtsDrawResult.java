/*
 * Runs one painting practice session for the pet and records its outcome. The constructor fetches
 * the painting activity, its tool stats and the pet's tool once. Each doArts reloads pet row 1,
 * compares money with the level's cost to choose success or failure, and deducts the cost either
 * way. Success adds mood, energy and painting experience and may raise the painting level or award
 * a kongfu or title. Results go to drawResultText and the shared dialog; history rows are updated
 * during doArts, but the pet row only when updataPetAttribute runs.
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

public class DoArtsDrawResult implements DoArtsResult {
	
	/**
	 * doArtsToolId keys the pet-tool lookup; doArtsActivityId keys both the ActivitiesArts and
	 * ToolsArts lookups.
	 */
	private int doArtsToolId=9;
	private int doArtsActivityId=4;
	/**
	 * Grows with every doArts and is never emptied there; setResultText is the only way to reset
	 * it.
	 */
	private String drawResultText = "";
	private DataHelper mDataHelper = null;
	private ConfirmTypeDialog getDialog=null;
	private Activity mActivity=null;
	private LearnArtFormula mLearnArtFormula=new LearnArtFormula();
	private PetAttribute mPetAttribute=null;
	private ActivitiesArts mActivitiesArts=null;
	private ToolsArts mToolsArts=null;
	private PetTool mPetTool=null;
	private HistoryConditionStateCheck mHistoryConditionStateCheck=null;
	/**
	 * Values copied from the pet at the start of doArts; the later steps add to or subtract from
	 * these copies.
	 */
	int money=0,toolLevel=0,artsLevel=0,moneydec=0,mood=0,moodType=0,moodInc=0,energy=0,energyInc=0,drawExp=0,drawExpInc=0;
	/**
	 * Tells the caller whether this session queued any dialog entries.
	 */
	private boolean isGetDialogShow=false;
	private Dao<PetAttribute, Integer> petAttributedao;
	private Dao<PetTool, Integer> petTooldao;
	private Dao<ActivitiesArts, Integer> activitiesArtsdao;
	private Dao<HistoryArts, Integer> historyArtskdao;
	private Dao<HistoryCondition, Integer> historyConditiondao;
	private Dao<ToolsArts, Integer> toolsArtsdao;
	private ActivitiesArtsDecorate mActivitiesArtsDecorate;

	/**
	 * SQLExceptions are only printed, so after a failed query the fields assigned later remain
	 * null.
	 */
	public DoArtsDrawResult(DataHelper mDataHelper,Activity mActivity, ConfirmTypeDialog getDialog) {
		try {
			this.mActivity=mActivity;
			this.mDataHelper=mDataHelper;
			this.getDialog=getDialog;
			petAttributedao = mDataHelper.getPetAttribute();
			petTooldao = mDataHelper.getPetTool();
			activitiesArtsdao = mDataHelper.getActivitiesArtsDao();
			historyArtskdao = mDataHelper.historyArtsDao();
			historyConditiondao = mDataHelper.historyConditionDao();
			toolsArtsdao = mDataHelper.getToolsArts();	
			mToolsArts = toolsArtsdao.queryForId(doArtsActivityId);
			mActivitiesArts = activitiesArtsdao.queryForId(doArtsActivityId);	
			mPetTool=petTooldao.queryForId(doArtsToolId);
			mHistoryConditionStateCheck=new HistoryConditionStateCheck(mDataHelper,mActivity);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		

	}
	

	/**
	 * Failure still deducts money, using the result of moneyDec on the planned cost and current
	 * money.
	 */
	private void failDoArts() throws SQLException{//失败
		drawResultText+=mActivity.getString(R.string.doarts_result_draw_dis_fail)+"  ";
		drawResultText+=mActivity.getString(R.string.doarts_result_dis_money)+"  ";
		moneydec=mLearnArtFormula.moneyDec(moneydec, money);
		mPetAttribute.setMoney(money-moneydec);
	}
	private void successDoArts() throws SQLException{//成功

		drawResultText += mActivity.getString(R.string.doarts_result_dis_money) + "  ";
		moneydec = mLearnArtFormula.moneyDec(moneydec, money);
		mPetAttribute.setMoney(money - moneydec);
		
		// Mood is also kept in the field so doArts can later check whether the mood type changed.
		moodInc = mLearnArtFormula.moodInc();
		mood += moodInc;
		mPetAttribute.setMood(mood);

		drawResultText += mActivity.getString(R.string.doarts_result_inc_money) + "  ";
		// The decorator turns the tool stats and tool level into a base gain, which the formula
		// then adjusts.
		energyInc = mLearnArtFormula.energyInc(mActivitiesArtsDecorate.energyInc(mToolsArts,toolLevel));
		mPetAttribute.setEnergy(energy + energyInc);
		
		drawResultText += mActivity.getString(R.string.doarts_result_inc_energy) + energyInc+"  ";
		drawExpInc = mLearnArtFormula.expInc(mActivitiesArtsDecorate.expInc(mToolsArts, toolLevel));
		mPetAttribute.setPaintExp(drawExp + drawExpInc);
		
		drawResultText += mActivity.getString(R.string.doarts_result_draw_exp_inc) + drawExpInc+"  ";
		// Uses the painting experience just set. Kongfu and level-9 title rewards are checked
		// whenever this holds, even if the level is already at maximum and stays unchanged.
		if (mLearnArtFormula.artLevelUp(artsLevel, mPetAttribute.getPaintExp())) {
			if(artsLevel!=mActivitiesArts.getMaxLevel()){//如果不超过最大级别
				isGetDialogShow=true;
				// Pre-increment updates artsLevel and the stored painting level together, e.g. 5
				// to 6.
				mPetAttribute.setPaintLevel(++artsLevel);	
				getDialog.addIconAndText(R.drawable.tag_up,mActivity.getString(R.string.doarts_result_draw_level_inc));
			}
			if(mActivitiesArtsDecorate.isGetDrawKongfu()){
				isGetDialogShow=true;
				Object mKongfu=mActivitiesArtsDecorate.getDrawKongfu();
				getDialogAdd( mKongfu);
				mActivitiesArtsDecorate.saveKongfu(mKongfu);
			}
			if(mActivitiesArtsDecorate.isGetDrawTitleLv9()){
				mActivitiesArtsDecorate.saveTitle();
				isGetDialogShow=true;
	    		PetTitle mPetTitle=mActivitiesArtsDecorate.getTitleLv9();
	    		// Each X in the template is replaced with the new title's name.
	    		getDialog.addIconAndText(R.drawable.tag_new_title, mActivity.getString(R.string.gettitle).replaceAll("X", mPetTitle.getName()));
	    		// The awarded title is also set as the pet's active title.
	    		mPetAttribute.setNowTitleId(mActivitiesArts.getLv9GetTitleId());
			}
		}
		

	}

	@Override
	public void doArts() {
		try {
			// Reset so the flag reflects only this session.
			isGetDialogShow=false;
			// Built anew for each session from the activity row held since construction.
			mActivitiesArtsDecorate=new ActivitiesArtsDecorate(mDataHelper, mActivity, mActivitiesArts);
			mPetAttribute = petAttributedao.queryForId(1);
			money = mPetAttribute.getMoney();
			energy=mPetAttribute.getEnergy();
			drawExp = mPetAttribute.getPaintExp();
			artsLevel = mPetAttribute.getPaintLevel();
			mood = mPetAttribute.getMood();
			// Mood type before any change, compared with the type after the session.
			moodType = MoodValueRes.init().getMoodType(mood);
			toolLevel=mPetTool.getLevel();
			// The cost is taken from the current painting level.
			moneydec = mActivitiesArtsDecorate.getMoneyDec(artsLevel);
			// True runs successDoArts and false runs failDoArts.
			boolean isFail = mLearnArtFormula.isArtsSuccess(money , moneydec);//true表示成功
			if (isFail) {
				successDoArts();
			}else{
				failDoArts();
			}
			// Written to the database right away, unlike the pet row.
			HistoryArts mHistoryArts=historyArtskdao.queryForId(1);//宠物学习画画历史加1
			mHistoryArts.setPaintCount(mHistoryArts.getPaintCount()+1);
			historyArtskdao.update(mHistoryArts);
			// Mood moves only on success, so a failed session never triggers this update.
			if(moodType!=MoodValueRes.init().getMoodType(mood)){//心情值有变就存储
				moodType=MoodValueRes.init().getMoodType(mood);
				MoodValueRes.init().setMoodHistoryCondition(historyConditiondao, moodType);//心情历史加1
			}
			// Runs before the mood-based title and kongfu checks below.
			mHistoryConditionStateCheck.setHistoryCondition();
			if(mHistoryConditionStateCheck.isGetMoodTitle()){//临时称号
				mHistoryConditionStateCheck.saveMoodTitle();
				isGetDialogShow=true;
	        	PetTitle mPetTitle=mHistoryConditionStateCheck.getMoodTitle();
	        	// When the title is null the flag stays set but no row is added.
	        	if(mPetTitle!=null)
	        	getDialog.addIconAndText(R.drawable.tag_new_title,  mActivity.getString(R.string.gettitle).replaceAll("X", mPetTitle.getName()));		
	    	
	        }
			if(mHistoryConditionStateCheck.isGetMoodKongfu()){//临时武功
  	    		isGetDialogShow=true;
  	    		Log.e("isGetMoodKongfu()AAA", isGetDialogShow+"");
  	    		// The kongfu is stored and then shown through getDialogAdd.
  	    		Object kongfuMood=mHistoryConditionStateCheck.getMoodKongfu();
	    		mHistoryConditionStateCheck.saveMoodKongfu(kongfuMood);
	    		getDialogAdd(kongfuMood );	    		
	    	}	
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	
	
	/**
	 * Only the five listed kongfu types add a line; other objects or null add nothing.
	 */
	private void getDialogAdd(Object kongfu ) {
		if(kongfu instanceof KongfuDeathKill){
  			getDialog.addIconAndText(R.drawable.tag_new_kongfu,mActivity.getString(R.string.getkongfu)+((KongfuDeathKill)kongfu).getName());
  		}else if(kongfu instanceof KongfuFist){
  			getDialog.addIconAndText(R.drawable.tag_new_kongfu,mActivity.getString(R.string.getkongfu)+((KongfuFist)kongfu).getName());
  		}else if(kongfu instanceof KongfuHidweapon){
  			getDialog.addIconAndText(R.drawable.tag_new_kongfu,mActivity.getString(R.string.getkongfu)+((KongfuHidweapon)kongfu).getName());
  		}else if(kongfu instanceof KongfuPower){
  			getDialog.addIconAndText(R.drawable.tag_new_kongfu,mActivity.getString(R.string.getkongfu)+((KongfuPower)kongfu).getName());
  		}else if(kongfu instanceof KongfuSword){
  			getDialog.addIconAndText(R.drawable.tag_new_kongfu,mActivity.getString(R.string.getkongfu)+((KongfuSword)kongfu).getName());
  		}
		
	}

	@Override
	public String getResultText() {
		return drawResultText;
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
		// Displays the entries queued during the session; check isGetDialogShow to know whether
		// any exist.
		getDialog.show();
		
	}
	@Override
	public void setResultText(String text){
		drawResultText=text;
	}	
}
