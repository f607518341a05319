/*
 * Maps one row of the activities_arts table to a plain object that ORMLite fills and writes using
 * the field annotations. Each annotated field names its own column, all prefixed activities_arts_,
 * and the database assigns the id when a row is inserted. DataHelper.getActivitiesArtsDao returns
 * a Dao keyed by Integer, which matches the int id here. Every field except id has a plain getter
 * and setter, and toString renders all of them on one line.
 */
package com.privanix.ducklegend.database.activities;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * ORMLite reads this annotation for the table name. It builds instances through the implicit
 * no-argument constructor when reading rows.
 */
@DatabaseTable(tableName = "activities_arts")
public class ActivitiesArts {
	/**
	 * generatedId makes the database choose the key on insert, and ORMLite writes it back into
	 * this field after create. No getter or setter exposes id; ORMLite reads and writes it on the
	 * field directly.
	 */
	@DatabaseField(generatedId = true, columnName="activities_arts_id")
	int id;
	@DatabaseField(columnName="activities_arts_name")
	String name;
	@DatabaseField(columnName="activities_arts_maxlevel")
	int maxLevel;
	@DatabaseField(columnName="activities_arts_hp_inc")
	int hpInc;
	@DatabaseField(columnName="activities_arts_mood_inc")
	int moodInc;
	@DatabaseField(columnName="activities_arts_getexp")
	int getExp;
	/**
	 * Ten separate cost columns, suffixed 0 through 9. They are not an array, so code that picks
	 * one by index has to map the index to the matching getter itself.
	 */
	@DatabaseField(columnName="activities_arts_money_dec_0")
	int moneyDec0;
	@DatabaseField(columnName="activities_arts_money_dec_1")
	int moneyDec1;
	@DatabaseField(columnName="activities_arts_money_dec_2")
	int moneyDec2;
	@DatabaseField(columnName="activities_arts_money_dec_3")
	int moneyDec3;
	@DatabaseField(columnName="activities_arts_money_dec_4")
	int moneyDec4;
	@DatabaseField(columnName="activities_arts_money_dec_5")
	int moneyDec5;
	@DatabaseField(columnName="activities_arts_money_dec_6")
	int moneyDec6;
	@DatabaseField(columnName="activities_arts_money_dec_7")
	int moneyDec7;
	@DatabaseField(columnName="activities_arts_money_dec_8")
	int moneyDec8;
	@DatabaseField(columnName="activities_arts_money_dec_9")
	int moneyDec9;
	@DatabaseField(columnName="activities_arts_tool_limit")
	int toolLimit;
	/**
	 * The kongfu rewards come in pairs of a type string and an int id, for levels 1, 4 and 9. The
	 * type fields are Strings, so they can be null when not set.
	 */
	@DatabaseField(columnName="activities_arts_lv1_getkongfu_type")
	String lv1GetKongfuType;
	@DatabaseField(columnName="activities_arts_lv1_getkongfu_id")
	int lv1GetKongfuId;
	@DatabaseField(columnName="activities_arts_lv4_getkongfu_type")
	String lv4GetKongfuType;
	@DatabaseField(columnName="activities_arts_lv4_getkongfu_id")
	int lv4GetKongfuId;
	@DatabaseField(columnName="activities_arts_lv9_getkongfu_type")
	String lv9GetKongfuType;
	@DatabaseField(columnName="activities_arts_lv9_getkongfu_id")
	int lv9GetKongfuId;
	/**
	 * Level 9 is the only level that also carries a title id alongside its kongfu pair.
	 */
	@DatabaseField(columnName="activities_arts_lv9_gettitle_id")
	int lv9GetTitleId;
	@Override
	public String toString() {
		// Builds name=value pairs joined by ", ", starting with id. For a freshly constructed
		// object, this gives "id=0, name=null, maxLevel=0, ..." because int fields default to 0
		// and StringBuilder appends a null String as the text null.
		StringBuilder sb = new StringBuilder();
		sb.append("id=").append(id);
		sb.append(", ").append("name=").append(name);
		sb.append(", ").append("maxLevel=").append(maxLevel);
		sb.append(", ").append("hpInc=").append(hpInc);
		sb.append(", ").append("moodInc=").append(moodInc);
		sb.append(", ").append("getExp=").append(getExp);
		sb.append(", ").append("moneyDec0=").append(moneyDec0);
		sb.append(", ").append("moneyDec1=").append(moneyDec1);
		sb.append(", ").append("moneyDec2=").append(moneyDec2);
		sb.append(", ").append("moneyDec3=").append(moneyDec3);
		sb.append(", ").append("moneyDec4=").append(moneyDec4);
		sb.append(", ").append("moneyDec5=").append(moneyDec5);
		sb.append(", ").append("moneyDec6=").append(moneyDec6);
		sb.append(", ").append("moneyDec7=").append(moneyDec7);
		sb.append(", ").append("moneyDec8=").append(moneyDec8);
		sb.append(", ").append("moneyDec9=").append(moneyDec9);
		sb.append(", ").append("toolLimit=").append(toolLimit);
		sb.append(", ").append("lv1GetKongfuType=").append(lv1GetKongfuType);
		sb.append(", ").append("lv1GetKongfuId=").append(lv1GetKongfuId);
		sb.append(", ").append("lv4GetKongfuType=").append(lv4GetKongfuType);
		sb.append(", ").append("lv4GetKongfuId=").append(lv4GetKongfuId);
		sb.append(", ").append("lv9GetKongfuType=").append(lv9GetKongfuType);
		sb.append(", ").append("lv9GetKongfuId=").append(lv9GetKongfuId);
		sb.append(", ").append("lv9GetTitleId=").append(lv9GetTitleId);
		return sb.toString();
	}
	/**
	 * Setters change only the object in memory. The stored row changes only when the object is
	 * written back through its DAO, for example with update.
	 */
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getMaxLevel() {
		return maxLevel;
	}
	public void setMaxLevel(int maxLevel) {
		this.maxLevel = maxLevel;
	}
	public int getHpInc() {
		return hpInc;
	}
	public void setHpInc(int hpInc) {
		this.hpInc = hpInc;
	}
	public int getMoodInc() {
		return moodInc;
	}
	public void setMoodInc(int moodInc) {
		this.moodInc = moodInc;
	}
	/**
	 * Named getGetExp because the field it returns is itself called getExp.
	 */
	public int getGetExp() {
		return getExp;
	}
	public void setGetExp(int getExp) {
		this.getExp = getExp;
	}
	/**
	 * The ten moneyDec accessors below map one-to-one to the ten money_dec columns, with the same
	 * index.
	 */
	public int getMoneyDec0() {
		return moneyDec0;
	}
	public void setMoneyDec0(int moneyDec0) {
		this.moneyDec0 = moneyDec0;
	}
	public int getMoneyDec1() {
		return moneyDec1;
	}
	public void setMoneyDec1(int moneyDec1) {
		this.moneyDec1 = moneyDec1;
	}
	public int getMoneyDec2() {
		return moneyDec2;
	}
	public void setMoneyDec2(int moneyDec2) {
		this.moneyDec2 = moneyDec2;
	}
	public int getMoneyDec3() {
		return moneyDec3;
	}
	public void setMoneyDec3(int moneyDec3) {
		this.moneyDec3 = moneyDec3;
	}
	public int getMoneyDec4() {
		return moneyDec4;
	}
	public void setMoneyDec4(int moneyDec4) {
		this.moneyDec4 = moneyDec4;
	}
	public int getMoneyDec5() {
		return moneyDec5;
	}
	public void setMoneyDec5(int moneyDec5) {
		this.moneyDec5 = moneyDec5;
	}
	public int getMoneyDec6() {
		return moneyDec6;
	}
	public void setMoneyDec6(int moneyDec6) {
		this.moneyDec6 = moneyDec6;
	}
	public int getMoneyDec7() {
		return moneyDec7;
	}
	public void setMoneyDec7(int moneyDec7) {
		this.moneyDec7 = moneyDec7;
	}
	public int getMoneyDec8() {
		return moneyDec8;
	}
	public void setMoneyDec8(int moneyDec8) {
		this.moneyDec8 = moneyDec8;
	}
	public int getMoneyDec9() {
		return moneyDec9;
	}
	public void setMoneyDec9(int moneyDec9) {
		this.moneyDec9 = moneyDec9;
	}
	public int getToolLimit() {
		return toolLimit;
	}
	public void setToolLimit(int toolLimit) {
		this.toolLimit = toolLimit;
	}
	/**
	 * Type and id accessors come in level pairs (1, 4, 9). A caller reading a reward should read
	 * both members of the same level's pair.
	 */
	public String getLv1GetKongfuType() {
		return lv1GetKongfuType;
	}
	public void setLv1GetKongfuType(String lv1GetKongfuType) {
		this.lv1GetKongfuType = lv1GetKongfuType;
	}
	public int getLv1GetKongfuId() {
		return lv1GetKongfuId;
	}
	public void setLv1GetKongfuId(int lv1GetKongfuId) {
		this.lv1GetKongfuId = lv1GetKongfuId;
	}
	public String getLv4GetKongfuType() {
		return lv4GetKongfuType;
	}
	public void setLv4GetKongfuType(String lv4GetKongfuType) {
		this.lv4GetKongfuType = lv4GetKongfuType;
	}
	public int getLv4GetKongfuId() {
		return lv4GetKongfuId;
	}
	public void setLv4GetKongfuId(int lv4GetKongfuId) {
		this.lv4GetKongfuId = lv4GetKongfuId;
	}
	public String getLv9GetKongfuType() {
		return lv9GetKongfuType;
	}
	public void setLv9GetKongfuType(String lv9GetKongfuType) {
		this.lv9GetKongfuType = lv9GetKongfuType;
	}
	public int getLv9GetKongfuId() {
		return lv9GetKongfuId;
	}
	public void setLv9GetKongfuId(int lv9GetKongfuId) {
		this.lv9GetKongfuId = lv9GetKongfuId;
	}
	/**
	 * The only title field; it has no level 1 or level 4 counterpart.
	 */
	public int getLv9GetTitleId() {
		return lv9GetTitleId;
	}
	public void setLv9GetTitleId(int lv9GetTitleId) {
		this.lv9GetTitleId = lv9GetTitleId;
	}

}
