/*
 * Runs a shop screen where the player buys one of five kongfu techniques with the money stored in
 * the pet attribute row with id 1. onCreate opens the DAOs, builds the click listeners, then binds
 * them to the views and ends with textViewInit, which shows the power technique by default. Each
 * of the five selection listeners records the chosen technique in nowId, caches its price in
 * needMoney and refreshes the detail panel. The purchase listener reads those two fields, deducts
 * the price, updates the row and asks PetToolsKongfuDaoDecorate to save the chosen technique.
 * onStart, onResume and onStop each rerun textViewInit, resetting the selection to the power
 * technique.
 */
package com.privanix.ducklegend.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.database.DataHelper;
import com.privanix.ducklegend.database.pet.PetAttribute;
import com.privanix.ducklegend.database.pet.tools.PetToolsKongfuDaoDecorate;
import com.j256.ormlite.android.apptools.OrmLiteBaseActivity;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

/**
 * Extends OrmLiteBaseActivity so that getHelper() returns the DataHelper behind both the pet
 * attribute DAO and the technique decorator.
 */
public class ShopKongfu extends OrmLiteBaseActivity<DataHelper>{
	ImageButton powerButton;
	ImageButton fistButton;
	ImageButton swordButton;
	ImageButton hidweaponButton;
	ImageButton deathkillButton;
	Button uplevelButton;
	private TextView toolName = null;
	private TextView toolDis = null;
	private TextView toolCurrentLevel = null;
	private TextView toolNeedMoney = null;
	private TextView currentMoney = null;
	private ImageView toolsShow = null;
	/**
	 * Last balance read from the pet attribute row; every handler re-reads it from the database
	 * before using it.
	 */
	private int money;
	//bangding dui fanfa
	private View.OnClickListener powerButtonListener =null;
	/**
	 * These listener fields stay null until setButtonListener assigns them, which is why onCreate
	 * calls it before findViewInit binds them to the buttons.
	 */
	private View.OnClickListener fistButtonListener =null;
	private View.OnClickListener swordButtonListener =null;
	private View.OnClickListener hidweaponButtonListener =null;
	private View.OnClickListener deathkillButtonListener =null;
	View.OnClickListener uplevelButtonListener = null;
	//shujuku
	public DataHelper mDataHelper =null;
	public Dao<PetAttribute,Integer> petAttributedao;
	private PetAttribute mPetAttribute =null;
	public PetToolsKongfuDaoDecorate mPetToolsKongfuDaoDecorate=null;
	/**
	 * Code of the selected technique, read by the purchase switch: 1 power, 2 fist, 3 hidden
	 * weapon, 4 deathkill, 5 sword. The sword button sets 5, so the codes do not follow the button
	 * order.
	 */
	private int nowId = 1;
	/**
	 * Price of the current selection; the purchase handler compares the balance against this
	 * cached value rather than asking the decorator again.
	 */
	private int needMoney = 0;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop_tools_kongfu);
		// The DAOs must exist before findViewInit, because its final call to textViewInit queries
		// both of them.
		daoInit();
		setButtonListener();
		findViewInit();
	}
	//find xml  功法界面的控件初始化
	private void findViewInit()
	{
		this.powerButton =(ImageButton)findViewById(R.id.shop_kongfu_tools_ib_1);
		this.powerButton.setOnClickListener(powerButtonListener);
		this.fistButton =(ImageButton)findViewById(R.id.shop_kongfu_tools_b_2);
		this.fistButton.setOnClickListener(fistButtonListener);
		this.swordButton =(ImageButton)findViewById(R.id.shop_kongfu_tools_b_3);
		this.swordButton.setOnClickListener(swordButtonListener);
		this.hidweaponButton =(ImageButton)findViewById(R.id.shop_kongfu_tools_b_4);
		this.hidweaponButton.setOnClickListener(hidweaponButtonListener);
		this.deathkillButton =(ImageButton)findViewById(R.id.shop_kongfu_tools_b_5);
		this.deathkillButton.setOnClickListener(deathkillButtonListener);
		this.uplevelButton =(Button)findViewById(R.id.shop_kongfu_tools_b_uplevel);
		this.uplevelButton.setOnClickListener(uplevelButtonListener);

		//text程序控制
		this.toolName = (TextView) findViewById(R.id.shop_kongfu_tools_tv_name);
		this.toolDis = (TextView) findViewById(R.id.shop_kongfu_tools_tv_dis);
		this.toolCurrentLevel = (TextView) findViewById(R.id.shop_kongfu_tools_tv_currentlevel);
		this.toolNeedMoney = (TextView) findViewById(R.id.shop_kongfu_tools_tv_needmoney);
		this.currentMoney = (TextView) findViewById(R.id.shop_kongfu_tools_tv_money);
		this.toolsShow = (ImageView) findViewById(R.id.shop_kongfu_tools_iv);
		//xml贴图
		this.powerButton.setImageResource(R.drawable.kongfu_power_button);
		this.fistButton.setImageResource(R.drawable.kongfu_fist_button);
		this.swordButton.setImageResource(R.drawable.kongfu_sword_button);
		this.hidweaponButton.setImageResource(R.drawable.kongfu_hidweapon_button);
		this.deathkillButton.setImageResource(R.drawable.kongfu_deathkill_button);

		// Runs last because it writes into every TextView, the image and the purchase button, all
		// of which must already be found.
		textViewInit();
	}
	private void setButtonListener(){
		//内功
		powerButtonListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					//确定缓冲值
					nowId =1;
					// Reads the pet row with id 1 so that the displayed balance reflects the
					// database at the moment of the click.
					mPetAttribute = petAttributedao.queryForId(1);
					money = mPetAttribute.getMoney();
					toolsShow.setBackgroundResource(R.drawable.kongfu_power_button);
					toolName.setText(""+mPetToolsKongfuDaoDecorate.getPowerKongfuName());
					toolDis.setText(""+mPetToolsKongfuDaoDecorate.getPowerKongfuDic());
					needMoney = mPetToolsKongfuDaoDecorate.getNeedMoney();
					toolNeedMoney.setText(""+needMoney);
					currentMoney.setText(""+money);
					// When the technique is owned the purchase button is disabled so it cannot be
					// bought twice; otherwise it is re-enabled, since the button keeps whatever
					// state the previous selection left.
					if(mPetToolsKongfuDaoDecorate.isPowerKongfuHave()){
						toolCurrentLevel.setText("是");
						uplevelButton.setText("已购买");
						uplevelButton.setClickable(false);
					}else{
						uplevelButton.setText("购买");
						toolCurrentLevel.setText("否");
						uplevelButton.setClickable(true);
					}
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		};
		//拳法
		fistButtonListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					 //确定缓冲值
					nowId =2;
					mPetAttribute = petAttributedao.queryForId(1);
					money = mPetAttribute.getMoney();
					toolsShow.setBackgroundResource(R.drawable.kongfu_fist_button);
					toolName.setText(""+mPetToolsKongfuDaoDecorate.getFistKongfuName());
					toolDis.setText(""+mPetToolsKongfuDaoDecorate.getFistKongfuDic());
					needMoney = mPetToolsKongfuDaoDecorate.getNeedMoney();
					toolNeedMoney.setText(""+needMoney);
					currentMoney.setText(""+money);
					if(mPetToolsKongfuDaoDecorate.isFistKongfuHave()){
						toolCurrentLevel.setText("是");
						uplevelButton.setText("已购买");
						uplevelButton.setClickable(false);
					}else{
						uplevelButton.setText("购买");
						toolCurrentLevel.setText("否");
						uplevelButton.setClickable(true);
					}
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		};
		//剑法
		swordButtonListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					//确定缓冲值
					nowId =5;
					mPetAttribute = petAttributedao.queryForId(1);
					money = mPetAttribute.getMoney();
					toolsShow.setBackgroundResource(R.drawable.kongfu_sword_button);
					toolName.setText(""+mPetToolsKongfuDaoDecorate.getSwordKongfuName());
					toolDis.setText(""+mPetToolsKongfuDaoDecorate.getSwordKongfuDic());
					needMoney = mPetToolsKongfuDaoDecorate.getNeedMoney();
					toolNeedMoney.setText(""+needMoney);
					currentMoney.setText(""+money);
					if(mPetToolsKongfuDaoDecorate.isSwordKongfuHave()){
						toolCurrentLevel.setText("是");
						uplevelButton.setText("已购买");
						uplevelButton.setClickable(false);
					}else{
						uplevelButton.setText("购买");
						toolCurrentLevel.setText("否");
						uplevelButton.setClickable(true);
					}
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		};
		//暗器
		hidweaponButtonListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					//确定缓冲值
					nowId =3;
					mPetAttribute = petAttributedao.queryForId(1);
					money = mPetAttribute.getMoney();
					toolsShow.setBackgroundResource(R.drawable.kongfu_hidweapon_button);
					toolName.setText(""+mPetToolsKongfuDaoDecorate.getHidweaponKongfuName());
					toolDis.setText(""+mPetToolsKongfuDaoDecorate.getHidweaponKongfuDic());
					needMoney = mPetToolsKongfuDaoDecorate.getNeedMoney();
					toolNeedMoney.setText(""+needMoney);
					currentMoney.setText(""+money);
					if(mPetToolsKongfuDaoDecorate.isHidweaponKongfuHave()){
						toolCurrentLevel.setText("是");
						uplevelButton.setText("已购买");
						uplevelButton.setClickable(false);
					}else{
						uplevelButton.setText("购买");
						toolCurrentLevel.setText("否");
						uplevelButton.setClickable(true);
					}
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		};
		//必杀技
		deathkillButtonListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					//确定缓冲值
					nowId =4;
					mPetAttribute = petAttributedao.queryForId(1);
					money = mPetAttribute.getMoney();
					toolsShow.setBackgroundResource(R.drawable.kongfu_deathkill_button);
					toolName.setText(""+mPetToolsKongfuDaoDecorate.getDeathkillKongfuName());
					toolDis.setText(""+mPetToolsKongfuDaoDecorate.getDeathkillKongfuDic());
					needMoney = mPetToolsKongfuDaoDecorate.getNeedMoney();
					toolNeedMoney.setText(""+needMoney);
					currentMoney.setText(""+money);
					if(mPetToolsKongfuDaoDecorate.isDeathkillKongfuHave()){
						toolCurrentLevel.setText("是");
						uplevelButton.setText("已购买");
						uplevelButton.setClickable(false);
					}else{
						uplevelButton.setText("购买");
						toolCurrentLevel.setText("否");
						uplevelButton.setClickable(true);
					}
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		};
		//购买
		uplevelButtonListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					// The balance is re-read here instead of using the cached money, so any change
					// made since the selection is taken into account.
					mPetAttribute = petAttributedao.queryForId(1);
					money = mPetAttribute.getMoney();
							
					// Equal amounts are accepted: with 500 money and a price of 300 the row is
					// saved with 200; with 300 and 300 it is saved with 0.
					if(money >=needMoney){
						money -= needMoney;
						mPetAttribute.setMoney(money);
				
										
						// The new balance is written to the row before the technique itself is
						// saved by the switch below.
						petAttributedao.update(mPetAttribute);
						currentMoney.setText(""+money);
								
						//执行购买操作
						switch (nowId) {
						case 1:
							mPetToolsKongfuDaoDecorate.savePowerKongfu();
							currentMoney.setText(""+money);
							toolCurrentLevel.setText("是");
							uplevelButton.setText("已购买");
							// Disabling the button after saving stops a repeat purchase until
							// another selection re-evaluates ownership.
							uplevelButton.setClickable(false);
							break;
						case 2:
							mPetToolsKongfuDaoDecorate.saveFistKongfu();
							toolCurrentLevel.setText("是");
							uplevelButton.setText("已购买");
							uplevelButton.setClickable(false);
							break;
						case 3:
							mPetToolsKongfuDaoDecorate.saveHidweaponKongfu();
							toolCurrentLevel.setText("是");
							uplevelButton.setText("已购买");
							uplevelButton.setClickable(false);
							break;
						case 4:
							mPetToolsKongfuDaoDecorate.saveDeathkillKongfu();
							toolCurrentLevel.setText("是");
							uplevelButton.setText("已购买");
							uplevelButton.setClickable(false);
							break;
						case 5:
							mPetToolsKongfuDaoDecorate.saveSwordKongfu();
							toolCurrentLevel.setText("是");
							uplevelButton.setText("已购买");
							uplevelButton.setClickable(false);
							break;
						default:
							break;
						}
					}else{
						// Reached when the balance is below the price; no row is updated and no
						// technique is saved.
						Toast.makeText(ShopKongfu.this, "金钱不够", 100).show();
					}
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		};
	}
	/**
	 * getHelper() comes from OrmLiteBaseActivity; if getPetAttribute throws, the exception is only
	 * printed and the decorator is not created.
	 */
	private void daoInit(){
		try {
			mDataHelper =(DataHelper)getHelper();
			petAttributedao = mDataHelper.getPetAttribute();
			mPetToolsKongfuDaoDecorate = new PetToolsKongfuDaoDecorate(mDataHelper,this);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Repeats the power handler's steps, so after it runs the selection is the power technique and
	 * a purchase buys that one.
	 */
	private void textViewInit(){
		try {
			//确定缓冲值
			nowId =1;
			mPetAttribute = petAttributedao.queryForId(1);
			money = mPetAttribute.getMoney();
			toolsShow.setBackgroundResource(R.drawable.kongfu_power_button);
			toolName.setText(""+mPetToolsKongfuDaoDecorate.getPowerKongfuName());
			toolDis.setText(""+mPetToolsKongfuDaoDecorate.getPowerKongfuDic());
			needMoney = mPetToolsKongfuDaoDecorate.getNeedMoney();
			toolNeedMoney.setText(""+needMoney);
			currentMoney.setText(""+money);
			if(mPetToolsKongfuDaoDecorate.isPowerKongfuHave()){
				toolCurrentLevel.setText("是");
				uplevelButton.setText("已购买");
				// Inside this branch the negated check evaluates to false, giving the same
				// disabled state as the other handlers, though the decorator is asked a second
				// time.
				uplevelButton.setClickable(!mPetToolsKongfuDaoDecorate.isPowerKongfuHave());
			}else{
				uplevelButton.setText("购买");
				toolCurrentLevel.setText("否");
				uplevelButton.setClickable(true);
			}
			
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
	@Override
	protected void onStart() {
		// Refreshes the panel before the superclass call; on first launch this follows onCreate,
		// so the panel is filled again.
		textViewInit();
		super.onStart();
	}
	@Override
	protected void onResume() {
		// Refreshes again on each resume, so a balance changed on another screen is shown when
		// returning here.
		textViewInit();
		super.onResume();
	}
	@Override
	protected void onStop() {
		// Also resets the panel and selection to the power technique when the screen stops.
		textViewInit();
		super.onStop();
	}

}
