/*
 * Rock-paper-scissors against the duck, whose result is returned to the calling screen. The player
 * picks cloth, fist or shears. Start launches a DelayThread that cycles the duck's choice every 50
 * ms and posts a message so the Handler repaints the duck's image on the UI thread. Pressing the
 * button again clears isThreadStart to stop the thread, scores the round with isWin, and shows the
 * outcome. The dialog, the return button and back all call setResult with an extra "result" and
 * finish. isThreadStart and duakChooseNo are shared between the worker thread and the UI thread.
 */
package com.privanix.ducklegend.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.privanix.ducklegend.R;

public class GuessingGameActivity extends Activity implements View.OnClickListener {
	private ImageButton cloth, fist, shears;
	private Button start, back;
	private ImageView playchoose, duakchoose;
	private Context mContext;
	/**
	 * Choice codes are cloth 1, fist 2, shears 3; isWin's outcome codes are win 1, loss 2, draw 3.
	 * Both sides start on fist.
	 */
	private int clothNo = 1, fistNo = 2, shearsNo = 3, duakChooseNo = fistNo,
			playChooseNo = fistNo, winNo = 1, lostNo = 2, drawNo = 3;
	private boolean isThreadStart = false;
	/**
	 * Value sent back as "result": -1 until a round is scored, then 1 for a win, 2 for a draw, 3
	 * for a loss.
	 */
	int resultNum = -1;

	DelayThread dThread = null;

	public class DelayThread extends Thread {
		int milliseconds;

		public DelayThread(int i) {
			this.milliseconds = i;
		}

		public void run() {
			while (isThreadStart) {
				// Keeps the value in 1..3 and cycles fist to cloth to shears: from 2, ++ gives 3,
				// 3 % 3 = 0, plus 1 = 1; from 1 it gives 3; from 3 it gives 2.
				duakChooseNo = 1 + (++duakChooseNo) % 3;
				// Views can only be changed on the UI thread, so the worker posts message 0 and
				// handleMessage repaints the image.
				mHandle.sendEmptyMessage(0);
				try {
					sleep(milliseconds);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guessinggame);
		setTitle("刀疤鸭猜拳");
		init();
	}

	public void startProgressUpdate() {
		this.isThreadStart = true;
		// A Thread can be started only once, so each round builds a new DelayThread before calling
		// this.
		dThread.start();
	}

	public void stopProgressUpdate() {
		this.isThreadStart = false;
		// the loop ends on the cleared flag; interrupt cuts the sleep short
		dThread.interrupt();
	}

	// 更新化组件 Handler 类
	private Handler mHandle = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			setDuakChoose();
		}
	};

	private void setDuakChoose() {
		if (duakChooseNo == fistNo) {
			duakchoose.setBackgroundResource(R.drawable.guessgame_fist);
		} else if (duakChooseNo == clothNo) {
			duakchoose.setBackgroundResource(R.drawable.guessgame_cloth);
		} else if (duakChooseNo == shearsNo) {
			duakchoose.setBackgroundResource(R.drawable.guessgame_shears);
		}
	}

	private void init() {
		mContext = this;
		start = (Button) findViewById(R.id.guessgame_activity_b_start);
		start.setOnClickListener(this);
		back = (Button) findViewById(R.id.guessgame_activity_b_return);
		back.setOnClickListener(this);
		cloth = (ImageButton) findViewById(R.id.guessgame_activity_ib_cloth);
		cloth.setOnClickListener(this);
		fist = (ImageButton) findViewById(R.id.guessgame_activity_ib_fist);
		fist.setOnClickListener(this);
		shears = (ImageButton) findViewById(R.id.guessgame_activity_ib_shears);
		shears.setOnClickListener(this);
		playchoose = (ImageView) findViewById(R.id.guessgame_activity_iv_play_choose);
		duakchoose = (ImageView) findViewById(R.id.guessgame_activity_iv_duak_choose);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.guessgame_activity_ib_fist:
			playchoose.setBackgroundResource(R.drawable.guessgame_fist);
			playChooseNo = fistNo;
			break;
		case R.id.guessgame_activity_ib_cloth:
			playchoose.setBackgroundResource(R.drawable.guessgame_cloth);
			playChooseNo = clothNo;
			break;
		case R.id.guessgame_activity_ib_shears:
			playchoose.setBackgroundResource(R.drawable.guessgame_shears);
			playChooseNo = shearsNo;
			break;
		case R.id.guessgame_activity_b_start:
			// The flag doubles as "round in progress", so this one button alternates between
			// starting and stopping.
			if (isThreadStart) {
				start.setText("开始 ");
				stopProgressUpdate();
				// Re-enables the choices that were locked while the duck's hand was cycling.
				cloth.setClickable(true);
				fist.setClickable(true);
				shears.setClickable(true);
				String result = "猜拳本次结果：";
				// duakChooseNo holds the last value the worker wrote. isWin returns only its three
				// codes, so one branch always sets resultNum. The mapping changes the numbering: a
				// loss (2) becomes 3 and a draw (3) becomes 2.
				if (isWin(duakChooseNo, playChooseNo) == winNo) {
					result += "赢了";
					resultNum = 1;
				} else if (isWin(duakChooseNo, playChooseNo) == lostNo) {
					result += "输了";
					resultNum = 3;
				} else if (isWin(duakChooseNo, playChooseNo) == drawNo) {
					result += "和了";
					resultNum = 2;
				}
				new AlertDialog.Builder(this)
						.setIcon(R.drawable.guessgame_fist_icon)
						.setTitle("本次猜拳结果")
						.setMessage(result)
						.setPositiveButton("返回",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int whichButton) {
		
										Intent intent = new Intent(
												GuessingGameActivity.this,
												Hospital.class);
										// The caller reads the score from the "result" extra in
										// its activity result.
										intent.putExtra("result", resultNum);
										setResult(Activity.RESULT_OK, intent);
										finish();
									}
								}).show();

			} else {
				// The 50 passed here is the sleep between steps of the duck's choice, in
				// milliseconds.
				dThread = new DelayThread(50);
				start.setText("停止 ");
				startProgressUpdate();
				// Locks the player's pick while the duck cycles, so the pick cannot be changed
				// after seeing the duck's hand.
				cloth.setClickable(false);
				fist.setClickable(false);
				shears.setClickable(false);
			}
			break;
		case R.id.guessgame_activity_b_return:
			Intent intent = new Intent(GuessingGameActivity.this,
					Hospital.class);
			// Leaving without a finished round sends -1; after a finished round it sends that
			// round's score.
			intent.putExtra("result", resultNum);
			setResult(Activity.RESULT_OK, intent);
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * Starts from a loss and overrides only the three winning pairs and the three draws. Example:
	 * player fist (2) against duck shears (3) gives win 1; player fist against duck cloth matches
	 * no branch and stays a loss (2).
	 */
	private int isWin(int duakChooseNo, int playChooseNo) {

		int result = lostNo;
		if (playChooseNo == fistNo && duakChooseNo == shearsNo) {
			result = winNo;
		} else if (playChooseNo == clothNo && duakChooseNo == fistNo) {
			result = winNo;
		} else if (playChooseNo == shearsNo && duakChooseNo == clothNo) {
			result = winNo;
		} else if (playChooseNo == fistNo && duakChooseNo == fistNo) {
			result = drawNo;
		} else if (playChooseNo == clothNo && duakChooseNo == clothNo) {
			result = drawNo;
		} else if (playChooseNo == shearsNo && duakChooseNo == shearsNo) {
			result = drawNo;
		}
		return result;
	}

	// 返回
	public void onBackPressed() {
		// Back returns the current resultNum the same way the return button does.
		Intent intent = new Intent(GuessingGameActivity.this, Hospital.class);
		intent.putExtra("result", resultNum);
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	@Override
	protected void onDestroy() {
		// Stops the worker so it no longer posts repaint messages once the activity is gone.
		if (isThreadStart) {
			stopProgressUpdate();
		}
		// Drops repaint messages already queued so the handler does not touch views after
		// destruction.
		mHandle.removeMessages(0);
		super.onDestroy();
	}

	@Override
	protected void onResume() {

		super.onResume();
	}

}
