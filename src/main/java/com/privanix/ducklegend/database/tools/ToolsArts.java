/*
 * Maps each row of the tools_arts table, through ORMLite, onto one object that describes an item
 * with five tiers, numbered 0 to 4. Each tier has a title, a description, an HP rate, an
 * experience rate and an integer money value. The row also holds one mood rate shared by all tiers
 * and a maximum level stored as text. ORMLite fills the package-private fields straight from the
 * annotated columns and assigns the id itself because it is marked generatedId. No constructor is
 * declared, so the implicit no-arg constructor is the one ORMLite uses to build rows. Each tier
 * value has its own getter and setter with a matching Lv suffix, so choosing a tier happens
 * outside this class.
 */
package com.privanix.ducklegend.database.tools;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

//修为提高
@DatabaseTable(tableName = "tools_arts")
public class ToolsArts {
    //武功id
    @DatabaseField(columnName = "tools_arts_id",generatedId = true)
    int id;
    //第1阶称号
    @DatabaseField(columnName = "tools_arts_namelv0")
    String nameLv0;
    //第2阶称号
    @DatabaseField(columnName = "tools_arts_namelv1")
    String nameLv1;
    //第3阶称号
    @DatabaseField(columnName = "tools_arts_namelv2")
    String nameLv2;
    //第4阶称号
    @DatabaseField(columnName = "tools_arts_namelv3")
    String nameLv3;
    //第5阶称号
    @DatabaseField(columnName = "tools_arts_namelv4")
    String nameLv4;
    //可升级的最大等级
    @DatabaseField(columnName = "tools_arts_maxlevel")
    String maxLevel;
    //第1阶武功描述
    @DatabaseField(columnName = "tools_arts_describe0")
    String describeLv0;
    //第2阶武功描述
    @DatabaseField(columnName = "tools_arts_describe1")
    String describeLv1;
    //第3阶武功描述
    @DatabaseField(columnName = "tools_arts_describe2")
    String describeLv2;
    //第4阶武功描述
    @DatabaseField(columnName = "tools_arts_describe3")
    String describeLv3;
    //第5阶武功描述
    @DatabaseField(columnName = "tools_arts_describe4")
    String describeLv4;
    //心情变化率
    @DatabaseField(columnName = "tools_arts_mood_incfloat")
    double moodInfloat;
    //第1级血上涨率
    @DatabaseField(columnName = "tools_arts_hp_incfloat_lv0")
    double hpIncfloatLv0;
    //第2级血上涨率
    @DatabaseField(columnName = "tools_arts_hp_incfloat_lv1")
    double hpIncfloatLv1;
    //第3级血上涨率
    @DatabaseField(columnName = "tools_arts_hp_incfloat_lv2")
    double hpIncfloatLv2;
    //第4级血上涨率
    @DatabaseField(columnName = "tools_arts_hp_incfloat_lv3")
    double hpIncfloatLv3;
    //第5级血上涨率
    @DatabaseField(columnName = "tools_arts_hp_incfloat_lv4")
    double hpIncfloatLv4;
    //第1级经验上涨率
    @DatabaseField(columnName = "tools_arts_exp_incfloat_lv0")
    double expIncfloatLv0;
    //第2级经验上涨率
    @DatabaseField(columnName = "tools_arts_exp_incfloat_lv1")
    double expIncfloatLv1;
    //第3级经验上涨率
    @DatabaseField(columnName = "tools_arts_exp_incfloat_lv2")
    double expIncfloatLv2;
    //第4级经验上涨率
    @DatabaseField(columnName = "tools_arts_exp_incfloat_lv3")
    double expIncfloatLv3;
    //第5级经验上涨率
    @DatabaseField(columnName = "tools_arts_exp_incfloat_lv4")
    double expIncfloatLv4;
    //第1级钱下降率
    @DatabaseField(columnName = "tools_arts_decmoney_lv0")
    int decMoneyLv0;
    //第2级钱下降率
    @DatabaseField(columnName = "tools_arts_decmoney_lv1")
    int decMoneyLv1;
    //第3级钱下降率
    @DatabaseField(columnName = "tools_arts_decmoney_lv2")
    int decMoneyLv2;
    //第4级钱下降率
    @DatabaseField(columnName = "tools_arts_decmoney_lv3")
    int decMoneyLv3;
    //第5级钱下降率
    @DatabaseField(columnName = "tools_arts_decmoney_lv4")
    int decMoneyLv4;


    /**
     * Builds one comma-separated list of name=value pairs covering all 28 mapped fields, in the
     * same order they are declared, so the output lines up with the column layout of tools_arts.
     */
    @Override
    public String toString() {
        // A single StringBuilder collects every pair. A String field that is null is appended as
        // the text "null", so an unfilled title or description still shows up instead of throwing.
        StringBuilder buffer = new StringBuilder();
        buffer.append("id=").append(id);
        buffer.append(", ").append("nameLv0=").append(nameLv0);
        buffer.append(", ").append("nameLv1=").append(nameLv1);
        buffer.append(", ").append("nameLv2=").append(nameLv2);
        buffer.append(", ").append("nameLv3=").append(nameLv3);
        buffer.append(", ").append("nameLv4=").append(nameLv4);
        // maxLevel is a String and is printed exactly as stored, with no parsing or range check.
        buffer.append(", ").append("maxLevel=").append(maxLevel);

        // Descriptions follow the titles tier by tier, from Lv0 to Lv4.
        buffer.append(", ").append("describeLv0=").append(describeLv0);
        buffer.append(", ").append("describeLv1=").append(describeLv1);
        buffer.append(", ").append("describeLv2=").append(describeLv2);
        buffer.append(", ").append("describeLv3=").append(describeLv3);
        buffer.append(", ").append("describeLv4=").append(describeLv4);

        // The rate fields are doubles, so they print in Java's decimal form: 0.5 prints as "0.5",
        // and a whole value of 2 prints as "2.0".
        buffer.append(", ").append("moodInfloat=").append(moodInfloat);
        buffer.append(", ").append("hpIncfloatLv0=").append(hpIncfloatLv0);
        buffer.append(", ").append("hpIncfloatLv1=").append(hpIncfloatLv1);
        buffer.append(", ").append("hpIncfloatLv2=").append(hpIncfloatLv2);
        buffer.append(", ").append("hpIncfloatLv3=").append(hpIncfloatLv3);
        buffer.append(", ").append("hpIncfloatLv4=").append(hpIncfloatLv4);
        buffer.append(", ").append("expIncfloatLv0=").append(expIncfloatLv0);
        buffer.append(", ").append("expIncfloatLv1=").append(expIncfloatLv1);
        buffer.append(", ").append("expIncfloatLv2=").append(expIncfloatLv2);
        buffer.append(", ").append("expIncfloatLv3=").append(expIncfloatLv3);
        buffer.append(", ").append("expIncfloatLv4=").append(expIncfloatLv4);

        // The money fields are ints and print without a decimal point. For example, 30 prints as
        // "30".
        buffer.append(", ").append("decMoneyLv0=").append(decMoneyLv0);
        buffer.append(", ").append("decMoneyLv1=").append(decMoneyLv1);
        buffer.append(", ").append("decMoneyLv2=").append(decMoneyLv2);
        buffer.append(", ").append("decMoneyLv3=").append(decMoneyLv3);
        buffer.append(", ").append("decMoneyLv4=").append(decMoneyLv4);
        // The result starts with "id=" and has no trailing separator, because each later pair adds
        // its ", " prefix before itself.
        return buffer.toString();
    }

    /**
     * Lv0 is the first of the five tiers, and the suffixes run from 0 to 4 across every per-tier
     * field.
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
     * Returns the maximum level as raw text. Any numeric use needs a parse by the caller, because
     * nothing here checks that the text is a number.
     */
    public String getMaxLevel() {
        return maxLevel;
    }

    /**
     * Stores the given string unchanged, including null or an empty string.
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
     * The single mood rate applies to the whole row, not to one tier.
     */
    public double getMoodInfloat() {
        return moodInfloat;
    }

    /**
     * Takes an int, which Java widens to double when it is assigned, so passing 2 stores 2.0. A
     * fractional rate such as 0.5 reaches this field only through ORMLite's column mapping, which
     * writes the field directly.
     */
    public void setMoodInfloat(int moodInfloat) {
        this.moodInfloat = moodInfloat;
    }

    /**
     * Returns the HP rate for tier 0 as read from tools_arts_hp_incfloat_lv0.
     */
    public double getHpIncfloatLv0() {
        return hpIncfloatLv0;
    }

    /**
     * As with the mood setter, the int argument is widened to double on assignment. For example, 5
     * becomes 5.0.
     */
    public void setHpIncfloatLv0(int hpIncfloatLv0) {
        this.hpIncfloatLv0 = hpIncfloatLv0;
    }

    public double getHpIncfloatLv1() {
        return hpIncfloatLv1;
    }

    public void setHpIncfloatLv1(int hpIncfloatLv1) {
        this.hpIncfloatLv1 = hpIncfloatLv1;
    }

    public double getHpIncfloatLv2() {
        return hpIncfloatLv2;
    }

    public void setHpIncfloatLv2(int hpIncfloatLv2) {
        this.hpIncfloatLv2 = hpIncfloatLv2;
    }

    public double getHpIncfloatLv3() {
        return hpIncfloatLv3;
    }

    public void setHpIncfloatLv3(int hpIncfloatLv3) {
        this.hpIncfloatLv3 = hpIncfloatLv3;
    }

    public double getHpIncfloatLv4() {
        return hpIncfloatLv4;
    }

    public void setHpIncfloatLv4(int hpIncfloatLv4) {
        this.hpIncfloatLv4 = hpIncfloatLv4;
    }

    public double getExpIncfloatLv0() {
        return expIncfloatLv0;
    }

    /**
     * The experience setters also take an int that is widened to the double field, so 3 is stored
     * as 3.0.
     */
    public void setExpIncfloatLv0(int expIncfloatLv0) {
        this.expIncfloatLv0 = expIncfloatLv0;
    }

    public double getExpIncfloatLv1() {
        return expIncfloatLv1;
    }

    public void setExpIncfloatLv1(int expIncfloatLv1) {
        this.expIncfloatLv1 = expIncfloatLv1;
    }

    public double getExpIncfloatLv2() {
        return expIncfloatLv2;
    }

    public void setExpIncfloatLv2(int expIncfloatLv2) {
        this.expIncfloatLv2 = expIncfloatLv2;
    }

    public double getExpIncfloatLv3() {
        return expIncfloatLv3;
    }

    public void setExpIncfloatLv3(int expIncfloatLv3) {
        this.expIncfloatLv3 = expIncfloatLv3;
    }

    public double getExpIncfloatLv4() {
        return expIncfloatLv4;
    }

    public void setExpIncfloatLv4(int expIncfloatLv4) {
        this.expIncfloatLv4 = expIncfloatLv4;
    }

    /**
     * The money values are plain ints for each tier and are returned without any conversion.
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
     * Sets the money value for the top tier, Lv4, which is the last of the five per-tier columns.
     */
    public void setDecMoneyLv4(int decMoneyLv4) {
        this.decMoneyLv4 = decMoneyLv4;
    }
}
