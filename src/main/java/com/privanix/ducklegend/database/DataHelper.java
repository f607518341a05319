/*
 * Opens the SQLite file through ORMLite and hands out one cached DAO for each mapped entity:
 * activities, boss, history, kongfu, pet and tools records. Every accessor works the same way. If
 * its field is null, it asks the inherited getDao for a DAO of that class, stores the result and
 * returns it; later calls return the stored instance. close shuts the inherited helper and then
 * nulls every cached field, so the next accessor call fetches a DAO through getDao again. Callers
 * must handle the SQLException that each accessor declares, which comes from getDao.
 */
package com.privanix.ducklegend.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.privanix.ducklegend.database.activities.ActivitiesArts;
import com.privanix.ducklegend.database.activities.ActivitiesLevelUp;
import com.privanix.ducklegend.database.activities.ActivitiesWork;
import com.privanix.ducklegend.database.boss.Boss;
import com.privanix.ducklegend.database.history.HistoryArts;
import com.privanix.ducklegend.database.history.HistoryCondition;
import com.privanix.ducklegend.database.history.HistoryFight;
import com.privanix.ducklegend.database.history.HistoryLevelUp;
import com.privanix.ducklegend.database.history.HistoryWork;
import com.privanix.ducklegend.database.kongfu.KongfuDeathKill;
import com.privanix.ducklegend.database.kongfu.KongfuFist;
import com.privanix.ducklegend.database.kongfu.KongfuHidweapon;
import com.privanix.ducklegend.database.kongfu.KongfuPower;
import com.privanix.ducklegend.database.kongfu.KongfuSword;
import com.privanix.ducklegend.database.pet.PetAttribute;
import com.privanix.ducklegend.database.pet.PetDeathKill;
import com.privanix.ducklegend.database.pet.PetFightScene;
import com.privanix.ducklegend.database.pet.PetFist;
import com.privanix.ducklegend.database.pet.PetHidWeapon;
import com.privanix.ducklegend.database.pet.PetPower;
import com.privanix.ducklegend.database.pet.PetSword;
import com.privanix.ducklegend.database.pet.PetTitle;
import com.privanix.ducklegend.database.pet.PetTool;
import com.privanix.ducklegend.database.tools.ToolsArts;
import com.privanix.ducklegend.database.tools.ToolsFight;
import com.privanix.ducklegend.database.tools.ToolsWork;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

/**
 * Connection handling is inherited from OrmLiteSqliteOpenHelper; this class adds only the DAO
 * cache, the lifecycle hooks and the accessors below.
 */
public class DataHelper extends OrmLiteSqliteOpenHelper{
	/**
	 * File name passed to the platform open helper; changing it makes the app open a different,
	 * separate database file.
	 */
	private static final String DATABASE_NAME = "ducklegend.db";  
    /**
     * Handed to the platform helper, which calls onUpgrade only when this number is higher than
     * the version recorded in an existing file.
     */
    private static final int DATABASE_VERSION = 1;  
    /**
     * Each DAO field starts null and is filled by its accessor on first use. A null value means
     * the DAO has not been fetched since construction or since the last close.
     */
    private Dao<ActivitiesLevelUp, Integer> activitiesLevelUpDao = null;  
    private Dao<ActivitiesArts, Integer> activitiesArtsDao = null;  
    private Dao<ActivitiesWork, Integer> activitiesWorkDao = null;  
    
    private Dao<Boss, Integer> bossDao = null;    
    
    private Dao<HistoryArts,Integer> historyArtsDao = null;  
    private Dao<HistoryCondition,Integer> historyConditionDao = null;  
    private Dao<HistoryFight,Integer> historyFightDao = null;  
    private Dao<HistoryLevelUp,Integer> historyLevelUpDao = null;  
    private Dao<HistoryWork,Integer> historyWorkDao = null;  
    
    private Dao<KongfuDeathKill,Integer> kongfuDeathKillDao = null;
    private Dao<KongfuFist,Integer> kongfuFistDao = null;
    private Dao<KongfuHidweapon,Integer> kongfuHidweaponDao = null;
    private Dao<KongfuSword,Integer> kongfuSwordDao = null;
    private Dao<KongfuPower,Integer> kongfuPowerDao = null;
    
    private Dao<PetAttribute, Integer> petAttributeDao = null;
    private Dao<PetFist, Integer> petFistDao = null;
    private Dao<PetHidWeapon, Integer> petHidWeaponDao = null;
    private Dao<PetDeathKill, Integer> petDeathKillDao = null;
    private Dao<PetPower, Integer> petPowerDao = null;
    private Dao<PetSword, Integer> petSwordDao = null;
    private Dao<PetTitle, Integer> petTitleDao = null;
    private Dao<PetTool, Integer> petToolDao = null;
    private Dao<PetFightScene,Integer> petFightSceneDao = null;
    
    private Dao<ToolsArts, Integer> toolsArtsDao = null;  
    private Dao<ToolsFight, Integer> toolsFightDao = null;
    private Dao<ToolsWork, Integer> toolsWorkDao=null;

	/**
	 * Passing null as the cursor factory makes the platform use its default cursors.
	 */
	public DataHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * Runs when the database file is first created; the body is empty, so no table is created
	 * here.
	 */
	@Override
	public void onCreate(SQLiteDatabase database,ConnectionSource connectionSource) {
	}

	/**
	 * Runs when DATABASE_VERSION is higher than the version stored in the file; the empty body
	 * leaves existing tables and rows as they are.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion,
			int newVersion) {
	}
	@Override  
    public void close() {  
        // The inherited helper is closed first and the cached references are dropped after it, so
        // no accessor hands back a DAO it fetched before this call.
        super.close();  
          
        // Every DAO field declared above is reset in this list. A new DAO field has to be added
        // here too, or its accessor keeps returning the DAO it fetched before close.
        activitiesLevelUpDao = null;  
        activitiesArtsDao= null;  
        activitiesWorkDao = null;  
          
        bossDao= null;     
          
        historyArtsDao= null;  
        historyConditionDao= null;  
        historyFightDao= null;  
        historyLevelUpDao= null;  
        historyWorkDao= null;  
          
        kongfuDeathKillDao= null;
        kongfuFistDao= null;
        kongfuHidweaponDao= null;
        kongfuSwordDao= null;
        kongfuPowerDao= null;
        
        petAttributeDao= null;
        petTitleDao= null;
        petFistDao= null;
        petHidWeaponDao= null;
        petDeathKillDao= null;
        petPowerDao= null;
        petSwordDao= null;
        petToolDao= null;
        petFightSceneDao = null;
      
        toolsArtsDao= null;  
        toolsFightDao= null;
        toolsWorkDao=null;
    }  
	
/*************************************************************************************************************************
Activities	
**************************************************************************************************************************/
	public Dao<ActivitiesLevelUp, Integer> getActivitiesLevelUpDao() throws SQLException  
    {  
        // First call: getDao builds the ActivitiesLevelUp DAO, and the field stores it. Later
        // calls skip the branch and return the same object until close nulls it. If getDao throws,
        // the field is never assigned and stays null, so the next call tries again.
        if(activitiesLevelUpDao==null)  
        {  
        	activitiesLevelUpDao=getDao(ActivitiesLevelUp.class);  
        }  
        return activitiesLevelUpDao;  
    }
	public Dao<ActivitiesArts, Integer> getActivitiesArtsDao() throws SQLException  
    {  
        // Same lazy fetch-and-cache as above, for ActivitiesArts rows, whose int id field matches
        // the Integer key type.
        if(activitiesArtsDao==null)  
        {  
        	activitiesArtsDao=getDao(ActivitiesArts.class);  
        }  
        return activitiesArtsDao;  
    }  
	public Dao<ActivitiesWork, Integer> getActivitiesWorkDao() throws SQLException  
    {  
        // Same lazy fetch-and-cache, for ActivitiesWork.
        if(activitiesWorkDao==null)  
        {  
        	activitiesWorkDao=getDao(ActivitiesWork.class);  
        }  
        return activitiesWorkDao;  
    }
/*************************************************************************************************************************
Boss	
**************************************************************************************************************************/
	public Dao<Boss, Integer> bossDao() throws SQLException  
    {  
        // Same lazy pattern. This accessor and the History and Kongfu ones below take the field's
        // own name, without the get prefix used by the Activities accessors.
        if(bossDao==null)  
        {  
        	bossDao=getDao(Boss.class);  
        }  
        return bossDao;  
    } 	
/*************************************************************************************************************************
History
**************************************************************************************************************************/
	public Dao<HistoryArts,Integer> historyArtsDao()throws SQLException  
    {  
        // Fetched through getDao on the first call and kept in historyArtsDao until close.
        if(historyArtsDao==null)  
        {  
        	historyArtsDao=getDao(HistoryArts.class);  
        }  
        return historyArtsDao;  
    }  
	public Dao<HistoryCondition,Integer> historyConditionDao() throws SQLException  
    {  
        // Same pattern, for HistoryCondition.
        if(historyConditionDao==null)  
        {  
        	historyConditionDao=getDao(HistoryCondition.class);  
        }  
        return historyConditionDao;  
    }  
	public Dao<HistoryFight,Integer> historyFightDao() throws SQLException  
    {  
        // Same pattern, for HistoryFight.
        if(historyFightDao==null)  
        {  
        	historyFightDao=getDao(HistoryFight.class);  
        }  
        return historyFightDao;  
    }
	public Dao<HistoryLevelUp,Integer> historyLevelUpDao() throws SQLException  
    {  
        // Same pattern, for HistoryLevelUp.
        if(historyLevelUpDao==null)  
        {  
        	historyLevelUpDao=getDao(HistoryLevelUp.class);  
        }  
        return historyLevelUpDao;  
    }
	public Dao<HistoryWork,Integer> historyWorkDao() throws SQLException  
    {  
        // Same pattern, for HistoryWork.
        if(historyWorkDao==null)  
        {  
        	historyWorkDao=getDao(HistoryWork.class);  
        }  
        return historyWorkDao;  
    }
/*************************************************************************************************************************
Kongfu
**************************************************************************************************************************/
	public Dao<KongfuDeathKill,Integer> kongfuDeathKillDao() throws SQLException  
    {  
        // Kongfu DAOs follow the identical null check, fetch and store; each throws SQLException
        // only on the call that actually runs getDao.
        if(kongfuDeathKillDao==null)  
        {  
        	kongfuDeathKillDao=getDao(KongfuDeathKill.class);  
        }  
        return kongfuDeathKillDao;  
    }  
	public Dao<KongfuFist,Integer> kongfuFistDao() throws SQLException  
    {  
        // Same pattern, for KongfuFist.
        if(kongfuFistDao==null)  
        {  
        	kongfuFistDao=getDao(KongfuFist.class);  
        }  
        return kongfuFistDao;  
    }  
	public Dao<KongfuHidweapon,Integer> kongfuHidweaponDao() throws SQLException  
    {  
        // Same pattern, for KongfuHidweapon.
        if(kongfuHidweaponDao==null)  
        {  
        	kongfuHidweaponDao=getDao(KongfuHidweapon.class);  
        }  
        return kongfuHidweaponDao;  
    }
	public Dao<KongfuSword,Integer> kongfuSwordDao() throws SQLException  
    {  
        // Same pattern, for KongfuSword.
        if(kongfuSwordDao==null)  
        {  
        	kongfuSwordDao=getDao(KongfuSword.class);  
        }  
        return kongfuSwordDao;  
    }  
	public Dao<KongfuPower,Integer> kongfuPowerDao() throws SQLException  
    {  
        // Same pattern, for KongfuPower.
        if(kongfuPowerDao==null)  
        {  
        	kongfuPowerDao=getDao(KongfuPower.class);  
        }  
        return kongfuPowerDao;  
    }  
	
/*************************************************************************************************************************
Pet
**************************************************************************************************************************/
	
	public Dao<PetAttribute, Integer> getPetAttribute() throws SQLException{
		// Returns a Dao for PetAttribute even though the method name has no Dao suffix; it is
		// cached the same way as the others.
		if(petAttributeDao==null){
			petAttributeDao=getDao(PetAttribute.class);
		}
		return petAttributeDao;
	}
	public Dao<PetTitle, Integer> getTitleDao() throws SQLException{
		// Serves the PetTitle entity, although its name has no Pet prefix, unlike the accessors
		// around it.
		if(petTitleDao==null){
			petTitleDao=getDao(PetTitle.class);
		}
		return petTitleDao;
	}
	public Dao<PetFist, Integer> getPetFistDao() throws SQLException{
		// Same pattern, for PetFist.
		if(petFistDao==null){
			petFistDao=getDao(PetFist.class);
		}
		return petFistDao;
	}
	public Dao<PetHidWeapon, Integer> getPetHidWeapon() throws SQLException{
		// Same pattern, for PetHidWeapon.
		if(petHidWeaponDao==null){
			petHidWeaponDao=getDao(PetHidWeapon.class);
		}
		return petHidWeaponDao;
	}
	public Dao<PetDeathKill, Integer> getPetDeathKill() throws SQLException{
		// Same pattern, for PetDeathKill.
		if(petDeathKillDao==null){
			petDeathKillDao=getDao(PetDeathKill.class);
		}
		return petDeathKillDao;
	}
	public Dao<PetPower, Integer> getPetPower() throws SQLException{
		// Same pattern, for PetPower.
		if(petPowerDao==null){
			petPowerDao=getDao(PetPower.class);
		}
		return petPowerDao;
	}
	public Dao<PetSword, Integer> getPetSword() throws SQLException{
		// Same pattern, for PetSword.
		if(petSwordDao==null){
			petSwordDao=getDao(PetSword.class);
		}
		return petSwordDao;
	}
	public Dao<PetTool, Integer> getPetTool() throws SQLException{
		// Same pattern, for PetTool.
		if(petToolDao==null){
			petToolDao=getDao(PetTool.class);
		}
		return petToolDao;
	}
	public Dao<PetFightScene, Integer> getPetFightScene() throws SQLException{
		// Same pattern, for PetFightScene. Its field is reset in close like the rest.
		if(petFightSceneDao==null){
			petFightSceneDao=getDao(PetFightScene.class);
		}
		return petFightSceneDao;
	}
	
/*************************************************************************************************************************
Tools
**************************************************************************************************************************/
	public Dao<ToolsArts, Integer> getToolsArts() throws SQLException  
    {  
        // Tools accessors use the same lazy cache; after close, each returns a newly fetched DAO
        // on its next call.
        if(toolsArtsDao==null)  
        {  
        	toolsArtsDao=getDao(ToolsArts.class);  
        }  
        return toolsArtsDao;  
    } 
	public Dao<ToolsFight, Integer> getToolsFight() throws SQLException  
    {  
        if(toolsFightDao==null)  
        {  
        	// Same pattern, for ToolsFight.
        	toolsFightDao=getDao(ToolsFight.class);  
        }  
        return toolsFightDao;  
    }
	public Dao<ToolsWork, Integer> getToolsWork() throws SQLException  
    {  
        if(toolsWorkDao==null)  
        {  
        	// Same pattern, for ToolsWork.
        	toolsWorkDao=getDao(ToolsWork.class);  
        }  
        return toolsWorkDao;  
    }
	
	
}
