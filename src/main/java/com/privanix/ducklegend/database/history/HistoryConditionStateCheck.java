/*
 * Decides and grants pet rewards, kongfu skills and titles, from the counters stored in the
 * HistoryCondition row with id 1. Each reward fires only when a counter (the hurt count or one of
 * five mood counts) exactly equals its own bound. Kongfu rewards are loaded through KongfuDecorate
 * by a type string and an id, then saved through PetKongfuDecorate; titles are PetTitle rows
 * flagged as owned. The row is cached at construction and reread only by setHistoryCondition. Mood
 * checks run in the fixed order High, Happy, Normal, Sad, Angry, where the first match wins, and
 * the mood getters then spend that bound by setting it to -1 and writing the row back.
 */
package com.privanix.ducklegend.database.history;

import android.app.Activity;
import android.util.Log;

import com.privanix.ducklegend.database.DataHelper;
import com.privanix.ducklegend.database.kongfu.KongfuDecorate;
import com.privanix.ducklegend.database.pet.PetKongfuDecorate;
import com.privanix.ducklegend.database.pet.PetTitle;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

/**
 * Every check reads the in-memory row rather than the database, so results reflect the last load
 * plus any bound changes made here.
 */
public class HistoryConditionStateCheck {

    /**
     * Cached copy of history row 1; the getMoodKongfu and getMoodTitle methods change its bounds
     * before writing it back.
     */
    private HistoryCondition mHistoryCondition = null;
    private DataHelper mDataHelper = null;
    private Activity mActivity = null;
    private KongfuDecorate mKongfuDecorate = null;
    private PetKongfuDecorate mPetKongfuDecorate = null;
    private Dao<HistoryCondition, Integer> historyConditiondao;
    private Dao<PetTitle, Integer> petTitledao;

    public HistoryConditionStateCheck(DataHelper dataHelper, Activity activity) {
        try {
            this.mActivity = activity;
            this.mDataHelper = dataHelper;
            historyConditiondao = mDataHelper.historyConditionDao();
            petTitledao = mDataHelper.getTitleDao();
            // Only the row with id 1 is ever read or written by this class.
            mHistoryCondition = historyConditiondao.queryForId(1);
            mKongfuDecorate = new KongfuDecorate(dataHelper, activity);
            mPetKongfuDecorate = new PetKongfuDecorate(dataHelper, activity);
        } catch (SQLException e) {
            // A failure is only printed, and the fields assigned after the failing call keep their
            // null defaults.
            e.printStackTrace();
        }

    }

    /**
     * Rereads row 1 into the cache. Counts changed elsewhere are not seen by the checks until this
     * runs, and any in-memory bound change whose update failed is discarded.
     */
    public void setHistoryCondition() {
        try {
            mHistoryCondition = historyConditiondao.queryForId(1);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks a title as owned by loading the PetTitle by id, setting its own flag and writing it
     * back. Ids of zero or below skip the database entirely.
     */
    private void saveTitle(int titleId) {
        if (titleId > 0) {
            try {
                PetTitle mPetTitle = petTitledao.queryForId(titleId);
                mPetTitle.setOwn(true);
                petTitledao.update(mPetTitle);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 取得挨打奖励功夫
     *
     * @return
     */
    public Object getHurtKongfu() {
        Object kongfu = null;
        // Reuses the threshold check, so the lookup runs only at the exact count and null is
        // returned otherwise. The type string goes in as the table argument of daoGetKongfu, and
        // the id selects the entry.
        if (isGetHurtKongfu()) {
            String table = mHistoryCondition.getHurtGetKongfuType();
            int id = mHistoryCondition.getHurtGetKongfuId();
            kongfu = mKongfuDecorate.daoGetKongfu(table, id);
        }
        return kongfu;
    }

    /**
     * 存档挨打奖励功夫
     *
     * @param kongfu
     */
    public void saveHurtKongfu(Object kongfu) {
        // A null kongfu, which getHurtKongfu returns below the threshold, is ignored, so its
        // result can be passed straight in.
        if (kongfu != null) {
            mPetKongfuDecorate.daoSaveKongfu(kongfu);
        }
    }

    /**
     * 挨打奖励功夫是否达到奖励条件
     *
     * @return
     */
    public boolean isGetHurtKongfu() {
        boolean isGetHurtKongfu = false;
        // Strict equality: with a bound of 10 the reward fires at count 10 only, not at 9 or 11.
        // Nothing in this class changes the hurt bound, so the check stays true for as long as the
        // cached count equals it.
        if (mHistoryCondition.getHurtCount() == mHistoryCondition.getHurtGetKongfuBound()) {
            isGetHurtKongfu = true;
        }
        return isGetHurtKongfu;
    }

    /**
     * 挨打奖励称号是否达到奖励条件
     *
     * @return
     */
    public boolean isGetHurtTitle() {
        boolean isGetHurtTitle = false;
        // Uses a bound separate from the kongfu bound, so bounds of 5 and 10 give the title at
        // count 5 and the kongfu at count 10.
        if (mHistoryCondition.getHurtCount() == mHistoryCondition.getHurtGetTitleBound()) {
            isGetHurtTitle = true;
        }
        return isGetHurtTitle;
    }

    /**
     * 获得挨打奖励称号
     *
     * @return
     */
    public PetTitle getHurtTitle() {
        PetTitle mPetTitle = null;
        int titleId = mHistoryCondition.getHurtGetTitleId();
        // Unlike getHurtKongfu, this does not test isGetHurtTitle and returns the configured title
        // whenever its id is positive. A positive id with no matching row also yields null from
        // queryForId.
        if (titleId > 0) {
            try {
                mPetTitle = petTitledao.queryForId(titleId);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return mPetTitle;
    }

    /**
     * 存档挨打奖励称号
     */
    public void saveHurtTitle() {
        // Has no threshold check of its own and marks the configured title owned whenever it is
        // called.
        int titleId = mHistoryCondition.getHurtGetTitleId();
        saveTitle(titleId);
    }

    /**
     * 存档心情奖励功夫
     *
     * @param kongfu
     */
    public void saveMoodKongfu(Object kongfu) {
        if (kongfu != null) {
            mPetKongfuDecorate.daoSaveKongfu(kongfu);
        }
    }

    /**
     * 获取心情奖励功夫，按心情顺序取得第一个达成条件的功夫，并将其奖励条件置为-1后存档
     *
     * @return
     */
    public Object getMoodKongfu() {
        Object kongfu = null;
        try {
            // Order matters inside each branch. The getXKongfu call re-runs the same threshold
            // check, so it must be read before the bound is set to -1, or it would return null.
            // After the reset, the check fails unless that count is also -1, so each mood kongfu
            // is handed out once.
            if (isGetHighKongfu()) {
                kongfu = getHighKongfu();
                mHistoryCondition.setHighGetKongfuBound(-1);
                // Persists the spent bound. If the update throws, the kongfu is still returned
                // while the cached bound is already -1.
                historyConditiondao.update(mHistoryCondition);
            } else if (isGetHappyKongfu()) {
                kongfu = getHappyKongfu();
                mHistoryCondition.setHappyGetKongfuBound(-1);
                historyConditiondao.update(mHistoryCondition);
            } else if (isGetNormalKongfu()) {
                kongfu = getNormalKongfu();
                mHistoryCondition.setNormalGetKongfuBound(-1);
                historyConditiondao.update(mHistoryCondition);
            } else if (isGetSadKongfu()) {
                kongfu = getSadKongfu();
                mHistoryCondition.setSadGetKongfuBound(-1);
                historyConditiondao.update(mHistoryCondition);
            } else if (isGetAngryKongfu()) {
                kongfu = getAngryKongfu();
                mHistoryCondition.setAngryGetKongfuBound(-1);
                historyConditiondao.update(mHistoryCondition);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return kongfu;
    }

    /**
     * Walks the same chain as getMoodTitle and stops at the first match. The result is true when
     * High matches, or when High through Sad all fail and Angry matches. If Happy, Normal or Sad
     * matches first, false is returned even when Angry would also match. Every branch logs its
     * result at error level.
     */
    public boolean isGetMoodTitle() {
        boolean isGetMoodTitle = false;
        if (isGetHighTitle()) {
            isGetMoodTitle = true;
            Log.e("isGetMoodTitle01", "" + isGetMoodTitle);
        } else if (isGetHappyTitle()) {
            isGetMoodTitle = false;
            Log.e("isGetMoodTitle02", "" + isGetMoodTitle);
        } else if (isGetNormalTitle()) {
            isGetMoodTitle = false;
            Log.e("isGetMoodTitle03", "" + isGetMoodTitle);
        } else if (isGetSadTitle()) {
            isGetMoodTitle = false;
            Log.e("isGetMoodTitle04", "" + isGetMoodTitle);
        } else if (isGetAngryTitle()) {
            isGetMoodTitle = true;
            Log.e("isGetMoodTitle05", "" + isGetMoodTitle);
        }
        return isGetMoodTitle;
    }

    /**
     * 按照心情排序判断心情奖励功夫是否达成条件
     *
     * @return
     */
    public boolean isGetMoodKongfu() {
        // Same chain and outcomes as isGetMoodTitle, applied to the kongfu bounds: only a first
        // match on High or on Angry yields true.
        boolean isGetMoodKongfu = false;
        if (isGetHighKongfu()) {
            isGetMoodKongfu = true;
        } else if (isGetHappyKongfu()) {
            isGetMoodKongfu = false;
        } else if (isGetNormalKongfu()) {
            isGetMoodKongfu = false;
        } else if (isGetSadKongfu()) {
            isGetMoodKongfu = false;
        } else if (isGetAngryKongfu()) {
            isGetMoodKongfu = true;
        }
        return isGetMoodKongfu;
    }

    /**
     * Returns the title of the first mood, in High, Happy, Normal, Sad, Angry order, whose title
     * threshold is met, then spends that bound. The getXTitle calls do not test thresholds, so the
     * branch condition alone decides which title is read.
     */
    public PetTitle getMoodTitle() {
        PetTitle mPetTitle = null;
        try {
            if (isGetHighTitle()) {
                mPetTitle = getHighTitle();
                mHistoryCondition.setHighGetTitleBound(-1);
                historyConditiondao.update(mHistoryCondition);
            } else if (isGetHappyTitle()) {
                mPetTitle = getHappyTitle();
                mHistoryCondition.setHappyGetTitleBound(-1);
                historyConditiondao.update(mHistoryCondition);
            } else if (isGetNormalTitle()) {
                mPetTitle = getNormalTitle();
                mHistoryCondition.setNormalGetTitleBound(-1);
                historyConditiondao.update(mHistoryCondition);
            } else if (isGetSadTitle()) {
                mPetTitle = getSadTitle();
                mHistoryCondition.setSadGetTitleBound(-1);
                historyConditiondao.update(mHistoryCondition);
            } else if (isGetAngryTitle()) {
                mPetTitle = getAngryTitle();
                mHistoryCondition.setAngryGetTitleBound(-1);
                historyConditiondao.update(mHistoryCondition);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return mPetTitle;
    }

    /**
     * Re-evaluates the chain instead of remembering what getMoodTitle chose. Once getMoodTitle has
     * set the winning bound to -1, a later call here skips that mood and marks the next matching
     * mood's title owned, or none. It must therefore run before getMoodTitle for the same reward.
     */
    public void saveMoodTitle() {
        if (isGetHighTitle()) {
            saveHighTitle();
        } else if (isGetHappyTitle()) {
            saveHappyTitle();
        } else if (isGetNormalTitle()) {
            saveNormalTitle();
        } else if (isGetSadTitle()) {
            saveSadTitle();
        } else if (isGetAngryTitle()) {
            saveAngryTitle();
        }
    }

    /***********************************************************************
     * 高兴状态
     ***********************************************************************/

    /**
     * 获取高兴奖励功夫
     *
     * @return
     */
    public Object getHighKongfu() {
        Object kongfu = null;
        // Returns null unless the high kongfu threshold holds. getMoodKongfu calls in while the
        // bound is still intact, so this check passes there.
        if (isGetHighKongfu()) {
            String table = mHistoryCondition.getHighGetKongfuType();
            int id = mHistoryCondition.getHighGetKongfuId();
            kongfu = mKongfuDecorate.daoGetKongfu(table, id);
        }
        return kongfu;
    }

    /**
     * 高兴获得奖励功夫是否达到奖励条件
     *
     * @return
     */
    public boolean isGetHighKongfu() {
        boolean isGetHighKongfu = false;
        // A bound of -1 left by getMoodKongfu keeps this false unless the high count is also -1.
        if (mHistoryCondition.getHighCount() == mHistoryCondition.getHighGetKongfuBound()) {
            isGetHighKongfu = true;
        }
        // Logs every result at error level, including each call made from the mood chains.
        Log.e("isGetHighKongfu", "" + isGetHighKongfu);
        return isGetHighKongfu;
    }

    /**
     * 高兴奖励称号是否达到奖励条件
     *
     * @return
     */
    public boolean isGetHighTitle() {
        boolean isGetHighTitle = false;
        if (mHistoryCondition.getHighCount() == mHistoryCondition.getHighGetTitleBound()) {
            isGetHighTitle = true;
        }
        // Logs the high count rather than the boolean result.
        Log.e("isGetHighTitle", "" + mHistoryCondition.getHighCount());
        return isGetHighTitle;
    }

    /**
     * 存档高兴奖励称号
     */
    public void saveHighTitle() {
        // No threshold check here: saveMoodTitle decides before calling in, and a direct call
        // marks the title owned regardless.
        int titleId = mHistoryCondition.getHighGetTitleId();
        saveTitle(titleId);
    }

    /**
     * 获得高兴奖励称号
     *
     * @return
     */
    public PetTitle getHighTitle() {
        PetTitle mPetTitle = null;
        int titleId = mHistoryCondition.getHighGetTitleId();
        // A non-positive id returns null without a query. A positive id with no matching row also
        // gives null from queryForId.
        if (titleId > 0) {
            try {
                mPetTitle = petTitledao.queryForId(titleId);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return mPetTitle;
    }

    /***********************************************************************
     * 快乐状态
     ***********************************************************************/

    /**
     * 获取快乐状态功夫
     *
     * @return
     */
    public Object getHappyKongfu() {
        Object kongfu = null;
        // Like getHighKongfu: the type and id are read only when the happy count equals its kongfu
        // bound.
        if (isGetHappyKongfu()) {
            String table = mHistoryCondition.getHappyGetKongfuType();
            int id = mHistoryCondition.getHappyGetKongfuId();
            kongfu = mKongfuDecorate.daoGetKongfu(table, id);
        }
        return kongfu;
    }

    /**
     * 快乐状态功夫是否达到奖励条件
     *
     * @return
     */
    public boolean isGetHappyKongfu() {
        boolean isGetHappyKongfu = false;
        // Reached in the mood chains only after the high check fails; getMoodKongfu sets this
        // bound to -1 once the happy kongfu is handed out.
        if (mHistoryCondition.getHappyCount() == mHistoryCondition.getHappyGetKongfuBound()) {
            isGetHappyKongfu = true;
        }
        return isGetHappyKongfu;
    }

    /**
     * 快乐状态称号是否达到奖励条件
     *
     * @return
     */
    public boolean isGetHappyTitle() {
        boolean isGetHappyTitle = false;
        // Separate title bound: a happy count of 3 with title bound 3 and kongfu bound 7 grants
        // the title now and the kongfu only at 7.
        if (mHistoryCondition.getHappyCount() == mHistoryCondition.getHappyGetTitleBound()) {
            isGetHappyTitle = true;
        }
        return isGetHappyTitle;
    }

    /**
     * 存档快乐奖励称号
     */
    public void saveHappyTitle() {
        int titleId = mHistoryCondition.getHappyGetTitleId();
        saveTitle(titleId);
    }

    /**
     * 获得快乐奖励称号
     *
     * @return
     */
    public PetTitle getHappyTitle() {
        PetTitle mPetTitle = null;
        int titleId = mHistoryCondition.getHappyGetTitleId();
        // Same lookup as getHighTitle: null for ids at or below zero or when no row exists.
        if (titleId > 0) {
            try {
                mPetTitle = petTitledao.queryForId(titleId);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return mPetTitle;
    }

    /***********************************************************************
     * 普通状态
     ***********************************************************************/

    /**
     * 获取普通状态功夫
     *
     * @return
     */
    public Object getNormalKongfu() {
        Object kongfu = null;
        // Returns null unless the normal count equals its kongfu bound, so a spent bound of -1
        // also yields null.
        if (isGetNormalKongfu()) {
            String table = mHistoryCondition.getNormalGetKongfuType();
            int id = mHistoryCondition.getNormalGetKongfuId();
            kongfu = mKongfuDecorate.daoGetKongfu(table, id);
        }
        return kongfu;
    }

    /**
     * 普通状态功夫是否达到奖励条件
     *
     * @return
     */
    public boolean isGetNormalKongfu() {
        boolean isGetNormalKongfu = false;
        // Third in the chains, so it decides the mood kongfu only when both the high and happy
        // checks fail.
        if (mHistoryCondition.getNormalCount() == mHistoryCondition.getNormalGetKongfuBound()) {
            isGetNormalKongfu = true;
        }
        return isGetNormalKongfu;
    }

    /**
     * 普通状态称号是否达到奖励条件
     *
     * @return
     */
    public boolean isGetNormalTitle() {
        boolean isGetNormalTitle = false;
        // After getMoodTitle spends this bound, the check stays false unless the normal count is
        // -1.
        if (mHistoryCondition.getNormalCount() == mHistoryCondition.getNormalGetTitleBound()) {
            isGetNormalTitle = true;
        }
        return isGetNormalTitle;
    }

    /**
     * 存档普通奖励称号
     */
    public void saveNormalTitle() {
        int titleId = mHistoryCondition.getNormalGetTitleId();
        saveTitle(titleId);
    }

    /**
     * 获得普通奖励称号
     *
     * @return
     */
    public PetTitle getNormalTitle() {
        PetTitle mPetTitle = null;
        int titleId = mHistoryCondition.getNormalGetTitleId();
        // Non-positive ids return null without touching the database.
        if (titleId > 0) {
            try {
                mPetTitle = petTitledao.queryForId(titleId);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return mPetTitle;
    }

    /***********************************************************************
     * 伤心状态
     ***********************************************************************/

    /**
     * 获取伤心状态功夫
     *
     * @return
     */
    public Object getSadKongfu() {
        Object kongfu = null;
        // Returns null unless the sad count equals its kongfu bound.
        if (isGetSadKongfu()) {
            String table = mHistoryCondition.getSadGetKongfuType();
            int id = mHistoryCondition.getSadGetKongfuId();
            kongfu = mKongfuDecorate.daoGetKongfu(table, id);
        }
        return kongfu;
    }

    /**
     * 伤心状态功夫是否达到奖励条件
     *
     * @return
     */
    public boolean isGetSadKongfu() {
        boolean isGetSadKongfu = false;
        // Fourth in the chains; a first match here makes isGetMoodKongfu return false even though
        // getMoodKongfu would hand out this kongfu.
        if (mHistoryCondition.getSadCount() == mHistoryCondition.getSadGetKongfuBound()) {
            isGetSadKongfu = true;
        }
        return isGetSadKongfu;
    }

    /**
     * 伤心状态称号是否达到奖励条件
     *
     * @return
     */
    public boolean isGetSadTitle() {
        boolean isGetSadTitle = false;
        // The sad title and sad kongfu bounds are independent, so either can be spent while the
        // other still waits.
        if (mHistoryCondition.getSadCount() == mHistoryCondition.getSadGetTitleBound()) {
            isGetSadTitle = true;
        }
        return isGetSadTitle;
    }

    /**
     * 存档伤心状态称号
     */
    public void saveSadTitle() {
        int titleId = mHistoryCondition.getSadGetTitleId();
        saveTitle(titleId);
    }

    /**
     * 获得伤心状态称号
     *
     * @return
     */
    public PetTitle getSadTitle() {
        PetTitle mPetTitle = null;
        int titleId = mHistoryCondition.getSadGetTitleId();
        // Non-positive ids return null without a query.
        if (titleId > 0) {
            try {
                mPetTitle = petTitledao.queryForId(titleId);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return mPetTitle;
    }

    /***********************************************************************
     * 愤怒状态
     ***********************************************************************/

    /**
     * 获取愤怒状态功夫
     *
     * @return
     */
    public Object getAngryKongfu() {
        Object kongfu = null;
        // Returns null unless the angry count equals its kongfu bound.
        if (isGetAngryKongfu()) {
            String table = mHistoryCondition.getAngryGetKongfuType();
            int id = mHistoryCondition.getAngryGetKongfuId();
            kongfu = mKongfuDecorate.daoGetKongfu(table, id);
        }
        return kongfu;
    }

    /**
     * 愤怒状态功夫是否达到奖励条件
     *
     * @return
     */
    public boolean isGetAngryKongfu() {
        boolean isGetAngryKongfu = false;
        // Checked last in the kongfu chains, so it only wins in getMoodKongfu when all four
        // earlier moods fail.
        if (mHistoryCondition.getAngryCount() == mHistoryCondition.getAngryGetKongfuBound()) {
            isGetAngryKongfu = true;
        }
        return isGetAngryKongfu;
    }

    /**
     * 愤怒状态称号是否达到奖励条件
     *
     * @return
     */
    public boolean isGetAngryTitle() {
        boolean isGetAngryTitle = false;
        // Checked last in isGetMoodTitle, getMoodTitle and saveMoodTitle, so it applies only when
        // no earlier mood's title threshold is met.
        if (mHistoryCondition.getAngryCount() == mHistoryCondition.getAngryGetTitleBound()) {
            isGetAngryTitle = true;
        }
        return isGetAngryTitle;
    }

    /**
     * 存档愤怒状态称号
     */
    public void saveAngryTitle() {
        int titleId = mHistoryCondition.getAngryGetTitleId();
        saveTitle(titleId);
    }

    /**
     * 获得愤怒状态称号
     *
     * @return
     */
    public PetTitle getAngryTitle() {
        PetTitle mPetTitle = null;
        int titleId = mHistoryCondition.getAngryGetTitleId();
        // Non-positive ids return null without a query.
        if (titleId > 0) {
            try {
                mPetTitle = petTitledao.queryForId(titleId);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return mPetTitle;
    }

    /**
     * Returns the cached instance itself, so any change the caller makes to it is seen by every
     * later check here without a database read.
     */
    public HistoryCondition getmHistoryCondition() {
        return mHistoryCondition;
    }
}
