/*
 * Main screen showing the pet's name, title, money, energy and mood face. Its buttons open the
 * work, arts, kung fu and market screens, and the system button opens a pause dialog. All data
 * comes from the pet attribute row with id 1 and the title row whose id that row stores. refurbish
 * reloads the row and lets RefurbishPetAttribute update energy and injury. It then re-reads the
 * title, rebinds every view through findViewInit, enables or disables buttons by health, and
 * writes the row back. daoInit and setButtonListener must run before the first refurbish, since it
 * uses the DAOs and attaches the listener fields.
 */
package com.privanix.ducklegend.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.database.DataHelper;
import com.privanix.ducklegend.database.pet.PetAttribute;
import com.privanix.ducklegend.database.pet.PetTitle;
import com.privanix.ducklegend.dialog.PauseDialog;
import com.privanix.ducklegend.math.MoodValueRes;
import com.privanix.ducklegend.utils.RefurbishPetAttribute;
import com.privanix.ducklegend.utils.TipsSet;
import com.privanix.ducklegend.view.EnergyTextView;
import com.privanix.ducklegend.view.GifView;
import com.privanix.ducklegend.view.MoneyTextView;
import com.privanix.ducklegend.view.MoodImageView;
import com.privanix.ducklegend.view.TitleTextView;
import com.j256.ormlite.android.apptools.OrmLiteBaseActivity;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public class Home extends OrmLiteBaseActivity<DataHelper> {
	ImageButton workButton, artButton, levelUpButton, hangOutButton,
			systemButton;// 各Button

	// 监听
	OnClickListener workButtonListener = null, artButtonListener = null,
			levelUpButtonListener = null, hangOutButtonListener = null,
			systemButtonListener = null;

	// 各个参数所在TextView
	private TextView duckNameTV = null;
	private TitleTextView duckTitleTV = null;
	private MoneyTextView duckMoneyTV = null;
	private EnergyTextView duckEnergyTV = null;
	private GifView sceneBgIV = null;
	private RelativeLayout mHeadLayout = null;// 头部

	// 数据库
	public Dao<PetAttribute, Integer> petAttributedao;
	public Dao<PetTitle, Integer> petTitledao;

	/**
	 * Replaced on every refurbish, so changes saved by the other screens are picked up when this
	 * screen returns.
	 */
	private PetAttribute mPetAttribute = null;
	private PetTitle mPetTitle = null;

	// 各个参数
	MoodImageView mMoodImageView;
	private String duckname = "";
	private String ducktitle = "";
	/**
	 * Copied from the row in findViewInit and read by setButtonIsOnClickAble; it stays true until
	 * the first refresh.
	 */
	private boolean isHealth = true;// 是否健康

	private RefurbishPetAttribute mRefurbishPetAttribute = null;// 刷新函数

	@Override
	public void onCreate(Bundle savedInstanceState) {// 重载onCreate方法，执行初始化方法
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);// 设置主界面
		mHeadLayout = (RelativeLayout) findViewById(R.id.home_headlayout);

		mHeadLayout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Home.this, ConditionBrow.class);
				startActivity(i);
			}
		});
		// This must precede refurbish, which dereferences both DAOs.
		daoInit();// 数据库初始化

		setButtonListener();// 设置监听函数

		// onStart and onResume also call refurbish right after this, so on launch the row is
		// loaded, refreshed and saved three times in a row.
		refurbish();// 刷新属性（动态）
	}

	// 按钮刷新函数 （是否可点击）
	private void setButtonIsOnClickAble() {

		// Only the work and kung fu buttons depend on health: they become unclickable and show
		// tools_default. This must run after findViewInit, because setOnClickListener marks a view
		// clickable again and would undo a disable done earlier.
		if (isHealth == false) {// 不健康
			workButton.setClickable(false);// 打工
			workButton.setImageResource(R.drawable.tools_default);
		} else {
			workButton.setClickable(true);
			workButton.setImageResource(R.drawable.home_imagebutton_work);

		}

		if (isHealth == false) {// 不健康
			levelUpButton.setClickable(false);// 武功
			levelUpButton.setImageResource(R.drawable.tools_default);
		} else {
			levelUpButton.setClickable(true);
			levelUpButton.setImageResource(R.drawable.home_imagebutton_kongfu);
		}

	}

	// 数据库初始化方法
	private void daoInit() {
		try {
			petAttributedao = getHelper().getPetAttribute();// 获取宠物属性
			petTitledao = getHelper().getTitleDao();// 获取称号
			// The game keeps a single pet in row id 1, and the title lookup uses the title id
			// stored in that row.
			mPetAttribute = petAttributedao.queryForId(1);// 获取ID为1的属性
			mPetTitle = petTitledao.queryForId(mPetAttribute.getNowTitleId());
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	// 按钮监听函数
	private void setButtonListener() {
		// 工作
		workButtonListener = new OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(Home.this, Work.class);
				startActivity(i);
			}
		};
		// 文艺
		artButtonListener = new OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(Home.this, DoArts.class);
				startActivity(i);
			}
		};
		// 武功
		levelUpButtonListener = new OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(Home.this, Kongfu.class);
				startActivity(i);
			}
		};
		// 大集市
		hangOutButtonListener = new OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(Home.this, HangOut.class);
				startActivity(i);
			}
		};
		// 系统
		systemButtonListener = new OnClickListener() {
			public void onClick(View v) {
				// Each press builds a fresh PauseDialog; the back key shows the same dialog.
				PauseDialog pauseDialog = new PauseDialog(Home.this,
						R.style.dialog);
				pauseDialog.setImage(R.drawable.face_surprise);

				pauseDialog.show();
			}
		};

	}

	// 寻找视图
	private void findViewInit() {
		// 刷新状态
		isHealth = mPetAttribute.isHealth();
		// 心情状态
		mMoodImageView = (MoodImageView) findViewById(R.id.home_duckface);
		// Each custom view is handed the same DAO as this activity before its text or image is
		// set.
		mMoodImageView.setDao(petAttributedao);
		mMoodImageView.setImageResource(MoodValueRes.init()
				.getMoodValueRes(mPetAttribute.getMood(), isHealth));

		// 压岁钱
		duckMoneyTV = (MoneyTextView) findViewById(R.id.home_duck_money);
		duckMoneyTV.setDao(petAttributedao);
		// Concatenating with "" turns the number into text. Passing a bare int to setText would be
		// taken as a string resource id.
		duckMoneyTV.setText("" + mPetAttribute.getMoney());

		// 精力
		duckEnergyTV = (EnergyTextView) findViewById(R.id.home_duck_energy);
		duckEnergyTV.setDao(petAttributedao);
		duckEnergyTV.setText("" + mPetAttribute.getEnergy());

		// 名字
		duckname = mPetAttribute.getName();
		duckNameTV = (TextView) findViewById(R.id.home_duck_name);
		duckNameTV.setText(duckname);

		// 称号
		ducktitle = mPetTitle.getName();
		duckTitleTV = (TitleTextView) findViewById(R.id.home_duck_title);
		duckTitleTV.setDao(petAttributedao, petTitledao);
		duckTitleTV.setText(ducktitle);

		// Buttons are found and their listeners reattached on every refresh; findViewById returns
		// the same views, so repeating this only rebinds them.
		workButton = (ImageButton) findViewById(R.id.home_work_button);
		workButton.setOnClickListener(workButtonListener);

		artButton = (ImageButton) findViewById(R.id.home_art_button);
		artButton.setOnClickListener(artButtonListener);

		levelUpButton = (ImageButton) findViewById(R.id.home_levelup_button);
		levelUpButton.setOnClickListener(levelUpButtonListener);

		hangOutButton = (ImageButton) findViewById(R.id.home_hangout_button);
		hangOutButton.setOnClickListener(hangOutButtonListener);

		systemButton = (ImageButton) findViewById(R.id.home_system_button);
		systemButton.setOnClickListener(systemButtonListener);
		sceneBgIV = (GifView) findViewById(R.id.home_scene_bg);
		sceneBgIV.setBackgroundResource(R.drawable.scene_duckhomeoutside);

		TipsSet mTipSet = new TipsSet();
		mTipSet.setTipsToast(this, sceneBgIV, TipsSet.HOME);
	}

	// 重写返回事件
	@Override
	public void onBackPressed() {

		// super.onBackPressed is not called, so the back key never closes this screen directly; it
		// only shows the pause dialog.
		PauseDialog pauseDialog = new PauseDialog(Home.this, R.style.dialog);
		pauseDialog.setImage(R.drawable.face_surprise);

		pauseDialog.show();
	}

	@Override
	protected void onDestroy() {

		// Refreshing here saves the updated energy and injury before teardown. It runs before
		// super.onDestroy so the helper is still available.
		refurbish();
		super.onDestroy();
	}

	@Override
	protected void onResume() {

		refurbish();
		super.onResume();
	}

	@Override
	protected void onStart() {
		refurbish();
		super.onStart();
	}

	// 刷新属性
	private void refurbish() {
		// 主界面各属性更新
		try {

			// 数据库加载数据
			mPetAttribute = petAttributedao.queryForId(1);

			// Energy is refreshed before injury, and the updated object is then taken back from
			// the wrapper.
			mRefurbishPetAttribute = new RefurbishPetAttribute(mPetAttribute);
			// 刷新体力
			mRefurbishPetAttribute.refurbishEnergy();
			// 刷新伤病
			mRefurbishPetAttribute.refurbishHurt();
			// 获取刷新后属性
			mPetAttribute = mRefurbishPetAttribute.getRefurbishPetAttribute();
			// The title is looked up again using the id held by the refreshed row.
			mPetTitle = petTitledao.queryForId(mPetAttribute.getNowTitleId());

			// findView
			findViewInit();

			// 按钮功能更新
			setButtonIsOnClickAble();
			// The save comes after the views are bound. If any earlier query throws SQLException,
			// the remaining steps, including this save, are skipped.
			petAttributedao.update(mPetAttribute);// 保存到数据库
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}
}
