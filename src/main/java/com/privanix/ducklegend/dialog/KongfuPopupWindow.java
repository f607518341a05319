/*
 * Wraps a PopupWindow holding a ListView whose rows show an icon, a name, a level and experience,
 * all passed in as ready strings. Rows are added to a list the adapter shares; clearList empties
 * it and reattaches the adapter. popupWindowShow drops the window below an anchor view, clicks go
 * to the listener from setOnItemClickListener, and dismiss or a touch outside closes it.
 */
package com.privanix.ducklegend.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;

import com.privanix.ducklegend.R;

import java.util.ArrayList;
import java.util.HashMap;

public class KongfuPopupWindow
{
	private int height = 180;// popupwindow height

	private PopupWindow popupWindow;
	ListView myListView;
	ArrayList<HashMap<String, Object>> listItem;
	SimpleAdapter listAdapter;
	private Activity mActivity;

	public KongfuPopupWindow(Activity activity)
	{
		this.mActivity = activity;
		listItem = new ArrayList<HashMap<String, Object>>();
		// Four keys bound in order to four view ids of the list_kongfu row layout; addIconAndText
		// must use the same keys.
		listAdapter = new SimpleAdapter(activity, listItem, R.layout.list_kongfu,
				new String[]
				{ "list_type", "list_name", "list_level", "list_exp" }, new int[]
				{ R.id.list_kongfu_type, R.id.list_kongfu_name, R.id.list_kongfu_level, R.id.list_kongfu_exp });
		myListView = new ListView(activity.getApplicationContext());
		myListView.setAdapter(listAdapter);
		myListView.setFocusable(true);
		myListView.setItemsCanFocus(true);

		popupWindow = new PopupWindow(myListView, LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, true);
		popupWindow.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.popupwindow_bg));

		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
		{
			@Override
			public void onDismiss()
			{
			}
		});

		popupWindow.setHeight(height);
		popupWindow.setFocusable(true);
		popupWindow.setTouchable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setAnimationStyle(R.style.PopupAnimation);
	}

	public void addIconAndText(int id, int iconId, String Textname, String TextLevel, String TextExp)
	{
		HashMap<String, Object> map = new HashMap<String, Object>();
		// Stored for click handlers only; no view is bound to this key.
		map.put("id", id);
		map.put("list_type", iconId);

		map.put("list_name", Textname);
		// TextLevel and TextExp get fixed prefixes put in front, while Textname is shown
		// unchanged.
		map.put("list_level", "等级" + TextLevel);
		map.put("list_exp", "经验：" + TextExp);
		listItem.add(map);
	}

	public void clearList()
	{

		listItem.clear();

		// Reattaching the adapter after clearing makes the ListView drop its old rows and redraw
		// from the now-empty list.
		myListView.setAdapter(listAdapter);
	}

	public void popupWindowShow(View v)
	{
		popupWindow.showAsDropDown(v, 0, 0);
		popupWindow.update();
	}

	public void dismiss()
	{
		popupWindow.dismiss();
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener)
	{
		myListView.setOnItemClickListener(listener);
	}
}
