/*
 * An Android screen, backed by an ORMLite database helper, where the pet trains one of five kongfu
 * categories. It loads pet attribute row 1 and its current title, fills the header views, and
 * wires five category buttons. Each button asks its result helper for trainable and untrainable
 * lists and puts both into one shared popup. Picking an entry hides the buttons, plays a sound and
 * a frame animation, and calls doKongfu with the entry's position; attributes are written and the
 * result shown only when the animation ends. Tapping the result then shows any pending item
 * dialog, reloads pet state, restores the buttons and clears every helper's result text.
 */
package com.privanix.ducklegend.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.database.DataHelper;
import com.privanix.ducklegend.database.pet.PetAttribute;
import com.privanix.ducklegend.database.pet.PetDeathKill;
import com.privanix.ducklegend.database.pet.PetFist;
import com.privanix.ducklegend.database.pet.PetHidWeapon;
import com.privanix.ducklegend.database.pet.PetPower;
import com.privanix.ducklegend.database.pet.PetSword;
import com.privanix.ducklegend.database.pet.PetTitle;
import com.privanix.ducklegend.database.pet.PetTool;
import com.privanix.ducklegend.database.pet.activity.KongfuDeathKillResult;
import com.privanix.ducklegend.database.pet.activity.KongfuFistResult;
import com.privanix.ducklegend.database.pet.activity.KongfuHidWeaponResult;
import com.privanix.ducklegend.database.pet.activity.KongfuPowerResult;
import com.privanix.ducklegend.database.pet.activity.KongfuSwordResult;
import com.privanix.ducklegend.database.pet.tools.PetToolsWorkDaoDecorate;
import com.privanix.ducklegend.dialog.ConfirmTypeDialog;
import com.privanix.ducklegend.dialog.KongfuPopupWindow;
import com.privanix.ducklegend.math.ExerciseKongfuFormula;
import com.privanix.ducklegend.math.MoodValueRes;
import com.privanix.ducklegend.music.SoundPlay;
import com.privanix.ducklegend.utils.TipsSet;
import com.privanix.ducklegend.view.EnergyTextView;
import com.privanix.ducklegend.view.GifView;
import com.privanix.ducklegend.view.MoneyTextView;
import com.privanix.ducklegend.view.MoodImageView;
import com.privanix.ducklegend.view.TitleTextView;
import com.j256.ormlite.android.apptools.OrmLiteBaseActivity;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

/**
 * Activity whose database helper comes from OrmLiteBaseActivity.getHelper(); it reuses the home
 * layout, so the home screen's five button ids act as the five kongfu category buttons.
 */
public class Kongfu extends OrmLiteBaseActivity<DataHelper> {

	/**
	 * The five category buttons, bound in findViewInit; buttonStateInit switches their
	 * clickability and images together according to the pet's health.
	 */
	ImageButton powerButton;//武功按键组件
	ImageButton fistButton;
	ImageButton swordButton;
	ImageButton hidweaponButton;
	ImageButton deathkillButton;

	/**
	 * These listeners stay null until setButtonListener builds them; findViewInit attaches them,
	 * so that method must run first.
	 */
	private View.OnClickListener powerButtonListener=null;
	private View.OnClickListener fistButtonListener=null;
	private View.OnClickListener swordButtonListener=null;
	private View.OnClickListener hidweaponButtonListener=null;
	private View.OnClickListener deathkillButtonListener=null;
	private View.OnClickListener resultShowTVListener=null;
	/**
	 * One item listener serves the popup for all five categories; it branches on doKongfuButtonId
	 * to know which category the list was filled for.
	 */
	private AdapterView.OnItemClickListener mOnItemClickListener=null;//弹出窗口列表项点击监听

	private TextView duckNameTV=null;
	private TitleTextView duckTitleTV=null;
	private MoneyTextView duckMoneyTV=null;
	private EnergyTextView duckEnergyTV=null;
	private GifView sceneBgIV=null;
	private TextView resultShowTV=null;

	/**
	 * Set from getHelper() in daoInit and passed to every result helper created in findViewInit.
	 */
	public DataHelper mDataHelper=null;//数据的操作类

	/**
	 * Wraps petTooldao; built once in daoInit.
	 */
	public PetToolsWorkDaoDecorate mPetToolsWorkDaoDecorate=null;//各种操作类

	private PetAttribute mPetAttribute=null;
	private PetTitle mPetTitle=null;

	/**
	 * Name and title are cached from the database rows; ducktitle is refreshed each time
	 * buttonStateInit runs.
	 */
	private String duckname="";//用来存在数据库里取出的数据值
	private String ducktitle="";
	/**
	 * Read from the attribute row; when false, buttonStateInit makes all category buttons
	 * unclickable and gives them the default tool image.
	 */
	private boolean isHealth=true;

	MoodImageView mMoodImageView;

	private KongfuPopupWindow mKongfuPopupWindow=null;
	/**
	 * Holds 0 until a category button is clicked and 1 to 5 afterwards; while it is 0 the item
	 * listener's switch matches no case and does nothing.
	 */
	private int doKongfuButtonId=0;

	private RelativeLayout mHeadLayout=null;//头部信息的布局组件
	/**
	 * Shown while an animation or result is on screen and hidden again when the result text is
	 * tapped.
	 */
	private RelativeLayout mResultLayout=null;//隐藏和显示布局组件

	/**
	 * Made visible only when the animation ends, at the same moment the result text becomes
	 * clickable, and hidden again on dismissal.
	 */
	private ImageView mHandTag=null;//隐藏和显示布局的手指标签组件

	private ExerciseKongfuFormula mExerciseKongfuFormula=new ExerciseKongfuFormula();

	/**
	 * A single dialog shared by all five result helpers, so at most one item message can be on
	 * screen at a time.
	 */
	private ConfirmTypeDialog getDialog=null;//获取物品后显示的对话框

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		mHeadLayout=(RelativeLayout)findViewById(R.id.home_headlayout);
		// Tapping the header opens ConditionBrow tagged with the LEVEL_UP scene.
		mHeadLayout.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent i=new Intent(Kongfu.this,ConditionBrow.class);
				i.putExtra("SceneTag", TipsSet.LEVEL_UP);
				startActivity(i);
			}
		});
		daoInit();
		setButtonListener();
		findViewInit();
		resInit();
		mSoundPlay=new SoundPlay(this);
	}

	/**
	 * Each category has three animation frames, which the matching item-click case hands to
	 * sceneBgIV.
	 */
	private void resInit(){
		powerRes=new int[]{R.drawable.kongfu_power_01,//动画图片
				R.drawable.kongfu_power_02,
				R.drawable.kongfu_power_03
		};
		fistRes=new int[]{R.drawable.kongfu_fist_01,
				R.drawable.kongfu_fist_02,
				R.drawable.kongfu_fist_03
		};
		swordRes=new int[]{R.drawable.kongfu_sword_01,
				R.drawable.kongfu_sword_02,
				R.drawable.kongfu_sword_03
		};
		hidweaponRes=new int[]{R.drawable.kongfu_hidweapon_01,
				R.drawable.kongfu_hidweapon_02,
				R.drawable.kongfu_hidweapon_03
		};
		deathkillRes=new int[]{R.drawable.kongfu_deathkill_01,
				R.drawable.kongfu_deathkill_02,
				R.drawable.kongfu_deathkill_03
		};
	}

	/**
	 * Expects a pet attribute row with id 1 and uses its current title id to load the title row.
	 * An SQLException is only printed, and every field not yet assigned stays null.
	 */
	private void daoInit(){
		try {
			mDataHelper=getHelper();
			petAttributedao=mDataHelper.getPetAttribute();
			petTitledao=mDataHelper.getTitleDao();
			mPetAttribute=petAttributedao.queryForId(1);
			mPetTitle=petTitledao.queryForId(mPetAttribute.getNowTitleId());
			petTooldao=mDataHelper.getPetTool();
			mPetToolsWorkDaoDecorate=new PetToolsWorkDaoDecorate(petTooldao);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only builds the listener objects; nothing is attached to a view here.
	 */
	private void setButtonListener(){
		mOnItemClickListener=new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// All five cases run the same steps with their own text, sound, frames and helper.
				// doKongfu runs at once with the tapped position, while the attribute update and
				// the result text wait for the animation to end. The popup lists the trainable
				// entries first and the untrainable ones after them, so with 2 trainable and 1
				// untrainable entry, position 2 is the untrainable one.
				switch(doKongfuButtonId){
				case powerId:
					mKongfuPopupWindow.dismiss();
					setAllButtonVisibility(View.GONE);
					resultShowTV.setText(getString(R.string.kongfu_power_gif_textdis));
					mResultLayout.setVisibility(View.VISIBLE);
					// Making the result text unclickable keeps resultShowTVListener from
					// dismissing the screen before the animation has finished.
					resultShowTV.setClickable(false);
					mSoundPlay.setMusicSource(R.raw.levelup_power);
					mSoundPlay.start();
					sceneBgIV.setBackgroundGifView(powerRes);
					// The frames are set before the animation starts so the new category's images
					// are the ones played.
					sceneBgIV.setGifStart();
					mKongfuPowerResult.doKongfu(position);
					sceneBgIV.setOnGifAnimationEnd(new GifView.OnGifOnAnimationEndListener(){
						@Override
						public void onGifAnimationEnd() {
							// Attributes are written only now, after the animation, and the result
							// text is read from the helper after that write.
							mKongfuPowerResult.updataPetAttribute();
							resultShowTV.setText(mKongfuPowerResult.getResultText());
							mHandTag.setVisibility(View.VISIBLE);
							resultShowTV.setClickable(true);
						}
					});
					break;
				// Same sequence as the power case, with fist resources and the fist helper.
				case fistId:
					mKongfuPopupWindow.dismiss();
					setAllButtonVisibility(View.GONE);
					resultShowTV.setText(getString(R.string.kongfu_fist_gif_textdis));
					mResultLayout.setVisibility(View.VISIBLE);
					resultShowTV.setClickable(false);
					mSoundPlay.setMusicSource(R.raw.levelup_fist);
					mSoundPlay.start();
					sceneBgIV.setBackgroundGifView(fistRes);
					sceneBgIV.setGifStart();
					mKongfuFistResult.doKongfu(position);
					sceneBgIV.setOnGifAnimationEnd(new GifView.OnGifOnAnimationEndListener(){
						@Override
						public void onGifAnimationEnd() {
							mKongfuFistResult.updataPetAttribute();
							resultShowTV.setText(mKongfuFistResult.getResultText());
							mHandTag.setVisibility(View.VISIBLE);
							resultShowTV.setClickable(true);
						}
					});
					break;
				// Same sequence as the power case, with sword resources and the sword helper.
				case swordId:
					mKongfuPopupWindow.dismiss();
					setAllButtonVisibility(View.GONE);
					resultShowTV.setText(getString(R.string.kongfu_sword_gif_textdis));
					mResultLayout.setVisibility(View.VISIBLE);
					resultShowTV.setClickable(false);
					mSoundPlay.setMusicSource(R.raw.levelup_sword);
					mSoundPlay.start();
					sceneBgIV.setBackgroundGifView(swordRes);
					sceneBgIV.setGifStart();
					mKongfuSwordResult.doKongfu(position);
					sceneBgIV.setOnGifAnimationEnd(new GifView.OnGifOnAnimationEndListener(){
						@Override
						public void onGifAnimationEnd() {
							mKongfuSwordResult.updataPetAttribute();
							resultShowTV.setText(mKongfuSwordResult.getResultText());
							mHandTag.setVisibility(View.VISIBLE);
							resultShowTV.setClickable(true);
						}
					});
					break;
				// Same sequence as the power case, with hidden-weapon resources and helper.
				case hidweaponId:
					mKongfuPopupWindow.dismiss();
					setAllButtonVisibility(View.GONE);
					resultShowTV.setText(getString(R.string.kongfu_hidweapon_gif_textdis));
					mResultLayout.setVisibility(View.VISIBLE);
					resultShowTV.setClickable(false);
					mSoundPlay.setMusicSource(R.raw.levelup_hidweapon);
					mSoundPlay.start();
					sceneBgIV.setBackgroundGifView(hidweaponRes);
					sceneBgIV.setGifStart();
					mKongfuHidWeaponResult.doKongfu(position);
					sceneBgIV.setOnGifAnimationEnd(new GifView.OnGifOnAnimationEndListener(){
						@Override
						public void onGifAnimationEnd() {
							mKongfuHidWeaponResult.updataPetAttribute();
							resultShowTV.setText(mKongfuHidWeaponResult.getResultText());
							mHandTag.setVisibility(View.VISIBLE);
							resultShowTV.setClickable(true);
						}
					});
					break;
				// Same sequence as the power case, with death-kill resources; its sound is
				// kongfu_deathkill1 rather than a levelup_ clip.
				case deathkillId:
					mKongfuPopupWindow.dismiss();
					setAllButtonVisibility(View.GONE);
					resultShowTV.setText(getString(R.string.kongfu_deathkill_gif_textdis));
					mResultLayout.setVisibility(View.VISIBLE);
					resultShowTV.setClickable(false);
					mSoundPlay.setMusicSource(R.raw.kongfu_deathkill1);
					mSoundPlay.start();
					sceneBgIV.setBackgroundGifView(deathkillRes);
					sceneBgIV.setGifStart();
					mKongfuDeathKillResult.doKongfu(position);
					sceneBgIV.setOnGifAnimationEnd(new GifView.OnGifOnAnimationEndListener(){
						@Override
						public void onGifAnimationEnd() {
							mKongfuDeathKillResult.updataPetAttribute();
							resultShowTV.setText(mKongfuDeathKillResult.getResultText());
							mHandTag.setVisibility(View.VISIBLE);
							resultShowTV.setClickable(true);
						}
					});
					break;
				}
			}
		};

		// Records the category for the item listener, clears the shared popup, then has the helper
		// rebuild its lists with setList before they are read.
		powerButtonListener=new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				doKongfuButtonId=powerId;

				mKongfuPopupWindow.clearList();
				mKongfuPowerResult.setList();
				List<PetPower> mListCan=mKongfuPowerResult.getListCan();
				List<PetPower> mListCanot=mKongfuPowerResult.getListCanot();

				if(mListCan!=null)
					for(int i=0;i<mListCan.size();i++){
						final PetPower mPetPower=mListCan.get(i);
						String req="";
						// A maxed skill shows "exp/MAX". Otherwise it shows exp over the
						// requirement for its current level: exp 30 at level 2 gives "30/"
						// followed by kongfuMaxExpReq(2).
						if(mKongfuPowerResult.isKongfuLevelMax(mPetPower)){
							req=mPetPower.getExp()+"/MAX";
						}else{
							req=mPetPower.getExp()+"/"+mExerciseKongfuFormula.kongfuMaxExpReq(mPetPower.getLevel());
						}
						mKongfuPopupWindow.addIconAndText(mPetPower.getId(), R.drawable.kongfu_power_button, mPetPower.getName()+"",mPetPower.getLevel()+"",req);
					}

				if(mListCanot!=null)
					for(int i=0;i<mListCanot.size();i++){
						final PetPower mPetPower=mListCanot.get(i);
						// Untrainable entries all use the imagebutton_bg_fist_canot icon and
						// always show exp over the level requirement, with no MAX check.
						mKongfuPopupWindow.addIconAndText(mPetPower.getId(),R.drawable.imagebutton_bg_fist_canot, mPetPower.getName()+"",
								mPetPower.getLevel()+"",mPetPower.getExp()+"/"+mExerciseKongfuFormula.kongfuMaxExpReq(mPetPower.getLevel())+"");
					}

				// The toast appears only when both lists are null or empty; with at least one
				// entry in either list, the popup is shown anchored to the clicked button.
				if((mListCan==null||mListCan.size()==0)&&(mListCanot==null||mListCanot.size()==0)){
					Toast.makeText(Kongfu.this, getString(R.string.kongfu_list_no_kongfu), Toast.LENGTH_SHORT).show();
				}else{
					mKongfuPopupWindow.popupWindowShow(v);
				}
			}
		};

		// Same flow as the power button, using the fist helper and icon.
		fistButtonListener=new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				doKongfuButtonId=fistId;

				mKongfuPopupWindow.clearList();
				mKongfuFistResult.setList();
				List<PetFist> mListCan=mKongfuFistResult.getListCan();
				List<PetFist> mListCanot=mKongfuFistResult.getListCanot();

				if(mListCan!=null)
					for(int i=0;i<mListCan.size();i++){
						final PetFist mPetFist=mListCan.get(i);
						String req="";
						if(mKongfuFistResult.isKongfuLevelMax(mPetFist)){
							req=mPetFist.getExp()+"/MAX";
						}else{
							req=mPetFist.getExp()+"/"+mExerciseKongfuFormula.kongfuMaxExpReq(mPetFist.getLevel());
						}
						mKongfuPopupWindow.addIconAndText(mPetFist.getId(), R.drawable.kongfu_fist_button, mPetFist.getName()+"",mPetFist.getLevel()+"",req);
					}

				if(mListCanot!=null)
					for(int i=0;i<mListCanot.size();i++){
						final PetFist mPetFist=mListCanot.get(i);
						mKongfuPopupWindow.addIconAndText(mPetFist.getId(),R.drawable.imagebutton_bg_fist_canot, mPetFist.getName()+"",
								mPetFist.getLevel()+"",mPetFist.getExp()+"/"+mExerciseKongfuFormula.kongfuMaxExpReq(mPetFist.getLevel())+"");
					}

				if((mListCan==null||mListCan.size()==0)&&(mListCanot==null||mListCanot.size()==0)){
					Toast.makeText(Kongfu.this, getString(R.string.kongfu_list_no_kongfu), Toast.LENGTH_SHORT).show();
				}else{
					mKongfuPopupWindow.popupWindowShow(v);
				}
			}
		};

		// Same flow as the power button, using the sword helper and icon.
		swordButtonListener=new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				doKongfuButtonId=swordId;

				mKongfuPopupWindow.clearList();
				mKongfuSwordResult.setList();
				List<PetSword> mListCan=mKongfuSwordResult.getListCan();
				List<PetSword> mListCanot=mKongfuSwordResult.getListCanot();

				if(mListCan!=null)
					for(int i=0;i<mListCan.size();i++){
						final PetSword mPetSword=mListCan.get(i);
						String req="";
						if(mKongfuSwordResult.isKongfuLevelMax(mPetSword)){
							req=mPetSword.getExp()+"/MAX";
						}else{
							req=mPetSword.getExp()+"/"+mExerciseKongfuFormula.kongfuMaxExpReq(mPetSword.getLevel());
						}
						mKongfuPopupWindow.addIconAndText(mPetSword.getId(), R.drawable.kongfu_sword_button, mPetSword.getName()+"",mPetSword.getLevel()+"",req);
					}

				if(mListCanot!=null)
					for(int i=0;i<mListCanot.size();i++){
						final PetSword mPetSword=mListCanot.get(i);
						mKongfuPopupWindow.addIconAndText(mPetSword.getId(),R.drawable.imagebutton_bg_fist_canot, mPetSword.getName()+"",
								mPetSword.getLevel()+"",mPetSword.getExp()+"/"+mExerciseKongfuFormula.kongfuMaxExpReq(mPetSword.getLevel())+"");
					}

				if((mListCan==null||mListCan.size()==0)&&(mListCanot==null||mListCanot.size()==0)){
					Toast.makeText(Kongfu.this, getString(R.string.kongfu_list_no_kongfu), Toast.LENGTH_SHORT).show();
				}else{
					mKongfuPopupWindow.popupWindowShow(v);
				}
			}
		};

		// Same flow as the power button, using the hidden-weapon helper and icon.
		hidweaponButtonListener=new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				doKongfuButtonId=hidweaponId;

				mKongfuPopupWindow.clearList();
				mKongfuHidWeaponResult.setList();
				List<PetHidWeapon> mListCan=mKongfuHidWeaponResult.getListCan();
				List<PetHidWeapon> mListCanot=mKongfuHidWeaponResult.getListCanot();

				if(mListCan!=null)
					for(int i=0;i<mListCan.size();i++){
						final PetHidWeapon mPetHidWeapon=mListCan.get(i);
						String req="";
						if(mKongfuHidWeaponResult.isKongfuLevelMax(mPetHidWeapon)){
							req=mPetHidWeapon.getExp()+"/MAX";
						}else{
							req=mPetHidWeapon.getExp()+"/"+mExerciseKongfuFormula.kongfuMaxExpReq(mPetHidWeapon.getLevel());
						}
						mKongfuPopupWindow.addIconAndText(mPetHidWeapon.getId(), R.drawable.kongfu_hidweapon_button, mPetHidWeapon.getName()+"",mPetHidWeapon.getLevel()+"",req);
					}

				if(mListCanot!=null)
					for(int i=0;i<mListCanot.size();i++){
						final PetHidWeapon mPetHidWeapon=mListCanot.get(i);
						mKongfuPopupWindow.addIconAndText(mPetHidWeapon.getId(),R.drawable.imagebutton_bg_fist_canot, mPetHidWeapon.getName()+"",
								mPetHidWeapon.getLevel()+"",mPetHidWeapon.getExp()+"/"+mExerciseKongfuFormula.kongfuMaxExpReq(mPetHidWeapon.getLevel())+"");
					}

				if((mListCan==null||mListCan.size()==0)&&(mListCanot==null||mListCanot.size()==0)){
					Toast.makeText(Kongfu.this, getString(R.string.kongfu_list_no_kongfu), Toast.LENGTH_SHORT).show();
				}else{
					mKongfuPopupWindow.popupWindowShow(v);
				}
			}
		};

		// Same flow as the power button, using the death-kill helper and icon.
		deathkillButtonListener=new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				doKongfuButtonId=deathkillId;

				mKongfuPopupWindow.clearList();
				mKongfuDeathKillResult.setList();
				List<PetDeathKill> mListCan=mKongfuDeathKillResult.getListCan();
				List<PetDeathKill> mListCanot=mKongfuDeathKillResult.getListCanot();

				if(mListCan!=null)
					for(int i=0;i<mListCan.size();i++){
						final PetDeathKill mPetDeathKill=mListCan.get(i);
						String req="";
						if(mKongfuDeathKillResult.isKongfuLevelMax(mPetDeathKill)){
							// Builds the same "exp/MAX" text as the other categories.
							req=mPetDeathKill.getExp()+"/"+"MAX";
						}else{
							req=mPetDeathKill.getExp()+"/"+mExerciseKongfuFormula.kongfuMaxExpReq(mPetDeathKill.getLevel());
						}
						mKongfuPopupWindow.addIconAndText(mPetDeathKill.getId(), R.drawable.kongfu_deathkill_button, mPetDeathKill.getName()+"",mPetDeathKill.getLevel()+"",req);
					}

				if(mListCanot!=null)
					for(int i=0;i<mListCanot.size();i++){
						final PetDeathKill mPetDeathKill=mListCanot.get(i);
						mKongfuPopupWindow.addIconAndText(mPetDeathKill.getId(),R.drawable.imagebutton_bg_fist_canot, mPetDeathKill.getName()+"",
								mPetDeathKill.getLevel()+"",mPetDeathKill.getExp()+"/"+mExerciseKongfuFormula.kongfuMaxExpReq(mPetDeathKill.getLevel())+"");
					}

				if((mListCan==null||mListCan.size()==0)&&(mListCanot==null||mListCanot.size()==0)){
					Toast.makeText(Kongfu.this, getString(R.string.kongfu_list_no_kongfu), Toast.LENGTH_SHORT).show();
				}else{
					mKongfuPopupWindow.popupWindowShow(v);
				}
			}
		};

		// Runs when a finished result is tapped. Pending dialogs are shown first; buttonStateInit
		// then reloads the pet row and resets the background and button states before the buttons
		// are made visible, and the stored result texts are cleared last.
		resultShowTVListener=new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				isGetDialogShow();
				buttonStateInit();
				setAllButtonVisibility(View.VISIBLE);
				mResultLayout.setVisibility(View.GONE);
				mHandTag.setVisibility(View.GONE);
				setResultText();
			}
		};
	}

	/**
	 * Checks every helper, not only the category just trained. Each raised flag triggers that
	 * helper's dialogShow and is then reset, so each dialog appears once; the checks run in the
	 * order fist, sword, hidden weapon, power, death kill, and all of them use the shared
	 * getDialog.
	 */
	private void isGetDialogShow(){
		if(mKongfuFistResult.isGetDialogShow()){
			mKongfuFistResult.dialogShow();
			mKongfuFistResult.setGetDialogShow(false);
		}
		if(mKongfuSwordResult.isGetDialogShow()){
			mKongfuSwordResult.dialogShow();
			mKongfuSwordResult.setGetDialogShow(false);
		}
		if(mKongfuHidWeaponResult.isGetDialogShow()){
			mKongfuHidWeaponResult.dialogShow();
			mKongfuHidWeaponResult.setGetDialogShow(false);
		}
		if(mKongfuPowerResult.isGetDialogShow()){
			mKongfuPowerResult.dialogShow();
			mKongfuPowerResult.setGetDialogShow(false);
		}
		if(mKongfuDeathKillResult.isGetDialogShow()){
			mKongfuDeathKillResult.dialogShow();
			mKongfuDeathKillResult.setGetDialogShow(false);
		}
	}

	/**
	 * Resets every helper's stored result text to empty once the result screen has been dismissed.
	 */
	private void setResultText(){
		mKongfuFistResult.setResultText("");
		mKongfuSwordResult.setResultText("");
		mKongfuHidWeaponResult.setResultText("");
		mKongfuPowerResult.setResultText("");
		mKongfuDeathKillResult.setResultText("");
	}

	/**
	 * Created in findViewInit with the shared helper and dialog; each one supplies its category's
	 * lists, runs the training and produces the result text.
	 */
	private KongfuPowerResult mKongfuPowerResult=null;
	private KongfuFistResult mKongfuFistResult=null;
	private KongfuSwordResult mKongfuSwordResult=null;
	private KongfuHidWeaponResult mKongfuHidWeaponResult=null;
	private KongfuDeathKillResult mKongfuDeathKillResult=null;

	/**
	 * Values for doKongfuButtonId; 0, the field's starting value, matches none of them.
	 */
	private static final int powerId=1;//界面弹出窗口点击按钮时标记点击的是哪个武功按钮
	private static final int fistId=2;
	private static final int swordId=3;
	private static final int hidweaponId=4;
	private static final int deathkillId=5;

	/**
	 * Frame arrays filled by resInit.
	 */
	private int[] powerRes;//动画图片
	private int[] fistRes;
	private int[] swordRes;
	private int[] hidweaponRes;
	private int[] deathkillRes;

	/**
	 * Order matters here too. The result helpers are created after getDialog because they receive
	 * it. buttonStateInit needs the title view and the buttons already found, and it also assigns
	 * sceneBgIV, which setTipsToast uses at the end.
	 */
	private void findViewInit(){
		isHealth=mPetAttribute.isHealth();

		mMoodImageView=(MoodImageView)findViewById(R.id.home_duckface);
		// The header views get the attribute DAO and are seeded with the row's current mood,
		// money, energy and name.
		mMoodImageView.setDao(petAttributedao);
		// The face image is chosen from the mood value together with the health flag.
		mMoodImageView.setImageResource(MoodValueRes.init().getMoodValueRes(mPetAttribute.getMood(),isHealth));
		mMoodImageView.setClickable(false);

		duckMoneyTV=(MoneyTextView)findViewById(R.id.home_duck_money);
		duckMoneyTV.setDao(petAttributedao);
		duckMoneyTV.setText(mPetAttribute.getMoney()+"");

		duckEnergyTV=(EnergyTextView)findViewById(R.id.home_duck_energy);
		duckEnergyTV.setDao(petAttributedao);
		duckEnergyTV.setText(mPetAttribute.getEnergy()+"");

		duckname=mPetAttribute.getName();
		duckNameTV=(TextView)findViewById(R.id.home_duck_name);
		duckNameTV.setText(duckname);

		ducktitle=mPetTitle.getName();
		duckTitleTV=(TitleTextView)findViewById(R.id.home_duck_title);
		duckTitleTV.setDao(petAttributedao,petTitledao);
		duckTitleTV.setText(ducktitle);

		powerButton=(ImageButton)findViewById(R.id.home_work_button);
		powerButton.setOnClickListener(powerButtonListener);
		fistButton=(ImageButton)findViewById(R.id.home_art_button);
		fistButton.setOnClickListener(fistButtonListener);
		swordButton=(ImageButton)findViewById(R.id.home_levelup_button);
		swordButton.setOnClickListener(swordButtonListener);
		hidweaponButton=(ImageButton)findViewById(R.id.home_hangout_button);
		hidweaponButton.setOnClickListener(hidweaponButtonListener);
		deathkillButton=(ImageButton)findViewById(R.id.home_system_button);
		deathkillButton.setOnClickListener(deathkillButtonListener);

		resultShowTV=(TextView)findViewById(R.id.home_result_text_show);
		resultShowTV.setOnClickListener(resultShowTVListener);
		mResultLayout=(RelativeLayout)findViewById(R.id.home_result_relativelayout);
		mHandTag=(ImageView)findViewById(R.id.home_result_handtag);

		// These images can be replaced straight away by buttonStateInit if the pet is not healthy.
		powerButton.setImageResource(R.drawable.kongfu_power_button);
		fistButton.setImageResource(R.drawable.kongfu_fist_button);
		swordButton.setImageResource(R.drawable.kongfu_sword_button);
		hidweaponButton.setImageResource(R.drawable.kongfu_hidweapon_button);
		deathkillButton.setImageResource(R.drawable.kongfu_deathkill_button);

		// Confirming only dismisses the dialog; outside touches are turned off with
		// setTouchAble(false).
		getDialog=new ConfirmTypeDialog(this,R.style.dialog);
		getDialog.setImage(R.drawable.face_surprise);
		getDialog.setTouchAble(false);//设置点击对话框其他地方时触摸事件
		getDialog.setConfirmButtonListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				getDialog.dismiss();
			}
		});

		// One popup serves every category; its contents are cleared and rebuilt on each button
		// click.
		mKongfuPopupWindow=new KongfuPopupWindow(this);
		mKongfuPopupWindow.setOnItemClickListener(mOnItemClickListener);

		mKongfuFistResult=new KongfuFistResult(mDataHelper,this,getDialog);
		mKongfuSwordResult=new KongfuSwordResult(mDataHelper,this,getDialog);
		mKongfuHidWeaponResult=new KongfuHidWeaponResult(mDataHelper,this,getDialog);
		mKongfuPowerResult=new KongfuPowerResult(mDataHelper,this,getDialog);
		mKongfuDeathKillResult=new KongfuDeathKillResult(mDataHelper,this,getDialog);

		// Applies the health-dependent button state for the first time and assigns sceneBgIV.
		buttonStateInit();

		TipsSet mTipSet=new TipsSet();
		// Shows the LEVEL_UP tips over the scene view that buttonStateInit has just assigned.
		mTipSet.setTipsToast(this, sceneBgIV, TipsSet.LEVEL_UP);

	}
	/**
	 * Runs at the end of findViewInit, in onResume and after each result is dismissed. It rereads
	 * row 1 and its title, and puts the static home background back in place of the last
	 * animation.
	 */
	private void buttonStateInit(){
		try {
			mPetAttribute=petAttributedao.queryForId(1);//在每次切换activity页面时都要重新获取一次数据,得到最新的
			isHealth=mPetAttribute.isHealth();
			sceneBgIV=(GifView)findViewById(R.id.home_scene_bg);
			sceneBgIV.setBackgroundResource(R.drawable.scene_duckhomeinside);

			mPetTitle=petTitledao.queryForId(mPetAttribute.getNowTitleId());
			ducktitle=mPetTitle.getName();
			duckTitleTV.setText(ducktitle);

			// An unhealthy pet gets all five buttons disabled and given the default tool image; a
			// healthy pet gets them enabled with their category images.
			if(!isHealth){
				setAllButtonClickAble(false);
				powerButton.setImageResource(R.drawable.tools_default);
				fistButton.setImageResource(R.drawable.tools_default);
				swordButton.setImageResource(R.drawable.tools_default);
				hidweaponButton.setImageResource(R.drawable.tools_default);
				deathkillButton.setImageResource(R.drawable.tools_default);
			}else{
				setAllButtonClickAble(true);
				powerButton.setImageResource(R.drawable.kongfu_power_button);
				fistButton.setImageResource(R.drawable.kongfu_fist_button);
				swordButton.setImageResource(R.drawable.kongfu_sword_button);
				hidweaponButton.setImageResource(R.drawable.kongfu_hidweapon_button);
				deathkillButton.setImageResource(R.drawable.kongfu_deathkill_button);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Sets clickability for all five buttons together, as the health check needs.
	 */
	public void setAllButtonClickAble(boolean isClickable){
		powerButton.setClickable(isClickable);
		fistButton.setClickable(isClickable);
		swordButton.setClickable(isClickable);
		hidweaponButton.setClickable(isClickable);
		deathkillButton.setClickable(isClickable);
	}
	/**
	 * Hides or shows all five buttons together: they are hidden while training and shown again
	 * when the result is dismissed.
	 */
	public void setAllButtonVisibility(int isVisibility){
		powerButton.setVisibility(isVisibility);
		fistButton.setVisibility(isVisibility);
		swordButton.setVisibility(isVisibility);
		hidweaponButton.setVisibility(isVisibility);
		deathkillButton.setVisibility(isVisibility);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Android calls onResume after onCreate, so on first launch the pet row is read again right
	 * after findViewInit; on later returns it picks up changes made by other screens.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		buttonStateInit();
	}
	/**
	 * Set in daoInit and shared with the header views through their setDao calls.
	 */
	public Dao<PetAttribute, Integer> petAttributedao;
	public Dao<PetTitle, Integer> petTitledao;
	public Dao<PetTool,Integer> petTooldao;
	/**
	 * A single player shared by every category; each item click sets its sound source before
	 * calling start.
	 */
	SoundPlay mSoundPlay;
}
