/*
 * Answers questions about the pet's work tools by reading PetTool rows through an ORMLite Dao,
 * matching pet_tool_tablename to "tools_work" and pet_tool_tableid to a tool id from 1 to 5. The
 * five drawable lookups turn an owned row's level 0–4 into one of five image resource ids and fall
 * back to TOOLS_DEFAULT otherwise, and getToolShow sends a tool id to the right lookup. The name,
 * description, upgrade-cost and max-level methods combine the stored level with the ToolsWork row
 * that has the same id, read from a Dao the caller passes in, and let ToolsWorkDecorate compute
 * the answer. The only shared state is the PetTool Dao given to the constructor. Each SQLException
 * is printed and swallowed, so the caller gets the method's starting value instead.
 */
package com.privanix.ducklegend.database.pet.tools;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.database.pet.PetTool;
import com.privanix.ducklegend.database.tools.ToolsWork;
import com.privanix.ducklegend.database.tools.ToolsWorkDecorate;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PetToolsWorkDaoDecorate {

    //===清洁===
    public final static int TOOLSWORK_CLEAN_01 = R.drawable.tools_work_clean_01;

    /**
     * In each group, the _01 to _05 drawables match stored levels 0 to 4 in order, so an owned
     * cleaning tool at level 1 shows this image.
     */
    public final static int TOOLSWORK_CLEAN_02 = R.drawable.tools_work_clean_02;

    public final static int TOOLSWORK_CLEAN_03 = R.drawable.tools_work_clean_03;

    public final static int TOOLSWORK_CLEAN_04 = R.drawable.tools_work_clean_04;

    public final static int TOOLSWORK_CLEAN_05 = R.drawable.tools_work_clean_05;

    //===挖矿===
    public final static int TOOLSWORK_DIG_01 = R.drawable.tools_work_dig_01;

    /**
     * Digging images, picked by getPetToolsWorkMining for the row with tool id 5.
     */
    public final static int TOOLSWORK_DIG_02 = R.drawable.tools_work_dig_02;

    public final static int TOOLSWORK_DIG_03 = R.drawable.tools_work_dig_03;

    public final static int TOOLSWORK_DIG_04 = R.drawable.tools_work_dig_04;

    public final static int TOOLSWORK_DIG_05 = R.drawable.tools_work_dig_05;

    //===打铁===

    public final static int TOOLSWORK_IRON_01 = R.drawable.tools_work_iron_01;

    /**
     * Smithing images, picked by getPetToolsWorkHammer for the row with tool id 2.
     */
    public final static int TOOLSWORK_IRON_02 = R.drawable.tools_work_iron_02;

    public final static int TOOLSWORK_IRON_03 = R.drawable.tools_work_iron_03;

    public final static int TOOLSWORK_IRON_04 = R.drawable.tools_work_iron_04;

    public final static int TOOLSWORK_IRON_05 = R.drawable.tools_work_iron_05;

    //===跑堂===

    public final static int TOOLSWORK_RUN_01 = R.drawable.tools_work_run_01;

    /**
     * Running images, picked by getPetToolsWorkDeliver for the row with tool id 3.
     */
    public final static int TOOLSWORK_RUN_02 = R.drawable.tools_work_run_02;

    public final static int TOOLSWORK_RUN_03 = R.drawable.tools_work_run_03;

    public final static int TOOLSWORK_RUN_04 = R.drawable.tools_work_run_04;

    public final static int TOOLSWORK_RUN_05 = R.drawable.tools_work_run_05;

    //===开店===
    public final static int TOOLSWORK_SHOP_01 = R.drawable.tools_work_shop_01;

    /**
     * Shop images, picked by getPetToolsWorkShop for the row with tool id 4.
     */
    public final static int TOOLSWORK_SHOP_02 = R.drawable.tools_work_shop_02;

    public final static int TOOLSWORK_SHOP_03 = R.drawable.tools_work_shop_03;

    public final static int TOOLSWORK_SHOP_04 = R.drawable.tools_work_shop_04;

    public final static int TOOLSWORK_SHOP_05 = R.drawable.tools_work_shop_05;

    //===默认===
    public final static int TOOLS_DEFAULT = R.drawable.tools_default;

    //ToolsWork表名以及id
    public String TOOLS_WORK_TABLENAME="tools_work";

    //===清洁ID
    public final static int TOOLS_WORK_CLEANID =1;

    //===打铁ID
    public final static int TOOLS_WORK_IRONID =2;

    //===跑堂ID
    public final static int TOOLS_WORK_RUNID =3;

    //===开店ID
    public final static int TOOLS_WORK_SHOPID =4;

    //===挖矿ID
    public final static int TOOLS_WORK_DIGID =5;

    /**
     * Every PetTool query in this class goes through this Dao. It is set only by the constructor,
     * but it is public and not final, so outside code can swap it.
     */
    public Dao<PetTool, Integer> petTooldao;
    /**
     * Only stores the Dao and runs no query, so a database error shows up later in the first
     * method that reads.
     */
    public PetToolsWorkDaoDecorate(Dao<PetTool, Integer> dao) {
        petTooldao=dao;
    }

    /**
     * Returns the first matching row only when it is owned. It returns null when there is no
     * match, when the row is not owned, or when the query throws SQLException, so callers must
     * check for null.
     */
    public PetTool getPetToolsWork(int id) {

        PetTool mPetTool=null;

        try {

            // Keys are column names, and queryForFieldValues requires all of them to match, so a
            // row must belong to the "tools_work" table and have this id.
            Map<String, Object> map = new HashMap<>();
            map.put("pet_tool_tablename", TOOLS_WORK_TABLENAME);
            map.put("pet_tool_tableid", id);

            List<PetTool> listEntities = petTooldao.queryForFieldValues(map);

            // If several rows match, only the first one in the result order is used.
            if (listEntities != null&&listEntities.size()!=0) {
                mPetTool = listEntities.get(0);

                boolean isOwn = mPetTool.isOwn();

                // An unowned row is treated the same as a missing one.
                if (isOwn==false) {
                    mPetTool=null;
                }
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return mPetTool;

    }



    /**
     * 查询清洁工具
     */
    public int getPetToolsWorkClean() {

        // The default stays when no row matches, the tool is not owned, the level is outside 0–4,
        // or the query fails.
        int res = TOOLS_DEFAULT;

        try {

            Map<String, Object> map = new HashMap<>();
            map.put("pet_tool_tablename", TOOLS_WORK_TABLENAME);
            // The literal 1 equals TOOLS_WORK_CLEANID, so this is the row that getToolShow reaches
            // for the cleaning id.
            map.put("pet_tool_tableid", 1);

            List<PetTool> listEntities = petTooldao.queryForFieldValues(map);

            if (listEntities != null&&listEntities.size()!=0) {
                //得到存储的附属属性
                PetTool mPetTool = listEntities.get(0);

                // Ownership is checked before the level is used, so an unowned tool at any level
                // still shows TOOLS_DEFAULT.
                boolean isOwn = mPetTool.isOwn();

                int level = mPetTool.getLevel();




                if (isOwn) {

                    // For example, an owned level 2 gives TOOLSWORK_CLEAN_03, and level 5 or -1
                    // falls through to TOOLS_DEFAULT.
                    switch (level) {
                        case 0:
                            res = TOOLSWORK_CLEAN_01;
                            break;
                        case 1:
                            res = TOOLSWORK_CLEAN_02;
                            break;
                        case 2:
                            res = TOOLSWORK_CLEAN_03;
                            break;
                        case 3:
                            res = TOOLSWORK_CLEAN_04;
                            break;
                        case 4:
                            res = TOOLSWORK_CLEAN_05;
                            break;
                        default:
                            res = TOOLS_DEFAULT;
                            break;
                    }



                }


            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return res;

    }


    /**
     * 查询打铁工具
     */
    public int getPetToolsWorkHammer() {

        // Same flow as the cleaning lookup, but for tool id 2 (TOOLS_WORK_IRONID) and the IRON
        // images.
        int res = TOOLS_DEFAULT;

        try {

            Map<String, Object> map = new HashMap<>();
            map.put("pet_tool_tablename", TOOLS_WORK_TABLENAME);
            map.put("pet_tool_tableid", 2);

            List<PetTool> listEntities = petTooldao.queryForFieldValues(map);

            if (listEntities != null&&listEntities.size()!=0) {
                //得到存储的附属属性
                PetTool mPetTool = listEntities.get(0);

                boolean isOwn = mPetTool.isOwn();

                int level = mPetTool.getLevel();

                if (isOwn) {

                    // An owned level 4 gives TOOLSWORK_IRON_05, and any level above 4 gives
                    // TOOLS_DEFAULT.
                    switch (level) {
                        case 0:
                            res = TOOLSWORK_IRON_01;
                            break;
                        case 1:
                            res = TOOLSWORK_IRON_02;
                            break;
                        case 2:
                            res = TOOLSWORK_IRON_03;
                            break;
                        case 3:
                            res = TOOLSWORK_IRON_04;
                            break;
                        case 4:
                            res = TOOLSWORK_IRON_05;
                            break;
                        default:
                            res = TOOLS_DEFAULT;
                            break;
                    }



                }


            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return res;

    }


    /**
     * 查询开店工具
     */
    public int getPetToolsWorkShop() {

        // Same flow for tool id 4 (TOOLS_WORK_SHOPID) with the SHOP images.
        int res = TOOLS_DEFAULT;

        try {

            Map<String, Object> map = new HashMap<>();
            map.put("pet_tool_tablename", TOOLS_WORK_TABLENAME);
            map.put("pet_tool_tableid", 4);

            List<PetTool> listEntities = petTooldao.queryForFieldValues(map);

            if (listEntities != null&&listEntities.size()!=0) {
                //得到存储的附属属性
                PetTool mPetTool = listEntities.get(0);

                boolean isOwn = mPetTool.isOwn();

                int level = mPetTool.getLevel();

                if (isOwn) {

                    switch (level) {
                        case 0:
                            res = TOOLSWORK_SHOP_01;
                            break;
                        case 1:
                            res = TOOLSWORK_SHOP_02;
                            break;
                        case 2:
                            res = TOOLSWORK_SHOP_03;
                            break;
                        case 3:
                            res = TOOLSWORK_SHOP_04;
                            break;
                        case 4:
                            res = TOOLSWORK_SHOP_05;
                            break;
                        default:
                            res = TOOLS_DEFAULT;
                            break;
                    }



                }


            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return res;

    }


    /**
     * 查询快递工具
     */
    public int getPetToolsWorkDeliver() {

        // Same flow for tool id 3 (TOOLS_WORK_RUNID), which shows the RUN images even though the
        // method is named for delivery.
        int res = TOOLS_DEFAULT;

        try {

            Map<String, Object> map = new HashMap<>();
            map.put("pet_tool_tablename", TOOLS_WORK_TABLENAME);
            map.put("pet_tool_tableid", 3);

            List<PetTool> listEntities = petTooldao.queryForFieldValues(map);

            if (listEntities != null&&listEntities.size()!=0) {
                //得到存储的附属属性
                PetTool mPetTool = listEntities.get(0);

                boolean isOwn = mPetTool.isOwn();

                int level = mPetTool.getLevel();

                if (isOwn) {

                    switch (level) {
                        case 0:
                            res = TOOLSWORK_RUN_01;
                            break;
                        case 1:
                            res = TOOLSWORK_RUN_02;
                            break;
                        case 2:
                            res = TOOLSWORK_RUN_03;
                            break;
                        case 3:
                            res = TOOLSWORK_RUN_04;
                            break;
                        case 4:
                            res = TOOLSWORK_RUN_05;
                            break;
                        default:
                            res = TOOLS_DEFAULT;
                            break;
                    }



                }


            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return res;

    }


    /**
     * 查询挖矿工具
     */
    public int getPetToolsWorkMining() {

        // Same flow for tool id 5 (TOOLS_WORK_DIGID) with the DIG images.
        int res = TOOLS_DEFAULT;

        try {

            Map<String, Object> map = new HashMap<>();
            map.put("pet_tool_tablename", TOOLS_WORK_TABLENAME);
            map.put("pet_tool_tableid", 5);

            List<PetTool> listEntities = petTooldao.queryForFieldValues(map);

            if (listEntities != null&&listEntities.size()!=0) {
                //得到存储的附属属性
                PetTool mPetTool = listEntities.get(0);

                boolean isOwn = mPetTool.isOwn();

                int level = mPetTool.getLevel();

                if (isOwn) {

                    switch (level) {
                        case 0:
                            res = TOOLSWORK_DIG_01;
                            break;
                        case 1:
                            res = TOOLSWORK_DIG_02;
                            break;
                        case 2:
                            res = TOOLSWORK_DIG_03;
                            break;
                        case 3:
                            res = TOOLSWORK_DIG_04;
                            break;
                        case 4:
                            res = TOOLSWORK_DIG_05;
                            break;
                        default:
                            res = TOOLS_DEFAULT;
                            break;
                    }



                }


            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return res;

    }



    /**
     * 获取名称
     */

    public String getName(Dao<ToolsWork, Integer> Dao, int id) {

        // The empty string is returned only when a SQLException is caught.
        String name = "";

        try {

            Map<String, Object> map = new HashMap<>();
            map.put("pet_tool_tablename", TOOLS_WORK_TABLENAME);
            map.put("pet_tool_tableid", id);

            // Requires a matching row. With no match, get(0) throws IndexOutOfBoundsException,
            // which the SQLException handler does not catch, so it reaches the caller. Ownership
            // is not checked here.
            PetTool mPetTool = petTooldao.queryForFieldValues(map).get(0);

            int level = mPetTool.getLevel();
            // The ToolsWork row is found by the same id used as pet_tool_tableid, so the two
            // tables must share tool ids.
            ToolsWork mToolsWork=Dao.queryForId(id);

                // Passes the current level unchanged, so the name matches the level the tool has
                // now.
                name = ToolsWorkDecorate.init().getToolWorkName(level,mToolsWork);


        } catch (SQLException e) {
            e.printStackTrace();
        }
        return name;

    }

    /**
     * 获取描述
     */

    public String getDic(Dao<ToolsWork, Integer> Dao, int id) {

        // The empty string is returned only when a SQLException is caught. A missing PetTool row
        // throws IndexOutOfBoundsException instead.
        String Dic = "";

        try {

            Map<String, Object> map = new HashMap<>();
            map.put("pet_tool_tablename", TOOLS_WORK_TABLENAME);
            map.put("pet_tool_tableid", id);

            PetTool mPetTool = petTooldao.queryForFieldValues(map).get(0);

            int level = mPetTool.getLevel();
            ToolsWork mToolsWork=Dao.queryForId(id);

            // Same inputs as getName: the current level and the ToolsWork row with the same id.
            Dic = ToolsWorkDecorate.init().getToolWorkDic(level,mToolsWork);


        } catch (SQLException e) {
            e.printStackTrace();
        }
        return Dic;

    }

    /**
     * 获取所需金额
     */

    public int getUpMoney(Dao<ToolsWork, Integer> Dao, int id) {

        // A caught SQLException leaves 0, which callers cannot tell apart from a real cost of 0.
        int upmoney= 0;

        try {

            Map<String, Object> map = new HashMap<>();
            map.put("pet_tool_tablename", TOOLS_WORK_TABLENAME);
            map.put("pet_tool_tableid", id);

            // As in getName, a missing row makes get(0) throw IndexOutOfBoundsException rather
            // than return 0.
            PetTool mPetTool = petTooldao.queryForFieldValues(map).get(0);

            int level = mPetTool.getLevel();
            ToolsWork mToolsWork=Dao.queryForId(id);

            // Asks for the cost of the next level. A tool stored at level 2 gets the cost for
            // level 3.
            upmoney = ToolsWorkDecorate.init().getToolWorkUpNeedMoney(level+1,mToolsWork);


        } catch (SQLException e) {
            e.printStackTrace();
        }
        return upmoney;

    }

    /**
     * 获取等级
     */

    public int getTooleLevel(int id) {
        // Returns 0 on SQLException, which looks the same as a real level 0. Unlike the drawable
        // lookups, this does not check ownership.
        int level = 0;

        try {

            Map<String, Object> map = new HashMap<>();
            map.put("pet_tool_tablename", TOOLS_WORK_TABLENAME);
            map.put("pet_tool_tableid", id);

            // A missing row throws IndexOutOfBoundsException out of this method.
            PetTool mPetTool = petTooldao.queryForFieldValues(map).get(0);
            level = mPetTool.getLevel();
            } catch (SQLException e) {
            e.printStackTrace();
        }
        return level;
    }


    /**
     * 选择对应工具
     */
    public int getToolShow(int toolid) {

        // Ids outside 1–5 match no case and return 0, not TOOLS_DEFAULT.
        int res = 0;

        // The case labels are the compile-time id constants, so each id runs exactly one lookup
        // and the lookup does its own query.
        switch (toolid) {
            case TOOLS_WORK_CLEANID:
                res = getPetToolsWorkClean();
                break;
            case TOOLS_WORK_IRONID:
                res = getPetToolsWorkHammer();
                break;
            case TOOLS_WORK_RUNID:
                res = getPetToolsWorkDeliver();
                break;
            case TOOLS_WORK_SHOPID:
                res = getPetToolsWorkShop();
                break;
            case TOOLS_WORK_DIGID:
                res = getPetToolsWorkMining();
                break;
        }

        return res;

    }



    /**
     * 获取最大等级
     */

    public int getToolMax(Dao<ToolsWork, Integer> Dao, int id) {

        // A caught SQLException leaves 0. A missing PetTool row throws IndexOutOfBoundsException
        // instead.
        int max= 0;

        try {

            Map<String, Object> map = new HashMap<>();
            map.put("pet_tool_tablename", TOOLS_WORK_TABLENAME);
            map.put("pet_tool_tableid", id);

            PetTool mPetTool = petTooldao.queryForFieldValues(map).get(0);

            int level = mPetTool.getLevel();
            ToolsWork mToolsWork=Dao.queryForId(id);

            // Unlike getUpMoney, this passes the current level without adding 1.
            max = ToolsWorkDecorate.init().getToolWorkMaxLevel(level,mToolsWork);


        } catch (SQLException e) {
            e.printStackTrace();
        }
        return max;

    }




}
