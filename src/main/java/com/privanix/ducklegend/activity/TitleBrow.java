/*
 * Lists every pet title with whether it is owned, and opens a detail dialog on tap. initDao loads
 * all titles plus row 1 of the condition, work, fight and attribute tables. initTitleData turns
 * the titles into name/process maps and a parallel owned flag array for TitleAdapter. On a click,
 * the list position plus one is treated as the title id, and getTitleData builds the progress text
 * from the loaded history rows.
 */
package com.privanix.ducklegend.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.database.DataHelper;
import com.privanix.ducklegend.database.history.HistoryCondition;
import com.privanix.ducklegend.database.history.HistoryFight;
import com.privanix.ducklegend.database.history.HistoryWork;
import com.privanix.ducklegend.database.pet.PetAttribute;
import com.privanix.ducklegend.database.pet.PetTitle;
import com.privanix.ducklegend.dialog.TitleDetailDialog;
import com.privanix.ducklegend.utils.TitleAdapter;
import com.j256.ormlite.android.apptools.OrmLiteBaseActivity;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TitleBrow extends OrmLiteBaseActivity<DataHelper> {
    public Dao<PetTitle, Integer> petTitledao;
    private List<PetTitle> mPetTitle = null;
    private PetTitle tmpPetTitle = null;

    public Dao<HistoryCondition, Integer> historyConditiondao;
    private HistoryCondition mHistoryCondition = null;

    public Dao<HistoryWork, Integer> historyWorkdao;
    private HistoryWork mHistoryWork = null;

    public Dao<HistoryFight, Integer> historyFightdao;
    private HistoryFight mHistoryFight = null;

    public Dao<PetAttribute, Integer> petAttributedao;
    private PetAttribute mPetAttribute = null;


    ListView myListView;
    ArrayList<HashMap<String, Object>> listItem;
    /**
     * Parallel to mPetTitle and listItem: 1 means owned and 0 means not owned, at the same index.
     */
    private int[] isOwnTag;
    private AdapterView.OnItemClickListener myItemClickListener = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_brow);

        // Must run first, because initTitleData reads mPetTitle and the click handler reads the
        // history rows.
        initDao();

        myListView = (ListView) findViewById(R.id.activity_title_brow_list);
        listItem = new ArrayList<HashMap<String, Object>>();

        // Must run before the adapter is built, since it allocates isOwnTag, which the adapter
        // constructor receives.
        initTitleData();

        TitleAdapter listAdapter= new TitleAdapter(
                this,
                listItem,
                R.layout.list_title_show,
                new String[]{"name", "process"},
                new int[]{R.id.list_title_show_name, R.id.list_title_show_process},
                isOwnTag
        );

        myListView.setAdapter(listAdapter);

        setItemClickListener();
        myListView.setOnItemClickListener(myItemClickListener);
    }

    /**
     * Each history table is read as a single row with id 1; the values are loaded once, so the
     * dialog shows counts as of when this screen was created.
     */
    private void initDao() {
        try {
            petTitledao = getHelper().getTitleDao();
            mPetTitle = petTitledao.queryForAll();

            historyConditiondao = getHelper().historyConditionDao();
            mHistoryCondition = historyConditiondao.queryForId(1);

            historyWorkdao = getHelper().historyWorkDao();
            mHistoryWork = historyWorkdao.queryForId(1);

            historyFightdao = getHelper().historyFightDao();
            mHistoryFight = historyFightdao.queryForId(1);

            petAttributedao = getHelper().getPetAttribute();
            mPetAttribute = petAttributedao.queryForId(1);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private void initTitleData() {
        // The owned flag array is sized to the title count, so an empty title list gives an empty
        // list and an empty array.
        isOwnTag = new int[mPetTitle.size()];
        for (int i = 0; i < mPetTitle.size(); i++) {
            tmpPetTitle = mPetTitle.get(i);
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("name", tmpPetTitle.getName());
            if (tmpPetTitle.isOwn()) {
                map.put("process", "已获得");
                isOwnTag[i] = 1;
            } else {
                map.put("process", "未获得");
                isOwnTag[i] = 0;
            }
            listItem.add(map);
        }
    }

    /**
     * Maps a title id to a progress string built from the history rows; title 1 has fixed text,
     * and any id outside 1 to 20 returns null.
     */
    private String getTitleData(int titleId) {
        String outNumber = null;
        switch (titleId) {
            case 1:
                outNumber = "已获得！";
                break;
            case 2:
                // Example: with a hurt count of 3, title 2 gives "受伤3次".
                outNumber = "受伤" + mHistoryCondition.getHurtCount() + "次";
                break;
            case 3:
                outNumber = "狂喜" + mHistoryCondition.getHighCount() + "次";
                break;
            case 4:
                outNumber = "愤怒" + mHistoryCondition.getAngryCount() + "次";
                break;
            case 5:
                outNumber = "打扫" + mHistoryWork.getCleanCount() + "次";
                break;
            case 6:
                outNumber = "打铁" + mHistoryWork.getHammerCount() + "次";
                break;
            case 7:
                outNumber = "跑腿" + mHistoryWork.getDeliverCount() + "次";
                break;
            case 8:
                outNumber = "购物" + mHistoryWork.getShoppingCount() + "次";
                break;
            case 9:
                outNumber = "赌赢" + mHistoryWork.getGambleWinCount() + "次";
                break;
            case 10:
                outNumber = "赌输" + mHistoryWork.getGambleLoseCount() + "次";
                break;
            case 11:
                outNumber = "挖矿" + mHistoryWork.getMiningCount() + "次";
                break;
            case 12:
                outNumber = "战斗" + mHistoryFight.getTotalCount() + "场";
                break;
            case 13:
                outNumber = "胜" + mHistoryFight.getWinCount() + "场";
                break;
            case 14:
                outNumber = "败" + mHistoryFight.getLoseCount() + "场";
                break;
            case 15:
                outNumber = "逃跑" + mHistoryFight.getEscapeCount() + "次";
                break;
            case 16:
                outNumber = "被击伤" + mHistoryFight.getHurtCount() + "次";
                break;
            case 17:
                outNumber = "琴艺" + mPetAttribute.getMusicLevel() + "级";
                break;
            case 18:
                outNumber = "棋艺" + mPetAttribute.getChessLevel() + "级";
                break;
            case 19:
                outNumber = "书法" + mPetAttribute.getWriteLevel() + "级";
                break;
            case 20:
                outNumber = "画艺" + mPetAttribute.getPaintLevel() + "级";
                break;
        }
        return outNumber;
    }

    private void setItemClickListener() {
        myItemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TitleDetailDialog myTitleDialog = new TitleDetailDialog(
                        TitleBrow.this, R.style.dialog
                );
                // Name and description come from the title at the tapped position, matching the
                // list order built in initTitleData.
                myTitleDialog.setName(mPetTitle.get(position).getName());
                myTitleDialog.setDescribe(mPetTitle.get(position).getDescribe());
                // The position is converted to a one-based title id, so the list order must match
                // ids 1 to 20; position 4 gives id 5, the clean count.
                myTitleDialog.setCondition(getTitleData(position+1));
                myTitleDialog.show();
            }
        };
    }
}
