/*
 * Shows a name, a description and a condition text in the dialog_title layout, with one button
 * that always closes it. The constructor caches the three text views, so the setters can be called
 * before or after show().
 */
package com.privanix.ducklegend.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.utils.ImageButtonTools;

public class TitleDetailDialog extends Dialog
{

	TextView nameTv = null;
	TextView describeTv = null;
	TextView conditionTv = null;
	Button confirmButton = null;

	public TitleDetailDialog(Context context, int theme)
	{
		super(context, theme);
		setContentView(R.layout.dialog_title);
		nameTv = (TextView) findViewById(R.id.dialog_title_name_tv);
		describeTv = (TextView) findViewById(R.id.dialog_title_describe_tv);
		conditionTv = (TextView) findViewById(R.id.dialog_title_condition_tv);
		confirmButton = (Button) findViewById(R.id.dialog_title_button_yes);
		ImageButtonTools.setButtonFocusChangedRedToYellow(confirmButton);
		confirmButton.setOnClickListener(new View.OnClickListener()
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

	/**
	 * Setters only write text; this class offers no way to replace the button's listener.
	 */
	public void setName(String str)
	{
		nameTv.setText(str);
	}

	public void setDescribe(String str)
	{
		describeTv.setText(str);
	}

	public void setCondition(String str)
	{
		conditionTv.setText(str);
	}
}
