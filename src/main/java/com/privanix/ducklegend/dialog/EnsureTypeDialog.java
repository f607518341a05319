/*
 * Displays a single-button notice from the dialog_ensure layout: an icon, a message and a confirm
 * button, found through the same view ids the choose dialog uses. The confirm button gets no
 * default listener here, so pressing it closes the dialog only if the listener passed to
 * setConfirmButtonListener calls dismiss().
 */
package com.privanix.ducklegend.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.utils.ImageButtonTools;

public class EnsureTypeDialog extends Dialog
{

	private Button confirmButton;
	private ImageView myIcon;
	private TextView myText;

	public EnsureTypeDialog(Context context, int theme)
	{
		super(context, theme);

		setContentView(R.layout.dialog_ensure);

		confirmButton = (Button) findViewById(R.id.dialog_choose_button_yes);
		ImageButtonTools.setButtonFocusChangedRedToYellow(confirmButton);
		myIcon = (ImageView) findViewById(R.id.dialog_choose_icon);
		myText = (TextView) findViewById(R.id.dialog_choose_text);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onStop()
	{
	}

	public void setConfirmButtonListener(View.OnClickListener confirmButtonListener)
	{
		this.confirmButton.setOnClickListener(confirmButtonListener);
	}

	public void setText(String txt)
	{
		this.myText.setText(txt);
	}

	public void setImage(int id)
	{
		this.myIcon.setBackgroundResource(id);
	}

}
