/*
 * Runs one delivery job for the pet and records what came of it. doWork reloads the pet's
 * attributes from row 1 and rolls for failure. On failure it rolls again for injury; on success it
 * may pay money and agility experience. It then raises the history counters, whose checks can
 * unlock titles and kongfu that are queued as entries in the confirm dialog. Mood and energy are
 * kept in shared fields that the branch methods read and lower. Attribute changes are only staged
 * in memory until updataPetAttribute writes them, and the result text keeps growing across runs
 * until setResultText replaces it.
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

public class WorkDeliverResult implements WorkResult{
	
	private Dao<PetAttribute, Integer> petAttributedao;
	private Dao<PetTool, Integer> petTooldao;
	private Dao<ToolsWork, Integer> toolWorkdao;
	private Dao<ActivitiesWork, Integer> activitiesWorkdao;
	private Dao<HistoryWork, Integer> historyWorkkdao;
	private Dao<HistoryCondition, Integer> historyConditiondao;
	
	/**
	 * Each branch appends its messages here, separated by two spaces. doWork never clears this
	 * text.
	 */
	private String deliverResultText="";

	/**
	 * The same id keys three lookups: the ActivitiesWork row, the ToolsWork row and the pet's
	 * owned tool.
	 */
	private int workToolId=3;//送货编号
	
	private DataHelper mDataHelper=null;
	
	private ActivitiesWork mActivitiesWork=null;
	private ToolsWork mToolsWork=null;
	private PetAttribute mPetAttribute=null; //所有可能变动的宠物属性值
	
	private PetToolsWorkDaoDecorate mPetToolsWorkDaoDecorate=null;
	
	private ChoreFormula mChoreFormula=new ChoreFormula();
	
	private ConfirmTypeDialog getDialog=null;
	
	private HistoryWorkStateCheck mHistoryWorkStateCheck=null;
	
	private Activity mActivity=null;
	
	HistoryConditionStateCheck mHistoryConditionStateCheck=null;
	
	
	/**
	 * These are working copies taken from mPetAttribute in doWork. The branch methods lower them
	 * and write them back through setters.
	 */
	int mood=0;
	int energy=0;
	int moodType=0;
	
	/**
	 * doWork resets this flag, and any title or kongfu check that passes sets it.
	 */
	private boolean isGetDialogShow=false;
	
	/**
	 * Takes every DAO from the DataHelper and loads the activity and tool rows for workToolId. An
	 * SQLException is only printed, so any field assigned after the failing call stays null.
	 */
	public WorkDeliverResult(DataHelper mDataHelper,Activity activity,ConfirmTypeDialog dialog) {
		try {
			this.mActivity=activity;
			this.mDataHelper = mDataHelper;
			this.petAttributedao = mDataHelper.getPetAttribute();
			this.petTooldao = mDataHelper.getPetTool();
			this.toolWorkdao = mDataHelper.getToolsWork();
			this.activitiesWorkdao = mDataHelper.getActivitiesWorkDao();
			this.historyWorkkdao = mDataHelper.historyWorkDao();
			this.historyConditiondao = mDataHelper.historyConditionDao();
			mPetToolsWorkDaoDecorate = new PetToolsWorkDaoDecorate(this.petTooldao);
			
			mHistoryWorkStateCheck = new HistoryWorkStateCheck(mDataHelper, activity);
			
			mHistoryConditionStateCheck=new HistoryConditionStateCheck(mDataHelper, activity);
			
			this.getDialog=dialog;

			this.mActivitiesWork = activitiesWorkdao.queryForId(workToolId);
			this.mToolsWork = toolWorkdao.queryForId(workToolId);
			
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	//送货失败情况处理
	private void failWork() throws SQLException {
		// The injury roll only happens after a failed delivery. Only the non-injury path adds the
		// plain failure text.
		boolean isHurt=RandomGen.nextBoolean(mChoreFormula.hurtRate());//概率判定是否受伤
		
		if (isHurt) {
			hurtWork();
		}else {
			deliverResultText+=mActivity.getString(R.string.work_result_dis_fail)+"  ";
			deliverResultText+=mActivity.getString(R.string.work_result_dis_mood)+"  ";
			deliverResultText+=mActivity.getString(R.string.work_result_dis_energy)+"  ";
			// moodDec and energyDec get the current value and return how much to subtract from it.
			mood-=mChoreFormula.moodDec(mood);//心情减少值
			energy-=mChoreFormula.energyDec(energy);//体力减少值
			mPetAttribute.setMood(mood);
			mPetAttribute.setEnergy(energy);
		}
	}

	//送货成功获得相关奖励
	private void successWork() throws SQLException {

		// The mood and energy messages are added on every success, even when no reward is paid.
		deliverResultText+=mActivity.getString(R.string.work_result_dis_mood)+"  ";
		deliverResultText+=mActivity.getString(R.string.work_result_dis_energy)+"  ";
		// Money and agility experience are paid only when the pet owns the delivery tool. Without
		// it, a success only costs mood and energy.
		PetTool mPetTool=mPetToolsWorkDaoDecorate.getPetToolsWork(workToolId);//查询是否有该工具
		if (mPetTool!=null) {//已有该工具，工具等级影响收益(收益是指工资和属性经验等)			
			int toolLevel=mPetTool.getLevel();
			// The tool's level bonus from getToolWorkInc scales both the pay here and the agility
			// experience below.
			int moneyInc=mChoreFormula.moneyInc(mood, mActivitiesWork.getMoneyInc(), ToolsWorkDecorate.init().getToolWorkInc(toolLevel, mToolsWork));//收益算法
			// Money is capped at its maximum. For example, with money 90, a maximum of 100 and a
			// gain of 20, the total of 110 is too high, so money becomes 100 and no money message
			// is added.
			if ((mPetAttribute.getMoney()+moneyInc)<=mPetAttribute.getMaxMoney()) {//范围内 根据工资影响值增加
				mPetAttribute.setMoney(mPetAttribute.getMoney()+moneyInc);
				deliverResultText+=mActivity.getString(R.string.work_result_dis_money)+moneyInc+"  ";
			}else {//超范围  工资等于最大工资
				mPetAttribute.setMoney(mPetAttribute.getMaxMoney());
			}	
			
			int agileExpInc=mChoreFormula.agileExpInc(mood, mActivitiesWork.getAgilityInc(), ToolsWorkDecorate.init().getToolWorkInc(toolLevel, mToolsWork));
			Log.e("test",""+agileExpInc);
			mPetAttribute.setAgilityExp(mPetAttribute.getAgilityExp()+agileExpInc);
			deliverResultText+=mActivity.getString(R.string.work_result_dis_agility_exp)+agileExpInc+"  ";
			
		}

		// These reductions come after the rewards, so the rewards are worked out from the mood
		// before it drops.
		mood-=mChoreFormula.moodDec(mood);//心情减少值								
 		energy-=mChoreFormula.energyDec(energy);//体力减少值
		mPetAttribute.setMood(mood);
		mPetAttribute.setEnergy(energy);

		 //属性升级判定
		
		if (mChoreFormula.attLevelUp(mPetAttribute.getAgility(), mPetAttribute.getAgilityExp())) {//判定升级		
			mPetAttribute.setAgility(mPetAttribute.getAgility()+1);
			
			isGetDialogShow=true;
			
			getDialog.addIconAndText(R.drawable.tag_up, mActivity.getString(R.string.work_result_dis_agility));
		}
		
	}

	//送货受伤情况处理 各项减少
	private void hurtWork() throws SQLException {
		// An injury uses moodHurtDec instead of moodDec. It also marks the pet unhealthy and
		// stamps the injury time.
		deliverResultText+=mActivity.getString(R.string.work_result_dis_hurt)+"  ";
		deliverResultText+=mActivity.getString(R.string.work_result_dis_mood)+"  ";
		deliverResultText+=mActivity.getString(R.string.work_result_dis_energy)+"  ";
		mood-=mChoreFormula.moodHurtDec(mood);
		energy-=mChoreFormula.energyDec(energy);
		mPetAttribute.setMood(mood);
		mPetAttribute.setEnergy(energy);
		mPetAttribute.setHealth(false);
		mPetAttribute.setHurtTime(System.currentTimeMillis());
		// Condition history row 1 is incremented and saved before setHistoryCondition, so the
		// title and kongfu checks see the new injury count.
		HistoryCondition mHistoryCondition = historyConditiondao.queryForId(1);
		mHistoryCondition.setHurtCount(mHistoryCondition.getHurtCount()+1);
		historyConditiondao.update(mHistoryCondition);
		mHistoryConditionStateCheck.setHistoryCondition();
		// The flag is set even if getHurtTitle returns null. A non-null injury title also becomes
		// the pet's current title.
		if (mHistoryConditionStateCheck.isGetHurtTitle()) {//受伤称号
			
			mHistoryConditionStateCheck.saveHurtTitle();
			
			isGetDialogShow=true;
			
			PetTitle mPetTitle = mHistoryConditionStateCheck.getHurtTitle();
			
			if (mPetTitle!=null) {
				mPetAttribute.setNowTitleId(mPetTitle.getId());
				getDialog.addIconAndText(R.drawable.tag_new_title,mActivity.getString(R.string.gettitle).replaceAll("X", mPetTitle.getName()));
			}	
		}
		
		if (mHistoryConditionStateCheck.isGetHurtKongfu()) {//提示受伤，获得功夫
			
			isGetDialogShow=true;
			
			// getHurtKongfu is called once to get the kongfu to save, then called again after the
			// save; the second result is the one shown in the dialog.
			Object kongfuHurt=mHistoryConditionStateCheck.getHurtKongfu();
			mHistoryConditionStateCheck.saveHurtKongfu(kongfuHurt);
			
			Object mKongfu=mHistoryConditionStateCheck.getHurtKongfu();
			
			getDialogAdd(mKongfu);
		}
		
	}
	
	
	@Override
	public void doWork() {
		try {
			
			// Reloading row 1 throws away any changes from an earlier run that updataPetAttribute
			// did not save.
			isGetDialogShow=false;
			this.mPetAttribute = petAttributedao.queryForId(1);
			mood=mPetAttribute.getMood();
			energy=mPetAttribute.getEnergy();
			// The mood type is taken before the work so it can be compared with the mood type
			// afterwards.
			moodType=MoodValueRes.init().getMoodType(mood);//获取心情类型
			
			// failRate turns the current energy and mood into a probability, and RandomGen rolls
			// against it.
			boolean isFail=RandomGen.nextBoolean(mChoreFormula.failRate(energy,mood));//概率判定是否失败
            if (isFail) {
				failWork();
			}else {
				successWork();
			}
            
            // The delivery count goes up whether the delivery failed or succeeded.
            HistoryWork mHistoryWork = historyWorkkdao.queryForId(1);
            mHistoryWork.setDeliverCount(mHistoryWork.getDeliverCount()+1);
            historyWorkkdao.update(mHistoryWork);
            mHistoryWorkStateCheck.setHistoryWork();
            if (mHistoryWorkStateCheck.isGetDeliverKongfu()) {
            	
            	isGetDialogShow=true;
            	
            	Object kongfuMood=mHistoryWorkStateCheck.getDeliverKongfu();
            	mHistoryWorkStateCheck.saveDeliverKongfu(kongfuMood);
            	
            	Object mKongfu=mHistoryWorkStateCheck.getDeliverKongfu();
            	
            	getDialogAdd(mKongfu);
			}
            if (mHistoryWorkStateCheck.isGetDeliverTitle()) {//物流称号
            	
            	mHistoryWorkStateCheck.saveDeliverTitle();
            	
            	isGetDialogShow=true;

            	PetTitle mPetTitle = mHistoryWorkStateCheck.getDeliverTitle();
            	if (mPetTitle!=null) {
            		getDialog.addIconAndText(R.drawable.tag_new_title,mActivity.getString(R.string.gettitle).replaceAll("X", mPetTitle.getName()));
            		// Like the injury title, a delivery title becomes the current title. The mood
            		// title below is only announced.
            		mPetAttribute.setNowTitleId(mPetTitle.getId());
            	}
			}
            
            // The mood history is updated only when the drop moves mood into a different type.
            if (moodType!=MoodValueRes.init().getMoodType(mood)) {//心情属性改变
            	moodType=MoodValueRes.init().getMoodType(mood);
            	MoodValueRes.init().setMoodHistoryCondition(historyConditiondao, moodType);//更新心情历史记录
			}
            // The condition history is reloaded so the mood title and mood kongfu checks see the
            // update just written.
            mHistoryConditionStateCheck.setHistoryCondition();
            if (mHistoryConditionStateCheck.isGetMoodTitle()) {//情绪称号
            	
            	mHistoryConditionStateCheck.saveMoodTitle();
            	
            	isGetDialogShow=true;
            	
            	PetTitle mPetTitle = mHistoryConditionStateCheck.getMoodTitle();
            	if (mPetTitle!=null) {
            		getDialog.addIconAndText(R.drawable.tag_new_title,mActivity.getString(R.string.gettitle).replaceAll("X", mPetTitle.getName()));
            	}
            	
            }
            if (mHistoryConditionStateCheck.isGetMoodKongfu()) {
            	
            	isGetDialogShow=true;
            	
            	Log.e("isGetMoodKongfu()AAA",""+isGetDialogShow);
            	
            	Object kongfuMood=mHistoryConditionStateCheck.getMoodKongfu();
            	mHistoryConditionStateCheck.saveMoodKongfu(kongfuMood);
            	
            	// Unlike the injury and delivery paths, this shows the same object that was saved,
            	// with no second lookup.
            	getDialogAdd(kongfuMood);
            }

		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	

	/**
	 * Adds a dialog entry for any of the five kongfu types, using one icon and the getkongfu text
	 * followed by the kongfu's name. A null value or any other type adds nothing.
	 */
	private void getDialogAdd(Object kongfu) {
		if (kongfu!=null) {
			if (kongfu instanceof KongfuDeathKill) {
				
				getDialog.addIconAndText(R.drawable.tag_new_kongfu,mActivity.getString(R.string.getkongfu)+((KongfuDeathKill)kongfu).getName());
				
			}else if (kongfu instanceof KongfuFist) {
				
				getDialog.addIconAndText(R.drawable.tag_new_kongfu,mActivity.getString(R.string.getkongfu)+((KongfuFist)kongfu).getName());
						
			}else if (kongfu instanceof KongfuHidweapon) {
				
				getDialog.addIconAndText(R.drawable.tag_new_kongfu,mActivity.getString(R.string.getkongfu)+((KongfuHidweapon)kongfu).getName());
						
			}else if (kongfu instanceof KongfuPower) {
				
				getDialog.addIconAndText(R.drawable.tag_new_kongfu,mActivity.getString(R.string.getkongfu)+((KongfuPower)kongfu).getName());
						
			}else if (kongfu instanceof KongfuSword) {
				
				getDialog.addIconAndText(R.drawable.tag_new_kongfu,mActivity.getString(R.string.getkongfu)+((KongfuSword)kongfu).getName());
					
			}
		}	
	}


	/**
	 * Returns all the text gathered so far, which can cover more than one doWork run.
	 */
	@Override
	public String getResultText() {
		return deliverResultText;
	}


	@Override
	public boolean isGetDialogShow() {
		return isGetDialogShow;
	}


	/**
	 * Writes the staged attribute row back, including money, agility, health, the injury time and
	 * the title id. An SQLException is only printed.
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
		getDialog.show();
	}


	/**
	 * Replacing the text here is the only way to clear what earlier runs have gathered.
	 */
	@Override
	public void setResultText(String text) {
		deliverResultText=text;
	}


	/**
	 * Lets the caller override the flag that doWork set, for example after it has shown the
	 * dialog.
	 */
	public void setGetDialogShow(boolean isDialogShow) {
		isGetDialogShow=isDialogShow;		
	}
	

}
