/*
 * Maps one row of the kongfu_deathkill table to a Java object through ORMLite annotations, so the
 * library can create, read and update rows by setting these fields from their named columns. A row
 * holds a name, a description, a max level, a power value and ten per-level increments (levels 0
 * to 9) for each of six stats: attack, defense, slide, critical, hp and power. It also holds four
 * requirement numbers and three groups of three texts. Getters and setters expose each field, and
 * toString dumps them all. Four level lookups (attack, defense, slide and critical) turn a level
 * number into the matching column's value and fall back to 0 for any level outside 0 to 9.
 */
package com.privanix.ducklegend.database.kongfu;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The table name is fixed here and not taken from the class name, so renaming the class keeps the
 * mapping. Every columnName below carries the same prefix and must match the existing schema
 * exactly, or reads and writes will miss the column.
 */
@DatabaseTable(tableName = "kongfu_deathkill")
public class KongfuDeathKill {

    /**
     * Builds a single-line dump of every stored field for logging or debugging. It is not a
     * parseable format: the text values are appended raw, so a text containing ", " or "=" makes
     * the output ambiguous.
     */
    @Override
    public String toString() {
        // One builder is reused for about eighty appends, which avoids creating an intermediate
        // String for each field.
        StringBuilder sb = new StringBuilder();
        // Only the first entry has no leading separator, and each later entry starts with ", ".
        // For example, a row with id 3 and name Fist begins "id=3, name=Fist, describe=...". A
        // null String field prints as the word null because StringBuilder.append does that for a
        // null String.
        sb.append("id=").append(id);
        sb.append(", ").append("name=").append(name);
        sb.append(", ").append("describe=").append(describe);
        sb.append(", ").append("maxLevel=").append(maxLevel);
        sb.append(", ").append("powerValueDec=").append(powerValueDec);
        // Each stat group is printed from level 0 up to level 9 before the next group starts,
        // following the order in which the fields are declared.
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
        sb.append(", ").append("hpIncLv0=").append(hpIncLv0);
        sb.append(", ").append("hpIncLv1=").append(hpIncLv1);
        sb.append(", ").append("hpIncLv2=").append(hpIncLv2);
        sb.append(", ").append("hpIncLv3=").append(hpIncLv3);
        sb.append(", ").append("hpIncLv4=").append(hpIncLv4);
        sb.append(", ").append("hpIncLv5=").append(hpIncLv5);
        sb.append(", ").append("hpIncLv6=").append(hpIncLv6);
        sb.append(", ").append("hpIncLv7=").append(hpIncLv7);
        sb.append(", ").append("hpIncLv8=").append(hpIncLv8);
        sb.append(", ").append("hpIncLv9=").append(hpIncLv9);
        sb.append(", ").append("powerIncLv0=").append(powerIncLv0);
        sb.append(", ").append("powerIncLv1=").append(powerIncLv1);
        sb.append(", ").append("powerIncLv2=").append(powerIncLv2);
        sb.append(", ").append("powerIncLv3=").append(powerIncLv3);
        sb.append(", ").append("powerIncLv4=").append(powerIncLv4);
        sb.append(", ").append("powerIncLv5=").append(powerIncLv5);
        sb.append(", ").append("powerIncLv6=").append(powerIncLv6);
        sb.append(", ").append("powerIncLv7=").append(powerIncLv7);
        sb.append(", ").append("powerIncLv8=").append(powerIncLv8);
        sb.append(", ").append("powerIncLv9=").append(powerIncLv9);
        // The four requirement numbers come after all six per-level groups and before the nine
        // texts.
        sb.append(", ").append("reqResistance=").append(reqResistance);
        sb.append(", ").append("reqStrength=").append(reqStrength);
        sb.append(", ").append("reqAgility=").append(reqAgility);
        sb.append(", ").append("reqIq=").append(reqIq);
        // The texts are printed in groups of three: the ready texts, then the process texts, then
        // the result texts.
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
     * There is no setter because the id is database-generated (see the field). It reads 0 until
     * ORMLite has inserted the row or loaded it from the table.
     */
    public int getId() {
        return id;
    }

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

    /**
     * The maximum level is stored only. None of the FromLevel lookups below check it, so callers
     * must cap a level themselves if a row's maxLevel is below 9.
     */
    public int getMaxLevel() {
        return maxLevel;
    }

    /**
     * Changing this value does not change which per-level columns exist or which ones the lookups
     * can reach. The per-level columns always run from level 0 to level 9.
     */
    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    /**
     * Stored as given. No method in this class derives anything from it, so its meaning rests
     * entirely with the callers.
     */
    public int getPowerValueDec() {
        return powerValueDec;
    }

    public void setPowerValueDec(int powerValueDec) {
        this.powerValueDec = powerValueDec;
    }

    /**
     * Ten attack accessors follow, one for each level from 0 to 9. getAttackFromLevel reads the
     * getter whose suffix equals the requested level.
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

    /**
     * The defense accessors follow the same pattern as attack. getDefenseFromLevel picks one of
     * these ten by level.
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

    /**
     * The slide accessors, one per level; getSlideFromLevel chooses among them.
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

    /**
     * The critical accessors, one per level; getCriticalFromLevel chooses among them.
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
     * The hp accessors, one per level. There is no level-indexed lookup for hp in this class, so a
     * caller that holds a level number must pick the matching getter itself.
     */
    public int getHpIncLv0() {
        return hpIncLv0;
    }

    public void setHpIncLv0(int hpIncLv0) {
        this.hpIncLv0 = hpIncLv0;
    }

    public int getHpIncLv1() {
        return hpIncLv1;
    }

    public void setHpIncLv1(int hpIncLv1) {
        this.hpIncLv1 = hpIncLv1;
    }

    public int getHpIncLv2() {
        return hpIncLv2;
    }

    public void setHpIncLv2(int hpIncLv2) {
        this.hpIncLv2 = hpIncLv2;
    }

    public int getHpIncLv3() {
        return hpIncLv3;
    }

    public void setHpIncLv3(int hpIncLv3) {
        this.hpIncLv3 = hpIncLv3;
    }

    public int getHpIncLv4() {
        return hpIncLv4;
    }

    public void setHpIncLv4(int hpIncLv4) {
        this.hpIncLv4 = hpIncLv4;
    }

    public int getHpIncLv5() {
        return hpIncLv5;
    }

    public void setHpIncLv5(int hpIncLv5) {
        this.hpIncLv5 = hpIncLv5;
    }

    public int getHpIncLv6() {
        return hpIncLv6;
    }

    public void setHpIncLv6(int hpIncLv6) {
        this.hpIncLv6 = hpIncLv6;
    }

    public int getHpIncLv7() {
        return hpIncLv7;
    }

    public void setHpIncLv7(int hpIncLv7) {
        this.hpIncLv7 = hpIncLv7;
    }

    public int getHpIncLv8() {
        return hpIncLv8;
    }

    public void setHpIncLv8(int hpIncLv8) {
        this.hpIncLv8 = hpIncLv8;
    }

    public int getHpIncLv9() {
        return hpIncLv9;
    }

    public void setHpIncLv9(int hpIncLv9) {
        this.hpIncLv9 = hpIncLv9;
    }

    /**
     * The power accessors, one per level. Like hp, they have no FromLevel helper here, so callers
     * select the getter for a level directly.
     */
    public int getPowerIncLv0() {
        return powerIncLv0;
    }

    public void setPowerIncLv0(int powerIncLv0) {
        this.powerIncLv0 = powerIncLv0;
    }

    public int getPowerIncLv1() {
        return powerIncLv1;
    }

    public void setPowerIncLv1(int powerIncLv1) {
        this.powerIncLv1 = powerIncLv1;
    }

    public int getPowerIncLv2() {
        return powerIncLv2;
    }

    public void setPowerIncLv2(int powerIncLv2) {
        this.powerIncLv2 = powerIncLv2;
    }

    public int getPowerIncLv3() {
        return powerIncLv3;
    }

    public void setPowerIncLv3(int powerIncLv3) {
        this.powerIncLv3 = powerIncLv3;
    }

    public int getPowerIncLv4() {
        return powerIncLv4;
    }

    public void setPowerIncLv4(int powerIncLv4) {
        this.powerIncLv4 = powerIncLv4;
    }

    public int getPowerIncLv5() {
        return powerIncLv5;
    }

    public void setPowerIncLv5(int powerIncLv5) {
        this.powerIncLv5 = powerIncLv5;
    }

    public int getPowerIncLv6() {
        return powerIncLv6;
    }

    public void setPowerIncLv6(int powerIncLv6) {
        this.powerIncLv6 = powerIncLv6;
    }

    public int getPowerIncLv7() {
        return powerIncLv7;
    }

    public void setPowerIncLv7(int powerIncLv7) {
        this.powerIncLv7 = powerIncLv7;
    }

    public int getPowerIncLv8() {
        return powerIncLv8;
    }

    public void setPowerIncLv8(int powerIncLv8) {
        this.powerIncLv8 = powerIncLv8;
    }

    public int getPowerIncLv9() {
        return powerIncLv9;
    }

    public void setPowerIncLv9(int powerIncLv9) {
        this.powerIncLv9 = powerIncLv9;
    }

    /**
     * The four requirement accessors are plain integer reads and writes. Any comparison against a
     * character's stats happens outside this class.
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
     * The ready texts are numbered 1 to 3 and are independent nullable Strings. Nothing here
     * selects between them or checks that they are set.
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

    /**
     * The process texts mirror the ready texts: three separate nullable Strings with no lookup by
     * index.
     */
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

    /**
     * The result texts complete the three groups of three. As with the others, callers choose
     * which of the three to use.
     */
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
     * Returns the attack increment stored for one level by switching on the level number. For
     * example, level 3 returns attackIncLv3. Level -1 or level 10 matches no case and returns 0.
     * maxLevel is not consulted, so a row with maxLevel 5 still returns attackIncLv9 for level 9.
     */
    public int getAttackFromLevel(int level) {
        // The 0 start value is the result for any level with no matching case, so an out-of-range
        // level is indistinguishable from a level whose stored increment is 0.
        int attack = 0;
        // Each case reads through the getter rather than the field. Every case ends in break, so
        // exactly one column is read; removing a break would fall through and overwrite the value
        // with a higher level's column.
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
     * Same lookup as getAttackFromLevel but over the defense columns. For example, level 0 returns
     * defenseIncLv0, and any level outside 0 to 9 returns 0.
     */
    public int getDefenseFromLevel(int level) {
        // Out-of-range levels leave this 0 untouched.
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
     * Maps a level to the slide increment for that level, using the same switch as the attack and
     * defense lookups. For example, level 7 returns slideIncLv7, and level 12 returns 0.
     */
    public int getSlideFromLevel(int level) {
        // This 0 is returned unchanged when no case matches.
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
     * Maps a level to the critical increment for that level in the same way. For example, level 9
     * returns criticalIncLv9, and level -3 returns 0 because no case matches.
     */
    public int getCriticalFromLevel(int level) {
        // The fallback for levels with no case, shared in behaviour with the other three lookups.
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
        return critical;
    }

    /**
     * generatedId tells ORMLite to let the database assign this key on insert and then write it
     * back into the field. The initial 0 marks an object that has not been stored yet.
     */
    @DatabaseField(columnName = "kongfu_deathkill_id", generatedId = true)
    int id = 0;

    /**
     * Free-form name text. The column has no uniqueness or not-null constraint in this annotation.
     */
    @DatabaseField(columnName = "kongfu_deathkill_name")
    String name;

    /**
     * Free-form description text, nullable like name.
     */
    @DatabaseField(columnName = "kongfu_deathkill_describe")
    String describe;

    /**
     * The level cap for this entry, stored as a plain integer with no range check in this class.
     */
    @DatabaseField(columnName = "kongfu_deathkill_maxlevel")
    int maxLevel;

    /**
     * A single value that is not per-level, unlike the increments below. It is mapped like any
     * other integer column.
     */
    @DatabaseField(columnName = "kongfu_deathkill_powervaluedec")
    int powerValueDec;

    /**
     * The per-level columns follow a strict naming pattern: the prefix, then the stat name with
     * "inc", then "_lv" and a digit from 0 to 9. Each Java field pairs with exactly one column,
     * and all ten default to 0 in Java until ORMLite loads the row.
     */
    @DatabaseField(columnName = "kongfu_deathkill_attackinc_lv0")
    int attackIncLv0;

    @DatabaseField(columnName = "kongfu_deathkill_attackinc_lv1")
    int attackIncLv1;

    @DatabaseField(columnName = "kongfu_deathkill_attackinc_lv2")
    int attackIncLv2;

    @DatabaseField(columnName = "kongfu_deathkill_attackinc_lv3")
    int attackIncLv3;

    @DatabaseField(columnName = "kongfu_deathkill_attackinc_lv4")
    int attackIncLv4;

    @DatabaseField(columnName = "kongfu_deathkill_attackinc_lv5")
    int attackIncLv5;

    @DatabaseField(columnName = "kongfu_deathkill_attackinc_lv6")
    int attackIncLv6;

    @DatabaseField(columnName = "kongfu_deathkill_attackinc_lv7")
    int attackIncLv7;

    @DatabaseField(columnName = "kongfu_deathkill_attackinc_lv8")
    int attackIncLv8;

    @DatabaseField(columnName = "kongfu_deathkill_attackinc_lv9")
    int attackIncLv9;

    /**
     * The ten defense columns use the same pattern with defenseinc. Their order here only affects
     * the order of toString output, not the mapping.
     */
    @DatabaseField(columnName = "kongfu_deathkill_defenseinc_lv0")
    int defenseIncLv0;

    @DatabaseField(columnName = "kongfu_deathkill_defenseinc_lv1")
    int defenseIncLv1;

    @DatabaseField(columnName = "kongfu_deathkill_defenseinc_lv2")
    int defenseIncLv2;

    @DatabaseField(columnName = "kongfu_deathkill_defenseinc_lv3")
    int defenseIncLv3;

    @DatabaseField(columnName = "kongfu_deathkill_defenseinc_lv4")
    int defenseIncLv4;

    @DatabaseField(columnName = "kongfu_deathkill_defenseinc_lv5")
    int defenseIncLv5;

    @DatabaseField(columnName = "kongfu_deathkill_defenseinc_lv6")
    int defenseIncLv6;

    @DatabaseField(columnName = "kongfu_deathkill_defenseinc_lv7")
    int defenseIncLv7;

    @DatabaseField(columnName = "kongfu_deathkill_defenseinc_lv8")
    int defenseIncLv8;

    @DatabaseField(columnName = "kongfu_deathkill_defenseinc_lv9")
    int defenseIncLv9;

    /**
     * The ten slide columns use the slideinc stem and are read by getSlideFromLevel.
     */
    @DatabaseField(columnName = "kongfu_deathkill_slideinc_lv0")
    int slideIncLv0;

    @DatabaseField(columnName = "kongfu_deathkill_slideinc_lv1")
    int slideIncLv1;

    @DatabaseField(columnName = "kongfu_deathkill_slideinc_lv2")
    int slideIncLv2;

    @DatabaseField(columnName = "kongfu_deathkill_slideinc_lv3")
    int slideIncLv3;

    @DatabaseField(columnName = "kongfu_deathkill_slideinc_lv4")
    int slideIncLv4;

    @DatabaseField(columnName = "kongfu_deathkill_slideinc_lv5")
    int slideIncLv5;

    @DatabaseField(columnName = "kongfu_deathkill_slideinc_lv6")
    int slideIncLv6;

    @DatabaseField(columnName = "kongfu_deathkill_slideinc_lv7")
    int slideIncLv7;

    @DatabaseField(columnName = "kongfu_deathkill_slideinc_lv8")
    int slideIncLv8;

    @DatabaseField(columnName = "kongfu_deathkill_slideinc_lv9")
    int slideIncLv9;

    /**
     * The ten critical columns use the criticalinc stem and are read by getCriticalFromLevel.
     */
    @DatabaseField(columnName = "kongfu_deathkill_criticalinc_lv0")
    int criticalIncLv0;

    @DatabaseField(columnName = "kongfu_deathkill_criticalinc_lv1")
    int criticalIncLv1;

    @DatabaseField(columnName = "kongfu_deathkill_criticalinc_lv2")
    int criticalIncLv2;

    @DatabaseField(columnName = "kongfu_deathkill_criticalinc_lv3")
    int criticalIncLv3;

    @DatabaseField(columnName = "kongfu_deathkill_criticalinc_lv4")
    int criticalIncLv4;

    @DatabaseField(columnName = "kongfu_deathkill_criticalinc_lv5")
    int criticalIncLv5;

    @DatabaseField(columnName = "kongfu_deathkill_criticalinc_lv6")
    int criticalIncLv6;

    @DatabaseField(columnName = "kongfu_deathkill_criticalinc_lv7")
    int criticalIncLv7;

    @DatabaseField(columnName = "kongfu_deathkill_criticalinc_lv8")
    int criticalIncLv8;

    @DatabaseField(columnName = "kongfu_deathkill_criticalinc_lv9")
    int criticalIncLv9;

    /**
     * The ten hp columns use the hpinc stem. They are reached only through their individual
     * getters.
     */
    @DatabaseField(columnName = "kongfu_deathkill_hpinc_lv0")
    int hpIncLv0;

    @DatabaseField(columnName = "kongfu_deathkill_hpinc_lv1")
    int hpIncLv1;

    @DatabaseField(columnName = "kongfu_deathkill_hpinc_lv2")
    int hpIncLv2;

    @DatabaseField(columnName = "kongfu_deathkill_hpinc_lv3")
    int hpIncLv3;

    @DatabaseField(columnName = "kongfu_deathkill_hpinc_lv4")
    int hpIncLv4;

    @DatabaseField(columnName = "kongfu_deathkill_hpinc_lv5")
    int hpIncLv5;

    @DatabaseField(columnName = "kongfu_deathkill_hpinc_lv6")
    int hpIncLv6;

    @DatabaseField(columnName = "kongfu_deathkill_hpinc_lv7")
    int hpIncLv7;

    @DatabaseField(columnName = "kongfu_deathkill_hpinc_lv8")
    int hpIncLv8;

    @DatabaseField(columnName = "kongfu_deathkill_hpinc_lv9")
    int hpIncLv9;

    /**
     * The ten power columns use the powerinc stem and, like hp, have no level lookup in this
     * class.
     */
    @DatabaseField(columnName = "kongfu_deathkill_powerinc_lv0")
    int powerIncLv0;

    @DatabaseField(columnName = "kongfu_deathkill_powerinc_lv1")
    int powerIncLv1;

    @DatabaseField(columnName = "kongfu_deathkill_powerinc_lv2")
    int powerIncLv2;

    @DatabaseField(columnName = "kongfu_deathkill_powerinc_lv3")
    int powerIncLv3;

    @DatabaseField(columnName = "kongfu_deathkill_powerinc_lv4")
    int powerIncLv4;

    @DatabaseField(columnName = "kongfu_deathkill_powerinc_lv5")
    int powerIncLv5;

    @DatabaseField(columnName = "kongfu_deathkill_powerinc_lv6")
    int powerIncLv6;

    @DatabaseField(columnName = "kongfu_deathkill_powerinc_lv7")
    int powerIncLv7;

    @DatabaseField(columnName = "kongfu_deathkill_powerinc_lv8")
    int powerIncLv8;

    @DatabaseField(columnName = "kongfu_deathkill_powerinc_lv9")
    int powerIncLv9;

    /**
     * The requirement columns switch to a req_ infix. They are plain integers that default to 0
     * when the object is built in Java.
     */
    @DatabaseField(columnName = "kongfu_deathkill_req_resistance")
    int reqResistance;

    @DatabaseField(columnName = "kongfu_deathkill_req_strength")
    int reqStrength;

    @DatabaseField(columnName = "kongfu_deathkill_req_agility")
    int reqAgility;

    @DatabaseField(columnName = "kongfu_deathkill_req_iq")
    int reqIq;

    /**
     * The ready texts are numbered 1 to 3 in their column names. As package-private fields,
     * classes in the same package can read or write them without the setters.
     */
    @DatabaseField(columnName = "kongfu_deathkill_ready_text1")
    String readyText1;

    @DatabaseField(columnName = "kongfu_deathkill_ready_text2")
    String readyText2;

    @DatabaseField(columnName = "kongfu_deathkill_ready_text3")
    String readyText3;

    /**
     * The process texts use the same numbered layout as the ready texts.
     */
    @DatabaseField(columnName = "kongfu_deathkill_process_text1")
    String processText1;

    @DatabaseField(columnName = "kongfu_deathkill_process_text2")
    String processText2;

    @DatabaseField(columnName = "kongfu_deathkill_process_text3")
    String processText3;

    /**
     * The result texts are the last mapped columns. Adding a column here also means adding it to
     * toString if the dump should stay complete.
     */
    @DatabaseField(columnName = "kongfu_deathkill_result_text1")
    String resultText1;

    @DatabaseField(columnName = "kongfu_deathkill_result_text2")
    String resultText2;

    @DatabaseField(columnName = "kongfu_deathkill_result_text3")
    String resultText3;
}
