/*
 * Runs a turn-based fight between the player's pet and a boss chosen by the "bossId" intent extra,
 * on an Android activity backed by an ORMLite helper. onCreate loads the pet row and a BossProxy,
 * builds every click listener, and only then binds the views to those listeners, so daoInit and
 * setButtonListener must run before findViewInit. Each attack button fills a
 * KongfuFightPopupWindow with the pet's learned moves of one category and records that category in
 * doKongfuButtonId. Picking an item sends a KongfuProxy to FightProxy.doFight, whose result code
 * drives doRound: -1 redraws, 1 is victory, 2 is defeat. Escape, victory and defeat go through
 * FightResult, which updates pet data and may show a dialog before the activity finishes.
 */
package com.privanix.ducklegend.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.database.DataHelper;
import com.privanix.ducklegend.database.boss.BossDaoDecorate;
import com.privanix.ducklegend.database.boss.BossProxy;
import com.privanix.ducklegend.database.boss.KongfuProxy;
import com.privanix.ducklegend.database.kongfu.KongfuDeathKill;
import com.privanix.ducklegend.database.kongfu.KongfuFist;
import com.privanix.ducklegend.database.kongfu.KongfuHidweapon;
import com.privanix.ducklegend.database.kongfu.KongfuSword;
import com.privanix.ducklegend.database.pet.PetAttribute;
import com.privanix.ducklegend.database.pet.PetAttributeProxy;
import com.privanix.ducklegend.database.pet.PetDeathKill;
import com.privanix.ducklegend.database.pet.PetFist;
import com.privanix.ducklegend.database.pet.PetHidWeapon;
import com.privanix.ducklegend.database.pet.PetSword;
import com.privanix.ducklegend.database.pet.activity.FightProxy;
import com.privanix.ducklegend.database.pet.activity.FightResult;
import com.privanix.ducklegend.database.pet.activity.KongfuDeathKillResult;
import com.privanix.ducklegend.database.pet.activity.KongfuFistResult;
import com.privanix.ducklegend.database.pet.activity.KongfuHidWeaponResult;
import com.privanix.ducklegend.database.pet.activity.KongfuSwordResult;
import com.privanix.ducklegend.dialog.ConfirmTypeDialog;
import com.privanix.ducklegend.dialog.KongfuFightPopupWindow;
import com.privanix.ducklegend.dialog.PauseDialog;
import com.privanix.ducklegend.math.ExerciseKongfuFormula;
import com.privanix.ducklegend.math.FightFormula;
import com.privanix.ducklegend.math.MoodValueRes;
import com.privanix.ducklegend.music.SoundPlay;
import com.j256.ormlite.android.apptools.OrmLiteBaseActivity;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

/**
 * Extending OrmLiteBaseActivity lets getHelper() supply the DataHelper that every DAO, proxy and
 * result helper in this class is built on.
 */
public class Fight extends OrmLiteBaseActivity<DataHelper>{
	private TextView opponentName;
	private TextView selfName;
	private TextView explainPlay;
	private TextView explainBoss;
	private ProgressBar opponentHPBar;
	private ProgressBar selfHPBar;
	private ProgressBar opponentForceBar;
	private ProgressBar selfForceBar;
	private ProgressBar opponentAngryBar;
	private ProgressBar selfAngryBar;
	
	private TextView opponentTvHP;
	private TextView selfTvHP;
	private TextView opponentTvForce;
	private TextView selfTvForce;
	private TextView opponentTvAngry;
	private TextView selfTvAngry;
	
	
	
	
	/**
	 * Anger ceiling for both sides. It is the max of both anger bars, and the death-kill move is
	 * allowed only when the pet's anger equals it exactly.
	 */
	private int angryMax=100;
	
	private ImageView opponentIV;
	private ImageView selfIV;
	/**
	 * Working copies of the fight values. opponentDataInit and selfDataInit refill them from the
	 * proxies before every redraw, so changing them here does not change the fight.
	 */
	private int opponentHP;
	private int opponentForce;
	private int opponentAngry;
	private int selfHP;
	private int selfForce;
	private int selfAngry;
	

	/**
	 * Taken once in findViewInit from the starting values and used as the right-hand number of the
	 * "current/max" labels. For example, a boss starting at 300 HP later shows "120/300".
	 */
	private int opponentHPMax;
	private int selfHPMax;
	private int opponentForceMax;
	private int selfForceMax;
	
	/**
	 * Latest round descriptions fetched from FightProxy and shown under the player and the boss.
	 */
	String resultDisPlayer="";
	String resultDisBoss="";
    
	ImageButton runawayButton;
	ImageButton fistButton;
    ImageButton swordButton;
    ImageButton hidweaponButton;
    ImageButton deathkillButton;
    
    /**
     * These stay null until setButtonListener builds them. findViewInit passes them to the
     * buttons, so calling it earlier would attach null listeners and leave the buttons dead.
     */
    private OnClickListener runawayButtonListener=null;
    private OnClickListener fistButtonListener=null;
    private OnClickListener swordButtonListener=null;
    private OnClickListener hidweaponButtonListener=null;
    private OnClickListener deathkillButtonListener=null;
    
    private OnClickListener resultShowTVListener=null;
    private TextView resultShowTV;
    
    /**
     * Handed to the popup in findViewInit, so it must also be created by setButtonListener first.
     */
    private OnItemClickListener mOnItemClickListener=null;
    private KongfuFightPopupWindow mKongfuPopupWindow=null;
    
    /**
     * Pet row with id 1, loaded in daoInit and reloaded when an escape injures the pet.
     */
    private PetAttribute mPetAttribute=null;

	/**
	 * One confirm dialog shared by FightResult and every kongfu result helper. Its button
	 * dismisses it and finishes the activity, so showing it ends the fight screen.
	 */
	private ConfirmTypeDialog getDialog=null;
	
	/**
	 * Parsed from the intent extra. It picks the boss record, image and entry sound.
	 */
	private int bossId=0;
	private BossProxy mBossProxy=null;
	public  DataHelper mDataHelper=null;
	public PetAttributeProxy mPetAttributeProxy=null;
	public Dao<PetAttribute, Integer> petAttributedao;
	private int doKongfuButtonId=0;//用户点击了哪个武功按钮，来显示对应的武攻列表。
	//1表示拳，2表示剑,3表示暗器，4表示杀招
	private static final int fistId=1;
	private static final int swordId=2;
	private static final int hidweaponId=3;
	private static final int deathkillId=4;
	
	private SoundPlay mSoundPlay;
	private ExerciseKongfuFormula mExerciseKongfuFormula=new ExerciseKongfuFormula();
	private FightFormula mFightFormula=null;
	private FightProxy mFightProxy=null;
	private FightResult mFightResult=null;
	
	//===========武功类得到的结果包装类
	private KongfuFistResult mKongfuFistResult;
	private KongfuSwordResult mKongfuSwordResult;
	private KongfuHidWeaponResult mKongfuHidWeaponResult;
	private KongfuDeathKillResult mKongfuDeathKillResult;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_fight);
		
		// Integer.parseInt throws NumberFormatException if the "bossId" extra is missing or not
		// numeric, so the starting screen must pass the id as a numeric String.
		Intent intent = getIntent();
		String bossIdStr = intent.getStringExtra("bossId");
		 bossId=Integer.parseInt(bossIdStr);
		 
		 // daoInit supplies mPetAttribute and mBossProxy, and setButtonListener creates the
		 // listener objects. findViewInit reads all of them, so this order must be kept.
		 daoInit();  
		 setButtonListener();
		 findViewInit();

		// Plays the boss-specific sound when the screen opens. Later rounds switch the same
		// SoundPlay to other sources.
		mSoundPlay=new SoundPlay(this);
		mSoundPlay.setBossSound(bossId);
		mSoundPlay.start();
		
	}

	/**
	 * 对页面上各个控件的初始化。
	 */
	private void findViewInit() {
		
		opponentIV=(ImageView)findViewById(R.id.fight_activity_iv_opponent_imageshow);
		// The boss portrait is resolved from bossId alone, not from the loaded boss record.
		opponentIV.setBackgroundResource(BossDaoDecorate.getDrawableFromId(bossId));
		
		selfIV=(ImageView)findViewById(R.id.fight_activity_iv_self_imageshow);
		// The pet portrait depends on its stored mood and health flag.
		selfIV.setBackgroundResource(MoodValueRes.init().getMoodValueRes(mPetAttribute.getMood(), mPetAttribute.isHealth()));
		
		opponentHPBar=(ProgressBar)findViewById(R.id.fight_activity_bar_opponent_hp);
		selfHPBar=(ProgressBar)findViewById(R.id.fight_activity_bar_self_hp);
		
		opponentForceBar=(ProgressBar)findViewById(R.id.fight_activity_bar_opponent_force);
		selfForceBar=(ProgressBar)findViewById(R.id.fight_activity_bar_self_force);
		
		opponentAngryBar=(ProgressBar)findViewById(R.id.fight_activity_bar_opponent_angry);
		selfAngryBar=(ProgressBar)findViewById(R.id.fight_activity_bar_self_angry);
		
		explainPlay=(TextView)findViewById(R.id.fight_activity_tv_explain_player);
		explainBoss=(TextView)findViewById(R.id.fight_activity_tv_explain_boss);
		
		runawayButton=(ImageButton)findViewById(R.id.fight_runaway_button);
		runawayButton.setOnClickListener(runawayButtonListener);
		
		fistButton=(ImageButton)findViewById(R.id.fight_fist_button);
		fistButton.setOnClickListener(fistButtonListener);
		
		swordButton=(ImageButton)findViewById(R.id.fight_sword_button);
		swordButton.setOnClickListener(swordButtonListener);
		
		hidweaponButton=(ImageButton)findViewById(R.id.fight_hidweapon_button);
		hidweaponButton.setOnClickListener(hidweaponButtonListener);
		
		deathkillButton=(ImageButton)findViewById(R.id.fight_deathkill_button);
		deathkillButton.setOnClickListener(deathkillButtonListener);
		
		resultShowTV=(TextView)findViewById(R.id.fight_result_text_show);
		resultShowTV.setOnClickListener(resultShowTVListener);
		
		opponentName=(TextView)findViewById(R.id.fight_activity_tv_opponent_name);
		opponentName.setText(""+mBossProxy.getBoss().getName());
		
		selfName=(TextView)findViewById(R.id.fight_activity_tv_self_name);
		selfName.setText(""+mPetAttribute.getName());
		
		runawayButton.setImageResource(R.drawable.fight_escape_button);
		fistButton.setImageResource(R.drawable.kongfu_fist_button);
		swordButton.setImageResource(R.drawable.kongfu_sword_button);
		hidweaponButton.setImageResource(R.drawable.kongfu_hidweapon_button);
		deathkillButton.setImageResource(R.drawable.kongfu_deathkill_button);
		
	
		getDialog=new ConfirmTypeDialog(this, R.style.dialog);
		getDialog.setImage(R.drawable.face_surprise);
		// The dialog cannot be dismissed by touching outside it. The confirm button is the only
		// way out, and that finishes the activity.
		getDialog.setTouchAble(false);
		getDialog.setConfirmButtonListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				getDialog.dismiss();
				finish();
				
			}
		});
		
		
		//=============获取武功的初始化
		mKongfuPopupWindow=new KongfuFightPopupWindow(this);
		// The popup must receive the listener already built by setButtonListener. Otherwise item
		// picks would do nothing.
		mKongfuPopupWindow.setOnItemClickListener(mOnItemClickListener);
		mPetAttributeProxy=new PetAttributeProxy(mDataHelper,this);
		mKongfuFistResult=new KongfuFistResult(mDataHelper, this,getDialog);
		mKongfuSwordResult=new KongfuSwordResult(mDataHelper, this,getDialog);
		mKongfuHidWeaponResult=new KongfuHidWeaponResult(mDataHelper, this,getDialog);
		mKongfuDeathKillResult=new KongfuDeathKillResult(mDataHelper, this,getDialog);
		// This formula decides both escape rolls in the runaway listener.
		mFightFormula=mPetAttributeProxy.getFightFormula();
		mFightResult=new FightResult(mDataHelper, this,getDialog);
		
		// FightProxy combines the boss and pet proxies and computes each round. It also keeps the
		// description texts and the pet's anger reset used below.
		mFightProxy=new FightProxy(mBossProxy, mPetAttributeProxy);
		//=============进度条的初始化
		opponentDataInit();
		selfDataInit();
		
		opponentHPBar.setMax(opponentHP);
		opponentForceBar.setMax(opponentForce);
		opponentAngryBar.setMax(angryMax);
		selfHPBar.setMax(selfHP);
		selfForceBar.setMax(selfForce);
		selfAngryBar.setMax(angryMax);
		
		opponentHPMax=opponentHP;
		selfHPMax=selfHP;
		opponentForceMax=opponentForce;
		selfForceMax=selfForce;

		opponentTvHP=(TextView)findViewById(R.id.fight_activity_tv_opponent_hpnam);
		opponentTvHP.setText(""+opponentHP+"/"+opponentHPMax);
		
		selfTvHP=(TextView)findViewById(R.id.fight_activity_tv_self_hpnam);
		selfTvHP.setText(""+selfHP+"/"+selfHPMax);
		
		opponentTvForce=(TextView)findViewById(R.id.fight_activity_tv_opponent_forcenam);
		opponentTvForce.setText(""+opponentForce+"/"+opponentForceMax);
		
		selfTvForce=(TextView)findViewById(R.id.fight_activity_tv_self_forcenam);
		selfTvForce.setText(""+selfForce+"/"+selfForceMax);
		
		opponentTvAngry=(TextView)findViewById(R.id.fight_activity_tv_opponent_angrynam);
		// Placeholder text only. progressBarStateInit at the end of this method replaces it with
		// each side's actual anger.
		opponentTvAngry.setText(""+0+"/"+angryMax);
		
		selfTvAngry=(TextView)findViewById(R.id.fight_activity_tv_self_angrynam);
		selfTvAngry.setText(""+0+"/"+angryMax);
		
		progressBarStateInit();
	}
	
	/**
	 * Full refresh: re-reads both sides from their proxies, redraws the bars and labels, then
	 * shows the latest round descriptions. It runs once at start and after every round result.
	 */
	private void progressBarStateInit() {
		opponentDataInit();
		selfDataInit();
		setProgressBarState();
		resultDisPlayer=mFightProxy.getResultDisText1();
		resultDisBoss=mFightProxy.getResultDisText2();
		explainPlay.setText(resultDisPlayer);
		explainBoss.setText(resultDisBoss);
	}
	
	private void selfDataInit(){
		selfHP=mPetAttributeProxy.getHp();
		selfForce=mPetAttributeProxy.getPower();
		selfAngry=mPetAttributeProxy.getAngry();
	}

	
	private void opponentDataInit(){

		opponentHP=mBossProxy.getOpponentHP();
		opponentForce=mBossProxy.getOpponentPower();
		opponentAngry=mBossProxy.getOpponentAngry();
	}
	
	/**
	 * ProgressBar clamps progress to the range 0 to max, so a negative HP draws an empty bar while
	 * the label still shows the raw number.
	 */
	private void setProgressBarState() {

		opponentHPBar.setProgress(opponentHP);
		opponentForceBar.setProgress(opponentForce);
		opponentAngryBar.setProgress(opponentAngry);
		
		opponentHPBar.setIndeterminate(false);
		opponentForceBar.setIndeterminate(false);
		opponentAngryBar.setIndeterminate(false);
		
		selfHPBar.setProgress(selfHP);
		selfForceBar.setProgress(selfForce);
		selfAngryBar.setProgress(selfAngry);
		
		selfHPBar.setIndeterminate(false);
		selfForceBar.setIndeterminate(false);
		selfAngryBar.setIndeterminate(false);
		//文字显示
		opponentTvHP.setText(""+opponentHP+"/"+opponentHPMax);
		selfTvHP.setText(""+selfHP+"/"+selfHPMax);
		opponentTvForce.setText(""+opponentForce+"/"+opponentForceMax);
		selfTvForce.setText(""+selfForce+"/"+selfForceMax);
		opponentTvAngry.setText(""+opponentAngry+"/"+angryMax);
		selfTvAngry.setText(""+selfAngry+"/"+angryMax);
	}

	/**
	 * 根据一个回合的结果刷新显示，
	 * 值是-1时只刷新显示，
	 * 值是1即胜利，2是死亡
	 * @param doRoundResultNum
	 */
	 private void doRound(int doRoundResultNum){
			// Every case redraws first, so the final bars are visible before any result screen.
			// Any other code falls to the default branch and changes nothing, not even the bars.
			switch (doRoundResultNum) {
			case -1:
				progressBarStateInit();
				break;
			case 1:
				progressBarStateInit();
				// FightResult records the outcome against this boss before result() reads its
				// result text.
				mFightResult.doFight(1,mBossProxy);
				result(doRoundResultNum);
				break;
			case 2:
				progressBarStateInit();
				mFightResult.doFight(2,mBossProxy);
				result(doRoundResultNum);
				break;

			default:
				break;
			}
	 }
	 
	private void setButtonListener() {
		mOnItemClickListener=new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The position indexes the list that the chosen category's result helper built
				// when its button was clicked. doKongfuButtonId tells which helper to ask.
				int doRoundResultNum=0;
				switch (doKongfuButtonId) {
				case fistId:

					mKongfuPopupWindow.dismiss();
					KongfuProxy mKongfuProxyFist=mKongfuFistResult.getkongfuProxy(position);
					doRoundResultNum=mFightProxy.doFight(mKongfuProxyFist);
					mSoundPlay.setNomalSound();
					mSoundPlay.start();
					doRound(doRoundResultNum);
					break;
				case swordId:

					mKongfuPopupWindow.dismiss();
					KongfuProxy mKongfuProxySword=mKongfuSwordResult.getkongfuProxy(position);
					doRoundResultNum=mFightProxy.doFight(mKongfuProxySword);
					mSoundPlay.setNomalSound();
					mSoundPlay.start();
					doRound(doRoundResultNum);
					break;
				case hidweaponId:

					mKongfuPopupWindow.dismiss();
					KongfuProxy mKongfuProxyHidWeapon=mKongfuHidWeaponResult.getkongfuProxy(position);
					doRoundResultNum=mFightProxy.doFight(mKongfuProxyHidWeapon);
					mSoundPlay.setNomalSound();
					mSoundPlay.start();
					doRound(doRoundResultNum);
					break;
				case deathkillId:

					mKongfuPopupWindow.dismiss();
					// The death kill is fetched again rather than taken from position, since its
					// popup holds at most that single move.
					PetDeathKill mPetDeathKill=mPetAttributeProxy.getPetDeathKill();
					if(mPetDeathKill!=null){
						KongfuProxy mKongfuProxyDeathKill=mKongfuDeathKillResult.getkongfuProxy(mPetDeathKill);
						// The pet's anger must equal angryMax exactly. Otherwise only a toast
						// appears, no round is played and doRound is not called.
						if(mPetAttributeProxy.getAngry()==angryMax){
							mSoundPlay.setDeathKillSound();
							mSoundPlay.start();
							doRoundResultNum=mFightProxy.doFight(mKongfuProxyDeathKill);
							// Anger is reset after the attack but before doRound, so the redraw
							// already shows 0 anger.
							mFightProxy.setSelfAngry(0);
							doRound(doRoundResultNum);
						}else{
							Toast.makeText(Fight.this, getString(R.string.fight_angrynomax), Toast.LENGTH_SHORT).show();
						}
					}else{
						Toast.makeText(Fight.this, getString(R.string.fight_list_no_kongfu), Toast.LENGTH_SHORT).show();
					}
					
					break;

				default:
					break;
				}

				
			}
			 
		 };
		// Escape uses two rolls: first whether it succeeds, then whether the pet is hurt on the
		// way out.
		runawayButtonListener=new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(mFightFormula.isRunAwaySuccess()){
					if(mFightFormula.isRunAwayHurt()){
						//运气不好跑路时还要受伤
						try {
							// The pet row is reloaded, marked unhealthy with the current time and
							// saved through the proxy before hurtWork runs. If SQLException is
							// thrown it is only printed, and the hurt toast still shows.
							mPetAttribute=petAttributedao.queryForId(1);

							mPetAttribute.setHealth(false);
							mPetAttribute.setHurtTime(System.currentTimeMillis());
							mPetAttributeProxy.updatePetAttribute(mPetAttribute);

							mFightResult.hurtWork();

						} catch (SQLException e) {
							e.printStackTrace();
						}

						Toast.makeText(Fight.this, getString(R.string.fight_runawayhurt), Toast.LENGTH_SHORT).show();

					}
					// Code 3 marks an escape for FightResult, and the pet data is saved. If
					// FightResult has a pending dialog, result(3) shows it and its confirm button
					// later finishes. Otherwise the screen closes at once.
					mFightResult.doFight(3,mBossProxy);
					mFightResult.updataPetAttribute();

					if(mFightResult.isGetDialogShow()){
						result(3);//显示掉武功等后才finish
					}else{
						finish();
					}

				}else{
					// A failed escape lets the opponent strike alone. The code goes through
					// doRound like any round, so the pet can be defeated here.
					int doRoundResultNum=mFightProxy.doSelfRunAwayOpponentFight();
					doRound(doRoundResultNum);
					Toast.makeText(Fight.this, getString(R.string.fight_runawayfail), Toast.LENGTH_SHORT).show();
				}
			}
			
		};
		
		// The popup is rebuilt on each click: setList reloads the pet's usable fists, and each one
		// is mapped to its KongfuFist definition with the pet's level copied onto the proxy.
		// Entries with no definition are skipped. The popup opens only if the usable list is
		// non-empty.
		fistButtonListener=new OnClickListener() {

			@Override
			public void onClick(View v) {
				doKongfuButtonId=fistId;//1拳
				mKongfuPopupWindow.clearList();
				mKongfuFistResult.setList();
				List<PetFist> mListCan=mKongfuFistResult.getListCan();
				if(mListCan!=null){
					for(int i=0;i<mListCan.size();i++){
						PetFist mPetFist=mListCan.get(i);
						KongfuFist mKongfuFist=mKongfuFistResult.getKongfuFist(mPetFist);
						if(mKongfuFist!=null){
							KongfuProxy mKongfuProxy=new KongfuProxy(mKongfuFist);
							mKongfuProxy.setLv(mPetFist.getLevel());
							mKongfuPopupWindow.addIconAndText(mPetFist.getId(), R.drawable.kongfu_fist_button, mKongfuProxy);
						}
					}

				}
				if(mListCan!=null&&mListCan.size()!=0){
					mKongfuPopupWindow.popupWindowShow(v);
				}else{
					Toast.makeText(Fight.this, getString(R.string.fight_list_no_kongfu), Toast.LENGTH_SHORT).show();
				}

			}
		};
		
		// Same flow as the fist button, using the sword helper and icon.
		swordButtonListener=new OnClickListener() {

			@Override
			public void onClick(View v) {
				doKongfuButtonId=swordId;
				mKongfuPopupWindow.clearList();
				mKongfuSwordResult.setList();
				List<PetSword> mListCan=mKongfuSwordResult.getListCan();
				if(mListCan!=null){
					for(int i=0;i<mListCan.size();i++){
						PetSword mPetSword=mListCan.get(i);
						KongfuSword mKongfuSword=mKongfuSwordResult.getKongfuSword(mPetSword);
						if(mKongfuSword!=null){
							KongfuProxy mKongfuProxy=new KongfuProxy(mKongfuSword);
							mKongfuProxy.setLv(mPetSword.getLevel());
							mKongfuPopupWindow.addIconAndText(mPetSword.getId(), R.drawable.kongfu_sword_button, mKongfuProxy);
						}
					}

				}
				if(mListCan!=null&&mListCan.size()!=0){
					mKongfuPopupWindow.popupWindowShow(v);
				}else{
					Toast.makeText(Fight.this, getString(R.string.fight_list_no_kongfu), Toast.LENGTH_SHORT).show();
				}
			}
		};
		
		// Same flow as the fist button, using the hidden-weapon helper and icon.
		hidweaponButtonListener=new OnClickListener() {

			@Override
			public void onClick(View v) {
				doKongfuButtonId=hidweaponId;
				mKongfuPopupWindow.clearList();
				mKongfuHidWeaponResult.setList();
				List<PetHidWeapon> mListCan=mKongfuHidWeaponResult.getListCan();

				if(mListCan!=null){
					for(int i=0;i<mListCan.size();i++){
						PetHidWeapon mPetHidWeapon=mListCan.get(i);
						KongfuHidweapon mKongfuHidweapon=mKongfuHidWeaponResult.getKongfuHidweapon(mPetHidWeapon);
						if(mKongfuHidweapon!=null){
							KongfuProxy mKongfuProxy=new KongfuProxy(mKongfuHidweapon);
							mKongfuProxy.setLv(mPetHidWeapon.getLevel());
							mKongfuPopupWindow.addIconAndText(mPetHidWeapon.getId(), R.drawable.kongfu_hidweapon_button, mKongfuProxy);
						}
					}

				}
				if(mListCan!=null&&mListCan.size()!=0){
					mKongfuPopupWindow.popupWindowShow(v);
				}else{
					Toast.makeText(Fight.this, getString(R.string.fight_list_no_kongfu), Toast.LENGTH_SHORT).show();
				}
				
			}
		};
		
		// The pet has at most one death kill, so the popup gets a single entry. If the pet has the
		// move but its definition lookup returns null, neither a popup nor a toast appears.
		deathkillButtonListener=new OnClickListener() {

			@Override
			public void onClick(View v) {
				doKongfuButtonId=deathkillId;
				mKongfuPopupWindow.clearList();
				PetDeathKill mPetDeathKill=mPetAttributeProxy.getPetDeathKill();
				if(mPetDeathKill!=null){
					KongfuDeathKill mKongfuDeathKill=mKongfuDeathKillResult.getKongfuDeathKill(mPetDeathKill);
					if(mKongfuDeathKill!=null){
						KongfuProxy mKongfuProxy=new KongfuProxy(mKongfuDeathKill);
						mKongfuProxy.setLv(mPetDeathKill.getLevel());
						mKongfuPopupWindow.addIconAndText(mPetDeathKill.getId(), R.drawable.kongfu_deathkill_button, mKongfuProxy);
						mKongfuPopupWindow.popupWindowShow(v);

					}
				}else{
					Toast.makeText(Fight.this, getString(R.string.fight_list_no_kongfu), Toast.LENGTH_SHORT).show();
				}
				
				
			}
		};
		
		// Clickable only after result() shows a victory or defeat. A tap restores the buttons,
		// hides and clears the result text, then shows a pending dialog if there is one, whose
		// confirm button finishes. With no pending dialog it finishes directly.
		resultShowTVListener=new OnClickListener() {

			@Override
			public void onClick(View v) {
				setAllButtonVisibility(View.VISIBLE);
				
				resultShowTV.setVisibility(View.GONE);
				setResultText();
				if(!isGetDialogShow()){
					finish();
				}
		
			}
		};
	}
	
	/**
	 * Resets FightResult's result text to an empty string once it has been dismissed.
	 */
	private void setResultText() {

		mFightResult.setResultText("");
			
		
	}
	
	/**
	 * Hidden while a result is shown, so no further moves can be made, and shown again when the
	 * result text is tapped.
	 */
	public void setAllButtonVisibility(int isVisibility){
		runawayButton.setVisibility(isVisibility);
		fistButton.setVisibility(isVisibility);
		hidweaponButton.setVisibility(isVisibility);
		deathkillButton.setVisibility(isVisibility);
		swordButton.setVisibility(isVisibility);
	}
	
	/**
	 * A failed query is only printed. mPetAttribute or mBossProxy then stays null, and
	 * findViewInit would fail when it reads them.
	 */
	private void daoInit(){
		try {
			mDataHelper=getHelper();
			petAttributedao=mDataHelper.getPetAttribute();
			// The pet is always row id 1.
			mPetAttribute=petAttributedao.queryForId(1);
			mBossProxy=new BossProxy(mDataHelper, this, bossId);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
	}

	/**
	 * Codes 1 and 2 differ only in the music. Both save the pet data with updataPetAttribute
	 * before the result text is read and shown. Code 3 only shows a pending dialog, and the
	 * boolean returned by isGetDialogShow is ignored here.
	 */
	public void result(int resultNum){
		//是谁赢了的显示
			switch (resultNum) {
			case 1:
				
				mSoundPlay.setMusicSource(R.raw.victory);
				mSoundPlay.start();
				setAllButtonVisibility(View.GONE);//把按钮等都给屏蔽吧
				resultShowTV.setVisibility(View.VISIBLE);
				mFightResult.updataPetAttribute();
				resultShowTV.setText(mFightResult.getResultText());
				resultShowTV.setClickable(true);
				break;
				
			case 2:
				mSoundPlay.setMusicSource(R.raw.lose);
				mSoundPlay.start();
				
				resultShowTV.setVisibility(View.VISIBLE);
				setAllButtonVisibility(View.GONE);

				mFightResult.updataPetAttribute();
				resultShowTV.setText(mFightResult.getResultText());
				resultShowTV.setClickable(true);
				break;
			case 3:
				isGetDialogShow();
				break;

			default:
				break;
			}
		
		
	
	}
	
	//显示一些东西
	private boolean isGetDialogShow(){
		// Shows the pending FightResult dialog once and clears its flag, so a second call returns
		// false. A true result tells the caller the dialog's confirm button will finish the
		// activity.
		boolean isPopShow=false;
		if(mFightResult.isGetDialogShow()){

			mFightResult.dialogShow();
			mFightResult.setGetDialogShow(false);
			isPopShow=true;
		}
		return isPopShow;
	}
	/**
	 * super is not called, so Back does not close the fight. It opens a pause dialog instead.
	 */
	@Override
	public void onBackPressed() {
		PauseDialog pauseDialog=new PauseDialog(this, R.style.dialog);
		pauseDialog.setImage(R.drawable.face_surprise);
		pauseDialog.show();
	}

}
