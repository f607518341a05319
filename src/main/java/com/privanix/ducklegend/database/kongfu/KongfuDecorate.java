/*
 * Looks up one kung-fu record by a type label and an id, routing the query to one of five ORMLite
 * DAOs that the constructor takes from DataHelper. The label is compared with strings from the
 * Activity's resources, so callers must pass exactly that resource text. The result comes back as
 * Object, and the caller casts it to the matching record class.
 */
package com.privanix.ducklegend.database.kongfu;

import android.app.Activity;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.database.DataHelper;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public class KongfuDecorate {
    private DataHelper mDataHelper = null;
    private Activity mActivity = null;
    private Dao<KongfuFist, Integer> kongfuFistdao;
    private Dao<KongfuDeathKill, Integer> kongfuDeathKilldao;
    private Dao<KongfuHidweapon, Integer> kongfuHidweapondao;
    private Dao<KongfuSword, Integer> kongfuSworddao;
    private Dao<KongfuPower, Integer> kongfuPowerdao;

    /**
     * DAOs are fetched in the order written; if one getter throws SQLException, the error is
     * printed and that field and every later one stay null.
     */
    public KongfuDecorate(DataHelper mDataHelper, Activity mActivity) {
        try {
            this.mActivity = mActivity;
            this.mDataHelper = mDataHelper;
            this.kongfuDeathKilldao = mDataHelper.kongfuDeathKillDao();
            this.kongfuFistdao = mDataHelper.kongfuFistDao();
            this.kongfuHidweapondao = mDataHelper.kongfuHidweaponDao();
            this.kongfuSworddao = mDataHelper.kongfuSwordDao();
            this.kongfuPowerdao = mDataHelper.kongfuPowerDao();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null for a null type, a negative id, a label matching none of the five, an id with
     * no row, or a failed query.
     */
    public Object daoGetKongfu(String kongfuType, int kongfuId)
    {
        Object kongfuObj = null;
        if (kongfuType == null || kongfuId < 0)
        {
            return kongfuObj;
        }
        // Labels are read on each call, so they follow the Activity's current resource
        // configuration.
        String kongFuTypePower = mActivity.getString(R.string.kongfu_power);
        String kongFuTypeDeathKill = mActivity.getString(R.string.kongfu_deathkill);
        String kongFuTypeFist = mActivity.getString(R.string.kongfu_fist);
        String kongFuTypeHidWeapon = mActivity.getString(R.string.kongfu_hidweapon);
        String kongFuTypeSword = mActivity.getString(R.string.kongfu_sword);
        // For example, the kongfu_sword label with id 3 fails the first four comparisons and
        // returns the KongfuSword row whose id is 3.
        try {
            if (kongfuType.equals(kongFuTypePower)) //内功
            {
                kongfuObj = kongfuPowerdao.queryForId(kongfuId);
            }
            else if (kongfuType.equals(kongFuTypeDeathKill)) //杀人拳
            {
                kongfuObj = kongfuDeathKilldao.queryForId(kongfuId);
            }
            else if (kongfuType.equals(kongFuTypeFist)) //拳
            {
                kongfuObj = kongfuFistdao.queryForId(kongfuId);
            }
            else if (kongfuType.equals(kongFuTypeHidWeapon)) //暗器
            {
                kongfuObj = kongfuHidweapondao.queryForId(kongfuId);
            }
            else if (kongfuType.equals(kongFuTypeSword)) //剑
            {
                kongfuObj = kongfuSworddao.queryForId(kongfuId);
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return kongfuObj;
    }
}
