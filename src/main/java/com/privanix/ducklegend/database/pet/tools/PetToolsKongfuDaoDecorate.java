/*
 * Handles five kongfu categories (power, fist, sword, hidden weapon and death kill), each through
 * a pair of ORMLite DAOs taken from DataHelper. One DAO of each pair holds catalog rows and the
 * other holds the pet's own entries. The constructor fetches every DAO and caches catalog row
 * TOOLS_ID of each category. After that, the name and description getters read only those cached
 * rows. The is…Have methods query the pet table for a row carrying the category's table name and
 * TOOLS_ID, and the save… methods insert such a row at level 0.
 */
package com.privanix.ducklegend.database.pet.tools;

import android.app.Activity;
import android.util.Log;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.database.DataHelper;
import com.privanix.ducklegend.database.kongfu.KongfuDeathKill;
import com.privanix.ducklegend.database.kongfu.KongfuFist;
import com.privanix.ducklegend.database.kongfu.KongfuHidweapon;
import com.privanix.ducklegend.database.kongfu.KongfuPower;
import com.privanix.ducklegend.database.kongfu.KongfuSword;
import com.privanix.ducklegend.database.pet.PetDeathKill;
import com.privanix.ducklegend.database.pet.PetFist;
import com.privanix.ducklegend.database.pet.PetHidWeapon;
import com.privanix.ducklegend.database.pet.PetPower;
import com.privanix.ducklegend.database.pet.PetSword;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PetToolsKongfuDaoDecorate {
	// Kongfu's values
	public static final String TOOLS_POWER_TABLENAME = "kongfu_power";
	public static final String TOOLS_FIST_TABLENAME = "kongfu_fist";
	public static final String TOOLS_SWORD_TABLENAME = "kongfu_sword";
	public static final String TOOLS_HIDWEAPON_TABLENAME = "kongfu_hidweapon";
	public static final String TOOLS_DEATHKILL_TABLENAME = "kongfu_deathkill";

	/**
	 * Category numbers 1 to 5 are exposed only through the static getters below, and no query in
	 * this class uses them; sword takes 5 even though it is listed third among the table names.
	 */
	public static final int TOOLS_POWER_ID = 1;
	public static final int TOOLS_FIST_ID = 2;
	public static final int TOOLS_HIDWEAPON_ID = 3;
	public static final int TOOLS_DEATHKILL_ID = 4;
	public static final int TOOLS_SWORD_ID = 5;

	/**
	 * Row id used throughout: the constructor loads catalog row 1 of each kongfu table, and every
	 * pet-table lookup and insert stores 1 as the table id, so this class deals only with the
	 * first entry of each category.
	 */
	public static final int TOOLS_ID = 1;

	/**
	 * Drawable ids come from the generated R class, and the getTools…Res static getters return
	 * them.
	 */
	public static final int TOOLS_POWER_RES = R.drawable.kongfu_power_button;
	public static final int TOOLS_FIST_RES = R.drawable.kongfu_fist_button;
	public static final int TOOLS_SWORD_RES = R.drawable.kongfu_sword_button;
	public static final int TOOLS_HIDWEAPON_RES = R.drawable.kongfu_hidweapon_button;
	public static final int TOOLS_DEATHKILL_RES = R.drawable.kongfu_deathkill_button;

	/**
	 * Kept only so getmActivity can return it; nothing else in this class uses it.
	 */
	private Activity mActivity = null;
	private DataHelper mDataHelper = null;
	/**
	 * Amount returned by getNeedMoney; it stays 15000 because no method here assigns it.
	 */
	private int needMoney = 15000;

	/**
	 * Catalog rows cached once in the constructor; the name, description and save methods read
	 * these instead of querying again, so catalog changes made later are not seen by an existing
	 * instance.
	 */
	private KongfuPower mKongfuPower = null;
	private KongfuFist mKongfuFist = null;
	private KongfuSword mKongfuSword = null;
	private KongfuHidweapon mKongfuHidweapon = null;
	private KongfuDeathKill mKongfuDeathKill = null;

	/**
	 * One pair per category: the pet DAO's rows mark what the pet has, and the kongfu DAO reads
	 * the catalog.
	 */
	private Dao<PetPower, Integer> petPowerdao;
	private Dao<KongfuPower, Integer> kongfuPowerdao;
	private Dao<PetFist, Integer> petFistdao;
	private Dao<KongfuFist, Integer> kongfuFistdao;
	private Dao<PetSword, Integer> petSworddao;
	private Dao<KongfuSword, Integer> kongfuSworddao;
	private Dao<PetHidWeapon, Integer> petHidweapondao;
	private Dao<KongfuHidweapon, Integer> kongfuHidweapondao;
	private Dao<PetDeathKill, Integer> petDeathkilldao;
	private Dao<KongfuDeathKill, Integer> kongfuDeathkilldao;

	public PetToolsKongfuDaoDecorate(DataHelper mDataHelper, Activity mActivity) {
		// Each DAO is fetched before its queryForId, so the order inside the block matters. An
		// SQLException skips the rest of the block and leaves the later DAOs and cached rows null.
		// The error is only logged, so the object is still created. ORMLite's queryForId also
		// yields null when row 1 is absent, and the getters then have no row to read.
		try {
			this.mActivity = mActivity;
			this.mDataHelper = mDataHelper;
			petPowerdao = this.mDataHelper.getPetPower();
			kongfuPowerdao = this.mDataHelper.kongfuPowerDao();
			mKongfuPower = kongfuPowerdao.queryForId(TOOLS_ID);
			petFistdao = this.mDataHelper.getPetFistDao();
			kongfuFistdao = this.mDataHelper.kongfuFistDao();
			mKongfuFist = kongfuFistdao.queryForId(TOOLS_ID);
			petSworddao = this.mDataHelper.getPetSword();
			kongfuSworddao = this.mDataHelper.kongfuSwordDao();
			mKongfuSword = kongfuSworddao.queryForId(TOOLS_ID);
			petHidweapondao = this.mDataHelper.getPetHidWeapon();
			kongfuHidweapondao = this.mDataHelper.kongfuHidweaponDao();
			mKongfuHidweapon = kongfuHidweapondao.queryForId(TOOLS_ID);
			petDeathkilldao = this.mDataHelper.getPetDeathKill();
			kongfuDeathkilldao = this.mDataHelper.kongfuDeathKillDao();
			mKongfuDeathKill = kongfuDeathkilldao.queryForId(TOOLS_ID);
		} catch (SQLException e) {
			Log.e("test", e.getMessage());
			e.printStackTrace();
		}
	}

	public int getNeedMoney() {
		return needMoney;
	}

	/**
	 * Filters on two columns at once, table name and table id, which ORMLite's queryForFieldValues
	 * combines with AND; a single matching row means the kongfu is present. A null or empty result
	 * gives false. An SQLException skips both checks and reaches the final return true.
	 */
	public boolean isFistKongfuHave() {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("pet_fist_tablename", TOOLS_FIST_TABLENAME);
			map.put("pet_fist_tableid", TOOLS_ID);

			List<PetFist> listEntities = petFistdao.queryForFieldValues(map);

			if (listEntities == null) {
				return false;
			}
			if (listEntities.size() == 0) {
				return false;
			} else {
				return true;
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * Reads the row cached at construction; no database access happens here.
	 */
	public String getFistKongfuName() {
		return mKongfuFist.getName();
	}

	public String getFistKongfuDic() {
		return mKongfuFist.getDescribe();
	}

	/**
	 * Same two-column check as isFistKongfuHave, against the sword columns and table name.
	 */
	public boolean isSwordKongfuHave() {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("pet_sword_tablename", TOOLS_SWORD_TABLENAME);
			map.put("pet_sword_tableid", TOOLS_ID);

			List<PetSword> listEntities = petSworddao.queryForFieldValues(map);

			if (listEntities == null) {
				return false;
			}
			if (listEntities.size() == 0) {
				return false;
			} else {
				return true;
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return true;
	}

	public String getSwordKongfuName() {
		return mKongfuSword.getName();
	}

	public String getSwordKongfuDic() {
		return mKongfuSword.getDescribe();
	}

	/**
	 * Same two-column check as isFistKongfuHave, against the hidden-weapon columns and table name.
	 */
	public boolean isHidweaponKongfuHave() {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("pet_hidweapon_tablename", TOOLS_HIDWEAPON_TABLENAME);
			map.put("pet_hidweapon_tableid", TOOLS_ID);

			List<PetHidWeapon> listEntities = petHidweapondao.queryForFieldValues(map);

			if (listEntities == null) {
				return false;
			}
			if (listEntities.size() == 0) {
				return false;
			} else {
				return true;
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return true;
	}

	public String getHidweaponKongfuName() {
		return mKongfuHidweapon.getName();
	}

	public String getHidweaponKongfuDic() {
		return mKongfuHidweapon.getDescribe();
	}

	/**
	 * Same two-column check as isFistKongfuHave, against the death-kill columns and table name.
	 */
	public boolean isDeathkillKongfuHave() {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("pet_deathkill_tablename", TOOLS_DEATHKILL_TABLENAME);
			map.put("pet_deathkill_tableid", TOOLS_ID);

			List<PetDeathKill> listEntities = petDeathkilldao.queryForFieldValues(map);

			if (listEntities == null) {
				return false;
			}
			if (listEntities.size() == 0) {
				return false;
			} else {
				return true;
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return true;
	}

	public String getDeathkillKongfuName() {
		return mKongfuDeathKill.getName();
	}

	public String getDeathkillKongfuDic() {
		return mKongfuDeathKill.getDescribe();
	}

	/**
	 * Same two-column check as isFistKongfuHave, against the power columns and table name.
	 */
	public boolean isPowerKongfuHave() {
		try {

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("pet_power_tablename", TOOLS_POWER_TABLENAME);
			map.put("pet_power_tableid", TOOLS_ID);

			List<PetPower> listEntities = petPowerdao.queryForFieldValues(map);

			if (listEntities == null) {
				return false;
			}
			if (listEntities.size() == 0) {
				return false;
			} else {
				return true;
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * Builds a pet row that points at catalog row TOOLS_ID, starts at exp 0 and level 0, and
	 * copies the catalog name so the row carries it directly. isPowerKongfuHave is not consulted
	 * here. ORMLite's createIfNotExists decides by the entity's id field, not by the table name
	 * and id pair. An SQLException is only printed, so the caller cannot tell that the save
	 * failed.
	 */
	public void savePowerKongfu() {
		PetPower mPetPower;

		try {
			mPetPower = new PetPower();

			mPetPower.setTablename(TOOLS_POWER_TABLENAME);
			mPetPower.setTableid(TOOLS_ID);
			mPetPower.setExp(0);
			mPetPower.setLevel(0);
			mPetPower.setName(mKongfuPower.getName());

			petPowerdao.createIfNotExists(mPetPower);
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Same steps as savePowerKongfu, using the fist DAO and the cached fist catalog row.
	 */
	public void saveFistKongfu() {
		PetFist mPetFist;

		try {
			mPetFist = new PetFist();

			mPetFist.setTablename(TOOLS_FIST_TABLENAME);
			mPetFist.setTableid(TOOLS_ID);
			mPetFist.setExp(0);
			mPetFist.setLevel(0);
			mPetFist.setName(mKongfuFist.getName());

			petFistdao.createIfNotExists(mPetFist);
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Same steps as savePowerKongfu, using the hidden-weapon DAO and its cached catalog row.
	 */
	public void saveHidweaponKongfu() {
		PetHidWeapon mPetHidWeapon;

		try {
			mPetHidWeapon = new PetHidWeapon();

			mPetHidWeapon.setTablename(TOOLS_HIDWEAPON_TABLENAME);
			mPetHidWeapon.setTableid(TOOLS_ID);
			mPetHidWeapon.setExp(0);
			mPetHidWeapon.setLevel(0);
			mPetHidWeapon.setName(mKongfuHidweapon.getName());

			petHidweapondao.createIfNotExists(mPetHidWeapon);
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Same steps as savePowerKongfu, using the death-kill DAO and its cached catalog row.
	 */
	public void saveDeathkillKongfu() {
		PetDeathKill mPetDeathKill;

		try {
			mPetDeathKill = new PetDeathKill();

			mPetDeathKill.setTablename(TOOLS_DEATHKILL_TABLENAME);
			mPetDeathKill.setTableid(TOOLS_ID);
			mPetDeathKill.setExp(0);
			mPetDeathKill.setLevel(0);
			mPetDeathKill.setName(mKongfuDeathKill.getName());

			petDeathkilldao.createIfNotExists(mPetDeathKill);
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Same steps as savePowerKongfu, using the sword DAO and its cached catalog row.
	 */
	public void saveSwordKongfu() {
		PetSword mPetSword;

		try {
			mPetSword = new PetSword();

			mPetSword.setTablename(TOOLS_SWORD_TABLENAME);
			mPetSword.setTableid(TOOLS_ID);
			mPetSword.setExp(0);
			mPetSword.setLevel(0);
			mPetSword.setName(mKongfuSword.getName());

			petSworddao.createIfNotExists(mPetSword);
		} catch (SQLException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Like the other name and description getters, this depends on the constructor having loaded
	 * mKongfuPower.
	 */
	public String getPowerKongfuName() {
		return mKongfuPower.getName();
	}

	public String getPowerKongfuDic() {
		return mKongfuPower.getDescribe();
	}

	/**
	 * Static accessors that mirror the public constants, so callers can read them without an
	 * instance.
	 */
	public static String getToolsPowerTablename() {
		return TOOLS_POWER_TABLENAME;
	}

	public static String getToolsFistTablename() {
		return TOOLS_FIST_TABLENAME;
	}

	public static String getToolsHidweaponTablename() {
		return TOOLS_HIDWEAPON_TABLENAME;
	}

	public static String getToolsDeathkillTablename() {
		return TOOLS_DEATHKILL_TABLENAME;
	}

	public static String getToolsSwordTablename() {
		return TOOLS_SWORD_TABLENAME;
	}

	public static int getToolsPowerId() {
		return TOOLS_POWER_ID;
	}

	public static int getToolsFistId() {
		return TOOLS_FIST_ID;
	}

	public static int getToolsHidweaponId() {
		return TOOLS_HIDWEAPON_ID;
	}

	public static int getToolsDeathkillId() {
		return TOOLS_DEATHKILL_ID;
	}

	public static int getToolsSwordId() {
		return TOOLS_SWORD_ID;
	}

	public static int getToolsPowerRes() {
		return TOOLS_POWER_RES;
	}

	public static int getToolsFistRes() {
		return TOOLS_FIST_RES;
	}

	public static int getToolsHidweaponRes() {
		return TOOLS_HIDWEAPON_RES;
	}

	public static int getToolsDeathkillRes() {
		return TOOLS_DEATHKILL_RES;
	}

	public static int getToolsSwordRes() {
		return TOOLS_SWORD_RES;
	}

	public static int getToolsId() {
		return TOOLS_ID;
	}

	/**
	 * These accessors return the same DAO and cached-row objects this class holds, so any change a
	 * caller makes through them is shared with this instance.
	 */
	public Activity getmActivity() {
		return mActivity;
	}

	public DataHelper getmDataHelper() {
		return mDataHelper;
	}

	public Dao<PetPower, Integer> getPetPowerdao() {
		return petPowerdao;
	}

	public Dao<KongfuPower, Integer> getKongfuPowerdao() {
		return kongfuPowerdao;
	}

	public Dao<PetFist, Integer> getPetFistdao() {
		return petFistdao;
	}

	public Dao<KongfuFist, Integer> getKongfuFistdao() {
		return kongfuFistdao;
	}

	public Dao<PetSword, Integer> getPetSworddao() {
		return petSworddao;
	}

	public Dao<KongfuSword, Integer> getKongfuSworddao() {
		return kongfuSworddao;
	}

	public Dao<PetHidWeapon, Integer> getPetHidweapondao() {
		return petHidweapondao;
	}

	public Dao<KongfuHidweapon, Integer> getKongfuHidweapondao() {
		return kongfuHidweapondao;
	}

	public Dao<PetDeathKill, Integer> getPetDeathkilldao() {
		return petDeathkilldao;
	}

	public Dao<KongfuDeathKill, Integer> getKongfuDeathkilldao() {
		return kongfuDeathkilldao;
	}

	/**
	 * Returns null when the constructor's query failed or found no row 1.
	 */
	public KongfuPower getmKongfuPower() {
		return mKongfuPower;
	}

	public KongfuFist getmKongfuFist() {
		return mKongfuFist;
	}

	public KongfuSword getmKongfuSword() {
		return mKongfuSword;
	}

	public KongfuHidweapon getmKongfuHidweapon() {
		return mKongfuHidweapon;
	}

	public KongfuDeathKill getmKongfuDeathKill() {
		return mKongfuDeathKill;
	}

}
