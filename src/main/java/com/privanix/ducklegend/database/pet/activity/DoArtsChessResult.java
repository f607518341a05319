/*
 * Runs one chess practice session for the pet and gathers its outcome. The constructor loads the
 * fixed activity, tool-stat and pet-tool rows once. Each doArts call then reloads pet row 1 and
 * picks success or failure from current money and the level's cost. It charges the cost, and on
 * success raises mood, energy and chess experience and may grant a level, a kongfu or a title.
 * Messages build up in chessResultText and in the shared dialog; the changed pet entity is written
 * only by updataPetAttribute, while history rows are written inside doArts.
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

public class DoArtsChessResult implements DoArtsResult{

	/**
	 * Primary keys used by the constructor: the pet-tool row is looked up by doArtsToolId, and
	 * both the ActivitiesArts and ToolsArts rows by doArtsActivityId.
	 */
	private int doArtsToolId=7;
	private int doArtsActivityId=2;
	/**
	 * doArts only appends to this text and never clears it, so repeated sessions accumulate unless
	 * the caller resets it with setResultText.
	 */
	private String chessResultText = "";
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
	 * Per-session snapshot of the pet's values, refilled at the start of each doArts; the success
	 * and fail steps compute new totals from these snapshots, not by rereading the entity.
	 */
	int money=0,toolLevel=0,artsLevel=0,moneydec=0,mood=0,moodType=0,moodInc=0,energy=0,energyInc=0,chessExp=0,chessExpInc=0;
	/**
	 * Raised whenever a session adds a dialog entry; doArts clears it before anything else.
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
	 * Any SQLException is printed and swallowed, so every field assigned after the failing call
	 * stays null.
	 */
	public DoArtsChessResult(DataHelper mDataHelper,Activity mActivity, ConfirmTypeDialog getDialog) {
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
	 * Even a failed session costs money: moneyDec gets the planned cost and current money, and its
	 * result is taken off the snapshot money.
	 */
	private void failDoArts() throws SQLException{//失败
		chessResultText+=mActivity.getString(R.string.doarts_result_chess_dis_fail)+"  ";
		chessResultText+=mActivity.getString(R.string.doarts_result_dis_money)+"  ";
		moneydec=mLearnArtFormula.moneyDec(moneydec, money);
		mPetAttribute.setMoney(money-moneydec);
	}
	private void successDoArts() throws SQLException{//成功

		chessResultText += mActivity.getString(R.string.doarts_result_dis_money) + "  ";
		moneydec = mLearnArtFormula.moneyDec(moneydec, money);
		mPetAttribute.setMoney(money - moneydec);
		
		// The field mood is updated as well as the entity, so doArts can compare mood types after
		// this step.
		moodInc = mLearnArtFormula.moodInc();
		mood += moodInc;
		mPetAttribute.setMood(mood);

		chessResultText += mActivity.getString(R.string.doarts_result_inc_money) + "  ";
		// Energy and experience gains are first derived by the decorator from the tool stats and
		// the pet tool's level, then passed through the formula.
		energyInc = mLearnArtFormula.energyInc(mActivitiesArtsDecorate.energyInc(mToolsArts,toolLevel));
		mPetAttribute.setEnergy(energy + energyInc);
		
		chessResultText += mActivity.getString(R.string.doarts_result_inc_energy) + energyInc+"  ";
		chessExpInc = mLearnArtFormula.expInc(mActivitiesArtsDecorate.expInc(mToolsArts, toolLevel));
		mPetAttribute.setChessExp(chessExp + chessExpInc);
		
		chessResultText += mActivity.getString(R.string.doarts_result_chess_exp_inc) + chessExpInc+"  ";
		// The level check reads the experience just stored. The kongfu and level-9 title checks
		// sit inside this block but outside the max-level test, so they run on each qualifying
		// check even when the level is not raised.
		if (mLearnArtFormula.artLevelUp(artsLevel, mPetAttribute.getChessExp())) {
			if(artsLevel!=mActivitiesArts.getMaxLevel()){//如果不超过最大级别
				isGetDialogShow=true;
				// Pre-increment keeps artsLevel and the stored level equal, e.g. 3 becomes 4 in
				// both.
				mPetAttribute.setChessLevel(++artsLevel);	
				getDialog.addIconAndText(R.drawable.tag_up,mActivity.getString(R.string.doarts_result_chess_level_inc));
			}
			if(mActivitiesArtsDecorate.isGetChessKongfu()){
				isGetDialogShow=true;
				Object mKongfu=mActivitiesArtsDecorate.getChessKongfu();
				getDialogAdd( mKongfu);
				mActivitiesArtsDecorate.saveKongfu(mKongfu);
			}
			if(mActivitiesArtsDecorate.isGetChessTitleLv9()){
				mActivitiesArtsDecorate.saveTitle();
				isGetDialogShow=true;
  	    		PetTitle mPetTitle=mActivitiesArtsDecorate.getTitleLv9();
  	    		// replaceAll swaps each X in the template for the title name.
  	    		getDialog.addIconAndText(R.drawable.tag_new_title, mActivity.getString(R.string.gettitle).replaceAll("X", mPetTitle.getName()));
  	    		// The level-9 title also becomes the pet's current title.
  	    		mPetAttribute.setNowTitleId(mActivitiesArts.getLv9GetTitleId());
			}
		}
		
	}

	@Override
	public void doArts() {
		try {
			// Cleared so a flag from an earlier session does not carry over.
			isGetDialogShow=false;
			// A new decorator each session, built on the activity row loaded once in the
			// constructor.
			mActivitiesArtsDecorate=new ActivitiesArtsDecorate(mDataHelper, mActivity, mActivitiesArts);
			mPetAttribute = petAttributedao.queryForId(1);
			money = mPetAttribute.getMoney();
			energy=mPetAttribute.getEnergy();
			chessExp = mPetAttribute.getChessExp();
			artsLevel = mPetAttribute.getChessLevel();
			mood = mPetAttribute.getMood();
			// Mood category before the session, kept to detect a change afterwards.
			moodType = MoodValueRes.init().getMoodType(mood);
			toolLevel=mPetTool.getLevel();
			// The cost depends on the current chess level.
			moneydec = mActivitiesArtsDecorate.getMoneyDec(artsLevel);
			// A true result selects successDoArts, false selects failDoArts.
			boolean isFail = mLearnArtFormula.isArtsSuccess(money , moneydec);//true表示成功
			if (isFail) {
				successDoArts();
			}else{
				failDoArts();
			}
			// This history row is saved immediately, whereas the pet row waits for
			// updataPetAttribute.
			HistoryArts mHistoryArts=historyArtskdao.queryForId(1);//宠物下棋历史加1
			mHistoryArts.setChessCount(mHistoryArts.getChessCount()+1);
			historyArtskdao.update(mHistoryArts);
			// Only the success path changes mood, so a failed session never records a mood change
			// here.
			if(moodType!=MoodValueRes.init().getMoodType(mood)){//心情值有变就存储
				moodType=MoodValueRes.init().getMoodType(mood);
				MoodValueRes.init().setMoodHistoryCondition(historyConditiondao, moodType);//心情历史加1
  		    }
			// Called before the mood title and mood kongfu checks that follow.
			mHistoryConditionStateCheck.setHistoryCondition();
			if(mHistoryConditionStateCheck.isGetMoodTitle()){//临时称号
				mHistoryConditionStateCheck.saveMoodTitle();
				isGetDialogShow=true;
  	        	PetTitle mPetTitle=mHistoryConditionStateCheck.getMoodTitle();
  	        	// A null title leaves the flag set but adds no dialog row.
  	        	if(mPetTitle!=null)
  	        	getDialog.addIconAndText(R.drawable.tag_new_title,  mActivity.getString(R.string.gettitle).replaceAll("X", mPetTitle.getName()));		
  	    	
  	        }
			if(mHistoryConditionStateCheck.isGetMoodKongfu()){//临时武功
  	    		isGetDialogShow=true;
  	    		Log.e("isGetMoodKongfu()AAA", isGetDialogShow+"");
  	    		// The mood kongfu is saved first, then announced through getDialogAdd.
  	    		Object kongfuMood=mHistoryConditionStateCheck.getMoodKongfu();
  	    		mHistoryConditionStateCheck.saveMoodKongfu(kongfuMood);
  	    		getDialogAdd(kongfuMood );	    		
  	    	}	
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	
	
	
	/**
	 * Adds a line for the five known kongfu types; any other object, null included, adds nothing.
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
		return chessResultText;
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
		// Shows the entries added during the session; isGetDialogShow tells whether there are any.
		getDialog.show();
		
	}	
	@Override
	public void setResultText(String text){
		chessResultText=text;
	}
}
