/*
 * Runs a series of boss fights on one screen, from boss 4 to boss 19, for the pet stored in row 1
 * of the pet table, saving results through ORMLite DAOs and proxies. onCreate must call init
 * before findViewInit. init loads the boss and pet and builds the listeners, and findViewInit
 * attaches them and creates the popup, result helpers and FightProxy. For each move, a category
 * button fills the popup, and an item click passes a KongfuProxy to FightProxy.doFight. The result
 * type then goes to doRound, which redraws the bars from the proxies and, when the fight ends,
 * hands over to FightResult and result. Clicking the result text either loads the next boss
 * through init and viewInit or closes the activity; escape and the back key have their own paths.
 */
package com.privanix.ducklegend.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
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
import com.privanix.ducklegend.dialog.EnsureTypeDialog;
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

public class FightEnd extends OrmLiteBaseActivity<DataHelper> {
	/**
	 * BOSSSTART is the first boss loaded, because bossId starts one lower and daoInit increments
	 * before loading. BOSSEND is the last boss, so the series covers bosses 4 to 19, sixteen
	 * fights.
	 */
	private static final int BOSSSTART = 4;
	private static final int BOSSEND = 19;
	
	/**
	 * The max fields only feed the "current/max" labels; the bars take their limits from the
	 * proxies. The pet's max fields are set once in findViewInit and are not reset between bosses.
	 */
	private int selfHPMax;
	private int selfHP;
	private int selfForceMax;
	private int selfForce;
	private int selfAngry;
	/**
	 * One cap shared by both anger bars and labels. It is also the exact value the pet's anger
	 * must equal before a death kill fires.
	 */
	private int angryMax = 100;
	
	private int opponentHPMax;
	private int opponentHP;
	private int opponentForceMax;
	private int opponentForce;
	private int opponentAngry;
	
	private ImageView opponentIV;
	private ImageView selfIV;
	private TextView opponentName;
	private TextView selfName;
	private TextView explainPlay;
	private TextView explainBoss;
	private TextView resultShowTV;
	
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
	
	ImageButton runawayButton ;
	ImageButton fistButton;
	ImageButton swordButton ;
	ImageButton hidweaponButton;
	ImageButton deathkillButton ;
	
	String resultDisPlayer = "";
	String resultDisBoss = "";
	
	private View.OnClickListener runawayButtonListener = null;
	private View.OnClickListener fistButtonListener = null;
	private View.OnClickListener swordButtonListener = null;
	private View.OnClickListener hidweaponButtonListener = null;
	private View.OnClickListener deathkillButtonListener = null;
	
	private View.OnClickListener resultShowTVListener = null;
	/**
	 * Built in setButtonListener and given to the popup in findViewInit. One handler serves all
	 * four categories, which it tells apart by doKongfuButtonId.
	 */
	private AdapterView.OnItemClickListener mOnItemClickListener = null;
	private KongfuFightPopupWindow mKongfuPopupWindow  = null;	
	
	/**
	 * A single dialog shared by FightResult and the four kongfu result helpers; touching outside
	 * it does not close it.
	 */
	private ConfirmTypeDialog getDialog = null;
	/**
	 * Starts one below BOSSSTART because daoInit increments before it loads a boss, so the first
	 * fight is against boss 4.
	 */
	private int bossId = 3;
	private SoundPlay mSoundPlay;
	
	private BossProxy mBossProxy = null;	
	public DataHelper mDataHelper = null;
	
	public Dao<PetAttribute, Integer> petAttributedao;
	public PetAttributeProxy mPetAttributeProxy = null ;
	private PetAttribute mPetAttribute= null ;
	
	private KongfuFistResult mKongfuFistResult;
	private KongfuSwordResult mKongfuSwordResult;
	private KongfuHidWeaponResult mKongfuHidWeaponResult;
	private KongfuDeathKillResult mKongfuDeathKillResult;
	/**
	 * These values are stored in doKongfuButtonId by the category buttons. While that field is
	 * still 0 no category has been opened, and the item handler does nothing.
	 */
	private static final int fistId = 1 ;
	private static final int swordId = 2 ;
	private static final int hidweaponId = 3 ;
	private static final int deathkillId = 4 ;
	private int doKongfuButtonId = 0;
	private ExerciseKongfuFormula mExerciseKongfuFormula = new ExerciseKongfuFormula();
	private FightFormula mFightFormula = null;
	private FightProxy mFightProxy = null;
	private FightResult mFightResult = null;
	/**
	 * Holds the outcome of the latest round as passed to doRound, or the escape value. The
	 * result-text and dialog click handlers read it.
	 */
	int type = 0;
	
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fight);
		init();
		findViewInit();
		mSoundPlay = new SoundPlay(this);
		mSoundPlay.setBossSound(bossId);
		mSoundPlay.start();
		
	}
	
	/**
	 * Moves to the next boss through daoInit, then rebuilds the listener objects. After each win
	 * it is called again, but the views keep the listeners attached in findViewInit; those read
	 * the activity's fields, so they act on the newly loaded boss.
	 */
	private void init(){
		daoInit();
		setButtonListener();
	}	
	/**
	 * Redraws the screen after init has loaded a new boss. It builds a new FightProxy that pairs
	 * the new BossProxy with the same pet proxy and takes the opponent maxima from the boss proxy.
	 * The pet's maxima and bar limits stay as findViewInit set them.
	 */
	private void viewInit(){
		opponentIV.setBackgroundResource(BossDaoDecorate.getDrawableFromId(bossId));
		selfIV.setBackgroundResource(MoodValueRes.init().getMoodValueRes(mPetAttribute.getMood(), mPetAttribute.isHealth()));
		opponentName.setText(""+mBossProxy.getBoss().getName());
		mFightProxy = new FightProxy(mBossProxy, mPetAttributeProxy) ;
		opponentDataInit();
		selfDataInit();
		opponentHPBar.setMax(mBossProxy.getOpponentHPMax());
		opponentForceBar.setMax(mBossProxy.getOpponentPowerMax());
		opponentAngryBar.setMax(angryMax);
		opponentHPMax = mBossProxy.getOpponentHPMax();
		opponentForceMax = mBossProxy.getOpponentPowerMax();
		progressBarStateInit();
		
	}
	/**
	 * Needs mPetAttribute and mBossProxy already loaded by daoInit. Besides binding views, it
	 * creates the popup, the four result helpers, the FightFormula and the FightResult, which
	 * serve the whole series.
	 */
	private void findViewInit(){
	
		opponentIV = (ImageView)findViewById(R.id.fight_activity_iv_opponent_imageshow);
		opponentIV.setBackgroundResource(BossDaoDecorate.getDrawableFromId(bossId));
		
		selfIV = (ImageView)findViewById(R.id.fight_activity_iv_self_imageshow);
		selfIV.setBackgroundResource(MoodValueRes.init().getMoodValueRes(mPetAttribute.getMood(), mPetAttribute.isHealth()));
		
		opponentHPBar = (ProgressBar)findViewById(R.id.fight_activity_bar_opponent_hp);
		selfHPBar = (ProgressBar)findViewById(R.id.fight_activity_bar_self_hp);
		
		opponentForceBar = (ProgressBar)findViewById(R.id.fight_activity_bar_opponent_force);
		selfForceBar = (ProgressBar)findViewById(R.id.fight_activity_bar_self_force);
		
		opponentAngryBar = (ProgressBar)findViewById(R.id.fight_activity_bar_opponent_angry);
		selfAngryBar = (ProgressBar)findViewById(R.id.fight_activity_bar_self_angry);
		
		explainPlay = (TextView )findViewById(R.id.fight_activity_tv_explain_player);
		explainBoss = (TextView)findViewById(R.id.fight_activity_tv_explain_boss);
		runawayButton = (ImageButton ) findViewById(R.id.fight_runaway_button);
		runawayButton.setOnClickListener(runawayButtonListener);
		fistButton = (ImageButton) findViewById(R.id.fight_fist_button);
		fistButton.setOnClickListener(fistButtonListener);
		swordButton = (ImageButton ) findViewById(R.id.fight_sword_button);
		swordButton.setOnClickListener(swordButtonListener);
		hidweaponButton = (ImageButton ) findViewById(R.id.fight_hidweapon_button);
		hidweaponButton.setOnClickListener(hidweaponButtonListener);
		deathkillButton = (ImageButton ) findViewById(R.id.fight_deathkill_button);
		deathkillButton.setOnClickListener(deathkillButtonListener);
		
		resultShowTV = (TextView)findViewById(R.id.fight_result_text_show);
		resultShowTV.setOnClickListener(resultShowTVListener);
		
		opponentName = (TextView )findViewById(R.id.fight_activity_tv_opponent_name);
		opponentName.setText(""+mBossProxy.getBoss().getName());
		selfName = (TextView )findViewById(R.id.fight_activity_tv_self_name);
		selfName.setText(""+mPetAttribute.getName());
		
		runawayButton.setImageResource(R.drawable.fight_escape_button);
		fistButton.setImageResource(R.drawable.kongfu_fist_button);
		swordButton.setImageResource(R.drawable.kongfu_sword_button);
		hidweaponButton.setImageResource(R.drawable.kongfu_hidweapon_button);
		deathkillButton.setImageResource(R.drawable.kongfu_deathkill_button);
		
		getDialog = new ConfirmTypeDialog(this,R.style.dialog);
		getDialog.setImage(R.drawable.face_surprise);
		getDialog.setTouchAble(false);
		// The same dialog object is reused for all dialogs FightResult shows, so this one confirm
		// handler serves every case.
		getDialog.setConfirmButtonListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				getDialog.dismiss();
				// After an escape the dialog's confirm leaves the fight; between bosses it only closes.
				if(type == FightResult.escapeResult){
					finish();
				}
			}
		});
		mKongfuPopupWindow = new KongfuFightPopupWindow(this);
		mKongfuPopupWindow.setOnItemClickListener(mOnItemClickListener);
		// Each helper lists the pet's kongfu of one category. Later it maps a popup position, or
		// the death-kill row, to a KongfuProxy.
		mKongfuFistResult = new KongfuFistResult(mDataHelper, this,getDialog);
		mKongfuSwordResult= new KongfuSwordResult(mDataHelper, this, getDialog);
		mKongfuHidWeaponResult = new KongfuHidWeaponResult(mDataHelper, this, getDialog);
		mKongfuDeathKillResult = new KongfuDeathKillResult(mDataHelper, this, getDialog);
		mFightFormula = mPetAttributeProxy.getFightFormula();
		mFightResult = new FightResult(mDataHelper, this, getDialog);
		mFightProxy = new FightProxy(mBossProxy, mPetAttributeProxy);
		
		opponentDataInit();
		selfDataInit();
		opponentHPBar.setMax(mBossProxy.getOpponentHPMax());
		opponentForceBar.setMax(mBossProxy.getOpponentPowerMax());
		opponentAngryBar.setMax(angryMax);
		selfHPBar.setMax(mPetAttributeProxy.getSelfHPMax());
		selfForceBar.setMax(mPetAttributeProxy.getSelfPowerMax());
		selfAngryBar.setMax(angryMax);
		// The label maxima are the current values on entry. For example, a pet entering with 80 of
		// 120 HP shows "80/80" while its bar is filled to 80 of 120.
		opponentHPMax = opponentHP;
		selfHPMax = selfHP;
		opponentForceMax = opponentForce;
		selfForceMax = selfForce;
		
		opponentTvHP = (TextView)findViewById(R.id.fight_activity_tv_opponent_hpnam);
		opponentTvHP.setText(opponentHP+"/"+opponentHPMax);
		selfTvHP = (TextView)findViewById(R.id.fight_activity_tv_self_hpnam);
		selfTvHP.setText(selfHP+"/"+selfHPMax);
		opponentTvForce = (TextView)findViewById(R.id.fight_activity_tv_opponent_forcenam);
		opponentTvForce.setText(opponentForce+"/"+opponentForceMax);
		selfTvForce = (TextView)findViewById(R.id.fight_activity_tv_self_forcenam);
		selfTvForce.setText(selfForce+"/"+selfForceMax);
		opponentTvAngry = (TextView)findViewById(R.id.fight_activity_tv_opponent_angrynam);
		// Anger labels start at 0 here; progressBarStateInit below rewrites them with the proxies'
		// real values.
		opponentTvAngry.setText("0"+"/"+angryMax);
		selfTvAngry = (TextView)findViewById(R.id.fight_activity_tv_self_angrynam);
		selfTvAngry.setText("0"+"/"+angryMax);
		progressBarStateInit();
		
	}
	/**
	 * Copies HP, force and anger from both proxies into the fields before drawing, so each redraw
	 * shows the state after the last doFight. It then shows FightProxy's explanation texts for the
	 * pet's move and the boss's move.
	 */
	private void progressBarStateInit(){
		opponentDataInit();
		selfDataInit();
		setProgressBarState();		
		resultDisPlayer = mFightProxy.getResultDisText1();
		resultDisBoss = mFightProxy.getResultDisText2();
		explainPlay.setText(resultDisPlayer);
		
		explainBoss.setText(resultDisBoss);	
		
	}
	private void selfDataInit(){
		selfHP = mPetAttributeProxy.getHp();
		selfForce = mPetAttributeProxy.getPower();
		selfAngry =mPetAttributeProxy.getAngry();
	}
	private void opponentDataInit(){
		opponentHP = mBossProxy.getOpponentHP();
		opponentForce = mBossProxy.getOpponentPower();
		opponentAngry = mBossProxy.getOpponentAngry();
	}
	/**
	 * Draws only from the fields, so callers must refresh the fields first, as
	 * progressBarStateInit does.
	 */
	private void setProgressBarState(){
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
		
		opponentTvHP.setText(opponentHP+"/"+opponentHPMax);
		selfTvHP.setText(selfHP+"/"+selfHPMax);
		opponentTvForce.setText(opponentForce+"/"+opponentForceMax);
		selfTvForce.setText(selfForce+"/"+selfForceMax);
		opponentTvAngry.setText(opponentAngry+"/"+angryMax);
		selfTvAngry.setText(selfAngry+"/"+angryMax);
	}
	/**
	 * type -1 means the fight goes on, so only the screen is refreshed. 1 and 2 end the fight:
	 * doFight(type) records the outcome and result(type) switches to the result text. The type is
	 * kept in the field so the result text's click handler knows whether to load the next boss (1)
	 * or leave (2); an escape with a dialog sets 3, so that the dialog's confirm leaves.
	 */
	private void doRound(int type){
		this.type = type;
		switch(type){
			case -1:
				progressBarStateInit();
				break;
			case 1:
				progressBarStateInit();
				// The screen is redrawn before doFight so the final values are visible; the
				// outcome is recorded against the current boss before result hides the buttons.
				mFightResult.doFight(1,mBossProxy );
				result(type);
				break;
			case 2:
				
				progressBarStateInit();
				mFightResult.doFight(2,mBossProxy );
				result(type);				
				break;
			// For any other value the screen stays as it is, but type has already been stored.
			default:
				break;
		}
	}
	
	private void setButtonListener(){
		mOnItemClickListener = new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// doKongfuButtonId tells which kongfu list the popup was opened for
				switch(doKongfuButtonId){
				case fistId:
					
					mKongfuPopupWindow.dismiss();  
					// position indexes the list built by this helper's setList in the fist button
					// handler. The value doFight returns goes to doRound, which acts on -1, 1 and
					// 2.
					KongfuProxy	mKongfuProxy = mKongfuFistResult.getkongfuProxy(position);		
					int resultType = mFightProxy.doFight(mKongfuProxy);
					// Every ordinary move switches to the normal sound; the death kill plays its
					// own sound instead.
					mSoundPlay.setNomalSound();
					mSoundPlay.start();
					doRound(resultType);
					break;
				case swordId:
					
					mKongfuPopupWindow.dismiss();  
					mKongfuProxy	= mKongfuSwordResult.getkongfuProxy(position);		
					resultType = mFightProxy.doFight(mKongfuProxy);
					mSoundPlay.setNomalSound();
					mSoundPlay.start();
					doRound(resultType);
					break;
				case hidweaponId:
					
					mKongfuPopupWindow.dismiss();  
					mKongfuProxy	= mKongfuHidWeaponResult.getkongfuProxy(position);		
					resultType = mFightProxy.doFight(mKongfuProxy);
					mSoundPlay.setNomalSound();
					mSoundPlay.start();
					doRound(resultType);
					break;
				case deathkillId:
					
					mKongfuPopupWindow.dismiss();  
					// The death-kill row is looked up again instead of being taken from the popup,
					// so position is ignored.
					PetDeathKill mPetDeathKill = mPetAttributeProxy.getPetDeathKill();	
					if(mPetDeathKill != null){
						mKongfuProxy	= mKongfuDeathKillResult.getkongfuProxy(mPetDeathKill);	
						// Fires only when anger is exactly angryMax, which is 100. At 99 the
						// not-full message shows and no round is played.
						if(mPetAttributeProxy.getAngry() == angryMax){
							mSoundPlay.setDeathKillSound();
							mSoundPlay.start();
							resultType = mFightProxy.doFight(mKongfuProxy);
							// Anger is reset after the attack and before doRound redraws the bars.
							mFightProxy.setSelfAngry(0);
							doRound(resultType);
						}else{
							Toast.makeText(FightEnd.this, getString(R.string.fight_angrynomax), Toast.LENGTH_SHORT).show();
							
						}
					}else{						
						Toast.makeText(FightEnd.this,getString(R.string.fight_list_no_kongfu), Toast.LENGTH_SHORT).show();	
					}
					break;
					
					
				}
				
			}
		};
		runawayButtonListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A successful escape may still hurt the pet. That writes health false and the
				// current time as the hurt time to the pet row with id 1, then records outcome 3.
				// If FightResult has a dialog waiting, it is shown and its confirm closes the
				// activity. Otherwise the activity closes at once.
				if(mFightFormula.isRunAwaySuccess()){
					if(mFightFormula.isRunAwayHurt()){
						try {
							
							// Row 1 is reloaded so the hurt flags are written onto the latest
							// stored values. If the query fails, only the stack trace is printed,
							// and the message, the escape record and the close still follow.
							mPetAttribute = petAttributedao.queryForId(1);
							mPetAttribute.setHealth(false);
							mPetAttribute.setHurtTime(System.currentTimeMillis());
							mPetAttributeProxy.updatePetAttribute(mPetAttribute);
							mFightResult.hurtWork();
							
						} catch (SQLException e) {
							e.printStackTrace();
						}
						Toast.makeText(FightEnd.this, getString(R.string.fight_runawayhurt), Toast.LENGTH_SHORT).show();
					}
					// Outcome 3 is recorded whether or not the pet was hurt.
					mFightResult.doFight(3, mBossProxy);
					mFightResult.updataPetAttribute();
					if(mFightResult.isGetDialogShow()){
						type = FightResult.escapeResult;
						result(3);						
					}else{
						finish();
					}
				}else{
					// A failed escape costs a turn: the opponent acts, and the result is handled
					// like a normal round, so the fight can still end here.
					int resultType = mFightProxy.doSelfRunAwayOpponentFight();
					doRound(resultType);
					Toast.makeText(FightEnd.this, getString(R.string.fight_runawayfail), Toast.LENGTH_SHORT).show();
				
				}
				
			}
		};
		fistButtonListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Records the category for the item handler and empties the popup so entries from
				// a previous category don't remain.
				doKongfuButtonId = fistId;
				mKongfuPopupWindow.clearList();
				
				// setList must run before getListCan. Entries whose kongfu lookup returns null are
				// skipped, and the popup opens only when the list has at least one entry.
				mKongfuFistResult.setList();
				List<PetFist> mListCan = mKongfuFistResult.getListCan();
				if(mListCan != null){						
					for(int i=0;i < mListCan.size();i++){
						PetFist mPetFist = mListCan.get(i);
						KongfuFist mKongfuFist = mKongfuFistResult.getKongfuFist(mPetFist);
						if(mKongfuFist != null){
							KongfuProxy mKongfuProxy = new KongfuProxy(mKongfuFist);
							mKongfuProxy.setLv(mPetFist.getLevel());
							mKongfuPopupWindow.addIconAndText(mPetFist.getId(),R.drawable.kongfu_fist_button, mKongfuProxy);
								
						}
					}
				}
				if((mListCan == null)||(mListCan.size()==0)){
					Toast.makeText(FightEnd.this, getString(R.string.fight_list_no_kongfu), Toast.LENGTH_SHORT).show();
				}else{
					
					mKongfuPopupWindow.popupWindowShow(v);
				}	
				
			}
		};
		swordButtonListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Same steps as the fist handler, using the sword helper and icon.
				doKongfuButtonId = swordId;
				mKongfuPopupWindow.clearList();
				
				mKongfuSwordResult.setList();
				List<PetSword> mListCan = mKongfuSwordResult.getListCan();
				if(mListCan != null){						
					for(int i=0;i < mListCan.size();i++){
						PetSword mPetSword = mListCan.get(i);
						KongfuSword mKongfuSword = mKongfuSwordResult.getKongfuSword(mPetSword);
						if(mKongfuSword != null){
							KongfuProxy mKongfuProxy = new KongfuProxy(mKongfuSword);
							mKongfuProxy.setLv(mPetSword.getLevel());
							mKongfuPopupWindow.addIconAndText(mPetSword.getId(),R.drawable.kongfu_sword_button, mKongfuProxy);
								
						}
					}
				}
				
				if((mListCan == null)||(mListCan.size()==0)){
					Toast.makeText(FightEnd.this, getString(R.string.fight_list_no_kongfu), Toast.LENGTH_SHORT).show();
				}else{
					
					mKongfuPopupWindow.popupWindowShow(v);
				}	
				
			}
		};
		hidweaponButtonListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {				
				// Same steps as the fist handler, using the hidden-weapon helper and icon.
				doKongfuButtonId = hidweaponId;
				mKongfuPopupWindow.clearList();
				
				mKongfuHidWeaponResult.setList();
				List<PetHidWeapon> mListCan = mKongfuHidWeaponResult.getListCan();
				if(mListCan != null){						
					for(int i=0;i < mListCan.size();i++){
						PetHidWeapon mPetHidWeapon = mListCan.get(i);
						KongfuHidweapon mKongfuHidweapon = mKongfuHidWeaponResult.getKongfuHidweapon(mPetHidWeapon);
						if(mKongfuHidweapon != null){
							KongfuProxy mKongfuProxy = new KongfuProxy(mKongfuHidweapon);
							mKongfuProxy.setLv(mPetHidWeapon.getLevel());
							mKongfuPopupWindow.addIconAndText(mPetHidWeapon.getId(),R.drawable.kongfu_hidweapon_button, mKongfuProxy);
								
						}
					}
				}
				if((mListCan == null)||(mListCan.size()==0)){
					Toast.makeText(FightEnd.this,getString(R.string.fight_list_no_kongfu), Toast.LENGTH_SHORT).show();
				}else{
					
					mKongfuPopupWindow.popupWindowShow(v);
				}	
			}
		};
		deathkillButtonListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				doKongfuButtonId = deathkillId;
				mKongfuPopupWindow.clearList();
				
				PetDeathKill mPetDeathKill = mPetAttributeProxy.getPetDeathKill();	
				// There is at most one death-kill row, so the popup gets at most one entry. If the
				// row exists but its kongfu lookup returns null, nothing is shown and no message
				// appears.
				if(mPetDeathKill != null){
					KongfuDeathKill mKongfuDeathKill = mKongfuDeathKillResult.getKongfuDeathKill(mPetDeathKill);
					if(mKongfuDeathKill != null){
						KongfuProxy mKongfuProxy = new KongfuProxy(mKongfuDeathKill);
						mKongfuProxy.setLv(mPetDeathKill.getLevel());
						mKongfuPopupWindow.addIconAndText(mPetDeathKill.getId(),R.drawable.kongfu_deathkill_button, mKongfuProxy);
						mKongfuPopupWindow.popupWindowShow(v);
					}
				}else{						
					Toast.makeText(FightEnd.this,getString(R.string.fight_list_no_kongfu), Toast.LENGTH_SHORT).show();	
				}	
				
				
				
			}
		};
		resultShowTVListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Shows any dialog FightResult left pending before deciding what to do next.
				isGetDialogShow();
				// Below BOSSEND, a win brings the buttons back and loads and draws the next boss,
				// and a loss closes the activity. At boss 19, a win calls init, whose daoInit
				// shows the end dialog instead of loading a boss, and the buttons stay hidden.
				if(bossId < BOSSEND){
					setAllButtonVisibility(BUTTONVISIBLE);
					resultShowTV.setVisibility(BUTTONUNVISIBLE);
					setResultText();
					if(type == 1){
						init();
						viewInit();
					}else if(type == 2){
						finish();						
					}
				}else{
					
					if(type == 1){
						init();
					}else if(type == 2){
						finish();						
					}

				}
				
			}
		};
	}
	/**
	 * Clears FightResult's stored result text before the next boss.
	 */
	private void setResultText(){
		mFightResult.setResultText("");
	}
	/**
	 * These equal View.VISIBLE and View.GONE, so hidden buttons take up no layout space.
	 */
	private static final int BUTTONVISIBLE = 0;
	private static final int BUTTONUNVISIBLE = 8;
	public void setAllButtonVisibility(int isVisibility){
		runawayButton.setVisibility(isVisibility);
		fistButton.setVisibility(isVisibility);
		hidweaponButton.setVisibility(isVisibility);
		deathkillButton.setVisibility(isVisibility);
		swordButton.setVisibility(isVisibility);
	}
	
	// Moves on to the next boss, or ends the series after the last one
	private void daoInit(){
		
		// Reached only after a win at boss 19. Pet data is saved, the end dialog's confirm closes
		// the activity, and bossId still advances, to 20.
		if(bossId>=BOSSEND){
			mFightResult.updataPetAttribute();
			final EnsureTypeDialog dialog = new EnsureTypeDialog(this, R.style.dialog);
			dialog.setImage(R.drawable.face_surprise);
			dialog.setText(getString(R.string.kongfu_end_dis));
			dialog.setConfirmButtonListener(new android.view.View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					finish();
				}
			});
			dialog.show();
			bossId++;
		}else{
			// Increments first, so the next boss is the one loaded: 3 becomes 4 on the first call,
			// and a win at 4 loads 5.
			bossId++;
			try{
				mDataHelper =  getHelper();
				petAttributedao = mDataHelper.getPetAttribute();
				mPetAttribute = petAttributedao.queryForId(1);
				mBossProxy = new BossProxy(mDataHelper, this, bossId);
				// The pet proxy is created only for the first boss; the same instance, and the
				// FightFormula taken from it, serve every later boss.
				if(bossId == BOSSSTART){
					mPetAttributeProxy = new PetAttributeProxy(mDataHelper, this);
				}
			}catch(SQLException e){
				e.printStackTrace();
			}
		}
	}
	/**
	 * Type 1 is a win: the buttons are hidden, pet data is saved, and fixed mood and money texts
	 * are shown. Type 2 reads its text from FightResult after saving. Type 3 only shows the
	 * pending dialog. A click on the result text then continues in resultShowTVListener.
	 */
	public void result(int type){
		switch(type){
			case 1:
				setAllButtonVisibility(BUTTONUNVISIBLE);
				resultShowTV.setVisibility(BUTTONVISIBLE);
				mFightResult.updataPetAttribute();
				resultShowTV.setText(""+getString(R.string.fight_result_dis_mood_inc)+"  "+getString(R.string.fight_result_dis_money_inc)+"  ");
				resultShowTV.setClickable(true);
				break;
			case 2:
				resultShowTV.setVisibility(BUTTONVISIBLE);
				setAllButtonVisibility(BUTTONUNVISIBLE);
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
	/**
	 * Shows the pending dialog once and clears the flag, so a second call does nothing until
	 * FightResult sets it again.
	 */
	private void isGetDialogShow(){
		if(mFightResult.isGetDialogShow()){
			mFightResult.dialogShow();
			mFightResult.setGetDialogShow(false);
		}
	}
	
	@Override
	public void onBackPressed(){
		PauseDialog pauseDialog = new PauseDialog(this, R.style.dialog);
		pauseDialog.setImage(R.drawable.face_surprise);
		pauseDialog.show();
	}

}
