/*
 * Holds one row of the tools_work table as an ORMLite-mapped object: a text maximum level plus,
 * for each of five levels numbered 0 to 4, a name, a description, a double increment and an int
 * money amount. Each per-level value is its own field, mapped by annotation to its own column.
 * ToolsWorkDecorate takes such a row and a level number and returns the matching LvN value through
 * the getters below. The five slots here and the 0 to 4 switch cases there must therefore stay in
 * step.
 */
package com.privanix.ducklegend.database.tools;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * ORMLite builds instances through the implicit no-argument constructor and fills the
 * package-private fields from the tools_work columns, so adding a constructor with parameters
 * means also declaring a no-argument one.
 */
@DatabaseTable(tableName = "tools_work")
public class ToolsWork {
    /**
     * Assigned by the database when a row is created through ORMLite; it has no accessor here and
     * is only read by toString.
     */
    @DatabaseField(generatedId = true, columnName = "tools_work_id")
    int id;

    /**
     * Kept as text, but ToolsWorkDecorate reads it with Integer.parseInt, so the column must hold
     * a plain decimal integer such as "4"; null or other text throws NumberFormatException there.
     */
    @DatabaseField(columnName = "tools_work_maxlevel")
    String maxLevel;

    /**
     * Per-level names, slot N being what ToolsWorkDecorate returns for level N; for a level
     * outside 0 to 4 it returns "" without reading any of these.
     */
    @DatabaseField(columnName = "tools_work_namelv0")
    String nameLv0;

    @DatabaseField(columnName = "tools_work_namelv1")
    String nameLv1;

    @DatabaseField(columnName = "tools_work_namelv2")
    String nameLv2;

    @DatabaseField(columnName = "tools_work_namelv3")
    String nameLv3;

    @DatabaseField(columnName = "tools_work_namelv4")
    String nameLv4;

    /**
     * Per-level descriptions, selected the same way as the names: level 3 returns describeLv3.
     */
    @DatabaseField(columnName = "tools_work_describe0")
    String describeLv0;
    @DatabaseField(columnName = "tools_work_describe1")
    String describeLv1;
    @DatabaseField(columnName = "tools_work_describe2")
    String describeLv2;
    @DatabaseField(columnName = "tools_work_describe3")
    String describeLv3;
    @DatabaseField(columnName = "tools_work_describe4")
    String describeLv4;

    /**
     * Per-level increments stored as double; ToolsWorkDecorate.getToolWorkInc picks one by level
     * and returns 0.0 for a level outside 0 to 4.
     */
    @DatabaseField(columnName = "tools_work_incfloat_lv0")
    double incFloatLv0;
    @DatabaseField(columnName = "tools_work_incfloat_lv1")
    double incFloatLv1;
    @DatabaseField(columnName = "tools_work_incfloat_lv2")
    double incFloatLv2;
    @DatabaseField(columnName = "tools_work_incfloat_lv3")
    double incFloatLv3;
    @DatabaseField(columnName = "tools_work_incfloat_lv4")
    double incFloatLv4;

    /**
     * Per-level integer money amounts, returned by ToolsWorkDecorate.getToolWorkUpNeedMoney, which
     * gives 0 for a level outside 0 to 4.
     */
    @DatabaseField(columnName = "tools_work_decmoney_lv0")
    int decMoneyLv0;
    @DatabaseField(columnName = "tools_work_decmoney_lv1")
    int decMoneyLv1;
    @DatabaseField(columnName = "tools_work_decmoney_lv2")
    int decMoneyLv2;
    @DatabaseField(columnName = "tools_work_decmoney_lv3")
    int decMoneyLv3;
    @DatabaseField(columnName = "tools_work_decmoney_lv4")
    int decMoneyLv4;

    /**
     * Lists every mapped field as name=value pairs joined by ", ", with maxLevel placed after the
     * five names rather than in declaration order; null strings print as "null".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("id=").append(id);
        sb.append(", ").append("nameLv0=").append(nameLv0);
        sb.append(", ").append("nameLv1=").append(nameLv1);
        sb.append(", ").append("nameLv2=").append(nameLv2);
        sb.append(", ").append("nameLv3=").append(nameLv3);
        sb.append(", ").append("nameLv4=").append(nameLv4);
        sb.append(", ").append("maxLevel=").append(maxLevel);
        sb.append(", ").append("describeLv0=").append(describeLv0);
        sb.append(", ").append("describeLv1=").append(describeLv1);
        sb.append(", ").append("describeLv2=").append(describeLv2);
        sb.append(", ").append("describeLv3=").append(describeLv3);
        sb.append(", ").append("describeLv4=").append(describeLv4);
        sb.append(", ").append("incFloatLv0=").append(incFloatLv0);
        sb.append(", ").append("incFloatLv1=").append(incFloatLv1);
        sb.append(", ").append("incFloatLv2=").append(incFloatLv2);
        sb.append(", ").append("incFloatLv3=").append(incFloatLv3);
        sb.append(", ").append("incFloatLv4=").append(incFloatLv4);
        sb.append(", ").append("decMoneyLv0=").append(decMoneyLv0);
        sb.append(", ").append("decMoneyLv1=").append(decMoneyLv1);
        sb.append(", ").append("decMoneyLv2=").append(decMoneyLv2);
        sb.append(", ").append("decMoneyLv3=").append(decMoneyLv3);
        sb.append(", ").append("decMoneyLv4=").append(decMoneyLv4);
        return sb.toString();
    }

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
     * Returns the raw text; callers needing a number parse it, as
     * ToolsWorkDecorate.getToolWorkMaxLevel does.
     */
    public String getMaxLevel() {
        return maxLevel;
    }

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

    public double getIncFloatLv0() {
        return incFloatLv0;
    }

    /**
     * The parameter is an int widened to double on assignment, so a value set through this setter
     * or its Lv1 to Lv4 siblings has no fractional part, e.g. passing 3 stores 3.0; a row loaded
     * by ORMLite can still hold a value such as 1.5 because the field itself is a double.
     */
    public void setIncFloatLv0(int incFloatLv0) {
        this.incFloatLv0 = incFloatLv0;
    }

    public double getIncFloatLv1() {
        return incFloatLv1;
    }

    public void setIncFloatLv1(int incFloatLv1) {
        this.incFloatLv1 = incFloatLv1;
    }

    public double getIncFloatLv2() {
        return incFloatLv2;
    }

    public void setIncFloatLv2(int incFloatLv2) {
        this.incFloatLv2 = incFloatLv2;
    }

    public double getIncFloatLv3() {
        return incFloatLv3;
    }

    public void setIncFloatLv3(int incFloatLv3) {
        this.incFloatLv3 = incFloatLv3;
    }

    public double getIncFloatLv4() {
        return incFloatLv4;
    }

    public void setIncFloatLv4(int incFloatLv4) {
        this.incFloatLv4 = incFloatLv4;
    }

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

    public void setDecMoneyLv4(int decMoneyLv4) {
        this.decMoneyLv4 = decMoneyLv4;
    }
}
