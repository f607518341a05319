/*
 * Maps one row of the boss table to a Java object through ORMLite annotations, holding the boss's
 * display texts, combat stats, five skill slots, rewards and an unlock flag. ORMLite fills the
 * package-private fields when rows are read and reads them back on update. The getters and setters
 * let the rest of the game, such as BossProxy, read stats and flip the unlock flag before writing
 * the row back. toString joins every field into one comma-separated line.
 */
package com.privanix.ducklegend.database.boss;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The class keeps only the implicit no-argument constructor, which ORMLite uses to create an
 * instance for each row it maps from a query result.
 */
@DatabaseTable(tableName = "boss")
public class Boss {

	/**
	 * generatedId lets the database assign the id on insert; BossProxy loads a boss by this id and
	 * treats id + 1 as the next boss to unlock, so the unlock order follows id order.
	 */
	@DatabaseField(generatedId = true, columnName = "boss_id")
	int id;

	/**
	 * Each text column maps straight to a String with no checks, so a missing value stays null
	 * here.
	 */
	@DatabaseField(columnName = "boss_name")
	String name;

	/**
	 * A null text is not replaced by a default; in toString it prints as the four letters null,
	 * because StringBuilder appends null references that way.
	 */
	@DatabaseField(columnName = "boss_showtext")
	String showText;

	@DatabaseField(columnName = "boss_wintext")
	String winText;

	@DatabaseField(columnName = "boss_losetext")
	String loseText;

	@DatabaseField(columnName = "boss_escapetext")
	String escapeText;

	/**
	 * Chances are plain doubles copied from their columns; nothing in this class checks their
	 * range or converts them, so callers get exactly the stored scale.
	 */
	@DatabaseField(columnName = "boss_escape_chance")
	double escapeChance;

	@DatabaseField(columnName = "boss_instantkill_chance")
	double instantKillChance;

	/**
	 * maxHP and maxPower seed both the current and the maximum opponent HP and power in
	 * BossProxy's constructor; a row with maxHP 500 starts a fight at 500 of 500.
	 */
	@DatabaseField(columnName = "boss_maxhp")
	int maxHP;

	@DatabaseField(columnName = "boss_maxpower")
	int maxPower;

	/**
	 * The four basic stats are returned unchanged by their getters; no method here scales or
	 * combines them.
	 */
	@DatabaseField(columnName = "boss_basicattack")
	int basicAttack;

	@DatabaseField(columnName = "boss_basicdefense")
	int basicDefense;

	@DatabaseField(columnName = "boss_basicslide")
	int basicSlide;

	@DatabaseField(columnName = "boss_basiccritical")
	int basicCritical;

	/**
	 * Each of the five skill slots is three columns, a type string, an id and a level, which
	 * BossProxy.initKongfuList reads together; type and id go to one lookup and the level is
	 * applied to the result.
	 */
	@DatabaseField(columnName = "boss_kongfu1_type")
	String kongfu1Type;

	@DatabaseField(columnName = "boss_kongfu1_id")
	int kongfu1Id;

	@DatabaseField(columnName = "boss_kongfu1_level")
	int kongfu1Level;

	@DatabaseField(columnName = "boss_kongfu2_type")
	String kongfu2Type;

	@DatabaseField(columnName = "boss_kongfu2_id")
	int kongfu2Id;

	@DatabaseField(columnName = "boss_kongfu2_level")
	int kongfu2Level;

	@DatabaseField(columnName = "boss_kongfu3_type")
	String kongfu3Type;

	@DatabaseField(columnName = "boss_kongfu3_id")
	int kongfu3Id;

	@DatabaseField(columnName = "boss_kongfu3_level")
	int kongfu3Level;

	@DatabaseField(columnName = "boss_kongfu4_type")
	String kongfu4Type;

	@DatabaseField(columnName = "boss_kongfu4_id")
	int kongfu4Id;

	@DatabaseField(columnName = "boss_kongfu4_level")
	int kongfu4Level;

	@DatabaseField(columnName = "boss_kongfu5_type")
	String kongfu5Type;

	@DatabaseField(columnName = "boss_kongfu5_id")
	int kongfu5Id;

	@DatabaseField(columnName = "boss_kongfu5_level")
	int kongfu5Level;

	/**
	 * Stored as an int with no derived meaning inside this class; only the getter and setter touch
	 * it.
	 */
	@DatabaseField(columnName = "boss_score")
	int score;

	/**
	 * The tools reward uses the same type, id and chance triple as the kongfu reward below;
	 * BossProxy builds its reward lookup from the kongfu pair.
	 */
	@DatabaseField(columnName = "boss_rewardtools_type")
	String rewardToolsType;

	@DatabaseField(columnName = "boss_rewardtools_id")
	int rewardToolsId;

	@DatabaseField(columnName = "boss_rewardtools_chance")
	double rewardToolsChance;

	/**
	 * getRewardKongfu in BossProxy passes this type with rewardKongfuId to the same lookup the
	 * skill slots use, so both columns must name one record together.
	 */
	@DatabaseField(columnName = "boss_rewardkongfu_type")
	String rewardKongfuType;

	@DatabaseField(columnName = "boss_rewardkongfu_id")
	int rewardKongfuId;

	@DatabaseField(columnName = "boss_rewardkongfu_chance")
	double rewardKongfuChance;

	/**
	 * BossProxy treats a value of 0 or less as no title reward and looks up any positive value in
	 * the pet title table.
	 */
	@DatabaseField(columnName = "boss_rewardtitile_id")
	int rewardTitleId;

	@DatabaseField(columnName = "boss_scene_describe")
	String sceneDescribe;

	/**
	 * openNewBoss in BossProxy sets this flag to true on the row with the next id and saves that
	 * row.
	 */
	@DatabaseField(columnName = "boss_scene_unlock")
	boolean isUnlocked;

	/**
	 * Emits name=value pairs in field declaration order, separated by a comma and a space,
	 * starting with id; doubles and booleans use StringBuilder's standard conversion, so a chance
	 * of 0.5 prints as 0.5 and the flag as true or false.
	 */
	@Override
	public String toString() {

		StringBuilder sb = new StringBuilder();
		sb.append("id=").append(this.id);
		sb.append(", ").append("name=").append(this.name);
		sb.append(", ").append("showText=").append(this.showText);
		sb.append(", ").append("winText=").append(this.winText);
		sb.append(", ").append("loseText=").append(this.loseText);
		sb.append(", ").append("escapeText=").append(this.escapeText);
		sb.append(", ").append("escapeChance=").append(this.escapeChance);
		sb.append(", ").append("instantKillChance=")
				.append(this.instantKillChance);
		sb.append(", ").append("maxHP=").append(this.maxHP);
		sb.append(", ").append("maxPower=").append(this.maxPower);
		sb.append(", ").append("basicAttack=").append(this.basicAttack);
		sb.append(", ").append("basicDefense=").append(this.basicDefense);
		sb.append(", ").append("basicSlide=").append(this.basicSlide);
		sb.append(", ").append("basicCritical=").append(this.basicCritical);
		sb.append(", ").append("kongfu1Type=").append(this.kongfu1Type);
		sb.append(", ").append("kongfu1Id=").append(this.kongfu1Id);
		sb.append(", ").append("kongfu1Level=").append(this.kongfu1Level);
		sb.append(", ").append("kongfu2Type=").append(this.kongfu2Type);
		sb.append(", ").append("kongfu2Id=").append(this.kongfu2Id);
		sb.append(", ").append("kongfu2Level=").append(this.kongfu2Level);
		sb.append(", ").append("kongfu3Type=").append(this.kongfu3Type);
		sb.append(", ").append("kongfu3Id=").append(this.kongfu3Id);
		sb.append(", ").append("kongfu3Level=").append(this.kongfu3Level);
		sb.append(", ").append("kongfu4Type=").append(this.kongfu4Type);
		sb.append(", ").append("kongfu4Id=").append(this.kongfu4Id);
		sb.append(", ").append("kongfu4Level=").append(this.kongfu4Level);
		sb.append(", ").append("kongfu5Type=").append(this.kongfu5Type);
		sb.append(", ").append("kongfu5Id=").append(this.kongfu5Id);
		sb.append(", ").append("kongfu5Level=").append(this.kongfu5Level);
		sb.append(", ").append("score=").append(this.score);
		sb.append(", ").append("rewardToolsType=").append(this.rewardToolsType);
		sb.append(", ").append("rewardToolsId=").append(this.rewardToolsId);
		sb.append(", ").append("rewardToolsChance=")
				.append(this.rewardToolsChance);
		sb.append(", ").append("rewardKongfuType=").append(this.rewardKongfuType);
		sb.append(", ").append("rewardKongfuId=").append(this.rewardKongfuId);
		sb.append(", ").append("rewardKongfuChance=")
				.append(this.rewardKongfuChance);
		sb.append(", ").append("rewardTitleId=").append(this.rewardTitleId);
		sb.append(", ").append("sceneDescribe=").append(this.sceneDescribe);
		sb.append(", ").append("isUnlocked=").append(this.isUnlocked);

		return sb.toString();
	}

	/**
	 * Getters and setters below are plain field access with no validation. ORMLite's update picks
	 * the row by this id, so changing it before an update writes to a different row.
	 */
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getShowText() {
		return showText;
	}

	public void setShowText(String showText) {
		this.showText = showText;
	}

	public String getWinText() {
		return winText;
	}

	public void setWinText(String winText) {
		this.winText = winText;
	}

	public String getLoseText() {
		return loseText;
	}

	public void setLoseText(String loseText) {
		this.loseText = loseText;
	}

	public String getEscapeText() {
		return escapeText;
	}

	public void setEscapeText(String escapeText) {
		this.escapeText = escapeText;
	}

	public double getEscapeChance() {
		return escapeChance;
	}

	public void setEscapeChance(double escapeChance) {
		this.escapeChance = escapeChance;
	}

	public double getInstantKillChance() {
		return instantKillChance;
	}

	public void setInstantKillChance(double instantKillChance) {
		this.instantKillChance = instantKillChance;
	}

	public int getMaxHP() {
		return maxHP;
	}

	public void setMaxHP(int maxHP) {
		this.maxHP = maxHP;
	}

	public int getMaxPower() {
		return maxPower;
	}

	public void setMaxPower(int maxPower) {
		this.maxPower = maxPower;
	}

	public int getBasicAttack() {
		return basicAttack;
	}

	public void setBasicAttack(int basicAttack) {
		this.basicAttack = basicAttack;
	}

	public int getBasicDefense() {
		return basicDefense;
	}

	public void setBasicDefense(int basicDefense) {
		this.basicDefense = basicDefense;
	}

	public int getBasicSlide() {
		return basicSlide;
	}

	public void setBasicSlide(int basicSlide) {
		this.basicSlide = basicSlide;
	}

	public int getBasicCritical() {
		return basicCritical;
	}

	public void setBasicCritical(int basicCritical) {
		this.basicCritical = basicCritical;
	}

	public String getKongfu1Type() {
		return kongfu1Type;
	}

	public void setKongfu1Type(String kongfu1Type) {
		this.kongfu1Type = kongfu1Type;
	}

	public int getKongfu1Id() {
		return kongfu1Id;
	}

	public void setKongfu1Id(int kongfu1Id) {
		this.kongfu1Id = kongfu1Id;
	}

	public int getKongfu1Level() {
		return kongfu1Level;
	}

	public void setKongfu1Level(int kongfu1Level) {
		this.kongfu1Level = kongfu1Level;
	}

	public String getKongfu2Type() {
		return kongfu2Type;
	}

	public void setKongfu2Type(String kongfu2Type) {
		this.kongfu2Type = kongfu2Type;
	}

	public int getKongfu2Id() {
		return kongfu2Id;
	}

	public void setKongfu2Id(int kongfu2Id) {
		this.kongfu2Id = kongfu2Id;
	}

	public int getKongfu2Level() {
		return kongfu2Level;
	}

	public void setKongfu2Level(int kongfu2Level) {
		this.kongfu2Level = kongfu2Level;
	}

	public String getKongfu3Type() {
		return kongfu3Type;
	}

	public void setKongfu3Type(String kongfu3Type) {
		this.kongfu3Type = kongfu3Type;
	}

	public int getKongfu3Id() {
		return kongfu3Id;
	}

	public void setKongfu3Id(int kongfu3Id) {
		this.kongfu3Id = kongfu3Id;
	}

	public int getKongfu3Level() {
		return kongfu3Level;
	}

	public void setKongfu3Level(int kongfu3Level) {
		this.kongfu3Level = kongfu3Level;
	}

	public String getKongfu4Type() {
		return kongfu4Type;
	}

	public void setKongfu4Type(String kongfu4Type) {
		this.kongfu4Type = kongfu4Type;
	}

	public int getKongfu4Id() {
		return kongfu4Id;
	}

	public void setKongfu4Id(int kongfu4Id) {
		this.kongfu4Id = kongfu4Id;
	}

	public int getKongfu4Level() {
		return kongfu4Level;
	}

	public void setKongfu4Level(int kongfu4Level) {
		this.kongfu4Level = kongfu4Level;
	}

	public String getKongfu5Type() {
		return kongfu5Type;
	}

	public void setKongfu5Type(String kongfu5Type) {
		this.kongfu5Type = kongfu5Type;
	}

	public int getKongfu5Id() {
		return kongfu5Id;
	}

	public void setKongfu5Id(int kongfu5Id) {
		this.kongfu5Id = kongfu5Id;
	}

	public int getKongfu5Level() {
		return kongfu5Level;
	}

	public void setKongfu5Level(int kongfu5Level) {
		this.kongfu5Level = kongfu5Level;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public String getRewardToolsType() {
		return rewardToolsType;
	}

	public void setRewardToolsType(String rewardToolsType) {
		this.rewardToolsType = rewardToolsType;
	}

	public int getRewardToolsId() {
		return rewardToolsId;
	}

	public void setRewardToolsId(int rewardToolsId) {
		this.rewardToolsId = rewardToolsId;
	}

	public double getRewardToolsChance() {
		return rewardToolsChance;
	}

	public void setRewardToolsChance(double rewardToolsChance) {
		this.rewardToolsChance = rewardToolsChance;
	}

	public String getRewardKongfuType() {
		return rewardKongfuType;
	}

	public void setRewardKongfuType(String rewardKongfuType) {
		this.rewardKongfuType = rewardKongfuType;
	}

	public int getRewardKongfuId() {
		return rewardKongfuId;
	}

	public void setRewardKongfuId(int rewardKongfuId) {
		this.rewardKongfuId = rewardKongfuId;
	}

	public double getRewardKongfuChance() {
		return rewardKongfuChance;
	}

	public void setRewardKongfuChance(double rewardKongfuChance) {
		this.rewardKongfuChance = rewardKongfuChance;
	}

	public int getRewardTitleId() {
		return rewardTitleId;
	}

	public void setRewardTitleId(int rewardTitleId) {
		this.rewardTitleId = rewardTitleId;
	}

	public String getSceneDescribe() {
		return sceneDescribe;
	}

	public void setSceneDescribe(String sceneDescribe) {
		this.sceneDescribe = sceneDescribe;
	}

	/**
	 * The getter is getIsUnlocked while the setter is setIsUnLocked with a capital L, and callers
	 * must use those exact names.
	 */
	public boolean getIsUnlocked() {
		return isUnlocked;
	}

	public void setIsUnLocked(boolean isUnlocked) {
		this.isUnlocked = isUnlocked;
	}

}
