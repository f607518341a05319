/*
 * Hosts four tabs (attributes, kung fu, the four arts and titles), each running its own activity,
 * and picks the opening tab from the launching intent's SceneTag extra.
 */
package com.privanix.ducklegend.activity;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.utils.TipsSet;

public class ConditionBrow extends TabActivity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_condition_brow);
		
		TabHost tabHost = getTabHost();
		
		Intent intent;
		TabHost.TabSpec spec;
		
		// The order of the addTab calls fixes the tab indices 0 to 3 used below, so reordering
		// them changes which tab each SceneTag opens.
		intent = (new Intent()).setClass(this, AttributeBrow.class);
		spec = tabHost.newTabSpec("attribute").setIndicator("属性").setContent(intent);
		tabHost.addTab(spec);
		
		intent = (new Intent()).setClass(this, KongfuBrow.class);
		spec = tabHost.newTabSpec("kongfu").setIndicator("功夫").setContent(intent);
		tabHost.addTab(spec);
		
		intent = (new Intent()).setClass(this, ArtsBrow.class);
		spec = tabHost.newTabSpec("arts").setIndicator("四艺").setContent(intent);
		tabHost.addTab(spec);
		
		intent = (new Intent()).setClass(this, TitleBrow.class);
		spec = tabHost.newTabSpec("title").setIndicator("称号").setContent(intent);
		tabHost.addTab(spec);
		
		// With no extras, the first tab opens. With extras, LEVEL_UP selects the kung fu tab and
		// DO_ARTS selects the arts tab. A SceneTag matching neither constant makes no
		// setCurrentTab call, and getInt returns 0 when the key is absent.
		if(getIntent().getExtras() == null) {
			tabHost.setCurrentTab(0);
		} else {
			if(getIntent().getExtras().getInt("SceneTag") == TipsSet.LEVEL_UP) {
				tabHost.setCurrentTab(1);
			} 
			if(getIntent().getExtras().getInt("SceneTag") == TipsSet.DO_ARTS) {
				tabHost.setCurrentTab(2);
			}
		}
	}

}
