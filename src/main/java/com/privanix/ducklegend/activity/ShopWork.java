/*
 * Shows an upgrade shop for five work tools and lets the player spend money to raise the selected
 * tool's level. onCreate sets up the ORMLite DAOs, then builds the click listeners, then looks up
 * the views and attaches them, so every listener exists before it is attached. Each tool button
 * calls textViewInit with its tool id (1 to 5), which reloads money, level, cost and max level
 * from the database and stores them in fields. The upgrade listener reads those fields, writes the
 * new level and money back, and calls textViewInit again to redraw.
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
import com.privanix.ducklegend.database.pet.tools.PetToolsWorkDaoDecorate;
import com.privanix.ducklegend.database.tools.ToolsWork;
import com.j256.ormlite.android.apptools.OrmLiteBaseActivity;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public class ShopWork extends OrmLiteBaseActivity<DataHelper>{
    /**
     * One image button per tool; their images are reloaded from the decorator on every refresh.
     */
    ImageButton cleanButton, hammerButton, deliverButton, shopButton, miningButton;
    Button uplevelButton;
    private TextView toolName = null, toolDis = null, toolCurrentLevel = null, toolNeedMoney = null, currentMoney = null;
    private ImageView toolsShow = null;

    View.OnClickListener cleanButtonListener = null;
    View.OnClickListener hammerButtonListener = null;
    View.OnClickListener deliverButtonListener = null;
    View.OnClickListener shopButtonListener = null;
    View.OnClickListener miningButtonListener = null;
    View.OnClickListener uplevelButtonListener = null;

    public DataHelper mDataHelper = null;

    public Dao<PetAttribute, Integer> petAttributedao;
    public Dao<PetTool, Integer> petTooldao;
    public Dao<ToolsWork, Integer> toolWorkdao;

    private PetAttribute mPetAttribute = null;
    public PetToolsWorkDaoDecorate mPetToolsWorkDaoDecorate = null;

    /**
     * Shared between textViewInit and the upgrade listener: nowId is the tool id currently shown,
     * and needMoney is that tool's upgrade cost as loaded at the last refresh.
     */
    private int money, needMoney, nowId;
    /**
     * Level and max level of the shown tool; a level of -1 is handled like a maxed tool, so the
     * button shows the max label and upgrades are refused.
     */
    int level = 0;
    int maxLevel = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_tools);
        // DAOs must exist before findViewInit, because it ends with textViewInit(1), which queries
        // them; the listeners must exist before findViewInit attaches them, or null listeners
        // would be set.
        daoInit();
        setButtonListener();
        findViewInit();
    }

    private void findViewInit() {
        cleanButton = (ImageButton) findViewById(R.id.shop_tools_ib_1);
        cleanButton.setOnClickListener(cleanButtonListener);

        hammerButton = (ImageButton) findViewById(R.id.shop_tools_b_2);
        hammerButton.setOnClickListener(hammerButtonListener);

        deliverButton = (ImageButton) findViewById(R.id.shop_tools_b_3);
        deliverButton.setOnClickListener(deliverButtonListener);

        shopButton = (ImageButton) findViewById(R.id.shop_tools_b_4);
        shopButton.setOnClickListener(shopButtonListener);

        miningButton = (ImageButton) findViewById(R.id.shop_tools_b_5);
        miningButton.setOnClickListener(miningButtonListener);

        uplevelButton = (Button) findViewById(R.id.shop_tools_b_uplevel);
        uplevelButton.setOnClickListener(uplevelButtonListener);

        toolName = (TextView) findViewById(R.id.shop_tools_tv_name);
        toolDis = (TextView) findViewById(R.id.shop_tools_tv_dis);
        toolCurrentLevel = (TextView) findViewById(R.id.shop_tools_tv_currentlevel);
        toolNeedMoney = (TextView) findViewById(R.id.shop_tools_tv_needmoney);
        currentMoney = (TextView) findViewById(R.id.shop_tools_tv_money);
        toolsShow = (ImageView) findViewById(R.id.shop_tools_iv);

        // Opens on tool 1 and sets nowId to 1, so the later onStart and onResume refreshes use a
        // real tool id instead of the default 0.
        textViewInit(1);
    }

    /**
     * Reloads everything for tool id into the views and caches money, needMoney, level and
     * maxLevel; a SQLException only prints a stack trace and leaves the earlier values in place.
     */
    private void textViewInit(int id) {
        try {
            nowId = id;
            // The player's money is kept in PetAttribute row 1.
            mPetAttribute = petAttributedao.queryForId(1);
            money = mPetAttribute.getMoney();

            cleanButton.setImageResource(mPetToolsWorkDaoDecorate.getPetToolsWorkClean());
            hammerButton.setImageResource(mPetToolsWorkDaoDecorate.getPetToolsWorkHammer());
            deliverButton.setImageResource(mPetToolsWorkDaoDecorate.getPetToolsWorkDeliver());
            shopButton.setImageResource(mPetToolsWorkDaoDecorate.getPetToolsWorkShop());
            miningButton.setImageResource(mPetToolsWorkDaoDecorate.getPetToolsWorkMining());

            toolsShow.setBackgroundResource(mPetToolsWorkDaoDecorate.getToolShow(id));
            // Name, description, cost and max level come from the ToolsWork table via toolWorkdao,
            // while the tool level comes from the decorator's own PetTool DAO.
            toolName.setText("" + mPetToolsWorkDaoDecorate.getName(toolWorkdao, id));
            toolDis.setText("" + mPetToolsWorkDaoDecorate.getDic(toolWorkdao, id));

            needMoney = mPetToolsWorkDaoDecorate.getUpMoney(toolWorkdao, id);

            toolNeedMoney.setText("" + needMoney);
            currentMoney.setText("" + money);

            level = mPetToolsWorkDaoDecorate.getTooleLevel(id);
            toolCurrentLevel.setText("" + level);

            maxLevel = mPetToolsWorkDaoDecorate.getToolMax(toolWorkdao, id);
            // For example, level 3 with max 5 shows the upgrade label "升级"; level 5 with max 5, or
            // level -1, shows "最大等级".
            if (level < maxLevel && level != -1) {
                toolCurrentLevel.setText("" + level);
                uplevelButton.setText("升级");
            } else {
                toolCurrentLevel.setText("" + level);
                uplevelButton.setText("最大等级");
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each tool listener only switches the displayed tool; nothing is written until the upgrade
     * button is pressed.
     */
    private void setButtonListener() {
        cleanButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textViewInit(1);
            }
        };
        hammerButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textViewInit(2);
            }
        };
        deliverButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textViewInit(3);
            }
        };
        shopButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textViewInit(4);
            }
        };
        miningButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textViewInit(5);
            }
        };
        uplevelButtonListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Money is read again from the database instead of the cached field, so the
                    // check uses the stored balance.
                    mPetAttribute = petAttributedao.queryForId(1);
                    money = mPetAttribute.getMoney();
                    // Money is checked before level, so a maxed tool with too little money shows
                    // the "金钱不够" toast instead of the max label.
                    if (money >= needMoney) {
                        if (level < maxLevel && level != -1) {
                            // Example: money 500, cost 200, level 2 of max 5 gives money 300 and
                            // level 3.
                            money -= needMoney;
                            mPetAttribute.setMoney(money);
                            // The PetTool row id is the same as the tool id shown, 1 to 5.
                            PetTool mPetTool = petTooldao.queryForId(nowId);
                            level++;
                            mPetTool.setLevel(level);
                            // Tool and money are saved as two separate updates, the tool first.
                            petTooldao.update(mPetTool);
                            petAttributedao.update(mPetAttribute);
                        } else {
                            uplevelButton.setText("最大等级");
                        }
                    } else {
                        Toast.makeText(ShopWork.this, "金钱不够", 100).show();
                    }
                    // Runs on every path, including the toast path, so the views show the stored
                    // state after each press.
                    textViewInit(nowId);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        };
    }

    private void daoInit() {
        try {
            mDataHelper = getHelper();
            petAttributedao = mDataHelper.getPetAttribute();
            toolWorkdao = mDataHelper.getToolsWork();
            petTooldao = mDataHelper.getPetTool();
            // The decorator gets only petTooldao; toolWorkdao is passed to its methods on each
            // call.
            mPetToolsWorkDaoDecorate = new PetToolsWorkDaoDecorate(petTooldao);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        // Each lifecycle refresh redraws the current tool from the database before calling super;
        // onStop also refreshes.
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
        textViewInit(nowId);
        super.onStop();
    }
}
