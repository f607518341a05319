/*
 * An Android screen where the duck pet does one of five jobs. On creation it reads pet row 1 and
 * its title through ORMLite DAOs, fills the header views, wires the five job buttons, and builds
 * five result objects that share one confirm dialog. A job click hides the buttons, plays a sound
 * and a three-frame animation, and calls doWork at once. When the animation ends, that job's
 * result object updates the pet and its text is shown. Tapping the text shows any pending dialog,
 * re-reads the pet to reset the buttons, and clears the stored result texts; onResume repeats the
 * button reset.
 */
package com.privanix.ducklegend.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.database.DataHelper;
import com.privanix.ducklegend.database.pet.PetAttribute;
import com.privanix.ducklegend.database.pet.PetTitle;
import com.privanix.ducklegend.database.pet.PetTool;
import com.privanix.ducklegend.database.pet.activity.WorkCleanResult;
import com.privanix.ducklegend.database.pet.activity.WorkDeliverResult;
import com.privanix.ducklegend.database.pet.activity.WorkHammerResult;
import com.privanix.ducklegend.database.pet.activity.WorkMiningResult;
import com.privanix.ducklegend.database.pet.activity.WorkShopResult;
import com.privanix.ducklegend.database.pet.tools.PetToolsWorkDaoDecorate;
import com.privanix.ducklegend.dialog.ConfirmTypeDialog;
import com.privanix.ducklegend.math.MoodValueRes;
import com.privanix.ducklegend.music.SoundPlay;
import com.privanix.ducklegend.utils.TipsSet;
import com.privanix.ducklegend.view.EnergyTextView;
import com.privanix.ducklegend.view.GifView;
import com.privanix.ducklegend.view.MoneyTextView;
import com.privanix.ducklegend.view.MoodImageView;
import com.privanix.ducklegend.view.TitleTextView;
import com.j256.ormlite.android.apptools.OrmLiteBaseActivity;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

/**
 * 工作页面
 */

public class Work extends OrmLiteBaseActivity<DataHelper>  {

    /**
     * Job buttons. Their ids come from the shared home layout: clean is home_work_button, hammer
     * is home_art_button, deliver is home_levelup_button, shop is home_hangout_button and mining
     * is home_system_button. Their icons come from mPetToolsWorkDaoDecorate in buttonStateInit.
     */
    ImageButton cleanButton;
    ImageButton hammerButton;
    ImageButton deliverButton;
    ImageButton shopButton;
    ImageButton miningButton;

    /**
     * These listeners are built in setButtonListener and attached in findViewInit, so
     * setButtonListener must run first. If the order were swapped, the buttons would receive null
     * listeners and clicks would do nothing.
     */
    View.OnClickListener cleanButtonListener = null;
    View.OnClickListener hammerButtonListener = null;
    View.OnClickListener deliverButtonListener = null;
    View.OnClickListener shopButtonListener = null;
    View.OnClickListener miningButtonListener = null;
    View.OnClickListener resultShowTVListener = null;

    /*                                                  主界面View相关                        */
    private TextView duckNameTV = null;          //鸭子的名字
    private TitleTextView duckTitleTV = null;  //鸭子的称号
    private MoneyTextView duckMoneyTV = null;    //鸭子的金钱
    private EnergyTextView duckEnergyTV = null;  //鸭子的耐力值

    /*                                                    主界面所属参数                       */
    private GifView sceneBgIV = null; //房间场景控件
    /**
     * Shows the job's progress text and then its outcome. It is unclickable while the animation
     * runs and clickable once it ends; a tap on it returns to the button view.
     */
    private TextView resultShowTV = null; //结果显示，动作过程显示。

    /*                                                   数据库Dao相关                         */
    public DataHelper mDataHelper = null;
    /**
     * Set in daoInit. The attribute DAO is also handed to the mood, money, energy and title views
     * in findViewInit.
     */
    public Dao<PetAttribute,Integer> petAttributedao;//宠物属性Dao
    public Dao<PetTool,Integer> petTooldao ;    //工具Dao
    public Dao<PetTitle,Integer> petTitledao;
    public PetToolsWorkDaoDecorate mPetToolsWorkDaoDecorate = null;
    /**
     * Cached copy of attribute row 1, read again in buttonStateInit each time the buttons are
     * reset.
     */
    private PetAttribute mPetAttribute = null; //宠物属性

    /**
     * Created in findViewInit after getDialog exists, before onCreate returns, so they are set by
     * the time any click or result tap uses them.
     */
    private WorkCleanResult mWorkCleanResult;
    private WorkDeliverResult mWorkDeliverResult;
    private WorkHammerResult mWorkHammerResult;
    private WorkMiningResult mWorkMiningResult;
    private WorkShopResult mWorkShopResult;

    /*                                                    数据暂存                          */
    private PetTitle mPetTitle = null;//宠物的称号，用来取名字
    private String duckname = "";//存储鸭鸭的名字
    private String ducktitle = "";
    /**
     * When false, buttonStateInit makes every job button unclickable and shows the default tool
     * icon.
     */
    private boolean isHealth = true;
    private RelativeLayout mHeadLayout = null;
    MoodImageView mMoodImageView;//鸭子的心情显示
    SoundPlay mSoundPlay;

    private RelativeLayout mResultLayout = null;
    private ImageView mHandTag = null;   //手型图案
    /**
     * One dialog shared by all five result objects; its confirm button only dismisses it.
     */
    private ConfirmTypeDialog getDialog = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The home layout is reused here, so every view id below carries the home_ prefix.
        setContentView(R.layout.activity_home);

        mHeadLayout = (RelativeLayout)findViewById(R.id.home_headlayout);
        // Tapping the header block opens the ConditionBrow screen.
        mHeadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Work.this,ConditionBrow.class);
                startActivity(i);
            }
        });


        // Order matters: daoInit fills mDataHelper, mPetAttribute and mPetTitle, which
        // findViewInit reads, and setButtonListener must come before findViewInit so the listener
        // fields are set when they are attached.
        daoInit(); //数据库初始化，Activity刚启动时初始化一次，在切换界面之间不再执行
        setButtonListener();
        findViewInit();//初始化控件值
        resInit();//资源初始化
        // Created last, which works because the listeners only use mSoundPlay when a button is
        // clicked.
        mSoundPlay = new SoundPlay(this); //初始化声音播放器

    }

    /**
     * gif图片帧资源临时存储
     */
    private int[] cleanRes ;
    /**
     * Each array holds the three drawable frames that one job hands to
     * GifView.setBackgroundGifView. They are filled in resInit after findViewInit, and read only
     * inside click handlers.
     */
    private int[] hammerRes;
    private int[] deliveRes;
    private int[] shopRes;
    private int[] miningRes;
    private void resInit(){
        cleanRes = new int[]{R.drawable.work_clean_01,R.drawable.work_clean_02,R.drawable.work_clean_03};
        hammerRes = new int[]{R.drawable.work_hammer_01,R.drawable.work_hammer_02,R.drawable.work_hammer_03};
        deliveRes = new int[]{R.drawable.work_deliver_01,R.drawable.work_deliver_02,R.drawable.work_deliver_03};
        shopRes = new int[]{R.drawable.work_shop_01,R.drawable.work_shop_02,R.drawable.work_shop_03};
        miningRes = new int[]{R.drawable.work_mining_01,R.drawable.work_mining_02,R.drawable.work_mining_03};
    }


    /**
     * 将部分Dao在这里初始化，这部分Dao在切换控件的时候不需要重新初始化。
     */
    private void daoInit(){
        // A SQLException here is only printed. The later setup relies on these fields being
        // filled.
        try {
            //获得DB帮助类实例
            mDataHelper = getHelper();
            //获取宠物属性Dao
            petAttributedao = mDataHelper.getPetAttribute();
            //获取称号Dao
            petTitledao = mDataHelper.getTitleDao();

            //获取宠物属性表项（各项状态）数据，即取得初始化数据
            mPetAttribute = petAttributedao.queryForId(1);
            // The title row is chosen by the attribute row's nowTitleId, so the attribute query
            // must come first.
            mPetTitle = petTitledao.queryForId(mPetAttribute.getNowTitleId());//获取宠物头衔
            //获取工具实例化Dao
            petTooldao = mDataHelper.getPetTool();
            // The decorator wraps the tool DAO; buttonStateInit asks it for each button's icon
            // resource.
            mPetToolsWorkDaoDecorate = new PetToolsWorkDaoDecorate(petTooldao);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }
    //主页按钮监听
    private void setButtonListener(){
        // Each job listener follows the same order. It hides the buttons, shows the progress text
        // with the text unclickable so the user cannot leave mid-animation, starts the sound and
        // the frame animation, and computes the work. The animation-end callback is set again on
        // every click.
        cleanButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //先将所有的控件隐藏起来
                setAllButtonVisibility(View.GONE);
                //设置文字提示
                resultShowTV.setText(getString(R.string.work_clean_gif_textdis));
                // The result panel stays visible until resultShowTVListener hides it.
                mResultLayout.setVisibility(View.VISIBLE);
                resultShowTV.setClickable(false);

                mSoundPlay.setMusicSource(R.raw.work_clean);
                mSoundPlay.start();
                sceneBgIV.setBackgroundGifView(cleanRes);
                sceneBgIV.setGifStart();

                // doWork runs at click time, before the end callback is registered. The pet update
                // and result text wait until the animation finishes.
                mWorkCleanResult.doWork();
                sceneBgIV.setOnGifAnimationEnd(new GifView.OnGifOnAnimationEndListener() {
                    @Override
                    public void onGifAnimationEnd() {

                        // The pet is updated before the text is read. The hand marker then signals
                        // that a tap will continue.
                        mWorkCleanResult.updataPetAttribute();
                        resultShowTV.setText(mWorkCleanResult.getResultText());
                        mHandTag.setVisibility(View.VISIBLE);
                        // Re-enabling the tap lets resultShowTVListener run.
                        resultShowTV.setClickable(true);

                    }
                });


            }
        };

        // Same sequence as cleaning, with the hammer string, sound and frames.
        hammerButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //先将所有的控件隐藏起来
                setAllButtonVisibility(View.GONE);
                //设置文字提示
                resultShowTV.setText(getString(R.string.work_hammer_gif_textdis));
                mResultLayout.setVisibility(View.VISIBLE);
                resultShowTV.setClickable(false);

                mSoundPlay.setMusicSource(R.raw.work_hammer);
                mSoundPlay.start();
                sceneBgIV.setBackgroundGifView(hammerRes);
                sceneBgIV.setGifStart();

                mWorkHammerResult.doWork();
                sceneBgIV.setOnGifAnimationEnd(new GifView.OnGifOnAnimationEndListener() {
                    @Override
                    public void onGifAnimationEnd() {

                        mWorkHammerResult.updataPetAttribute();
                        resultShowTV.setText(mWorkHammerResult.getResultText());
                        mHandTag.setVisibility(View.VISIBLE);
                        resultShowTV.setClickable(true);

                    }
                });

            }
        };

        // Same sequence, with the deliver string, sound and the deliveRes frames.
        deliverButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //先将所有的控件隐藏起来
                setAllButtonVisibility(View.GONE);
                //设置文字提示
                resultShowTV.setText(getString(R.string.work_deliver_gif_textdis));
                mResultLayout.setVisibility(View.VISIBLE);
                resultShowTV.setClickable(false);

                mSoundPlay.setMusicSource(R.raw.work_deliver);
                mSoundPlay.start();
                sceneBgIV.setBackgroundGifView(deliveRes);
                sceneBgIV.setGifStart();

                mWorkDeliverResult.doWork();
                sceneBgIV.setOnGifAnimationEnd(new GifView.OnGifOnAnimationEndListener() {
                    @Override
                    public void onGifAnimationEnd() {

                        mWorkDeliverResult.updataPetAttribute();
                        resultShowTV.setText(mWorkDeliverResult.getResultText());
                        mHandTag.setVisibility(View.VISIBLE);
                        resultShowTV.setClickable(true);

                    }
                });

            }
        };

        // Same sequence; the sound resource is work_shopping.
        shopButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //先将所有的控件隐藏起来
                setAllButtonVisibility(View.GONE);
                //设置文字提示
                resultShowTV.setText(getString(R.string.work_shop_gif_textdis));
                mResultLayout.setVisibility(View.VISIBLE);
                resultShowTV.setClickable(false);

                mSoundPlay.setMusicSource(R.raw.work_shopping);
                mSoundPlay.start();
                sceneBgIV.setBackgroundGifView(shopRes);
                sceneBgIV.setGifStart();

                mWorkShopResult.doWork();
                sceneBgIV.setOnGifAnimationEnd(new GifView.OnGifOnAnimationEndListener() {
                    @Override
                    public void onGifAnimationEnd() {

                        mWorkShopResult.updataPetAttribute();
                        resultShowTV.setText(mWorkShopResult.getResultText());
                        mHandTag.setVisibility(View.VISIBLE);
                        resultShowTV.setClickable(true);

                    }
                });

            }
        };

        // Same sequence, with the mining string, sound and frames.
        miningButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //先将所有的控件隐藏起来
                setAllButtonVisibility(View.GONE);
                //设置文字提示
                resultShowTV.setText(getString(R.string.work_mining_gif_textdis));
                mResultLayout.setVisibility(View.VISIBLE);
                resultShowTV.setClickable(false);

                mSoundPlay.setMusicSource(R.raw.work_mining);
                mSoundPlay.start();
                sceneBgIV.setBackgroundGifView(miningRes);
                sceneBgIV.setGifStart();

                mWorkMiningResult.doWork();
                sceneBgIV.setOnGifAnimationEnd(new GifView.OnGifOnAnimationEndListener() {
                    @Override
                    public void onGifAnimationEnd() {

                        mWorkMiningResult.updataPetAttribute();
                        resultShowTV.setText(mWorkMiningResult.getResultText());
                        mHandTag.setVisibility(View.VISIBLE);
                        resultShowTV.setClickable(true);

                    }
                });

            }
        };

        // Order: a pending dialog is shown first. buttonStateInit then re-reads the pet, since
        // updataPetAttribute may have changed its health, so icons and clickability are right
        // before the buttons reappear. The panel and hand marker are hidden, and stored texts are
        // blanked last so the next job starts empty.
        resultShowTVListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isGetDialogShow();
                buttonStateInit();
                setAllButtonVisibility(View.VISIBLE);
                mResultLayout.setVisibility(View.GONE);
                mHandTag.setVisibility(View.GONE);
                setResultText();
            }
        };
    }

    /**
     * Checks all five result objects. Each one whose flag is set shows the shared dialog and has
     * its flag cleared, so the dialog appears once per result.
     */
    private void isGetDialogShow(){
        if(mWorkCleanResult.isGetDialogShow()){
            mWorkCleanResult.dialogShow();
            mWorkCleanResult.setGetDialogShow(false);
        }
        if(mWorkDeliverResult.isGetDialogShow()){
            mWorkDeliverResult.dialogShow();
            mWorkDeliverResult.setGetDialogShow(false);
        }
        if(mWorkHammerResult.isGetDialogShow()){
            mWorkHammerResult.dialogShow();
            mWorkHammerResult.setGetDialogShow(false);
        }
        if(mWorkMiningResult.isGetDialogShow()){
            mWorkMiningResult.dialogShow();
            mWorkMiningResult.setGetDialogShow(false);
        }
        if(mWorkShopResult.isGetDialogShow()){
            mWorkShopResult.dialogShow();
            mWorkShopResult.setGetDialogShow(false);
        }
    }

    /**
     * Blanks every stored result text once it has been displayed and dismissed.
     */
    private void setResultText(){
        mWorkCleanResult.setResultText("");
        mWorkDeliverResult.setResultText("");
        mWorkHammerResult.setResultText("");
        mWorkMiningResult.setResultText("");
        mWorkShopResult.setResultText("");
    }

    /**
     * 控件初始化
     */
    private void findViewInit(){
        //初始化按钮一些属性
        isHealth = mPetAttribute.isHealth();//判断是否健康或者死了？
/*=========================================  鸭脸 =======================================*/
        mMoodImageView = (MoodImageView)findViewById(R.id.home_duckface);
        // The mood face gets the attribute DAO. Its image comes from MoodValueRes, chosen by the
        // pet's mood and health.
        mMoodImageView.setDao(petAttributedao);
        mMoodImageView.setImageResource(MoodValueRes.init().getMoodValueRes(mPetAttribute.getMood(),isHealth));
/*==========================================  金钱 ======================================*/
        duckMoneyTV = (MoneyTextView)findViewById(R.id.home_duck_money);
        duckMoneyTV.setDao(petAttributedao);
        // Money and energy are set through string concatenation; their views also hold the DAO.
        duckMoneyTV.setText(""+mPetAttribute.getMoney());

/*==========================================  耐力值 ======================================*/
        duckEnergyTV =(EnergyTextView) findViewById(R.id.home_duck_energy);
        duckEnergyTV.setDao(petAttributedao);
        duckEnergyTV.setText(""+mPetAttribute.getEnergy());

/*========================================   鸭鸭名字 =======================================*/
        duckname = mPetAttribute.getName(); //获取鸭鸭名字
        duckNameTV = (TextView)findViewById(R.id.home_duck_name);
        duckNameTV.setText(duckname);

/*========================================  鸭鸭称号 ========================================*/
        ducktitle = mPetTitle.getName();  //获取鸭鸭称号
        duckTitleTV = (TitleTextView)findViewById(R.id.home_duck_title);
        // The title view gets both the attribute DAO and the title DAO.
        duckTitleTV.setDao(petAttributedao,petTitledao);
        duckTitleTV.setText(ducktitle);

/*=========================================   工作按钮 ==================================== */
        cleanButton = (ImageButton)findViewById(R.id.home_work_button);
        // Attaching here needs setButtonListener to have run already; otherwise null would be
        // attached.
        cleanButton.setOnClickListener(cleanButtonListener);
        hammerButton = (ImageButton)findViewById(R.id.home_art_button);
        hammerButton.setOnClickListener(hammerButtonListener);
        deliverButton = (ImageButton)findViewById(R.id.home_levelup_button);
        deliverButton.setOnClickListener(deliverButtonListener);
        shopButton = (ImageButton)findViewById(R.id.home_hangout_button);
        shopButton.setOnClickListener(shopButtonListener);
        miningButton = (ImageButton)findViewById(R.id.home_system_button);
        miningButton.setOnClickListener(miningButtonListener);
/*==========================================动作过程显示控件*/
        resultShowTV = (TextView)findViewById(R.id.home_result_text_show);
        // The result tap listener is attached once; clicks are gated by setClickable in the job
        // listeners.
        resultShowTV.setOnClickListener(resultShowTVListener);
        mResultLayout = (RelativeLayout)findViewById(R.id.home_result_relativelayout);
        mHandTag = (ImageView)findViewById(R.id.home_result_handtag);

        // Shared dialog: surprise face, setTouchAble(false), and a confirm button that only
        // dismisses it.
        getDialog = new ConfirmTypeDialog(this,R.style.dialog);
        getDialog.setImage(R.drawable.face_surprise);
        getDialog.setTouchAble(false);
        getDialog.setConfirmButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog.dismiss();
            }
        });
        // Each result object gets the DB helper, this activity and the shared dialog, so all five
        // show through the same dialog instance.
        mWorkCleanResult = new WorkCleanResult(mDataHelper,this,getDialog);
        mWorkDeliverResult = new WorkDeliverResult(mDataHelper,this,getDialog);
        mWorkHammerResult = new WorkHammerResult(mDataHelper,this,getDialog);
        mWorkMiningResult = new WorkMiningResult(mDataHelper,this,getDialog);
        mWorkShopResult = new WorkShopResult(mDataHelper,this,getDialog);

        //根据情况修改按钮状态
        //设置按钮状态、图片
        buttonStateInit();

        // The tip is anchored to sceneBgIV, which is first assigned inside buttonStateInit just
        // above. Moving that call later would pass a null view here.
        TipsSet mTipSet = new TipsSet();
        mTipSet.setTipsToast(this,sceneBgIV,TipsSet.WORK);
    }

    /**
     * Called from findViewInit, from the result tap and from onResume, so at startup it runs
     * twice. It re-queries row 1 and sets each icon from the tool decorator. It then replaces
     * those icons with tools_default and disables the buttons if the pet is not healthy.
     */
    private void buttonStateInit(){
        try {
            mPetAttribute = petAttributedao.queryForId(1);
            isHealth = mPetAttribute.isHealth();//判断是否健康或者死了？
            cleanButton.setImageResource(mPetToolsWorkDaoDecorate.getPetToolsWorkClean());
            hammerButton.setImageResource(mPetToolsWorkDaoDecorate.getPetToolsWorkHammer());
            deliverButton.setImageResource(mPetToolsWorkDaoDecorate.getPetToolsWorkDeliver());
            shopButton.setImageResource(mPetToolsWorkDaoDecorate.getPetToolsWorkShop());
            miningButton.setImageResource(mPetToolsWorkDaoDecorate.getPetToolsWorkMining());
            //房间场景创建
            sceneBgIV = (GifView)findViewById(R.id.home_scene_bg);
            sceneBgIV.setBackgroundResource(R.drawable.scene_duckhomeinside);
            // When the pet is unhealthy, both clickability and icons change, so the tool icons set
            // just above are overwritten.
            if(!isHealth){
                setAllButtonClickAble(false);
                //设置按钮图片
                cleanButton.setImageResource(R.drawable.tools_default);
                hammerButton.setImageResource(R.drawable.tools_default);
                deliverButton.setImageResource(R.drawable.tools_default);
                shopButton.setImageResource(R.drawable.tools_default);
                miningButton.setImageResource(R.drawable.tools_default);
            }else{
                setAllButtonClickAble(true);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    /**
     * Used only for the health state. Hidden buttons are handled separately by
     * setAllButtonVisibility.
     */
    public void setAllButtonClickAble(boolean isClickable){
        cleanButton.setClickable(isClickable);
        hammerButton.setClickable(isClickable);
        deliverButton.setClickable(isClickable);
        shopButton.setClickable(isClickable);
        miningButton.setClickable(isClickable);
    }
    /**
     * Takes a View visibility constant. GONE hides all five buttons during a job, and VISIBLE
     * restores them after the result tap.
     */
    public void setAllButtonVisibility(int isVisibility){
        cleanButton.setVisibility(isVisibility);
        hammerButton.setVisibility(isVisibility);
        deliverButton.setVisibility(isVisibility);
        shopButton.setVisibility(isVisibility);
        miningButton.setVisibility(isVisibility);
    }
    /**
     * Only calls through to super, where OrmLiteBaseActivity releases the helper obtained with
     * getHelper.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Refreshing on resume keeps the icons and health state in line with the database, for example
     * after returning from ConditionBrow.
     */
    @Override
    protected void onResume() {
        super.onResume();
        buttonStateInit();
    }
}
