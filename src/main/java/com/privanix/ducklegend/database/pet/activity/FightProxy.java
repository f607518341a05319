/*
 * Runs one turn of a duel between the player's pet and a boss. It reads and writes hit points,
 * power and anger on the shared PetAttributeProxy and BossProxy, and leaves a four-part battle
 * text in resultDis. doFight lets the pet strike first through doSelfFight and, unless the boss is
 * already beaten, lets the boss answer through doOpponentFight; doSelfRunAwayOpponentFight lets
 * only the boss act. Each turn first computes attack, defense, dodge and critical values into
 * fields that the strike methods then read. Callers read the outcome code, the stat getters and
 * the text getters afterwards.
 */
package com.privanix.ducklegend.database.pet.activity;

import android.util.Log;

import com.privanix.ducklegend.database.boss.BossProxy;
import com.privanix.ducklegend.database.boss.KongfuProxy;
import com.privanix.ducklegend.database.pet.PetAttributeProxy;
import com.privanix.ducklegend.math.FightFormula;

public class FightProxy {
	
	/**
	 * Outcome code for a turn that ends with neither side beaten; doFight returns the same value
	 * as a -1 literal.
	 */
	public final static  int noFinish = -1;
	BossProxy mBossProxy = null;
	PetAttributeProxy mPetAttributeProxy=null;
	/**
	 * Battle text slots: 0 and 1 hold the pet's move and its result, 2 and 3 hold the boss's move
	 * and its result; the getters join them with newlines.
	 */
	String[] resultDis = new String[4];
	public FightFormula mFightFormula = null;
	/**
	 * Per-turn pet stats, recomputed only in doFight; doOpponentFight reads selfSlideinc and
	 * selfDefenseinc, so a run-away turn uses the values left by the last doFight, or zero before
	 * any.
	 */
	int selfAttack = 0;
	int selfDefenseinc = 0;
	double selfSlideinc = 0;
	double selfCriticalinc = 0;
	
	
	/**
	 * Per-turn boss stats, recomputed at the start of every turn from the randomly picked boss
	 * move.
	 */
	int opponentAttack = 0;
	int opponentDefenseinc = 0;
	double opponentSlideinc = 0;
	double opponentCriticalinc = 0;

	
	
	public FightProxy(BossProxy bossProxy,PetAttributeProxy petAttributeProxy ){
		this.mPetAttributeProxy = petAttributeProxy;
		this.mBossProxy = bossProxy;
		// Before any turn the text holds the boss's intro line followed by empty slots.
		resultDis[0] = bossProxy.getBoss().getShowText()+"\n";
		resultDis[1] = "";
		resultDis[2] = "";
		resultDis[3] = "";
		
		
		mFightFormula = petAttributeProxy.getFightFormula();
	}
	

	/**
	 * 
	 * @param kongfuProxy
	 * @return 返回状态 1 赢了, 2 输了, -1 未结束
	 */
	
	public int doFight(KongfuProxy kongfuProxy){
		// Picks index 0 to 4, so the boss's move list needs at least five entries or get throws.
		int kongfuBossid = (int)(Math.random()*5);
		KongfuProxy bossKongfu = (KongfuProxy) mBossProxy.getList().get(kongfuBossid);
		int ret = -1;
		
		KongfuProxy selfKongfu = kongfuProxy;
		
		
		opponentAttack  = mFightFormula.bossAttack(mBossProxy.getBoss().getBasicAttack(), bossKongfu.getAttackInc(), mBossProxy.getOpponentPower());
		opponentDefenseinc = mFightFormula.bossDefense(mBossProxy.getBoss().getBasicDefense(), bossKongfu.getDefenseInc(), mBossProxy.getOpponentPower());
		opponentSlideinc = mFightFormula.bossSlide(mBossProxy.getBoss().getBasicSlide(),bossKongfu.getSlideInc());
		opponentCriticalinc = mFightFormula.bossCritical(bossKongfu.getCriticalInc(),mBossProxy.getBoss().getBasicCritical());
		// Anger of 100 or more buys one boosted turn and resets to zero; e.g. anger 80 plus 20
		// from a normal hit reaches 100, so the next boss turn gets the bonus.
		if(mBossProxy.getOpponentAngry()>=100){
			opponentAttack = opponentAttack+mFightFormula.getAttackInc(); 
			opponentDefenseinc = opponentDefenseinc+mFightFormula.getDefenseincInc();
			mBossProxy.setOpponentAngry(0);
		}
		
		selfAttack = mFightFormula.playerAttack(selfKongfu.getAttackInc(), mPetAttributeProxy.getToolAttackinc(4), mPetAttributeProxy.getToolAttackinc(5), mPetAttributeProxy.getPower());
		selfDefenseinc = mFightFormula.playerDefense(selfKongfu.getDefenseInc(),  mPetAttributeProxy.getToolDefenseinc(2), mPetAttributeProxy.getToolDefenseinc(5), mPetAttributeProxy.getPower());
		selfSlideinc = mFightFormula.playerSlide(selfKongfu.getSlideInc(),  mPetAttributeProxy.getToolSlideinc(3), mPetAttributeProxy.getToolSlideinc(5));
		selfCriticalinc = mFightFormula.playerCritical(selfKongfu.getCriticalInc(),  mPetAttributeProxy.getToolCriticalinc(1), mPetAttributeProxy.getToolCriticalinc(5));
		// When the pet lacks the move's power cost, its power drops to zero. The move then fails
		// if isNoPowerAttackSuccess returns true; otherwise it goes ahead, with the power gain
		// added to zero.
		if((mPetAttributeProxy.getPower()<kongfuProxy.getPowerValueDec())){
			
			mPetAttributeProxy.setPower(0);
			if(mFightFormula.isNoPowerAttackSuccess()){
				//玩家绝技未成功
				resultDis[0] =  mPetAttributeProxy.getPetAttributeName()+selfKongfu.getReady()+selfKongfu.getProcess();
				resultDis[1] =  "但关键时刻内力不足，招数施展失败！";
			}else{
				
				//玩家绝技成功
				mPetAttributeProxy.setPower(mPetAttributeProxy.getPower()+kongfuProxy.getPowerInc());
				mPetAttributeProxy.setHp(mPetAttributeProxy.getHp()+kongfuProxy.getHpInc());
				
				doSelfFight(selfKongfu);
			}
		}else{
			// With enough power the cost is paid before the gain is added; e.g. power 50, cost 30
			// and gain 10 leave 40.
			mPetAttributeProxy.setPower(mPetAttributeProxy.getPower()-kongfuProxy.getPowerValueDec());
			mPetAttributeProxy.setPower(mPetAttributeProxy.getPower()+kongfuProxy.getPowerInc());
			mPetAttributeProxy.setHp(mPetAttributeProxy.getHp()+kongfuProxy.getHpInc());
			doSelfFight(selfKongfu);
		}
		Log.e("isWin()",isWin()+"");
		// A win returns before the boss acts, and isWin has already replaced the text with the
		// boss's lose line.
		if(isWin()){
			ret = 1;
		}else {
			
			// Same power check for the boss's move, with the failure text written into slots 2 and
			// 3.
			if( (mBossProxy.getOpponentPower()<bossKongfu.getPowerValueDec())){
				
				mBossProxy.setOpponentPower( 0);
				if(mFightFormula.isNoPowerAttackSuccess()){
					//对手绝技未成功
					Log.e("damageaaa","isNoPowerAttackSuccess");
					resultDis[2] = mBossProxy.getBoss().getName()+bossKongfu.getReady()+bossKongfu.getProcess();
					resultDis[3] = "但关键时刻内力不足，招数施展失败！";
				}else{
					
					//对手绝技成功
					mBossProxy.setOpponentPower(mBossProxy.getOpponentPower() + bossKongfu.getPowerInc());
					mBossProxy.setOpponentHP( mBossProxy.getOpponentHP() + bossKongfu.getHpInc());
					doOpponentFight( bossKongfu);
				}
			}else{
				mBossProxy.setOpponentPower(mBossProxy.getOpponentPower() - bossKongfu.getPowerValueDec());
				mBossProxy.setOpponentPower(mBossProxy.getOpponentPower() + bossKongfu.getPowerInc());
				mBossProxy.setOpponentHP( mBossProxy.getOpponentHP() + bossKongfu.getHpInc());
				doOpponentFight(bossKongfu);
			}
			if(isLose()){
				ret = 2;
			}
		}
		return ret;
	}
	
	
	/**
	 * Lets only the boss act this turn; returns 2 if the pet is beaten, else noFinish.
	 */
	public int doSelfRunAwayOpponentFight() {
		int ret=noFinish;
		int kongfuBossid = (int)(Math.random()*5);
		KongfuProxy bossKongfu = (KongfuProxy) mBossProxy.getList().get(kongfuBossid);
		
		opponentAttack  = mFightFormula.bossAttack(mBossProxy.getBoss().getBasicAttack(), bossKongfu.getAttackInc(), mBossProxy.getOpponentPower());
		opponentDefenseinc = mFightFormula.bossDefense(mBossProxy.getBoss().getBasicDefense(), bossKongfu.getDefenseInc(), mBossProxy.getOpponentPower());
		opponentSlideinc = mFightFormula.bossSlide(mBossProxy.getBoss().getBasicSlide(),bossKongfu.getSlideInc());
		opponentCriticalinc = mFightFormula.bossCritical(bossKongfu.getCriticalInc(),mBossProxy.getBoss().getBasicCritical());
		if(mBossProxy.getOpponentAngry()>=100){
			opponentAttack = opponentAttack+mFightFormula.getAttackInc(); 
			opponentDefenseinc = opponentDefenseinc+mFightFormula.getDefenseincInc();
			mBossProxy.setOpponentAngry(0);
		}
		// Unlike doFight, the gains here are added before the move and power is zeroed afterwards,
		// so a boss short on power always ends the turn with zero power. A failed move writes slot
		// 2 only, leaving slot 3 from earlier.
		if((mBossProxy.getOpponentPower()<bossKongfu.getPowerValueDec())){
			mBossProxy.setOpponentPower(mBossProxy.getOpponentPower() + bossKongfu.getPowerInc());
			mBossProxy.setOpponentHP( mBossProxy.getOpponentHP() + bossKongfu.getHpInc());
			if(mFightFormula.isNoPowerAttackSuccess()){
				//对手绝技未成功
				Log.e("damageaaa","isNoPowerAttackSuccess");
				resultDis[2] = mBossProxy.getBoss().getName()+bossKongfu.getReady()+bossKongfu.getProcess();
			}else{
				//对手绝技成功
				doOpponentFight( bossKongfu);
			}
			mBossProxy.setOpponentPower( 0);
		}else{
			mBossProxy.setOpponentPower(mBossProxy.getOpponentPower() + bossKongfu.getPowerInc());
			mBossProxy.setOpponentHP( mBossProxy.getOpponentHP() + bossKongfu.getHpInc());
			// The cost is subtracted after the gains, giving the same net power as in doFight.
			mBossProxy.setOpponentPower( mBossProxy.getOpponentPower() - bossKongfu.getPowerValueDec());
			doOpponentFight( bossKongfu);
		}
			
		if(isLose()){
			ret = 2;
		}
		
		
		return ret;
	}
	
	/**
	 * The pet's dodge is checked first and deals no damage or anger. Otherwise a critical adds 30
	 * boss anger and passes 1 to playerDamage. A normal hit adds 20 anger and passes 0. Slot 3
	 * always gets the matching result line.
	 */
	private void doOpponentFight(KongfuProxy bossKongfu) {
		resultDis[2] = mBossProxy.getBoss().getName()+bossKongfu.getReady()+bossKongfu.getProcess();
		if(mFightFormula.isSlideSuccess(selfSlideinc)){
			resultDis[3] =  bossKongfu.getResultText3();
		}else if(mFightFormula.isCriticalSuccess(opponentCriticalinc)){
			//暴击
			
			mBossProxy.setOpponentAngry(mBossProxy.getOpponentAngry() + 30);
			Log.e("isCriticalSuccess",mFightFormula.isCriticalSuccess(opponentCriticalinc)+"");
			int opponentDamage  = mFightFormula.playerDamage(1, opponentAttack, selfDefenseinc);
			mPetAttributeProxy.setHp(mPetAttributeProxy.getHp() - opponentDamage);
			
			
			resultDis[3] =  bossKongfu.getResultText1();
		}else{
			//普通
			
			Log.e("damageaaa",mBossProxy.getOpponentAngry()+"");
			mBossProxy.setOpponentAngry(mBossProxy.getOpponentAngry() + 20);
			int opponentDamage  = mFightFormula.playerDamage(0, opponentAttack, selfDefenseinc);
			mPetAttributeProxy.setHp(mPetAttributeProxy.getHp() - opponentDamage);
			Log.e("damage",opponentDamage+"");
			resultDis[3] =  bossKongfu.getResultText2();
		}
	}


	/**
	 * Mirrors doOpponentFight: the boss's dodge value is checked first, then the pet's critical
	 * chance, raising the pet's anger by 30 or 20 and lowering boss hp.
	 */
	private void doSelfFight(KongfuProxy selfKongfu) {
		
		resultDis[0] =  mPetAttributeProxy.getPetAttributeName()+selfKongfu.getReady()+selfKongfu.getProcess();
		if(mFightFormula.isSlideSuccess(opponentSlideinc)){
			resultDis[1] =  selfKongfu.getResultText3();
		}else if(mFightFormula.isCriticalSuccess(selfCriticalinc)){
			
			//暴击
			mPetAttributeProxy.setAngry(mPetAttributeProxy.getAngry()+30);
			
			int selfDamage =  mFightFormula.playerDamage(1, selfAttack, opponentDefenseinc);
			mBossProxy.setOpponentHP( mBossProxy.getOpponentHP() - selfDamage);
			resultDis[1] =  selfKongfu.getResultText1();
		}else{
			//普通
			
			mPetAttributeProxy.setAngry(mPetAttributeProxy.getAngry()+20);
			
			int selfDamage =  mFightFormula.playerDamage(0, selfAttack, opponentDefenseinc);
			mBossProxy.setOpponentHP( mBossProxy.getOpponentHP() - selfDamage);
			resultDis[1] =  selfKongfu.getResultText2();
		}
	}
	
	public boolean isWin(){
		// A win needs the pet above zero and the boss at or below zero; it overwrites all four
		// slots, leaving only the boss's lose line.
		if(mPetAttributeProxy.getHp()>0 && mBossProxy.getOpponentHP()<=0 ){
			resultDis[0] = mBossProxy.getBoss().getLoseText();
			resultDis[1] = "";
			resultDis[2] = "";
			resultDis[3] = "";
			return true;
		}else{
			return false;
		}
	}
	
	public boolean isLose(){
		// A loss needs the pet at or below zero while boss hp is zero or more; if the pet is at or
		// below zero and the boss is below zero, neither this nor isWin holds and the turn returns
		// -1.
		if(mPetAttributeProxy.getHp()<=0 && mBossProxy.getOpponentHP()>=0 ){
			resultDis[0] = mBossProxy.getBoss().getWinText();
			resultDis[1] = "";
			resultDis[2] = "";
			resultDis[3] = "";
			return true;
		}else{
			return false;
		}
	}
	
	
	public int getOpponentHP() {
		return mBossProxy.getOpponentHP();
	}


	public int getOpponentForce() {
		return mBossProxy.getOpponentPower();
	}

	public int getOpponentAngry() {
		return mBossProxy.getOpponentAngry();
	}


	

	public int getSelfForce() {
		return mPetAttributeProxy.getPower();
	}

	public int getSelfHp() {
		return mPetAttributeProxy.getHp();
	}


	public int getSelfAngry() {
		return mPetAttributeProxy.getAngry();
	}


	public void setSelfAngry(int selfAngry) {
		mPetAttributeProxy.setAngry(selfAngry);
	}
	
	/**
	 * Full text of the last turn; after a win or loss slots 1 to 3 are empty, so the result ends
	 * in three newlines.
	 */
	public String getResultDis(){
		return resultDis[0]+"\n"+resultDis[1]+"\n"+resultDis[2]+"\n"+resultDis[3];
	}
	
	/**
	 * Only the pet's half of the turn text.
	 */
	public String getResultDisText1(){
		return resultDis[0]+"\n"+resultDis[1];
	}
	
	/**
	 * Only the boss's half of the turn text.
	 */
	public String getResultDisText2(){
		return resultDis[2]+"\n"+resultDis[3];
	}
}
