package com.privanix.ducklegend.utils;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.privanix.ducklegend.R;

/**
 * Button effects: the background changes while a button is pressed or focused. Only touch and focus
 * listeners are set, so the button's click listener is left alone.
 */
public class ImageButtonTools {

	public static void setButtonFocusChanged(ImageButton v) {
		setFocusChanged(v, R.drawable.imagebutton_bg_gray, R.drawable.imagebutton_bg_orange);
	}

	public static void setButtonFocusChangedRedToYellow(Button v) {
		setFocusChanged(v, R.drawable.button_red, R.drawable.button_yellow);
	}

	private static void setFocusChanged(View v, final int normalId, final int pressedId) {
		// The normal background is set at once, so the button shows it before any touch or focus
		// event.
		v.setBackgroundResource(normalId);
		v.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View view, MotionEvent event) {
				// Other actions, such as ACTION_MOVE, leave whatever background is showing; only
				// down, up and cancel change it.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					view.setBackgroundResource(pressedId);
				} else if (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL) {
					view.setBackgroundResource(normalId);
				}
				// false: the click still goes to the click listener
				return false;
			}
		});
		v.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			public void onFocusChange(View view, boolean hasFocus) {
				// Focus uses the pressed image too, so keypad navigation highlights the button the
				// way a touch does.
				view.setBackgroundResource(hasFocus ? pressedId : normalId);
			}
		});
	}
}
