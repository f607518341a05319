/*
 * Wraps an ORMLite Dao of PetTool rows to answer questions about the pet's four arts practice
 * tools (music, chess, book, draw). Each tool is one PetTool row whose pet_tool_tablename column
 * holds "tools_arts" and whose pet_tool_tableid column holds 1 to 4. Every method builds a
 * column-to-value map from those two columns, queries through the shared petTooldao, and reads
 * only the first matching row's own flag and level. The image getters turn levels 0 to 4 into one
 * of five drawables per art, and getToolShow picks one of the shop getters by tool id. The name,
 * description, upgrade cost and max level methods pass the level, plus a ToolsArts row fetched by
 * the same id, to ToolsWorkDecorate.
 */
package com.privanix.ducklegend.database.pet.tools;

import android.util.Log;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.database.pet.PetTool;
import com.privanix.ducklegend.database.tools.ToolsArts;
import com.privanix.ducklegend.database.tools.ToolsWorkDecorate;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 宠物持有的才艺修行工具数据库装饰器
 */

public class PetToolsDoArtsDaoDecorate {
    /**
     * Set once by the constructor and used by every query method; if it is null, each query throws
     * NullPointerException, which the SQLException handlers do not catch.
     */
    public Dao<PetTool, Integer> petTooldao;
    /**
     * Music images for levels 0 to 4, in order: a tool at level n maps to
     * TOOLSDOARTS_MUSIC_0(n+1), so level 0 gives _01 and level 4 gives _05.
     */
    public static final int TOOLSDOARTS_MUSIC_01 = R.drawable.tools_arts_music_01;
    public static final int TOOLSDOARTS_MUSIC_02 = R.drawable.tools_arts_music_02;
    public static final int TOOLSDOARTS_MUSIC_03 = R.drawable.tools_arts_music_03;
    public static final int TOOLSDOARTS_MUSIC_04 = R.drawable.tools_arts_music_04;
    public static final int TOOLSDOARTS_MUSIC_05 = R.drawable.tools_arts_music_05;

    /**
     * Chess images, same level order as the music set: level 0 gives _01 and level 4 gives _05.
     */
    public static final int TOOLSDOARTS_CHESS_01 = R.drawable.tools_arts_chess_01;
    public static final int TOOLSDOARTS_CHESS_02 = R.drawable.tools_arts_chess_02;
    public static final int TOOLSDOARTS_CHESS_03 = R.drawable.tools_arts_chess_03;
    public static final int TOOLSDOARTS_CHESS_04 = R.drawable.tools_arts_chess_04;
    public static final int TOOLSDOARTS_CHESS_05 = R.drawable.tools_arts_chess_05;

    /**
     * Book images, same level order as the other sets, indexed by levels 0 to 4.
     */
    public static final int TOOLSDOARTS_BOOK_01 = R.drawable.tools_arts_book_01;
    public static final int TOOLSDOARTS_BOOK_02 = R.drawable.tools_arts_book_02;
    public static final int TOOLSDOARTS_BOOK_03 = R.drawable.tools_arts_book_03;
    public static final int TOOLSDOARTS_BOOK_04 = R.drawable.tools_arts_book_04;
    public static final int TOOLSDOARTS_BOOK_05 = R.drawable.tools_arts_book_05;

    /**
     * Drawing images, same level order as the other sets, indexed by levels 0 to 4.
     */
    public static final int TOOLSDOARTS_DRAW_01 = R.drawable.tools_arts_draw_01;
    public static final int TOOLSDOARTS_DRAW_02 = R.drawable.tools_arts_draw_02;
    public static final int TOOLSDOARTS_DRAW_03 = R.drawable.tools_arts_draw_03;
    public static final int TOOLSDOARTS_DRAW_04 = R.drawable.tools_arts_draw_04;
    public static final int TOOLSDOARTS_DRAW_05 = R.drawable.tools_arts_draw_05;

    /**
     * Fallback image. The non-shop getters return it when no row matches, when the tool is not
     * owned, or when the level is outside 0 to 4. The shop getters return it only for an
     * out-of-range level.
     */
    public static final int TOOLS_DEFAULT = R.drawable.tools_default;
    public static final int distance = 5;
    /**
     * Non-final instance field written into the pet_tool_tablename column of every query, so it
     * selects the arts rows out of the PetTool table. Changing it changes which rows all methods
     * read.
     */
    public String TOOLS_ARTS_TABLENAME = "tools_arts";
    /**
     * Tool ids 1 to 4 used by getToolShow. The image getters hard-code the same numbers instead of
     * these constants, so renumbering a tool means changing both places.
     */
    public static final int TOOLS_DOARTS_MUSIC_ID = 1;
    public static final int TOOLS_DOARTS_CHESS_ID = 2;
    public static final int TOOLS_DOARTS_BOOK_ID = 3;
    public static final int TOOLS_DOARTS_DRAW_ID = 4;

    /**
     * Stores the caller's Dao as is; no query runs until a method is called.
     */
    public PetToolsDoArtsDaoDecorate(Dao<PetTool, Integer> mPetTooldao) {
        petTooldao = mPetTooldao;
    }

    /**
     * 工具是否拥有
     */
    public boolean isOwnPetToolsDoActs(int toolID) {
        // Stays false when no row matches or the query throws, so a missing tool reads the same as
        // an unowned one.
        boolean isOwn = false;
        try {
            Map<String, Object> petTools = new HashMap<>();
            petTools.put("pet_tool_tablename", TOOLS_ARTS_TABLENAME);
            petTools.put("pet_tool_tableid", toolID);
            // queryForFieldValues returns rows whose columns equal every map entry. Only the first
            // row is read, so any further duplicate rows for the same tool are ignored.
            List<PetTool> listEntities = petTooldao.queryForFieldValues(petTools);
            if (listEntities != null && listEntities.size() != 0) {
                PetTool mPetTool = listEntities.get(0);
                isOwn = mPetTool.isOwn();
            }
        } catch (SQLException e) {
            isOwn = false;
            e.printStackTrace();
        }
        return isOwn;
    }


    /**
     * 获取等级获取工具的音乐图片
     *
     * @return int
     */
    public int getPetToolsDoActsMusic() {
        // Starts at the default image so that a missing row, an unowned tool or a query failure
        // all fall through to TOOLS_DEFAULT.
        int res = TOOLS_DEFAULT;
        try {
            Map<String, Object> petTools = new HashMap<>();
            petTools.put("pet_tool_tablename", TOOLS_ARTS_TABLENAME);
            petTools.put("pet_tool_tableid", 1);
            List<PetTool> listEntities = petTooldao.queryForFieldValues(petTools);
            Log.e("testarts", "" + listEntities.size());
            // An empty result returns the default image before any row is read.
            if (listEntities == null || listEntities.size() == 0)
                return res;
            PetTool mPetTool = listEntities.get(0);
            boolean isOwn = mPetTool.isOwn();
            int tempLevel = mPetTool.getLevel();
            // An unowned tool skips the switch and keeps TOOLS_DEFAULT. For example, an owned tool
            // at level 2 yields TOOLSDOARTS_MUSIC_03.
            if (isOwn) {
                switch (tempLevel) {
                    case 0:
                        res = TOOLSDOARTS_MUSIC_01;
                        break;
                    case 1:
                        res = TOOLSDOARTS_MUSIC_02;
                        break;
                    case 2:
                        res = TOOLSDOARTS_MUSIC_03;
                        break;
                    case 3:
                        res = TOOLSDOARTS_MUSIC_04;
                        break;
                    case 4:
                        res = TOOLSDOARTS_MUSIC_05;
                        break;
                    // Any stored level below 0 or above 4 has no image of its own.
                    default:
                        res = TOOLS_DEFAULT;
                        break;
                }
            }
        } catch (SQLException e) {
            // On a query failure the default image set above is returned.
            Log.e("testbbbb", "" + e.toString());
            e.printStackTrace();
        }
        return res;
    }

    /**
     * 获取等级获取工具的下棋图片
     *
     * @return int
     */
    public int getPetToolsDoActsChess() {
        // Same lookup as the music getter but for tool id 2: it returns the chess image for the
        // owned level, or the default.
        int res = TOOLS_DEFAULT;
        try {
            Map<String, Object> petTools = new HashMap<>();
            petTools.put("pet_tool_tablename", TOOLS_ARTS_TABLENAME);
            petTools.put("pet_tool_tableid", 2);
            List<PetTool> listEntities = petTooldao.queryForFieldValues(petTools);
            if (listEntities == null || listEntities.size() == 0)
                return res;
            PetTool mPetTool = listEntities.get(0);
            boolean isOwn = mPetTool.isOwn();
            int tempLevel = mPetTool.getLevel();
            // An owned chess tool at level 4 yields TOOLSDOARTS_CHESS_05; an unowned one keeps the
            // default.
            if (isOwn) {
                switch (tempLevel) {
                    case 0:
                        res = TOOLSDOARTS_CHESS_01;
                        break;
                    case 1:
                        res = TOOLSDOARTS_CHESS_02;
                        break;
                    case 2:
                        res = TOOLSDOARTS_CHESS_03;
                        break;
                    case 3:
                        res = TOOLSDOARTS_CHESS_04;
                        break;
                    case 4:
                        res = TOOLSDOARTS_CHESS_05;
                        break;
                    default:
                        res = TOOLS_DEFAULT;
                        break;
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * 获取等级获取工具的书法图片
     *
     * @return int
     */
    public int getPetToolsDoActsBook() {
        // Same lookup for tool id 3: it returns the book image for the owned level, or the
        // default.
        int res = TOOLS_DEFAULT;
        try {
            Map<String, Object> petTools = new HashMap<>();
            petTools.put("pet_tool_tablename", TOOLS_ARTS_TABLENAME);
            petTools.put("pet_tool_tableid", 3);
            List<PetTool> listEntities = petTooldao.queryForFieldValues(petTools);
            if (listEntities == null || listEntities.size() == 0)
                return res;
            PetTool mPetTool = listEntities.get(0);
            boolean isOwn = mPetTool.isOwn();
            int tempLevel = mPetTool.getLevel();
            if (isOwn) {
                switch (tempLevel) {
                    case 0:
                        res = TOOLSDOARTS_BOOK_01;
                        break;
                    case 1:
                        res = TOOLSDOARTS_BOOK_02;
                        break;
                    case 2:
                        res = TOOLSDOARTS_BOOK_03;
                        break;
                    case 3:
                        res = TOOLSDOARTS_BOOK_04;
                        break;
                    case 4:
                        res = TOOLSDOARTS_BOOK_05;
                        break;
                    default:
                        res = TOOLS_DEFAULT;
                        break;
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * 获取等级获取工具的绘画图片
     *
     * @return int
     */
    public int getPetToolsDoActsDraw() {
        // Same lookup for tool id 4: it returns the drawing image for the owned level, or the
        // default.
        int res = TOOLS_DEFAULT;
        try {
            Map<String, Object> petTools = new HashMap<>();
            petTools.put("pet_tool_tablename", TOOLS_ARTS_TABLENAME);
            petTools.put("pet_tool_tableid", 4);
            List<PetTool> listEntities = petTooldao.queryForFieldValues(petTools);
            if (listEntities == null || listEntities.size() == 0)
                return res;
            PetTool mPetTool = listEntities.get(0);
            boolean isOwn = mPetTool.isOwn();
            int tempLevel = mPetTool.getLevel();
            if (isOwn) {
                switch (tempLevel) {
                    case 0:
                        res = TOOLSDOARTS_DRAW_01;
                        break;
                    case 1:
                        res = TOOLSDOARTS_DRAW_02;
                        break;
                    case 2:
                        res = TOOLSDOARTS_DRAW_03;
                        break;
                    case 3:
                        res = TOOLSDOARTS_DRAW_04;
                        break;
                    case 4:
                        res = TOOLSDOARTS_DRAW_05;
                        break;
                    default:
                        res = TOOLS_DEFAULT;
                        break;
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * 获取等级获取工具的音乐图片
     *
     * @return int
     */
    public int getShopPetToolsDoActsMusic() {
        // Shop variant: it starts at the first-level music image instead of the default, so a
        // missing row or a query failure still shows a real tool picture.
        int res = TOOLSDOARTS_MUSIC_01;
        try {
            Map<String, Object> petTools = new HashMap<>();
            petTools.put("pet_tool_tablename", TOOLS_ARTS_TABLENAME);
            petTools.put("pet_tool_tableid", 1);
            List<PetTool> listEntities = petTooldao.queryForFieldValues(petTools);
            Log.e("testarts", "" + listEntities.size());
            if (listEntities == null || listEntities.size() == 0)
                return res;
            PetTool mPetTool = listEntities.get(0);
            boolean isOwn = mPetTool.isOwn();
            int tempLevel = mPetTool.getLevel();
            // Unowned tools are shown at level 0 regardless of the stored level. For example, an
            // unowned row with level 3 yields TOOLSDOARTS_MUSIC_01 and not _04.
            if (!isOwn)
                tempLevel = 0;
            switch (tempLevel) {
                case 0:
                    res = TOOLSDOARTS_MUSIC_01;
                    break;
                case 1:
                    res = TOOLSDOARTS_MUSIC_02;
                    break;
                case 2:
                    res = TOOLSDOARTS_MUSIC_03;
                    break;
                case 3:
                    res = TOOLSDOARTS_MUSIC_04;
                    break;
                case 4:
                    res = TOOLSDOARTS_MUSIC_05;
                    break;
                // Even in the shop variant, an owned level outside 0 to 4 gives TOOLS_DEFAULT.
                default:
                    res = TOOLS_DEFAULT;
                    break;
            }
        } catch (SQLException e) {
            Log.e("testbbbb", "" + e.toString());
            e.printStackTrace();
        }
        return res;
    }

    /**
     * 获取等级获取工具的下棋图片
     *
     * @return int
     */
    public int getShopPetToolsDoActsChess() {
        // Shop chess image: it falls back to TOOLSDOARTS_CHESS_01 when no row matches, and treats
        // an unowned tool as level 0.
        int res = TOOLSDOARTS_CHESS_01;
        try {
            Map<String, Object> petTools = new HashMap<>();
            petTools.put("pet_tool_tablename", TOOLS_ARTS_TABLENAME);
            petTools.put("pet_tool_tableid", 2);
            List<PetTool> listEntities = petTooldao.queryForFieldValues(petTools);
            if (listEntities == null || listEntities.size() == 0)
                return res;
            PetTool mPetTool = listEntities.get(0);
            boolean isOwn = mPetTool.isOwn();
            int tempLevel = mPetTool.getLevel();
            if (!isOwn)
                tempLevel = 0;
            switch (tempLevel) {
                case 0:
                    res = TOOLSDOARTS_CHESS_01;
                    break;
                case 1:
                    res = TOOLSDOARTS_CHESS_02;
                    break;
                case 2:
                    res = TOOLSDOARTS_CHESS_03;
                    break;
                case 3:
                    res = TOOLSDOARTS_CHESS_04;
                    break;
                case 4:
                    res = TOOLSDOARTS_CHESS_05;
                    break;
                default:
                    res = TOOLS_DEFAULT;
                    break;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * 获取等级获取工具的书法图片
     *
     * @return int
     */
    public int getShopPetToolsDoActsBook() {
        // Shop book image: it falls back to TOOLSDOARTS_BOOK_01 when no row matches, and treats an
        // unowned tool as level 0.
        int res = TOOLSDOARTS_BOOK_01;
        try {
            Map<String, Object> petTools = new HashMap<>();
            petTools.put("pet_tool_tablename", TOOLS_ARTS_TABLENAME);
            petTools.put("pet_tool_tableid", 3);
            List<PetTool> listEntities = petTooldao.queryForFieldValues(petTools);
            if (listEntities == null || listEntities.size() == 0)
                return res;
            PetTool mPetTool = listEntities.get(0);
            boolean isOwn = mPetTool.isOwn();
            int tempLevel = mPetTool.getLevel();
            if (!isOwn)
                tempLevel = 0;
            switch (tempLevel) {
                case 0:
                    res = TOOLSDOARTS_BOOK_01;
                    break;
                case 1:
                    res = TOOLSDOARTS_BOOK_02;
                    break;
                case 2:
                    res = TOOLSDOARTS_BOOK_03;
                    break;
                case 3:
                    res = TOOLSDOARTS_BOOK_04;
                    break;
                case 4:
                    res = TOOLSDOARTS_BOOK_05;
                    break;
                default:
                    res = TOOLS_DEFAULT;
                    break;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * 获取等级获取工具的绘画图片
     *
     * @return int
     */
    public int getShopPetToolsDoActsDraw() {
        // Shop drawing image: it falls back to TOOLSDOARTS_DRAW_01 when no row matches, and treats
        // an unowned tool as level 0.
        int res = TOOLSDOARTS_DRAW_01;
        try {
            Map<String, Object> petTools = new HashMap<>();
            petTools.put("pet_tool_tablename", TOOLS_ARTS_TABLENAME);
            petTools.put("pet_tool_tableid", 4);
            List<PetTool> listEntities = petTooldao.queryForFieldValues(petTools);
            if (listEntities == null || listEntities.size() == 0)
                return res;
            PetTool mPetTool = listEntities.get(0);
            boolean isOwn = mPetTool.isOwn();
            int tempLevel = mPetTool.getLevel();
            if (!isOwn)
                tempLevel = 0;
            switch (tempLevel) {
                case 0:
                    res = TOOLSDOARTS_DRAW_01;
                    break;
                case 1:
                    res = TOOLSDOARTS_DRAW_02;
                    break;
                case 2:
                    res = TOOLSDOARTS_DRAW_03;
                    break;
                case 3:
                    res = TOOLSDOARTS_DRAW_04;
                    break;
                case 4:
                    res = TOOLSDOARTS_DRAW_05;
                    break;
                default:
                    res = TOOLS_DEFAULT;
                    break;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return res;
    }


    /**
     * 获取才艺工具图片名
     *
     * @param type 1,2,3,4
     */
    public int getToolShow(int type) {
        // A type other than 1 to 4 matches no case and returns 0, which is not one of the drawable
        // constants above.
        int res = 0;
        switch (type) {
            case TOOLS_DOARTS_MUSIC_ID:
                res = getShopPetToolsDoActsMusic();
                break;
            case TOOLS_DOARTS_CHESS_ID:
                res = getShopPetToolsDoActsChess();
                break;
            case TOOLS_DOARTS_BOOK_ID:
                res = getShopPetToolsDoActsBook();
                break;
            case TOOLS_DOARTS_DRAW_ID:
                res = getShopPetToolsDoActsDraw();
                break;
        }
        return res;
    }

    /**
     * 获取当前工具的名字
     */
    public String getName(Dao<ToolsArts, Integer> ToolsDao, int type) {
        // Stays empty only when a query throws SQLException.
        String name = "";
        try {
            Map<String, Object> petTools = new HashMap<>();
            petTools.put("pet_tool_tablename", TOOLS_ARTS_TABLENAME);
            petTools.put("pet_tool_tableid", type);
            // A matching PetTool row must exist. An empty result makes get(0) throw
            // IndexOutOfBoundsException, which escapes this method because only SQLException is
            // caught.
            PetTool mPetTool = petTooldao.queryForFieldValues(petTools).get(0);
            int level = mPetTool.getLevel();
            // The ToolsArts row is looked up by primary key equal to the same type, so ToolsArts
            // ids must line up with the pet_tool_tableid values 1 to 4.
            ToolsArts mToolsArts = ToolsDao.queryForId(type);
            // The stored level is passed unchanged, even for an unowned tool, unlike in getUpMoney
            // and getTooleLevel.
            name = ToolsWorkDecorate.init().getToolArtsName(level, mToolsArts);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * 获取当前工具的描述
     */
    public String getDic(Dao<ToolsArts, Integer> ToolsDao, int type) {
        // Same lookup path as getName and the same precondition that a row exists, but the text
        // comes from getToolArtsDic.
        String Dic = "";
        try {
            Map<String, Object> petTools = new HashMap<>();
            petTools.put("pet_tool_tablename", TOOLS_ARTS_TABLENAME);
            petTools.put("pet_tool_tableid", type);
            // An empty result throws IndexOutOfBoundsException here, which is not caught.
            PetTool mPetTool = petTooldao.queryForFieldValues(petTools).get(0);
            int level = mPetTool.getLevel();
            ToolsArts mToolsArts = ToolsDao.queryForId(type);
            Dic = ToolsWorkDecorate.init().getToolArtsDic(level, mToolsArts);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return Dic;
    }

    /**
     * 获取下一级的工具升级费用
     */
    public int getUpMoney(Dao<ToolsArts, Integer> ToolsDao, int type) {
        // Returns 0 only when a query throws SQLException.
        int upmoney = 0;
        try {
            Map<String, Object> petTools = new HashMap<>();
            petTools.put("pet_tool_tablename", TOOLS_ARTS_TABLENAME);
            petTools.put("pet_tool_tableid", type);
            PetTool mPetTool = petTooldao.queryForFieldValues(petTools).get(0);
            int level = mPetTool.getLevel();
            boolean isOwn = mPetTool.isOwn();
            // Unowned is mapped to -1 so that level + 1 below asks for the level-0 cost, that is,
            // the first purchase. An owned tool at level 2 asks for the cost of level 3.
            if (!isOwn)
                level = -1;
            // The ToolsArts row for the same type supplies the cost data that the helper reads.
            ToolsArts mToolsArts = ToolsDao.queryForId(type);
            upmoney = ToolsWorkDecorate.init().getToolArtsUpNeedMoney(level + 1, mToolsArts);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return upmoney;
    }

    /**
     * 获取当前工具等级
     *
     * @param type 1 2 3 4
     * @return int
     */
    public int getTooleLevel(int type) {
        // Stays 0 only when the query throws SQLException. A missing row throws
        // IndexOutOfBoundsException from get(0) instead.
        int level = 0;
        try {
            Map<String, Object> petTools = new HashMap<>();
            petTools.put("pet_tool_tablename", TOOLS_ARTS_TABLENAME);
            petTools.put("pet_tool_tableid", type);
            PetTool mPetTool = petTooldao.queryForFieldValues(petTools).get(0);
            level = mPetTool.getLevel();
            // -1 marks an unowned tool, so callers can tell it apart from an owned tool at level
            // 0.
            if (!mPetTool.isOwn())
                level = -1;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return level;
    }

    /**
     * 获取升级工具的最大等级
     */
    public int getToolMax(Dao<ToolsArts, Integer> ToolsDao, int type) {
        // Returns 0 only when a query throws SQLException.
        int max = 0;
        try {
            Map<String, Object> petTools = new HashMap<>();
            petTools.put("pet_tool_tablename", TOOLS_ARTS_TABLENAME);
            petTools.put("pet_tool_tableid", type);
            PetTool mPetTool = petTooldao.queryForFieldValues(petTools).get(0);
            int level = mPetTool.getLevel();
            ToolsArts mToolsArts = ToolsDao.queryForId(type);
            // The current stored level and the ToolsArts row for the same type are handed to the
            // helper, with no adjustment for ownership.
            max = ToolsWorkDecorate.init().getToolArtsMaxLevel(level, mToolsArts);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return max;
    }


}
