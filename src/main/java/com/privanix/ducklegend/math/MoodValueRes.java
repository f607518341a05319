/*
 * Maps a 0–100 mood value to a face drawable, a mood type from 1 (highest) to 5 (lowest), and a
 * localized description. setMoodHistoryCondition uses that type to bump a per-mood counter in the
 * history record. A single shared instance is obtained through init(), and the bands are the
 * extent fields: [0,20), [20,40), [40,60), [60,80), [80,100].
 */
package com.privanix.ducklegend.math;

import android.app.Activity;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.database.history.HistoryCondition;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public class MoodValueRes {
	/**
	 * Holds the last face drawable chosen; starts at 0 before any lookup.
	 */
	public int currentMood;
	public int high = R.drawable.face_high;
	public int happy = R.drawable.face_happy;
	public int normal = R.drawable.face_normal;
	public int sad = R.drawable.face_sad;
	public int angry = R.drawable.face_angry;
	public int hurt = R.drawable.face_hurt;
	public int extentFirst = 0;
	public int extentSecond = 20;
	public int extentThird = 40;
	public int extentFourth = 60;
	public int extentFifth = 80;
	public int extentSixth = 100;
	private static MoodValueRes mMoodValueRes = null;

	/**
	 * Lazily creates the shared instance on first call and returns it afterwards.
	 */
	public static MoodValueRes init() {
		if (mMoodValueRes == null) {
			mMoodValueRes = new MoodValueRes();
		}
		return mMoodValueRes;
	}

	/**
	 * An unhealthy pet always shows the hurt face. A value outside 0–100 matches no band and
	 * returns whatever face the previous call stored, or 0 initially.
	 */
	public int getMoodValueRes(int Value,boolean isHealth) {
		if (isHealth == false)
			return hurt;
		
		if (Value >= extentFirst && Value < extentSecond) {
			currentMood = angry;
		} else if (Value >= extentSecond && Value < extentThird) {
			currentMood = sad;
		} else if (Value >= extentThird && Value < extentFourth) {
			currentMood = normal;
		} else if (Value >= extentFourth && Value < extentFifth) {
			currentMood = happy;
		} else if (Value >= extentFifth && Value <= extentSixth) {
			currentMood = high;
		}
		return currentMood;
	}
	
	/**
	 * Returns an empty string only if getMoodType yields something outside 1–5, which it never
	 * does, so an out-of-range value gets the normal description.
	 */
	public String getMoodDis(int Value,Activity mActivity){
		String moodDis = "";
		switch (getMoodType(Value)) {
		case 1:
			moodDis = mActivity.getString(R.string.mood_high_dis);
			break;
		case 2:
			moodDis = mActivity.getString(R.string.mood_happy_dis);
			break;
		case 3:
			moodDis = mActivity.getString(R.string.mood_normal_dis);
			break;
		case 4:
			moodDis = mActivity.getString(R.string.mood_sad_dis);
			break;
		case 5:
			moodDis = mActivity.getString(R.string.mood_angry_dis);
			break;
		}
		return moodDis;
	}

	public int getMoodType(int Value) {
		// Out-of-range values keep this default of 3 (normal).
		int moodType = 3;
		if (Value >= extentFirst && Value < extentSecond) {
			moodType = 5;
		} else if (Value >= extentSecond && Value < extentThird) {
			moodType = 4;
		} else if (Value >= extentThird && Value < extentFourth) {
			moodType = 3;
		} else if (Value >= extentFourth && Value < extentFifth) {
			moodType = 2;
		} else if (Value >= extentFifth && Value <= extentSixth) {
			moodType = 1;
		}
		return moodType;
	}
	
	public void setMoodHistoryCondition(Dao<HistoryCondition, Integer> dao,int moodType){
		try {
			// Always updates the record with id 1; a moodType outside 1–5 leaves every counter
			// unchanged but still writes the row.
			HistoryCondition historyCondition = dao.queryForId(1);
			switch (moodType) {
			case 1:
				historyCondition.setHighCount(historyCondition.getHighCount()+1);
				break;
			case 2:
				historyCondition.setHappyCount(historyCondition.getHappyCount()+1);
				break;
			case 3:
				historyCondition.setNormalCount(historyCondition.getNormalCount()+1);
				break;
			case 4:
				historyCondition.setSadCount(historyCondition.getSadCount()+1);
				break;
			case 5:
				historyCondition.setAngryCount(historyCondition.getAngryCount()+1);
				break;
			}
			dao.update(historyCondition);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
