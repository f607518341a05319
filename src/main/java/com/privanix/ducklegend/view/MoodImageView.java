/*
 * Shows an image for the pet's mood and health, recomputed on every draw from the attribute row
 * with id 1 and kept refreshing by invalidate; tapping it opens the ConditionBrow activity. setDao
 * must be called before the first draw. The mood value and health flag are passed to MoodValueRes
 * to get the image resource id.
 */
package com.privanix.ducklegend.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.privanix.ducklegend.activity.ConditionBrow;
import com.privanix.ducklegend.database.pet.PetAttribute;
import com.privanix.ducklegend.math.MoodValueRes;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public class MoodImageView extends ImageView implements View.OnClickListener {
	/**
	 * Keeps its last value when a query fails, and starts out healthy.
	 */
	private boolean isHealth = true;
	private Context mcontext;
	private int sceneflag;
	/**
	 * Static, so every instance reads and writes the same id.
	 */
	private static int moodImage;
	public Dao<PetAttribute, Integer> petAttributedao;

	public void setDao(Dao<PetAttribute, Integer> petAttributedao) {
		this.petAttributedao = petAttributedao;
	}

	public MoodImageView(Context context) {
		super(context);
		mcontext = context;
		this.setOnClickListener(this);
	}

	public MoodImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mcontext = context;
		this.setOnClickListener(this);

	}

	/**
	 * Returns 0 on SQLException, while isHealth is left unchanged.
	 */
	private int getMoodData() {
		int moodValue = 0;

		try {
			PetAttribute mPetAttribute = petAttributedao.queryForId(1);
			moodValue = mPetAttribute.getMood();
			isHealth = mPetAttribute.isHealth();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return moodValue;
	}

	public int getMoodImage() {
		moodImage = MoodValueRes.init().getMoodValueRes(getMoodData(), isHealth);
		return moodImage;
	}

	public void setMoodImage(int moodImage) {
		MoodImageView.moodImage = moodImage;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// 每次画图时更新心情图片
		moodImage = getMoodImage();
		this.setImageResource(moodImage);
		invalidate();
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(mcontext, ConditionBrow.class);
		mcontext.startActivity(i);
	}

}
