/*
 * Runs a shop screen where the pet's money buys, then levels up, one of four arts actions, reading
 * and writing through OrmLite DAOs taken from the activity's DataHelper. onCreate must call
 * daoInit, then setButtonListener, then findViewInit: the DAOs and the decorator are needed by the
 * first refresh, and the listener objects must exist before findViewInit attaches them.
 * textViewInit is the refresh step: it records the selected index and caches price, level and
 * maximum level in fields. The purchase listener acts on those cached values and then calls
 * textViewInit again, and the lifecycle callbacks repeat that refresh for the current selection.
 */
package com.privanix.ducklegend.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.database.DataHelper;
import com.privanix.ducklegend.database.pet.PetAttribute;
import com.privanix.ducklegend.database.pet.PetTitle;
import com.privanix.ducklegend.database.pet.PetTool;
import com.privanix.ducklegend.database.pet.tools.PetToolsDoArtsDaoDecorate;
import com.privanix.ducklegend.database.tools.ToolsArts;
import com.j256.ormlite.android.apptools.OrmLiteBaseActivity;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

//文艺动作购买类
public class ShopDoArts extends OrmLiteBaseActivity<DataHelper> {
    //数据库对象
    public Dao<PetAttribute,Integer> petAttributedao;
    public Dao<PetTitle,Integer> petTitledao;
    public Dao<PetTool,Integer> petTooldao;
    public Dao<ToolsArts,Integer> toolArtsdao;
    //按钮
    ImageButton musicButton,chessButton,bookButton,drawButton,defaultButton;
    Button uplevelButton;

    /**
     * Built in setButtonListener and attached in findViewInit; a listener still null when attached
     * leaves that button without a handler.
     */
    View.OnClickListener musicButtonListener=null,chessButtonListener=null,bookButtonListener=null,drawButtonListener=null,uplevelButtonListener=null;
    //文本框
    private TextView  toolName = null, toolDis = null, toolCurrentLevel = null,
    		toolNeedMoney = null,toolNeedMoneyDis = null, currentMoney = null;
    private ImageView toolsShow = null;
    //自定义类
    public PetToolsDoArtsDaoDecorate mPetToolsDoArtsDaoDecorate = null;
    private PetAttribute mPetAttribute = null;
    public DataHelper mDataHelper = null;

    //当前选择的动作
    private int nowId, money, needMoney = 0;
    /**
     * These and nowId, money and needMoney hold the results of the last textViewInit; level -1 is
     * the not-owned value the purchase listener tests for.
     */
    int level = 0, maxLevel = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_tools);
        daoInit(); // 获取数据库对象，并保存
        // Must run before findViewInit, which hands these listener objects to the buttons.
        setButtonListener();  //设置按钮监听
        findViewInit();  //获取各项控件内容
    }

    // 获取控件内容
    private void findViewInit() {
        // 找到按钮
        musicButton = (ImageButton) findViewById(R.id.shop_tools_ib_1);
        musicButton.setOnClickListener(musicButtonListener);// 设置按钮单击监听

        chessButton = (ImageButton) findViewById(R.id.shop_tools_b_2);
        chessButton.setOnClickListener(chessButtonListener);// 设置按钮单击监听

        bookButton = (ImageButton) findViewById(R.id.shop_tools_b_3);
        bookButton.setOnClickListener(bookButtonListener);// 设置按钮单击监听

        drawButton = (ImageButton) findViewById(R.id.shop_tools_b_4);
        drawButton.setOnClickListener(drawButtonListener);// 设置按钮单击监听

        // Only indices 1 to 4 have listeners, so the shared layout's fifth slot gets a fixed
        // image, is made unclickable and gets no listener.
        defaultButton=(ImageButton) findViewById(R.id.shop_tools_b_5);
        defaultButton.setClickable(false);
        defaultButton.setImageResource(R.drawable.tools_default);

        uplevelButton = (Button) findViewById(R.id.shop_tools_b_uplevel);
        uplevelButton.setOnClickListener(uplevelButtonListener);

        // 文本框
        toolName = (TextView) findViewById(R.id.shop_tools_tv_name);
        toolDis = (TextView) findViewById(R.id.shop_tools_tv_dis);
        toolCurrentLevel = (TextView) findViewById(R.id.shop_tools_tv_currentlevel);
        toolNeedMoney = (TextView) findViewById(R.id.shop_tools_tv_needmoney);
        currentMoney = (TextView) findViewById(R.id.shop_tools_tv_money);
        toolNeedMoneyDis = (TextView) findViewById(R.id.shop_tools_tv_needmoneydis);
        // 图片框
        toolsShow = (ImageView) findViewById(R.id.shop_tools_iv);
        // Fills the panel before any click and sets nowId to 1, which the lifecycle refreshes then
        // reuse.
        textViewInit(1);
    }

    // 文本框初始化
    private void textViewInit(int mWhich) {
        try {
            nowId = mWhich;// 记录现在的动作
            // Money is re-read from attribute row 1 on every refresh, so values saved by other
            // screens show up here.
            mPetAttribute = petAttributedao.queryForId(1);// 获得Money
            money = mPetAttribute.getMoney();
            // 根据是否解锁修改按钮图片
            musicButton
                    .setImageResource(mPetToolsDoArtsDaoDecorate
                            .getShopPetToolsDoActsMusic());
            chessButton
                    .setImageResource(mPetToolsDoArtsDaoDecorate
                            .getShopPetToolsDoActsChess());
            bookButton
                    .setImageResource(mPetToolsDoArtsDaoDecorate
                            .getShopPetToolsDoActsBook());
            drawButton
                    .setImageResource(mPetToolsDoArtsDaoDecorate
                            .getShopPetToolsDoActsDraw());

            // 根据参数，设置图片，名称、介绍、当前等级、升级所需金钱
            toolsShow.setBackgroundResource(mPetToolsDoArtsDaoDecorate
                    .getToolShow(mWhich));
            // 使用Decorate类的方法获得数据
            toolName.setText("" + mPetToolsDoArtsDaoDecorate.getName(toolArtsdao, mWhich));
            toolDis.setText("" + mPetToolsDoArtsDaoDecorate.getDic(toolArtsdao, mWhich));
            // Cached for the purchase listener, which charges this value without looking it up
            // again, so the charge equals the price shown.
            needMoney = mPetToolsDoArtsDaoDecorate.getUpMoney(toolArtsdao, mWhich);
            toolNeedMoney.setText("" + needMoney);
            currentMoney.setText("" + money);
            level = mPetToolsDoArtsDaoDecorate.getTooleLevel(mWhich);
            maxLevel = mPetToolsDoArtsDaoDecorate.getToolMax(toolArtsdao, mWhich);
            // 根据是否拥有，显示所需金钱和按钮
            if (!mPetToolsDoArtsDaoDecorate.isOwnPetToolsDoActs(mWhich)) {
                // 未拥有
                toolCurrentLevel.setText("无");
                // Not-owned case: the label shows no level and the button offers a purchase.
                uplevelButton.setText("购买");
                toolNeedMoneyDis.setText("购买所需金钱");
            } else if(level<maxLevel&&level!=-1){
                // 已拥有
                toolCurrentLevel.setText("" + level);
                uplevelButton.setText("升级");
                toolNeedMoneyDis.setText("升级所需金钱");
            }else{
            	//到达最大等级
            	 toolCurrentLevel.setText("" + level);
                 uplevelButton.setText("最大等级");
            }
        } catch (SQLException e) {
        	//数据库异常
            e.printStackTrace();
        }
    }

    // 按钮监听器设置
    private void setButtonListener() {
        // 各按钮监听
        musicButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Item buttons only change the selection and redraw the panel; no database write
                // happens here.
                textViewInit(1);
            }
        };

        chessButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textViewInit(2);
            }
        };

        bookButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textViewInit(3);
            }
        };

        drawButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textViewInit(4);
            }
        };

        uplevelButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Money is fetched fresh, but needMoney, level and maxLevel come from the last
                    // textViewInit.
                    mPetAttribute = petAttributedao.queryForId(1);// 获得Money
                    money = mPetAttribute.getMoney();
                    if (money >= needMoney) {// 金钱够买
                        // Upgrade path, e.g. money 500, needMoney 200, level 2, maxLevel 5: money
                        // becomes 300 and the tool row goes to level 3.
                        if(level<maxLevel&&level!=-1){//还没到最大等级，可升级
                            money = money - needMoney;
                            mPetAttribute.setMoney(money);
                            PetTool mPetTool;
                            // Arts PetTool rows are addressed by selection index plus 5, so chess
                            // (2) reads row 7.
                            mPetTool = petTooldao.queryForId(nowId + 5);// 获取目前动作，然后修改、保存
                            level++;
                            mPetTool.setLevel(level);
                            petTooldao.update(mPetTool);
                            // The tool row is written before the money, so an SQLException here
                            // leaves the new level stored without the deduction.
                            petAttributedao.update(mPetAttribute);
                        }else if(level==-1){//未拥有，购买
                        	 // Buying from level -1 stores level 0 and sets own, so the next
                        	 // refresh shows the upgrade branch.
                        	 money = money - needMoney;
                             mPetAttribute.setMoney(money);
                             PetTool mPetTool;
                             mPetTool = petTooldao.queryForId(nowId + 5);// 获取目前动作，然后修改、保存
                             level++;
                             mPetTool.setLevel(level);
                             // 如果是第一次买来，设置hasTool为true;
                             mPetTool.setOwn(true);
                             petTooldao.update(mPetTool);
                             petAttributedao.update(mPetAttribute);
                        }else{//已经到达最大等级
                        	// This text only stands until the textViewInit call below redraws the
                        	// panel.
                        	uplevelButton.setText("最大等级");
                        }
                    } else {
                        // The money check comes first, so an item already at its maximum still
                        // shows this toast when money is below the listed price.
                        Toast.makeText(ShopDoArts.this, "金钱不够", 100).show();
                    }
                    // Runs after every outcome, resetting the cached level and price to what is
                    // now stored.
                    textViewInit(nowId);// 刷新页面
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        };

    }

    // 属性初始化,dao获取
    private void daoInit() {
        try {
            mDataHelper = getHelper();
            // getHelper() already yields a DataHelper, so the casts change nothing.
            petAttributedao = ((DataHelper) (getHelper())).getPetAttribute();// 获取数据库对象，并保存
            petTitledao = ((DataHelper) (getHelper())).getTitleDao();// 获取数据库对象，并保存
            mPetAttribute = petAttributedao.queryForId(1);// 获取宠物属性，并保存
            petTooldao = ((DataHelper) (getHelper())).getPetTool();// 获取数据库对象，并保存
            toolArtsdao = mDataHelper.getToolsArts();// 获取数据库对象，并保存
            // The decorator wraps petTooldao only; name, description, price and maximum lookups
            // get toolArtsdao passed in by textViewInit.
            mPetToolsDoArtsDaoDecorate = new PetToolsDoArtsDaoDecorate(petTooldao);
        } catch (SQLException e) {
            // The exception is only printed; fields assigned after the failing call stay null.
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        // Refreshing before super.onStart redraws from stored data when the screen returns; the
        // first start repeats the refresh onCreate already did.
        textViewInit(nowId);
        super.onStart();
    }

    @Override
    protected void onResume() {
        textViewInit(nowId);
        super.onResume();
    }

    @Override
    protected void onStop() {
        // The stop callback also re-reads and redraws the current item.
        textViewInit(nowId);
        super.onStop();
    }
}
