/*
 * Shows a string one character at a time, driven by the draw loop. setAnimText loads the string
 * and resets progress, and setTextStart lets onDraw advance it. Each running onDraw that finds
 * more than intervalTime milliseconds passed since the last step reveals one more character. It
 * then calls invalidate to schedule the next frame while isAlive holds, and once the whole string
 * shows, the end listener is called from that same draw.
 */
package com.privanix.ducklegend.view;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

public class AsideTextView extends TextView {
	private String text = ""; // 要显示的文字
	private int intervalTime = 100; // 设定更新时间
	private int textCurrentLength = 0; // 文字当前长度
	private int textSize = 16;
	private long beforeTime = SystemClock.uptimeMillis(); // 上一次画图的时间
	private boolean isTextRun = false; // 文字是否运行标识
	private boolean isAlive = true; // true 时持续重绘

	private long timeLast = 0;

	// 定义监听器对象，初始化
	private OnTextAnimationEndListener mOnTextAnimationEndListener = null;

	// 定义接口
	public interface OnTextAnimationEndListener {
		// 文字全部显示完时回调
		public void onTextAnimationEnd();
	}

	public AsideTextView(Context context) {
		super(context);
	}

	public AsideTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTextStart() {

		isTextRun = true;
	}

	public void setTextStop() {
		isTextRun = false;
	}

	public boolean isAlive() {
		return isAlive;
	}

	public void setAlive(boolean isAlive) {
		this.isAlive = isAlive;
	}

	/**
	 * Resets the revealed length and the step clock, so a new string starts from nothing; the text
	 * size is also set back to 16 each time.
	 */
	public void setAnimText(String text) {
		this.text = text;
		this.setTextSize(textSize);
		textCurrentLength = 0;
		beforeTime = SystemClock.uptimeMillis();
	}

	public int getIntervalTime() {
		return intervalTime;
	}

	public void setIntervalTime(int intervalTime) {
		this.intervalTime = intervalTime;
	}

	/**
	 * Only called when a listener is set; with an empty string the check already passes on the
	 * first running draw.
	 */
	private void setTextAnimationEnd() {
		if(textCurrentLength==text.length()){
			mOnTextAnimationEndListener.onTextAnimationEnd();
		}
	}

	// 自己封装的监听器接口
	public void setOnTextAnimationEnd(
			OnTextAnimationEndListener mOnTextAnimationEndListener) {
		this.mOnTextAnimationEndListener = mOnTextAnimationEndListener;
	}
	

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (isTextRun) {
			// 取得现在时间与上一次更新间的时间差，去刷帧。
			long nowTime = SystemClock.uptimeMillis();
			timeLast = nowTime - beforeTime;
			// 设定更新时间
			if (timeLast > intervalTime) {
				if (text.length() == 0) {
					textCurrentLength = 0;
				} else if (textCurrentLength >= text.length()) {
					textCurrentLength = text.length();

				} else {
					textCurrentLength++;
				}
				beforeTime = nowTime;
			}
			
			if (mOnTextAnimationEndListener != null) {
				setTextAnimationEnd();
			}

			// 根据当前文字长度取得文字
			setText(text.substring(0, textCurrentLength));

			// Without this call redraws stop, so clearing isAlive or calling setTextStop leaves
			// the current prefix frozen on screen.
			if (isAlive) {
				invalidate();
			}
		}
	}
}
