/*
 * Shows the pet's status sheet: money, energy, mood and its picture, health, maximum HP and power,
 * the chosen internal skill and special move, and gauges for resistance, strength, agility and IQ
 * with the experience left to the next point. onCreate creates the formula helpers, then daoInit
 * loads pet attribute row 1 and the records that row points to, then initTextLayout and
 * initTableLayout fill the views from those objects. Both init methods read fields that only
 * daoInit sets, so the call order in onCreate must be kept.
 */
package com.privanix.ducklegend.activity;

import android.os.Bundle;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.database.DataHelper;
import com.privanix.ducklegend.database.kongfu.KongfuPower;
import com.privanix.ducklegend.database.pet.PetAttribute;
import com.privanix.ducklegend.database.pet.PetAttributeProxy;
import com.privanix.ducklegend.database.pet.PetDeathKill;
import com.privanix.ducklegend.database.pet.PetPower;
import com.privanix.ducklegend.database.pet.PetTitle;
import com.privanix.ducklegend.math.ChoreFormula;
import com.privanix.ducklegend.math.FightFormula;
import com.privanix.ducklegend.math.MoodValueRes;
import com.privanix.ducklegend.utils.ConfigurationView;
import com.privanix.ducklegend.view.MoodImageView;
import com.j256.ormlite.android.apptools.OrmLiteBaseActivity;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public class AttributeBrow extends OrmLiteBaseActivity<DataHelper> {

	/**
	 * Static, so these hold the views of the most recently created AttributeBrow and can be
	 * reached without an instance; they are assigned in initTextLayout.
	 */
	public static TextView nowPowerTv = null;
	public static TextView nowDeathkillTv = null;
	
	/**
	 * Display size in pixels, filled in initTableLayout and passed to each attribute gauge.
	 */
	private int Height;
	private int Width;
	
	private TextView moneyTv = null;
	private TextView energyTv = null;
	private TextView moodTv = null;
	private TextView maxHPTv = null;
	private TextView maxPowerTv = null;
	private TextView healthTv = null;
	private TextView resisExpTv = null;
	private TextView strExpTv = null;
	private TextView agiExpTv = null;
	private TextView iqExpTv = null;
	
	private PetAttribute mPetAttribute = null;
	private PetPower mPetPower = null;
	private PetDeathKill mPetDeathKill = null;
	private KongfuPower mKongfuPower = null;
	private FightFormula mFightFormula = null;
	private MoodValueRes mMoodValueRes = null;
	private ChoreFormula mChoreFormula = null;
	/**
	 * Built from the helper and this activity in daoInit; initTextLayout takes the displayed
	 * maximum HP and power from it rather than from mPetAttribute's own fields.
	 */
	public PetAttributeProxy mPetAttributeProxy = null;
	
	
	private LinearLayout resLayout;
	private LinearLayout strLayout;
	private LinearLayout agiLayout;
	private LinearLayout iqLayout;
	
	private ConfigurationView resView;
	private ConfigurationView strView;
	private ConfigurationView agiView;
	private ConfigurationView iqView;
	
	MoodImageView mMoodImageView;
	
	
	public Dao<PetAttribute,Integer> petAttributedao;
	public Dao<PetPower, Integer> petPowerdao;
	public Dao<KongfuPower, Integer> kongfuPowerdao;
	public Dao<PetDeathKill, Integer> petDeathKilldao;
	public Dao<PetTitle, Integer> petTitledao;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_attribute_brow);
		mFightFormula = new FightFormula();
		mMoodValueRes = new MoodValueRes();
		mChoreFormula = new ChoreFormula();
		daoInit();
		
		initTextLayout();
		initTableLayout();
	}
	
	private void daoInit() {
		try {
			// The loads form a chain: the attribute row, then the PetPower it selects, then the
			// KongfuPower whose id is that power's table id, then the chosen PetDeathKill.
			mPetAttributeProxy = new PetAttributeProxy(getHelper(), this);
			petAttributedao = ((DataHelper)getHelper()).getPetAttribute();
			mPetAttribute = petAttributedao.queryForId(1);
			
			petPowerdao = ((DataHelper)getHelper()).getPetPower();
			// A chosen id of 0 means nothing is selected, so no query runs, mPetPower stays null
			// and initTextLayout shows the 'no internal skill chosen' text.
			if(mPetAttribute.getChoosePowerId() != 0) {
				mPetPower = petPowerdao.queryForId(mPetAttribute.getChoosePowerId());
			}
			
			kongfuPowerdao = ((DataHelper)getHelper()).kongfuPowerDao();
			// This lookup depends on mPetPower, so it is skipped whenever no power was selected or
			// found.
			if(mPetPower != null) {
				mKongfuPower = kongfuPowerdao.queryForId
						(mPetPower.getTableid());
			}
			
			petDeathKilldao = ((DataHelper)getHelper()).getPetDeathKill();
			// The same 0-means-none rule applies to the special move; a null mPetDeathKill makes
			// initTextLayout show the 'no special move chosen' text.
			if(mPetAttribute.getChooseDeathKillId() != 0) {
				mPetDeathKill = petDeathKilldao.
						queryForId(mPetAttribute.getChooseDeathKillId());
			}
			
		} catch (SQLException e) {
			// An exception anywhere in the chain skips the remaining queries, and any field not
			// yet assigned keeps its null value.
			e.printStackTrace();
		}
	}
	
	private void initTextLayout() {
		/*
		 * 初始化Mood
		 */
		
		
		mMoodImageView = (MoodImageView) findViewById
				(R.id.activity_attribute_brow_image);
		mMoodImageView.setDao(petAttributedao);
		// The picture is chosen from both the mood value and the health flag, through the static
		// MoodValueRes.init() rather than the mMoodValueRes instance.
		mMoodImageView.setImageResource
			(MoodValueRes.init().getMoodValueRes
					(mPetAttribute.getMood(), mPetAttribute.isHealth()));
		// Clicks are turned off, so on this screen the mood image only displays.
		mMoodImageView.setClickable(false);
			
		
		/*
		 * 初始化金钱，精力值，心情值，健康，生命值，内力值，当前内功与绝招
		 */
		moneyTv = (TextView) findViewById
				(R.id.activity_attribute_brow_money);
		energyTv = (TextView) findViewById
				(R.id.activity_attribute_brow_energy);
		moodTv = (TextView) findViewById
				(R.id.activity_attribute_brow_mood);
		healthTv = (TextView) findViewById
				(R.id.activity_attribute_brow_health);
		maxHPTv = (TextView) findViewById
				(R.id.activity_attribute_brow_maxhp);
		maxPowerTv = (TextView) findViewById
				(R.id.activity_attribute_brow_maxpowervalue);
		nowPowerTv = (TextView) findViewById
				(R.id.activity_attribute_brow_nowpower);
		nowDeathkillTv = (TextView) findViewById
				(R.id.activity_attribute_brow_nowdeathkill);
		
		// Prefixing "" turns the int into a String; passing a bare int to setText would be taken
		// as a string resource id.
		moneyTv.setText("" + mPetAttribute.getMoney());
		energyTv.setText("" + mPetAttribute.getEnergy());
		// The mood text is the description that MoodValueRes gives for the current mood value,
		// with this activity passed as the context.
		moodTv.setText(mMoodValueRes.getMoodDis
				(mPetAttribute.getMood(), AttributeBrow.this));
		
		// The health flag chooses between 健康 (healthy) and 很受伤 (badly hurt).
		if(mPetAttribute.isHealth()) {
			healthTv.setText("健康");
		} else {
			healthTv.setText("很受伤！");
		}
		maxHPTv.setText("" + mPetAttributeProxy.getHp());
		maxPowerTv.setText("" + mPetAttributeProxy.getPower());
		if(mPetPower != null) {
			nowPowerTv.setText(mPetPower.getName());
		} else {
			nowPowerTv.setText("没有选择内功");
		}
		if(mPetDeathKill != null) {
			nowDeathkillTv.setText(mPetDeathKill.getName());
		} else {
			nowDeathkillTv.setText("没有选择绝招");
		}
		
	}
	
	private void initTableLayout() {
		Display d = getWindowManager().getDefaultDisplay();
		Height = d.getHeight();
		 Width = d.getWidth();
		resisExpTv = (TextView) findViewById
				(R.id.activity_attribute_brow_restv);
		strExpTv = (TextView) findViewById
				(R.id.activity_attribute_brow_strtv);
		agiExpTv = (TextView) findViewById
				(R.id.activity_attribute_brow_agitv);
		iqExpTv = (TextView) findViewById
				(R.id.activity_attribute_brow_iqtv);
		resLayout = (LinearLayout) findViewById
				(R.id.activity_attribute_brow_reslayout);
		strLayout = (LinearLayout) findViewById
				(R.id.activity_attribute_brow_strlayout);
		agiLayout = (LinearLayout) findViewById
				(R.id.activity_attribute_brow_agilayout);
		iqLayout = (LinearLayout) findViewById
				(R.id.activity_attribute_brow_iqlayout);	
			
		// Attribute values go to the gauge unscaled, and the mode argument here is 1, unlike the
		// art gauges, which get ten times the level and 2.
		resView = new ConfigurationView(this, mPetAttribute.getResistance(), "", 
				true, 1, Height, Width);
		resLayout.addView(resView, new ViewGroup.LayoutParams(
				android.view.ViewGroup.LayoutParams.MATCH_PARENT, 
				android.view.ViewGroup.LayoutParams.MATCH_PARENT));
		// The remainder is attrMaxExpReq for the current value minus the stored experience; with a
		// requirement of 50 and 20 gained, the text reads 还需30 with 经验升级 on the next line.
		int tmp = mChoreFormula.attrMaxExpReq(mPetAttribute.getResistance()) - 
				mPetAttribute.getResistanceExp();
		// A value of 100 is the cap: the computed remainder is discarded and 已升到最高 (already at the
		// highest) is shown; only equality with 100 is tested.
		if(mPetAttribute.getResistance() == 100) {
			resisExpTv.setText("已升到最高");
		} else {
			resisExpTv.setText("还需" + tmp + "\n经验升级");
		}
		
		// Strength, agility and IQ below repeat the resistance steps with their own value and
		// experience fields.
		strView = new ConfigurationView(this, mPetAttribute.getStrength(), "", 
				true, 1, Height, Width);
		strLayout.addView(strView, new ViewGroup.LayoutParams(
				android.view.ViewGroup.LayoutParams.MATCH_PARENT, 
				android.view.ViewGroup.LayoutParams.MATCH_PARENT));
		tmp = mChoreFormula.attrMaxExpReq(mPetAttribute.getStrength()) - 
				mPetAttribute.getStrengthExp();
		if(mPetAttribute.getStrength() == 100) {
			strExpTv.setText("已升到最高");
		} else {
			strExpTv.setText("还需" + tmp + "\n经验升级");
		}
		
		agiView = new ConfigurationView(this, mPetAttribute.getAgility(), "", 
				true, 1, Height, Width);
		agiLayout.addView(agiView, new ViewGroup.LayoutParams(
				android.view.ViewGroup.LayoutParams.MATCH_PARENT, 
				android.view.ViewGroup.LayoutParams.MATCH_PARENT));
		tmp = mChoreFormula.attrMaxExpReq(mPetAttribute.getAgility()) - 
				mPetAttribute.getAgilityExp();
		if(mPetAttribute.getAgility() == 100) {
			agiExpTv.setText("已升到最高");
		} else {
			agiExpTv.setText("还需" + tmp + "\n经验升级");
		}
		
		iqView = new ConfigurationView(this, mPetAttribute.getIq(), "", 
				true, 1, Height, Width);
		iqLayout.addView(iqView, new ViewGroup.LayoutParams(
				android.view.ViewGroup.LayoutParams.MATCH_PARENT, 
				android.view.ViewGroup.LayoutParams.MATCH_PARENT));
		tmp = mChoreFormula.attrMaxExpReq(mPetAttribute.getIq()) - 
				mPetAttribute.getIqExp();
		// IQ uses the same cap of 100 as the other three attributes.
		if(mPetAttribute.getIq() == 100) {
			iqExpTv.setText("已升到最高");
		} else {
			iqExpTv.setText("还需" + tmp + "\n经验升级");
		}
		
	}

}
