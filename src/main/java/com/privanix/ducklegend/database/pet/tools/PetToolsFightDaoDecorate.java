/*
 * Turns the pet's ownership records for the five fight tool slots into drawable resource ids,
 * display text, stat bonuses and upgrade costs. Each lookup queries the shared PetTool DAO for
 * rows whose table name column equals the fight table key and whose table id equals the slot id,
 * then uses only the first row. The image methods pick one of five images per slot by owned level.
 * They fall back to the slot's level-0 image when the row is missing or unowned. The text and
 * number methods combine the stored level with the ToolsFight row read by the same id from a
 * caller-supplied DAO, and pass both to ToolsWorkDecorate. A SQLException is caught and printed,
 * and most methods then return their starting value.
 */
package com.privanix.ducklegend.database.pet.tools;

import android.util.Log;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.database.pet.PetTool;
import com.privanix.ducklegend.database.tools.ToolsFight;
import com.privanix.ducklegend.database.tools.ToolsWorkDecorate;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PetToolsFightDaoDecorate {

    /**
     * Head images, chosen by owned level 0 to 4 in getPetToolsFightHead. The body, leg, hand and
     * part groups below follow the same five-per-slot order, so adding a level means adding a
     * constant here and a case in the matching switch.
     */
    public static final int TOOLSFIGHT_HEAD_01 = R.drawable.tools_fight_head_01;
    public static final int TOOLSFIGHT_HEAD_02 = R.drawable.tools_fight_head_02;
    public static final int TOOLSFIGHT_HEAD_03 = R.drawable.tools_fight_head_03;
    public static final int TOOLSFIGHT_HEAD_04 = R.drawable.tools_fight_head_04;
    public static final int TOOLSFIGHT_HEAD_05 = R.drawable.tools_fight_head_05;

    public static final int TOOLSFIGHT_BODY_01 = R.drawable.tools_fight_body_01;
    public static final int TOOLSFIGHT_BODY_02 = R.drawable.tools_fight_body_02;
    public static final int TOOLSFIGHT_BODY_03 = R.drawable.tools_fight_body_03;
    public static final int TOOLSFIGHT_BODY_04 = R.drawable.tools_fight_body_04;
    public static final int TOOLSFIGHT_BODY_05 = R.drawable.tools_fight_body_05;

    public static final int TOOLSFIGHT_LEG_01 = R.drawable.tools_fight_leg_01;
    public static final int TOOLSFIGHT_LEG_02 = R.drawable.tools_fight_leg_02;
    public static final int TOOLSFIGHT_LEG_03 = R.drawable.tools_fight_leg_03;
    public static final int TOOLSFIGHT_LEG_04 = R.drawable.tools_fight_leg_04;
    public static final int TOOLSFIGHT_LEG_05 = R.drawable.tools_fight_leg_05;

    public static final int TOOLSFIGHT_HAND_01 = R.drawable.tools_fight_hand_01;
    public static final int TOOLSFIGHT_HAND_02 = R.drawable.tools_fight_hand_02;
    public static final int TOOLSFIGHT_HAND_03 = R.drawable.tools_fight_hand_03;
    public static final int TOOLSFIGHT_HAND_04 = R.drawable.tools_fight_hand_04;
    public static final int TOOLSFIGHT_HAND_05 = R.drawable.tools_fight_hand_05;

    public static final int TOOLSFIGHT_PART_01 = R.drawable.tools_fight_part_01;
    public static final int TOOLSFIGHT_PART_02 = R.drawable.tools_fight_part_02;
    public static final int TOOLSFIGHT_PART_03 = R.drawable.tools_fight_part_03;
    public static final int TOOLSFIGHT_PART_04 = R.drawable.tools_fight_part_04;
    public static final int TOOLSFIGHT_PART_05 = R.drawable.tools_fight_part_05;

    /**
     * Shared fallback image for an owned tool whose level is outside 0 to 4, for example level 5
     * or a negative level. It is never used for a missing or unowned row.
     */
    public static final int TOOLS_DEFAULT = R.drawable.tools_default;

    /**
     * Slot ids. Each is used both as the pet_tool_tableid query value in the per-slot image
     * methods and as a case label in getToolShow, so the numbers must stay distinct.
     */
    public static final int TOOLS_FIGHT_HEADID = 1;
    public static final int TOOLS_FIGHT_BODYID = 2;
    public static final int TOOLS_FIGHT_LEGID = 3;
    public static final int TOOLS_FIGHT_HANDID = 4;
    public static final int TOOLS_FIGHT_PARTID = 5;
    public static final int distance = 9;
    /**
     * Set once by the constructor and used by every method except getToolShow, so it must be
     * non-null before any getter is called.
     */
    public Dao<PetTool,Integer> petTooldao;

    /**
     * The fight table key; every query here filters on it.
     */
    public String TOOLS_FIGHT_TABLENAME="tools_fight";
    public PetToolsFightDaoDecorate(Dao<PetTool, Integer> petTooldao) {
        this.petTooldao = petTooldao;
    }

    /**
     * Returns the first row for the slot only when it is owned. No matching row or an unowned row
     * gives null. A SQLException can only come from the query, before mPetTool is assigned, so it
     * also yields null.
     */
    public PetTool getPetToolsFight(int id){
        PetTool mPetTool=null;
        try {
            Map<String, Object> map=new HashMap<>();

            // The two equality filters together select one slot's row. If several rows match, only
            // the first returned row is used below.
            map.put("pet_tool_tablename",TOOLS_FIGHT_TABLENAME);
            map.put("pet_tool_tableid",id);
            List<PetTool> listEntities = petTooldao.queryForFieldValues(map);
            if (listEntities==null||listEntities.size()==0)
                return null;
            mPetTool=listEntities.get(0);
            boolean isOwn=mPetTool.isOwn();
            if (!isOwn)
                return null;
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return mPetTool;
    }
    /**
     * Maps the head row to an image. No row or an unowned row gives TOOLSFIGHT_HEAD_01. Owned at
     * level 2 gives TOOLSFIGHT_HEAD_03, and owned at level 7 gives TOOLS_DEFAULT.
     */
    public int getPetToolsFightHead( ){
        // This starting value is also the result for a missing row, an unowned tool and a database
        // error, so all three show the level-0 image.
        int res=TOOLSFIGHT_HEAD_01;
        try {
            Map<String, Object> map=new HashMap<>();

            map.put("pet_tool_tablename",TOOLS_FIGHT_TABLENAME);
            map.put("pet_tool_tableid",TOOLS_FIGHT_HEADID);
            List<PetTool> listEntities = petTooldao.queryForFieldValues(map);
            if (listEntities==null||listEntities.size()==0)
                return res;
            PetTool mPetTool=listEntities.get(0);
            boolean isOwn=mPetTool.isOwn();
            int level=mPetTool.getLevel();
            // The switch runs only for owned tools, so an unowned tool keeps the level-0 image
            // whatever level is stored for it.
            if (isOwn) {
                switch (level){
                    case 0:
                        res=TOOLSFIGHT_HEAD_01;
                        break;
                    case 1:
                        res=TOOLSFIGHT_HEAD_02;
                        break;
                    case 2:
                        res=TOOLSFIGHT_HEAD_03;
                        break;
                    case 3:
                        res=TOOLSFIGHT_HEAD_04;
                        break;
                    case 4:
                        res=TOOLSFIGHT_HEAD_05;
                        break;
                    default:
                        res=TOOLS_DEFAULT;
                        break;
                }
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return res;
    }
    /**
     * Same steps as the head method, with the body ids and slot 2. For example, owned level 4
     * gives TOOLSFIGHT_BODY_05, and an unowned row gives TOOLSFIGHT_BODY_01.
     */
    public int getPetToolsFightBody( ){
        int res=TOOLSFIGHT_BODY_01;
        try {
            Map<String, Object> map=new HashMap<>();

            map.put("pet_tool_tablename",TOOLS_FIGHT_TABLENAME);
            map.put("pet_tool_tableid",TOOLS_FIGHT_BODYID);
            List<PetTool> listEntities = petTooldao.queryForFieldValues(map);
            if (listEntities==null||listEntities.size()==0)
                return res;
            PetTool mPetTool=listEntities.get(0);
            boolean isOwn=mPetTool.isOwn();
            int level=mPetTool.getLevel();
            if (isOwn) {
                switch (level){
                    case 0:
                        res=TOOLSFIGHT_BODY_01;
                        break;
                    case 1:
                        res=TOOLSFIGHT_BODY_02;
                        break;
                    case 2:
                        res=TOOLSFIGHT_BODY_03;
                        break;
                    case 3:
                        res=TOOLSFIGHT_BODY_04;
                        break;
                    case 4:
                        res=TOOLSFIGHT_BODY_05;
                        break;
                    default:
                        res=TOOLS_DEFAULT;
                        break;
                }
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return res;
    }
    /**
     * Same steps for slot 3 with the leg ids. Owned level 1 gives TOOLSFIGHT_LEG_02, and owned
     * level 9 gives TOOLS_DEFAULT.
     */
    public int getPetToolsFightLeg( ){
        int res=TOOLSFIGHT_LEG_01;
        try {
            Map<String, Object> map=new HashMap<>();

            map.put("pet_tool_tablename",TOOLS_FIGHT_TABLENAME);
            map.put("pet_tool_tableid",TOOLS_FIGHT_LEGID);
            List<PetTool> listEntities = petTooldao.queryForFieldValues(map);
            if (listEntities==null||listEntities.size()==0)
                return res;
            PetTool mPetTool=listEntities.get(0);
            boolean isOwn=mPetTool.isOwn();
            int level=mPetTool.getLevel();
            if (isOwn) {
                switch (level){
                    case 0:
                        res=TOOLSFIGHT_LEG_01;
                        break;
                    case 1:
                        res=TOOLSFIGHT_LEG_02;
                        break;
                    case 2:
                        res=TOOLSFIGHT_LEG_03;
                        break;
                    case 3:
                        res=TOOLSFIGHT_LEG_04;
                        break;
                    case 4:
                        res=TOOLSFIGHT_LEG_05;
                        break;
                    default:
                        res=TOOLS_DEFAULT;
                        break;
                }
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return res;
    }
    /**
     * Same steps for slot 4 with the hand ids. The level-0 hand image covers missing, unowned and
     * error cases.
     */
    public int getPetToolsFightHand( ){
        int res=TOOLSFIGHT_HAND_01;
        try {
            Map<String, Object> map=new HashMap<>();

            map.put("pet_tool_tablename",TOOLS_FIGHT_TABLENAME);
            map.put("pet_tool_tableid",TOOLS_FIGHT_HANDID);
            List<PetTool> listEntities = petTooldao.queryForFieldValues(map);
            if (listEntities==null||listEntities.size()==0)
                return res;
            PetTool mPetTool=listEntities.get(0);
            boolean isOwn=mPetTool.isOwn();
            int level=mPetTool.getLevel();
            if (isOwn) {
                switch (level){
                    case 0:
                        res=TOOLSFIGHT_HAND_01;
                        break;
                    case 1:
                        res=TOOLSFIGHT_HAND_02;
                        break;
                    case 2:
                        res=TOOLSFIGHT_HAND_03;
                        break;
                    case 3:
                        res=TOOLSFIGHT_HAND_04;
                        break;
                    case 4:
                        res=TOOLSFIGHT_HAND_05;
                        break;
                    default:
                        res=TOOLS_DEFAULT;
                        break;
                }
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return res;
    }
    /**
     * Same steps for slot 5 with the part ids. Owned level 3 gives TOOLSFIGHT_PART_04.
     */
    public int getPetToolsFightPart( ){
        int res=TOOLSFIGHT_PART_01;
        try {
            Map<String, Object> map=new HashMap<>();

            map.put("pet_tool_tablename",TOOLS_FIGHT_TABLENAME);
            map.put("pet_tool_tableid",TOOLS_FIGHT_PARTID);
            List<PetTool> listEntities = petTooldao.queryForFieldValues(map);
            if (listEntities==null||listEntities.size()==0)
                return res;
            PetTool mPetTool=listEntities.get(0);
            boolean isOwn=mPetTool.isOwn();
            int level=mPetTool.getLevel();
            if (isOwn) {
                switch (level){
                    case 0:
                        res=TOOLSFIGHT_PART_01;
                        break;
                    case 1:
                        res=TOOLSFIGHT_PART_02;
                        break;
                    case 2:
                        res=TOOLSFIGHT_PART_03;
                        break;
                    case 3:
                        res=TOOLSFIGHT_PART_04;
                        break;
                    case 4:
                        res=TOOLSFIGHT_PART_05;
                        break;
                    default:
                        res=TOOLS_DEFAULT;
                        break;
                }
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return res;
    }
    /**
     * Returns the display name for the tool at its stored level, whether or not it is owned.
     * Returns "" if a SQLException occurs or no record matches.
     */
    public String getName(Dao<ToolsFight,Integer> toolFightdao, int id ){
        String name="";
        try {
            Map<String, Object> map=new HashMap<>();

            map.put("pet_tool_tablename",TOOLS_FIGHT_TABLENAME);
            map.put("pet_tool_tableid",id);
            // Takes the first match; a missing record returns "".
            List<PetTool> listEntities = petTooldao.queryForFieldValues(map);
            if (listEntities==null||listEntities.size()==0)
                return name;
            PetTool mPetTool=listEntities.get(0);
            int level=mPetTool.getLevel();
            // These debug logs run on every successful lookup, at error priority, before the name
            // is resolved.
            Log.e("test",""+level);
            Log.e("id",""+id);
            // The static definition is read by the same id that was used as pet_tool_tableid, so
            // ToolsFight ids must match the slot ids.
            ToolsFight mToolsFight=toolFightdao.queryForId(id);
            Log.e("ToolsFightName",""+mToolsFight.getNameLv0());
            // The stored level alone selects which name ToolsWorkDecorate returns. An unowned tool
            // still gets the name for its stored level.
            name=ToolsWorkDecorate.init().getToolFightName(level,mToolsFight);

        } catch (SQLException e) {
            // Logs the exception message under the testE tag before printing the trace. The other
            // methods only print the trace.
            Log.e("testE",e.getMessage());
            e.printStackTrace();
        }
        return name;
    }
    /**
     * Returns the description text for the stored level, without any ownership check. Returns ""
     * on a SQLException or when no record matches, as getName does.
     */
    public String getDic(Dao<ToolsFight,Integer> toolFightdao, int id ){
        String Dic="";
        try {
            Map<String, Object> map=new HashMap<>();

            map.put("pet_tool_tablename",TOOLS_FIGHT_TABLENAME);
            map.put("pet_tool_tableid",id);
            List<PetTool> listEntities = petTooldao.queryForFieldValues(map);
            if (listEntities==null||listEntities.size()==0)
                return Dic;
            PetTool mPetTool=listEntities.get(0);
            int level=mPetTool.getLevel();
            ToolsFight mToolsFight=toolFightdao.queryForId(id);
            // Unlike the bonus and cost methods, the stored level is passed even for an unowned
            // tool, so the description matches what getName shows.
            Dic=ToolsWorkDecorate.init().getToolFightDic(level,mToolsFight);

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return Dic;
    }

    /**
     * Reports the owned flag of the first matching row. isOwn starts false, so a missing row and a
     * SQLException both report false.
     */
    public boolean isOwnPetToolsFight( int id ){
        boolean isOwn=false;
        try {
            Map<String, Object> map=new HashMap<>();

            map.put("pet_tool_tablename",TOOLS_FIGHT_TABLENAME);
            map.put("pet_tool_tableid",id);
            List<PetTool> listEntities = petTooldao.queryForFieldValues(map);
            if (listEntities==null||listEntities.size()==0)
                return false;
            PetTool mPetTool=listEntities.get(0);
            isOwn=mPetTool.isOwn();

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return isOwn;
    }
    /**
     * Returns 0 on a SQLException or when no record matches.
     */
    public int getToolAttackinc(Dao<ToolsFight,Integer> toolFightdao, int id ){
        int attackinc=0;

        try {
            Map<String, Object> map=new HashMap<>();

            map.put("pet_tool_tablename",TOOLS_FIGHT_TABLENAME);
            map.put("pet_tool_tableid",id);
            List<PetTool> listEntities = petTooldao.queryForFieldValues(map);
            if (listEntities==null||listEntities.size()==0)
                return attackinc;
            PetTool mPetTool=listEntities.get(0);
            int level=mPetTool.getLevel();
            boolean isOwn=mPetTool.isOwn();
            // An unowned tool is passed on as level -1 instead of its stored level. Its bonus is
            // whatever ToolsWorkDecorate gives for -1.
            if (!isOwn)
                level=-1;
            ToolsFight mToolsFight=toolFightdao.queryForId(id);
            attackinc=ToolsWorkDecorate.init().getToolFightAttackinc(level,mToolsFight);

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return attackinc;
    }
    /**
     * Same steps as getToolAttackinc for the defense bonus. No row or a SQLException gives 0, and
     * an unowned tool is looked up as level -1.
     */
    public int getToolDefenseinc(Dao<ToolsFight,Integer> toolFightdao, int id ){
        int defenseinc=0;

        try {
            Map<String, Object> map=new HashMap<>();

            map.put("pet_tool_tablename",TOOLS_FIGHT_TABLENAME);
            map.put("pet_tool_tableid",id);
            List<PetTool> listEntities = petTooldao.queryForFieldValues(map);
            if (listEntities==null||listEntities.size()==0)
                return defenseinc;
            PetTool mPetTool=listEntities.get(0);
            int level=mPetTool.getLevel();
            boolean isOwn=mPetTool.isOwn();
            if (!isOwn)
                level=-1;
            ToolsFight mToolsFight=toolFightdao.queryForId(id);
            defenseinc=ToolsWorkDecorate.init().getToolFightDefenseinc(level,mToolsFight);

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return defenseinc;
    }
    /**
     * Same steps for the slide bonus. The ownership check replaces the level with -1 before the
     * helper call, as in the other bonus methods.
     */
    public int getToolSlideinc(Dao<ToolsFight,Integer> toolFightdao, int id ){
        int slideinc=0;

        try {
            Map<String, Object> map=new HashMap<>();

            map.put("pet_tool_tablename",TOOLS_FIGHT_TABLENAME);
            map.put("pet_tool_tableid",id);
            List<PetTool> listEntities = petTooldao.queryForFieldValues(map);
            if (listEntities==null||listEntities.size()==0)
                return slideinc;
            PetTool mPetTool=listEntities.get(0);
            int level=mPetTool.getLevel();
            boolean isOwn=mPetTool.isOwn();
            if (!isOwn)
                level=-1;
            ToolsFight mToolsFight=toolFightdao.queryForId(id);
            slideinc=ToolsWorkDecorate.init().getToolFightSlideinc(level,mToolsFight);

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return slideinc;
    }
    /**
     * Same steps for the critical bonus. An owned tool at level 2 asks ToolsWorkDecorate for the
     * level-2 bonus, and an unowned one asks for level -1.
     */
    public int getToolCriticalinc(Dao<ToolsFight,Integer> toolFightdao, int id ){
        int criticalinc=0;

        try {
            Map<String, Object> map=new HashMap<>();

            map.put("pet_tool_tablename",TOOLS_FIGHT_TABLENAME);
            map.put("pet_tool_tableid",id);
            List<PetTool> listEntities = petTooldao.queryForFieldValues(map);
            if (listEntities==null||listEntities.size()==0)
                return criticalinc;
            PetTool mPetTool=listEntities.get(0);
            int level=mPetTool.getLevel();
            boolean isOwn=mPetTool.isOwn();
            if (!isOwn)
                level=-1;
            ToolsFight mToolsFight=toolFightdao.queryForId(id);
            criticalinc=ToolsWorkDecorate.init().getToolFightCriticalinc(level,mToolsFight);

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return criticalinc;
    }
    /**
     * Returns the cost of reaching the next level. No row or a SQLException gives 0.
     */
    public int getUpMoney(Dao<ToolsFight,Integer> toolFightdao, int id ){
        int upmoney=0;

        try {
            Map<String, Object> map=new HashMap<>();

            map.put("pet_tool_tablename",TOOLS_FIGHT_TABLENAME);
            map.put("pet_tool_tableid",id);
            List<PetTool> listEntities = petTooldao.queryForFieldValues(map);
            if (listEntities==null||listEntities.size()==0)
                return upmoney;
            PetTool mPetTool=listEntities.get(0);
            int level=mPetTool.getLevel();
            boolean isOwn=mPetTool.isOwn();
            if (!isOwn)
                level=-1;
            ToolsFight mToolsFight=toolFightdao.queryForId(id);
            // Passes level+1. An owned tool at level 2 asks for the cost of level 3, and an
            // unowned tool becomes -1 and asks for level 0, the cost of acquiring it.
            upmoney=ToolsWorkDecorate.init().getToolFightUpNeedMoney(level+1,mToolsFight);

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return upmoney;
    }
    public int getTooleLevel( int id ){
        int level;

        try {
            Map<String, Object> map=new HashMap<>();

            map.put("pet_tool_tablename",TOOLS_FIGHT_TABLENAME);
            map.put("pet_tool_tableid",id);
            // A missing record or an unowned tool reports -1; level 0 is returned only on a
            // database error.
            List<PetTool> listEntities = petTooldao.queryForFieldValues(map);
            if (listEntities==null||listEntities.size()==0)
                return -1;
            PetTool mPetTool=listEntities.get(0);
            level=mPetTool.getLevel();
            boolean isOwn=mPetTool.isOwn();
            if (!isOwn)
                level=-1;

        } catch (SQLException e) {
            // level has no initial value, so the error path must assign it. A database error
            // therefore reads the same as an owned tool at level 0.
            level=0;
            e.printStackTrace();
        }
        return level;
    }
    /**
     * Sends a slot id to its image method. Ids outside 1 to 5 match no case and return 0 rather
     * than an image id.
     */
    public int getToolShow( int id ){
        int res=0;
        switch (id){
            case TOOLS_FIGHT_HEADID:
                res=getPetToolsFightHead();
                break;
            case TOOLS_FIGHT_BODYID:
                res=getPetToolsFightBody();
                break;
            case TOOLS_FIGHT_LEGID:
                res=getPetToolsFightLeg();
                break;
            case TOOLS_FIGHT_HANDID:
                res=getPetToolsFightHand();
                break;
            case TOOLS_FIGHT_PARTID:
                res=getPetToolsFightPart();
                break;
        }
        return res;
    }

    /**
     * Returns the maximum level ToolsWorkDecorate computes for this tool. No row or a SQLException
     * gives 0.
     */
    public int getToolMax(Dao<ToolsFight,Integer> toolFightdao, int id ){
        int max=0;

        try {
            Map<String, Object> map=new HashMap<>();

            map.put("pet_tool_tablename",TOOLS_FIGHT_TABLENAME);
            map.put("pet_tool_tableid",id);
            List<PetTool> listEntities = petTooldao.queryForFieldValues(map);
            if (listEntities==null||listEntities.size()==0)
                return max;
            PetTool mPetTool=listEntities.get(0);
            int level=mPetTool.getLevel();
            // As in getName and getDic, the stored level is passed without an ownership check, so
            // an unowned tool is looked up at its stored level.
            ToolsFight mToolsFight=toolFightdao.queryForId(id);
            max=ToolsWorkDecorate.init().getToolFightMaxLevel(level,mToolsFight);

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return max;
    }

}
