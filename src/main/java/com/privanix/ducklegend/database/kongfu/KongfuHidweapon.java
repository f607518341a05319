/*
 * Maps one row of the kongfu_hidweapon table to a plain object through ORMLite annotations. Each
 * row holds a hidden weapon's name, description, level cap, one power value, four stat increments
 * for each of ten levels, four minimum attribute requirements and nine progress texts. ORMLite
 * reads and writes the package-private fields by reflection, matching each one to the column named
 * in its annotation, so every columnName string must match the table exactly. Callers get
 * per-level stats through the four FromLevel lookups, which pick one of ten numbered columns by
 * level index and return 0 for any index outside 0 to 9. The remaining methods are plain accessors
 * plus a toString that lists every column.
 */
package com.privanix.ducklegend.database.kongfu;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 暗器
 */
@DatabaseTable(tableName="kongfu_hidweapon")
public class KongfuHidweapon {
    /**
     * The database assigns this key when a new row is created, and ORMLite then writes it back
     * into the object. Until then it holds Java's int default of 0. The class has no setter for
     * it, so getId is its only accessor here.
     */
    @DatabaseField(generatedId = true,columnName="kongfu_hidweapon_id")
    int id;
    /* 名字 */
    @DatabaseField(columnName="kongfu_hidweapon_name")
    String name;
    /* 描述 */
    @DatabaseField(columnName="kongfu_hidweapon_describe")
    String describe;
    /* 最大等级 */
    @DatabaseField(columnName="kongfu_hidweapon_maxlevel")
    int maxLevel;
    /**
     * A single value for the whole weapon, not split by level like the increment columns that
     * follow. No method in this class derives anything from it; it is only stored, read back and
     * printed.
     */
    @DatabaseField(columnName="kongfu_hidweapon_powervaluedec")
    int powerValueDec;
    /**
     * First of ten attack columns, suffixed Lv0 through Lv9. The suffix is the level index that
     * getAttackFromLevel accepts, so level 0 reads this column and level 9 reads attackIncLv9.
     * Supporting an eleventh level would need a new column, a field, an accessor pair, a toString
     * entry and a new case in the matching lookup.
     */
    @DatabaseField(columnName="kongfu_hidweapon_attackinc_lv0")
    int attackIncLv0;
    @DatabaseField(columnName="kongfu_hidweapon_attackinc_lv1")
    int attackIncLv1;
    @DatabaseField(columnName="kongfu_hidweapon_attackinc_lv2")
    int attackIncLv2;
    @DatabaseField(columnName="kongfu_hidweapon_attackinc_lv3")
    int attackIncLv3;
    @DatabaseField(columnName="kongfu_hidweapon_attackinc_lv4")
    int attackIncLv4;
    @DatabaseField(columnName="kongfu_hidweapon_attackinc_lv5")
    int attackIncLv5;
    @DatabaseField(columnName="kongfu_hidweapon_attackinc_lv6")
    int attackIncLv6;
    @DatabaseField(columnName="kongfu_hidweapon_attackinc_lv7")
    int attackIncLv7;
    @DatabaseField(columnName="kongfu_hidweapon_attackinc_lv8")
    int attackIncLv8;
    @DatabaseField(columnName="kongfu_hidweapon_attackinc_lv9")
    int attackIncLv9;
    /**
     * Ten defense columns indexed the same way as the attack block and read by
     * getDefenseFromLevel. The lookup returns the stored value as is, with no summing across lower
     * levels, so each column must already hold the full figure meant for its level.
     */
    @DatabaseField(columnName="kongfu_hidweapon_defenseinc_lv0")
    int defenseIncLv0;
    @DatabaseField(columnName="kongfu_hidweapon_defenseinc_lv1")
    int defenseIncLv1;
    @DatabaseField(columnName="kongfu_hidweapon_defenseinc_lv2")
    int defenseIncLv2;
    @DatabaseField(columnName="kongfu_hidweapon_defenseinc_lv3")
    int defenseIncLv3;
    @DatabaseField(columnName="kongfu_hidweapon_defenseinc_lv4")
    int defenseIncLv4;
    @DatabaseField(columnName="kongfu_hidweapon_defenseinc_lv5")
    int defenseIncLv5;
    @DatabaseField(columnName="kongfu_hidweapon_defenseinc_lv6")
    int defenseIncLv6;
    @DatabaseField(columnName="kongfu_hidweapon_defenseinc_lv7")
    int defenseIncLv7;
    @DatabaseField(columnName="kongfu_hidweapon_defenseinc_lv8")
    int defenseIncLv8;
    @DatabaseField(columnName="kongfu_hidweapon_defenseinc_lv9")
    int defenseIncLv9;
    /**
     * Ten slide columns on the same 0 to 9 index, read by getSlideFromLevel. Keep the four blocks
     * the same length, because every lookup assumes exactly ten levels.
     */
    @DatabaseField(columnName="kongfu_hidweapon_slideinc_lv0")
    int slideIncLv0;
    @DatabaseField(columnName="kongfu_hidweapon_slideinc_lv1")
    int slideIncLv1;
    @DatabaseField(columnName="kongfu_hidweapon_slideinc_lv2")
    int slideIncLv2;
    @DatabaseField(columnName="kongfu_hidweapon_slideinc_lv3")
    int slideIncLv3;
    @DatabaseField(columnName="kongfu_hidweapon_slideinc_lv4")
    int slideIncLv4;
    @DatabaseField(columnName="kongfu_hidweapon_slideinc_lv5")
    int slideIncLv5;
    @DatabaseField(columnName="kongfu_hidweapon_slideinc_lv6")
    int slideIncLv6;
    @DatabaseField(columnName="kongfu_hidweapon_slideinc_lv7")
    int slideIncLv7;
    @DatabaseField(columnName="kongfu_hidweapon_slideinc_lv8")
    int slideIncLv8;
    @DatabaseField(columnName="kongfu_hidweapon_slideinc_lv9")
    int slideIncLv9;
    /**
     * Ten critical columns on the same 0 to 9 index, read by getCriticalFromLevel.
     */
    @DatabaseField(columnName="kongfu_hidweapon_criticalinc_lv0")
    int criticalIncLv0;
    @DatabaseField(columnName="kongfu_hidweapon_criticalinc_lv1")
    int criticalIncLv1;
    @DatabaseField(columnName="kongfu_hidweapon_criticalinc_lv2")
    int criticalIncLv2;
    @DatabaseField(columnName="kongfu_hidweapon_criticalinc_lv3")
    int criticalIncLv3;
    @DatabaseField(columnName="kongfu_hidweapon_criticalinc_lv4")
    int criticalIncLv4;
    @DatabaseField(columnName="kongfu_hidweapon_criticalinc_lv5")
    int criticalIncLv5;
    @DatabaseField(columnName="kongfu_hidweapon_criticalinc_lv6")
    int criticalIncLv6;
    @DatabaseField(columnName="kongfu_hidweapon_criticalinc_lv7")
    int criticalIncLv7;
    @DatabaseField(columnName="kongfu_hidweapon_criticalinc_lv8")
    int criticalIncLv8;
    @DatabaseField(columnName="kongfu_hidweapon_criticalinc_lv9")
    int criticalIncLv9;
    /** 修炼要求的最低属性 */
    @DatabaseField(columnName="kongfu_hidweapon_req_resistance")
    int reqResistance;    /** 忍耐力*/
    /**
     * Like reqResistance above, this is a minimum stored as a plain int. This class only stores it
     * and compares nothing against it. A value of 0 is indistinguishable from a column that was
     * never filled, because int fields default to 0.
     */
    @DatabaseField(columnName="kongfu_hidweapon_req_strength")
    int reqStrength;      /** 力量 */
    @DatabaseField(columnName="kongfu_hidweapon_req_agility")
    int reqAgility;        /** 敏捷 */
    @DatabaseField(columnName="kongfu_hidweapon_req_iq")
    int reqIq;                  /** 智力*/
    /* 进度文字描述 */
    @DatabaseField(columnName="kongfu_hidweapon_ready_text1")
    String readyText1;
    /**
     * The texts come in three groups of three, ready, process and result, each numbered 1 to 3.
     * Unlike the stat columns, there is no lookup by index, so callers must pick the field by
     * name. A NULL column arrives as a null String.
     */
    @DatabaseField(columnName="kongfu_hidweapon_ready_text2")
    String readyText2;
    @DatabaseField(columnName="kongfu_hidweapon_ready_text3")
    String readyText3;
    /**
     * The three process texts, which follow the same numbering as the ready texts above.
     */
    @DatabaseField(columnName="kongfu_hidweapon_process_text1")
    String processText1;
    @DatabaseField(columnName="kongfu_hidweapon_process_text2")
    String processText2;
    @DatabaseField(columnName="kongfu_hidweapon_process_text3")
    String processText3;
    /**
     * The three result texts, which close the set of nine. Like the other texts, these have no
     * length or null check when they are set.
     */
    @DatabaseField(columnName="kongfu_hidweapon_result_text1")
    String resultText1;
    @DatabaseField(columnName="kongfu_hidweapon_result_text2")
    String resultText2;
    @DatabaseField(columnName="kongfu_hidweapon_result_text3")
    String resultText3;

    /**
     * The id is only meaningful after the object has been created in, or loaded from, the table.
     * Before that it reads 0, which must not be used as a row key.
     */
    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        // One builder collects every column as name=value pairs joined by a comma and space, in
        // declaration order. With 59 entries, the result is long.
        StringBuilder sb = new StringBuilder();
        // The id goes first with no leading separator, and each later entry prepends ", ". That is
        // why only this line lacks the separator append.
        sb.append("id=").append(id);
        // StringBuilder.append prints a null String as the four letters null, so unset text fields
        // show up as name=null rather than throwing.
        sb.append(", ").append("name=").append(name);
        sb.append(", ").append("describe=").append(describe);
        sb.append(", ").append("maxLevel=").append(maxLevel);
        sb.append(", ").append("powerValueDec=").append(powerValueDec);
        sb.append(", ").append("attackIncLv0=").append(attackIncLv0);
        sb.append(", ").append("attackIncLv1=").append(attackIncLv1);
        sb.append(", ").append("attackIncLv2=").append(attackIncLv2);
        sb.append(", ").append("attackIncLv3=").append(attackIncLv3);
        sb.append(", ").append("attackIncLv4=").append(attackIncLv4);
        sb.append(", ").append("attackIncLv5=").append(attackIncLv5);
        sb.append(", ").append("attackIncLv6=").append(attackIncLv6);
        sb.append(", ").append("attackIncLv7=").append(attackIncLv7);
        sb.append(", ").append("attackIncLv8=").append(attackIncLv8);
        sb.append(", ").append("attackIncLv9=").append(attackIncLv9);
        sb.append(", ").append("defenseIncLv0=").append(defenseIncLv0);
        sb.append(", ").append("defenseIncLv1=").append(defenseIncLv1);
        sb.append(", ").append("defenseIncLv2=").append(defenseIncLv2);
        sb.append(", ").append("defenseIncLv3=").append(defenseIncLv3);
        sb.append(", ").append("defenseIncLv4=").append(defenseIncLv4);
        sb.append(", ").append("defenseIncLv5=").append(defenseIncLv5);
        sb.append(", ").append("defenseIncLv6=").append(defenseIncLv6);
        sb.append(", ").append("defenseIncLv7=").append(defenseIncLv7);
        sb.append(", ").append("defenseIncLv8=").append(defenseIncLv8);
        sb.append(", ").append("defenseIncLv9=").append(defenseIncLv9);
        sb.append(", ").append("slideIncLv0=").append(slideIncLv0);
        sb.append(", ").append("slideIncLv1=").append(slideIncLv1);
        sb.append(", ").append("slideIncLv2=").append(slideIncLv2);
        sb.append(", ").append("slideIncLv3=").append(slideIncLv3);
        sb.append(", ").append("slideIncLv4=").append(slideIncLv4);
        sb.append(", ").append("slideIncLv5=").append(slideIncLv5);
        sb.append(", ").append("slideIncLv6=").append(slideIncLv6);
        sb.append(", ").append("slideIncLv7=").append(slideIncLv7);
        sb.append(", ").append("slideIncLv8=").append(slideIncLv8);
        sb.append(", ").append("slideIncLv9=").append(slideIncLv9);
        sb.append(", ").append("criticalIncLv0=").append(criticalIncLv0);
        sb.append(", ").append("criticalIncLv1=").append(criticalIncLv1);
        sb.append(", ").append("criticalIncLv2=").append(criticalIncLv2);
        sb.append(", ").append("criticalIncLv3=").append(criticalIncLv3);
        sb.append(", ").append("criticalIncLv4=").append(criticalIncLv4);
        sb.append(", ").append("criticalIncLv5=").append(criticalIncLv5);
        sb.append(", ").append("criticalIncLv6=").append(criticalIncLv6);
        sb.append(", ").append("criticalIncLv7=").append(criticalIncLv7);
        sb.append(", ").append("criticalIncLv8=").append(criticalIncLv8);
        sb.append(", ").append("criticalIncLv9=").append(criticalIncLv9);
        // The requirement columns are printed after all four level blocks, matching their place in
        // the field order.
        sb.append(", ").append("reqResistance=").append(reqResistance);
        sb.append(", ").append("reqStrength=").append(reqStrength);
        sb.append(", ").append("reqAgility=").append(reqAgility);
        sb.append(", ").append("reqIq=").append(reqIq);
        // The nine texts are printed last. Any of them may be long, so the whole string can be
        // large for a single row.
        sb.append(", ").append("readyText1=").append(readyText1);
        sb.append(", ").append("readyText2=").append(readyText2);
        sb.append(", ").append("readyText3=").append(readyText3);
        sb.append(", ").append("processText1=").append(processText1);
        sb.append(", ").append("processText2=").append(processText2);
        sb.append(", ").append("processText3=").append(processText3);
        sb.append(", ").append("resultText1=").append(resultText1);
        sb.append(", ").append("resultText2=").append(resultText2);
        sb.append(", ").append("resultText3=").append(resultText3);
        return sb.toString();
    }

    /**
     * Returns null if the column is NULL or the object was built without loading a row.
     */
    public String getName() {
        return name;
    }

    /**
     * Changes only this object in memory. The table row changes only if the object is later
     * written back through ORMLite.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    /**
     * Any int is accepted, including negative values and values above 9. The lookup methods never
     * read maxLevel and always cap themselves at index 9.
     */
    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public int getPowerValueDec() {
        return powerValueDec;
    }

    /**
     * There is no range check here; the value is stored exactly as given.
     */
    public void setPowerValueDec(int powerValueDec) {
        this.powerValueDec = powerValueDec;
    }

    public int getAttackIncLv0() {
        return attackIncLv0;
    }

    /**
     * All forty per-level setters, like this one, store the value without validation. A negative
     * increment is kept as is and is returned unchanged by the matching lookup.
     */
    public void setAttackIncLv0(int attackIncLv0) {
        this.attackIncLv0 = attackIncLv0;
    }

    public int getAttackIncLv1() {
        return attackIncLv1;
    }

    public void setAttackIncLv1(int attackIncLv1) {
        this.attackIncLv1 = attackIncLv1;
    }

    public int getAttackIncLv2() {
        return attackIncLv2;
    }

    public void setAttackIncLv2(int attackIncLv2) {
        this.attackIncLv2 = attackIncLv2;
    }

    public int getAttackIncLv3() {
        return attackIncLv3;
    }

    public void setAttackIncLv3(int attackIncLv3) {
        this.attackIncLv3 = attackIncLv3;
    }

    public int getAttackIncLv4() {
        return attackIncLv4;
    }

    public void setAttackIncLv4(int attackIncLv4) {
        this.attackIncLv4 = attackIncLv4;
    }

    public int getAttackIncLv5() {
        return attackIncLv5;
    }

    public void setAttackIncLv5(int attackIncLv5) {
        this.attackIncLv5 = attackIncLv5;
    }

    public int getAttackIncLv6() {
        return attackIncLv6;
    }

    public void setAttackIncLv6(int attackIncLv6) {
        this.attackIncLv6 = attackIncLv6;
    }

    public int getAttackIncLv7() {
        return attackIncLv7;
    }

    public void setAttackIncLv7(int attackIncLv7) {
        this.attackIncLv7 = attackIncLv7;
    }

    public int getAttackIncLv8() {
        return attackIncLv8;
    }

    public void setAttackIncLv8(int attackIncLv8) {
        this.attackIncLv8 = attackIncLv8;
    }

    public int getAttackIncLv9() {
        return attackIncLv9;
    }

    public void setAttackIncLv9(int attackIncLv9) {
        this.attackIncLv9 = attackIncLv9;
    }

    /**
     * Defense accessors mirror the attack ones one for one. The lookup methods call these getters
     * rather than reading the fields directly.
     */
    public int getDefenseIncLv0() {
        return defenseIncLv0;
    }

    public void setDefenseIncLv0(int defenseIncLv0) {
        this.defenseIncLv0 = defenseIncLv0;
    }

    public int getDefenseIncLv1() {
        return defenseIncLv1;
    }

    public void setDefenseIncLv1(int defenseIncLv1) {
        this.defenseIncLv1 = defenseIncLv1;
    }

    public int getDefenseIncLv2() {
        return defenseIncLv2;
    }

    public void setDefenseIncLv2(int defenseIncLv2) {
        this.defenseIncLv2 = defenseIncLv2;
    }

    public int getDefenseIncLv3() {
        return defenseIncLv3;
    }

    public void setDefenseIncLv3(int defenseIncLv3) {
        this.defenseIncLv3 = defenseIncLv3;
    }

    public int getDefenseIncLv4() {
        return defenseIncLv4;
    }

    public void setDefenseIncLv4(int defenseIncLv4) {
        this.defenseIncLv4 = defenseIncLv4;
    }

    public int getDefenseIncLv5() {
        return defenseIncLv5;
    }

    public void setDefenseIncLv5(int defenseIncLv5) {
        this.defenseIncLv5 = defenseIncLv5;
    }

    public int getDefenseIncLv6() {
        return defenseIncLv6;
    }

    public void setDefenseIncLv6(int defenseIncLv6) {
        this.defenseIncLv6 = defenseIncLv6;
    }

    public int getDefenseIncLv7() {
        return defenseIncLv7;
    }

    public void setDefenseIncLv7(int defenseIncLv7) {
        this.defenseIncLv7 = defenseIncLv7;
    }

    public int getDefenseIncLv8() {
        return defenseIncLv8;
    }

    public void setDefenseIncLv8(int defenseIncLv8) {
        this.defenseIncLv8 = defenseIncLv8;
    }

    public int getDefenseIncLv9() {
        return defenseIncLv9;
    }

    public void setDefenseIncLv9(int defenseIncLv9) {
        this.defenseIncLv9 = defenseIncLv9;
    }

    public int getSlideIncLv0() {
        return slideIncLv0;
    }

    public void setSlideIncLv0(int slideIncLv0) {
        this.slideIncLv0 = slideIncLv0;
    }

    public int getSlideIncLv1() {
        return slideIncLv1;
    }

    public void setSlideIncLv1(int slideIncLv1) {
        this.slideIncLv1 = slideIncLv1;
    }

    public int getSlideIncLv2() {
        return slideIncLv2;
    }

    public void setSlideIncLv2(int slideIncLv2) {
        this.slideIncLv2 = slideIncLv2;
    }

    public int getSlideIncLv3() {
        return slideIncLv3;
    }

    public void setSlideIncLv3(int slideIncLv3) {
        this.slideIncLv3 = slideIncLv3;
    }

    public int getSlideIncLv4() {
        return slideIncLv4;
    }

    public void setSlideIncLv4(int slideIncLv4) {
        this.slideIncLv4 = slideIncLv4;
    }

    public int getSlideIncLv5() {
        return slideIncLv5;
    }

    public void setSlideIncLv5(int slideIncLv5) {
        this.slideIncLv5 = slideIncLv5;
    }

    public int getSlideIncLv6() {
        return slideIncLv6;
    }

    public void setSlideIncLv6(int slideIncLv6) {
        this.slideIncLv6 = slideIncLv6;
    }

    public int getSlideIncLv7() {
        return slideIncLv7;
    }

    public void setSlideIncLv7(int slideIncLv7) {
        this.slideIncLv7 = slideIncLv7;
    }

    public int getSlideIncLv8() {
        return slideIncLv8;
    }

    public void setSlideIncLv8(int slideIncLv8) {
        this.slideIncLv8 = slideIncLv8;
    }

    public int getSlideIncLv9() {
        return slideIncLv9;
    }

    public void setSlideIncLv9(int slideIncLv9) {
        this.slideIncLv9 = slideIncLv9;
    }

    public int getCriticalIncLv0() {
        return criticalIncLv0;
    }

    public void setCriticalIncLv0(int criticalIncLv0) {
        this.criticalIncLv0 = criticalIncLv0;
    }

    public int getCriticalIncLv1() {
        return criticalIncLv1;
    }

    public void setCriticalIncLv1(int criticalIncLv1) {
        this.criticalIncLv1 = criticalIncLv1;
    }

    public int getCriticalIncLv2() {
        return criticalIncLv2;
    }

    public void setCriticalIncLv2(int criticalIncLv2) {
        this.criticalIncLv2 = criticalIncLv2;
    }

    public int getCriticalIncLv3() {
        return criticalIncLv3;
    }

    public void setCriticalIncLv3(int criticalIncLv3) {
        this.criticalIncLv3 = criticalIncLv3;
    }

    public int getCriticalIncLv4() {
        return criticalIncLv4;
    }

    public void setCriticalIncLv4(int criticalIncLv4) {
        this.criticalIncLv4 = criticalIncLv4;
    }

    public int getCriticalIncLv5() {
        return criticalIncLv5;
    }

    public void setCriticalIncLv5(int criticalIncLv5) {
        this.criticalIncLv5 = criticalIncLv5;
    }

    public int getCriticalIncLv6() {
        return criticalIncLv6;
    }

    public void setCriticalIncLv6(int criticalIncLv6) {
        this.criticalIncLv6 = criticalIncLv6;
    }

    public int getCriticalIncLv7() {
        return criticalIncLv7;
    }

    public void setCriticalIncLv7(int criticalIncLv7) {
        this.criticalIncLv7 = criticalIncLv7;
    }

    public int getCriticalIncLv8() {
        return criticalIncLv8;
    }

    public void setCriticalIncLv8(int criticalIncLv8) {
        this.criticalIncLv8 = criticalIncLv8;
    }

    public int getCriticalIncLv9() {
        return criticalIncLv9;
    }

    public void setCriticalIncLv9(int criticalIncLv9) {
        this.criticalIncLv9 = criticalIncLv9;
    }

    /**
     * The four requirement getters return the raw minimum, which is 0 when the column was never
     * filled.
     */
    public int getReqResistance() {
        return reqResistance;
    }

    public void setReqResistance(int reqResistance) {
        this.reqResistance = reqResistance;
    }

    public int getReqStrength() {
        return reqStrength;
    }

    public void setReqStrength(int reqStrength) {
        this.reqStrength = reqStrength;
    }

    public int getReqAgility() {
        return reqAgility;
    }

    public void setReqAgility(int reqAgility) {
        this.reqAgility = reqAgility;
    }

    public int getReqIq() {
        return reqIq;
    }

    public void setReqIq(int reqIq) {
        this.reqIq = reqIq;
    }

    /**
     * The text getters return the stored String unchanged, possibly null. Callers that display it
     * must handle null themselves.
     */
    public String getReadyText1() {
        return readyText1;
    }

    public void setReadyText1(String readyText1) {
        this.readyText1 = readyText1;
    }

    public String getReadyText2() {
        return readyText2;
    }

    public void setReadyText2(String readyText2) {
        this.readyText2 = readyText2;
    }

    public String getReadyText3() {
        return readyText3;
    }

    public void setReadyText3(String readyText3) {
        this.readyText3 = readyText3;
    }

    public String getProcessText1() {
        return processText1;
    }

    public void setProcessText1(String processText1) {
        this.processText1 = processText1;
    }

    public String getProcessText2() {
        return processText2;
    }

    public void setProcessText2(String processText2) {
        this.processText2 = processText2;
    }

    public String getProcessText3() {
        return processText3;
    }

    public void setProcessText3(String processText3) {
        this.processText3 = processText3;
    }

    public String getResultText1() {
        return resultText1;
    }

    public void setResultText1(String resultText1) {
        this.resultText1 = resultText1;
    }

    public String getResultText2() {
        return resultText2;
    }

    public void setResultText2(String resultText2) {
        this.resultText2 = resultText2;
    }

    public String getResultText3() {
        return resultText3;
    }

    public void setResultText3(String resultText3) {
        this.resultText3 = resultText3;
    }

    /**
     * Returns the attack increment stored for a level index. The switch maps indices 0 to 9 onto
     * attackIncLv0 to attackIncLv9. For example, level 3 returns attackIncLv3, while level 10 or
     * -1 matches no case and returns 0. A stored 0 and an out-of-range level therefore look the
     * same to the caller.
     */
    public int getAttackFromLevel(int level) {
        // This initial 0 is the result for every level the switch does not match, because the
        // switch has no default branch.
        int attackInc = 0;
        // Each case ends in a break. Removing one would let control fall into the next case and
        // overwrite the value with the following level's column.
        switch (level) {
            case 0:
                attackInc = getAttackIncLv0();
                break;
            case 1:
                attackInc = getAttackIncLv1();
                break;
            case 2:
                attackInc = getAttackIncLv2();
                break;
            case 3:
                attackInc = getAttackIncLv3();
                break;
            case 4:
                attackInc = getAttackIncLv4();
                break;
            case 5:
                attackInc = getAttackIncLv5();
                break;
            case 6:
                attackInc = getAttackIncLv6();
                break;
            case 7:
                attackInc = getAttackIncLv7();
                break;
            case 8:
                attackInc = getAttackIncLv8();
                break;
            case 9:
                attackInc = getAttackIncLv9();
                break;
        }
        // Returns either the matched column or the initial 0. The method never throws for a bad
        // level.
        return attackInc;
    }
    /**
     * Returns the defense increment for a level index, using the same switch shape as
     * getAttackFromLevel. For example, level 5 returns defenseIncLv5, and level 12 returns 0.
     */
    public int getDefenseFromLevel(int level) {
        // The default result for levels outside 0 to 9.
        int defenseInc = 0;
        switch (level) {
            case 0:
                defenseInc = getDefenseIncLv0();
                break;
            case 1:
                defenseInc = getDefenseIncLv1();
                break;
            case 2:
                defenseInc = getDefenseIncLv2();
                break;
            case 3:
                defenseInc = getDefenseIncLv3();
                break;
            case 4:
                defenseInc = getDefenseIncLv4();
                break;
            case 5:
                defenseInc = getDefenseIncLv5();
                break;
            case 6:
                defenseInc = getDefenseIncLv6();
                break;
            case 7:
                defenseInc = getDefenseIncLv7();
                break;
            case 8:
                defenseInc = getDefenseIncLv8();
                break;
            case 9:
                defenseInc = getDefenseIncLv9();
                break;
        }
        // The level is never checked against maxLevel. A level between maxLevel and 9 still
        // returns that level's stored column.
        return defenseInc;
    }
    /**
     * Returns the slide increment for a level index. Level 0 returns slideIncLv0, and any index
     * the switch does not list returns 0.
     */
    public int getSlideFromLevel(int level) {
        // Holds 0 unless a case below replaces it.
        int slideInc = 0;
        switch (level) {
            case 0:
                slideInc = getSlideIncLv0();
                break;
            case 1:
                slideInc = getSlideIncLv1();
                break;
            case 2:
                slideInc = getSlideIncLv2();
                break;
            case 3:
                slideInc = getSlideIncLv3();
                break;
            case 4:
                slideInc = getSlideIncLv4();
                break;
            case 5:
                slideInc = getSlideIncLv5();
                break;
            case 6:
                slideInc = getSlideIncLv6();
                break;
            case 7:
                slideInc = getSlideIncLv7();
                break;
            case 8:
                slideInc = getSlideIncLv8();
                break;
            case 9:
                slideInc = getSlideIncLv9();
                break;
        }
        // Returns the chosen column or 0.
        return slideInc;
    }
    /**
     * Returns the critical increment for a level index, following the same pattern as the three
     * lookups above. Level 9 returns criticalIncLv9, and level 10 returns 0.
     */
    public int getCriticalFromLevel(int level) {
        // The fallback value for unmatched levels, including all negative indices.
        int criticalInc = 0;
        switch (level) {
            case 0:
                criticalInc = getCriticalIncLv0();
                break;
            case 1:
                criticalInc = getCriticalIncLv1();
                break;
            case 2:
                criticalInc = getCriticalIncLv2();
                break;
            case 3:
                criticalInc = getCriticalIncLv3();
                break;
            case 4:
                criticalInc = getCriticalIncLv4();
                break;
            case 5:
                criticalInc = getCriticalIncLv5();
                break;
            case 6:
                criticalInc = getCriticalIncLv6();
                break;
            case 7:
                criticalInc = getCriticalIncLv7();
                break;
            case 8:
                criticalInc = getCriticalIncLv8();
                break;
            case 9:
                criticalInc = getCriticalIncLv9();
                break;
        }
        // Returns the matched column or 0. Changing the number of levels means editing this switch
        // along with the other three lookups.
        return criticalInc;
    }
}
