/*
 * Runs a two-dice big-or-small betting game for the pet stored in database row 1. The player picks
 * a stake and a side, then start reloads the pet's money, rolls both dice and plays a one-shot
 * frame animation. A background DelayThread posts to mHandle every 20 ms until the handler sees
 * the animation's last frame and calls stop. stop settles the bet, bumps the win or loss counter
 * in the history row, adds any gamble kongfu or title reported by HistoryWorkStateCheck to a
 * reward dialog, and writes the pet row back.
 */
package com.privanix.ducklegend.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.database.DataHelper;
import com.privanix.ducklegend.database.history.HistoryWork;
import com.privanix.ducklegend.database.history.HistoryWorkStateCheck;
import com.privanix.ducklegend.database.kongfu.KongfuDeathKill;
import com.privanix.ducklegend.database.kongfu.KongfuFist;
import com.privanix.ducklegend.database.kongfu.KongfuHidweapon;
import com.privanix.ducklegend.database.kongfu.KongfuPower;
import com.privanix.ducklegend.database.kongfu.KongfuSword;
import com.privanix.ducklegend.database.pet.PetAttribute;
import com.privanix.ducklegend.database.pet.PetTitle;
import com.privanix.ducklegend.dialog.ConfirmTypeDialog;
import com.j256.ormlite.android.apptools.OrmLiteBaseActivity;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public class Dice extends OrmLiteBaseActivity<DataHelper> {
	private static final int smallChoose = 1;
	private static final int bigChoose = 2;
	private ImageView img_dice = null;
	private ImageView img_dice_1 = null;
	private ImageView img_dice_2 = null;
	private TextView playAnte = null;
	private TextView playTitle = null;
	private TextView guessResult = null;
	private TextView result = null;
	private TextView lastMoney = null;
	private Button start = null;
	View.OnClickListener startButtonListener = null;
	private Button ante = null;
	View.OnClickListener anteButtonListener = null;
	private Button big = null;
	View.OnClickListener bigButtonListener = null;
	private Button small = null;
	View.OnClickListener smallButtonListener = null;
	private Button back = null;
	View.OnClickListener backButtonListener = null;

	public DataHelper mDataHelper = null;
	public Dao<PetAttribute, Integer> petAttributedao;
	public Dao<PetTitle, Integer> petTitledao;

	private PetAttribute mPetAttribute = null;
	private PetTitle mPetTitle = null;
	private Dao<HistoryWork, Integer> historyWorkkdao;
	private HistoryWorkStateCheck mHistoryWorkStateCheck = null;

	private int money = 0;
	private int anteMoney = 0;
	/**
	 * Defaults to big, so a round started without pressing either side bets on big.
	 */
	private int choose = bigChoose;
	private String bigStr = " 大";
	private String smallStr = " 小";
	/**
	 * Threshold on the dice total: totals 2 to 6 count as small and 7 to 12 as big. For example, 3
	 * and 4 give 7, which wins only for big. Of the 36 equally likely rolls, 15 are small and 21
	 * are big.
	 */
	private int winORlost = 6;
	private int diceOne = 1;
	private int diceTwo = 1;

	/**
	 * Set by win or lost when a reward was added to getDialog, and cleared on each start press, so
	 * the dialog opens only after a round that earned something.
	 */
	private boolean isGetDialogShow = false;
	private ConfirmTypeDialog getDialog = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dice);
		setTitle("赌场");
		// Order matters: findViewInit reads mPetAttribute and mPetTitle loaded here, and attaches
		// the listener fields built by setButtonListener, which would still be null if that ran
		// later.
		daoInit();
		setButtonListener();
		findViewInit();
		resInit();
	}

	private void resInit() {
	}

	private void findViewInit() {
		img_dice = (ImageView) findViewById(R.id.dice_img_dice);
		img_dice_1 = (ImageView) findViewById(R.id.dice_img_dice_1);
		img_dice_2 = (ImageView) findViewById(R.id.dice_img_dice_2);
		img_dice_1.setVisibility(View.GONE);
		img_dice_2.setVisibility(View.GONE);
		start = (Button) findViewById(R.id.dict_activity_b_start);
		start.setOnClickListener(startButtonListener);
		ante = (Button) findViewById(R.id.dict_activity_b_ante);
		ante.setOnClickListener(anteButtonListener);
		big = (Button) findViewById(R.id.dict_activity_b_big);
		big.setOnClickListener(bigButtonListener);
		small = (Button) findViewById(R.id.dict_activity_b_small);
		small.setOnClickListener(smallButtonListener);
		back = (Button) findViewById(R.id.dict_activity_b_return);
		back.setOnClickListener(backButtonListener);
		playAnte = (TextView) findViewById(R.id.dict_activity_tv_play_ante);
		playAnte.setText("0");
		lastMoney = (TextView) findViewById(R.id.dict_activity_tv_score);
		lastMoney.setText("" + mPetAttribute.getMoney());
		playTitle = (TextView) findViewById(R.id.dict_activity_tv_play_title);
		playTitle.setText("" + mPetTitle.getName());
		result = (TextView) findViewById(R.id.dict_activity_tv_play_result);
		result.setText("");
		guessResult = (TextView) findViewById(R.id.dict_activity_tv_play_guess);

		// Cached balance for the stake dialog; start refreshes it from the database before every
		// roll.
		money = mPetAttribute.getMoney();
		getDialog = new ConfirmTypeDialog(this, R.style.dialog);
		getDialog.setImage(R.drawable.face_surprise);
		getDialog.setTouchAble(false);
		getDialog.setConfirmButtonListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				getDialog.dismiss();
			}
		});
	}

	private void setButtonListener() {
		startButtonListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				result.setText("");
				// Clears the reward flag from the previous round before rolling.
				isGetDialogShow = false;
				start();
			}
		};
		anteButtonListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Resets the stake to match the preselected first item, so pressing OK without
				// choosing bets 0.
				anteMoney = 0;
				new AlertDialog.Builder(Dice.this)
						.setTitle("单选框")
						.setIcon(android.R.drawable.ic_dialog_info)
						.setSingleChoiceItems(
								new String[] { "0", "10", "50", "100", "500",
										"1000" }, 0,
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										switch (which) {
										case 0:
											anteMoney = 0;
											break;
										case 1:
											anteMoney = 10;
											break;
										case 2:
											anteMoney = 50;
											break;
										case 3:
											anteMoney = 100;
											break;
										case 4:
											anteMoney = 500;
											break;
										case 5:
											anteMoney = 1000;
											break;
										}
									}
								}).setNegativeButton("确定",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										// Only updates the display; money itself changes when the
										// round settles. If the stake exceeds the balance it is
										// cut to the balance, e.g. money 300 with 500 chosen gives
										// stake 300 and 0 left.
										if (money - anteMoney >= 0) {
											playAnte.setText("" + anteMoney);
											lastMoney.setText(""
													+ (money - anteMoney));
										} else {
											anteMoney = money;
											playAnte.setText("" + anteMoney);
											lastMoney.setText("0");
										}
									}
								}).setOnCancelListener(
								new DialogInterface.OnCancelListener() {
									// Backing out of the dialog cancels the stake entirely rather
									// than keeping the last highlighted choice.
									public void onCancel(DialogInterface dialog) {
										anteMoney = 0;
										playAnte.setText("0");
										lastMoney.setText("" + money);
									}
								}).show();
			}
		};
		bigButtonListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				choose = bigChoose;
				guessResult.setText("" + bigStr);
			}
		};
		smallButtonListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				choose = smallChoose;
				guessResult.setText("" + smallStr);
			}
		};
		backButtonListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		};
	}

	private void daoInit() {
		try {
			mDataHelper = getHelper();
			petAttributedao = mDataHelper.getPetAttribute();
			petTitledao = mDataHelper.getTitleDao();
			// The pet is always row 1, and its current title is looked up by the title id stored
			// on that row.
			mPetAttribute = petAttributedao.queryForId(1);
			mPetTitle = petTitledao.queryForId(mPetAttribute.getNowTitleId());
			historyWorkkdao = mDataHelper.historyWorkDao();
			mHistoryWorkStateCheck = new HistoryWorkStateCheck(mDataHelper,
					this);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	private void getMoney() {
		try {
			// Re-reads the row so the balance reflects changes made elsewhere; the fresh object
			// also replaces the one later saved by saveMoney.
			mPetAttribute = petAttributedao.queryForId(1);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		money = mPetAttribute.getMoney();
	}

	private void saveMoney() {
		// The update below runs even when money is negative, so it also persists any title id that
		// win or lost set on mPetAttribute.
		if (money >= 0) {
			mPetAttribute.setMoney(money);
		}
		try {
			petAttributedao.update(mPetAttribute);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	private void playAnim() {
		img_dice.setBackgroundResource(R.anim.dice_anim);
		img_dice.setVisibility(View.VISIBLE);
		img_dice_1.setVisibility(View.GONE);
		img_dice_2.setVisibility(View.GONE);
		// A Thread can be started only once, so each roll builds a new DelayThread before
		// startCheck starts it.
		dThread = new DelayThread(20);
		diceAnimation = (AnimationDrawable) img_dice.getBackground();
		diceAnimation.setOneShot(true);
		diceAnimation.start();
		startCheck();
		// Hash of the final frame drawable; mHandle compares the currently shown frame's hash
		// against it to detect that the one-shot animation has reached its end.
		last = diceAnimation.getFrame(
				diceAnimation.getNumberOfFrames() - 1).hashCode();
	}

	private void stopAnim() {
		// Stopping makes isRunning false, so any messages the polling thread already queued no
		// longer trigger a second stop.
		diceAnimation.stop();
		img_dice.setVisibility(View.INVISIBLE);
		img_dice_1.setVisibility(View.VISIBLE);
		img_dice_2.setVisibility(View.VISIBLE);
		stopcheck();
	}

	private void start() {
		getMoney();
		// The balance may have changed since the stake was picked, so the stake is cut back to
		// what the pet now has.
		if (anteMoney > money) {
			anteMoney = money;
		}
		setDice();
		playAnim();
		// Buttons stay disabled until stop re-enables them, so no second roll can start during the
		// animation; the hardware back key is still handled in onKeyDown.
		setAllButtonClickAble(false);
	}

	private void setDice() {
		// Math.random() lies in [0, 1), so the value before the cast is in [1, 7) and each die
		// ends up 1 to 6.
		diceOne = (int) ((Math.random() * 6) + 1);
		diceTwo = (int) ((Math.random() * 6) + 1);
		// each die has its own run of six face drawables starting at these resource ids
		img_dice_1.setBackgroundResource(R.drawable.dice_left_01 + diceOne - 1);
		img_dice_2.setBackgroundResource(R.drawable.dice_right_01 + diceTwo - 1);
	}

	private void stop() {
		setAllButtonClickAble(true);
		stopAnim();
		if (isWin())
			win();
		else
			lost();
		playAnte.setText("" + anteMoney);
		lastMoney.setText("" + money);
		// Saved only after win or lost have adjusted money and possibly the title id, so one
		// update persists both.
		saveMoney();
		isGetDialogShow();
	}

	private void isGetDialogShow() {
		if (isGetDialogShow) {
			getDialog.show();
		}
	}

	private boolean isWin() {
		return ((diceOne + diceTwo) > winORlost && choose == bigChoose) ? true
				: ((diceOne + diceTwo <= winORlost && choose == smallChoose) ? true
						: false);
	}

	private void win() {
		result.setText("赢");
		// Even-money payout: a stake of 100 raises the balance by 100.
		money += anteMoney;
		try {
			HistoryWork mHistoryWork = historyWorkkdao.queryForId(1);
			mHistoryWork.setGambleWinCount(mHistoryWork.getGambleWinCount() + 1);
			historyWorkkdao.update(mHistoryWork);
			mHistoryWorkStateCheck.setHistoryWork();
			if (mHistoryWorkStateCheck.isGetGambleWinKongfu()) {
				isGetDialogShow = true;
				// The reward is saved, then fetched again, and the dialog shows the value returned
				// after saving.
				Object kongfuMood = mHistoryWorkStateCheck.getGambleWinKongfu();
				mHistoryWorkStateCheck.saveGambleWinKongfu(kongfuMood);
				Object mKongfu = mHistoryWorkStateCheck.getGambleWinKongfu();
				getDialogAdd(mKongfu);
			}
			if (mHistoryWorkStateCheck.isGetGambleWinTitle()) {
				mHistoryWorkStateCheck.saveGambleWinTitle();
				PetTitle mPetTitle = null;
				isGetDialogShow = true;
				mPetTitle = mHistoryWorkStateCheck.getGambleWinTitle();
				if (mPetTitle != null) {
					getDialog.addIconAndText(R.drawable.tag_new_title,
							getString(R.string.gettitle).replaceAll("X",
									mPetTitle.getName()));
					// Switches the pet to the new title on the in-memory row; stop persists it
					// through saveMoney.
					mPetAttribute.setNowTitleId(mPetTitle.getId());
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	private void lost() {
		result.setText("输");
		money -= anteMoney;
		// Clamps at zero and shrinks the stake to the amount actually lost, e.g. money 40 and
		// stake 100 leave money -60, so the stake becomes 40 and money 0.
		if (money < 0) {
			anteMoney += money;
			money = 0;
		}
		try {
			HistoryWork mHistoryWork = historyWorkkdao.queryForId(1);
			mHistoryWork
					.setGambleLoseCount(mHistoryWork.getGambleLoseCount() + 1);
			historyWorkkdao.update(mHistoryWork);
			mHistoryWorkStateCheck.setHistoryWork();
			if (mHistoryWorkStateCheck.isGetGambleLoseKongfu()) {
				isGetDialogShow = true;
				Object kongfuMood = mHistoryWorkStateCheck.getGambleLoseKongfu();
				mHistoryWorkStateCheck.saveGambleLoseKongfu(kongfuMood);
				Object mKongfu = mHistoryWorkStateCheck.getGambleLoseKongfu();
				getDialogAdd(mKongfu);
			}
			if (mHistoryWorkStateCheck.isGetGambleLoseTitle()) {
				mHistoryWorkStateCheck.saveGambleLoseTitle();
				PetTitle mPetTitle = null;
				isGetDialogShow = true;
				mPetTitle = mHistoryWorkStateCheck.getGambleLoseTitle();
				if (mPetTitle != null) {
					getDialog.addIconAndText(R.drawable.tag_new_title,
							getString(R.string.gettitle).replaceAll("X",
									mPetTitle.getName()));
					mPetAttribute.setNowTitleId(mPetTitle.getId());
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	int last;
	private AnimationDrawable diceAnimation;
	/**
	 * Polling thread that posts an empty message to mHandle every given number of milliseconds
	 * while isThreadStart is true; it never touches views itself.
	 */
	public class DelayThread extends Thread {
		int milliseconds;

		public DelayThread(int i) {
			milliseconds = i;
		}

		public void run() {
			// The loop ends once stopcheck or the back key clears isThreadStart, checked after
			// each sleep.
			while (isThreadStart) {
				mHandle.sendEmptyMessage(0);
				try {
					sleep(milliseconds);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	DelayThread dThread = null;
	private boolean isThreadStart = false;

	/**
	 * Created as a field while the activity is constructed on the main thread, so handleMessage
	 * runs there and may call stop, which updates views.
	 */
	private Handler mHandle = new Handler() {
		public void handleMessage(Message msg) {
			// messages queued before the back key may still arrive after the animation was cleared
			if (diceAnimation == null) {
				return;
			}
			int current = diceAnimation.getCurrent().hashCode();
			// Requiring isRunning keeps stop from firing again after stopAnim has already stopped
			// the animation.
			if (diceAnimation.isRunning() && current == last) {
				stop();
			}
		}
	};

	public void startCheck() {
		isThreadStart = true;
		dThread.start();
	}

	public void stopcheck() {
		isThreadStart = false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Clearing the animation makes mHandle ignore pending messages, and clearing the flag
			// ends the polling loop, so no stop runs after finish.
			diceAnimation = null;
			isThreadStart = false;
			finish();
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	public void setAllButtonClickAble(boolean isClickable) {
		start.setClickable(isClickable);
		ante.setClickable(isClickable);
		big.setClickable(isClickable);
		small.setClickable(isClickable);
		back.setClickable(isClickable);
	}
	/**
	 * Adds one dialog line naming the granted kongfu; a null value or an object of any other type
	 * adds nothing.
	 */
	private void getDialogAdd(Object kongfu){
		if (kongfu != null) {
			if (kongfu instanceof KongfuDeathKill) {
				getDialog.addIconAndText(
						R.drawable.tag_new_kongfu,
						getString(R.string.getkongfu)
								+ ((KongfuDeathKill) kongfu)
										.getName());
			} else if (kongfu instanceof KongfuFist) {
				getDialog.addIconAndText(
						R.drawable.tag_new_kongfu,
						getString(R.string.getkongfu)
								+ ((KongfuFist) kongfu)
										.getName());
			} else if (kongfu instanceof KongfuHidweapon) {
				getDialog.addIconAndText(
						R.drawable.tag_new_kongfu,
						getString(R.string.getkongfu)
								+ ((KongfuHidweapon) kongfu)
										.getName());
			} else if (kongfu instanceof KongfuPower) {
				getDialog.addIconAndText(
						R.drawable.tag_new_kongfu,
						getString(R.string.getkongfu)
								+ ((KongfuPower) kongfu).getName());
			} else if (kongfu instanceof KongfuSword) {
				getDialog.addIconAndText(
						R.drawable.tag_new_kongfu,
						getString(R.string.getkongfu)
								+ ((KongfuSword) kongfu).getName());
			}
		}
	}
}
