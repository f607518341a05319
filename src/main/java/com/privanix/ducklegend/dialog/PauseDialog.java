/*
 * Pause menu for an Activity, built from dialog_pause, with four buttons: resume, toggle sound
 * effects, toggle background music and leave. Both flags are read from the object returned by
 * Config.init() when the dialog is built; each toggle flips its flag, writes the change back to
 * Config and redraws the button labels, which are first drawn in onCreate. The leave button closes
 * the dialog and finishes the Activity it was given.
 */
package com.privanix.ducklegend.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.utils.Config;
import com.privanix.ducklegend.utils.ImageButtonTools;

public class PauseDialog extends Dialog
{
	/**
	 * Held as an Activity, not a plain Context, because the menu button calls finish() on it.
	 */
	private Activity mContext;
	private Button continueButton;
	private Button soundButton;
	private Button musicButton;
	private Button menuButton;
	private ImageView myIcon;//ImageView can play with picture
	private boolean isMusicOn;
	private boolean isSoundOn;

	public PauseDialog(Activity context, int theme)
	{
		super(context, theme);
		setContentView(R.layout.dialog_pause);
		mContext = context;
		// Runs before the listeners are attached, so the flags already match Config when the first
		// click flips them.
		dataInit();
		myIcon = (ImageView) findViewById(R.id.dialog_pause_icon);
		continueButton = (Button) findViewById(R.id.dialog_pause_button_continue);
		ImageButtonTools.setButtonFocusChangedRedToYellow(continueButton);//Special effect of button
		soundButton = (Button) findViewById(R.id.dialog_pause_button_sound);
		ImageButtonTools.setButtonFocusChangedRedToYellow(soundButton);//Special effect of button
		musicButton = (Button) findViewById(R.id.dialog_pause_button_music);
		ImageButtonTools.setButtonFocusChangedRedToYellow(musicButton);//Special effect of button
		menuButton = (Button) findViewById(R.id.dialog_pause_button_menu);
		ImageButtonTools.setButtonFocusChangedRedToYellow(menuButton);//Special effect of button

		continueButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				dismiss();
			}
		});

		soundButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (isSoundOn)
				{
					isSoundOn = false;
				}
				else
				{
					isSoundOn = true;
				}
				// Sound only stores the new flag in Config; nothing is played or stopped here.
				Config.init().setOpenEffectMusic(isSoundOn);
				setButtonText();
			}
		});

		musicButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (isMusicOn)
				{
					isMusicOn = false;
					// Music is switched through Config's own stop and open calls instead of
					// storing a flag.
					Config.init().stopBgMusic();
				}
				else
				{
					isMusicOn = true;
					Config.init().openBgMusic();
				}
				setButtonText();
			}
		});

		menuButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				dismiss();
				// setReturnButtonText changes only this button's label; the click still finishes
				// the Activity.
				mContext.finish();
			}
		});

	}

	private void dataInit()
	{
		isMusicOn = Config.init().isOpenBgMusic();
		isSoundOn = Config.init().isOpenEffectMusic();
	}

	private void setButtonText()
	{
		if (isMusicOn)
		{
			musicButton.setText("" + mContext.getString(R.string.music_on));
		}
		else
		{
			musicButton.setText("" + mContext.getString(R.string.music_off));
		}

		if (isSoundOn)
		{
			soundButton.setText("" + mContext.getString(R.string.sound_on));
		}
		else
		{
			soundButton.setText("" + mContext.getString(R.string.sound_off));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setButtonText();
	}

	@Override
	protected void onStop()
	{

	}

	public void setImage(int id)
	{
		this.myIcon.setBackgroundResource(id);
	}

	public void setReturnButtonText()
	{
		this.menuButton.setText("返回上级界面");
	}

}
