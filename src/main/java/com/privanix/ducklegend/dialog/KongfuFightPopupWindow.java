/*
 * Wraps a PopupWindow holding a ListView of kongfu entries with their level, combat bonuses and
 * power cost, dropped below an anchor view. Rows come from KongfuProxy objects through
 * addIconAndText and are kept in a list the adapter shares; clearList empties it and reattaches
 * the adapter. Item clicks go to the listener given to setOnItemClickListener, and dismiss or a
 * touch outside closes the window.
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
import com.privanix.ducklegend.database.boss.KongfuProxy;

import java.util.ArrayList;
import java.util.HashMap;

public class KongfuFightPopupWindow
{
	/**
	 * Popup height in pixels; applied after the PopupWindow is built with WRAP_CONTENT, so it
	 * overrides that height.
	 */
	private int height = 180;// popupwindow height

	private PopupWindow popupWindow;
	ListView myListView;
	ArrayList<HashMap<String, Object>> listItem;
	SimpleAdapter listAdapter;
	private Activity mActivity;

	public KongfuFightPopupWindow(Activity activity)
	{
		this.mActivity = activity;
		listItem = new ArrayList<HashMap<String, Object>>();
		// Eight keys bound in order to eight row views; the extra id key that addIconAndText
		// stores is bound to no view but stays readable from a clicked row's map.
		listAdapter = new SimpleAdapter(activity, listItem, R.layout.list_kongfu_fight,
				new String[]
				{ "list_type", "list_name", "list_level", "list_attack", "list_defense", "list_slide",
						"list_critical", "list_powerdec" }, new int[]
				{ R.id.list_kongfu_type, R.id.list_kongfu_name, R.id.list_kongfu_lv, R.id.list_kongfu_attack,
						R.id.list_kongfu_defense, R.id.list_kongfu_slide, R.id.list_kongfu_critical,
						R.id.list_kongfu_powerdec });
		myListView = new ListView(activity.getApplicationContext());
		myListView.setAdapter(listAdapter);
		myListView.setFocusable(true);
		myListView.setItemsCanFocus(true);

		// The final true makes the window focusable; together with setOutsideTouchable and the
		// background drawable set below, a touch outside dismisses it.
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

	public void addIconAndText(int id, int iconId, KongfuProxy mKongfuProxy)
	{
		HashMap<String, Object> map = new HashMap<String, Object>();
		// Caller-chosen value kept in the row map so a click handler can read it back.
		map.put("id", id);
		map.put("list_type", iconId);

		map.put("list_name", mKongfuProxy.getName());
		map.put("list_level", "等级" + mKongfuProxy.getLv());
		map.put("list_attack", "攻击力+" + mKongfuProxy.getAttackInc());
		map.put("list_defense", "防御力+" + mKongfuProxy.getDefenseInc());
		map.put("list_slide", "闪躲 +" + mKongfuProxy.getSlideInc());
		map.put("list_critical", "暴击 +" + mKongfuProxy.getCriticalInc());
		map.put("list_powerdec", "内力消耗-" + mKongfuProxy.getPowerValueDec());
		listItem.add(map);
	}

	public void clearList()
	{

		listItem.clear();

		myListView.setAdapter(listAdapter);
	}

	public void popupWindowShow(View v)
	{
		// Anchored at the lower-left corner of v with no offset.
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
