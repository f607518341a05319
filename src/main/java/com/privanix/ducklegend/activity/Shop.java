/*
 * Builds the shop as a tab host with four tabs for work tools, arts tools, fight tools and kung-fu
 * manuals, each running its own activity: ShopWork, ShopDoArts, ShopFight and ShopKongfu.
 */
package com.privanix.ducklegend.activity;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TabHost;

import com.privanix.ducklegend.R;

/**
 * 商店，分为打杂工具、学艺工具、战斗工具、功夫秘籍四个标签页
 */
public class Shop extends TabActivity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Intent intent1 = new Intent();
		intent1.setClass(this, ShopWork.class);
		
		Intent intent2 = new Intent();
		intent2.setClass(this, ShopDoArts.class);
		
		Intent intent3 = new Intent();
		intent3.setClass(this, ShopFight.class);
		
		Intent intent4 = new Intent();
		intent4.setClass(this, ShopKongfu.class);
		
		super.onCreate(savedInstanceState);
		
		TabHost host = getTabHost();
		// Inflating with attach set to true adds the activity_shop views to the tab content area
		// before any tab is added.
		LayoutInflater.from(this).inflate(R.layout.activity_shop,host.getTabContentView(),true);
		 
		host.addTab(host.newTabSpec("tab1").setIndicator("打杂工具").setContent(intent1));
		host.addTab(host.newTabSpec("tab2").setIndicator("学艺工具").setContent(intent2));
		host.addTab(host.newTabSpec("tab3").setIndicator("战斗工具").setContent(intent3));
		host.addTab(host.newTabSpec("tab4").setIndicator("功夫秘籍").setContent(intent4));
	}

}
