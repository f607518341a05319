/*
 * Shows the pet's money as text, reading it from the attribute row with id 1 on every draw and
 * invalidating to keep it current; setDao must be called before the first draw.
 */
package com.privanix.ducklegend.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

import com.privanix.ducklegend.database.pet.PetAttribute;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public class MoneyTextView extends TextView {
	public int moneyValue;
	public Dao<PetAttribute, Integer> petAttributedao;
	public void setDao(Dao<PetAttribute, Integer> petAttributedao) {
		this.petAttributedao=petAttributedao;
	}
	public MoneyTextView(Context context) {
		super(context);
	}

	public MoneyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	/**
	 * Falls back to 0 when the query throws SQLException, so the view then shows 0 rather than the
	 * last value.
	 */
	private int getMoneyData(){
		int moneyValue=0;
		try {
			PetAttribute mPetAttribute=petAttributedao.queryForId(1);
			moneyValue=mPetAttribute.getMoney();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return moneyValue;
	}
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		moneyValue=getMoneyData();
		this.setText(""+moneyValue);
		invalidate();
	}
}
