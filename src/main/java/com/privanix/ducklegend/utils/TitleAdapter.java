/*
 * A SimpleAdapter that binds rows as usual and then colors each row's name and progress text by a
 * per-row flag. A flag of 0 gives green, and any other value gives red.
 */
package com.privanix.ducklegend.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.privanix.ducklegend.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TitleAdapter extends SimpleAdapter{
	TextView tmpTextView;
	private ArrayList<HashMap<String, Object>> mList;
	private int mResource;
	/**
	 * Indexed by row position, so it needs at least one entry per data row; otherwise getView
	 * throws ArrayIndexOutOfBoundsException.
	 */
	private int[] mtag;
	private Context mcontext;
	public TitleAdapter(Context context,
			List<? extends Map<String, ?>> data, int resource, String[] from,
			int[] to ,int[] tag) {
		super(context, data, resource, from, to);
		mcontext = context;
		// The cast requires data to be an ArrayList of HashMaps; any other List type throws
		// ClassCastException here.
		mList = (ArrayList<HashMap<String, Object>>) data;
		mtag = tag;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = super.getView(position, convertView, parent);
        //position为当前列表位置
		if (mtag[position] == 0){
			tmpTextView  = (TextView)v.findViewById(R.id.list_title_show_name);
	        tmpTextView.setTextColor(Color.GREEN);
	        tmpTextView = (TextView)v.findViewById(R.id.list_title_show_process);
	        tmpTextView.setTextColor(Color.GREEN);
		}else {
			tmpTextView  = (TextView)v.findViewById(R.id.list_title_show_name);
	        tmpTextView.setTextColor(Color.RED);
	        tmpTextView = (TextView)v.findViewById(R.id.list_title_show_process);
	        tmpTextView.setTextColor(Color.RED);
		}
  
		return v;
	}
}
