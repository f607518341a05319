/*
 * Stores one row of the history_condition table for six moods: hurt, high, happy, normal, sad and
 * angry. For each mood it keeps an int count, a kongfu triple (bound, type string and id) and a
 * title pair (bound and id); the database generates the id column. ORMLite reads and writes the
 * package-private fields by their column names and uses the no-argument constructor for loaded
 * rows. Game code fills values through the 36-argument constructor, the copy constructor or the
 * setters. Nothing here checks that counts, bounds and ids agree with one another.
 */
package com.privanix.ducklegend.database.history;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Each column name is history_condition_ followed by the mood and the kind of value. Renaming a
 * Java field leaves its column unchanged, but editing a columnName makes the field read and write
 * a different column from the one already holding stored rows.
 */
@DatabaseTable(tableName = "history_condition")
public class HistoryCondition {

    /**
     * 唯一Id
     */
    @DatabaseField(columnName = "history_condition_id", generatedId = true)
    int id;

    //完成具体条件的次数
    /**
     * 崩溃次数
     */
    @DatabaseField(columnName = "history_condition_hurtcount")
    int hurtCount;
    /**
     * 高情绪次数
     */
    @DatabaseField(columnName = "history_condition_highcount")
    int highCount;
    /**
     * 高兴次数
     */
    @DatabaseField(columnName = "history_condition_happycount")
    int happyCount;
    /**
     * 平静次数
     */
    @DatabaseField(columnName = "history_condition_normalcount")
    int normalCount;
    /**
     * 伤心次数
     */
    @DatabaseField(columnName = "history_condition_sadcount")
    int sadCount;
    /**
     * 愤怒次数
     */
    @DatabaseField(columnName = "history_condition_angrycount")
    int angryCount;

    //成功获得武功的条件（每个条件对应一种武功）

    /**
     * 崩溃时成功当前武功的最高境界
     */
    @DatabaseField(columnName = "history_condition_hurt_getkongfubound")
    int hurtGetKongfuBound;
    /**
     * 崩溃时成功当前武功的最高境界属于哪个系
     */
    @DatabaseField(columnName = "history_condition_hurt_getkongfutype")
    String hurtGetKongfuType;
    /**
     * 崩溃时成功当前武功的最高境界的Id
     */
    @DatabaseField(columnName = "history_condition_hurt_getkongfuid")
    int hurtGetKongfuId;

    /**
     * 高情绪时成功当前武功的最高境界
     */
    @DatabaseField(columnName = "history_condition_high_getkongfubound")
    int highGetKongfuBound;
    /**
     * 高情绪时成功当前武功的最高境界属于哪个系
     */
    @DatabaseField(columnName = "history_condition_high_getkongfutype")
    String highGetKongfuType;
    /**
     * 高情绪时成功当前武功的最高境界的Id
     */
    @DatabaseField(columnName = "history_condition_high_getkongfuid")
    int highGetKongfuId;

    /**
     * 高兴时成功当前武功的最高境界
     */
    @DatabaseField(columnName = "history_condition_happy_getkongfubound")
    int happyGetKongfuBound;
    /**
     * 高兴时成功当前武功的最高境界属于哪个系
     */
    @DatabaseField(columnName = "history_condition_happy_getkongfutype")
    String happyGetKongfuType;
    /**
     * 高兴时成功当前武功的最高境界的Id
     */
    @DatabaseField(columnName = "history_condition_happy_getkongfuid")
    int happyGetKongfuId;

    /**
     * 平静时成功当前武功的最高境界
     */
    @DatabaseField(columnName = "history_condition_normal_getkongfubound")
    int normalGetKongfuBound;
    /**
     * 平静时成功当前武功的最高境界属于哪个系
     */
    @DatabaseField(columnName = "history_condition_normal_getkongfutype")
    String normalGetKongfuType;
    /**
     * 平静时成功当前武功的最高境界的Id
     */
    @DatabaseField(columnName = "history_condition_normal_getkongfuid")
    int normalGetKongfuId;

    /**
     * 伤心时成功当前武功的最高境界
     */
    @DatabaseField(columnName = "history_condition_sad_getkongfubound")
    int sadGetKongfuBound;
    /**
     * 伤心时成功当前武功的最高境界属于哪个系
     */
    @DatabaseField(columnName = "history_condition_sad_getkongfutype")
    String sadGetKongfuType;
    /**
     * 伤心时成功当前武功的最高境界的Id
     */
    @DatabaseField(columnName = "history_condition_sad_getkongfuid")
    int sadGetKongfuId;

    /**
     * 愤怒时成功当前武功的最高境界
     */
    @DatabaseField(columnName = "history_condition_angry_getkongfubound")
    int angryGetKongfuBound;
    /**
     * 愤怒时成功当前武功的最高境界属于哪个系
     */
    @DatabaseField(columnName = "history_condition_angry_getkongfutype")
    String angryGetKongfuType;
    /**
     * 愤怒时成功当前武功的最高境界的Id
     */
    @DatabaseField(columnName = "history_condition_angry_getkongfuid")
    int angryGetKongfuId;

    //成功获得称号的条件（每个条件对应一个称号）
    /**
     * 崩溃时成功当前称号的最高等级
     */
    @DatabaseField(columnName = "history_condition_hurt_gettitlebound")
    int hurtGetTitleBound;
    /**
     * 崩溃时成功当前称号的最高等级的Id
     */
    @DatabaseField(columnName = "history_condition_hurt_gettitleid")
    int hurtGetTitleId;

    /**
     * 高情绪时成功当前称号的最高等级
     */
    @DatabaseField(columnName = "history_condition_high_gettitlebound")
    int highGetTitleBound;
    /**
     * 高情绪时成功当前称号的最高等级的Id
     */
    @DatabaseField(columnName = "history_condition_high_gettitleid")
    int highGetTitleId;

    /**
     * 高兴时成功当前称号的最高等级
     */
    @DatabaseField(columnName = "history_condition_happy_gettitlebound")
    int happyGetTitleBound;
    /**
     * 高兴时成功当前称号的最高等级的Id
     */
    @DatabaseField(columnName = "history_condition_happy_gettitleid")
    int happyGetTitleId;

    /**
     * 平静时成功当前称号的最高等级
     */
    @DatabaseField(columnName = "history_condition_normal_gettitlebound")
    int normalGetTitleBound;
    /**
     * 平静时成功当前称号的最高等级的Id
     */
    @DatabaseField(columnName = "history_condition_normal_gettitleid")
    int normalGetTitleId;

    /**
     * 伤心时成功当前称号的最高等级
     */
    @DatabaseField(columnName = "history_condition_sad_gettitlebound")
    int sadGetTitleBound;
    /**
     * 伤心时成功当前称号的最高等级的Id
     */
    @DatabaseField(columnName = "history_condition_sad_gettitleid")
    int sadGetTitleId;

    /**
     * 愤怒时成功当前称号的最高等级
     */
    @DatabaseField(columnName = "history_condition_angry_gettitlebound")
    int angryGetTitleBound;
    /**
     * 愤怒时成功当前称号的最高等级的Id
     */
    @DatabaseField(columnName = "history_condition_angry_gettitleid")
    int angryGetTitleId;

    /**
     * ORMLite uses this constructor to create objects when it maps query results. Every int starts
     * at 0 and each kongfu type string at null until a loaded row or a setter fills them.
     */
    public HistoryCondition() {
    }

    /**
     * Takes all 36 stored values by position. The six counts come first. Then, for each mood in
     * the order hurt, high, happy, normal, sad, angry, come a kongfu bound, type and id. Then, in
     * the same mood order, come a title bound and id. Because most parameters are int, swapping
     * two of them still compiles, so call sites must keep this order exactly. id is not a
     * parameter and stays 0 until ORMLite assigns it.
     */
    public HistoryCondition(int hurtCount, int highCount, int happyCount, int normalCount, int sadCount, int angryCount,
                            int hurtGetKongfuBound, String hurtGetKongfuType, int hurtGetKongfuId,
                            int highGetKongfuBound, String highGetKongfuType, int highGetKongfuId,
                            int happyGetKongfuBound, String happyGetKongfuType, int happyGetKongfuId,
                            int normalGetKongfuBound, String normalGetKongfuType, int normalGetKongfuId,
                            int sadGetKongfuBound, String sadGetKongfuType, int sadGetKongfuId,
                            int angryGetKongfuBound, String angryGetKongfuType, int angryGetKongfuId,
                            int hurtGetTitleBound, int hurtGetTitleId, int highGetTitleBound, int highGetTitleId,
                            int happyGetTitleBound, int happyGetTitleId, int normalGetTitleBound, int normalGetTitleId,
                            int sadGetTitleBound, int sadGetTitleId, int angryGetTitleBound, int angryGetTitleId) {
        // These are plain assignments with no range checks: negative counts or bounds and null
        // type strings are stored as given.
        this.hurtCount = hurtCount;
        this.highCount = highCount;
        this.happyCount = happyCount;
        this.normalCount = normalCount;
        this.sadCount = sadCount;
        this.angryCount = angryCount;
        // Each mood's kongfu bound, type and id come from consecutive parameters. Adding a mood
        // means adding three parameters at the matching place in the signature and three
        // assignments here.
        this.hurtGetKongfuBound = hurtGetKongfuBound;
        this.hurtGetKongfuType = hurtGetKongfuType;
        this.hurtGetKongfuId = hurtGetKongfuId;
        this.highGetKongfuBound = highGetKongfuBound;
        this.highGetKongfuType = highGetKongfuType;
        this.highGetKongfuId = highGetKongfuId;
        this.happyGetKongfuBound = happyGetKongfuBound;
        this.happyGetKongfuType = happyGetKongfuType;
        this.happyGetKongfuId = happyGetKongfuId;
        this.normalGetKongfuBound = normalGetKongfuBound;
        this.normalGetKongfuType = normalGetKongfuType;
        this.normalGetKongfuId = normalGetKongfuId;
        this.sadGetKongfuBound = sadGetKongfuBound;
        this.sadGetKongfuType = sadGetKongfuType;
        this.sadGetKongfuId = sadGetKongfuId;
        this.angryGetKongfuBound = angryGetKongfuBound;
        this.angryGetKongfuType = angryGetKongfuType;
        this.angryGetKongfuId = angryGetKongfuId;
        // Title values come in pairs of bound and id with no type string, so from here the
        // parameters go in groups of two instead of three.
        this.hurtGetTitleBound = hurtGetTitleBound;
        this.hurtGetTitleId = hurtGetTitleId;
        this.highGetTitleBound = highGetTitleBound;
        this.highGetTitleId = highGetTitleId;
        this.happyGetTitleBound = happyGetTitleBound;
        this.happyGetTitleId = happyGetTitleId;
        this.normalGetTitleBound = normalGetTitleBound;
        this.normalGetTitleId = normalGetTitleId;
        this.sadGetTitleBound = sadGetTitleBound;
        this.sadGetTitleId = sadGetTitleId;
        this.angryGetTitleBound = angryGetTitleBound;
        this.angryGetTitleId = angryGetTitleId;
    }

    /**
     * Builds a separate object with the same 36 values but leaves id at 0, so the copy is not
     * linked to the source row. An ORMLite create on the copy gets a new generated id rather than
     * overwriting the source row. A null argument throws NullPointerException on the first getter
     * call.
     */
    public HistoryCondition(HistoryCondition mHistoryCondition) {
        this.hurtCount = mHistoryCondition.getHurtCount();
        this.highCount = mHistoryCondition.getHighCount();
        this.happyCount = mHistoryCondition.getHappyCount();
        this.normalCount = mHistoryCondition.getNormalCount();
        // sadCount is read straight from the field; this gives the same value as getSadCount,
        // because that getter returns the field unchanged.
        this.sadCount = mHistoryCondition.sadCount;
        this.angryCount = mHistoryCondition.getAngryCount();
        this.hurtGetKongfuBound = mHistoryCondition.getHurtGetKongfuBound();
        // The type strings are shared by reference; String is immutable, so neither object can
        // change the other's value through them.
        this.hurtGetKongfuType = mHistoryCondition.getHurtGetKongfuType();
        this.hurtGetKongfuId = mHistoryCondition.getHurtGetKongfuId();
        this.highGetKongfuBound = mHistoryCondition.getHighGetKongfuBound();
        this.highGetKongfuType = mHistoryCondition.getHighGetKongfuType();
        this.highGetKongfuId = mHistoryCondition.getHighGetKongfuId();
        this.happyGetKongfuBound = mHistoryCondition.getHappyGetKongfuBound();
        this.happyGetKongfuType = mHistoryCondition.getHappyGetKongfuType();
        this.happyGetKongfuId = mHistoryCondition.getHappyGetKongfuId();
        this.normalGetKongfuBound = mHistoryCondition.getNormalGetKongfuBound();
        this.normalGetKongfuType = mHistoryCondition.getNormalGetKongfuType();
        this.normalGetKongfuId = mHistoryCondition.getNormalGetKongfuId();
        this.sadGetKongfuBound = mHistoryCondition.getSadGetKongfuBound();
        this.sadGetKongfuType = mHistoryCondition.getSadGetKongfuType();
        this.sadGetKongfuId = mHistoryCondition.getSadGetKongfuId();
        this.angryGetKongfuBound = mHistoryCondition.getAngryGetKongfuBound();
        this.angryGetKongfuType = mHistoryCondition.getAngryGetKongfuType();
        this.angryGetKongfuId = mHistoryCondition.getAngryGetKongfuId();
        this.hurtGetTitleBound = mHistoryCondition.getHurtGetTitleBound();
        this.hurtGetTitleId = mHistoryCondition.getHurtGetTitleId();
        this.highGetTitleBound = mHistoryCondition.getHighGetTitleBound();
        this.highGetTitleId = mHistoryCondition.getHighGetTitleId();
        this.happyGetTitleBound = mHistoryCondition.getHappyGetTitleBound();
        this.happyGetTitleId = mHistoryCondition.getHappyGetTitleId();
        this.normalGetTitleBound = mHistoryCondition.getNormalGetTitleBound();
        this.normalGetTitleId = mHistoryCondition.getNormalGetTitleId();
        this.sadGetTitleBound = mHistoryCondition.getSadGetTitleBound();
        this.sadGetTitleId = mHistoryCondition.getSadGetTitleId();
        this.angryGetTitleBound = mHistoryCondition.getAngryGetTitleBound();
        this.angryGetTitleId = mHistoryCondition.getAngryGetTitleId();
    }

    /**
     * Every accessor from here down maps one-to-one to a field and does no checks. A setter
     * accepts any int, including negative ones, and changes only the in-memory object; the new
     * value reaches the table only when the object is written through ORMLite.
     */
    public int getHurtCount() {
        return hurtCount;
    }

    /**
     * The count is overwritten, not incremented. To record one more occurrence, a caller reads
     * getHurtCount, adds 1 and sets the result, for example turning 4 into 5.
     */
    public void setHurtCount(int hurtCount) {
        this.hurtCount = hurtCount;
    }

    public int getHighCount() {
        return highCount;
    }

    public void setHighCount(int highCount) {
        this.highCount = highCount;
    }

    public int getHappyCount() {
        return happyCount;
    }

    public void setHappyCount(int happyCount) {
        this.happyCount = happyCount;
    }

    public int getNormalCount() {
        return normalCount;
    }

    public void setNormalCount(int normalCount) {
        this.normalCount = normalCount;
    }

    public int getSadCount() {
        return sadCount;
    }

    public void setSadCount(int sadCount) {
        this.sadCount = sadCount;
    }

    public int getAngryCount() {
        return angryCount;
    }

    /**
     * angryCount is the last of the six counters. No total across the moods is stored, so any
     * total must be computed by adding the six getters.
     */
    public void setAngryCount(int angryCount) {
        this.angryCount = angryCount;
    }

    /**
     * For each mood, bound, type and id are separate fields. Updating a mood's kongfu therefore
     * needs all three setters, or the stored triple can mix values from different kongfu.
     */
    public int getHurtGetKongfuBound() {
        return hurtGetKongfuBound;
    }

    public void setHurtGetKongfuBound(int hurtGetKongfuBound) {
        this.hurtGetKongfuBound = hurtGetKongfuBound;
    }

    /**
     * Returns null when no type has been set or loaded, because the String field has no default
     * value; callers comparing it must allow for null.
     */
    public String getHurtGetKongfuType() {
        return hurtGetKongfuType;
    }

    public void setHurtGetKongfuType(String hurtGetKongfuType) {
        this.hurtGetKongfuType = hurtGetKongfuType;
    }

    public int getHurtGetKongfuId() {
        return hurtGetKongfuId;
    }

    public void setHurtGetKongfuId(int hurtGetKongfuId) {
        this.hurtGetKongfuId = hurtGetKongfuId;
    }

    /**
     * The high-mood kongfu fields follow the same bound, type and id layout as hurt; these setters
     * change only the high mood, never the other five.
     */
    public int getHighGetKongfuBound() {
        return highGetKongfuBound;
    }

    public void setHighGetKongfuBound(int highGetKongfuBound) {
        this.highGetKongfuBound = highGetKongfuBound;
    }

    public String getHighGetKongfuType() {
        return highGetKongfuType;
    }

    public void setHighGetKongfuType(String highGetKongfuType) {
        this.highGetKongfuType = highGetKongfuType;
    }

    public int getHighGetKongfuId() {
        return highGetKongfuId;
    }

    public void setHighGetKongfuId(int highGetKongfuId) {
        this.highGetKongfuId = highGetKongfuId;
    }

    /**
     * Bounds are plain ints with no upper or lower limit enforced here; whether a bound of 3 ranks
     * above 2 is decided by calling code, not by this class.
     */
    public int getHappyGetKongfuBound() {
        return happyGetKongfuBound;
    }

    public void setHappyGetKongfuBound(int happyGetKongfuBound) {
        this.happyGetKongfuBound = happyGetKongfuBound;
    }

    public String getHappyGetKongfuType() {
        return happyGetKongfuType;
    }

    public void setHappyGetKongfuType(String happyGetKongfuType) {
        this.happyGetKongfuType = happyGetKongfuType;
    }

    public int getHappyGetKongfuId() {
        return happyGetKongfuId;
    }

    public void setHappyGetKongfuId(int happyGetKongfuId) {
        this.happyGetKongfuId = happyGetKongfuId;
    }

    /**
     * The normal-mood triple is independent of normalCount: setting a bound here does not touch
     * the count, and setting the count does not touch the triple.
     */
    public int getNormalGetKongfuBound() {
        return normalGetKongfuBound;
    }

    public void setNormalGetKongfuBound(int normalGetKongfuBound) {
        this.normalGetKongfuBound = normalGetKongfuBound;
    }

    public String getNormalGetKongfuType() {
        return normalGetKongfuType;
    }

    public void setNormalGetKongfuType(String normalGetKongfuType) {
        this.normalGetKongfuType = normalGetKongfuType;
    }

    public int getNormalGetKongfuId() {
        return normalGetKongfuId;
    }

    public void setNormalGetKongfuId(int normalGetKongfuId) {
        this.normalGetKongfuId = normalGetKongfuId;
    }

    /**
     * The copy constructor reads these sad kongfu values through their getters, so a change to a
     * getter's body would also change what copies receive.
     */
    public int getSadGetKongfuBound() {
        return sadGetKongfuBound;
    }

    public void setSadGetKongfuBound(int sadGetKongfuBound) {
        this.sadGetKongfuBound = sadGetKongfuBound;
    }

    public String getSadGetKongfuType() {
        return sadGetKongfuType;
    }

    public void setSadGetKongfuType(String sadGetKongfuType) {
        this.sadGetKongfuType = sadGetKongfuType;
    }

    public int getSadGetKongfuId() {
        return sadGetKongfuId;
    }

    public void setSadGetKongfuId(int sadGetKongfuId) {
        this.sadGetKongfuId = sadGetKongfuId;
    }

    /**
     * Angry is the last mood in every group: the fields, constructor parameters, copy order and
     * toString all list the moods as hurt, high, happy, normal, sad, angry.
     */
    public int getAngryGetKongfuBound() {
        return angryGetKongfuBound;
    }

    public void setAngryGetKongfuBound(int angryGetKongfuBound) {
        this.angryGetKongfuBound = angryGetKongfuBound;
    }

    public String getAngryGetKongfuType() {
        return angryGetKongfuType;
    }

    public void setAngryGetKongfuType(String angryGetKongfuType) {
        this.angryGetKongfuType = angryGetKongfuType;
    }

    public int getAngryGetKongfuId() {
        return angryGetKongfuId;
    }

    public void setAngryGetKongfuId(int angryGetKongfuId) {
        this.angryGetKongfuId = angryGetKongfuId;
    }

    /**
     * The title accessors start here. Each mood has only a bound and an id for titles, with no
     * type field, so there is no title counterpart to getHurtGetKongfuType.
     */
    public int getHurtGetTitleBound() {
        return hurtGetTitleBound;
    }

    public void setHurtGetTitleBound(int hurtGetTitleBound) {
        this.hurtGetTitleBound = hurtGetTitleBound;
    }

    /**
     * An id that was never set reads as 0, which an int cannot tell apart from an id that was
     * stored as 0.
     */
    public int getHurtGetTitleId() {
        return hurtGetTitleId;
    }

    public void setHurtGetTitleId(int hurtGetTitleId) {
        this.hurtGetTitleId = hurtGetTitleId;
    }

    public int getHighGetTitleBound() {
        return highGetTitleBound;
    }

    public void setHighGetTitleBound(int highGetTitleBound) {
        this.highGetTitleBound = highGetTitleBound;
    }

    /**
     * Title ids, like kongfu ids, are plain int columns; this class declares no foreign link from
     * them to any other table.
     */
    public int getHighGetTitleId() {
        return highGetTitleId;
    }

    public void setHighGetTitleId(int highGetTitleId) {
        this.highGetTitleId = highGetTitleId;
    }

    public int getHappyGetTitleBound() {
        return happyGetTitleBound;
    }

    public void setHappyGetTitleBound(int happyGetTitleBound) {
        this.happyGetTitleBound = happyGetTitleBound;
    }

    public int getHappyGetTitleId() {
        return happyGetTitleId;
    }

    public void setHappyGetTitleId(int happyGetTitleId) {
        this.happyGetTitleId = happyGetTitleId;
    }

    /**
     * Like kongfu bounds, a title bound is overwritten on every set. To keep only the higher
     * value, compare before calling, for example set 4 only when the stored value is 2.
     */
    public int getNormalGetTitleBound() {
        return normalGetTitleBound;
    }

    public void setNormalGetTitleBound(int normalGetTitleBound) {
        this.normalGetTitleBound = normalGetTitleBound;
    }

    public int getNormalGetTitleId() {
        return normalGetTitleId;
    }

    public void setNormalGetTitleId(int normalGetTitleId) {
        this.normalGetTitleId = normalGetTitleId;
    }

    public int getSadGetTitleBound() {
        return sadGetTitleBound;
    }

    public void setSadGetTitleBound(int sadGetTitleBound) {
        this.sadGetTitleBound = sadGetTitleBound;
    }

    public int getSadGetTitleId() {
        return sadGetTitleId;
    }

    public void setSadGetTitleId(int sadGetTitleId) {
        this.sadGetTitleId = sadGetTitleId;
    }

    public int getAngryGetTitleBound() {
        return angryGetTitleBound;
    }

    public void setAngryGetTitleBound(int angryGetTitleBound) {
        this.angryGetTitleBound = angryGetTitleBound;
    }

    /**
     * This is the last accessor pair. A new mood or value kind needs its own annotated field,
     * getter and setter, a parameter in the long constructor, a line in the copy constructor and
     * an entry in toString, because none of these are generated.
     */
    public int getAngryGetTitleId() {
        return angryGetTitleId;
    }

    public void setAngryGetTitleId(int angryGetTitleId) {
        this.angryGetTitleId = angryGetTitleId;
    }

    /**
     * Builds one comma-separated line of name=value pairs in field order, starting with id; an
     * unset type string prints as null, for example id=0, hurtCount=2, …, hurtGetKongfuType=null.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // id is printed even though neither constructor sets it, so an object that has not been
        // saved shows id=0.
        sb.append("id=").append(id);
        sb.append(", ").append("hurtCount=").append(hurtCount);
        sb.append(", ").append("highCount=").append(highCount);
        sb.append(", ").append("happyCount=").append(happyCount);
        sb.append(", ").append("normalCount=").append(normalCount);
        sb.append(", ").append("sadCount=").append(sadCount);
        sb.append(", ").append("angryCount=").append(angryCount);
        sb.append(", ").append("hurtGetKongfuBound=").append(hurtGetKongfuBound);
        // StringBuilder.append with a null String writes the text null, so this line does not
        // throw when a type is missing.
        sb.append(", ").append("hurtGetKongfuType=").append(hurtGetKongfuType);
        sb.append(", ").append("hurtGetKongfuId=").append(hurtGetKongfuId);
        sb.append(", ").append("highGetKongfuBound=").append(highGetKongfuBound);
        sb.append(", ").append("highGetKongfuType=").append(highGetKongfuType);
        sb.append(", ").append("highGetKongfuId=").append(highGetKongfuId);
        sb.append(", ").append("happyGetKongfuBound=").append(happyGetKongfuBound);
        sb.append(", ").append("happyGetKongfuType=").append(happyGetKongfuType);
        sb.append(", ").append("happyGetKongfuId=").append(happyGetKongfuId);
        sb.append(", ").append("normalGetKongfuBound=").append(normalGetKongfuBound);
        sb.append(", ").append("normalGetKongfuType=").append(normalGetKongfuType);
        sb.append(", ").append("normalGetKongfuId=").append(normalGetKongfuId);
        sb.append(", ").append("sadGetKongfuBound=").append(sadGetKongfuBound);
        sb.append(", ").append("sadGetKongfuType=").append(sadGetKongfuType);
        sb.append(", ").append("sadGetKongfuId=").append(sadGetKongfuId);
        sb.append(", ").append("angryGetKongfuBound=").append(angryGetKongfuBound);
        sb.append(", ").append("angryGetKongfuType=").append(angryGetKongfuType);
        sb.append(", ").append("angryGetKongfuId=").append(angryGetKongfuId);
        sb.append(", ").append("hurtGetTitleBound=").append(hurtGetTitleBound);
        sb.append(", ").append("hurtGetTitleId=").append(hurtGetTitleId);
        sb.append(", ").append("highGetTitleBound=").append(highGetTitleBound);
        sb.append(", ").append("highGetTitleId=").append(highGetTitleId);
        sb.append(", ").append("happyGetTitleBound=").append(happyGetTitleBound);
        sb.append(", ").append("happyGetTitleId=").append(happyGetTitleId);
        sb.append(", ").append("normalGetTitleBound=").append(normalGetTitleBound);
        sb.append(", ").append("normalGetTitleId=").append(normalGetTitleId);
        sb.append(", ").append("sadGetTitleBound=").append(sadGetTitleBound);
        sb.append(", ").append("sadGetTitleId=").append(sadGetTitleId);
        sb.append(", ").append("angryGetTitleBound=").append(angryGetTitleBound);
        sb.append(", ").append("angryGetTitleId=").append(angryGetTitleId);
        // Returns a new String on each call; the builder is local, so separate calls share no
        // state.
        return sb.toString();
    }

}
