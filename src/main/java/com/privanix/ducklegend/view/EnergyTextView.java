/*
 * Shows the pet's energy as text, re-reading it from the attribute row with id 1 on every draw and
 * invalidating so the number keeps refreshing; setDao must be called before the view is first
 * drawn.
 */
package com.privanix.ducklegend.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

import com.privanix.ducklegend.database.pet.PetAttribute;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public class EnergyTextView extends TextView {
	/**
	 * Static, so every instance shares the last value read.
	 */
	public static int energyValue;
	public Dao<PetAttribute, Integer> petAttributedao;
	public void setDao(Dao<PetAttribute, Integer> petAttributedao) {
		this.petAttributedao=petAttributedao;
	}
	public EnergyTextView(Context context) {
		super(context);
	}

	public EnergyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	/**
	 * Returns 0 when the query throws SQLException.
	 */
	private int getEnergyData(){
		int energyValue=0;
		try {
			PetAttribute mPetAttribute=petAttributedao.queryForId(1);
			energyValue=mPetAttribute.getEnergy();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return energyValue;
	}
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		energyValue=getEnergyData();
		this.setText(""+energyValue);
		invalidate();
	}
}
