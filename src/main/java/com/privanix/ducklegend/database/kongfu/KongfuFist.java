/*
 * Maps one row of the kongfu_fist table to a Java object through ORMLite annotations and exposes
 * each column through a getter and setter. A row holds a name, a description, a maximum level, a
 * power value and four required attribute values. It also holds four stat families (attack,
 * defense, slide, critical), each stored as ten separate columns for levels 0 through 9, and three
 * groups of three text strings. ORMLite builds an instance with the no-argument constructor and
 * fills the annotated fields from the row. Callers read per-level stats through the fixed getters
 * or through the four FromLevel methods, which switch on a level number to pick the matching
 * column, and toString flattens every field into one comma-separated line.
 */
package com.privanix.ducklegend.database.kongfu;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "kongfu_fist")
public class KongfuFist {

    private static final String KONGFU_NAME = "kongfu_fist_name";
    private static final String KONGFU_MAX_LEVEL = "kongfu_fist_maxlevel";
    private static final String KONGFU_POWER_VALUE_DEC = "kongfu_fist_powervaluedec";

    /**
     * Ten attack columns, one per level from lv0 to lv9. The suffix digit is the same number
     * getAttackFromLevel switches on, so level 0 reads the lv0 column, not level 1.
     */
    private static final String KONGFU_ATTACK_INC_LV0 = "kongfu_fist_attackinc_lv0";
    private static final String KONGFU_ATTACK_INC_LV1 = "kongfu_fist_attackinc_lv1";
    private static final String KONGFU_ATTACK_INC_LV2 = "kongfu_fist_attackinc_lv2";
    private static final String KONGFU_ATTACK_INC_LV3 = "kongfu_fist_attackinc_lv3";
    private static final String KONGFU_ATTACK_INC_LV4 = "kongfu_fist_attackinc_lv4";
    private static final String KONGFU_ATTACK_INC_LV5 = "kongfu_fist_attackinc_lv5";
    private static final String KONGFU_ATTACK_INC_LV6 = "kongfu_fist_attackinc_lv6";
    private static final String KONGFU_ATTACK_INC_LV7 = "kongfu_fist_attackinc_lv7";
    private static final String KONGFU_ATTACK_INC_LV8 = "kongfu_fist_attackinc_lv8";
    private static final String KONGFU_ATTACK_INC_LV9 = "kongfu_fist_attackinc_lv9";

    /**
     * Defense columns follow the same lv0 to lv9 layout and are read by getDefenseFromLevel.
     */
    private static final String KONGFU_DEFENSE_INC_LV0 = "kongfu_fist_defenseinc_lv0";
    private static final String KONGFU_DEFENSE_INC_LV1 = "kongfu_fist_defenseinc_lv1";
    private static final String KONGFU_DEFENSE_INC_LV2 = "kongfu_fist_defenseinc_lv2";
    private static final String KONGFU_DEFENSE_INC_LV3 = "kongfu_fist_defenseinc_lv3";
    private static final String KONGFU_DEFENSE_INC_LV4 = "kongfu_fist_defenseinc_lv4";
    private static final String KONGFU_DEFENSE_INC_LV5 = "kongfu_fist_defenseinc_lv5";
    private static final String KONGFU_DEFENSE_INC_LV6 = "kongfu_fist_defenseinc_lv6";
    private static final String KONGFU_DEFENSE_INC_LV7 = "kongfu_fist_defenseinc_lv7";
    private static final String KONGFU_DEFENSE_INC_LV8 = "kongfu_fist_defenseinc_lv8";
    private static final String KONGFU_DEFENSE_INC_LV9 = "kongfu_fist_defenseinc_lv9";

    /**
     * Slide columns, lv0 to lv9, are read by getSlideFromLevel with the same level-to-column rule.
     */
    private static final String KONGFU_SLIDE_INC_LV0 = "kongfu_fist_slideinc_lv0";
    private static final String KONGFU_SLIDE_INC_LV1 = "kongfu_fist_slideinc_lv1";
    private static final String KONGFU_SLIDE_INC_LV2 = "kongfu_fist_slideinc_lv2";
    private static final String KONGFU_SLIDE_INC_LV3 = "kongfu_fist_slideinc_lv3";
    private static final String KONGFU_SLIDE_INC_LV4 = "kongfu_fist_slideinc_lv4";
    private static final String KONGFU_SLIDE_INC_LV5 = "kongfu_fist_slideinc_lv5";
    private static final String KONGFU_SLIDE_INC_LV6 = "kongfu_fist_slideinc_lv6";
    private static final String KONGFU_SLIDE_INC_LV7 = "kongfu_fist_slideinc_lv7";
    private static final String KONGFU_SLIDE_INC_LV8 = "kongfu_fist_slideinc_lv8";
    private static final String KONGFU_SLIDE_INC_LV9 = "kongfu_fist_slideinc_lv9";

    /**
     * Critical columns, lv0 to lv9, are read by getCriticalFromLevel. Each of the four families
     * needs ten constants, ten fields, ten getter/setter pairs, ten switch cases and ten toString
     * lines kept in step.
     */
    private static final String KONGFU_CRITICAL_INC_LV0 = "kongfu_fist_criticalinc_lv0";
    private static final String KONGFU_CRITICAL_INC_LV1 = "kongfu_fist_criticalinc_lv1";
    private static final String KONGFU_CRITICAL_INC_LV2 = "kongfu_fist_criticalinc_lv2";
    private static final String KONGFU_CRITICAL_INC_LV3 = "kongfu_fist_criticalinc_lv3";
    private static final String KONGFU_CRITICAL_INC_LV4 = "kongfu_fist_criticalinc_lv4";
    private static final String KONGFU_CRITICAL_INC_LV5 = "kongfu_fist_criticalinc_lv5";
    private static final String KONGFU_CRITICAL_INC_LV6 = "kongfu_fist_criticalinc_lv6";
    private static final String KONGFU_CRITICAL_INC_LV7 = "kongfu_fist_criticalinc_lv7";
    private static final String KONGFU_CRITICAL_INC_LV8 = "kongfu_fist_criticalinc_lv8";
    private static final String KONGFU_CRITICAL_INC_LV9 = "kongfu_fist_criticalinc_lv9";

    /**
     * The four req constants name integer columns for required attribute values; this class stores
     * them but never checks them against anything.
     */
    private static final String KONGFU_DESCRIBE = "kongfu_fist_describe";
    private static final String KONGFU_REQ_RESISTANCE = "kongfu_fist_req_resistance";
    private static final String KONGFU_REQ_STRENGTH = "kongfu_fist_req_strength";
    private static final String KONGFU_REQ_AGILITY = "kongfu_fist_req_agility";
    private static final String KONGFU_REQ_IQ = "kongfu_fist_req_iq";

    /**
     * Ready, process and result texts each come in three numbered slots stored as separate string
     * columns; nothing in this class chooses among the slots.
     */
    private static final String KONGFU_READY_TEXT1 = "kongfu_fist_ready_text1";
    private static final String KONGFU_READY_TEXT2 = "kongfu_fist_ready_text2";
    private static final String KONGFU_READY_TEXT3 = "kongfu_fist_ready_text3";

    private static final String KONGFU_PROCESS_TEXT1 = "kongfu_fist_process_text1";
    private static final String KONGFU_PROCESS_TEXT2 = "kongfu_fist_process_text2";
    private static final String KONGFU_PROCESS_TEXT3 = "kongfu_fist_process_text3";

    private static final String KONGFU_RESULT_TEXT1 = "kongfu_fist_result_text1";
    private static final String KONGFU_RESULT_TEXT2 = "kongfu_fist_result_text2";
    private static final String KONGFU_RESULT_TEXT3 = "kongfu_fist_result_text3";

    /**
     * With generatedId = true the database assigns the key on insert, and ORMLite writes the new
     * value back into this field after a create. There is no setter, so the field stays 0 on a
     * fresh object until it is inserted or loaded.
     */
    @DatabaseField(columnName = "kongfu_fist_id", generatedId = true)
    int id;

    /**
     * String columns use ORMLite's default settings, so a NULL column arrives as a null reference.
     * The getter returns it unchanged, and toString prints it as the text null.
     */
    @DatabaseField(columnName = KONGFU_NAME)
    String name;

    /**
     * maxLevel is stored as a plain number. Neither its setter nor the FromLevel lookups check a
     * level against it, and those lookups only know levels 0 to 9 whatever this value holds.
     */
    @DatabaseField(columnName = KONGFU_MAX_LEVEL)
    int maxLevel;

    /**
     * powerValueDec is stored, printed and exposed, but no method in this class computes with it.
     */
    @DatabaseField(columnName = KONGFU_POWER_VALUE_DEC)
    int powerValueDec;

    @DatabaseField(columnName = KONGFU_DESCRIBE)
    String describe;

    /**
     * Requirement fields are primitive ints, so on a fresh object each starts at 0 until loaded or
     * set.
     */
    @DatabaseField(columnName = KONGFU_REQ_RESISTANCE)
    int reqResistance;

    @DatabaseField(columnName = KONGFU_REQ_STRENGTH)
    int reqStrength;

    @DatabaseField(columnName = KONGFU_REQ_AGILITY)
    int reqAgility;

    @DatabaseField(columnName = KONGFU_REQ_IQ)
    int reqIq;

    /**
     * Each per-level field is a primitive int, so a new instance starts with every level at 0. The
     * lookup methods also return 0 for a level they do not recognise, so a stored 0 and an
     * out-of-range level look the same to a caller.
     */
    @DatabaseField(columnName = KONGFU_ATTACK_INC_LV0)
    int attackIncLv0;

    @DatabaseField(columnName = KONGFU_ATTACK_INC_LV1)
    int attackIncLv1;

    @DatabaseField(columnName = KONGFU_ATTACK_INC_LV2)
    int attackIncLv2;

    @DatabaseField(columnName = KONGFU_ATTACK_INC_LV3)
    int attackIncLv3;

    @DatabaseField(columnName = KONGFU_ATTACK_INC_LV4)
    int attackIncLv4;

    @DatabaseField(columnName = KONGFU_ATTACK_INC_LV5)
    int attackIncLv5;

    @DatabaseField(columnName = KONGFU_ATTACK_INC_LV6)
    int attackIncLv6;

    @DatabaseField(columnName = KONGFU_ATTACK_INC_LV7)
    int attackIncLv7;

    @DatabaseField(columnName = KONGFU_ATTACK_INC_LV8)
    int attackIncLv8;

    /**
     * lv9 is the highest per-level column in every family; there is no lv10, so a lookup for level
     * 10 gets no column and returns 0.
     */
    @DatabaseField(columnName = KONGFU_ATTACK_INC_LV9)
    int attackIncLv9;

    @DatabaseField(columnName = KONGFU_DEFENSE_INC_LV0)
    int defenseIncLv0;

    @DatabaseField(columnName = KONGFU_DEFENSE_INC_LV1)
    int defenseIncLv1;

    @DatabaseField(columnName = KONGFU_DEFENSE_INC_LV2)
    int defenseIncLv2;

    @DatabaseField(columnName = KONGFU_DEFENSE_INC_LV3)
    int defenseIncLv3;

    @DatabaseField(columnName = KONGFU_DEFENSE_INC_LV4)
    int defenseIncLv4;

    @DatabaseField(columnName = KONGFU_DEFENSE_INC_LV5)
    int defenseIncLv5;

    @DatabaseField(columnName = KONGFU_DEFENSE_INC_LV6)
    int defenseIncLv6;

    @DatabaseField(columnName = KONGFU_DEFENSE_INC_LV7)
    int defenseIncLv7;

    @DatabaseField(columnName = KONGFU_DEFENSE_INC_LV8)
    int defenseIncLv8;

    @DatabaseField(columnName = KONGFU_DEFENSE_INC_LV9)
    int defenseIncLv9;

    @DatabaseField(columnName = KONGFU_SLIDE_INC_LV0)
    int slideIncLv0;

    @DatabaseField(columnName = KONGFU_SLIDE_INC_LV1)
    int slideIncLv1;

    @DatabaseField(columnName = KONGFU_SLIDE_INC_LV2)
    int slideIncLv2;

    @DatabaseField(columnName = KONGFU_SLIDE_INC_LV3)
    int slideIncLv3;

    @DatabaseField(columnName = KONGFU_SLIDE_INC_LV4)
    int slideIncLv4;

    @DatabaseField(columnName = KONGFU_SLIDE_INC_LV5)
    int slideIncLv5;

    @DatabaseField(columnName = KONGFU_SLIDE_INC_LV6)
    int slideIncLv6;

    @DatabaseField(columnName = KONGFU_SLIDE_INC_LV7)
    int slideIncLv7;

    @DatabaseField(columnName = KONGFU_SLIDE_INC_LV8)
    int slideIncLv8;

    @DatabaseField(columnName = KONGFU_SLIDE_INC_LV9)
    int slideIncLv9;

    @DatabaseField(columnName = KONGFU_CRITICAL_INC_LV0)
    int criticalIncLv0;

    @DatabaseField(columnName = KONGFU_CRITICAL_INC_LV1)
    int criticalIncLv1;

    @DatabaseField(columnName = KONGFU_CRITICAL_INC_LV2)
    int criticalIncLv2;

    @DatabaseField(columnName = KONGFU_CRITICAL_INC_LV3)
    int criticalIncLv3;

    @DatabaseField(columnName = KONGFU_CRITICAL_INC_LV4)
    int criticalIncLv4;

    @DatabaseField(columnName = KONGFU_CRITICAL_INC_LV5)
    int criticalIncLv5;

    @DatabaseField(columnName = KONGFU_CRITICAL_INC_LV6)
    int criticalIncLv6;

    @DatabaseField(columnName = KONGFU_CRITICAL_INC_LV7)
    int criticalIncLv7;

    @DatabaseField(columnName = KONGFU_CRITICAL_INC_LV8)
    int criticalIncLv8;

    @DatabaseField(columnName = KONGFU_CRITICAL_INC_LV9)
    int criticalIncLv9;

    /**
     * Text slot fields start as null on a fresh object and stay null until the row is loaded or a
     * setter is called.
     */
    @DatabaseField(columnName = KONGFU_READY_TEXT1)
    String readyText1;

    @DatabaseField(columnName = KONGFU_READY_TEXT2)
    String readyText2;

    @DatabaseField(columnName = KONGFU_READY_TEXT3)
    String readyText3;

    @DatabaseField(columnName = KONGFU_PROCESS_TEXT1)
    String processText1;

    @DatabaseField(columnName = KONGFU_PROCESS_TEXT2)
    String processText2;

    @DatabaseField(columnName = KONGFU_PROCESS_TEXT3)
    String processText3;

    @DatabaseField(columnName = KONGFU_RESULT_TEXT1)
    String resultText1;

    @DatabaseField(columnName = KONGFU_RESULT_TEXT2)
    String resultText2;

    @DatabaseField(columnName = KONGFU_RESULT_TEXT3)
    String resultText3;

    /**
     * Leaves every field at its Java default, 0 for the ints and null for the strings, so the
     * loader can fill them afterwards. An object built by hand must have each needed column set
     * before it is inserted, or those defaults are what gets stored.
     */
    public KongfuFist() {
        // ORMLite 需要一个无参数的构造方法。
    }

    /**
     * Produces one line of comma-separated name=value pairs covering every mapped field. The order
     * is id, name, describe, maxLevel, powerValueDec, the four per-level families, the
     * requirements, then the texts. That differs from declaration order, where describe and the
     * requirements come before the per-level fields. A fresh object prints as id=0, name=null,
     * describe=null, maxLevel=0 and so on. A new column needs its own append line here or it will
     * not appear in the output.
     */
    @Override
    public String toString() {
        // One builder collects all pairs. Every pair after id is prefixed with a comma and a
        // space, so the result has no leading or trailing separator.
        StringBuilder sb = new StringBuilder();
        sb.append("id=").append(id);
        sb.append(", ").append("name=").append(name);
        sb.append(", ").append("describe=").append(describe);
        sb.append(", ").append("maxLevel=").append(maxLevel);
        sb.append(", ").append("powerValueDec=").append(powerValueDec);
        // Attack values are printed lv0 to lv9, followed by defense, slide and critical in the
        // same level order.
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

        // Requirement values are printed after all the per-level stats, although their fields are
        // declared before them.
        sb.append(", ").append("reqResistance=").append(reqResistance);
        sb.append(", ").append("reqStrength=").append(reqStrength);
        sb.append(", ").append("reqAgility=").append(reqAgility);
        sb.append(", ").append("reqIq=").append(reqIq);

        // Texts come last, grouped as ready, process and result, each in slot order 1 to 3.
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
     * Getters and setters copy values in and out without any check. A setter only changes this
     * object; the table row stays as it was until the object is written back through ORMLite.
     */
    public String getName() {
        return name;
    }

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
     * The parameter is named level but it sets maxLevel. Any integer is accepted, including values
     * above 9 that the FromLevel methods cannot serve.
     */
    public void setMaxLevel(int level) {
        this.maxLevel = level;
    }

    public int getPowerValueDec() {
        return powerValueDec;
    }

    public void setPowerValueDec(int powerValueDec) {
        this.powerValueDec = powerValueDec;
    }

    /**
     * The fixed per-level getters are what the FromLevel switches call. Changing one of them
     * changes what the matching switch case returns.
     */
    public int getAttackIncLv0() {
        return attackIncLv0;
    }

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

    /**
     * id has only a getter, so outside ORMLite it is read-only; it reads 0 until the row has been
     * inserted or loaded.
     */
    public int getId() {
        return id;
    }

    public String getResultText3() {
        return resultText3;
    }

    public void setResultText3(String resultText3) {
        this.resultText3 = resultText3;
    }

    /**
     * Returns the attack value for a level by switching on it and calling the matching fixed
     * getter. Valid levels are 0 to 9: level 3 reads attackIncLv3 and level 9 reads attackIncLv9.
     * Any other input, such as -1 or 10, matches no case and returns the initial 0 without an
     * exception. The level is not compared with maxLevel, so a level above maxLevel but no higher
     * than 9 still returns its stored column.
     */
    public int getAttackFromLevel(int level) {
        // The starting 0 is the result for every level outside 0 to 9, because the switch has no
        // default branch.
        int attack = 0;
        // Each case ends in break. If the breaks were removed, control would fall through the
        // later cases and each assignment would overwrite the last, so level 3 would return the
        // lv9 value.
        switch (level) {
            case 0:
                attack = getAttackIncLv0();
                break;
            case 1:
                attack = getAttackIncLv1();
                break;
            case 2:
                attack = getAttackIncLv2();
                break;
            case 3:
                attack = getAttackIncLv3();
                break;
            case 4:
                attack = getAttackIncLv4();
                break;
            case 5:
                attack = getAttackIncLv5();
                break;
            case 6:
                attack = getAttackIncLv6();
                break;
            case 7:
                attack = getAttackIncLv7();
                break;
            case 8:
                attack = getAttackIncLv8();
                break;
            case 9:
                attack = getAttackIncLv9();
                break;
        }
        return attack;
    }

    /**
     * Uses the same mapping as getAttackFromLevel over the defense columns. Level 5 gives
     * defenseIncLv5, and any level outside 0 to 9 gives 0.
     */
    public int getDefenseFromLevel(int level) {
        // The starting 0 is returned unchanged when no case matches.
        int defense = 0;
        switch (level) {
            case 0:
                defense = getDefenseIncLv0();
                break;
            case 1:
                defense = getDefenseIncLv1();
                break;
            case 2:
                defense = getDefenseIncLv2();
                break;
            case 3:
                defense = getDefenseIncLv3();
                break;
            case 4:
                defense = getDefenseIncLv4();
                break;
            case 5:
                defense = getDefenseIncLv5();
                break;
            case 6:
                defense = getDefenseIncLv6();
                break;
            case 7:
                defense = getDefenseIncLv7();
                break;
            case 8:
                defense = getDefenseIncLv8();
                break;
            case 9:
                defense = getDefenseIncLv9();
                break;
        }
        return defense;
    }

    /**
     * Mirrors the attack lookup for the slide columns. For example, level 0 returns slideIncLv0
     * and level 12 returns 0.
     */
    public int getSlideFromLevel(int level) {
        int slide = 0;
        switch (level) {
            case 0:
                slide = getSlideIncLv0();
                break;
            case 1:
                slide = getSlideIncLv1();
                break;
            case 2:
                slide = getSlideIncLv2();
                break;
            case 3:
                slide = getSlideIncLv3();
                break;
            case 4:
                slide = getSlideIncLv4();
                break;
            case 5:
                slide = getSlideIncLv5();
                break;
            case 6:
                slide = getSlideIncLv6();
                break;
            case 7:
                slide = getSlideIncLv7();
                break;
            case 8:
                slide = getSlideIncLv8();
                break;
            case 9:
                slide = getSlideIncLv9();
                break;
        }
        return slide;
    }

    /**
     * Mirrors the attack lookup for the critical columns. Level 8 returns criticalIncLv8, and
     * negative or two-digit levels return 0. All four lookups accept exactly the same levels, so
     * one loop from 0 to 9 covers every stored column of any family.
     */
    public int getCriticalFromLevel(int level) {
        int critical = 0;
        switch (level) {
            case 0:
                critical = getCriticalIncLv0();
                break;
            case 1:
                critical = getCriticalIncLv1();
                break;
            case 2:
                critical = getCriticalIncLv2();
                break;
            case 3:
                critical = getCriticalIncLv3();
                break;
            case 4:
                critical = getCriticalIncLv4();
                break;
            case 5:
                critical = getCriticalIncLv5();
                break;
            case 6:
                critical = getCriticalIncLv6();
                break;
            case 7:
                critical = getCriticalIncLv7();
                break;
            case 8:
                critical = getCriticalIncLv8();
                break;
            case 9:
                critical = getCriticalIncLv9();
                break;
        }
        // A stored zero and an unmatched level both return 0 here, and the result alone cannot
        // tell them apart.
        return critical;
    }
}
