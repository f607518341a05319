/*
 * Shows the details of one kongfu entry in the dialog_kongfu_detail layout: name, level, maximum
 * level, experience, description, four attribute limits, four combat values and HP and power. The
 * constructor looks up every view once; callers then push values through the setters and may pick
 * a mode before showing. isChoosePower swaps the normal stats block for the power block and
 * reveals the choose button, isChooseDeathKill only reveals that button, and
 * setChangeButtonListener decides what it does. The confirm button always closes the dialog.
 */
package com.privanix.ducklegend.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.activity.AttributeBrow;
import com.privanix.ducklegend.utils.ImageButtonTools;

public class KongfuDetailDialog extends Dialog
{
	AttributeBrow myAttributeBrow;
	TextView nameTv = null;
	TextView levelTv = null;
	TextView maxLevelTv = null;
	TextView expTv = null;
	TextView describeTv = null;
	TextView resTv = null;
	TextView strTv = null;
	TextView agiTv = null;
	TextView iqTv = null;
	TextView attackTv = null;
	TextView defenseTv = null;
	TextView slideTv = null;
	TextView criticalTv = null;
	TextView hpTv = null;
	TextView powerTv = null;
	Button confirm = null;
	Button choose = null;
	LinearLayout layoutNomal = null;
	LinearLayout layoutPower = null;

	public KongfuDetailDialog(Context context, int theme)
	{
		super(context, theme);
		setContentView(R.layout.dialog_kongfu_detail);
		confirm = (Button) findViewById(R.id.dialog_kongfu_detail_yes);
		ImageButtonTools.setButtonFocusChangedRedToYellow(confirm);
		nameTv = (TextView) findViewById(R.id.dialog_kongfu_detail_name);
		levelTv = (TextView) findViewById(R.id.dialog_kongfu_detail_level);
		maxLevelTv = (TextView) findViewById(R.id.dialog_kongfu_detail_maxlevel);
		expTv = (TextView) findViewById(R.id.dialog_kongfu_detail_exp);
		describeTv = (TextView) findViewById(R.id.dialog_kongfu_detail_describetv);
		resTv = (TextView) findViewById(R.id.dialog_kongfu_detail_restv);
		strTv = (TextView) findViewById(R.id.dialog_kongfu_detail_strtv);
		agiTv = (TextView) findViewById(R.id.dialog_kongfu_detail_agitv);
		iqTv = (TextView) findViewById(R.id.dialog_kongfu_detail_iqtv);
		attackTv = (TextView) findViewById(R.id.dialog_kongfu_detail_attacktv);
		defenseTv = (TextView) findViewById(R.id.dialog_kongfu_detail_defensetv);
		slideTv = (TextView) findViewById(R.id.dialog_kongfu_detail_slidetv);
		criticalTv = (TextView) findViewById(R.id.dialog_kongfu_detail_criticaltv);
		hpTv = (TextView) findViewById(R.id.dialog_kongfu_detail_hptv);
		powerTv = (TextView) findViewById(R.id.dialog_kongfu_detail_powertv);
		layoutNomal = (LinearLayout) findViewById(R.id.dialog_kongfu_detail_layout4);
		layoutPower = (LinearLayout) findViewById(R.id.dialog_kongfu_detail_layout5);
		confirm.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				dismiss();
			}
		});
		// No click listener is set here; the choose button does nothing until
		// setChangeButtonListener is called.
		choose = (Button) findViewById(R.id.dialog_kongfu_detail_choose);
		ImageButtonTools.setButtonFocusChangedRedToYellow(choose);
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

	public void setName(String str)
	{
		nameTv.setText(str);
	}

	public void setLevel(int lvl)
	{
		// The int is joined with a fixed suffix, so 5 becomes "5级"; setMaxLevel formats the same
		// way.
		levelTv.setText(lvl + "级");
	}

	public void setMaxLevel(int lvl)
	{
		maxLevelTv.setText(lvl + "级");
	}

	public void setExp(String str)
	{
		expTv.setText(str);
	}

	public void setDescribe(String str)
	{
		describeTv.setText(str);
	}

	/**
	 * Power-selection mode: layoutNomal is made INVISIBLE rather than GONE, so it keeps its space
	 * in the layout while layoutPower is shown.
	 */
	public void isChoosePower()
	{
		layoutNomal.setVisibility(View.INVISIBLE);
		layoutPower.setVisibility(View.VISIBLE);
		choose.setVisibility(View.VISIBLE);
		choose.setText("选用该种内功心法！");
	}

	/**
	 * The empty-string prefix turns each int into text; passing an int straight to setText would
	 * be read as a string resource id instead.
	 */
	public void setPowerHP(int hp, int power)
	{
		hpTv.setText("" + hp);
		powerTv.setText("" + power);
	}

	public void setFightNumber(int attack, int defence, int slide, int critical)
	{
		attackTv.setText("" + attack);
		defenseTv.setText("" + defence);
		slideTv.setText("" + slide);
		criticalTv.setText("" + critical);
	}

	/**
	 * Unlike isChoosePower, this leaves both stat layouts as they are and only shows and relabels
	 * the choose button.
	 */
	public void isChooseDeathKill()
	{
		choose.setVisibility(View.VISIBLE);
		choose.setText("把它作为傍身绝招！");
	}

	public void setChangeButtonListener(View.OnClickListener changeButtonListener)
	{
		choose.setOnClickListener(changeButtonListener);

	}

	/**
	 * Arguments fill the res, str, agi and iq views in that order, each converted to text with the
	 * same empty-string prefix.
	 */
	public void setattLimit(int res, int str, int agi, int iq)
	{
		resTv.setText("" + res);
		strTv.setText("" + str);
		agiTv.setText("" + agi);
		iqTv.setText("" + iq);
	}
}
