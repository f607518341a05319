/*
 * Builds a modal prompt from the dialog_choose layout with an icon, a message and two buttons. The
 * constructor inflates the layout and caches the views, so every setter works before show(). The
 * cancel button dismisses by default, while the confirm button does nothing until a caller passes
 * a listener.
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

public class ChooseTypeDialog extends Dialog
{
	private Button confirmButton;
	private Button cancelButton;
	private ImageView myIcon;//ImageView can play with picture
	private TextView myText;

	public ChooseTypeDialog(Context context, int theme)
	{
		super(context, theme);

		setContentView(R.layout.dialog_choose);

		confirmButton = (Button) findViewById(R.id.dialog_choose_button_yes);
		ImageButtonTools.setButtonFocusChangedRedToYellow(confirmButton);//Special effect of button
		cancelButton = (Button) findViewById(R.id.dialog_choose_button_no);
		ImageButtonTools.setButtonFocusChangedRedToYellow(cancelButton);//Special effect of button
		myIcon = (ImageView) findViewById(R.id.dialog_choose_icon);
		myText = (TextView) findViewById(R.id.dialog_choose_text);
		// Default cancel behaviour; setCancelButtonListener replaces this listener entirely, so a
		// replacement must call dismiss() itself if the dialog should still close.
		cancelButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				dismiss();
			}
		});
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

	public void setCancelButtonListener(View.OnClickListener cancelButtonListener)
	{
		this.cancelButton.setOnClickListener(cancelButtonListener);
	}

	public void setText(String txt)
	{
		this.myText.setText(txt);
	}

	public void setImage(int id)
	{
		this.myIcon.setBackgroundResource(id);
	}

	/**
	 * Despite the name, this relabels the cancel button; the empty-string prefix turns a null
	 * argument into the text "null".
	 */
	public void setTextButton(String txt)
	{
		this.cancelButton.setText("" + txt);
	}

}
