/*
 * Maps one row of the ORMLite table "history_work" onto a plain Java object and gives get/set
 * access to each column. Seven activities (clean, hammer, deliver, shopping, gamble win, gamble
 * lose, mining) each keep the same set of values: an int count, a kongfu group of bound, type and
 * id, and a title group of bound and id. ORMLite builds instances through the no-arg constructor
 * and fills the fields by reflection, and its generated id tells rows apart. The two other
 * constructors build a new, unsaved instance from explicit values or from another instance.
 * toString writes out every column, including id, for logging or debugging.
 */
package com.privanix.ducklegend.database.history;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The class is bound to the table name given here, and every field below names its column
 * explicitly. Renaming a Java field therefore leaves the schema alone, but changing a columnName
 * or the tableName string stops the mapping from matching rows already stored under the old names.
 */
@DatabaseTable(tableName = "history_work")
public class HistoryWork {
    /**
     * ORMLite assigns this key when a row is created. It has no getter or setter, and none of the
     * constructors set it, so it stays 0 until the object is saved or read back from the table.
     * toString is the only code here that reads it.
     */
    @DatabaseField(columnName = "history_work_id", generatedId = true)
    int id;
    /**
     * Each of the seven activities has one int counter, in this order: clean, hammer, deliver,
     * shopping, gamble win, gamble lose, mining. Nothing in this class bounds or checks them, so a
     * setter will store a negative value or a value that has wrapped past Integer.MAX_VALUE as
     * given.
     */
    @DatabaseField(columnName = "history_work_cleancount")
    int cleanCount;
    @DatabaseField(columnName = "history_work_hammercount")
    int hammerCount;
    @DatabaseField(columnName = "history_work_delivercount")
    int deliverCount;
    @DatabaseField(columnName = "history_work_shoppingcount")
    int shoppingCount;
    @DatabaseField(columnName = "history_work_gamblewincount")
    int gambleWinCount;
    @DatabaseField(columnName = "history_work_gamblelosecount")
    int gambleLoseCount;
    @DatabaseField(columnName = "history_work_miningcount")
    int miningCount;
    /**
     * From here on each activity has three kongfu columns, always in the order bound, type, id,
     * and the activities keep the same order as the counters above. Only the type is a String, so
     * it is the only kongfu value that can be null. It is null on any object built with the no-arg
     * constructor until it is set or loaded.
     */
    @DatabaseField(columnName = "history_work_clean_getkongfubound")
    int cleanGetKongfuBound;
    /**
     * String columns keep ORMLite's default settings here, so a null type is stored and read back
     * as SQL NULL rather than as an empty string.
     */
    @DatabaseField(columnName = "history_work_clean_getkongfutype")
    String cleanGetKongfuType;
    @DatabaseField(columnName = "history_work_clean_getkongfuid")
    int cleanGetKongfuId;
    @DatabaseField(columnName = "history_work_hammer_getkongfubound")
    int hammerGetKongfuBound;
    @DatabaseField(columnName = "history_work_hammer_getkongfutype")
    String hammerGetKongfuType;
    @DatabaseField(columnName = "history_work_hammer_getkongfuid")
    int hammerGetKongfuId;
    @DatabaseField(columnName = "history_work_deliver_getkongfubound")
    int deliverGetKongfuBound;
    @DatabaseField(columnName = "history_work_deliver_getkongfutype")
    String deliverGetKongfuType;
    @DatabaseField(columnName = "history_work_deliver_getkongfuid")
    int deliverGetKongfuId;
    @DatabaseField(columnName = "history_work_shopping_getkongfubound")
    int shoppingGetKongfuBound;
    @DatabaseField(columnName = "history_work_shopping_getkongfutype")
    String shoppingGetKongfuType;
    @DatabaseField(columnName = "history_work_shopping_getkongfuid")
    int shoppingGetKongfuId;
    @DatabaseField(columnName = "history_work_gamblewin_getkongfubound")
    int gambleWinGetKongfuBound;
    @DatabaseField(columnName = "history_work_gamblewin_getkongfutype")
    String gambleWinGetKongfuType;
    @DatabaseField(columnName = "history_work_gamblewin_getkongfuid")
    int gambleWinGetKongfuId;
    @DatabaseField(columnName = "history_work_gamblelose_getkongfubound")
    int gambleLoseGetKongfuBound;
    /**
     * The field is spelled with a lowercase k in "kongfu", unlike its sibling fields, and its
     * getter and setter use the same spelling. The column name is set separately, so the spelling
     * has no effect on the schema.
     */
    @DatabaseField(columnName = "history_work_gamblelose_getkongfutype")
    String gambleLoseGetkongfuType;
    @DatabaseField(columnName = "history_work_gamblelose_getkongfuid")
    int gambleLoseGetKongfuId;
    @DatabaseField(columnName = "history_work_mining_getkongfubound")
    int miningGetKongfuBound;
    @DatabaseField(columnName = "history_work_mining_getkongfutype")
    String miningGetKongfuType;
    @DatabaseField(columnName = "history_work_mining_getkongfuid")
    int miningGetKongfuId;
    /**
     * Each activity also has a title group of two ints, bound and then id, in the same activity
     * order as the counters. Both default to 0 when nothing sets them.
     */
    @DatabaseField(columnName = "history_work_clean_gettitlebound")
    int cleanGetTitleBound;
    @DatabaseField(columnName = "history_work_clean_gettitleid")
    int cleanGetTitleId;
    @DatabaseField(columnName = "history_work_hammer_gettitlebound")
    int hammerGetTitleBound;
    @DatabaseField(columnName = "history_work_hammer_gettitleid")
    int hammerGetTitleId;
    @DatabaseField(columnName = "history_work_deliver_gettitlebound")
    int deliverGetTitleBound;
    @DatabaseField(columnName = "history_work_deliver_gettitleid")
    int deliverGetTitleId;
    @DatabaseField(columnName = "history_work_shopping_gettitlebound")
    int shoppingGetTitleBound;
    @DatabaseField(columnName = "history_work_shopping_gettitleid")
    int shoppingGetTitleId;
    @DatabaseField(columnName = "history_work_gamblewin_gettitlebound")
    int gambleWinGetTitleBound;
    @DatabaseField(columnName = "history_work_gamblewin_gettitleid")
    int gambleWinGetTitleId;
    @DatabaseField(columnName = "history_work_gamblelose_gettitlebound")
    int gambleLoseGetTitleBound;
    @DatabaseField(columnName = "history_work_gamblelose_gettitleid")
    int gambleLoseGetTitleId;
    @DatabaseField(columnName = "history_work_mining_gettitlebound")
    int miningGetTitleBound;
    @DatabaseField(columnName = "history_work_mining_gettitleid")
    int miningGetTitleId;

    /**
     * ORMLite needs this no-arg constructor to create an instance for each row it reads before it
     * copies the column values into the fields. Removing it, or adding logic to it, would change
     * how loaded rows are built. Fields it leaves untouched start at 0 for ints and null for
     * Strings.
     */
    public HistoryWork() {
    }

    /**
     * Takes all 42 column values by position: 7 counts, then 7 kongfu groups of three (21 values),
     * then 7 title groups of two (14 values). The id is not a parameter. Because long runs of
     * adjacent ints share a type, swapping two arguments compiles without error, so callers have
     * to match this exact order.
     */
    public HistoryWork(
            int cleanCount,
            int hammerCount,
            int deliverCount,
            int shoppingCount,
            int gambleWinCount,
            int gambleLoseCount,
            int miningCount,
            int cleanGetKongfuBound,
            String cleanGetKongfuType,
            int cleanGetKongfuId,
            int hammerGetKongfuBound,
            String hammerGetKongfuType,
            int hammerGetKongfuId,
            int deliverGetKongfuBound,
            String deliverGetKongfuType,
            int deliverGetKongfuId,
            int shoppingGetKongfuBound,
            String shoppingGetkongfuType,
            int shoppingGetKongfuId,
            int gambleWinGetKongfuBound,
            String gambleWinGetKongfuType,
            int gambleWinGetKongfuId,
            int gambleLoseGetKongfuBound,
            String gambleLoseGetKongfutype,
            int gambleLoseGetKongfuId,
            int miningGetKongfuBound,
            String miningGetKongfuType,
            int miningGetKongfuId,
            int cleanGetTitleBound,
            int cleanGetTitleId,
            int hammerGetTitleBound,
            int hammerGetTitleId,
            int deliverGetTitleBound,
            int deliverGetTitleId,
            int shoppingGetTitleBound,
            int shoppingGetTitleId,
            int gambleWinGetTitleBound,
            int gambleWinGetTitleId,
            int gambleLoseGetTitleBound,
            int gambleLoseGetTitleId,
            int miningGetTitleBound,
            int miningGetTitleId) {
        // Each assignment copies one parameter into the field of the same position. No validation
        // is done, so null type strings and any int values are stored as given.
        this.cleanCount = cleanCount;
        this.hammerCount = hammerCount;
        this.deliverCount = deliverCount;
        this.shoppingCount = shoppingCount;
        this.gambleWinCount = gambleWinCount;
        this.gambleLoseCount = gambleLoseCount;
        this.miningCount = miningCount;
        this.cleanGetKongfuBound = cleanGetKongfuBound;
        this.cleanGetKongfuType = cleanGetKongfuType;
        this.cleanGetKongfuId = cleanGetKongfuId;
        this.hammerGetKongfuBound = hammerGetKongfuBound;
        this.hammerGetKongfuType = hammerGetKongfuType;
        this.hammerGetKongfuId = hammerGetKongfuId;
        this.deliverGetKongfuBound = deliverGetKongfuBound;
        this.deliverGetKongfuType = deliverGetKongfuType;
        this.deliverGetKongfuId = deliverGetKongfuId;
        this.shoppingGetKongfuBound = shoppingGetKongfuBound;
        // This parameter is spelled with a lowercase k and the field with an uppercase one. The
        // assignment pairs them explicitly, so the value still reaches shoppingGetKongfuType.
        this.shoppingGetKongfuType = shoppingGetkongfuType;
        this.shoppingGetKongfuId = shoppingGetKongfuId;
        this.gambleWinGetKongfuBound = gambleWinGetKongfuBound;
        this.gambleWinGetKongfuType = gambleWinGetKongfuType;
        this.gambleWinGetKongfuId = gambleWinGetKongfuId;
        this.gambleLoseGetKongfuBound = gambleLoseGetKongfuBound;
        // Here the spellings are the other way round: the field has the lowercase k and the
        // parameter ends in a lowercase "type". The explicit assignment still links them
        // correctly.
        this.gambleLoseGetkongfuType = gambleLoseGetKongfutype;
        this.gambleLoseGetKongfuId = gambleLoseGetKongfuId;
        this.miningGetKongfuBound = miningGetKongfuBound;
        this.miningGetKongfuType = miningGetKongfuType;
        this.miningGetKongfuId = miningGetKongfuId;
        this.cleanGetTitleBound = cleanGetTitleBound;
        this.cleanGetTitleId = cleanGetTitleId;
        this.hammerGetTitleBound = hammerGetTitleBound;
        this.hammerGetTitleId = hammerGetTitleId;
        this.deliverGetTitleBound = deliverGetTitleBound;
        this.deliverGetTitleId = deliverGetTitleId;
        this.shoppingGetTitleBound = shoppingGetTitleBound;
        this.shoppingGetTitleId = shoppingGetTitleId;
        this.gambleWinGetTitleBound = gambleWinGetTitleBound;
        this.gambleWinGetTitleId = gambleWinGetTitleId;
        this.gambleLoseGetTitleBound = gambleLoseGetTitleBound;
        this.gambleLoseGetTitleId = gambleLoseGetTitleId;
        this.miningGetTitleBound = miningGetTitleBound;
        this.miningGetTitleId = miningGetTitleId;
    }

    /**
     * Copies all 42 column values from another instance but not its id, so the result is a new
     * object with id 0 that is not tied to the source's row. The String type fields share the
     * source's String references, which is harmless because Java Strings are immutable. Passing
     * null makes the first getter call throw a NullPointerException before any field is set.
     */
    public HistoryWork(HistoryWork mHistoryWork) {
        this.cleanCount = mHistoryWork.getCleanCount();
        this.hammerCount = mHistoryWork.getHammerCount();
        this.deliverCount = mHistoryWork.getDeliverCount();
        this.shoppingCount = mHistoryWork.getShoppingCount();
        // Reads the field directly rather than through its getter. The getter only returns this
        // field, so the copied value is the same either way.
        this.gambleWinCount = mHistoryWork.gambleWinCount;
        this.gambleLoseCount = mHistoryWork.getGambleLoseCount();
        this.miningCount = mHistoryWork.getMiningCount();
        this.cleanGetKongfuBound = mHistoryWork.getCleanGetKongfuBound();
        this.cleanGetKongfuType = mHistoryWork.getCleanGetKongfuType();
        this.cleanGetKongfuId = mHistoryWork.getCleanGetKongfuId();
        this.hammerGetKongfuBound = mHistoryWork.getHammerGetKongfuBound();
        this.hammerGetKongfuType = mHistoryWork.getHammerGetKongfuType();
        this.hammerGetKongfuId = mHistoryWork.getHammerGetKongfuId();
        this.deliverGetKongfuBound = mHistoryWork.getDeliverGetKongfuBound();
        this.deliverGetKongfuType = mHistoryWork.getDeliverGetKongfuType();
        this.deliverGetKongfuId = mHistoryWork.getDeliverGetKongfuId();
        this.shoppingGetKongfuBound = mHistoryWork.getShoppingGetKongfuBound();
        this.shoppingGetKongfuType = mHistoryWork.getShoppingGetKongfuType();
        this.shoppingGetKongfuId = mHistoryWork.getShoppingGetKongfuId();
        this.gambleWinGetKongfuBound = mHistoryWork.getGambleWinGetKongfuBound();
        this.gambleWinGetKongfuType = mHistoryWork.getGambleWinGetKongfuType();
        this.gambleWinGetKongfuId = mHistoryWork.getGambleWinGetKongfuId();
        this.gambleLoseGetKongfuBound = mHistoryWork.getGambleLoseGetKongfuBound();
        // Uses the lowercase-k accessor that matches this field's spelling. Calling a getter
        // spelled with an uppercase K would not compile.
        this.gambleLoseGetkongfuType = mHistoryWork.getGambleLoseGetkongfuType();
        this.gambleLoseGetKongfuId = mHistoryWork.getGambleLoseGetKongfuId();
        this.miningGetKongfuBound = mHistoryWork.getMiningGetKongfuBound();
        this.miningGetKongfuType = mHistoryWork.getMiningGetKongfuType();
        this.miningGetKongfuId = mHistoryWork.getMiningGetKongfuId();
        this.cleanGetTitleBound = mHistoryWork.getCleanGetTitleBound();
        this.cleanGetTitleId = mHistoryWork.getCleanGetTitleId();
        this.hammerGetTitleBound = mHistoryWork.getHammerGetTitleBound();
        this.hammerGetTitleId = mHistoryWork.getHammerGetTitleId();
        this.deliverGetTitleBound = mHistoryWork.getDeliverGetTitleBound();
        this.deliverGetTitleId = mHistoryWork.getDeliverGetTitleId();
        this.shoppingGetTitleBound = mHistoryWork.getShoppingGetTitleBound();
        this.shoppingGetTitleId = mHistoryWork.getShoppingGetTitleId();
        this.gambleWinGetTitleBound = mHistoryWork.getGambleWinGetTitleBound();
        this.gambleWinGetTitleId = mHistoryWork.getGambleWinGetTitleId();
        this.gambleLoseGetTitleBound = mHistoryWork.getGambleLoseGetTitleBound();
        this.gambleLoseGetTitleId = mHistoryWork.getGambleLoseGetTitleId();
        // Last copied column. The copy now holds every column value of the source, with only id
        // left at its default.
        this.miningGetTitleBound= mHistoryWork.getMiningGetTitleBound();
        this.miningGetTitleId = mHistoryWork.getMiningGetTitleId();
    }

    /**
     * The count accessors below, like every other accessor in this class, read or write a single
     * field with no checks or side effects. A change made through a setter is not written to the
     * table until the caller saves the object through ORMLite.
     */
    public int getCleanCount() {
        return cleanCount;
    }

    public void setCleanCount(int cleanCount) {
        this.cleanCount = cleanCount;
    }

    public int getHammerCount() {
        return hammerCount;
    }

    public void setHammerCount(int hammerCount) {
        this.hammerCount = hammerCount;
    }

    public int getDeliverCount() {
        return deliverCount;
    }

    public void setDeliverCount(int deliverCount) {
        this.deliverCount = deliverCount;
    }

    public int getShoppingCount() {
        return shoppingCount;
    }

    public void setShoppingCount(int shoppingCount) {
        this.shoppingCount = shoppingCount;
    }

    public int getGambleWinCount() {
        return gambleWinCount;
    }

    public void setGambleWinCount(int gambleWinCount) {
        this.gambleWinCount = gambleWinCount;
    }

    public int getGambleLoseCount() {
        return gambleLoseCount;
    }

    public void setGambleLoseCount(int gambleLoseCount) {
        this.gambleLoseCount = gambleLoseCount;
    }

    public int getMiningCount() {
        return miningCount;
    }

    public void setMiningCount(int miningCount) {
        this.miningCount = miningCount;
    }

    /**
     * The kongfu accessors come in groups of three per activity, in the field order of bound, type
     * and id. A caller that updates one group should set all three values, because nothing here
     * keeps them consistent with each other.
     */
    public int getCleanGetKongfuBound() {
        return cleanGetKongfuBound;
    }

    public void setCleanGetKongfuBound(int cleanGetKongfuBound) {
        this.cleanGetKongfuBound = cleanGetKongfuBound;
    }

    /**
     * Can return null when the type was never set or was read from a NULL column, so callers
     * should check for null before using the value.
     */
    public String getCleanGetKongfuType() {
        return cleanGetKongfuType;
    }

    public void setCleanGetKongfuType(String cleanGetKongfuType) {
        this.cleanGetKongfuType = cleanGetKongfuType;
    }

    public int getCleanGetKongfuId() {
        return cleanGetKongfuId;
    }

    public void setCleanGetKongfuId(int cleanGetKongfuId) {
        this.cleanGetKongfuId = cleanGetKongfuId;
    }

    public int getHammerGetKongfuBound() {
        return hammerGetKongfuBound;
    }

    public void setHammerGetKongfuBound(int hammerGetKongfuBound) {
        this.hammerGetKongfuBound = hammerGetKongfuBound;
    }

    public String getHammerGetKongfuType() {
        return hammerGetKongfuType;
    }

    public void setHammerGetKongfuType(String hammerGetKongfuType) {
        this.hammerGetKongfuType = hammerGetKongfuType;
    }

    public int getHammerGetKongfuId() {
        return hammerGetKongfuId;
    }

    public void setHammerGetKongfuId(int hammerGetKongfuId) {
        this.hammerGetKongfuId = hammerGetKongfuId;
    }

    public int getDeliverGetKongfuBound() {
        return deliverGetKongfuBound;
    }

    public void setDeliverGetKongfuBound(int deliverGetKongfuBound) {
        this.deliverGetKongfuBound = deliverGetKongfuBound;
    }

    public String getDeliverGetKongfuType() {
        return deliverGetKongfuType;
    }

    public void setDeliverGetKongfuType(String deliverGetKongfuType) {
        this.deliverGetKongfuType = deliverGetKongfuType;
    }

    public int getDeliverGetKongfuId() {
        return deliverGetKongfuId;
    }

    public void setDeliverGetKongfuId(int deliverGetKongfuId) {
        this.deliverGetKongfuId = deliverGetKongfuId;
    }

    public int getShoppingGetKongfuBound() {
        return shoppingGetKongfuBound;
    }

    public void setShoppingGetKongfuBound(int shoppingGetKongfuBound) {
        this.shoppingGetKongfuBound = shoppingGetKongfuBound;
    }

    public String getShoppingGetKongfuType() {
        return shoppingGetKongfuType;
    }

    public void setShoppingGetKongfuType(String shoppingGetKongfuType) {
        this.shoppingGetKongfuType = shoppingGetKongfuType;
    }

    public int getShoppingGetKongfuId() {
        return shoppingGetKongfuId;
    }

    public void setShoppingGetKongfuId(int shoppingGetKongfuId) {
        this.shoppingGetKongfuId = shoppingGetKongfuId;
    }

    public int getGambleWinGetKongfuBound() {
        return gambleWinGetKongfuBound;
    }

    public void setGambleWinGetKongfuBound(int gambleWinGetKongfuBound) {
        this.gambleWinGetKongfuBound = gambleWinGetKongfuBound;
    }

    public String getGambleWinGetKongfuType() {
        return gambleWinGetKongfuType;
    }

    public void setGambleWinGetKongfuType(String gambleWinGetKongfuType) {
        this.gambleWinGetKongfuType = gambleWinGetKongfuType;
    }

    public int getGambleWinGetKongfuId() {
        return gambleWinGetKongfuId;
    }

    public void setGambleWinGetKongfuId(int gambleWinGetKongfuId) {
        this.gambleWinGetKongfuId = gambleWinGetKongfuId;
    }

    public int getGambleLoseGetKongfuBound() {
        return gambleLoseGetKongfuBound;
    }

    public void setGambleLoseGetKongfuBound(int gambleLoseGetKongfuBound) {
        this.gambleLoseGetKongfuBound = gambleLoseGetKongfuBound;
    }

    /**
     * The getter and setter for this field keep its lowercase-k spelling, unlike the other kongfu
     * type accessors, so code that works on each activity in turn has to use this name for the
     * gamble lose case.
     */
    public String getGambleLoseGetkongfuType() {
        return gambleLoseGetkongfuType;
    }

    public void setGambleLoseGetkongfuType(String gambleLoseGetkongfuType) {
        this.gambleLoseGetkongfuType = gambleLoseGetkongfuType;
    }

    public int getGambleLoseGetKongfuId() {
        return gambleLoseGetKongfuId;
    }

    public void setGambleLoseGetKongfuId(int gambleLoseGetKongfuId) {
        this.gambleLoseGetKongfuId = gambleLoseGetKongfuId;
    }

    public int getMiningGetKongfuBound() {
        return miningGetKongfuBound;
    }

    public void setMiningGetKongfuBound(int miningGetKongfuBound) {
        this.miningGetKongfuBound = miningGetKongfuBound;
    }

    public String getMiningGetKongfuType() {
        return miningGetKongfuType;
    }

    public void setMiningGetKongfuType(String miningGetKongfuType) {
        this.miningGetKongfuType = miningGetKongfuType;
    }

    public int getMiningGetKongfuId() {
        return miningGetKongfuId;
    }

    public void setMiningGetKongfuId(int miningGetKongfuId) {
        this.miningGetKongfuId = miningGetKongfuId;
    }

    /**
     * The title accessors come in pairs per activity, bound and then id. They follow the same
     * one-field read or write pattern as the count and kongfu accessors.
     */
    public int getCleanGetTitleBound() {
        return cleanGetTitleBound;
    }

    public void setCleanGetTitleBound(int cleanGetTitleBound) {
        this.cleanGetTitleBound = cleanGetTitleBound;
    }

    public int getCleanGetTitleId() {
        return cleanGetTitleId;
    }

    public void setCleanGetTitleId(int cleanGetTitleId) {
        this.cleanGetTitleId = cleanGetTitleId;
    }

    public int getHammerGetTitleBound() {
        return hammerGetTitleBound;
    }

    public void setHammerGetTitleBound(int hammerGetTitleBound) {
        this.hammerGetTitleBound = hammerGetTitleBound;
    }

    public int getHammerGetTitleId() {
        return hammerGetTitleId;
    }

    public void setHammerGetTitleId(int hammerGetTitleId) {
        this.hammerGetTitleId = hammerGetTitleId;
    }

    public int getDeliverGetTitleBound() {
        return deliverGetTitleBound;
    }

    public void setDeliverGetTitleBound(int deliverGetTitleBound) {
        this.deliverGetTitleBound = deliverGetTitleBound;
    }

    public int getDeliverGetTitleId() {
        return deliverGetTitleId;
    }

    public void setDeliverGetTitleId(int deliverGetTitleId) {
        this.deliverGetTitleId = deliverGetTitleId;
    }

    public int getShoppingGetTitleBound() {
        return shoppingGetTitleBound;
    }

    public void setShoppingGetTitleBound(int shoppingGetTitleBound) {
        this.shoppingGetTitleBound = shoppingGetTitleBound;
    }

    public int getShoppingGetTitleId() {
        return shoppingGetTitleId;
    }

    public void setShoppingGetTitleId(int shoppingGetTitleId) {
        this.shoppingGetTitleId = shoppingGetTitleId;
    }

    public int getGambleWinGetTitleBound() {
        return gambleWinGetTitleBound;
    }

    public void setGambleWinGetTitleBound(int gambleWinGetTitleBound) {
        this.gambleWinGetTitleBound = gambleWinGetTitleBound;
    }

    public int getGambleWinGetTitleId() {
        return gambleWinGetTitleId;
    }

    public void setGambleWinGetTitleId(int gambleWinGetTitleId) {
        this.gambleWinGetTitleId = gambleWinGetTitleId;
    }

    public int getGambleLoseGetTitleBound() {
        return gambleLoseGetTitleBound;
    }

    public void setGambleLoseGetTitleBound(int gambleLoseGetTitleBound) {
        this.gambleLoseGetTitleBound = gambleLoseGetTitleBound;
    }

    public int getGambleLoseGetTitleId() {
        return gambleLoseGetTitleId;
    }

    public void setGambleLoseGetTitleId(int gambleLoseGetTitleId) {
        this.gambleLoseGetTitleId = gambleLoseGetTitleId;
    }

    /**
     * The mining title pair is the last column pair in the table and the last pair in every
     * constructor's order.
     */
    public int getMiningGetTitleBound() {
        return miningGetTitleBound;
    }

    public void setMiningGetTitleBound(int miningGetTitleBound) {
        this.miningGetTitleBound = miningGetTitleBound;
    }

    public int getMiningGetTitleId() {
        return miningGetTitleId;
    }

    /**
     * Final setter. Like the others it changes only the in-memory object, not the stored row.
     */
    public void setMiningGetTitleId(int miningGetTitleId) {
        this.miningGetTitleId = miningGetTitleId;
    }

    /**
     * Builds a single-line "name=value" list joined by ", ", starting with id and then following
     * the field order. For an unsaved object with cleanCount 3 and no other values set, the output
     * begins "id=0, cleanCount=3, hammerCount=0" and continues in that pattern.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // id comes first because it is the only value that tells apart two rows whose other 42
        // values are equal. An object that has not been saved shows id=0 here.
        sb.append("id=").append(id);
        sb.append(", ").append("cleanCount=").append(cleanCount);
        sb.append(", ").append("hammerCount=").append(hammerCount);
        sb.append(", ").append("deliverCount=").append(deliverCount);
        sb.append(", ").append("shoppingCount=").append(shoppingCount);
        sb.append(", ").append("gambleWinCount=").append(gambleWinCount);
        sb.append(", ").append("gambleLoseCount=").append(gambleLoseCount);
        sb.append(", ").append("miningCount=").append(miningCount);
        sb.append(", ").append("cleanGetKongfuBound=").append(cleanGetKongfuBound);
        // StringBuilder.append writes a null String as the text "null", so an unset type shows as
        // "cleanGetKongfuType=null" rather than throwing an exception.
        sb.append(", ").append("cleanGetKongfuType=").append(cleanGetKongfuType);
        sb.append(", ").append("cleanGetKongfuId=").append(cleanGetKongfuId);
        sb.append(", ").append("hammerGetKongfuBound=").append(hammerGetKongfuBound);
        sb.append(", ").append("hammerGetKongfuType=").append(hammerGetKongfuType);
        sb.append(", ").append("hammerGetKongfuId=").append(hammerGetKongfuId);
        sb.append(", ").append("deliverGetKongfuBound=").append(deliverGetKongfuBound);
        sb.append(", ").append("deliverGetKongfuType=").append(deliverGetKongfuType);
        sb.append(", ").append("deliverGetKongfuId=").append(deliverGetKongfuId);
        sb.append(", ").append("shoppingGetKongfuBound=").append(shoppingGetKongfuBound);
        sb.append(", ").append("shoppingGetKongfuType=").append(shoppingGetKongfuType);
        sb.append(", ").append("shoppingGetKongfuId=").append(shoppingGetKongfuId);
        sb.append(", ").append("gambleWinGetKongfuBound=").append(gambleWinGetKongfuBound);
        sb.append(", ").append("gambleWinGetKongfuType=").append(gambleWinGetKongfuType);
        sb.append(", ").append("gambleWinGetKongfuId=").append(gambleWinGetKongfuId);
        sb.append(", ").append("gambleLoseGetKongfuBound=").append(gambleLoseGetKongfuBound);
        // The label keeps the field's lowercase-k spelling, so text searches of the log output
        // have to use that exact spelling for this entry.
        sb.append(", ").append("gambleLoseGetkongfuType=").append(gambleLoseGetkongfuType);
        sb.append(", ").append("gambleLoseGetKongfuId=").append(gambleLoseGetKongfuId);
        sb.append(", ").append("miningGetKongfuBound=").append(miningGetKongfuBound);
        sb.append(", ").append("miningGetKongfuType=").append(miningGetKongfuType);
        sb.append(", ").append("miningGetKongfuId=").append(miningGetKongfuId);
        sb.append(", ").append("cleanGetTitleBound=").append(cleanGetTitleBound);
        sb.append(", ").append("cleanGetTitleId=").append(cleanGetTitleId);
        sb.append(", ").append("hammerGetTitleBound=").append(hammerGetTitleBound);
        sb.append(", ").append("hammerGetTitleId=").append(hammerGetTitleId);
        sb.append(", ").append("deliverGetTitleBound=").append(deliverGetTitleBound);
        sb.append(", ").append("deliverGetTitleId=").append(deliverGetTitleId);
        sb.append(", ").append("shoppingGetTitleBound=").append(shoppingGetTitleBound);
        sb.append(", ").append("shoppingGetTitleId=").append(shoppingGetTitleId);
        sb.append(", ").append("gambleWinGetTitleBound=").append(gambleWinGetTitleBound);
        sb.append(", ").append("gambleWinGetTitleId=").append(gambleWinGetTitleId);
        sb.append(", ").append("gambleLoseGetTitleBound=").append(gambleLoseGetTitleBound);
        sb.append(", ").append("gambleLoseGetTitleId=").append(gambleLoseGetTitleId);
        sb.append(", ").append("miningGetTitleBound=").append(miningGetTitleBound);
        sb.append(", ").append("miningGetTitleId=").append(miningGetTitleId);
        // Returns the joined text, which has no trailing separator because each separator is
        // written before its entry rather than after it.
        return sb.toString();
    }
}
