/*
 * Shows an icon above a list of icon-and-text rows, built from the dialog_confirm layout, with one
 * button that closes it. Callers queue rows with addIconAndText and then call show(), which binds
 * a fresh SimpleAdapter so every queued row appears. dismiss() empties the rows, so they must be
 * added again before each showing. A touch that reaches the dialog's onTouchEvent closes it unless
 * setTouchAble(false) was called.
 */
package com.privanix.ducklegend.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.utils.ImageButtonTools;

import java.util.ArrayList;
import java.util.HashMap;

public class ConfirmTypeDialog extends Dialog
{
	/**
	 * Read in onTouchEvent; true by default, so touches close the dialog unless a caller turns
	 * this off.
	 */
	private boolean isTouchAble = true;
	private Button confirmButton;
	private ImageView myIcon;//ImageView can play with picture
	Context context;
	ListView myListView;
	ArrayList<HashMap<String, Object>> listItem;
	SimpleAdapter listAdapter;

	public ConfirmTypeDialog(Context context, int theme)
	{
		super(context, theme);
		this.context = context;

		setContentView(R.layout.dialog_confirm);

		confirmButton = (Button) findViewById(R.id.dialog_confirm_button_yes);
		ImageButtonTools.setButtonFocusChangedRedToYellow(confirmButton);//Special effect of button
		myIcon = (ImageView) findViewById(R.id.dialog_confirm_icon);

		confirmButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				dismiss();
			}
		});
		myListView = (ListView) findViewById(R.id.dialog_confirm_list);
		listItem = new ArrayList<HashMap<String, Object>>();
		// The keys list_type and list_text map in order to the icon and text views of each
		// list_confirm row, so addIconAndText must use these same keys.
		listAdapter = new SimpleAdapter(context, listItem, R.layout.list_confirm,
				new String[]
				{ "list_type", "list_text" }, new int[]
				{ R.id.list_confirm_type, R.id.list_confirm_text });
		myListView.setAdapter(listAdapter);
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

	public void setImage(int id)
	{
		this.myIcon.setBackgroundResource(id);
	}

	public void addIconAndText(int id, String txt) // add images and text
	{
		HashMap<String, Object> map = new HashMap<String, Object>();
		// An Integer bound to an ImageView is treated by SimpleAdapter as a drawable resource id.
		map.put("list_type", id);
		map.put("list_text", txt);
		listItem.add(map);
	}

	public boolean isTouchAble()
	{
		return isTouchAble;
	}

	public void setTouchAble(boolean isTouchAble)
	{
		this.isTouchAble = isTouchAble;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if (isTouchAble)
		{
			this.dismiss();
		}
		return super.onTouchEvent(event);
	}

	@Override
	public void show()
	{
		// Rebinding here makes rows added after construction appear, because addIconAndText only
		// edits the backing list without notifying the adapter.
		listAdapter = new SimpleAdapter(context, listItem, R.layout.list_confirm,
				new String[]
				{ "list_type", "list_text" }, new int[]
				{ R.id.list_confirm_type, R.id.list_confirm_text });
		myListView.setAdapter(listAdapter);
		super.show();
	}

	@Override
	public void dismiss()
	{
		super.dismiss();
		// Clearing after super.dismiss() means the next show() starts from an empty list.
		listItem.clear();
	}
}
