/*
 * Settings screen that toggles background music and sound effects, opens the credits screen, and
 * can reset the saved game. The isMusicOn and isSoundOn fields mirror the Config values read in
 * dataInit. Each toggle changes its field, writes the change to Config, and calls onResume
 * directly to redraw the button labels from the fields. onCreate attaches the listeners before
 * wiring the views and loads the flags before the system's first onResume.
 */
package com.privanix.ducklegend.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.dialog.ChooseTypeDialog;
import com.privanix.ducklegend.utils.Config;
import com.privanix.ducklegend.utils.ImageButtonTools;
import com.privanix.ducklegend.utils.Utils;

public class GameSettings extends Activity {

	Button musicSetButton;
	Button soundSetButton;
	Button creditsButton;
	Button resetGameButton;
	ImageButton backButton;
	private boolean isMusicOn;
	private boolean isSoundOn;

	View.OnClickListener soundSetButtonListener = null;
	View.OnClickListener musicSetButtonListener = null;
	View.OnClickListener creditsButtonListener = null;
	View.OnClickListener resetGameButtonListener = null;
	View.OnClickListener backButtonListener = null;
	/**
	 * Kept as a field so the confirm listener can dismiss the dialog; each reset press builds a
	 * new dialog.
	 */
	ChooseTypeDialog warnningDialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game_settings);
		setButtonListener();
		findViewInit();
		// Must run before the first onResume paints the labels; otherwise both flags would show as
		// off.
		dataInit();
	}

	private void dataInit() {
		isMusicOn = Config.init().isOpenBgMusic();
		isSoundOn = Config.init().isOpenEffectMusic();
	}

	private void findViewInit() {

		soundSetButton = (Button) findViewById(R.id.set_sounds_button);
		soundSetButton.setOnClickListener(soundSetButtonListener);

		musicSetButton = (Button) findViewById(R.id.set_music_button);
		musicSetButton.setOnClickListener(musicSetButtonListener);

		creditsButton = (Button) findViewById(R.id.credits_button);
		creditsButton.setOnClickListener(creditsButtonListener);

		resetGameButton = (Button) findViewById(R.id.reset_game_button);
		resetGameButton.setOnClickListener(resetGameButtonListener);

		backButton = (ImageButton) findViewById(R.id.back_button);
		backButton.setOnClickListener(backButtonListener);
		ImageButtonTools.setButtonFocusChanged(backButton);
	}

	private void setButtonListener() {
		soundSetButtonListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isSoundOn) {
					isSoundOn = false;
				} else {
					isSoundOn = true;
				}
				// Only the flag is saved for sound; the music toggle below also starts or stops
				// playback through Config.
				Config.init().setOpenEffectMusic(isSoundOn);
				// Calling onResume here relabels both buttons from the updated flags without
				// waiting for a lifecycle change.
				GameSettings.this.onResume();
			}
		};
		musicSetButtonListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (isMusicOn) {
					isMusicOn = false;
					Config.init().stopBgMusic();
				} else {
					isMusicOn = true;
					Config.init().openBgMusic();
				}
				GameSettings.this.onResume();

			}
		};
		creditsButtonListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(GameSettings.this, About.class);
				startActivity(intent);
			}
		};
		resetGameButtonListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				warnningDialog = new ChooseTypeDialog(GameSettings.this,
						R.style.dialog);
				warnningDialog.setImage(R.drawable.face_surprise);
				warnningDialog.setText(getString(R.string.setting_dialog_message));
				warnningDialog
						.setConfirmButtonListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								
								// Rebuilds the database first, then sets the first-run flag back
								// to true in Config.
								Utils.init().rebuildDatabase(GameSettings.this);
								Config.init().setFirstRun(true);
								Toast.makeText(GameSettings.this, "设置成功！",
										Toast.LENGTH_SHORT).show();
								warnningDialog.dismiss();
								}

						});

				warnningDialog.show();
			}

		};
		backButtonListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				GameSettings.this.finish();
			}
		};
	}

	@Override
	public void onResume() {
		// Labels come from the local flags, not from Config, so they show what this screen last
		// toggled.
		if (isMusicOn) {
			musicSetButton.setText("" + getString(R.string.music_on));
		} else {
			musicSetButton.setText("" + getString(R.string.music_off));
		}
		if (isSoundOn) {
			soundSetButton.setText("" + getString(R.string.sound_on));
		} else {
			soundSetButton.setText("" + getString(R.string.sound_off));
		}
		super.onResume();
	}

}
