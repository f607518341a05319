/*
 * Shows the name of the pet's current title, redrawn continuously through invalidate. Each draw
 * reads the attribute row with id 1 for its current title id, then loads that title row through
 * the second DAO passed to setDao.
 */
package com.privanix.ducklegend.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

import com.privanix.ducklegend.database.pet.PetAttribute;
import com.privanix.ducklegend.database.pet.PetTitle;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public class TitleTextView extends TextView {
	public String title;
	public Dao<PetAttribute, Integer> petAttributedao;
	public Dao<PetTitle, Integer> petTitledao;
	private PetTitle mPetTitle=null;
	public void setDao(Dao<PetAttribute, Integer> petAttributedao,Dao<PetTitle, Integer> petTitledao) {
		this.petAttributedao=petAttributedao;
		this.petTitledao=petTitledao;
	}

	public TitleTextView(Context context) {
		super(context);
	}

	public TitleTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Returns an empty string when no title row matches the id or a query throws SQLException;
	 * mPetTitle keeps the last row looked up, including null.
	 */
	private String getTitleData() {
		try {
			PetAttribute mPetAttribute = petAttributedao.queryForId(1);
			mPetTitle=petTitledao.queryForId(mPetAttribute.getNowTitleId());

			if(mPetTitle!=null){
				
				return mPetTitle.getName();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return "";
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		title = getTitleData();
		this.setText("" + title);
		invalidate();
	}
}
