/*
 * Shows the pet's four art skills (music, chess, writing and painting), each as a
 * ConfigurationView gauge plus a line of text giving the experience still needed for the next
 * level. onCreate creates the formula object, then daoInit loads pet attribute row 1 through the
 * ORMLite DAO, then initLayout reads that row, so daoInit has to run first. Every skill goes
 * through the same steps: the level is scaled by 10 for the gauge, current experience is
 * subtracted from the formula's requirement for the current level, and the text shows either that
 * remainder or a top-level message when the level is 9.
 */
package com.privanix.ducklegend.activity;

import android.os.Bundle;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.database.DataHelper;
import com.privanix.ducklegend.database.pet.PetAttribute;
import com.privanix.ducklegend.math.LearnArtFormula;
import com.privanix.ducklegend.utils.ConfigurationView;
import com.j256.ormlite.android.apptools.OrmLiteBaseActivity;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public class ArtsBrow extends OrmLiteBaseActivity<DataHelper>{

	/**
	 * Screen height and width in pixels, read from the default display in initLayout and passed
	 * unchanged to all four gauges.
	 */
	private int Height;
	private int Width;
	
	private TextView musicExpTv;
	private TextView chessExpTv;
	private TextView paintExpTv;
	private TextView writeExpTv;
	
	private LinearLayout musicLayout;
	private LinearLayout chessLayout;
	private LinearLayout paintLayout;
	private LinearLayout writeLayout;
	
	private ConfigurationView musicView;
	private ConfigurationView chessView;
	private ConfigurationView paintView;
	private ConfigurationView writeView;
	
	private PetAttribute mPetAttribute = null;
	/**
	 * Created in onCreate before initLayout runs, because initLayout calls artMaxExpReq on it for
	 * each skill.
	 */
	private LearnArtFormula mLearnArtFormula = null;
	public Dao<PetAttribute, Integer> petAttributedao;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_arts_brow);
		mLearnArtFormula = new LearnArtFormula();
		daoInit();
		initLayout();
	}
	
	private void daoInit() {
		try {
			// Only row id 1 is read, so this screen always shows that single pet record; if the
			// query throws, the stack trace is printed and no row is assigned.
			petAttributedao = ((DataHelper)getHelper()).getPetAttribute();
			mPetAttribute = petAttributedao.queryForId(1);
			
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
	}

	private void initLayout() {
		Display d = getWindowManager().getDefaultDisplay();
		 Height = d.getHeight();
		 Width = d.getWidth();
		musicExpTv = (TextView) findViewById(R.id.activity_arts_brow_musictv);
		chessExpTv = (TextView) findViewById(R.id.activity_arts_brow_chesstv);
		writeExpTv = (TextView) findViewById(R.id.activity_arts_brow_writetv);
		paintExpTv = (TextView) findViewById(R.id.activity_arts_brow_painttv);
		musicLayout = (LinearLayout) findViewById(R.id.activity_arts_brow_musiclayout);
		chessLayout = (LinearLayout) findViewById(R.id.activity_arts_brow_chesslayout);
		writeLayout = (LinearLayout) findViewById(R.id.activity_arts_brow_writelayout);
		paintLayout = (LinearLayout) findViewById(R.id.activity_arts_brow_paintlayout);
		
		// The gauge gets ten times the level, so level 4 is drawn with the value 40; the other
		// arguments are identical for all four skills.
		musicView = new ConfigurationView(ArtsBrow.this, 
				10 * mPetAttribute.getMusicLevel(), "", true, 2, Height, Width);
		musicLayout.addView(musicView, new ViewGroup.LayoutParams(
				android.view.ViewGroup.LayoutParams.MATCH_PARENT, 
				android.view.ViewGroup.LayoutParams.MATCH_PARENT));
		// The remainder is the requirement for the current level minus experience already gained;
		// for example, a requirement of 100 with 40 gained gives tmp = 60, shown as 还需60 followed
		// by 经验升级 on a new line.
		int tmp = mLearnArtFormula.artMaxExpReq(mPetAttribute.getMusicLevel())
				- mPetAttribute.getMusicExp();
		// Level 9 is the cap: tmp is still computed above but is replaced by the 'already at the
		// highest level' text.
		if(mPetAttribute.getMusicLevel() == 9) {
			musicExpTv.setText("已升到最高级");
		} else {
			musicExpTv.setText("还需" + tmp + "\n经验升级");
		}
		
		
		// Chess repeats the music steps with its own level and experience fields.
		chessView = new ConfigurationView(ArtsBrow.this, 
				10 * mPetAttribute.getChessLevel(), "", true, 2, Height, Width);
		chessLayout.addView(chessView, new ViewGroup.LayoutParams(
				android.view.ViewGroup.LayoutParams.MATCH_PARENT, 
				android.view.ViewGroup.LayoutParams.MATCH_PARENT));
		tmp = mLearnArtFormula.artMaxExpReq(mPetAttribute.getChessLevel()) - 
				mPetAttribute.getChessExp();
		if(mPetAttribute.getChessLevel() == 9) {
			chessExpTv.setText("已升到最高级");
		} else {
			chessExpTv.setText("还需" + tmp + "\n经验升级");
		}
		
		writeView = new ConfigurationView(ArtsBrow.this, 
				10 * mPetAttribute.getWriteLevel(), "", true, 2, Height, Width);
		writeLayout.addView(writeView, new ViewGroup.LayoutParams(
				android.view.ViewGroup.LayoutParams.MATCH_PARENT, 
				android.view.ViewGroup.LayoutParams.MATCH_PARENT));
		tmp = mLearnArtFormula.artMaxExpReq(mPetAttribute.getWriteLevel()) - 
				mPetAttribute.getWriteExp();
		if(mPetAttribute.getWriteLevel() == 9) {
			writeExpTv.setText("已升到最高级");
		} else {
			writeExpTv.setText("还需" + tmp + "\n经验升级");
		}
		
		// Painting follows the same pattern, and level 9 likewise shows the top-level text instead
		// of a remainder.
		paintView = new ConfigurationView(ArtsBrow.this, 
				10 * mPetAttribute.getPaintLevel(), "", true, 2, Height, Width);
		paintLayout.addView(paintView, new ViewGroup.LayoutParams(
				android.view.ViewGroup.LayoutParams.MATCH_PARENT, 
				android.view.ViewGroup.LayoutParams.MATCH_PARENT));
		tmp = mLearnArtFormula.artMaxExpReq(mPetAttribute.getPaintLevel()) - 
				mPetAttribute.getPaintExp();
		if(mPetAttribute.getPaintLevel() == 9) {
			paintExpTv.setText("已升到最高级");
		} else {
			paintExpTv.setText("还需" + tmp + "\n经验升级");
		}
		
	}
		
}
