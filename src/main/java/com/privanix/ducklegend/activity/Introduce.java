/*
 * Runs the opening story for a new player: the player types a name, taps through narration scenes
 * with fading character images, and then confirms a reward dialog. Confirming writes the starting
 * pet data and opens Home. The integer currentScene is the shared state. sceneAction advances it
 * on taps, while the fade-in and fade-out listeners installed by startAnim advance it when an
 * animation ends, so scenes 1, 4 and 5 only move on after their fade finishes. The database
 * install in onCreate runs before findViewInit, because building the reward dialog reads
 * KongfuPower, KongfuFist and PetTitle rows.
 */
package com.privanix.ducklegend.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.database.DataHelper;
import com.privanix.ducklegend.database.kongfu.KongfuFist;
import com.privanix.ducklegend.database.kongfu.KongfuPower;
import com.privanix.ducklegend.database.pet.PetAttribute;
import com.privanix.ducklegend.database.pet.PetFist;
import com.privanix.ducklegend.database.pet.PetPower;
import com.privanix.ducklegend.database.pet.PetTitle;
import com.privanix.ducklegend.dialog.ChooseTypeDialog;
import com.privanix.ducklegend.dialog.ConfirmTypeDialog;
import com.privanix.ducklegend.utils.Config;
import com.privanix.ducklegend.utils.Utils;
import com.privanix.ducklegend.view.AsideTextView;
import com.j256.ormlite.android.apptools.OrmLiteBaseActivity;
import com.j256.ormlite.dao.Dao;

import java.io.FileNotFoundException;
import java.sql.SQLException;

/**
 * Implements OnClickListener so that taps on the narration text are routed to sceneAction.
 */
public class Introduce extends OrmLiteBaseActivity<DataHelper> implements
		View.OnClickListener {

	private ImageView vallyBg = null;
	private ImageView roleView = null;
	private EditText nameText = null;
	private Button ensure = null;
	/**
	 * Built in setButtonListener and attached to the ensure button in findViewInit, so
	 * setButtonListener must run first or the button would receive a null listener.
	 */
	View.OnClickListener ensureSetButtonListener = null;
	private LinearLayout mLinearLayoutName = null;
	private LinearLayout mLinearLayoutAside = null;

	/**
	 * Ordinals 0 to 10 are the values stored in currentScene and match the case labels in
	 * sceneAction; ZeroScene is never assigned, and case 0 does nothing.
	 */
	public enum ScenePosition {
		ZeroScene, OneScene, TwoScene, ThreeScene,
		FourScene, FiveScene, SixScene,
		SevenScene, EightScene, NineScene, TenScene
	}

	// -1 means the story has not started yet (name still being entered)
	private int defaultScene = -1;
	/**
	 * While this is -1, taps on the narration fall to the default branch of sceneAction and have
	 * no effect.
	 */
	private int currentScene = defaultScene;
	private String name = "";
	/**
	 * Names longer than this many characters are rejected; an 11-character name shows the too-long
	 * message, while a 10-character one passes.
	 */
	private int namelenght = 10;

	/**
	 * The same row id is used for both the KongfuPower and the KongfuFist lookups, so both granted
	 * skills come from row 5 of their own tables.
	 */
	private int getKongfuId = 5;
	/**
	 * This title row id is shown in the reward dialog and is also stored as the pet's current
	 * title in save.
	 */
	private int getPetTitleId = 1;

	private Animation animFadeIn;
	private Animation animFadeOut;
	private AsideTextView mAsideTextView = null;

	ConfirmTypeDialog configDialog = null;
	ChooseTypeDialog exitDialog = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_introduce);
		setTitle("游戏开场");
		// Runs before findViewInit, whose reward dialog queries these tables.
		installDataBase();
		setButtonListener();
		findViewInit();
	}

	/**
	 * Returns false when the install throws FileNotFoundException; otherwise it returns whatever
	 * installDatabase reports.
	 */
	private boolean installDataBase() {
		boolean success = false;
		try {
			success = Utils.init().installDatabase(this);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return success;
	}

	private void setButtonListener() {
		ensureSetButtonListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Introduce.this.name = Introduce.this.nameText.getText()
						.toString();

				// Keeps only the text before the first newline, so "Tom\nabc" becomes "Tom".
				if (name.contains("\n")) {
					name = name.substring(0, name.indexOf("\n"));
				}

				// The checks run in the order empty, checkName, then length, so only the first
				// failing rule's message is shown.
				if (name.equalsIgnoreCase("") || name == "") {
					Toast.makeText(Introduce.this,
							getString(R.string.introduce_name_error_1),
							Toast.LENGTH_SHORT).show();
				} else if (!Utils.init().checkName(name)) {
					Toast.makeText(Introduce.this,
							getString(R.string.introduce_name_error_3),
							Toast.LENGTH_SHORT).show();
				} else if (name.length() > namelenght) {
					Toast.makeText(Introduce.this,
							getString(R.string.introduce_name_error_2),
							Toast.LENGTH_SHORT).show();
				} else {
					// On success the keyboard is hidden and the name panel removed before the
					// story animation starts.
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(
							Introduce.this.nameText.getWindowToken(), 0); // 隐藏键盘
					Introduce.this.mLinearLayoutName.setVisibility(View.GONE);
					// Every X in the message is replaced with the chosen name; the narration lines
					// use the same substitution.
					Toast.makeText(
							Introduce.this,
							getString(R.string.introduce_name_finish)
									.replaceAll("X", name), Toast.LENGTH_SHORT)
							.show();
					startAnim();
				}
			}
		};
	}

	/**
	 * This is the first transition after naming: the angry face fades out while the narration
	 * panel fades in. The two listeners attached here stay on the shared Animation objects, so
	 * every later fade started by sceneAction runs through them, and they choose the next scene
	 * from currentScene.
	 */
	protected void startAnim() {
		roleView.setBackgroundResource(R.drawable.face_angry);
		roleView.setAnimation(animFadeOut);
		roleView.startAnimation(animFadeOut);
		mLinearLayoutAside.setAnimation(animFadeIn);
		mLinearLayoutAside.startAnimation(animFadeIn);

		animFadeOut.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				// Disables narration taps for the length of any fade so a scene cannot be skipped
				// mid-animation; onAnimationEnd re-enables them.
				Introduce.this.mAsideTextView.setClickable(false);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				Introduce.this.mAsideTextView.setClickable(true);
				// After the opening fade the role image is hidden and swapped to the grandpapa
				// picture, which the tap in scene 1 later fades in.
				if (currentScene == defaultScene) {
					roleView.setVisibility(View.INVISIBLE);
					roleView.setBackgroundResource(R.drawable.grandpapa);
				} else if (currentScene == ScenePosition.FourScene.ordinal()) {
					roleView.setVisibility(View.INVISIBLE);

					vallyBg.setAnimation(animFadeIn);
					vallyBg.startAnimation(animFadeIn);
					vallyBg.setVisibility(View.VISIBLE);
				}

			}
		});

		animFadeIn.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				Introduce.this.mAsideTextView.setClickable(false);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				Introduce.this.mAsideTextView.setClickable(true);
				// When the opening fade-in is done, the narration panel is shown, its text is
				// started and the story enters scene 1.
				if (currentScene == defaultScene) {
					mLinearLayoutAside.setVisibility(View.VISIBLE);
					mAsideTextView.setTextStart();
					currentScene = ScenePosition.OneScene.ordinal();
				} else if (currentScene == ScenePosition.OneScene.ordinal()) {
					roleView.setVisibility(View.VISIBLE);
					currentScene = ScenePosition.TwoScene.ordinal();
				} else if (currentScene == ScenePosition.FourScene.ordinal()) {
					currentScene = ScenePosition.FiveScene.ordinal();
				} else if (currentScene == ScenePosition.FiveScene.ordinal()) {
					roleView.setVisibility(View.VISIBLE);
					currentScene = ScenePosition.SixScene.ordinal();
				}
			}
		});
	}

	/**
	 * Returns the KongfuPower row whose id is getKongfuId, or null if the query throws
	 * SQLException.
	 */
	private KongfuPower getPower() {
		KongfuPower mKongfuPower = null;
		try {
			Dao<KongfuPower, Integer> kongfuPowerdao = getHelper()
					.kongfuPowerDao();
			mKongfuPower = kongfuPowerdao.queryForId(getKongfuId);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return mKongfuPower;
	}

	private KongfuFist getFist() {
		KongfuFist mKongfuFist = null;
		try {
			Dao<KongfuFist, Integer> kongfuFistdao = getHelper()
					.kongfuFistDao();
			mKongfuFist = kongfuFistdao.queryForId(getKongfuId);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return mKongfuFist;
	}

	/**
	 * Returns the PetTitle row whose id is getPetTitleId, or null if the query throws
	 * SQLException.
	 */
	private PetTitle getPetTitle() {
		PetTitle mPetTitle = null;
		try {
			Dao<PetTitle, Integer> petTitledao = getHelper().getTitleDao();
			mPetTitle = petTitledao.queryForId(getPetTitleId);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return mPetTitle;
	}

	/**
	 * Writes the starting state after the player confirms. It renames pet row 1 and sets its
	 * title, a chosen power id of 1 and the update time. It then adds one PetFist and one PetPower
	 * entry copied from the granted Kongfu rows, at level 0 with 0 exp. An SQLException at any
	 * step prints its trace and skips the remaining steps.
	 */
	private void save() {
		try {
			Dao<PetAttribute, Integer> petAttributedao = getHelper()
					.getPetAttribute();
			PetAttribute mPetAttribute = petAttributedao.queryForId(1);
			mPetAttribute.setName(name);
			mPetAttribute.setNowTitleId(getPetTitleId);
			mPetAttribute.setChoosePowerId(1);
			long nowTime = System.currentTimeMillis();
			mPetAttribute.setLastUpdateTime(nowTime);
			petAttributedao.update(mPetAttribute);

			Dao<PetFist, Integer> petFistdao = getHelper().getPetFistDao();
			PetFist mPetFist = new PetFist();
			KongfuFist mKongfuFist = getFist();

			mPetFist.setExp(0);
			mPetFist.setLevel(0);
			mPetFist.setName(mKongfuFist.getName());
			// Stores the source row's id and a table-name string so that the entry points back to
			// the KongfuFist row it was copied from.
			mPetFist.setTableid(mKongfuFist.getId());
			mPetFist.setTablename(getString(R.string.kongfu_fist));
			// createIfNotExists inserts only when a query by this object's id finds no existing
			// row.
			petFistdao.createIfNotExists(mPetFist);

			Dao<PetPower, Integer> petPowerdao = getHelper().getPetPower();
			PetPower mPetPower = new PetPower();
			KongfuPower mKongfuPower = getPower();

			mPetPower.setExp(0);
			mPetPower.setLevel(0);
			mPetPower.setName(mKongfuPower.getName());
			mPetPower.setTableid(mKongfuPower.getId());
			mPetPower.setTablename(getString(R.string.kongfu_power));
			petPowerdao.createIfNotExists(mPetPower);

		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Looks up the views, loads the two fade animations and builds the final reward dialog once.
	 * The dialog texts come from getPower, getFist and getPetTitle, so those rows are read when
	 * the screen opens rather than at the end of the story.
	 */
	private void findViewInit() {
		vallyBg = (ImageView) findViewById(R.id.introduce_iv_valley_bg);
		roleView = (ImageView) findViewById(R.id.introduce_iv_duck);
		nameText = (EditText) findViewById(R.id.introduce_et_name);
		ensure = (Button) findViewById(R.id.introduce_b_ensure);
		ensure.setOnClickListener(ensureSetButtonListener);
		mAsideTextView = (AsideTextView) findViewById(R.id.introduce_tv_aside);
		mLinearLayoutName = (LinearLayout) findViewById(R.id.introduce_layout_name);
		mLinearLayoutAside = (LinearLayout) findViewById(R.id.introduce_layout_aside);

		mAsideTextView.setOnClickListener(this);
		// Preloads the first narration line; the fade-in listener starts it once the name is
		// accepted.
		mAsideTextView.setAnimText(getString(R.string.introduce_aside01));

		animFadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
		animFadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);

		configDialog = new ConfirmTypeDialog(this, R.style.dialog);

		configDialog.addIconAndText(R.drawable.tag_new_kongfu,
				getString(R.string.getkongfu) + getPower().getName());
		configDialog.addIconAndText(R.drawable.tag_new_kongfu,
				getString(R.string.getkongfu) + getFist().getName());
		configDialog.addIconAndText(R.drawable.tag_new_title, getString(
				R.string.gettitle).replaceAll("X", getPetTitle().getName()));
		configDialog.addIconAndText(R.drawable.doarts_enrich_blood,
				getString(R.string.get_score));

		// Sets the happy fruit count to 5 as soon as the screen is built, before the player
		// confirms the dialog.
		Config.init().setHappyFruit(5);

		configDialog.setImage(R.drawable.face_surprise);

		configDialog.setTouchAble(false);
		// Confirming clears the first-run flag, saves the starting data, resets the scene and
		// replaces this screen with Home.
		configDialog.setConfirmButtonListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				configDialog.dismiss();
				Config.init().setFirstRun(false);
				save();
				currentScene = defaultScene;
				Intent i = new Intent(Introduce.this, Home.class);
				startActivity(i);
				finish();
			}
		});

	}

	@Override
	public void onClick(View v) {
		sceneAction();
	}

	/**
	 * Handles a tap on the narration for the current scene. Scenes 2, 3 and 6 to 9 show the next
	 * line and advance at once. Scenes 1, 4 and 5 start a fade and leave the advance to the
	 * animation listeners. Scene 10 stops the text animation, shows the last line in full and
	 * opens the reward dialog; it stays at 10, so another tap runs that case again.
	 */
	private void sceneAction() {
		switch (currentScene) {
		case 0:
			break;
		case 1:
			// Fades in the grandpapa image that was set at the end of the opening fade-out.
			roleView.setAnimation(animFadeIn);
			roleView.startAnimation(animFadeIn);
			mAsideTextView
					.setAnimText(getString(R.string.introduce_aside02)
							.replaceAll("X", name));
			break;
		case 2:
			mAsideTextView
					.setAnimText(getString(R.string.introduce_aside03)
							.replaceAll("X", name));
			currentScene = ScenePosition.ThreeScene.ordinal();
			break;
		case 3:
			mAsideTextView
					.setAnimText(getString(R.string.introduce_aside04)
							.replaceAll("X", name));
			currentScene = ScenePosition.FourScene.ordinal();
			break;
		case 4:
			// The end of this fade-out in scene 4 hides the role and brings in the valley
			// background.
			roleView.setAnimation(animFadeOut);
			roleView.startAnimation(animFadeOut);
			mAsideTextView
					.setAnimText(getString(R.string.introduce_aside05)
							.replaceAll("X", name));
			break;
		case 5:
			// Switches the role picture to the god image before fading it back in; the end of the
			// fade-in moves the story to scene 6.
			roleView.setBackgroundResource(R.drawable.god);
			roleView.setAnimation(animFadeIn);
			roleView.startAnimation(animFadeIn);
			mAsideTextView
					.setAnimText(getString(R.string.introduce_aside06)
							.replaceAll("X", name));
			break;
		case 6:
			mAsideTextView
					.setAnimText(getString(R.string.introduce_aside07)
							.replaceAll("X", name));
			currentScene = ScenePosition.SevenScene.ordinal();
			break;
		case 7:
			mAsideTextView
					.setAnimText(getString(R.string.introduce_aside08)
							.replaceAll("X", name));
			currentScene = ScenePosition.EightScene.ordinal();
			break;
		case 8:
			mAsideTextView
					.setAnimText(getString(R.string.introduce_aside09)
							.replaceAll("X", name));
			currentScene = ScenePosition.NineScene.ordinal();
			break;
		case 9:
			mAsideTextView
					.setAnimText(getString(R.string.introduce_aside10)
							.replaceAll("X", name));
			currentScene = ScenePosition.TenScene.ordinal();
			break;
		case 10:
			mAsideTextView.setTextStop();
			mAsideTextView.setText(getString(R.string.introduce_aside10)
					.replaceAll("X", name));
			configDialog.show();
			break;
		default:
			if (configDialog != null
					&& currentScene == ScenePosition.TenScene.ordinal()) {
				configDialog.show();
			}
			break;
		}
	}

	/**
	 * Back pauses the narration text and asks for confirmation, building a new dialog on each
	 * press. Confirming closes the screen without saving, and cancelling restarts the text.
	 */
	@Override
	public void onBackPressed() {
		mAsideTextView.setTextStop();
		exitDialog = new ChooseTypeDialog(Introduce.this, R.style.dialog);
		exitDialog.setText(getString(R.string.introduce_back));
		exitDialog.setImage(R.drawable.face_surprise);
		exitDialog.setConfirmButtonListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				exitDialog.dismiss();
				finish();
			}
		});
		exitDialog.setCancelButtonListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mAsideTextView.setTextStart();
				mAsideTextView.invalidate();
				exitDialog.dismiss();

			}
		});
		exitDialog.show();
	}

}
