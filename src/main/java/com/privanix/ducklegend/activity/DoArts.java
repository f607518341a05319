/*
 * Runs the pet's arts screen, where the pet does one of four arts activities (music, chess, book,
 * draw) or spends happy fruit on a full restore. onCreate loads pet record 1 and its current title
 * through ORMLite DAOs, then builds the click listeners, then binds the views, then fills the
 * frame arrays. An activity click hides the four buttons, plays a sound and a frame animation, and
 * runs that activity's result object; when the animation ends, the result is written back and its
 * text shown. Tapping that text then shows any pending result dialog, clears all result texts and
 * brings the buttons back.
 */
package com.privanix.ducklegend.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.database.DataHelper;
import com.privanix.ducklegend.database.pet.PetAttribute;
import com.privanix.ducklegend.database.pet.PetTitle;
import com.privanix.ducklegend.database.pet.PetTool;
import com.privanix.ducklegend.database.pet.activity.DoArtsBookResult;
import com.privanix.ducklegend.database.pet.activity.DoArtsChessResult;
import com.privanix.ducklegend.database.pet.activity.DoArtsDrawResult;
import com.privanix.ducklegend.database.pet.activity.DoArtsMusicResult;
import com.privanix.ducklegend.database.pet.tools.PetToolsDoArtsDaoDecorate;
import com.privanix.ducklegend.dialog.ChooseTypeDialog;
import com.privanix.ducklegend.dialog.ConfirmTypeDialog;
import com.privanix.ducklegend.math.MoodValueRes;
import com.privanix.ducklegend.music.SoundPlay;
import com.privanix.ducklegend.utils.Config;
import com.privanix.ducklegend.utils.TipsSet;
import com.privanix.ducklegend.view.EnergyTextView;
import com.privanix.ducklegend.view.GifView;
import com.privanix.ducklegend.view.MoneyTextView;
import com.privanix.ducklegend.view.MoodImageView;
import com.privanix.ducklegend.view.TitleTextView;
import com.j256.ormlite.android.apptools.OrmLiteBaseActivity;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

/**
 * The base class supplies the DataHelper through getHelper, so DAO access in this activity goes
 * through one helper.
 */
public class DoArts extends OrmLiteBaseActivity<DataHelper> {

	/**
	 * Tapping the header opens ConditionBrow with SceneTag set to TipsSet.DO_ARTS.
	 */
	private RelativeLayout mHeadLayout;

	// 组件监听器
	View.OnClickListener musicButtonListener = null;
	/**
	 * These listener fields must be built before findViewInit, which hands them to the buttons.
	 * Until then they are null.
	 */
	View.OnClickListener chessButtonListener = null;
	View.OnClickListener bookButtonListener = null;
	View.OnClickListener drawButtonListener = null;
	View.OnClickListener systemButtonListener = null;
	View.OnClickListener resultShowTVListener = null;

	// 声明组件
	MoodImageView mMoodImageView;
	private TextView duckNameTV = null;// 鸭子名
	private TitleTextView duckTitleTV = null;// 鸭子头衔
	private MoneyTextView duckMoneyTV = null;// 鸭子金钱
	private EnergyTextView duckEnergyTV = null;// 鸭子体力
	private GifView sceneBgIV = null;
	/**
	 * Shows a waiting message during an animation and the result afterwards. Its click returns the
	 * screen to the button view.
	 */
	private TextView resultShowTV = null;

	/**
	 * Shown only once a result is ready to tap.
	 */
	private ImageView mHandTag = null;

	ImageButton musicButton;
	ImageButton chessButton;
	ImageButton bookButton;
	ImageButton drawButton;
	ImageButton defaultButton;


	/**
	 * The four result objects are created in findViewInit and share the getDialog instance.
	 */
	private DoArtsMusicResult mDoArtsMusicResult;
	private DoArtsChessResult mDoArtsChessResult;
	private DoArtsBookResult mDoArtsBookResult;
	private DoArtsDrawResult mDoArtsDrawResult;

	SoundPlay mSoundPlay;
	//Resource
	private int[] musicRes;
	private int[] chessRes;
	private int[] bookRes;
	private int[] drawRes;

	
	// DB
	public DataHelper mDataHelper = null;// DBHelper
	
	private ConfirmTypeDialog getDialog = null;
	
	public PetToolsDoArtsDaoDecorate mPetToolsDoArtsDaoDecorate = null;
	public Dao<PetAttribute, Integer> petAttributedao;
	public Dao<PetTitle, Integer> petTitledao;
	public Dao<PetTool, Integer> petTooldao;

	/**
	 * Holds the record with id 1. Other code reads it as the current pet.
	 */
	private PetAttribute mPetAttribute = null;
	private PetTitle mPetTitle = null;

	private String duckname = "";
	private String ducktitle = "";

	private boolean isHealth = true;
	
	private RelativeLayout mResultLayout;

	/**
	 * A copy of the happy fruit count from Config. It is read again on each system button click,
	 * and the count is saved back after a restore.
	 */
	int happyfruit = 0;
	
	/**
	 * The call order matters: findViewInit reads mPetAttribute from daoInit and the listener
	 * fields from setButtonListener. resInit can run last because its arrays are used only on
	 * clicks.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		mHeadLayout = (RelativeLayout) findViewById(R.id.home_headlayout);
		mHeadLayout.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent i = new Intent(DoArts.this,ConditionBrow.class);
				i.putExtra("SceneTag", TipsSet.DO_ARTS);
				startActivity(i);
				
			}
		});
		daoInit();
		setButtonListener();
		findViewInit();
		resInit();
		mSoundPlay = new SoundPlay(this);
	}
	private void resInit() {
		musicRes = new int[]{
				R.drawable.doarts_music_01,
				R.drawable.doarts_music_02,
				R.drawable.doarts_music_03
		};
		chessRes = new int[]{
				R.drawable.doarts_chess_01,
				R.drawable.doarts_chess_02,
				R.drawable.doarts_chess_03
		};
		bookRes = new int[]{
				R.drawable.doarts_book_01,
				R.drawable.doarts_book_02,
				R.drawable.doarts_book_03
		};
		drawRes = new int[]{
				R.drawable.doarts_draw_01,
				R.drawable.doarts_draw_02,
				R.drawable.doarts_draw_03
		};
	}
	/**
	 * Any SQLException is printed and not rethrown, so fields assigned after the failing call stay
	 * null.
	 */
	private void daoInit() {
		try {
			mDataHelper = getHelper();
			petAttributedao = getHelper().getPetAttribute();
			petTitledao = getHelper().getTitleDao();
			mPetAttribute = petAttributedao.queryForId(1);
			// The title row is looked up by the id stored on the pet, not by a fixed id.
			mPetTitle = petTitledao.queryForId(mPetAttribute.getNowTitleId());
			petTooldao = getHelper().getPetTool();
			mPetToolsDoArtsDaoDecorate = new PetToolsDoArtsDaoDecorate(petTooldao);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	private void setButtonListener() {
		// The four activity listeners follow the same steps and differ only in message, sound,
		// frames and result object.
		musicButtonListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				setAllButtonVisibility(ImageView.GONE);
				resultShowTV.setText(getString(R.string.doarts_music_gif_textdis));
				//show result relativelayout
				mResultLayout.setVisibility(ImageView.VISIBLE);
				// The result text stays unclickable during the animation, so the screen can't be
				// reset before the result exists.
				resultShowTV.setClickable(false);
				mSoundPlay.setMusicSource(R.raw.art_music);
				mSoundPlay.start();
				sceneBgIV.setBackgroundGifView(musicRes);
				sceneBgIV.setGifStart();
				// doArts runs at the start of the animation. The attributes are written back only
				// when the animation ends.
				mDoArtsMusicResult.doArts();
				//after gif play over show result text
				sceneBgIV.setOnGifAnimationEnd(new GifView.OnGifOnAnimationEndListener() {
					
					@Override
					public void onGifAnimationEnd() {
						// updataPetAttribute runs before getResultText, so the text shown comes
						// after the update.
						mDoArtsMusicResult.updataPetAttribute();
						resultShowTV.setText(""+mDoArtsMusicResult.getResultText());
						mHandTag.setVisibility(ImageView.VISIBLE);
						resultShowTV.setClickable(true);
					}
				});
			}

		};
		chessButtonListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				setAllButtonVisibility(ImageView.GONE);
				resultShowTV.setText(getString(R.string.doarts_chess_gif_textdis));
				//show result relativelayout
				mResultLayout.setVisibility(ImageView.VISIBLE);
				resultShowTV.setClickable(false);
				mSoundPlay.setMusicSource(R.raw.art_chess);
				mSoundPlay.start();
				sceneBgIV.setBackgroundGifView(chessRes);
				sceneBgIV.setGifStart();
				mDoArtsChessResult.doArts();
				//after gif play over show result text
				sceneBgIV.setOnGifAnimationEnd(new GifView.OnGifOnAnimationEndListener() {
					
					@Override
					public void onGifAnimationEnd() {
						mDoArtsChessResult.updataPetAttribute();
						resultShowTV.setText(mDoArtsChessResult.getResultText());
						mHandTag.setVisibility(ImageView.VISIBLE);
						resultShowTV.setClickable(true);
					}
				});
			}

		};
		bookButtonListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				setAllButtonVisibility(ImageView.GONE);
				resultShowTV.setText(getString(R.string.doarts_book_gif_textdis));
				//show result relativelayout
				mResultLayout.setVisibility(ImageView.VISIBLE);
				resultShowTV.setClickable(false);
				mSoundPlay.setMusicSource(R.raw.art_write);
				mSoundPlay.start();
				sceneBgIV.setBackgroundGifView(bookRes);
				sceneBgIV.setGifStart();
				mDoArtsBookResult.doArts();
				//after gif play over show result text
				sceneBgIV.setOnGifAnimationEnd(new GifView.OnGifOnAnimationEndListener() {
					
					@Override
					public void onGifAnimationEnd() {
						mDoArtsBookResult.updataPetAttribute();
						resultShowTV.setText(mDoArtsBookResult.getResultText());
						mHandTag.setVisibility(ImageView.VISIBLE);
						resultShowTV.setClickable(true);
					}
				});
			}

		};
		drawButtonListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				setAllButtonVisibility(ImageView.GONE);
				resultShowTV.setText(getString(R.string.doarts_draw_gif_textdis));
				//show result relativelayout
				mResultLayout.setVisibility(ImageView.VISIBLE);
				resultShowTV.setClickable(false);
				mSoundPlay.setMusicSource(R.raw.art_paint);
				mSoundPlay.start();
				sceneBgIV.setBackgroundGifView(drawRes);
				sceneBgIV.setGifStart();
				mDoArtsDrawResult.doArts();
				//after gif play over show result text
				sceneBgIV.setOnGifAnimationEnd(new GifView.OnGifOnAnimationEndListener() {
					
					@Override
					public void onGifAnimationEnd() {
						mDoArtsDrawResult.updataPetAttribute();
						resultShowTV.setText(mDoArtsDrawResult.getResultText());
						mHandTag.setVisibility(ImageView.VISIBLE);
						resultShowTV.setClickable(true);
					}
				});
			}

		};
		systemButtonListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A count of 0 shows an error toast and opens no dialog.
				happyfruit = Config.init().getHappyFruit();
				if (happyfruit == 0) {
					Toast.makeText(DoArts.this, getString(R.string.point_recover_error),
							Toast.LENGTH_SHORT).show();
				} else {
					final ChooseTypeDialog dialog = new ChooseTypeDialog(
							DoArts.this, R.style.dialog);
					String text = getString(R.string.point_recover_energy);
					// replaceAll swaps every M in the string for the count and every N for 1. For
					// example, with 3 fruits, M becomes 3. One confirm then lowers the count to 2,
					// and 2 is saved.
					text = text.replaceAll("M", "" + happyfruit);
					text = text.replaceAll("N", 1 + "");
					dialog.setText(text);
					dialog.setTextButton(getString(R.string.point_get_point));
					dialog.setImage(R.drawable.face_surprise);
					dialog.setConfirmButtonListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// The field is lowered before the check. When the result is negative,
							// nothing is saved to Config, but the field keeps the lowered value
							// until the next click reads it again.
							happyfruit--;
							if (happyfruit < 0) {
								Toast.makeText(DoArts.this,
										getString(R.string.point_recover_notenough),
										Toast.LENGTH_SHORT).show();
								dialog.dismiss();
							} else {
								try {
									// A full restore sets mood and energy to 100 and health to
									// true on the stored record, read again so that what the arts
									// saved stays. The fruit count is saved even if the update throws.
									mPetAttribute = petAttributedao.queryForId(1);
									mPetAttribute.setMood(100);
									mPetAttribute.setEnergy(100);
									mPetAttribute.setHealth(true);
									petAttributedao.update(mPetAttribute);
								} catch (SQLException e) {
									e.printStackTrace();
								}
								Config.init().setHappyFruit(happyfruit);
								Toast.makeText(DoArts.this, getString(R.string.point_recover_health_success),
										Toast.LENGTH_SHORT).show();
								dialog.dismiss();
							}
						}
					});
					dialog.setCancelButtonListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});
					dialog.show();
				}
			}
		};
		// The order is: show pending dialogs, restore button images and the scene background, show
		// the buttons, hide the result panel, then blank the result texts.
		resultShowTVListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				isGetDialogShow();
				buttonStateInit();
				setAllButtonVisibility(ImageView.VISIBLE);
				mResultLayout.setVisibility(ImageView.GONE);
				mHandTag.setVisibility(ImageView.GONE);
				setResultText();
			}
		};
	}
	
	private void isGetDialogShow(){
		//show any pending result dialog, then clear its flag
		if(mDoArtsMusicResult.isGetDialogShow()){
			mDoArtsMusicResult.dialogShow();
			mDoArtsMusicResult.setGetDialogShow(false);
		}
		if(mDoArtsChessResult.isGetDialogShow()){
			mDoArtsChessResult.dialogShow();
			mDoArtsChessResult.setGetDialogShow(false);
		}
		if(mDoArtsBookResult.isGetDialogShow()){
			mDoArtsBookResult.dialogShow();
			mDoArtsBookResult.setGetDialogShow(false);
		}
		if(mDoArtsDrawResult.isGetDialogShow()){
			mDoArtsDrawResult.dialogShow();
			mDoArtsDrawResult.setGetDialogShow(false);
		}
	
	}
	
	/**
	 * Blanks the text of all four results. This is safe because only the activity just run holds a
	 * text.
	 */
	private void setResultText(){
		mDoArtsMusicResult.setResultText("");
		mDoArtsChessResult.setResultText("");
		mDoArtsBookResult.setResultText("");
		mDoArtsDrawResult.setResultText("");
	}


	/**
	 * The activity buttons use the home layout's view ids. The music, chess, book and draw buttons
	 * sit on ids named for work, art, level up and hang out.
	 */
	private void findViewInit() {
		isHealth = mPetAttribute.isHealth();
		mMoodImageView = (MoodImageView) findViewById(R.id.home_duckface);
		// The mood face, money, energy and title views each get the attribute DAO, so they can
		// read the pet record themselves.
		mMoodImageView.setDao(petAttributedao);
		mMoodImageView.setImageResource(MoodValueRes.init().getMoodValueRes(mPetAttribute.getMood(), isHealth));
		mMoodImageView.setClickable(false);
		duckMoneyTV = (MoneyTextView) findViewById(R.id.home_duck_money);
		duckMoneyTV.setDao(petAttributedao);
		duckMoneyTV.setText(""+mPetAttribute.getMoney());
		duckEnergyTV = (EnergyTextView) findViewById(R.id.home_duck_energy);
		duckEnergyTV.setDao(petAttributedao);
		duckEnergyTV.setText(""+mPetAttribute.getEnergy());
		duckname = mPetAttribute.getName();
		duckNameTV = (TextView) findViewById(R.id.home_duck_name);
		duckNameTV.setText(duckname);
		ducktitle = mPetTitle.getName();
		duckTitleTV = (TitleTextView) findViewById(R.id.home_duck_title);
		duckTitleTV.setDao(petAttributedao, petTitledao);
		duckTitleTV.setText(ducktitle);
		musicButton = (ImageButton) findViewById(R.id.home_work_button);
		musicButton.setOnClickListener(musicButtonListener);
		
		chessButton = (ImageButton) findViewById(R.id.home_art_button);
		chessButton.setOnClickListener(chessButtonListener);
		
		bookButton = (ImageButton) findViewById(R.id.home_levelup_button);
		bookButton.setOnClickListener(bookButtonListener);
		
		drawButton = (ImageButton) findViewById(R.id.home_hangout_button);
		drawButton.setOnClickListener(drawButtonListener);
		
		defaultButton = (ImageButton) findViewById(R.id.home_system_button);
		defaultButton.setOnClickListener(systemButtonListener);
		
		resultShowTV = (TextView) findViewById(R.id.home_result_text_show);
		resultShowTV.setOnClickListener(resultShowTVListener);
		
		sceneBgIV = (GifView) findViewById(R.id.home_scene_bg);
		
		mResultLayout = (RelativeLayout) findViewById(R.id.home_result_relativelayout);
		mHandTag = (ImageView) findViewById(R.id.home_result_handtag);
		// setOnClickListener makes a view clickable, so these setClickable(false) calls must come
		// after the listeners are set. Each button whose tool image is tools_default stays
		// unclickable.
		if(mPetToolsDoArtsDaoDecorate.getPetToolsDoActsMusic() ==  R.drawable.tools_default){
			musicButton.setClickable(false);
		}
		if(mPetToolsDoArtsDaoDecorate.getPetToolsDoActsChess() ==  R.drawable.tools_default){
			chessButton.setClickable(false);
		}
		if(mPetToolsDoArtsDaoDecorate.getPetToolsDoActsBook() ==  R.drawable.tools_default){
			bookButton.setClickable(false);
		}
		if(mPetToolsDoArtsDaoDecorate.getPetToolsDoActsDraw() ==  R.drawable.tools_default){
			drawButton.setClickable(false);
		}
		// Sets the button images before the result objects exist. The button images don't depend
		// on them.
		buttonStateInit();

		// A single confirm dialog that the four result objects share. Its confirm button only
		// dismisses it.
		getDialog = new ConfirmTypeDialog(this, R.style.dialog);
		getDialog.setImage(R.drawable.face_surprise);
		getDialog.setTouchAble(false);
		getDialog.setConfirmButtonListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				getDialog.dismiss();
			}
		});
		//init all result handlers with the shared dialog
		mDoArtsMusicResult = new DoArtsMusicResult(mDataHelper, DoArts.this,getDialog);
		mDoArtsChessResult = new DoArtsChessResult(mDataHelper, DoArts.this,getDialog);
		mDoArtsBookResult = new DoArtsBookResult(mDataHelper, DoArts.this,getDialog);
		mDoArtsDrawResult = new DoArtsDrawResult(mDataHelper, DoArts.this,getDialog);
		TipsSet mTipSet = new TipsSet();
		mTipSet.setTipsToast(this, sceneBgIV,TipsSet.DO_ARTS);
	}
	
	/**
	 * Touches only the four activity buttons. The system button stays visible.
	 */
	public void setAllButtonVisibility(int isVisibility){
		musicButton.setVisibility(isVisibility);
		chessButton.setVisibility(isVisibility);
		bookButton.setVisibility(isVisibility);
		drawButton.setVisibility(isVisibility);
	}
	/**
	 * Runs at startup and after each result. Resetting the scene background also replaces the last
	 * animation frames with the inside-home scene.
	 */
	private void buttonStateInit(){
		musicButton.setImageResource(mPetToolsDoArtsDaoDecorate.getPetToolsDoActsMusic());
		chessButton.setImageResource(mPetToolsDoArtsDaoDecorate.getPetToolsDoActsChess());
		bookButton.setImageResource(mPetToolsDoArtsDaoDecorate.getPetToolsDoActsBook());
		drawButton.setImageResource(mPetToolsDoArtsDaoDecorate.getPetToolsDoActsDraw());
		defaultButton.setImageResource(R.drawable.doarts_enrich_blood);
		sceneBgIV.setBackgroundResource(R.drawable.scene_duckhomeinside);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
	
}
