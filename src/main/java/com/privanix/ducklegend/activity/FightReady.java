/*
 * Shows a grid of scene thumbnails, lets the player pick one, and starts a fight against the
 * chosen boss. The boss list and the pet record come from ORMLite DAOs. Tapping a cell stores the
 * chosen position in sceneNo and sets isStartable. The start button reads both fields, re-reads
 * the pet record to check health, then opens Fight with bossId = sceneNo + distance. Each onResume
 * re-queries the bosses and installs a new adapter so the lock images follow the current unlock
 * state.
 */
package com.privanix.ducklegend.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.database.DataHelper;
import com.privanix.ducklegend.database.boss.Boss;
import com.privanix.ducklegend.database.pet.PetAttribute;
import com.j256.ormlite.android.apptools.OrmLiteBaseActivity;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class FightReady extends OrmLiteBaseActivity<DataHelper> {

	public Dao<Boss, Integer> bossdao;
	public Dao<PetAttribute, Integer> petAttributedao;
	private List<Boss> mBossList = null;
	private PetAttribute mPetAttribute = null;
	TextView sceneTextView = null;
	ImageButton startButton = null;
	boolean isFinalModeOpen = true;
	boolean isStartable = false;
	/**
	 * -1 until a grid cell is tapped; the start button's fight branch requires a tapped cell.
	 */
	int sceneNo = -1;
	/**
	 * Offset added to the grid position to form the bossId extra and to test for the last cell.
	 */
	int distance = 4;
	int sceneNoEnd = 20;
	GridView gridView = null;
	/**
	 * 17 entries, so the grid has 17 cells: positions 0–15 show bosses and position 16 is the
	 * final-mode cell.
	 */
	private Integer[] mThumbIds = { R.drawable.boss_monkey,
			R.drawable.boss_drunkman, R.drawable.boss_rubber,
			R.drawable.boss_rubbermaster, R.drawable.boss_wolf,
			R.drawable.boss_wolfmaster, R.drawable.boss_monk,
			R.drawable.boss_ranger, R.drawable.boss_policeman,
			R.drawable.boss_swordman, R.drawable.boss_swordmaster,
			R.drawable.boss_thief, R.drawable.boss_oldlee,
			R.drawable.boss_tiger, R.drawable.boss_tigermaster,
			R.drawable.boss_budda, R.drawable.tag_warning, };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fight_ready);
		daoInit();
		sceneTextView = (TextView) findViewById(R.id.activity_fight_ready_text);
		startButton = (ImageButton) findViewById(R.id.activity_fight_ready_startbutton);
		startButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// Re-read on every press so a heal done on another screen is seen before the
					// health check.
					mPetAttribute = petAttributedao.queryForId(1);
				} catch (SQLException e) {
					e.printStackTrace();
				}
				if (!mPetAttribute.isHealth()) {
					Toast.makeText(FightReady.this, "受伤了，就不要勉强自己啦，赶紧治伤去吧~",
							Toast.LENGTH_LONG).show();
				} else if (isStartable && sceneNo != -1) {
					Intent intent = new Intent(FightReady.this, Fight.class);
					// The boss id travels as a String, e.g. cell 2 gives "6".
					intent.putExtra("bossId", "" + (sceneNo + distance));
					startActivity(intent);
				} else if ((sceneNo + distance) == sceneNoEnd) {
					Intent intent = new Intent(FightReady.this, FightEnd.class);
					startActivity(intent);
				}

			}
		});
		gridView = (GridView) findViewById(R.id.activity_fight_ready_gridview);
		gridView.setAdapter(new ImageAdapter(this));
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				sceneNo = position;
				String mString;
				if (position < 16) {
					// Grid position p reads boss row p + 3, so the list must hold at least 19 rows
					// for p = 15 to resolve.
					if (mBossList.get(position + 3).getIsUnlocked()) {
						mString = mBossList.get(position + 3)
								.getSceneDescribe();
						isStartable = true;
					} else {
						mString = "该关卡尚未开启";
						isStartable = false;
					}
				} else {
					if (isFinalModeOpen) {
						mString = "刀疤鸭身陷囹圄！连续对阵众BOSS！生存大挑战！";
						// The final cell never sets isStartable, so the start button routes it
						// through the sceneNoEnd branch.
						isStartable = false;
					} else {
						mString = "该关卡尚未开启";
						isStartable = false;
					}
				}
				sceneTextView.setText(mString);
			}

		});
	}

	private void daoInit() {
		try {
			petAttributedao = getHelper().getPetAttribute();
			mPetAttribute = petAttributedao.queryForId(1);
			bossdao = getHelper().bossDao();
			mBossList = bossdao.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	private class ImageAdapter extends BaseAdapter {
		private Context mContext;

		public ImageAdapter(Context c) {
			mContext = c;
		}

		public int getCount() {
			return mThumbIds.length;
		}

		public Object getItem(int position) {
			return mThumbIds[position];
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView imageView;
			// A recycled view already has size, padding and background, so only its image is reset
			// below.
			if (convertView == null) {
				imageView = new ImageView(mContext);
				// GridView.LayoutParams takes raw pixels, so each cell is 85 by 85 pixels on every
				// screen density.
				imageView.setLayoutParams(new GridView.LayoutParams(85, 85));
				imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
				imageView.setPadding(8, 8, 8, 8);
				imageView.setBackgroundResource(R.drawable.imagebutton_bg);
			} else {
				imageView = (ImageView) convertView;
			}
			// Uses the same p + 3 mapping and lock test as the click handler, so the image and the
			// text for a cell agree.
			if (position < 16) {
				if (mBossList.get(position + 3).getIsUnlocked()) {
					imageView.setImageResource(mThumbIds[position]);
				} else {
					imageView.setImageResource(R.drawable.tag_lock);
				}
			} else {
				if (isFinalModeOpen) {
					imageView.setImageResource(mThumbIds[position]);
				} else {
					imageView.setImageResource(R.drawable.tag_lock);
				}
			}
			return imageView;
		}
	}

	private void init() {

		try {
			mBossList = bossdao.queryForAll();
			// A new adapter makes the grid redraw every cell with the freshly queried unlock
			// flags.
			gridView.setAdapter(new ImageAdapter(this));
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
	}

	@Override
	protected void onResume() {

		// Runs after onCreate on first display too, so the boss list is queried twice on launch.
		init();
		super.onResume();
	}

	@Override
	protected void onStart() {

		super.onStart();
	}

}
