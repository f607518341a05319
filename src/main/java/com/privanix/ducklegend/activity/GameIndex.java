/*
 * Main menu: starts the background-music service when the saved setting allows it, sends the start
 * and settings buttons to their screens, and asks before quitting on back. setButtonListener must
 * run before findViewInit, because findViewInit attaches whatever the listener fields hold at that
 * moment; in the other order both buttons would get null listeners. The constructor stores each
 * new instance in the static mContext.
 */
package com.privanix.ducklegend.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.dialog.ChooseTypeDialog;
import com.privanix.ducklegend.utils.Config;

public class GameIndex extends Activity {
	Button startGameButton;
	Button goToSettingButton;
	/**
	 * Static, so it holds the most recently constructed menu instance for code outside this
	 * activity.
	 */
	public static Context mContext;
	View.OnClickListener startGameButtonListener = null;
	View.OnClickListener goToSettingButtonListener = null;

	public GameIndex() {
		mContext = this;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game_index);

		openBgMusic();
		// Builds the listeners first; findViewInit reads these fields when it wires the buttons.
		setButtonListener();
		findViewInit();
	}

	private void openBgMusic() {
		// Music starts only if the saved setting allows it; the service is started by its action
		// string, within this package.
		if (Config.init().isOpenBgMusic()) {
			startService(new Intent("com.privanix.ducklegend.bgmusic").setPackage(Config.PACKAGE_NAME));
		}
	}

	private void findViewInit() {
		startGameButton = (Button) findViewById(R.id.game_index_start_game_button);
		startGameButton.setOnClickListener(startGameButtonListener);

		goToSettingButton = (Button) findViewById(R.id.game_index_go_setting_button);
		goToSettingButton.setOnClickListener(goToSettingButtonListener);

	}

	private void setButtonListener() {
		startGameButtonListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(GameIndex.this,
						ProgressBarLoading.class);
				startActivity(intent);

			}
		};
		goToSettingButtonListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(GameIndex.this, GameSettings.class);
				startActivity(intent);
			}
		};
	}

	// 退出
	public void onBackPressed() {
		// Replaces the default back behaviour with a confirmation dialog; dismissing it keeps the
		// menu open.
		ChooseTypeDialog exitDialog = new ChooseTypeDialog(this, R.style.dialog);
		exitDialog.setText(getString(R.string.index_dialog_Message));
		exitDialog.setImage(R.drawable.face_surprise);
		exitDialog.setConfirmButtonListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Ends the whole process, not just this activity, so any running music service
				// stops with it.
				System.exit(0);

			}
		});
		exitDialog.show();
	}

}
