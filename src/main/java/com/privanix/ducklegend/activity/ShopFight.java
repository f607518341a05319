/*
 * Runs an equipment shop screen where each of five slots, chosen by index 1 to 5, can be bought
 * and then upgraded with the pet's money, stored through OrmLite DAOs taken from DataHelper.
 * onCreate calls daoInit, setButtonListener and findViewInit in that order, so the DAOs and
 * decorator exist for the first refresh and the listener objects exist before buttons receive
 * them. textViewInit records the chosen slot, reads money, price and level data, and sets slot
 * images and labels. The purchase listener spends using those recorded values and then calls
 * textViewInit again; start, resume and stop callbacks redraw the current slot.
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
import com.privanix.ducklegend.database.pet.PetTool;
import com.privanix.ducklegend.database.pet.tools.PetToolsFightDaoDecorate;
import com.privanix.ducklegend.database.tools.ToolsFight;
import com.j256.ormlite.android.apptools.OrmLiteBaseActivity;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

//较量装备购买类
public class ShopFight extends OrmLiteBaseActivity<DataHelper> {
    //数据库对象
    public Dao<PetAttribute,Integer> petAttributedao;
    public Dao<PetTool,Integer> petTooldao;
    public Dao<ToolsFight,Integer> toolFightdao;
    //按钮
    ImageButton headButton,bodyButton,legButton,handButton,partButton;
    Button uplevelButton;
    //文本框
    private TextView  toolName = null, toolDis = null, toolCurrentLevel = null,
                      toolNeedMoney = null,currentMoney = null,toolNeedMoneyDis = null;
    private ImageView toolsShow = null;
    //按钮监听
    View.OnClickListener headButtonListener=null,bodyButtonListener=null,legButtonListener=null,handButtonListener=null,partButtonListener=null;
    /**
     * Assigned in setButtonListener; findViewInit must run afterwards or the purchase button gets
     * a null listener.
     */
    View.OnClickListener uplevelButtonListener=null;
    //数据库连接对象及属性类
    public DataHelper mDataHelper = null;
    private PetAttribute mPetAttribute = null;
    //自定义类
    public PetToolsFightDaoDecorate mPetToolsFightDaoDecorate = null;

    //当前id及此时金钱
    private int nowId, money, needMoney = 0;
    /**
     * Values from the last textViewInit; level -1 marks an unowned slot for the purchase listener.
     */
    int level = 0, maxLevel = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same activity_shop_tools layout as the arts shop, with all five slot buttons
        // active.
        setContentView(R.layout.activity_shop_tools);
        daoInit(); // 获取数据库对象，并保存
        // Ordered before findViewInit so the listeners are not null when attached.
        setButtonListener();  //设置按钮监听
        findViewInit();  //获取各项控件内容
    }

    // 获取各按钮内容
    private void findViewInit(){
        // 找到按钮
        headButton = (ImageButton) findViewById(R.id.shop_tools_ib_1);
        headButton.setOnClickListener(headButtonListener);// 设置按钮单击监听

        bodyButton = (ImageButton) findViewById(R.id.shop_tools_b_2);
        bodyButton.setOnClickListener(bodyButtonListener);// 设置按钮单击监听

        legButton = (ImageButton) findViewById(R.id.shop_tools_b_3);
        legButton.setOnClickListener(legButtonListener);// 设置按钮单击监听

        handButton=(ImageButton) findViewById(R.id.shop_tools_b_4);
        handButton.setOnClickListener(handButtonListener);// 设置按钮单击监听

        partButton = (ImageButton) findViewById(R.id.shop_tools_b_5);
        partButton.setOnClickListener(partButtonListener);// 设置按钮单击监听

        uplevelButton = (Button) findViewById(R.id.shop_tools_b_uplevel);
        uplevelButton.setOnClickListener(uplevelButtonListener);

        // 文本框
        toolName = (TextView) findViewById(R.id.shop_tools_tv_name);
        toolDis = (TextView) findViewById(R.id.shop_tools_tv_dis);
        toolCurrentLevel = (TextView) findViewById(R.id.shop_tools_tv_currentlevel);
        toolNeedMoney = (TextView) findViewById(R.id.shop_tools_tv_needmoney);
        currentMoney = (TextView) findViewById(R.id.shop_tools_tv_money);
        toolNeedMoneyDis=(TextView) findViewById(R.id.shop_tools_tv_needmoneydis);
        // 图片框
        toolsShow = (ImageView) findViewById(R.id.shop_tools_iv);
        // Selects slot 1 at creation, setting nowId for the later lifecycle refreshes.
        textViewInit(1);
    }


    // 按钮监听器设置
    private void setButtonListener() {
        // 各按钮监听
        headButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot buttons only change the selection and redraw; the index goes straight to
                // the decorator lookups.
                textViewInit(1);
            }
        };
        bodyButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textViewInit(2);
            }
        };
        legButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textViewInit(3);
            }
        };

        handButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textViewInit(4);
            }
        };

        partButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textViewInit(5);
            }
        };

        uplevelButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Money is re-read, while price and levels come from the last refresh.
                    mPetAttribute = petAttributedao.queryForId(1);// 获得Money
                    money = mPetAttribute.getMoney();
                    if (money >= needMoney) {// 金钱够买
                        // Upgrade path, e.g. money 300, needMoney 120, level 1, maxLevel 3: money
                        // becomes 180 and the row stores level 2.
                        if(level<maxLevel&&level!=-1){//还没到最大等级，可升级
                            money = money - needMoney;
                            mPetAttribute.setMoney(money);
                            PetTool mPetTool;
                            // Equipment PetTool rows are addressed by slot index plus 9, so slot 5
                            // reads row 14.
                            mPetTool = petTooldao.queryForId(nowId + 9);// 获取目前装备，然后修改、保存
                            level++;
                            mPetTool.setLevel(level);
                            // Own is set on upgrades too, so either branch leaves the row marked
                            // owned.
                            mPetTool.setOwn(true);
                            petTooldao.update(mPetTool);
                            petAttributedao.update(mPetAttribute);
                        }else if(level==-1){//未拥有，购买
                            // Buying from level -1 stores level 0 with own set, and the refresh
                            // then offers an upgrade.
                            money = money - needMoney;
                            mPetAttribute.setMoney(money);
                            PetTool mPetTool;
                            mPetTool = petTooldao.queryForId(nowId + 9);// 获取目前装备，然后修改、保存
                            level++;
                            mPetTool.setLevel(level);
                            mPetTool.setOwn(true);
                            petTooldao.update(mPetTool);
                            petAttributedao.update(mPetAttribute);
                        }else{//已经到达最大等级
                             // Overwritten by the textViewInit call that follows.
                             uplevelButton.setText("最大等级");
                        }
                    } else {
                        // Shown whenever money is below the cached price, including for a slot
                        // already at its maximum.
                        Toast.makeText(ShopFight.this, "金钱不够", 100).show();
                    }
                    // Runs after every outcome, so cached level and price again match the
                    // database.
                    textViewInit(nowId);// 刷新页面
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        };

    }

    // 文本框初始化
    private void textViewInit(int mWhich) {
        try {
            nowId = mWhich;// 记录现在的装备
            // Attribute row 1 supplies the money shown and checked.
            mPetAttribute = petAttributedao.queryForId(1);// 获得Money
            money = mPetAttribute.getMoney();
            // 根据是否解锁修改按钮图片
           headButton.setImageResource(mPetToolsFightDaoDecorate.getPetToolsFightHead());
           bodyButton.setImageResource(mPetToolsFightDaoDecorate.getPetToolsFightBody());
           legButton.setImageResource(mPetToolsFightDaoDecorate.getPetToolsFightLeg());
           handButton.setImageResource(mPetToolsFightDaoDecorate.getPetToolsFightHand());
           partButton.setImageResource(mPetToolsFightDaoDecorate.getPetToolsFightPart());

            // 根据参数，设置图片，名称、介绍、当前等级、升级所需金钱
            toolsShow.setBackgroundResource(mPetToolsFightDaoDecorate.getToolShow(mWhich));
            // 使用Decorate类的方法获得数据
            toolName.setText("" + mPetToolsFightDaoDecorate.getName(toolFightdao, mWhich));
            toolDis.setText("" + mPetToolsFightDaoDecorate.getDic(toolFightdao, mWhich));
            // Stored for the purchase listener, which charges it without another lookup.
            needMoney = mPetToolsFightDaoDecorate.getUpMoney(toolFightdao, mWhich);
            toolNeedMoney.setText("" + needMoney);
            currentMoney.setText("" + money);
            level = mPetToolsFightDaoDecorate.getTooleLevel(mWhich);
            maxLevel = mPetToolsFightDaoDecorate.getToolMax(toolFightdao, mWhich);
            // 根据是否拥有，显示所需金钱和按钮
            if (!mPetToolsFightDaoDecorate.isOwnPetToolsFight(mWhich)) {
                // 未拥有
                toolCurrentLevel.setText("无");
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

    // 属性初始化,dao获取
    private void daoInit() {
        try {
            mDataHelper = getHelper();
            // The DataHelper field is used directly, so one helper reference supplies every DAO.
            petAttributedao = mDataHelper.getPetAttribute();
            toolFightdao = mDataHelper.getToolsFight();
            petTooldao = mDataHelper.getPetTool();
            // Wraps petTooldao; textViewInit passes toolFightdao to the name, description, price
            // and maximum lookups.
            mPetToolsFightDaoDecorate = new PetToolsFightDaoDecorate(petTooldao);
        } catch (SQLException e) {
            // Only printed; DAOs after the failing call stay null.
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        // Refreshes before super.onStart so returning to the screen shows stored money and levels.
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
        // Stopping also redraws the current slot from the database.
        textViewInit(nowId);
        super.onStop();
    }
}
