/*
 * Resolves one cleaning chore for the pet. doWork loads the pet's attributes and rolls for failure
 * against its energy and mood, then runs the fail, hurt or success branch. Each branch appends
 * result text, lowers mood and energy in memory and may raise stats. doWork then bumps the
 * cleaning and condition history counters and queues any new titles or kongfu on the shared
 * dialog. State such as mood, energy, the loaded PetAttribute and the isGetDialogShow flag is
 * shared through fields. petAttributedao.update runs only in updataPetAttribute, so callers must
 * invoke it after doWork to keep the pet's changes.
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

/**
 * Description  打扫结果的处理
 * 1.读取数据库的数据
 * 2.处理数据(失败)
 * 3.处理数据(成功)
 * 4.写入数据库；
 * 5.增加历史记录
 * 6.增加历史情景
 */
public class WorkCleanResult implements WorkResult{
    /**
     * Grows on every doWork, with each label followed by two spaces. Nothing here clears it, so a
     * caller that reuses this object resets it through setResultText.
     */
    private String cleanResultText = "";
    
    /**
     * Row id 1 is used to look up the activity definition, the tool definition and the pet's owned
     * tool for cleaning.
     */
    private int workToolId = 1;

    private DataHelper mDataHelper = null;
    
    //数据库操作
    private Dao<PetAttribute, Integer> petAttributedao;
    private Dao<PetTool, Integer> petTooldao;
    private Dao<ToolsWork, Integer> toolWorkdao;
    private Dao<ActivitiesWork, Integer> activitiesWorkdao;
    private Dao<HistoryWork, Integer> historyWorkkdao;
    private Dao<HistoryCondition, Integer> historyConditiondao;
    
    private ActivitiesWork mActivitiesWork = null; //活动基础属性
    private ToolsWork mToolsWork = null; //工具基础属性
    private PetAttribute mPetAttribute = null; //小鸭属性
    
    private PetToolsWorkDaoDecorate mPetToolsWorkDaoDecorate = null;
    
    //工作计算公式
    private ChoreFormula mChoreFormula = new ChoreFormula();
    
    //获得提示框
    private ConfirmTypeDialog getDialog = null;
    
    //历史工作判断
    private HistoryWorkStateCheck mHistoryWorkStateCheck = null; 

	private Activity mActivity = null;
	
	/**
	 * Refreshed before the title and kongfu checks in both hurtWork and doWork.
	 */
	HistoryConditionStateCheck mHistoryConditionStateCheck = null;
	//mood 心情值
	int mood = 0;
	//energy 体力值
	int energy = 0;
	
	/**
	 * Mood category taken at the start of doWork, before any branch lowers mood. It is compared
	 * afterwards to detect a category change.
	 */
	int moodType = 0;

	private boolean isGetDialogShow = false;
    
    /**
     * Fetches every DAO and loads the activity and tool rows once. A SQLException is only printed,
     * and any field after the failing query, including getDialog, stays null.
     */
    public WorkCleanResult(DataHelper mDataHelper,Activity mActivity,ConfirmTypeDialog getDialog){
    	try {
    		this.mActivity = mActivity;
    		this.mDataHelper = mDataHelper;
    		petAttributedao = mDataHelper.getPetAttribute();
    		petTooldao = mDataHelper.getPetTool();
    		toolWorkdao = mDataHelper.getToolsWork();
    		activitiesWorkdao = mDataHelper.getActivitiesWorkDao(); 
    		historyWorkkdao = mDataHelper.historyWorkDao();
    		historyConditiondao = mDataHelper.historyConditionDao();
    		
    		mPetToolsWorkDaoDecorate = new PetToolsWorkDaoDecorate(petTooldao);
    		
    		//装饰历史事件判断
    		mHistoryWorkStateCheck = new HistoryWorkStateCheck(mDataHelper, mActivity);
    		//装饰情景状态
    		mHistoryConditionStateCheck = new HistoryConditionStateCheck(mDataHelper, mActivity);
    		 
    		//打扫活动的数据
        	mActivitiesWork = activitiesWorkdao.queryForId(workToolId);
           	
        	//打扫工具的数据
    		mToolsWork = toolWorkdao.queryForId(workToolId);
    		
    		this.getDialog = getDialog;
       		
			} catch (SQLException e) {
				e.printStackTrace();
			}  
    	}
    
	  
	/*
	 * 工作失败 扣除 心情和体力
	 */
    private void failWork() throws SQLException{
    	
    	//如果是真,工作获得伤害
		boolean isHurt = RandomGen.nextBoolean(mChoreFormula.hurtRate());
		
		// The hurt roll happens only after a failure. A hurt replaces the plain failure penalty
		// instead of adding to it.
		if (isHurt) {
			hurtWork();
		} else {
			cleanResultText = cleanResultText + mActivity.getString(R.string.work_result_dis_fail)
							    + "  ";
			
			cleanResultText = cleanResultText + mActivity.getString(R.string.work_result_dis_mood)
											   + "  ";
			
			cleanResultText = cleanResultText + mActivity.getString(R.string.work_result_dis_energy)
							    + "  ";
			// Each decrement is derived from the current value, and the result is set on the
			// in-memory attribute only.
			mood -= mChoreFormula.moodDec(mood);
			energy -= mChoreFormula.energyDec(energy);
			
			mPetAttribute.setMood(mood);
			mPetAttribute.setEnergy(energy);
			
		}
	}
	  
	/*
	 * 工作成功
	 * 1.增加金钱和冷静经验值
	 * 2.扣除体力和心情
	 * 3.判断冷静值是否升级
	 */
	  private void successWork() throws SQLException{ 
			cleanResultText = cleanResultText + mActivity.getString(R.string.work_result_dis_mood)
							  + "  ";
			cleanResultText = cleanResultText + mActivity.getString(R.string.work_result_dis_energy)
					 		  + "  ";
		  
			// If the pet owns no cleaning tool, the money and experience rewards are skipped. Mood
			// and energy are still reduced, and the level-up check still runs.
			PetTool mPetTool = mPetToolsWorkDaoDecorate.getPetToolsWork(workToolId);
			if (mPetTool != null) {
			int toolLevel = mPetTool.getLevel();
			//1.增加金钱
			int moneyInc = mChoreFormula.moneyInc(mood, mActivitiesWork.getMoneyInc(),
					ToolsWorkDecorate.init().getToolWorkInc(toolLevel,mToolsWork));
			
			// Money is capped at the maximum. For example, with money 90, maximum 100 and an
			// increase of 20, money becomes 100 and no money text is appended.
			if (mPetAttribute.getMoney() + moneyInc <= mPetAttribute.getMaxMoney()) {	
			mPetAttribute.setMoney(mPetAttribute.getMoney() + moneyInc);
			cleanResultText = cleanResultText + mActivity.getString(R.string.work_result_dis_money)
							    + moneyInc + "  ";
			} else {
				mPetAttribute.setMoney(mPetAttribute.getMaxMoney());	
			}

			//2.增加冷静经验值
			
			int enduranceExpInc = mChoreFormula.enduranceExpInc(mood,
					mActivitiesWork.getResistanceInc(),
					ToolsWorkDecorate.init().getToolWorkInc(toolLevel,mToolsWork));
			Log.e("test",""+enduranceExpInc);
			// Experience accumulates here. The level-up check below raises resistance without
			// lowering this experience.
			mPetAttribute.setResistanceExp(mPetAttribute.getResistanceExp() + enduranceExpInc);
			
			cleanResultText = cleanResultText +mActivity.getString(R.string.work_result_dis_resistance_exp)
							 + enduranceExpInc + "  ";
			}
			//扣除体力和心情
			mood -= mChoreFormula.moodDec(mood);
			energy -= mChoreFormula.energyDec(energy);
				
			mPetAttribute.setMood(mood);
			mPetAttribute.setEnergy(energy);
			
			Log.e("test6",""+isGetDialogShow);
	
			//判断是否升级
			Log.e("test7",""+mPetAttribute.getResistance());
			Log.e("test8",""+mPetAttribute.getResistanceExp());
			// On level-up, resistance rises by exactly one and a level-up entry is queued on the
			// dialog.
			if (mChoreFormula.attLevelUp(mPetAttribute.getResistance(), mPetAttribute.getResistanceExp())) {
				mPetAttribute.setResistance(mPetAttribute.getResistance() + 1);
				
				isGetDialogShow = true;
				getDialog.addIconAndText(R.drawable.tag_up, mActivity
				.getString(R.string.work_result_dis_resistance));
			}
			Log.e("test7",""+isGetDialogShow);

	}   

	//工作伤害
	/*
	 *1.扣除心情和体力，记录受伤
	 *2.受伤次数++
	 *3.检查是否获得新的称号
	 *4.检查是否获得新的武功
	 */
	private void hurtWork() throws SQLException  {
		cleanResultText = cleanResultText +  mActivity.getString(R.string.work_result_dis_hurt)
						+"  ";
	    cleanResultText = cleanResultText + mActivity.getString(R.string.work_result_dis_mood)
						  + "  ";
	    cleanResultText = cleanResultText + mActivity.getString(R.string.work_result_dis_energy)
							+ "  ";
	    // A hurt uses the larger-named moodHurtDec for mood but the same energyDec as an ordinary
	    // failure.
	    mood -= mChoreFormula.moodHurtDec(mood);
		energy -= mChoreFormula.energyDec(energy);

		mPetAttribute.setMood(mood);
		mPetAttribute.setEnergy(energy);
		//受重伤，并记录
		mPetAttribute.setHealth(false);
		mPetAttribute.setHurtTime(System.currentTimeMillis());
		// The condition row id 1 is written at once, unlike the pet attributes.
		HistoryCondition mHistoryCondition = historyConditiondao.queryForId(1);
		mHistoryCondition.setHurtCount(mHistoryCondition.getHurtCount() + 1);
		historyConditiondao.update(mHistoryCondition);
		// Runs after the hurt count is saved and before the title and kongfu checks.
		mHistoryConditionStateCheck.setHistoryCondition();
		if (mHistoryConditionStateCheck.isGetHurtTitle()) {
			mHistoryConditionStateCheck.saveHurtTitle();
			
			isGetDialogShow = true;
			PetTitle mPetTitle = mHistoryConditionStateCheck.getHurtTitle();
			 // The dialog flag is already set even when no title object comes back.
			 if (mPetTitle != null) {
			 getDialog.addIconAndText(
					R.drawable.tag_new_title,
					mActivity.getString(R.string.gettitle).replaceAll("X",
				    mPetTitle.getName()));
				
				//更新称号
				mPetAttribute.setNowTitleId(mPetTitle.getId());
			 }
		}
		if (mHistoryConditionStateCheck.isGetHurtKongfu()) {
			
			isGetDialogShow = true;
			
			// getHurtKongfu is called twice: once for the object that is saved and again for the
			// one that is displayed.
			Object kongfuHurt = mHistoryConditionStateCheck.getHurtKongfu();
			mHistoryConditionStateCheck.saveHurtKongfu(kongfuHurt);
			
			Object mKongfu = mHistoryConditionStateCheck.getHurtKongfu();
			getDialogAdd(mKongfu);
			
		}
	  }   
	  
	   
	  
	/*
	 *1.读取小鸭属性，判定成功或失败
	 *2.打扫次数更新，检查武功和称号
	 *3.心情状态变化，更新历史情景
	 *4.历史情景心情称号和武功检查
	 */ 
	@Override
	public void doWork(){
		try {
			// Reset per chore so the flag reflects only rewards from this call.
			isGetDialogShow = false;
		
			// The pet row id 1 is reloaded on each call, replacing the previous object. Edits from
			// an earlier call are lost unless updataPetAttribute ran in between.
			mPetAttribute = petAttributedao.queryForId(1);
			mood = mPetAttribute.getMood();
			energy = mPetAttribute.getEnergy();
			moodType = MoodValueRes.init().getMoodType(mood);
			Log.e("moodType1", ""+moodType);
			Log.e("mood1", ""+mood);
			//1.随机事件
			//2.判断是否成功
			boolean isFail = RandomGen.nextBoolean(mChoreFormula.failRate(energy, mood));
			//3.判定后处理
			if (isFail) {
				failWork();
			} else {
				successWork();
			}
			Log.e("test1",""+isGetDialogShow);

		     HistoryWork mHistoryWork = historyWorkkdao.queryForId(1);
		     // The clean count rises on every chore, whether it fails, hurts or succeeds.
		     mHistoryWork.setCleanCount(mHistoryWork.getCleanCount() + 1);
		     historyWorkkdao.update(mHistoryWork);
			 // Runs after the count is saved and before the clean kongfu and title checks.
			 mHistoryWorkStateCheck.setHistoryWork();
			 
			 if (mHistoryWorkStateCheck.isGetCleanKongfu()) {
				isGetDialogShow = true;
				
				Object kongfuMood = mHistoryWorkStateCheck.getCleanKongfu();
				mHistoryWorkStateCheck.saveCleanKongfu(kongfuMood);
				
				Object mKongfu = mHistoryWorkStateCheck.getCleanKongfu();
				getDialogAdd(mKongfu);
			}
			 Log.e("test2",""+isGetDialogShow);
		   if (mHistoryWorkStateCheck.isGetCleanTitle()) {
				mHistoryWorkStateCheck.saveCleanTitle();
				
				isGetDialogShow = true;
				//更新称号
				PetTitle mPetTitle = mHistoryWorkStateCheck.getCleanTitle();
				if (mPetTitle != null) {
				  getDialog.addIconAndText(R.drawable.tag_new_title,
							mActivity.getString(R.string.gettitle)
							.replaceAll("X", mPetTitle.getName()));
				  
				  mPetAttribute.setNowTitleId(mPetTitle.getId());
				}
			}
			 Log.e("test3",""+isGetDialogShow);
			 
			//心情状态变化
			
			if (moodType != MoodValueRes.init().getMoodType(mood)) {
				moodType = MoodValueRes.init().getMoodType(mood);
				MoodValueRes.init().setMoodHistoryCondition(historyConditiondao,
						moodType);
			}
			mHistoryConditionStateCheck.setHistoryCondition();
			
			if (mHistoryConditionStateCheck.isGetMoodTitle()) {
				mHistoryConditionStateCheck.saveMoodTitle();
				
				isGetDialogShow = true;
				PetTitle mPetTitle = mHistoryConditionStateCheck.getMoodTitle();
				// Unlike clean and hurt titles, a mood title does not change the pet's current
				// title id.
				if (mPetTitle != null) {
					getDialog.addIconAndText(R.drawable.tag_new_title,
							mActivity.getString(R.string.gettitle).replaceAll(
									"X", mPetTitle.getName()));
				}
			}
			if (mHistoryConditionStateCheck.isGetMoodKongfu()) {
				isGetDialogShow = true;
				
				Log.e("isGetMoodKongfu()AAA",""+isGetDialogShow);
				
				Object kongfuMood = mHistoryConditionStateCheck.getMoodKongfu();

				mHistoryConditionStateCheck.saveMoodKongfu(kongfuMood);
				
				// Displays the same object it saved, whereas the clean and hurt paths fetch the
				// kongfu again before display.
				getDialogAdd(kongfuMood);
			  }
			
			
		} catch (SQLException e) {
			e.printStackTrace();
		}
		 
	}  
	
	/**
	 * Queues a "new kongfu" entry with the name of whichever of the five kongfu types the object
	 * is. A null or any other type adds nothing.
	 */
	private void getDialogAdd(Object kongfu) {
		
		if (kongfu != null) {
			if(kongfu instanceof KongfuDeathKill) {
				getDialog.addIconAndText(R.drawable.tag_new_kongfu, 
					mActivity.getString(R.string.getkongfu) + ((KongfuDeathKill) kongfu).getName());
			} else if (kongfu instanceof KongfuFist) {
				getDialog.addIconAndText(R.drawable.tag_new_kongfu, 
						mActivity.getString(R.string.getkongfu) + ((KongfuFist) kongfu).getName());
			} else if (kongfu instanceof KongfuHidweapon) {
				getDialog.addIconAndText(R.drawable.tag_new_kongfu, 
						mActivity.getString(R.string.getkongfu) + ((KongfuHidweapon) kongfu).getName());
			}else if (kongfu instanceof KongfuPower) {
				getDialog.addIconAndText(R.drawable.tag_new_kongfu, 
						mActivity.getString(R.string.getkongfu) + ((KongfuPower) kongfu).getName());
			} else if (kongfu instanceof KongfuSword) {
				getDialog.addIconAndText(R.drawable.tag_new_kongfu, 
						mActivity.getString(R.string.getkongfu) + ((KongfuSword) kongfu).getName());
			}
		}
		
	}
 
	@Override
	public String getResultText(){
		return cleanResultText;
	} 

	/**
	 * doWork resets this flag to false when it starts, so a value set here lasts only until the
	 * next chore.
	 */
	public void setGetDialogShow(boolean isGetDialogShow) {
		this.isGetDialogShow = isGetDialogShow;
	}
	
	@Override
	public boolean isGetDialogShow() {		
		return isGetDialogShow;
	}

	@Override
	public void updataPetAttribute() {

		try {
			// Writes the in-memory mood, energy, money, experience, health and title back to the
			// pet row. Before the first doWork, mPetAttribute is still null.
			petAttributedao.update(mPetAttribute);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	} 

	@Override
	public void dialogShow() {	
		// Shows every entry queued on this dialog by the branches and checks above.
		getDialog.show();
	}

	@Override
	public void setResultText(String text) {
		cleanResultText = text;
	}

}
