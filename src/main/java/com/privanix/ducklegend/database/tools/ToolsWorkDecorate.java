/*
 * Turns a tool row plus a level number into the single per-level value a caller wants, for three
 * row types: ToolsWork, ToolsFight and ToolsArts. Each lookup method switches on the level and
 * reads the matching Lv0 to Lv4 getter of the given row. For any level outside 0 to 4 it returns a
 * default of 0, 0.0 or "". The max-level methods instead parse the row's maxLevel text. The class
 * holds no state besides the one shared instance handed out by init(), so callers obtain it once
 * and pass the loaded row on every call.
 */
package com.privanix.ducklegend.database.tools;

public class ToolsWorkDecorate {

    /**
     * Filled on the first init() call; it is public, so code elsewhere can also read or replace it
     * directly.
     */
    public static ToolsWorkDecorate mToolsWorkDecorate;

    /**
     * Creates the instance only while the field is still null and returns the stored one
     * afterwards, so repeated calls yield the same object.
     */
    public static ToolsWorkDecorate init() {
        if (mToolsWorkDecorate == null)
            mToolsWorkDecorate = new ToolsWorkDecorate();
        return mToolsWorkDecorate;
    }

    /**
     * Level 2 returns getIncFloatLv2(); level 5 or -1 matches no case, leaves inc at 0.0 and
     * returns it. A null row throws NullPointerException for levels 0 to 4 but not for other
     * levels, since those never touch the row; every lookup below follows this same pattern.
     */
    public double getToolWorkInc(int toollevel, ToolsWork mToolsWork) {
        double inc = 0.0;
        switch (toollevel) {
            case 0:
                inc = mToolsWork.getIncFloatLv0();
                break;
            case 1:
                inc = mToolsWork.getIncFloatLv1();
                break;
            case 2:
                inc = mToolsWork.getIncFloatLv2();
                break;
            case 3:
                inc = mToolsWork.getIncFloatLv3();
                break;
            case 4:
                inc = mToolsWork.getIncFloatLv4();
                break;
            // Out-of-range levels land here without reading the row, which is why the initial
            // default is what gets returned.
            default:
                break;
        }
        return inc;
    }

    /**
     * Picks the name column for the level, e.g. level 0 gives getNameLv0(); any other level
     * returns "", which callers cannot tell apart from a row whose name column is itself "".
     */
    public String getToolWorkName(int toollevel, ToolsWork mToolsWork) {
        String name = "";
        switch (toollevel) {
            case 0:
                name = mToolsWork.getNameLv0();
                break;
            case 1:
                name = mToolsWork.getNameLv1();
                break;
            case 2:
                name = mToolsWork.getNameLv2();
                break;
            case 3:
                name = mToolsWork.getNameLv3();
                break;
            case 4:
                name = mToolsWork.getNameLv4();
                break;
            default:
                break;
        }
        return name;
    }

    /**
     * Same selection as getToolWorkName but over the describe columns: level 4 gives
     * getDescribeLv4() and level 7 gives "".
     */
    public String getToolWorkDic(int toollevel, ToolsWork mToolsWork) {
        String dic = "";
        switch (toollevel) {
            case 0:
                dic = mToolsWork.getDescribeLv0();
                break;
            case 1:
                dic = mToolsWork.getDescribeLv1();
                break;
            case 2:
                dic = mToolsWork.getDescribeLv2();
                break;
            case 3:
                dic = mToolsWork.getDescribeLv3();
                break;
            case 4:
                dic = mToolsWork.getDescribeLv4();
                break;
            default:
                break;
        }
        return dic;
    }

    /**
     * Returns the decMoney column for the level; a level outside 0 to 4 yields 0, the same value a
     * stored zero would give.
     */
    public int getToolWorkUpNeedMoney(int toollevel, ToolsWork mToolsWork) {
        int upMoney = 0;
        switch (toollevel) {
            case 0:
                upMoney = mToolsWork.getDecMoneyLv0();
                break;
            case 1:
                upMoney = mToolsWork.getDecMoneyLv1();
                break;
            case 2:
                upMoney = mToolsWork.getDecMoneyLv2();
                break;
            case 3:
                upMoney = mToolsWork.getDecMoneyLv3();
                break;
            case 4:
                upMoney = mToolsWork.getDecMoneyLv4();
                break;
            default:
                break;
        }
        return upMoney;
    }

    /**
     * The result comes from parsing the row's maxLevel text, so a row with maxLevel "4" gives 4;
     * null or non-numeric text makes Integer.parseInt throw NumberFormatException.
     */
    public int getToolWorkMaxLevel(int toollevel, ToolsWork mToolsWork) {
        return Integer.parseInt(mToolsWork.getMaxLevel());
    }

    /**
     * Reads the per-level money getter of a ToolsFight row instead of a ToolsWork one, with 0 for
     * any level outside 0 to 4.
     */
    public int getToolFightUpNeedMoney(int toollevel, ToolsFight mToolsFight) {
        int upMoney = 0;
        switch (toollevel) {
            case 0:
                upMoney = mToolsFight.getDecMoneyLv0();
                break;
            case 1:
                upMoney = mToolsFight.getDecMoneyLv1();
                break;
            case 2:
                upMoney = mToolsFight.getDecMoneyLv2();
                break;
            case 3:
                upMoney = mToolsFight.getDecMoneyLv3();
                break;
            case 4:
                upMoney = mToolsFight.getDecMoneyLv4();
                break;
            default:
                break;
        }
        return upMoney;
    }

    /**
     * Attack increment for the level from the ToolsFight row; level 1 gives getAttackIncLv1(), and
     * levels outside 0 to 4 give 0.
     */
    public int getToolFightAttackinc(int toollevel, ToolsFight mToolsFight) {
        int attackinc = 0;
        switch (toollevel) {
            case 0:
                attackinc = mToolsFight.getAttackIncLv0();
                break;
            case 1:
                attackinc = mToolsFight.getAttackIncLv1();
                break;
            case 2:
                attackinc = mToolsFight.getAttackIncLv2();
                break;
            case 3:
                attackinc = mToolsFight.getAttackIncLv3();
                break;
            case 4:
                attackinc = mToolsFight.getAttackIncLv4();
                break;
            default:
                break;
        }
        return attackinc;
    }

    /**
     * Reads the defense getters, which are named without the Lv part (getDefenseInc0 to
     * getDefenseInc4); levels outside 0 to 4 give 0.
     */
    public int getToolFightDefenseinc(int toollevel, ToolsFight mToolsFight) {
        int defenseinc = 0;
        switch (toollevel) {
            case 0:
                defenseinc = mToolsFight.getDefenseInc0();
                break;
            case 1:
                defenseinc = mToolsFight.getDefenseInc1();
                break;
            case 2:
                defenseinc = mToolsFight.getDefenseInc2();
                break;
            case 3:
                defenseinc = mToolsFight.getDefenseInc3();
                break;
            case 4:
                defenseinc = mToolsFight.getDefenseInc4();
                break;
            default:
                break;
        }
        return defenseinc;
    }

    /**
     * Slide increment for the level from the ToolsFight row, 0 when the level is outside 0 to 4.
     */
    public int getToolFightSlideinc(int toollevel, ToolsFight mToolsFight) {
        int slideinc = 0;
        switch (toollevel) {
            case 0:
                slideinc = mToolsFight.getSlideIncLv0();
                break;
            case 1:
                slideinc = mToolsFight.getSlideIncLv1();
                break;
            case 2:
                slideinc = mToolsFight.getSlideIncLv2();
                break;
            case 3:
                slideinc = mToolsFight.getSlideIncLv3();
                break;
            case 4:
                slideinc = mToolsFight.getSlideIncLv4();
                break;
            default:
                break;
        }
        return slideinc;
    }

    /**
     * Critical increment for the level, 0 when outside 0 to 4; as with the other fight lookups,
     * the row is only dereferenced for levels 0 to 4.
     */
    public int getToolFightCriticalinc(int toollevel, ToolsFight mToolsFight) {
        int criticalinc = 0;
        switch (toollevel) {
            case 0:
                criticalinc = mToolsFight.getCriticalIncLv0();
                break;
            case 1:
                criticalinc = mToolsFight.getCriticalIncLv1();
                break;
            case 2:
                criticalinc = mToolsFight.getCriticalIncLv2();
                break;
            case 3:
                criticalinc = mToolsFight.getCriticalIncLv3();
                break;
            case 4:
                criticalinc = mToolsFight.getCriticalIncLv4();
                break;
            default:
                break;
        }
        return criticalinc;
    }
    /**
     * Parses the ToolsFight row's maxLevel text with Integer.parseInt, so that text must be a
     * decimal integer or NumberFormatException is thrown.
     */
    public int getToolFightMaxLevel(int toollevel, ToolsFight mToolsFight) {
        return Integer.parseInt(mToolsFight.getMaxLevel());
    }
    /**
     * Description for the level from the ToolsFight row, "" outside 0 to 4.
     */
    public String getToolFightDic(int toollevel, ToolsFight mToolsFight) {
        String dic = "";
        switch (toollevel) {
            case 0:
                dic = mToolsFight.getDescribeLv0();
                break;
            case 1:
                dic = mToolsFight.getDescribeLv1();
                break;
            case 2:
                dic = mToolsFight.getDescribeLv2();
                break;
            case 3:
                dic = mToolsFight.getDescribeLv3();
                break;
            case 4:
                dic = mToolsFight.getDescribeLv4();
                break;
            default:
                break;
        }
        return dic;
    }
    /**
     * Name for the level from the ToolsFight row, "" outside 0 to 4.
     */
    public String getToolFightName(int toollevel, ToolsFight mToolsFight) {
        String name = "";
        switch (toollevel) {
            case 0:
                name = mToolsFight.getNameLv0();
                break;
            case 1:
                name = mToolsFight.getNameLv1();
                break;
            case 2:
                name = mToolsFight.getNameLv2();
                break;
            case 3:
                name = mToolsFight.getNameLv3();
                break;
            case 4:
                name = mToolsFight.getNameLv4();
                break;
            default:
                break;
        }
        return name;
    }

    /**
     * The ToolsArts lookups mirror the ToolsWork ones for name, description, money and max level;
     * level 3 here returns getNameLv3(), and levels outside 0 to 4 return "".
     */
    public String getToolArtsName(int toollevel, ToolsArts mToolsArts) {
        String name = "";
        switch (toollevel) {
            case 0:
                name = mToolsArts.getNameLv0();
                break;
            case 1:
                name = mToolsArts.getNameLv1();
                break;
            case 2:
                name = mToolsArts.getNameLv2();
                break;
            case 3:
                name = mToolsArts.getNameLv3();
                break;
            case 4:
                name = mToolsArts.getNameLv4();
                break;
            default:
                break;
        }
        return name;
    }

    /**
     * Description for the level from the ToolsArts row, "" outside 0 to 4.
     */
    public String getToolArtsDic(int toollevel, ToolsArts mToolsArts) {
        String dic = "";
        switch (toollevel) {
            case 0:
                dic = mToolsArts.getDescribeLv0();
                break;
            case 1:
                dic = mToolsArts.getDescribeLv1();
                break;
            case 2:
                dic = mToolsArts.getDescribeLv2();
                break;
            case 3:
                dic = mToolsArts.getDescribeLv3();
                break;
            case 4:
                dic = mToolsArts.getDescribeLv4();
                break;
            default:
                break;
        }
        return dic;
    }

    /**
     * Money amount for the level from the ToolsArts row, 0 outside 0 to 4.
     */
    public int getToolArtsUpNeedMoney(int toollevel, ToolsArts mToolsArts) {
        int upMoney = 0;
        switch (toollevel) {
            case 0:
                upMoney = mToolsArts.getDecMoneyLv0();
                break;
            case 1:
                upMoney = mToolsArts.getDecMoneyLv1();
                break;
            case 2:
                upMoney = mToolsArts.getDecMoneyLv2();
                break;
            case 3:
                upMoney = mToolsArts.getDecMoneyLv3();
                break;
            case 4:
                upMoney = mToolsArts.getDecMoneyLv4();
                break;
            default:
                break;
        }
        return upMoney;
    }

    /**
     * Parses the ToolsArts row's maxLevel text; a value such as "3" gives 3, while null or
     * non-numeric text throws NumberFormatException.
     */
    public int getToolArtsMaxLevel(int toollevel, ToolsArts mToolsArts) {
        return Integer.parseInt(mToolsArts.getMaxLevel());
    }


}
