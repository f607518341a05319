/*
 * Maps each row of the tools_fight table, through ORMLite, onto one object that describes an item
 * with five tiers, numbered 0 to 4. Each tier has a title, a description, and integer increases to
 * attack, defense, dodge and critical values, plus an integer money value. The maximum level is
 * stored as text. ORMLite reads and writes the package-private fields straight from the annotated
 * columns and generates the id itself. The implicit no-arg constructor is what it uses to create
 * instances. Every per-tier value has its own getter and setter pair, so any code that works with
 * a tier must pick the accessor whose suffix matches that tier.
 */
package com.privanix.ducklegend.database.tools;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

//武功提高
@DatabaseTable(tableName = "tools_fight")
public class ToolsFight {
    //武功id
    @DatabaseField(columnName = "tools_fight_id",generatedId = true)
    int id;
    //第1阶称号
    @DatabaseField(columnName = "tools_fight_namelv0")
    String nameLv0;
    //第2阶称号
    @DatabaseField(columnName = "tools_fight_namelv1")
    String nameLv1;
    //第3阶称号
    @DatabaseField(columnName = "tools_fight_namelv2")
    String nameLv2;
    //第4阶称号
    @DatabaseField(columnName = "tools_fight_namelv3")
    String nameLv3;
    //第5阶称号
    @DatabaseField(columnName = "tools_fight_namelv4")
    String nameLv4;
    //可升级的最大等级
    @DatabaseField(columnName = "tools_fight_maxlevel")
    String maxLevel;
    //第1阶武功描述
    @DatabaseField(columnName = "tools_fight_describe0")
    String describeLv0;
    //第2阶武功描述
    @DatabaseField(columnName = "tools_fight_describe1")
    String describeLv1;
    //第3阶武功描述
    @DatabaseField(columnName = "tools_fight_describe2")
    String describeLv2;
    //第4阶武功描述
    @DatabaseField(columnName = "tools_fight_describe3")
    String describeLv3;
    //第5阶武功描述
    @DatabaseField(columnName = "tools_fight_describe4")
    String describeLv4;
    //第1级武力上涨
    @DatabaseField(columnName = "tools_fight_attackinc_lv0")
    int attackIncLv0;
    //第2级武力上涨
    @DatabaseField(columnName = "tools_fight_attackinc_lv1")
    int attackIncLv1;
    //第3级武力上涨
    @DatabaseField(columnName = "tools_fight_attackinc_lv2")
    int attackIncLv2;
    //第4级武力上涨
    @DatabaseField(columnName = "tools_fight_attackinc_lv3")
    int attackIncLv3;
    //第5级武力上涨
    @DatabaseField(columnName = "tools_fight_attackinc_lv4")
    int attackIncLv4;
    //第1级防御上涨
    @DatabaseField(columnName = "tools_fight_defenseinc_lv0")
    int defenseInc0;
    //第2级防御上涨
    @DatabaseField(columnName = "tools_fight_defenseinc_lv1")
    int defenseInc1;
    //第3级防御上涨
    @DatabaseField(columnName = "tools_fight_defenseinc_lv2")
    int defenseInc2;
    //第4级防御上涨
    @DatabaseField(columnName = "tools_fight_defenseinc_lv3")
    int defenseInc3;
    //第5级防御上涨
    @DatabaseField(columnName = "tools_fight_defenseinc_lv4")
    int defenseInc4;
    //第1级闪避上涨
    @DatabaseField(columnName = "tools_fight_slideinc_lv0")
    int slideIncLv0;
    //第2级闪避上涨
    @DatabaseField(columnName = "tools_fight_slideinc_lv1")
    int slideIncLv1;
    //第3级闪避上涨
    @DatabaseField(columnName = "tools_fight_slideinc_lv2")
    int slideIncLv2;
    //第4级闪避上涨
    @DatabaseField(columnName = "tools_fight_slideinc_lv3")
    int slideIncLv3;
    //第5级闪避上涨
    @DatabaseField(columnName = "tools_fight_slideinc_lv4")
    int slideIncLv4;
    //第1级暴击上涨
    @DatabaseField(columnName = "tools_fight_criticalinc_lv0")
    int criticalIncLv0;
    //第2级暴击上涨
    @DatabaseField(columnName = "tools_fight_criticalinc_lv1")
    int criticalIncLv1;
    //第3级暴击上涨
    @DatabaseField(columnName = "tools_fight_criticalinc_lv2")
    int criticalIncLv2;
    //第4级暴击上涨
    @DatabaseField(columnName = "tools_fight_criticalinc_lv3")
    int criticalIncLv3;
    //第5级暴击上涨
    @DatabaseField(columnName = "tools_fight_criticalinc_lv4")
    int criticalIncLv4;
    //第1级钱下降率
    @DatabaseField(columnName = "tools_fight_decmoney_lv0")
    int decMoneyLv0;
    //第2级钱下降率
    @DatabaseField(columnName = "tools_fight_decmoney_lv1")
    int decMoneyLv1;
    //第3级钱下降率
    @DatabaseField(columnName = "tools_fight_decmoney_lv2")
    int decMoneyLv2;
    //第4级钱下降率
    @DatabaseField(columnName = "tools_fight_decmoney_lv3")
    int decMoneyLv3;
    //第5级钱下降率
    @DatabaseField(columnName = "tools_fight_decmoney_lv4")
    int decMoneyLv4;


    /**
     * Returns every one of the 37 mapped fields as comma-separated name=value pairs, in
     * declaration order.
     */
    @Override
    public String toString() {
        // Builds the whole result in one StringBuilder. A null String field is appended as the
        // text "null" and does not throw.
        StringBuilder buffer = new StringBuilder();
        buffer.append("id=").append(id);
        buffer.append(", ").append("nameLv0=").append(nameLv0);
        buffer.append(", ").append("nameLv1=").append(nameLv1);
        buffer.append(", ").append("nameLv2=").append(nameLv2);
        buffer.append(", ").append("nameLv3=").append(nameLv3);
        buffer.append(", ").append("nameLv4=").append(nameLv4);
        // maxLevel is a String and appears exactly as stored, with no parsing.
        buffer.append(", ").append("maxLevel=").append(maxLevel);

        // The five descriptions follow the titles, from tier 0 up to tier 4.
        buffer.append(", ").append("describeLv0=").append(describeLv0);
        buffer.append(", ").append("describeLv1=").append(describeLv1);
        buffer.append(", ").append("describeLv2=").append(describeLv2);
        buffer.append(", ").append("describeLv3=").append(describeLv3);
        buffer.append(", ").append("describeLv4=").append(describeLv4);

        // The attack increases are ints. A stored value of 12 prints as "attackIncLv0=12".
        buffer.append(", ").append("attackIncLv0=").append(attackIncLv0);
        buffer.append(", ").append("attackIncLv1=").append(attackIncLv1);
        buffer.append(", ").append("attackIncLv2=").append(attackIncLv2);
        buffer.append(", ").append("attackIncLv3=").append(attackIncLv3);
        buffer.append(", ").append("attackIncLv4=").append(attackIncLv4);

        // The defense labels drop the Lv infix because they mirror the field names defenseInc0 to
        // defenseInc4. The columns themselves still end in _lv0 to _lv4.
        buffer.append(", ").append("defenseInc0=").append(defenseInc0);
        buffer.append(", ").append("defenseInc1=").append(defenseInc1);
        buffer.append(", ").append("defenseInc2=").append(defenseInc2);
        buffer.append(", ").append("defenseInc3=").append(defenseInc3);
        buffer.append(", ").append("defenseInc4=").append(defenseInc4);

        // The slide values map to the tools_fight_slideinc columns, which the field comments
        // describe as dodge.
        buffer.append(", ").append("slideIncLv0=").append(slideIncLv0);
        buffer.append(", ").append("slideIncLv1=").append(slideIncLv1);
        buffer.append(", ").append("slideIncLv2=").append(slideIncLv2);
        buffer.append(", ").append("slideIncLv3=").append(slideIncLv3);
        buffer.append(", ").append("slideIncLv4=").append(slideIncLv4);

        // The critical-hit increases follow, again one int per tier.
        buffer.append(", ").append("criticalIncLv0=").append(criticalIncLv0);
        buffer.append(", ").append("criticalIncLv1=").append(criticalIncLv1);
        buffer.append(", ").append("criticalIncLv2=").append(criticalIncLv2);
        buffer.append(", ").append("criticalIncLv3=").append(criticalIncLv3);
        buffer.append(", ").append("criticalIncLv4=").append(criticalIncLv4);

        // The money values close the list, with the same five-tier layout as in ToolsArts.
        buffer.append(", ").append("decMoneyLv0=").append(decMoneyLv0);
        buffer.append(", ").append("decMoneyLv1=").append(decMoneyLv1);
        buffer.append(", ").append("decMoneyLv2=").append(decMoneyLv2);
        buffer.append(", ").append("decMoneyLv3=").append(decMoneyLv3);
        buffer.append(", ").append("decMoneyLv4=").append(decMoneyLv4);
        // No trailing separator is produced, because each pair after id adds its own ", " prefix
        // first.
        return buffer.toString();
    }

    /**
     * Lv0 is the first of five tiers, and the suffixes run from 0 to 4 in every group of per-tier
     * fields.
     */
    public String getNameLv0() {
        return nameLv0;
    }

    public void setNameLv0(String nameLv0) {
        this.nameLv0 = nameLv0;
    }

    public String getNameLv1() {
        return nameLv1;
    }

    public void setNameLv1(String nameLv1) {
        this.nameLv1 = nameLv1;
    }

    public String getNameLv2() {
        return nameLv2;
    }

    public void setNameLv2(String nameLv2) {
        this.nameLv2 = nameLv2;
    }

    public String getNameLv3() {
        return nameLv3;
    }

    public void setNameLv3(String nameLv3) {
        this.nameLv3 = nameLv3;
    }

    public String getNameLv4() {
        return nameLv4;
    }

    public void setNameLv4(String nameLv4) {
        this.nameLv4 = nameLv4;
    }

    /**
     * Returns the maximum level as raw text. Code that compares it with a tier index has to parse
     * it, since nothing here guarantees a number.
     */
    public String getMaxLevel() {
        return maxLevel;
    }

    /**
     * Stores the given value unchanged, including null or an empty string.
     */
    public void setMaxLevel(String maxLevel) {
        this.maxLevel = maxLevel;
    }

    public String getDescribeLv0() {
        return describeLv0;
    }

    public void setDescribeLv0(String describeLv0) {
        this.describeLv0 = describeLv0;
    }

    public String getDescribeLv1() {
        return describeLv1;
    }

    public void setDescribeLv1(String describeLv1) {
        this.describeLv1 = describeLv1;
    }

    public String getDescribeLv2() {
        return describeLv2;
    }

    public void setDescribeLv2(String describeLv2) {
        this.describeLv2 = describeLv2;
    }

    public String getDescribeLv3() {
        return describeLv3;
    }

    public void setDescribeLv3(String describeLv3) {
        this.describeLv3 = describeLv3;
    }

    public String getDescribeLv4() {
        return describeLv4;
    }

    public void setDescribeLv4(String describeLv4) {
        this.describeLv4 = describeLv4;
    }

    /**
     * Returns the attack increase for tier 0 as loaded from tools_fight_attackinc_lv0.
     */
    public int getAttackIncLv0() {
        return attackIncLv0;
    }

    /**
     * Unlike the double rate fields in ToolsArts, every stat field here is an int, so each
     * setter's type matches its field and no widening takes place.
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

    /**
     * Getter names follow the defenseIncN field names and have no Lv, so a caller that builds
     * names as attackIncLvN cannot reuse that pattern for defense.
     */
    public int getDefenseInc0() {
        return defenseInc0;
    }

    /**
     * Sets the tier 0 defense increase, which ORMLite persists to tools_fight_defenseinc_lv0.
     */
    public void setDefenseInc0(int defenseInc0) {
        this.defenseInc0 = defenseInc0;
    }

    public int getDefenseInc1() {
        return defenseInc1;
    }

    public void setDefenseInc1(int defenseInc1) {
        this.defenseInc1 = defenseInc1;
    }

    public int getDefenseInc2() {
        return defenseInc2;
    }

    public void setDefenseInc2(int defenseInc2) {
        this.defenseInc2 = defenseInc2;
    }

    public int getDefenseInc3() {
        return defenseInc3;
    }

    public void setDefenseInc3(int defenseInc3) {
        this.defenseInc3 = defenseInc3;
    }

    public int getDefenseInc4() {
        return defenseInc4;
    }

    public void setDefenseInc4(int defenseInc4) {
        this.defenseInc4 = defenseInc4;
    }

    /**
     * Returns the tier 0 slide increase from tools_fight_slideinc_lv0.
     */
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

    /**
     * Returns the tier 0 critical increase from tools_fight_criticalinc_lv0.
     */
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

    /**
     * Returns the tier 0 money value from tools_fight_decmoney_lv0, as an int with no scaling.
     */
    public int getDecMoneyLv0() {
        return decMoneyLv0;
    }

    public void setDecMoneyLv0(int decMoneyLv0) {
        this.decMoneyLv0 = decMoneyLv0;
    }

    public int getDecMoneyLv1() {
        return decMoneyLv1;
    }

    public void setDecMoneyLv1(int decMoneyLv1) {
        this.decMoneyLv1 = decMoneyLv1;
    }

    public int getDecMoneyLv2() {
        return decMoneyLv2;
    }

    public void setDecMoneyLv2(int decMoneyLv2) {
        this.decMoneyLv2 = decMoneyLv2;
    }

    public int getDecMoneyLv3() {
        return decMoneyLv3;
    }

    public void setDecMoneyLv3(int decMoneyLv3) {
        this.decMoneyLv3 = decMoneyLv3;
    }

    public int getDecMoneyLv4() {
        return decMoneyLv4;
    }

    /**
     * Sets the money value for tier 4, the last of the five per-tier columns.
     */
    public void setDecMoneyLv4(int decMoneyLv4) {
        this.decMoneyLv4 = decMoneyLv4;
    }
}
