/*
 * Shows a loading screen with a dice animation, a progress bar and a random tip while game data is
 * prepared, then moves on to the next screen. onCreate sets up the views, takes the database
 * helper, builds the shared dialog and starts a timer thread that advances the bar and posts
 * messages to mHandler. The handler is created with the activity on the main thread. Early in the
 * timer it starts the dice and a background thread that builds the pet activity result objects and
 * reads the boss list. When the bar is full it installs the database on first run and opens
 * Introduce, or opens Home on later runs.
 */
package com.privanix.ducklegend.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.database.DataHelper;
import com.privanix.ducklegend.database.boss.Boss;
import com.privanix.ducklegend.database.pet.activity.DoArtsBookResult;
import com.privanix.ducklegend.database.pet.activity.DoArtsChessResult;
import com.privanix.ducklegend.database.pet.activity.DoArtsDrawResult;
import com.privanix.ducklegend.database.pet.activity.DoArtsMusicResult;
import com.privanix.ducklegend.database.pet.activity.KongfuDeathKillResult;
import com.privanix.ducklegend.database.pet.activity.KongfuFistResult;
import com.privanix.ducklegend.database.pet.activity.KongfuHidWeaponResult;
import com.privanix.ducklegend.database.pet.activity.KongfuPowerResult;
import com.privanix.ducklegend.database.pet.activity.KongfuSwordResult;
import com.privanix.ducklegend.database.pet.activity.WorkCleanResult;
import com.privanix.ducklegend.database.pet.activity.WorkDeliverResult;
import com.privanix.ducklegend.database.pet.activity.WorkHammerResult;
import com.privanix.ducklegend.database.pet.activity.WorkMiningResult;
import com.privanix.ducklegend.database.pet.activity.WorkShopResult;
import com.privanix.ducklegend.database.pet.tools.PetToolsKongfuDaoDecorate;
import com.privanix.ducklegend.dialog.ConfirmTypeDialog;
import com.privanix.ducklegend.math.RandomGen;
import com.privanix.ducklegend.utils.Config;
import com.privanix.ducklegend.utils.Utils;
import com.j256.ormlite.android.apptools.OrmLiteBaseActivity;
import com.j256.ormlite.dao.Dao;

import java.io.FileNotFoundException;
import java.util.List;

/**
 * 进入主界面前的缓冲界面。
 *
 */
public class ProgressBarLoading extends OrmLiteBaseActivity<DataHelper> {
	
	/**
	 * Taken in onCreate before the timer starts, so every result constructor on the loading thread
	 * receives a non-null helper.
	 */
	public DataHelper mDataHelper = null;

	
	private ProgressBar mLeft = null;
	/**
	 * Step counter shared by the timer thread: it takes the values 0, 4, 8 … 200 and ends at 204,
	 * which is what lets the final message be sent.
	 */
	private int mCount = 0;
	/**
	 * Message codes for mHandler: HANDLER_LEFT leaves the screen once the bar is full, and
	 * HANDLER_LOADING starts the dice and the background loading.
	 */
	private int HANDLER_LEFT = 1;
	private int HANDLER_LOADING = 2;
	
	private ImageView img_dice;	//掷骰子
	private ImageView img_dice_1;	//掷骰子
	private ImageView img_dice_2;	//掷骰子
	private AnimationDrawable diceAnimation;
	
	public PetToolsKongfuDaoDecorate mPetToolsKongfuDaoDecorate = null;
	
	//需要初始化dao的结果类，在进入主界面前一次性初始化，以备所用
	private WorkCleanResult mWorkCleanResult;
	private WorkDeliverResult mWorkDeliverResult;
	private WorkHammerResult mWorkHammerResult;
	private WorkMiningResult mWorkMiningResult;
	private WorkShopResult mWorkShopResult;
	
	private KongfuFistResult mKongfuFistResult;
	private KongfuSwordResult mKongfuSwordResult;
	private KongfuHidWeaponResult mKongfuHidWeaponResult;
	private KongfuPowerResult mKongfuPowerResult;
	private KongfuDeathKillResult mKongfuDeathKillResult;
	
	private DoArtsMusicResult mDoArtsMusicResult;
	private DoArtsChessResult mDoArtsChessResult;
	private DoArtsBookResult mDoArtsBookResult;
	private DoArtsDrawResult mDoArtsDrawResult;
	
	// 拉过来的boss信息
	public Dao<Boss, Integer> bossdao;
	private List<Boss> mBossList = null;
	
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == HANDLER_LEFT) {
				
				//先判断是不是第一次运行，如果是第一次运行，先安装数据库
				if (Config.init().isFirstRun()) {
					// On failure a short error toast is shown and the screen closes without
					// opening any other activity.
					if(installDataBase()){
						//初始化数据库成功
						Intent i = new Intent(ProgressBarLoading.this, Introduce.class);
						startActivity(i);
						finish();
					}else{
						Toast.makeText(ProgressBarLoading.this, "亲爱的妹妹的，初始化出错！", Toast.LENGTH_SHORT).show();
						finish();
					}
					
				} else {
					Intent i = new Intent(ProgressBarLoading.this, Home.class);
					startActivity(i);
					finish();
				}
			} else if(msg.what == HANDLER_LOADING){ //掷骰子动画
				// The animation comes from the background resource set on img_dice in onCreate, and
				// is started here on the main thread, as it redraws the view.
				diceAnimation = (AnimationDrawable) img_dice.getBackground();
				// One-shot, so the dice stop on the last frame instead of looping.
				diceAnimation.setOneShot(true);
				diceAnimation.start();
				// The result objects and the boss query are built off the main thread so the bar
				// and the animation keep updating meanwhile.
				new Thread(){
					public void run(){
						try {
							//做耗时操作
							mWorkCleanResult = new WorkCleanResult(mDataHelper,ProgressBarLoading.this,null);
							mWorkDeliverResult = new WorkDeliverResult(mDataHelper,ProgressBarLoading.this,null);
							mWorkHammerResult = new WorkHammerResult(mDataHelper,ProgressBarLoading.this,null);
							mWorkMiningResult = new WorkMiningResult(mDataHelper,ProgressBarLoading.this,null);
							mWorkShopResult = new WorkShopResult(mDataHelper,ProgressBarLoading.this,null);
							
							// The work results get null for the dialog, while the kung-fu and arts
							// results get getDialog, which onCreate builds before the timer
							// starts.
							mKongfuFistResult = new KongfuFistResult(mDataHelper,ProgressBarLoading.this,getDialog);
							mKongfuSwordResult = new KongfuSwordResult(mDataHelper,ProgressBarLoading.this,getDialog);
							mKongfuHidWeaponResult = new KongfuHidWeaponResult(mDataHelper,ProgressBarLoading.this,getDialog);
							mKongfuPowerResult = new KongfuPowerResult(mDataHelper,ProgressBarLoading.this,getDialog);
							mKongfuDeathKillResult = new KongfuDeathKillResult(mDataHelper,ProgressBarLoading.this,getDialog);
							
							mDoArtsMusicResult = new DoArtsMusicResult(mDataHelper,ProgressBarLoading.this,getDialog);
							mDoArtsChessResult = new DoArtsChessResult(mDataHelper,ProgressBarLoading.this,getDialog);
							mDoArtsBookResult = new DoArtsBookResult(mDataHelper,ProgressBarLoading.this,getDialog);
							mDoArtsDrawResult = new DoArtsDrawResult(mDataHelper,ProgressBarLoading.this,getDialog);
							
							mPetToolsKongfuDaoDecorate = new PetToolsKongfuDaoDecorate(mDataHelper,ProgressBarLoading.this);
							
							bossdao = getHelper().bossDao();
							mBossList = bossdao.queryForAll();
						} catch (Exception e) {
						}
					}
				}.start();
			}
			super.handleMessage(msg);
		}
	};
	
	
	/**
	 * Returns what Utils.installDatabase reports, or false if it throws FileNotFoundException,
	 * after the stack trace is printed.
	 */
	private boolean installDataBase(){
		Utils mUtils = Utils.init();
		boolean isInstall = false;
		try {
			isInstall = mUtils.installDatabase(ProgressBarLoading.this);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return isInstall;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_loading);
		
		img_dice = (ImageView) findViewById(R.id.loading_img_dice);
		img_dice_1= (ImageView) findViewById(R.id.loading_img_dice_1);
		img_dice_2= (ImageView) findViewById(R.id.loading_img_dice_2);

		// The cast in the HANDLER_LOADING branch relies on this background being the dice frame
		// animation.
		img_dice.setBackgroundResource(R.anim.dice_anim);
		
		Toast.makeText(ProgressBarLoading.this, getRandomTip(), Toast.LENGTH_LONG).show();
		
		// Must come before showIndeterDialog, because the loading thread passes mDataHelper to
		// each result constructor.
		mDataHelper = getHelper();	//提前初始化数据库
		
		getDialog = new ConfirmTypeDialog(this, R.style.dialog);	//初始化自定义dialog
		
		// Starts the timer; the handler's HANDLER_LEFT branch is the only place this activity
		// moves on to another screen.
		showIndeterDialog();
	}

	private void showIndeterDialog() {
		mCount = 0;
		mLeft = (ProgressBar) findViewById(R.id.progress_horizontal_left);
		// With a max of 200 and steps of 4 there are 51 updates, 0 through 200, each followed by a
		// 150 ms sleep, so the bar fills in about 7.65 seconds.
		mLeft.setMax(200);		
		mLeft.setProgress(0);
		mLeft.setIndeterminate(false);
		new Thread() {
			public void run() {
				try {
					// The bar is set directly from this worker thread; only the dice start and the
					// screen change go through mHandler.
					while (mCount <= 200) {
						mLeft.setProgress(mCount);
						
						// Only mCount 4 and 8 fall in this range, so HANDLER_LOADING is posted
						// twice, about 150 ms apart.
						if(mCount > 0 && mCount <10){
							mHandler.sendEmptyMessage(HANDLER_LOADING);
						}
						
						mCount += 4;
						sleep(150);
					}

					// After the last step mCount is 204, so this holds whenever the loop ends
					// normally; an exception thrown inside the loop, for example from sleep, goes
					// to the catch and skips it.
					if (mCount > 200) {
						mHandler.sendEmptyMessage(HANDLER_LEFT);
					}
				} catch (Exception e) {
				}

			}
		}.start();
	}
	
	private ConfirmTypeDialog getDialog = null; 	//为需要依附在另一个界面上的类依附一个dialog
	
	private String getRandomTip(){
		// The random index is drawn from the array length before the entries are filled in, so
		// adding a tip means raising this size as well.
		String toastTip[] = new String[29];
		 int randomInt = RandomGen.mRandomGen.nextInt(toastTip.length);
		 
		 toastTip[0] = "工作可以赚钱、增长属性，而且还能学会某些武功哦~";
		 toastTip[1] = "刀疤鸭受伤了就不能工作、练武了，赶紧去“逛”一下医院吧！";
		 toastTip[2] = "点击主界面上部状态栏可以查看属性、功夫、学艺、称号状态";
		 toastTip[3] = "合理搭配武功使用，战斗胜率更高！";
		 toastTip[4] = "总共有34种武学，你学会了多少种？";
		 toastTip[5] = "在商店里升级工具是提升工作、学艺效率的很好方式";
		 toastTip[6] = "学艺可以提升体力，使心情变好，但是会消耗金钱";
		 toastTip[7] = "武功学习的方式多种多样，甚至多受几次伤也能学会“神功”！";
		 toastTip[8] = "点击游戏背景图片会有各种小提示和对话哦~";
		 toastTip[9] = "武功可练到的最高等级各有不同";
		 toastTip[10] = "不要让刀疤鸭在心情差的状态下工作，失败率很高的哟~";
		 toastTip[11] = "钱不是万能的，没有钱是万万不能的";
		 toastTip[12] = "没事干的时候不如去赌场赌两把，赢钱不说没准儿还能学会新武功！";
		 toastTip[13] = "嘎嘎大仙是个重口味的爷爷，找他聊天什么事都有可能发生……";
		 toastTip[14] = "刀疤鸭拥有一系列软件、游戏，不如去网上搜搜还有什么";
		 toastTip[15] = "总共有26个称号，你收集到了几个？";
		 toastTip[16] = "刀疤鸭同一时间只能选择一种内功心法，在查看武功界面可以设置";
		 toastTip[17] = "刀疤鸭同一时间只能选择一种绝招，在查看武功界面可以设置";
		 toastTip[18] = "拳脚、兵刃、暗器武功无需设置，战斗时可随意使用";
		 toastTip[19] = "了解每种武功的特性，战斗时才能所向披靡！";
		 toastTip[20] = "内功心法影响刀疤鸭生命、内力最大值";
		 toastTip[21] = "战斗时内力越充沛，攻击、防御力也越高";
		 toastTip[22] = "战斗时注意把握内力的损耗，内力耗光可是很悲剧的~";
		 toastTip[23] = "前期刷猴子赚钱是一个不错的选择，赚钱不说还能使心情变好~";
		 toastTip[24] = "学艺达到一定等级就会学会武功，很多武功都是这么获得的";
		 toastTip[25] = "不知道武功怎么获得？去状态查询中的称号查询看看~";
		 toastTip[26] = "从前有只鸭，名字叫刀疤，你问他干啥，他说嘎嘎嘎！";
		 toastTip[27] = "受了伤不去医院的话，过一段时间也能自己好~";
		 toastTip[28] = "BOSS打不过？赶紧去商店买装备呀！";
		 
		return toastTip[randomInt];
	}
	
	/**
	 * Back presses do not call super, so the user cannot leave during loading; they only see a
	 * wait message.
	 */
	@Override
	public void onBackPressed() {
		Toast.makeText(this, "正在读取游戏资源，请稍等", Toast.LENGTH_SHORT).show();
		return ;
	}
}
