/*
 * Plays a frame animation by swapping the view's background through an array of drawable resource
 * ids. setBackgroundGifView supplies the frames, and setGifStart makes onDraw pick a frame from
 * the time elapsed since the first running draw. onDraw always invalidates, so the loop keeps
 * running. When a listener is set, playback stops and the clock resets once loopTime full rounds
 * have passed and the last frame is showing.
 */
package com.privanix.ducklegend.view;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class GifView extends View {
	int[] resid;
	private Context mContext;
	private int x, y;
	private long currentime = 0;// 获取毫秒
	private boolean isGifRun = false;// 动画循环标识
	private int loopTime = 3;// 循环次数
	private long frameTime = 320; // 间隔时间
	private long mMovieStart = 0;

	// 定义监听器对象，初始化
	private OnGifOnAnimationEndListener mOnGifOnAnimationEndListener = null;

	public GifView(Context context) {
		super(context);
		mContext = context;
	}

	public GifView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFocusable(true);
		mContext = context;
	}

	@Override
	public void setBackgroundResource(int resid) {
		super.setBackgroundResource(resid);
	}

	public int getX_2() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY_2() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	/**
	 * Precondition: the frames must already be set and non-empty, since onDraw indexes the array
	 * and takes a modulo by its length.
	 */
	public void setGifStart() {
		isGifRun = true;

	}

	public void setGifStop() {
		isGifRun = false;
	}

	public boolean isGifRun() {
		return isGifRun;
	}

	// 设置gif背景图片
	public void setBackgroundGifView(int[] resid) {
		this.resid = resid;
	}

	private void setGifAnimationEnd(int currentFrame) {
		// 播放满 loopTime 轮且停在最后一帧时结束
		if (currentime >= frameTime * resid.length * loopTime
				&& currentFrame == resid.length - 1) {

			mOnGifOnAnimationEndListener.onGifAnimationEnd();
			// Zeroing mMovieStart makes the next start time itself from its own first draw.
			currentime = 0;
			mMovieStart = 0;
			isGifRun = false;

		}

	}

	// 自己封装的监听器接口
	public void setOnGifAnimationEnd(
			OnGifOnAnimationEndListener mOnGifOnAnimationEndListener) {
		this.mOnGifOnAnimationEndListener = mOnGifOnAnimationEndListener;
	}

	// 定义接口
	public interface OnGifOnAnimationEndListener {
		// 动画播放结束时回调
		public void onGifAnimationEnd();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (isGifRun) {
			long now = SystemClock.uptimeMillis();

			if (mMovieStart == 0) { // first time
				mMovieStart = now;

			}
			currentime = now - mMovieStart;

			// With frameTime 320 and four frames, 1000 ms elapsed gives 1000 / 320 = 3, and 3 % 4
			// = 3, the last frame.
			int currentFrame = (int) ((currentime / frameTime) % resid.length);

			setBackgroundResource(resid[currentFrame]);
			if (mOnGifOnAnimationEndListener != null) {
				setGifAnimationEnd(currentFrame);
			}
		}

		invalidate();

	}

}
