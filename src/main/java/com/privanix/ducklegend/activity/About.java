/*
 * Shows the about screen: it sets the about layout and fills its one text view with the text
 * Config reads from the assets path named by a string resource.
 */
package com.privanix.ducklegend.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.utils.Config;

/**
 * 制作信息：显示 assets 中的说明文字
 */
public class About extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);

		TextView aboutText = (TextView) findViewById(R.id.aboutActivity_tv_default);
		aboutText.setText(Config.init().getDataFromAssets(getString(R.string.file_about_path)));
	}

}
