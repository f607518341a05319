/*
 * Holds a boss's own copy of one martial art's data, filled by kongfuInit (which the constructor
 * calls) from a KongfuDeathKill, KongfuFist, KongfuHidweapon or KongfuSword object. kongfuInit
 * never sets the level field lv, so it starts at 0 and a caller sets it with setLv before reading
 * level-dependent values. getAttackInc, getDefenseInc, getSlideInc, getCriticalInc, getHpInc and
 * getPowerInc each pick one of ten per-level fields by lv, and return 0 for any lv outside 0..9.
 * getPowerValueDec scales a stored base cost by lv + 1. getReady and getProcess each draw one of
 * three stored texts at random on every call.
 */
package com.privanix.ducklegend.database.boss;

import com.privanix.ducklegend.database.kongfu.KongfuDeathKill;
import com.privanix.ducklegend.database.kongfu.KongfuFist;
import com.privanix.ducklegend.database.kongfu.KongfuHidweapon;
import com.privanix.ducklegend.database.kongfu.KongfuSword;

//代理 boss武功
//功夫 需要记忆玩家拥有的真实武功的信息
public class KongfuProxy
{
    /**
     * Current level of this martial art. The six get...Inc methods and getPowerValueDec all read
     * it on each call. kongfuInit never writes it, so it stays 0 until setLv is called, and it
     * keeps its value when the proxy is re-initialised from another art.
     */
    int lv = 0;//武功等级
    /**
     * Copied from the source's getId in each of the four kongfuInit branches; nothing else in this
     * class reads it.
     */
    int id = 0;
    /**
     * name and describe stay null when kongfuInit receives null or an object of none of the four
     * handled types, because no branch runs in that case.
     */
    String name;
    String describe;
    /**
     * Copied from the source, but no code here compares lv with it. setLv accepts any int, and the
     * per-level getters fall back to 0 only outside 0..9, not above maxLevel.
     */
    int maxLevel = 0;//可以修炼的最大等级
    /**
     * Base cost at level 0. getPowerValueDec returns it multiplied by lv + 1 rather than as
     * stored.
     */
    int powerValueDec = 0;//武功修炼一次消耗真气值
    /**
     * Ten attack bonuses indexed by level 0 through 9; getAttackInc returns the one matching lv.
     * The defense, slide, critical, hp and power groups below use the same ten-slot layout.
     */
    int attackIncLv0 = 0;//武功等级0对于玩家攻击力的增幅
    int attackIncLv1 = 0;//武功等级1对于玩家攻击力的增幅
    int attackIncLv2 = 0;//武功等级2对于玩家攻击力的增幅
    int attackIncLv3 = 0;//武功等级3对于玩家攻击力的增幅
    int attackIncLv4 = 0;//武功等级4对于玩家攻击力的增幅
    int attackIncLv5 = 0;//武功等级5对于玩家攻击力的增幅
    int attackIncLv6 = 0;//武功等级6对于玩家攻击力的增幅
    int attackIncLv7 = 0;//武功等级7对于玩家攻击力的增幅
    int attackIncLv8 = 0;//武功等级8对于玩家攻击力的增幅
    int attackIncLv9 = 0;//武功等级9对于玩家攻击力的增幅
    /**
     * Like the attack group, these ten are stored exactly as given, negative values included; only
     * the hp and power setters clamp.
     */
    int defenseIncLv0 = 0;//武功等级0对于玩家防御力的增幅
    int defenseIncLv1 = 0;//武功等级1对于玩家防御力的增幅
    int defenseIncLv2 = 0;//武功等级2对于玩家防御力的增幅
    int defenseIncLv3 = 0;//武功等级3对于玩家防御力的增幅
    int defenseIncLv4 = 0;//武功等级4对于玩家防御力的增幅
    int defenseIncLv5 = 0;//武功等级5对于玩家防御力的增幅
    int defenseIncLv6 = 0;//武功等级6对于玩家防御力的增幅
    int defenseIncLv7 = 0;//武功等级7对于玩家防御力的增幅
    int defenseIncLv8 = 0;//武功等级8对于玩家防御力的增幅
    int defenseIncLv9 = 0;//武功等级9对于玩家防御力的增幅
    int slideIncLv0 = 0;//武功等级0对于玩家闪避率的增幅
    int slideIncLv1 = 0;//武功等级1对于玩家闪避率的增幅
    int slideIncLv2 = 0;//武功等级2对于玩家闪避率的增幅
    int slideIncLv3 = 0;//武功等级3对于玩家闪避率的增幅
    int slideIncLv4 = 0;//武功等级4对于玩家闪避率的增幅
    int slideIncLv5 = 0;//武功等级5对于玩家闪避率的增幅
    int slideIncLv6 = 0;//武功等级6对于玩家闪避率的增幅
    int slideIncLv7 = 0;//武功等级7对于玩家闪避率的增幅
    int slideIncLv8 = 0;//武功等级8对于玩家闪避率的增幅
    int slideIncLv9 = 0;//武功等级9对于玩家闪避率的增幅
    /**
     * Stored unclamped like attack, defense and slide, so getCriticalInc can return a negative
     * number if the source supplied one.
     */
    int criticalIncLv0 = 0;//武功等级0对于玩家暴击率的增幅
    int criticalIncLv1 = 0;//武功等级1对于玩家暴击率的增幅
    int criticalIncLv2 = 0;//武功等级2对于玩家暴击率的增幅
    int criticalIncLv3 = 0;//武功等级3对于玩家暴击率的增幅
    int criticalIncLv4 = 0;//武功等级4对于玩家暴击率的增幅
    int criticalIncLv5 = 0;//武功等级5对于玩家暴击率的增幅
    int criticalIncLv6 = 0;//武功等级6对于玩家暴击率的增幅
    int criticalIncLv7 = 0;//武功等级7对于玩家暴击率的增幅
    int criticalIncLv8 = 0;//武功等级8对于玩家暴击率的增幅
    int criticalIncLv9 = 0;//武功等级9对于玩家暴击率的增幅
    /**
     * Only the KongfuDeathKill branch of kongfuInit fills these ten. For the other three source
     * types they stay at 0 on a fresh proxy. Their setters turn any value <= 0 into 0, so a value
     * written through a setter is never negative.
     */
    int hpIncLv0 = 0;//武功等级0对玩家的生命值的增幅
    int hpIncLv1 = 0;//武功等级1对于玩家生命值的增幅
    int hpIncLv2 = 0;//武功等级2对于玩家生命值的增幅
    int hpIncLv3 = 0;//武功等级3对于玩家生命值的增幅
    int hpIncLv4 = 0;//武功等级4对于玩家生命值的增幅
    int hpIncLv5 = 0;//武功等级5对于玩家生命值的增幅
    int hpIncLv6 = 0;//武功等级6对于玩家生命值的增幅
    int hpIncLv7 = 0;//武功等级7对于玩家生命值的增幅
    int hpIncLv8 = 0;//武功等级8对于玩家生命值的增幅
    int hpIncLv9 = 0;//武功等级9对于玩家生命值的增幅
    /**
     * Treated like the hp group: the setters clamp values to at least 0, and only the
     * KongfuDeathKill branch copies them.
     */
    int powerIncLv0 = 0;//武功等级0对玩家的真气值的增幅
    int powerIncLv1 = 0;//武功等级1对于玩家真气值的增幅
    int powerIncLv2 = 0;//武功等级2对于玩家真气值的增幅
    int powerIncLv3 = 0;//武功等级3对于玩家真气值的增幅
    int powerIncLv4 = 0;//武功等级4对于玩家真气值的增幅
    int powerIncLv5 = 0;//武功等级5对于玩家真气值的增幅
    int powerIncLv6 = 0;//武功等级6对于玩家真气值的增幅
    int powerIncLv7 = 0;//武功等级7对于玩家真气值的增幅
    int powerIncLv8 = 0;//武功等级8对于玩家真气值的增幅
    int powerIncLv9 = 0;//武功等级9对于玩家真气值的增幅
    /**
     * Four requirement values, copied in every branch. No code in this class compares them with
     * anything; they are only passed out through their getters.
     */
    int reqResistance = 0;//学习武功需要的耐力
    int reqStrength = 0;//学习武功需要的体力
    int reqAgility = 0;//学习武功需要的敏捷
    int reqIq = 0;//学习武功需要的悟性
    /**
     * getReady chooses one of these three at random on each call. A text left null can therefore
     * come back from getReady as null.
     */
    String readyText1;//战前准备文本1
    String readyText2;//战前准备文本2
    String readyText3;//战前准备文本3
    /**
     * getProcess chooses among these three the same way getReady does.
     */
    String processText1;//战斗中文本1
    String processText2;//战斗中文本2
    String processText3;//战斗中文本3
    /**
     * Unlike the ready and process texts, the three result texts are read only through their own
     * getters in this class.
     */
    String resultText1;//战斗的结果文本1
    String resultText2;//战斗的结果文本2
    String resultText3;//战斗的结果文本3

    /**
     * Copies the given object's data straight away. Passing null or an object of an unhandled type
     * gives a proxy whose ints are all 0 and whose Strings are all null.
     */
    public KongfuProxy(Object kongfu)
    {
        kongfuInit(kongfu);
    }

    /**
     * Returns the raw level, even when it lies outside 0..9 and the bonus getters therefore return
     * 0.
     */
    public int getLv()
    {
        return lv;
    }

    /**
     * Accepts any int without checking it. A level outside 0..9 makes every per-level bonus getter
     * return 0. A level of -1 makes getPowerValueDec return base * 0 = 0.
     */
    public void setLv(int lv)
    {
        this.lv = lv;
    }

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDescribe()
    {
        return describe;
    }

    public void setDescribe(String describe)
    {
        this.describe = describe;
    }

    public int getMaxLevel()
    {
        return maxLevel;
    }

    /**
     * Stores the value only; it changes neither lv nor any bonus lookup.
     */
    public void setMaxLevel(int maxLevel)
    {
        this.maxLevel = maxLevel;
    }

    /**
     * Cost grows linearly with level. A base of 5 gives 5 at lv 0 and 5 * (3 + 1) = 20 at lv 3.
     */
    public int getPowerValueDec()
    {
        return powerValueDec * (lv + 1);
    }

    /**
     * Stores the base cost. With lv 2, a base of 10 reads back as 30 from getPowerValueDec, so the
     * value set and the value returned are equal only when lv is 0.
     */
    public void setPowerValueDec(int powerValueDec)
    {
        this.powerValueDec = powerValueDec;
    }

    /**
     * Maps lv to one of the ten attack fields; for example, lv 4 returns attackIncLv4. It reads
     * through the getters, so a subclass that overrides getAttackIncLvN also changes this result.
     */
    public int getAttackInc()
    {
        int inc;
        // lv is read afresh on each call and nothing is cached, so the bonus follows any later
        // setLv at once.
        switch (lv)
        {
            case 0:
                inc = getAttackIncLv0();
                break;
            case 1:
                inc = getAttackIncLv1();
                break;
            case 2:
                inc = getAttackIncLv2();
                break;
            case 3:
                inc = getAttackIncLv3();
                break;
            case 4:
                inc = getAttackIncLv4();
                break;
            case 5:
                inc = getAttackIncLv5();
                break;
            case 6:
                inc = getAttackIncLv6();
                break;
            case 7:
                inc = getAttackIncLv7();
                break;
            case 8:
                inc = getAttackIncLv8();
                break;
            case 9:
                inc = getAttackIncLv9();
                break;
            // Any lv outside 0..9, negative ones included, gives no bonus instead of throwing.
            default:
                inc = 0;
                break;
        }
        return inc;
    }

    /**
     * The per-level accessors ignore lv. Callers that want the bonus for the current level use
     * getAttackInc.
     */
    public int getAttackIncLv0()
    {
        return attackIncLv0;
    }

    /**
     * Stores the value unchanged; negative bonuses are accepted here.
     */
    public void setAttackIncLv0(int attackIncLv0)
    {
        this.attackIncLv0 = attackIncLv0;
    }

    public int getAttackIncLv1()
    {
        return attackIncLv1;
    }

    public void setAttackIncLv1(int attackIncLv1)
    {
        this.attackIncLv1 = attackIncLv1;
    }

    public int getAttackIncLv2()
    {
        return attackIncLv2;
    }

    public void setAttackIncLv2(int attackIncLv2)
    {
        this.attackIncLv2 = attackIncLv2;
    }

    public int getAttackIncLv3()
    {
        return attackIncLv3;
    }

    public void setAttackIncLv3(int attackIncLv3)
    {
        this.attackIncLv3 = attackIncLv3;
    }

    public int getAttackIncLv4()
    {
        return attackIncLv4;
    }

    public void setAttackIncLv4(int attackIncLv4)
    {
        this.attackIncLv4 = attackIncLv4;
    }

    public int getAttackIncLv5()
    {
        return attackIncLv5;
    }

    public void setAttackIncLv5(int attackIncLv5)
    {
        this.attackIncLv5 = attackIncLv5;
    }

    public int getAttackIncLv6()
    {
        return attackIncLv6;
    }

    public void setAttackIncLv6(int attackIncLv6)
    {
        this.attackIncLv6 = attackIncLv6;
    }

    public int getAttackIncLv7()
    {
        return attackIncLv7;
    }

    public void setAttackIncLv7(int attackIncLv7)
    {
        this.attackIncLv7 = attackIncLv7;
    }

    public int getAttackIncLv8()
    {
        return attackIncLv8;
    }

    public void setAttackIncLv8(int attackIncLv8)
    {
        this.attackIncLv8 = attackIncLv8;
    }

    public int getAttackIncLv9()
    {
        return attackIncLv9;
    }

    public void setAttackIncLv9(int attackIncLv9)
    {
        this.attackIncLv9 = attackIncLv9;
    }

    /**
     * Same lookup as getAttackInc, over the defense fields: lv 9 returns defenseIncLv9, and lv 10
     * returns 0.
     */
    public int getDefenseInc()
    {
        int inc;
        switch (lv)
        {
            case 0:
                inc = getDefenseIncLv0();
                break;
            case 1:
                inc = getDefenseIncLv1();
                break;
            case 2:
                inc = getDefenseIncLv2();
                break;
            case 3:
                inc = getDefenseIncLv3();
                break;
            case 4:
                inc = getDefenseIncLv4();
                break;
            case 5:
                inc = getDefenseIncLv5();
                break;
            case 6:
                inc = getDefenseIncLv6();
                break;
            case 7:
                inc = getDefenseIncLv7();
                break;
            case 8:
                inc = getDefenseIncLv8();
                break;
            case 9:
                inc = getDefenseIncLv9();
                break;
            default:
                inc = 0;
                break;
        }
        return inc;
    }

    public int getDefenseIncLv0()
    {
        return defenseIncLv0;
    }

    public void setDefenseIncLv0(int defenseIncLv0)
    {
        this.defenseIncLv0 = defenseIncLv0;
    }

    public int getDefenseIncLv1()
    {
        return defenseIncLv1;
    }

    public void setDefenseIncLv1(int defenseIncLv1)
    {
        this.defenseIncLv1 = defenseIncLv1;
    }

    public int getDefenseIncLv2()
    {
        return defenseIncLv2;
    }

    public void setDefenseIncLv2(int defenseIncLv2)
    {
        this.defenseIncLv2 = defenseIncLv2;
    }

    public int getDefenseIncLv3()
    {
        return defenseIncLv3;
    }

    public void setDefenseIncLv3(int defenseIncLv3)
    {
        this.defenseIncLv3 = defenseIncLv3;
    }

    public int getDefenseIncLv4()
    {
        return defenseIncLv4;
    }

    public void setDefenseIncLv4(int defenseIncLv4)
    {
        this.defenseIncLv4 = defenseIncLv4;
    }

    public int getDefenseIncLv5()
    {
        return defenseIncLv5;
    }

    public void setDefenseIncLv5(int defenseIncLv5)
    {
        this.defenseIncLv5 = defenseIncLv5;
    }

    public int getDefenseIncLv6()
    {
        return defenseIncLv6;
    }

    public void setDefenseIncLv6(int defenseIncLv6)
    {
        this.defenseIncLv6 = defenseIncLv6;
    }

    public int getDefenseIncLv7()
    {
        return defenseIncLv7;
    }

    public void setDefenseIncLv7(int defenseIncLv7)
    {
        this.defenseIncLv7 = defenseIncLv7;
    }

    public int getDefenseIncLv8()
    {
        return defenseIncLv8;
    }

    public void setDefenseIncLv8(int defenseIncLv8)
    {
        this.defenseIncLv8 = defenseIncLv8;
    }

    public int getDefenseIncLv9()
    {
        return defenseIncLv9;
    }

    public void setDefenseIncLv9(int defenseIncLv9)
    {
        this.defenseIncLv9 = defenseIncLv9;
    }

    /**
     * Same lookup, over the slide fields. These setters don't clamp, so the result can be negative
     * if the source gave a negative value.
     */
    public int getSlideInc()
    {
        int inc;
        switch (lv)
        {
            case 0:
                inc = getSlideIncLv0();
                break;
            case 1:
                inc = getSlideIncLv1();
                break;
            case 2:
                inc = getSlideIncLv2();
                break;
            case 3:
                inc = getSlideIncLv3();
                break;
            case 4:
                inc = getSlideIncLv4();
                break;
            case 5:
                inc = getSlideIncLv5();
                break;
            case 6:
                inc = getSlideIncLv6();
                break;
            case 7:
                inc = getSlideIncLv7();
                break;
            case 8:
                inc = getSlideIncLv8();
                break;
            case 9:
                inc = getSlideIncLv9();
                break;
            default:
                inc = 0;
                break;
        }
        return inc;
    }

    public int getSlideIncLv0()
    {
        return slideIncLv0;
    }

    public void setSlideIncLv0(int slideIncLv0)
    {
        this.slideIncLv0 = slideIncLv0;
    }

    public int getSlideIncLv1()
    {
        return slideIncLv1;
    }

    public void setSlideIncLv1(int slideIncLv1)
    {
        this.slideIncLv1 = slideIncLv1;
    }

    public int getSlideIncLv2()
    {
        return slideIncLv2;
    }

    public void setSlideIncLv2(int slideIncLv2)
    {
        this.slideIncLv2 = slideIncLv2;
    }

    public int getSlideIncLv3()
    {
        return slideIncLv3;
    }

    public void setSlideIncLv3(int slideIncLv3)
    {
        this.slideIncLv3 = slideIncLv3;
    }

    public int getSlideIncLv4()
    {
        return slideIncLv4;
    }

    public void setSlideIncLv4(int slideIncLv4)
    {
        this.slideIncLv4 = slideIncLv4;
    }

    public int getSlideIncLv5()
    {
        return slideIncLv5;
    }

    public void setSlideIncLv5(int slideIncLv5)
    {
        this.slideIncLv5 = slideIncLv5;
    }

    public int getSlideIncLv6()
    {
        return slideIncLv6;
    }

    public void setSlideIncLv6(int slideIncLv6)
    {
        this.slideIncLv6 = slideIncLv6;
    }

    public int getSlideIncLv7()
    {
        return slideIncLv7;
    }

    public void setSlideIncLv7(int slideIncLv7)
    {
        this.slideIncLv7 = slideIncLv7;
    }

    public int getSlideIncLv8()
    {
        return slideIncLv8;
    }

    public void setSlideIncLv8(int slideIncLv8)
    {
        this.slideIncLv8 = slideIncLv8;
    }

    public int getSlideIncLv9()
    {
        return slideIncLv9;
    }

    public void setSlideIncLv9(int slideIncLv9)
    {
        this.slideIncLv9 = slideIncLv9;
    }

    /**
     * Same lookup, over the critical fields, with 0 for any level outside 0..9.
     */
    public int getCriticalInc()
    {
        int inc;
        switch (lv)
        {
            case 0:
                inc = getCriticalIncLv0();
                break;
            case 1:
                inc = getCriticalIncLv1();
                break;
            case 2:
                inc = getCriticalIncLv2();
                break;
            case 3:
                inc = getCriticalIncLv3();
                break;
            case 4:
                inc = getCriticalIncLv4();
                break;
            case 5:
                inc = getCriticalIncLv5();
                break;
            case 6:
                inc = getCriticalIncLv6();
                break;
            case 7:
                inc = getCriticalIncLv7();
                break;
            case 8:
                inc = getCriticalIncLv8();
                break;
            case 9:
                inc = getCriticalIncLv9();
                break;
            default:
                // As in the other groups, a level above 9 yields 0 even when maxLevel is larger.
                inc = 0;
                break;
        }
        return inc;
    }

    public int getCriticalIncLv0()
    {
        return criticalIncLv0;
    }

    public void setCriticalIncLv0(int criticalIncLv0)
    {
        this.criticalIncLv0 = criticalIncLv0;
    }

    public int getCriticalIncLv1()
    {
        return criticalIncLv1;
    }

    public void setCriticalIncLv1(int criticalIncLv1)
    {
        this.criticalIncLv1 = criticalIncLv1;
    }

    public int getCriticalIncLv2()
    {
        return criticalIncLv2;
    }

    public void setCriticalIncLv2(int criticalIncLv2)
    {
        this.criticalIncLv2 = criticalIncLv2;
    }

    public int getCriticalIncLv3()
    {
        return criticalIncLv3;
    }

    public void setCriticalIncLv3(int criticalIncLv3)
    {
        this.criticalIncLv3 = criticalIncLv3;
    }

    public int getCriticalIncLv4()
    {
        return criticalIncLv4;
    }

    public void setCriticalIncLv4(int criticalIncLv4)
    {
        this.criticalIncLv4 = criticalIncLv4;
    }

    public int getCriticalIncLv5()
    {
        return criticalIncLv5;
    }

    public void setCriticalIncLv5(int criticalIncLv5)
    {
        this.criticalIncLv5 = criticalIncLv5;
    }

    public int getCriticalIncLv6()
    {
        return criticalIncLv6;
    }

    public void setCriticalIncLv6(int criticalIncLv6)
    {
        this.criticalIncLv6 = criticalIncLv6;
    }

    public int getCriticalIncLv7()
    {
        return criticalIncLv7;
    }

    public void setCriticalIncLv7(int criticalIncLv7)
    {
        this.criticalIncLv7 = criticalIncLv7;
    }

    public int getCriticalIncLv8()
    {
        return criticalIncLv8;
    }

    public void setCriticalIncLv8(int criticalIncLv8)
    {
        this.criticalIncLv8 = criticalIncLv8;
    }

    public int getCriticalIncLv9()
    {
        return criticalIncLv9;
    }

    public void setCriticalIncLv9(int criticalIncLv9)
    {
        this.criticalIncLv9 = criticalIncLv9;
    }

    /**
     * Same lookup, over the hp fields. Values written through the setters are never negative, so
     * the result isn't either. A proxy built from a source other than KongfuDeathKill returns 0
     * here at every level unless the hp setters are called later.
     */
    public int getHpInc()
    {
        int inc;
        switch (lv)
        {
            case 0:
                inc = getHpIncLv0();
                break;
            case 1:
                inc = getHpIncLv1();
                break;
            case 2:
                inc = getHpIncLv2();
                break;
            case 3:
                inc = getHpIncLv3();
                break;
            case 4:
                inc = getHpIncLv4();
                break;
            case 5:
                inc = getHpIncLv5();
                break;
            case 6:
                inc = getHpIncLv6();
                break;
            case 7:
                inc = getHpIncLv7();
                break;
            case 8:
                inc = getHpIncLv8();
                break;
            case 9:
                inc = getHpIncLv9();
                break;
            default:
                inc = 0;
                break;
        }
        return inc;
    }

    public int getHpIncLv0()
    {
        return hpIncLv0;
    }

    /**
     * Clamps the input: -15 or 0 stores 0, and 15 stores 15. The other nine hp setters and all ten
     * power setters apply the same rule.
     */
    public void setHpIncLv0(int hpIncLv0)
    {
        if (hpIncLv0 <= 0)
            this.hpIncLv0 = 0;
        else
            this.hpIncLv0 = hpIncLv0;
    }

    public int getHpIncLv1()
    {
        return hpIncLv1;
    }

    public void setHpIncLv1(int hpIncLv1)
    {
        if (hpIncLv1 <= 0)
            this.hpIncLv1 = 0;
        else
            this.hpIncLv1 = hpIncLv1;
    }

    public int getHpIncLv2()
    {
        return hpIncLv2;
    }

    public void setHpIncLv2(int hpIncLv2)
    {
        if (hpIncLv2 <= 0)
            this.hpIncLv2 = 0;
        else
            this.hpIncLv2 = hpIncLv2;
    }

    public int getHpIncLv3()
    {
        return hpIncLv3;
    }

    public void setHpIncLv3(int hpIncLv3)
    {
        if (hpIncLv3 <= 0)
            this.hpIncLv3 = 0;
        else
            this.hpIncLv3 = hpIncLv3;
    }

    public int getHpIncLv4()
    {
        return hpIncLv4;
    }

    public void setHpIncLv4(int hpIncLv4)
    {
        if (hpIncLv4 <= 0)
            this.hpIncLv4 = 0;
        else
            this.hpIncLv4 = hpIncLv4;
    }

    public int getHpIncLv5()
    {
        return hpIncLv5;
    }

    public void setHpIncLv5(int hpIncLv5)
    {
        if (hpIncLv5 <= 0)
            this.hpIncLv5 = 0;
        else
            this.hpIncLv5 = hpIncLv5;
    }

    public int getHpIncLv6()
    {
        return hpIncLv6;
    }

    public void setHpIncLv6(int hpIncLv6)
    {
        if (hpIncLv6 <= 0)
            this.hpIncLv6 = 0;
        else
            this.hpIncLv6 = hpIncLv6;
    }

    public int getHpIncLv7()
    {
        return hpIncLv7;
    }

    public void setHpIncLv7(int hpIncLv7)
    {
        if (hpIncLv7 <= 0)
            this.hpIncLv7 = 0;
        else
            this.hpIncLv7 = hpIncLv7;
    }

    public int getHpIncLv8()
    {
        return hpIncLv8;
    }

    public void setHpIncLv8(int hpIncLv8)
    {
        if (hpIncLv8 <= 0)
            this.hpIncLv8 = 0;
        else
            this.hpIncLv8 = hpIncLv8;
    }

    public int getHpIncLv9()
    {
        return hpIncLv9;
    }

    /**
     * Last of the hp setters; getHpInc reaches this field only when lv is exactly 9.
     */
    public void setHpIncLv9(int hpIncLv9)
    {
        if (hpIncLv9 <= 0)
            this.hpIncLv9 = 0;
        else
            this.hpIncLv9 = hpIncLv9;
    }

    /**
     * Same lookup, over the power fields, with the same clamping and KongfuDeathKill-only filling
     * as the hp group.
     */
    public int getPowerInc()
    {
        int inc;
        switch (lv)
        {
            case 0:
                inc = getPowerIncLv0();
                break;
            case 1:
                inc = getPowerIncLv1();
                break;
            case 2:
                inc = getPowerIncLv2();
                break;
            case 3:
                inc = getPowerIncLv3();
                break;
            case 4:
                inc = getPowerIncLv4();
                break;
            case 5:
                inc = getPowerIncLv5();
                break;
            case 6:
                inc = getPowerIncLv6();
                break;
            case 7:
                inc = getPowerIncLv7();
                break;
            case 8:
                inc = getPowerIncLv8();
                break;
            case 9:
                inc = getPowerIncLv9();
                break;
            default:
                inc = 0;
                break;
        }
        return inc;
    }

    public int getPowerIncLv0()
    {
        return powerIncLv0;
    }

    /**
     * Clamped like the hp setters: -3 becomes 0, and 7 stays 7.
     */
    public void setPowerIncLv0(int powerIncLv0)
    {
        if (powerIncLv0 <= 0)
            this.powerIncLv0 = 0;
        else
            this.powerIncLv0 = powerIncLv0;
    }

    public int getPowerIncLv1()
    {
        return powerIncLv1;
    }

    public void setPowerIncLv1(int powerIncLv1)
    {
        if (powerIncLv1 <= 0)
            this.powerIncLv1 = 0;
        else
            this.powerIncLv1 = powerIncLv1;
    }

    public int getPowerIncLv2()
    {
        return powerIncLv2;
    }

    public void setPowerIncLv2(int powerIncLv2)
    {
        if (powerIncLv2 <= 0)
            this.powerIncLv2 = 0;
        else
            this.powerIncLv2 = powerIncLv2;
    }

    public int getPowerIncLv3()
    {
        return powerIncLv3;
    }

    public void setPowerIncLv3(int powerIncLv3)
    {
        if (powerIncLv3 <= 0)
            this.powerIncLv3 = 0;
        else
            this.powerIncLv3 = powerIncLv3;
    }

    public int getPowerIncLv4()
    {
        return powerIncLv4;
    }

    public void setPowerIncLv4(int powerIncLv4)
    {
        if (powerIncLv4 <= 0)
            this.powerIncLv4 = 0;
        else
            this.powerIncLv4 = powerIncLv4;
    }

    public int getPowerIncLv5()
    {
        return powerIncLv5;
    }

    public void setPowerIncLv5(int powerIncLv5)
    {
        if (powerIncLv5 <= 0)
            this.powerIncLv5 = 0;
        else
            this.powerIncLv5 = powerIncLv5;
    }

    public int getPowerIncLv6()
    {
        return powerIncLv6;
    }

    public void setPowerIncLv6(int powerIncLv6)
    {
        if (powerIncLv6 <= 0)
            this.powerIncLv6 = 0;
        else
            this.powerIncLv6 = powerIncLv6;
    }

    public int getPowerIncLv7()
    {
        return powerIncLv7;
    }

    public void setPowerIncLv7(int powerIncLv7)
    {
        if (powerIncLv7 <= 0)
            this.powerIncLv7 = 0;
        else
            this.powerIncLv7 = powerIncLv7;
    }

    public int getPowerIncLv8()
    {
        return powerIncLv8;
    }

    public void setPowerIncLv8(int powerIncLv8)
    {
        if (powerIncLv8 <= 0)
            this.powerIncLv8 = 0;
        else
            this.powerIncLv8 = powerIncLv8;
    }

    public int getPowerIncLv9()
    {
        return powerIncLv9;
    }

    /**
     * Last of the clamping setters; getPowerInc reads this field only when lv is 9.
     */
    public void setPowerIncLv9(int powerIncLv9)
    {
        if (powerIncLv9 <= 0)
            this.powerIncLv9 = 0;
        else
            this.powerIncLv9 = powerIncLv9;
    }

    /**
     * Returned as copied; every kongfuInit branch copies all four requirement values.
     */
    public int getReqResistance()
    {
        return reqResistance;
    }

    /**
     * Stored without clamping, unlike the hp and power setters.
     */
    public void setReqResistance(int reqResistance)
    {
        this.reqResistance = reqResistance;
    }

    public int getReqStrength()
    {
        return reqStrength;
    }

    public void setReqStrength(int reqStrength)
    {
        this.reqStrength = reqStrength;
    }

    public int getReqAgility()
    {
        return reqAgility;
    }

    public void setReqAgility(int reqAgility)
    {
        this.reqAgility = reqAgility;
    }

    public int getReqIq()
    {
        return reqIq;
    }

    public void setReqIq(int reqIq)
    {
        this.reqIq = reqIq;
    }

    /**
     * Plain accessor; getReady chooses among this text and the two that follow.
     */
    public String getReadyText1()
    {
        return readyText1;
    }

    /**
     * Replacing a text changes what later getReady calls can return. A String that getReady has
     * already returned is not affected.
     */
    public void setReadyText1(String readyText1)
    {
        this.readyText1 = readyText1;
    }

    public String getReadyText2()
    {
        return readyText2;
    }

    public void setReadyText2(String readyText2)
    {
        this.readyText2 = readyText2;
    }

    public String getReadyText3()
    {
        return readyText3;
    }

    public void setReadyText3(String readyText3)
    {
        this.readyText3 = readyText3;
    }

    //获取战斗前一些准备的状态
    public String getReady()
    {
        // Draws 1, 2 or 3 with roughly equal odds and returns the matching ready text. The result
        // may be null if that text was never set.
        String returnMsg;
        // Math.random() returns a value in [0, 1), so random * 3 + 1 lies in [1, 4), and the int
        // cast truncates it to 1, 2 or 3. For example, 0.7 gives 3.1 and so 3, and 0.2 gives 1.6
        // and so 1.
        int Id = (int) (Math.random() * 3 + 1);
        switch (Id)
        {
            case 1:
                returnMsg = getReadyText1();
                break;
            case 2:
                returnMsg = getReadyText2();
                break;
            case 3:
                returnMsg = getReadyText3();
                break;
            // Never reached, given the range above. It only keeps returnMsg definitely assigned,
            // as Java requires before the return.
            default:
                returnMsg = "";
                break;
        }
        return returnMsg;
    }

    /**
     * Plain accessor for the first of the three texts that getProcess chooses among.
     */
    public String getProcessText1()
    {
        return processText1;
    }

    public void setProcessText1(String processText1)
    {
        this.processText1 = processText1;
    }

    public String getProcessText2()
    {
        return processText2;
    }

    public void setProcessText2(String processText2)
    {
        this.processText2 = processText2;
    }

    public String getProcessText3()
    {
        return processText3;
    }

    public void setProcessText3(String processText3)
    {
        this.processText3 = processText3;
    }

    //获取战斗过程中一些状态
    public String getProcess()
    {
        String returnMsg;
        // Same 1-to-3 draw as in getReady, made afresh on each call, so two calls in a row can
        // return the same text.
        int Id = (int) (Math.random() * 3 + 1);
        switch (Id)
        {
            case 1:
                returnMsg = getProcessText1();
                break;
            case 2:
                returnMsg = getProcessText2();
                break;
            case 3:
                returnMsg = getProcessText3();
                break;
            // Unreachable for the same reason as the default branch in getReady.
            default:
                returnMsg = "";
                break;
        }
        return returnMsg;
    }

    /**
     * The three result texts have only getters and setters here; nothing in this class picks among
     * them.
     */
    public String getResultText1()
    {
        return resultText1;
    }

    public void setResultText1(String resultText1)
    {
        this.resultText1 = resultText1;
    }

    public String getResultText2()
    {
        return resultText2;
    }

    public void setResultText2(String resultText2)
    {
        this.resultText2 = resultText2;
    }

    public String getResultText3()
    {
        return resultText3;
    }

    /**
     * Last of the text setters; each kongfuInit branch ends by calling it.
     */
    public void setResultText3(String resultText3)
    {
        this.resultText3 = resultText3;
    }

    //根据具体的功夫初始化代理的数据
    public void kongfuInit(Object kongfu)
    {
        // Branches on the runtime type with instanceof, and only the first matching branch runs. A
        // null argument matches none, so nothing is copied and no error is raised.
        if (kongfu instanceof KongfuDeathKill)
        {
            // The parameter is declared as Object, so each branch casts to its own type before it
            // can call that type's getters.
            KongfuDeathKill kongfu1 = (KongfuDeathKill) kongfu;
            // Copying goes through this class's setters, so the hp and power clamps also apply to
            // values copied from the source.
            setId(kongfu1.getId());
            setName(kongfu1.getName());//名称
            setDescribe(kongfu1.getDescribe());//描述
            setMaxLevel(kongfu1.getMaxLevel());//最大等级
            // Stored as the base that this class's getPowerValueDec later multiplies by lv + 1.
            setPowerValueDec(kongfu1.getPowerValueDec());
            setAttackIncLv0(kongfu1.getAttackIncLv0());
            setAttackIncLv1(kongfu1.getAttackIncLv1());
            setAttackIncLv2(kongfu1.getAttackIncLv2());
            setAttackIncLv3(kongfu1.getAttackIncLv3());
            setAttackIncLv4(kongfu1.getAttackIncLv4());
            setAttackIncLv5(kongfu1.getAttackIncLv5());
            setAttackIncLv6(kongfu1.getAttackIncLv6());
            setAttackIncLv7(kongfu1.getAttackIncLv7());
            setAttackIncLv8(kongfu1.getAttackIncLv8());
            setAttackIncLv9(kongfu1.getAttackIncLv9());
            setDefenseIncLv0(kongfu1.getDefenseIncLv0());
            setDefenseIncLv1(kongfu1.getDefenseIncLv1());
            setDefenseIncLv2(kongfu1.getDefenseIncLv2());
            setDefenseIncLv3(kongfu1.getDefenseIncLv3());
            setDefenseIncLv4(kongfu1.getDefenseIncLv4());
            setDefenseIncLv5(kongfu1.getDefenseIncLv5());
            setDefenseIncLv6(kongfu1.getDefenseIncLv6());
            setDefenseIncLv7(kongfu1.getDefenseIncLv7());
            setDefenseIncLv8(kongfu1.getDefenseIncLv8());
            setDefenseIncLv9(kongfu1.getDefenseIncLv9());
            setSlideIncLv0(kongfu1.getSlideIncLv0());
            setSlideIncLv1(kongfu1.getSlideIncLv1());
            setSlideIncLv2(kongfu1.getSlideIncLv2());
            setSlideIncLv3(kongfu1.getSlideIncLv3());
            setSlideIncLv4(kongfu1.getSlideIncLv4());
            setSlideIncLv5(kongfu1.getSlideIncLv5());
            setSlideIncLv6(kongfu1.getSlideIncLv6());
            setSlideIncLv7(kongfu1.getSlideIncLv7());
            setSlideIncLv8(kongfu1.getSlideIncLv8());
            setSlideIncLv9(kongfu1.getSlideIncLv9());
            setCriticalIncLv0(kongfu1.getCriticalIncLv0());
            setCriticalIncLv1(kongfu1.getCriticalIncLv1());
            setCriticalIncLv2(kongfu1.getCriticalIncLv2());
            setCriticalIncLv3(kongfu1.getCriticalIncLv3());
            setCriticalIncLv4(kongfu1.getCriticalIncLv4());
            setCriticalIncLv5(kongfu1.getCriticalIncLv5());
            setCriticalIncLv6(kongfu1.getCriticalIncLv6());
            setCriticalIncLv7(kongfu1.getCriticalIncLv7());
            setCriticalIncLv8(kongfu1.getCriticalIncLv8());
            setCriticalIncLv9(kongfu1.getCriticalIncLv9());
            // Only this branch copies the hp and power groups. Each value passes through a
            // clamping setter, so a negative source value is stored as 0.
            setHpIncLv0(kongfu1.getHpIncLv0());
            setHpIncLv1(kongfu1.getHpIncLv1());
            setHpIncLv2(kongfu1.getHpIncLv2());
            setHpIncLv3(kongfu1.getHpIncLv3());
            setHpIncLv4(kongfu1.getHpIncLv4());
            setHpIncLv5(kongfu1.getHpIncLv5());
            setHpIncLv6(kongfu1.getHpIncLv6());
            setHpIncLv7(kongfu1.getHpIncLv7());
            setHpIncLv8(kongfu1.getHpIncLv8());
            setHpIncLv9(kongfu1.getHpIncLv9());
            setPowerIncLv0(kongfu1.getPowerIncLv0());
            setPowerIncLv1(kongfu1.getPowerIncLv1());
            setPowerIncLv2(kongfu1.getPowerIncLv2());
            setPowerIncLv3(kongfu1.getPowerIncLv3());
            setPowerIncLv4(kongfu1.getPowerIncLv4());
            setPowerIncLv5(kongfu1.getPowerIncLv5());
            setPowerIncLv6(kongfu1.getPowerIncLv6());
            setPowerIncLv7(kongfu1.getPowerIncLv7());
            setPowerIncLv8(kongfu1.getPowerIncLv8());
            setPowerIncLv9(kongfu1.getPowerIncLv9());
            // The requirement values are copied unclamped in all four branches.
            setReqResistance(kongfu1.getReqResistance());
            setReqStrength(kongfu1.getReqStrength());
            setReqAgility(kongfu1.getReqAgility());
            setReqIq(kongfu1.getReqIq());
            // Strings are copied as references. A null source text stays null and can later be
            // returned by getReady or getProcess.
            setReadyText1(kongfu1.getReadyText1());
            setReadyText2(kongfu1.getReadyText2());
            setReadyText3(kongfu1.getReadyText3());
            setProcessText1(kongfu1.getProcessText1());
            setProcessText2(kongfu1.getProcessText2());
            setProcessText3(kongfu1.getProcessText3());
            setResultText1(kongfu1.getResultText1());
            setResultText2(kongfu1.getResultText2());
            setResultText3(kongfu1.getResultText3());
        }

        else if (kongfu instanceof KongfuFist)
        {
            // Fist branch: copies the same fields as above except the hp and power groups. Those
            // keep whatever values they already had: 0 on a fresh proxy, or the earlier values
            // when an existing proxy is re-initialised.
            KongfuFist kongfu1 = (KongfuFist) kongfu;
            setId(kongfu1.getId());
            setName(kongfu1.getName());//名称
            setDescribe(kongfu1.getDescribe());//描述
            setMaxLevel(kongfu1.getMaxLevel());//最大等级
            setPowerValueDec(kongfu1.getPowerValueDec());
            setAttackIncLv0(kongfu1.getAttackIncLv0());
            setAttackIncLv1(kongfu1.getAttackIncLv1());
            setAttackIncLv2(kongfu1.getAttackIncLv2());
            setAttackIncLv3(kongfu1.getAttackIncLv3());
            setAttackIncLv4(kongfu1.getAttackIncLv4());
            setAttackIncLv5(kongfu1.getAttackIncLv5());
            setAttackIncLv6(kongfu1.getAttackIncLv6());
            setAttackIncLv7(kongfu1.getAttackIncLv7());
            setAttackIncLv8(kongfu1.getAttackIncLv8());
            setAttackIncLv9(kongfu1.getAttackIncLv9());
            setDefenseIncLv0(kongfu1.getDefenseIncLv0());
            setDefenseIncLv1(kongfu1.getDefenseIncLv1());
            setDefenseIncLv2(kongfu1.getDefenseIncLv2());
            setDefenseIncLv3(kongfu1.getDefenseIncLv3());
            setDefenseIncLv4(kongfu1.getDefenseIncLv4());
            setDefenseIncLv5(kongfu1.getDefenseIncLv5());
            setDefenseIncLv6(kongfu1.getDefenseIncLv6());
            setDefenseIncLv7(kongfu1.getDefenseIncLv7());
            setDefenseIncLv8(kongfu1.getDefenseIncLv8());
            setDefenseIncLv9(kongfu1.getDefenseIncLv9());
            setSlideIncLv0(kongfu1.getSlideIncLv0());
            setSlideIncLv1(kongfu1.getSlideIncLv1());
            setSlideIncLv2(kongfu1.getSlideIncLv2());
            setSlideIncLv3(kongfu1.getSlideIncLv3());
            setSlideIncLv4(kongfu1.getSlideIncLv4());
            setSlideIncLv5(kongfu1.getSlideIncLv5());
            setSlideIncLv6(kongfu1.getSlideIncLv6());
            setSlideIncLv7(kongfu1.getSlideIncLv7());
            setSlideIncLv8(kongfu1.getSlideIncLv8());
            setSlideIncLv9(kongfu1.getSlideIncLv9());
            setCriticalIncLv0(kongfu1.getCriticalIncLv0());
            setCriticalIncLv1(kongfu1.getCriticalIncLv1());
            setCriticalIncLv2(kongfu1.getCriticalIncLv2());
            setCriticalIncLv3(kongfu1.getCriticalIncLv3());
            setCriticalIncLv4(kongfu1.getCriticalIncLv4());
            setCriticalIncLv5(kongfu1.getCriticalIncLv5());
            setCriticalIncLv6(kongfu1.getCriticalIncLv6());
            setCriticalIncLv7(kongfu1.getCriticalIncLv7());
            setCriticalIncLv8(kongfu1.getCriticalIncLv8());
            setCriticalIncLv9(kongfu1.getCriticalIncLv9());
            // The hp and power fields are skipped here, so getHpInc and getPowerInc return 0 at
            // every level for a freshly built Fist proxy.
            setReqResistance(kongfu1.getReqResistance());
            setReqStrength(kongfu1.getReqStrength());
            setReqAgility(kongfu1.getReqAgility());
            setReqIq(kongfu1.getReqIq());
            setReadyText1(kongfu1.getReadyText1());
            setReadyText2(kongfu1.getReadyText2());
            setReadyText3(kongfu1.getReadyText3());
            setProcessText1(kongfu1.getProcessText1());
            setProcessText2(kongfu1.getProcessText2());
            setProcessText3(kongfu1.getProcessText3());
            setResultText1(kongfu1.getResultText1());
            setResultText2(kongfu1.getResultText2());
            setResultText3(kongfu1.getResultText3());
        }

        else if (kongfu instanceof KongfuHidweapon)
        {

            // Hidweapon branch: copies the same field list as the Fist branch, and again leaves
            // the hp and power groups as they were.
            KongfuHidweapon kongfu1 = (KongfuHidweapon) kongfu;
            setId(kongfu1.getId());
            setName(kongfu1.getName());//名称
            setDescribe(kongfu1.getDescribe());//描述
            setMaxLevel(kongfu1.getMaxLevel());//最大等级
            setPowerValueDec(kongfu1.getPowerValueDec());
            setAttackIncLv0(kongfu1.getAttackIncLv0());
            setAttackIncLv1(kongfu1.getAttackIncLv1());
            setAttackIncLv2(kongfu1.getAttackIncLv2());
            setAttackIncLv3(kongfu1.getAttackIncLv3());
            setAttackIncLv4(kongfu1.getAttackIncLv4());
            setAttackIncLv5(kongfu1.getAttackIncLv5());
            setAttackIncLv6(kongfu1.getAttackIncLv6());
            setAttackIncLv7(kongfu1.getAttackIncLv7());
            setAttackIncLv8(kongfu1.getAttackIncLv8());
            setAttackIncLv9(kongfu1.getAttackIncLv9());
            setDefenseIncLv0(kongfu1.getDefenseIncLv0());
            setDefenseIncLv1(kongfu1.getDefenseIncLv1());
            setDefenseIncLv2(kongfu1.getDefenseIncLv2());
            setDefenseIncLv3(kongfu1.getDefenseIncLv3());
            setDefenseIncLv4(kongfu1.getDefenseIncLv4());
            setDefenseIncLv5(kongfu1.getDefenseIncLv5());
            setDefenseIncLv6(kongfu1.getDefenseIncLv6());
            setDefenseIncLv7(kongfu1.getDefenseIncLv7());
            setDefenseIncLv8(kongfu1.getDefenseIncLv8());
            setDefenseIncLv9(kongfu1.getDefenseIncLv9());
            setSlideIncLv0(kongfu1.getSlideIncLv0());
            setSlideIncLv1(kongfu1.getSlideIncLv1());
            setSlideIncLv2(kongfu1.getSlideIncLv2());
            setSlideIncLv3(kongfu1.getSlideIncLv3());
            setSlideIncLv4(kongfu1.getSlideIncLv4());
            setSlideIncLv5(kongfu1.getSlideIncLv5());
            setSlideIncLv6(kongfu1.getSlideIncLv6());
            setSlideIncLv7(kongfu1.getSlideIncLv7());
            setSlideIncLv8(kongfu1.getSlideIncLv8());
            setSlideIncLv9(kongfu1.getSlideIncLv9());
            setCriticalIncLv0(kongfu1.getCriticalIncLv0());
            setCriticalIncLv1(kongfu1.getCriticalIncLv1());
            setCriticalIncLv2(kongfu1.getCriticalIncLv2());
            setCriticalIncLv3(kongfu1.getCriticalIncLv3());
            setCriticalIncLv4(kongfu1.getCriticalIncLv4());
            setCriticalIncLv5(kongfu1.getCriticalIncLv5());
            setCriticalIncLv6(kongfu1.getCriticalIncLv6());
            setCriticalIncLv7(kongfu1.getCriticalIncLv7());
            setCriticalIncLv8(kongfu1.getCriticalIncLv8());
            setCriticalIncLv9(kongfu1.getCriticalIncLv9());
            // The requirements follow the critical group directly, because this branch has no hp
            // or power copying in between.
            setReqResistance(kongfu1.getReqResistance());
            setReqStrength(kongfu1.getReqStrength());
            setReqAgility(kongfu1.getReqAgility());
            setReqIq(kongfu1.getReqIq());
            setReadyText1(kongfu1.getReadyText1());
            setReadyText2(kongfu1.getReadyText2());
            setReadyText3(kongfu1.getReadyText3());
            setProcessText1(kongfu1.getProcessText1());
            setProcessText2(kongfu1.getProcessText2());
            setProcessText3(kongfu1.getProcessText3());
            setResultText1(kongfu1.getResultText1());
            setResultText2(kongfu1.getResultText2());
            setResultText3(kongfu1.getResultText3());
        }

        else if (kongfu instanceof KongfuSword)
        {
            // Sword branch, the last of the four: copies the same fields as the Fist branch. An
            // argument that matches none of the four falls past it and leaves every field
            // unchanged.
            KongfuSword kongfu1 = (KongfuSword) kongfu;
            setId(kongfu1.getId());
            setName(kongfu1.getName());//名称
            setDescribe(kongfu1.getDescribe());//描述
            setMaxLevel(kongfu1.getMaxLevel());//最大等级
            setPowerValueDec(kongfu1.getPowerValueDec());
            setAttackIncLv0(kongfu1.getAttackIncLv0());
            setAttackIncLv1(kongfu1.getAttackIncLv1());
            setAttackIncLv2(kongfu1.getAttackIncLv2());
            setAttackIncLv3(kongfu1.getAttackIncLv3());
            setAttackIncLv4(kongfu1.getAttackIncLv4());
            setAttackIncLv5(kongfu1.getAttackIncLv5());
            setAttackIncLv6(kongfu1.getAttackIncLv6());
            setAttackIncLv7(kongfu1.getAttackIncLv7());
            setAttackIncLv8(kongfu1.getAttackIncLv8());
            setAttackIncLv9(kongfu1.getAttackIncLv9());
            setDefenseIncLv0(kongfu1.getDefenseIncLv0());
            setDefenseIncLv1(kongfu1.getDefenseIncLv1());
            setDefenseIncLv2(kongfu1.getDefenseIncLv2());
            setDefenseIncLv3(kongfu1.getDefenseIncLv3());
            setDefenseIncLv4(kongfu1.getDefenseIncLv4());
            setDefenseIncLv5(kongfu1.getDefenseIncLv5());
            setDefenseIncLv6(kongfu1.getDefenseIncLv6());
            setDefenseIncLv7(kongfu1.getDefenseIncLv7());
            setDefenseIncLv8(kongfu1.getDefenseIncLv8());
            setDefenseIncLv9(kongfu1.getDefenseIncLv9());
            setSlideIncLv0(kongfu1.getSlideIncLv0());
            setSlideIncLv1(kongfu1.getSlideIncLv1());
            setSlideIncLv2(kongfu1.getSlideIncLv2());
            setSlideIncLv3(kongfu1.getSlideIncLv3());
            setSlideIncLv4(kongfu1.getSlideIncLv4());
            setSlideIncLv5(kongfu1.getSlideIncLv5());
            setSlideIncLv6(kongfu1.getSlideIncLv6());
            setSlideIncLv7(kongfu1.getSlideIncLv7());
            setSlideIncLv8(kongfu1.getSlideIncLv8());
            setSlideIncLv9(kongfu1.getSlideIncLv9());
            setCriticalIncLv0(kongfu1.getCriticalIncLv0());
            setCriticalIncLv1(kongfu1.getCriticalIncLv1());
            setCriticalIncLv2(kongfu1.getCriticalIncLv2());
            setCriticalIncLv3(kongfu1.getCriticalIncLv3());
            setCriticalIncLv4(kongfu1.getCriticalIncLv4());
            setCriticalIncLv5(kongfu1.getCriticalIncLv5());
            setCriticalIncLv6(kongfu1.getCriticalIncLv6());
            setCriticalIncLv7(kongfu1.getCriticalIncLv7());
            setCriticalIncLv8(kongfu1.getCriticalIncLv8());
            setCriticalIncLv9(kongfu1.getCriticalIncLv9());
            // Each setter writes only its own field, so the order of these calls has no effect on
            // the result.
            setReqResistance(kongfu1.getReqResistance());
            setReqStrength(kongfu1.getReqStrength());
            setReqAgility(kongfu1.getReqAgility());
            setReqIq(kongfu1.getReqIq());
            setReadyText1(kongfu1.getReadyText1());
            setReadyText2(kongfu1.getReadyText2());
            setReadyText3(kongfu1.getReadyText3());
            setProcessText1(kongfu1.getProcessText1());
            setProcessText2(kongfu1.getProcessText2());
            setProcessText3(kongfu1.getProcessText3());
            setResultText1(kongfu1.getResultText1());
            setResultText2(kongfu1.getResultText2());
            // Last copy in this branch. Afterwards the proxy holds this sword art's texts, while
            // lv keeps whatever value it had before the call.
            setResultText3(kongfu1.getResultText3());
        }
    }
}
