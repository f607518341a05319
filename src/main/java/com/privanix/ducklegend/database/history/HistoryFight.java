/*
 * Maps one row of the history_fight table through ORMLite annotations. Each row holds seven fight
 * tallies (total, win, lose, escape, hurt, round, endless). For five of those tallies it also
 * holds a kongfu group of bound, type and id, and a title pair of bound and id. Instances come
 * from three constructors: the empty one for ORMLite, a positional one that sets every column
 * except the generated id, and a copy constructor that reads another instance through its getters.
 * Plain getters and setters expose each column except id with no checks, and toString renders
 * every field, id included, as one comma-separated name=value line.
 */
package com.privanix.ducklegend.database.history;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The table name is fixed here and every field below names its column explicitly. Renaming a Java
 * field therefore leaves the schema unchanged, while editing a columnName string points that field
 * at a different column in existing databases.
 */
@DatabaseTable(tableName = "history_fight")
public class HistoryFight {
    /**
     * The database generates this value on insert; an unsaved instance carries the int default of
     * 0. No constructor or setter in this class assigns it, and the copy constructor leaves it at
     * 0, so it only gets a real value when ORMLite creates or loads the row.
     */
    @DatabaseField(columnName = "history_fight_id", generatedId = true)
    int id;

    /**
     * Seven plain int tallies follow, with no bounds kept here. Setters accept any value,
     * including negatives, and nothing ties totalCount to the sum of winCount, loseCount and
     * escapeCount.
     */
    @DatabaseField(columnName = "history_fight_totalcount")
    int totalCount;
    @DatabaseField(columnName = "history_fight_wincount")
    int winCount;
    @DatabaseField(columnName = "history_fight_losecount")
    int loseCount;
    @DatabaseField(columnName = "history_fight_escapecount")
    int escapeCount;
    @DatabaseField(columnName = "history_fight_hurtcount")
    int hurtCount;
    @DatabaseField(columnName = "history_fight_roundcount")
    int roundCount;
    @DatabaseField(columnName = "history_fight_endlesscount")
    int endlessCount;
    /**
     * From here each of the five tallies total, win, lose, escape and hurt gets three columns
     * whose names join the tally with getkongfu plus bound, type or id. Type is the only String in
     * each group, so it is the only member that can be null.
     */
    @DatabaseField(columnName = "history_fight_totalcount_getkongfubound")
    int totalCountGetKongfuBound;
    @DatabaseField(columnName = "history_fight_totalcount_getkongfutype")
    String totalCountGetKongfuType;
    @DatabaseField(columnName = "history_fight_totalcount_getkongfuid")
    int totalCountGetKongfuId;
    @DatabaseField(columnName = "history_fight_wincount_getkongfubound")
    int winCountGetKongfuBound;
    @DatabaseField(columnName = "history_fight_wincount_getkongfutype")
    String winCountGetKongfuType;
    @DatabaseField(columnName = "history_fight_wincount_getkongfuid")
    int winCountGetKongfuId;
    @DatabaseField(columnName = "history_fight_losecount_getkongfubound")
    int loseCountGetKongfuBound;
    @DatabaseField(columnName = "history_fight_losecount_getkongfutype")
    String loseCountGetKongfuType;
    @DatabaseField(columnName = "history_fight_losecount_getkongfuid")
    int loseCountGetKongfuId;
    @DatabaseField(columnName = "history_fight_escapecount_getkongfubound")
    int escapeCountGetKongfuBound;
    @DatabaseField(columnName = "history_fight_escapecount_getkongfutype")
    String escapeCountGetKongfuType;
    @DatabaseField(columnName = "history_fight_escapecount_getkongfuid")
    int escapeCountGetKongfuId;
    @DatabaseField(columnName = "history_fight_hurtcount_getkongfubound")
    int hurtCountGetKongfuBound;
    @DatabaseField(columnName = "history_fight_hurtcount_getkongfutype")
    String hurtCountGetKongfuType;
    @DatabaseField(columnName = "history_fight_hurtcount_getkongfuid")
    int hurtCountGetKongfuId;
    /**
     * A second family gives the same five tallies a pair of columns, bound and id, with no type
     * column. That makes ten fields here against the fifteen of the kongfu family.
     */
    @DatabaseField(columnName = "history_fight_totalcount_gettitlebound")
    int totalCountGetTitleBound;
    @DatabaseField(columnName = "history_fight_totalcount_gettitleid")
    int totalCountGetTitleId;
    /**
     * The Java name is spelled Titile while its column, constructor parameter and sibling fields
     * use Title. The table stores the column name, so the spelling matters only to Java callers,
     * who must use getWinCountGetTitileBound and setWinCountGetTitileBound.
     */
    @DatabaseField(columnName = "history_fight_wincount_gettitlebound")
    int winCountGetTitileBound;
    @DatabaseField(columnName = "history_fight_wincount_gettitleid")
    int winCountGetTitleId;
    @DatabaseField(columnName = "history_fight_losecount_gettitlebound")
    int loseCountGetTitleBound;
    @DatabaseField(columnName = "history_fight_losecount_gettitleid")
    int loseCountGetTitleId;
    @DatabaseField(columnName = "history_fight_escapecount_gettitlebound")
    int escapeCountGetTitleBound;
    @DatabaseField(columnName = "history_fight_escapecount_gettitleid")
    int escapeCountGetTitleId;
    @DatabaseField(columnName = "history_fight_hurtcount_gettitlebound")
    int hurtCountGetTitleBound;
    @DatabaseField(columnName = "history_fight_hurtcount_gettitleid")
    int hurtCountGetTitleId;

    public HistoryFight(){
        // ormlite core要求必须有一个无参构造函数
    }

    /**
     * Sets all 32 non-id columns positionally, in the same order as the field declarations, and
     * leaves id at 0 until the row is created. Because 27 parameters are int and 5 are String,
     * swapping two neighbours of the same type still compiles and quietly stores values in the
     * wrong columns. Check the order against the fields whenever a column is added.
     */
    public HistoryFight(int totalCount, int winCount, int loseCount, int escapeCount, int hurtCount, int roundCount, int endlessCount, int totalCountGetKongfuBound, String totalCountGetKongfuType, int totalCountGetKongfuId, int winCountGetKongfuBound, String winCountGetKongfuType, int winCountGetKongfuId, int loseCountGetKongfuBound, String loseCountGetKongfuType, int loseCountGetKongfuId, int escapeCountGetKongfuBound, String escapeCountGetKongfuType, int escapeCountGetKongfuId, int hurtCountGetKongfuBound, String hurtCountGetKongfuType, int hurtCountGetKongfuId, int totalCountGetTitleBound, int totalCountGetTitleId, int winCountGetTitleBound, int winCountGetTitleId, int loseCountGetTitleBound, int loseCountGetTitleId, int escapeCountGetTitleBound, int escapeCountGetTitleId, int hurtCountGetTitleBound, int hurtCountGetTitleId) {
        this.totalCount = totalCount;
        this.winCount = winCount;
        this.loseCount = loseCount;
        this.escapeCount = escapeCount;
        this.hurtCount = hurtCount;
        this.roundCount = roundCount;
        this.endlessCount = endlessCount;
        this.totalCountGetKongfuBound = totalCountGetKongfuBound;
        this.totalCountGetKongfuType = totalCountGetKongfuType;
        this.totalCountGetKongfuId = totalCountGetKongfuId;
        this.winCountGetKongfuBound = winCountGetKongfuBound;
        this.winCountGetKongfuType = winCountGetKongfuType;
        this.winCountGetKongfuId = winCountGetKongfuId;
        this.loseCountGetKongfuBound = loseCountGetKongfuBound;
        this.loseCountGetKongfuType = loseCountGetKongfuType;
        this.loseCountGetKongfuId = loseCountGetKongfuId;
        this.escapeCountGetKongfuBound = escapeCountGetKongfuBound;
        this.escapeCountGetKongfuType = escapeCountGetKongfuType;
        this.escapeCountGetKongfuId = escapeCountGetKongfuId;
        this.hurtCountGetKongfuBound = hurtCountGetKongfuBound;
        this.hurtCountGetKongfuType = hurtCountGetKongfuType;
        this.hurtCountGetKongfuId = hurtCountGetKongfuId;
        this.totalCountGetTitleBound = totalCountGetTitleBound;
        this.totalCountGetTitleId = totalCountGetTitleId;
        // The parameter winCountGetTitleBound lands in the field spelled winCountGetTitileBound,
        // so a text search for one spelling will not find the other.
        this.winCountGetTitileBound = winCountGetTitleBound;
        this.winCountGetTitleId = winCountGetTitleId;
        this.loseCountGetTitleBound = loseCountGetTitleBound;
        this.loseCountGetTitleId = loseCountGetTitleId;
        this.escapeCountGetTitleBound = escapeCountGetTitleBound;
        this.escapeCountGetTitleId = escapeCountGetTitleId;
        this.hurtCountGetTitleBound = hurtCountGetTitleBound;
        this.hurtCountGetTitleId = hurtCountGetTitleId;
    }

    /**
     * Copies every column except id through the source's getters, so the new object starts with id
     * 0 and is not tied to the source's row. The String fields share references with the source,
     * and since String is immutable, later setters on either object do not affect the other. A
     * null argument throws NullPointerException at the first getter call.
     */
    public HistoryFight(HistoryFight mHistoryFight){
        this.totalCount = mHistoryFight.getTotalCount();
        this.winCount = mHistoryFight.getWinCount();
        this.loseCount = mHistoryFight.getLoseCount();
        this.escapeCount = mHistoryFight.getEscapeCount();
        this.hurtCount = mHistoryFight.getHurtCount();
        this.roundCount = mHistoryFight.getRoundCount();
        this.endlessCount = mHistoryFight.getEndlessCount();
        this.totalCountGetKongfuBound = mHistoryFight.getTotalCountGetKongfuBound();
        this.totalCountGetKongfuType = mHistoryFight.getTotalCountGetKongfuType();
        this.totalCountGetKongfuId = mHistoryFight.getTotalCountGetKongfuId();
        this.winCountGetKongfuBound = mHistoryFight.getWinCountGetKongfuBound();
        this.winCountGetKongfuType = mHistoryFight.getWinCountGetKongfuType();
        this.winCountGetKongfuId = mHistoryFight.getWinCountGetKongfuId();
        this.loseCountGetKongfuBound = mHistoryFight.getLoseCountGetKongfuBound();
        this.loseCountGetKongfuType = mHistoryFight.getLoseCountGetKongfuType();
        this.loseCountGetKongfuId = mHistoryFight.getLoseCountGetKongfuId();
        this.escapeCountGetKongfuBound = mHistoryFight.getEscapeCountGetKongfuBound();
        this.escapeCountGetKongfuType = mHistoryFight.getEscapeCountGetKongfuType();
        this.escapeCountGetKongfuId = mHistoryFight.getEscapeCountGetKongfuId();
        this.hurtCountGetKongfuBound = mHistoryFight.getHurtCountGetKongfuBound();
        this.hurtCountGetKongfuType = mHistoryFight.getHurtCountGetKongfuType();
        this.hurtCountGetKongfuId = mHistoryFight.getHurtCountGetKongfuId();
        this.totalCountGetTitleBound = mHistoryFight.getTotalCountGetTitleBound();
        this.totalCountGetTitleId = mHistoryFight.getTotalCountGetTitleId();
        // Reads through the Titile-spelled getter, which is the only accessor pair this field has.
        this.winCountGetTitileBound = mHistoryFight.getWinCountGetTitileBound();
        this.winCountGetTitleId = mHistoryFight.getWinCountGetTitleId();
        this.loseCountGetTitleBound = mHistoryFight.getLoseCountGetTitleBound();
        this.loseCountGetTitleId = mHistoryFight.getLoseCountGetTitleId();
        this.escapeCountGetTitleBound = mHistoryFight.getEscapeCountGetTitleBound();
        this.escapeCountGetTitleId = mHistoryFight.getEscapeCountGetTitleId();
        this.hurtCountGetTitleBound = mHistoryFight.getHurtCountGetTitleBound();
        this.hurtCountGetTitleId = mHistoryFight.getHurtCountGetTitleId();
    }

    /**
     * Each accessor below reads or writes one field directly, with no validation, no change
     * tracking and no database access. A value changed through a setter exists only in this object
     * until it is written back through ORMLite.
     */
    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getWinCount() {
        return winCount;
    }

    public void setWinCount(int winCount) {
        this.winCount = winCount;
    }

    public int getLoseCount() {
        return loseCount;
    }

    public void setLoseCount(int loseCount) {
        this.loseCount = loseCount;
    }

    public int getEscapeCount() {
        return escapeCount;
    }

    public void setEscapeCount(int escapeCount) {
        this.escapeCount = escapeCount;
    }

    public int getHurtCount() {
        return hurtCount;
    }

    public void setHurtCount(int hurtCount) {
        this.hurtCount = hurtCount;
    }

    public int getRoundCount() {
        return roundCount;
    }

    public void setRoundCount(int roundCount) {
        this.roundCount = roundCount;
    }

    public int getEndlessCount() {
        return endlessCount;
    }

    public void setEndlessCount(int endlessCount) {
        this.endlessCount = endlessCount;
    }

    /**
     * Kongfu accessors come in bound, type, id order for each tally. This matches the field layout
     * and the parameter order of the positional constructor.
     */
    public int getTotalCountGetKongfuBound() {
        return totalCountGetKongfuBound;
    }

    public void setTotalCountGetKongfuBound(int totalCountGetKongfuBound) {
        this.totalCountGetKongfuBound = totalCountGetKongfuBound;
    }

    /**
     * Can return null, for example on an object built with the empty constructor where no type was
     * ever set, or on a loaded row whose column is null.
     */
    public String getTotalCountGetKongfuType() {
        return totalCountGetKongfuType;
    }

    public void setTotalCountGetKongfuType(String totalCountGetKongfuType) {
        this.totalCountGetKongfuType = totalCountGetKongfuType;
    }

    public int getTotalCountGetKongfuId() {
        return totalCountGetKongfuId;
    }

    public void setTotalCountGetKongfuId(int totalCountGetKongfuId) {
        this.totalCountGetKongfuId = totalCountGetKongfuId;
    }

    public int getWinCountGetKongfuBound() {
        return winCountGetKongfuBound;
    }

    public void setWinCountGetKongfuBound(int winCountGetKongfuBound) {
        this.winCountGetKongfuBound = winCountGetKongfuBound;
    }

    public String getWinCountGetKongfuType() {
        return winCountGetKongfuType;
    }

    public void setWinCountGetKongfuType(String winCountGetKongfuType) {
        this.winCountGetKongfuType = winCountGetKongfuType;
    }

    public int getWinCountGetKongfuId() {
        return winCountGetKongfuId;
    }

    public void setWinCountGetKongfuId(int winCountGetKongfuId) {
        this.winCountGetKongfuId = winCountGetKongfuId;
    }

    public int getLoseCountGetKongfuBound() {
        return loseCountGetKongfuBound;
    }

    public void setLoseCountGetKongfuBound(int loseCountGetKongfuBound) {
        this.loseCountGetKongfuBound = loseCountGetKongfuBound;
    }

    public String getLoseCountGetKongfuType() {
        return loseCountGetKongfuType;
    }

    public void setLoseCountGetKongfuType(String loseCountGetKongfuType) {
        this.loseCountGetKongfuType = loseCountGetKongfuType;
    }

    public int getLoseCountGetKongfuId() {
        return loseCountGetKongfuId;
    }

    public void setLoseCountGetKongfuId(int loseCountGetKongfuId) {
        this.loseCountGetKongfuId = loseCountGetKongfuId;
    }

    public int getEscapeCountGetKongfuBound() {
        return escapeCountGetKongfuBound;
    }

    public void setEscapeCountGetKongfuBound(int escapeCountGetKongfuBound) {
        this.escapeCountGetKongfuBound = escapeCountGetKongfuBound;
    }

    public String getEscapeCountGetKongfuType() {
        return escapeCountGetKongfuType;
    }

    public void setEscapeCountGetKongfuType(String escapeCountGetKongfuType) {
        this.escapeCountGetKongfuType = escapeCountGetKongfuType;
    }

    public int getEscapeCountGetKongfuId() {
        return escapeCountGetKongfuId;
    }

    public void setEscapeCountGetKongfuId(int escapeCountGetKongfuId) {
        this.escapeCountGetKongfuId = escapeCountGetKongfuId;
    }

    public int getHurtCountGetKongfuBound() {
        return hurtCountGetKongfuBound;
    }

    public void setHurtCountGetKongfuBound(int hurtCountGetKongfuBound) {
        this.hurtCountGetKongfuBound = hurtCountGetKongfuBound;
    }

    public String getHurtCountGetKongfuType() {
        return hurtCountGetKongfuType;
    }

    public void setHurtCountGetKongfuType(String hurtCountGetKongfuType) {
        this.hurtCountGetKongfuType = hurtCountGetKongfuType;
    }

    public int getHurtCountGetKongfuId() {
        return hurtCountGetKongfuId;
    }

    public void setHurtCountGetKongfuId(int hurtCountGetKongfuId) {
        this.hurtCountGetKongfuId = hurtCountGetKongfuId;
    }

    /**
     * Title accessors pair a bound with an id for each tally and, unlike the kongfu accessors
     * above, have no type member.
     */
    public int getTotalCountGetTitleBound() {
        return totalCountGetTitleBound;
    }

    public void setTotalCountGetTitleBound(int totalCountGetTitleBound) {
        this.totalCountGetTitleBound = totalCountGetTitleBound;
    }

    public int getTotalCountGetTitleId() {
        return totalCountGetTitleId;
    }

    public void setTotalCountGetTitleId(int totalCountGetTitleId) {
        this.totalCountGetTitleId = totalCountGetTitleId;
    }

    /**
     * Both the getter and the setter keep the field's Titile spelling, so code that calls
     * getWinCountGetTitleBound will not compile.
     */
    public int getWinCountGetTitileBound() {
        return winCountGetTitileBound;
    }

    public void setWinCountGetTitileBound(int winCountGetTitileBound) {
        this.winCountGetTitileBound = winCountGetTitileBound;
    }

    public int getWinCountGetTitleId() {
        return winCountGetTitleId;
    }

    public void setWinCountGetTitleId(int winCountGetTitleId) {
        this.winCountGetTitleId = winCountGetTitleId;
    }

    public int getLoseCountGetTitleBound() {
        return loseCountGetTitleBound;
    }

    public void setLoseCountGetTitleBound(int loseCountGetTitleBound) {
        this.loseCountGetTitleBound = loseCountGetTitleBound;
    }

    public int getLoseCountGetTitleId() {
        return loseCountGetTitleId;
    }

    public void setLoseCountGetTitleId(int loseCountGetTitleId) {
        this.loseCountGetTitleId = loseCountGetTitleId;
    }

    public int getEscapeCountGetTitleBound() {
        return escapeCountGetTitleBound;
    }

    public void setEscapeCountGetTitleBound(int escapeCountGetTitleBound) {
        this.escapeCountGetTitleBound = escapeCountGetTitleBound;
    }

    public int getEscapeCountGetTitleId() {
        return escapeCountGetTitleId;
    }

    public void setEscapeCountGetTitleId(int escapeCountGetTitleId) {
        this.escapeCountGetTitleId = escapeCountGetTitleId;
    }

    public int getHurtCountGetTitleBound() {
        return hurtCountGetTitleBound;
    }

    public void setHurtCountGetTitleBound(int hurtCountGetTitleBound) {
        this.hurtCountGetTitleBound = hurtCountGetTitleBound;
    }

    /**
     * This is the last accessor; the id has no getter or setter in this class and appears only in
     * toString below.
     */
    public int getHurtCountGetTitleId() {
        return hurtCountGetTitleId;
    }

    public void setHurtCountGetTitleId(int hurtCountGetTitleId) {
        this.hurtCountGetTitleId = hurtCountGetTitleId;
    }

    /**
     * Builds a single line of name=value pairs in field declaration order, id first, separated by
     * a comma and a space. On an object from the empty constructor the output starts id=0,
     * totalCount=0, winCount=0 and shows totalCountGetKongfuType=null, because StringBuilder
     * appends the text null for a null String. A field added to the class will not appear here
     * until a matching append is added.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("id=").append(id);
        sb.append(", ").append("totalCount=").append(totalCount);
        sb.append(", ").append("winCount=").append(winCount);
        sb.append(", ").append("loseCount=").append(loseCount);
        sb.append(", ").append("escapeCount=").append(escapeCount);
        sb.append(", ").append("hurtCount=").append(hurtCount);
        sb.append(", ").append("roundCount=").append(roundCount);
        sb.append(", ").append("endlessCount=").append(endlessCount);
        sb.append(", ").append("totalCountGetKongfuBound=").append(totalCountGetKongfuBound);
        sb.append(", ").append("totalCountGetKongfuType=").append(totalCountGetKongfuType);
        sb.append(", ").append("totalCountGetKongfuId=").append(totalCountGetKongfuId);
        sb.append(", ").append("winCountGetKongfuBound=").append(winCountGetKongfuBound);
        sb.append(", ").append("winCountGetKongfuType=").append(winCountGetKongfuType);
        sb.append(", ").append("winCountGetKongfuId=").append(winCountGetKongfuId);
        sb.append(", ").append("loseCountGetKongfuBound=").append(loseCountGetKongfuBound);
        sb.append(", ").append("loseCountGetKongfuType=").append(loseCountGetKongfuType);
        sb.append(", ").append("loseCountGetKongfuId=").append(loseCountGetKongfuId);
        sb.append(", ").append("escapeCountGetKongfuBound=").append(escapeCountGetKongfuBound);
        sb.append(", ").append("escapeCountGetKongfuType=").append(escapeCountGetKongfuType);
        sb.append(", ").append("escapeCountGetKongfuId=").append(escapeCountGetKongfuId);
        sb.append(", ").append("hurtCountGetKongfuBound=").append(hurtCountGetKongfuBound);
        sb.append(", ").append("hurtCountGetKongfuType=").append(hurtCountGetKongfuType);
        sb.append(", ").append("hurtCountGetKongfuId=").append(hurtCountGetKongfuId);
        sb.append(", ").append("totalCountGetTitleBound=").append(totalCountGetTitleBound);
        sb.append(", ").append("totalCountGetTitleId=").append(totalCountGetTitleId);
        // The label uses the Titile spelling like the field, so this log entry reads differently
        // from its column name history_fight_wincount_gettitlebound.
        sb.append(", ").append("winCountGetTitileBound=").append(winCountGetTitileBound);
        sb.append(", ").append("winCountGetTitleId=").append(winCountGetTitleId);
        sb.append(", ").append("loseCountGetTitleBound=").append(loseCountGetTitleBound);
        sb.append(", ").append("loseCountGetTitleId=").append(loseCountGetTitleId);
        sb.append(", ").append("escapeCountGetTitleBound=").append(escapeCountGetTitleBound);
        sb.append(", ").append("escapeCountGetTitleId=").append(escapeCountGetTitleId);
        sb.append(", ").append("hurtCountGetTitleBound=").append(hurtCountGetTitleBound);
        sb.append(", ").append("hurtCountGetTitleId=").append(hurtCountGetTitleId);
        return sb.toString();
    }
}
