/*
 * Applies one random event to the pet when the screen opens: a roll from 1 to 11 picks a mood,
 * energy, money, health or happy fruit change, or one of three boss fights. Pet changes are made
 * in memory to row 1 and are written only when the player taps the result text. Boss events skip
 * the save and open Fight instead. onCreate loads the pet row before findViewInit rolls the event,
 * and builds the tap listener before findViewInit attaches it.
 */
package com.privanix.ducklegend.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.database.DataHelper;
import com.privanix.ducklegend.database.pet.PetAttribute;
import com.privanix.ducklegend.utils.Config;
import com.privanix.ducklegend.utils.TipsSet;
import com.privanix.ducklegend.view.GifView;
import com.j256.ormlite.android.apptools.OrmLiteBaseActivity;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public class MeetMaster extends OrmLiteBaseActivity<DataHelper> {

	View.OnClickListener resultShowTVListener = null;
	private GifView sceneBgIV = null;
	private TextView resultShowTV = null;

	public DataHelper mDataHelper = null;
	public Dao<PetAttribute, Integer> petAttributedao;
	private PetAttribute mPetAttribute = null;

	int Id = 0;
	/**
	 * A random bonus or penalty from 0 to 39, since the cast truncates 40 times a value below 1.
	 */
	int mood = (int) (40 * Math.random());
	int energy = 100;
	/**
	 * A random amount from 0 to 199, used for both gains and losses.
	 */
	int money = (int) (200 * Math.random());
	int bossIdWeak = 1;
	int bossIdNormal = 2;
	int bossIdStrong = 3;
	/**
	 * -1 means no fight; events 8 to 10 set it to 1, 2 or 3.
	 */
	int bossId = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_meetmaster);
		daoInit();
		setButtonListener();
		findViewInit();
	}

	private void findViewInit() {
		resultShowTV = (TextView) findViewById(R.id.meetmaster_result_text_show);
		resultShowTV.setOnClickListener(resultShowTVListener);

		sceneBgIV = (GifView) findViewById(R.id.meetmaster_scene_bg);

		sceneBgIV.setBackgroundResource(R.drawable.meetmaster_bg);

		// Gives a value from 1 to 11: a random value of 0 gives 1, and 0.99 gives 11.89, which
		// truncates to 11.
		Id = (int) (Math.random() * 11 + 1);
		meetMasterThing();

		TipsSet mTipSet = new TipsSet();
		mTipSet.setTipsToast(this, sceneBgIV, TipsSet.TEACHER);
	}

	private void meetMasterThing() {
		// Reset first so that only a boss event leaves a fight pending.
		bossId = -1;
		switch (Id) {
		case 1:
			mPetAttribute.setMood(mPetAttribute.getMood() + mood);
			resultShowTV.setText((R.string.meetmaster_01));
			break;
		case 2:
			mPetAttribute.setEnergy(energy);
			resultShowTV.setText((R.string.meetmaster_02));
			break;
		case 3:
			mPetAttribute.setMoney(mPetAttribute.getMoney() - money);
			resultShowTV.setText(getString(R.string.meetmaster_03) + money
					+ "!");
			break;
		case 4:
			mPetAttribute.setMoney(mPetAttribute.getMoney() + money);
			resultShowTV.setText((getString(R.string.meetmaster_04)) + money
					+ "!");
			break;
		case 5:
			mPetAttribute.setMood(mPetAttribute.getMood() - mood);
			resultShowTV.setText((R.string.meetmaster_05));
			break;
		case 6:
			mPetAttribute.setMoney(mPetAttribute.getMoney() + money);
			mPetAttribute.setMood(mPetAttribute.getMood() + mood);
			resultShowTV.setText((getString(R.string.meetmaster_06)) + money
					+ "!");
			break;
		case 7:
			// Marks the pet as hurt and records the time of the injury in milliseconds.
			mPetAttribute.setHealth(false);
			mPetAttribute.setHurtTime(System.currentTimeMillis());
			resultShowTV.setText((R.string.meetmaster_07));
			break;
		case 8:
			bossId = bossIdWeak;
			resultShowTV.setText((R.string.meetmaster_08));
			break;
		case 9:
			bossId = bossIdNormal;
			resultShowTV.setText((R.string.meetmaster_09));
			break;
		case 10:
			bossId = bossIdStrong;
			resultShowTV.setText((R.string.meetmaster_10));
			break;
		case 11:
			// Changes the shared config count directly, so this change does not depend on saving
			// the pet row.
			Config.init().setHappyFruit(Config.init().getHappyFruit() + 5);
			resultShowTV.setText((R.string.meetmaster_11));
			break;
		default:
			break;
		}
	}

	private void setButtonListener() {
		resultShowTVListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// Without a boss, the modified pet row is saved. With a boss, Fight receives
					// the boss id as a string extra and the pet changes are not saved here.
					if (bossId == -1) {
						petAttributedao.update(mPetAttribute);
					} else {
						Intent i = new Intent(MeetMaster.this, Fight.class);
						i.putExtra("bossId", "" + bossId);
						startActivity(i);
					}
					// Reached only if update did not throw; on SQLException the screen stays open.
					MeetMaster.this.finish();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		};
	}

	private void daoInit() {
		try {
			mDataHelper = getHelper();
			petAttributedao = getHelper().getPetAttribute();
			// The pet is always row id 1.
			mPetAttribute = petAttributedao.queryForId(1);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	// Back is blocked; the event is left by tapping the result text
	@Override
	public void onBackPressed() {
		Toast.makeText(this, getString(R.string.meetmaster_back),
				Toast.LENGTH_SHORT).show();
	}
}
