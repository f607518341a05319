/*
 * Gives the pet a new kongfu entry the first time a kongfu definition is passed in. The
 * constructor fetches the five pet kongfu DAOs from DataHelper. daoSaveKongfu picks a branch by
 * the argument's runtime type among the five kongfu classes and queries the matching pet table by
 * its tableid column. When no row matches, it inserts one with level 0, exp 0, the kongfu's name
 * and id, and a table name taken from a string resource. Any other type, including null, fails
 * every instanceof test and does nothing.
 */
package com.privanix.ducklegend.database.pet;

import android.app.Activity;

import com.privanix.ducklegend.R;
import com.privanix.ducklegend.database.DataHelper;
import com.privanix.ducklegend.database.kongfu.KongfuDeathKill;
import com.privanix.ducklegend.database.kongfu.KongfuFist;
import com.privanix.ducklegend.database.kongfu.KongfuHidweapon;
import com.privanix.ducklegend.database.kongfu.KongfuPower;
import com.privanix.ducklegend.database.kongfu.KongfuSword;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 武功境界等级
 * 
 */
public class PetKongfuDecorate {

	private DataHelper mDataHelper = null;
	private Activity mActivity = null;
	/**
	 * One DAO per pet kongfu table; daoSaveKongfu uses only the DAO matching the argument's type.
	 */
	private Dao<PetDeathKill, Integer> petDeathKilldao;
	private Dao<PetFist, Integer> petFistdao;
	private Dao<PetHidWeapon, Integer> petHidWeapondao;
	private Dao<PetPower, Integer> petPowerdao;
	private Dao<PetSword, Integer> petSworddao;

	/**
	 * Fetching all DAOs up front leaves daoSaveKongfu with only a query and a possible insert per
	 * call.
	 */
	public PetKongfuDecorate(DataHelper mDataHelper, Activity mActivity) {
		try {
			this.mActivity = mActivity;
			this.mDataHelper = mDataHelper;
			petDeathKilldao = this.mDataHelper.getPetDeathKill();
			petFistdao = this.mDataHelper.getPetFistDao();
			petHidWeapondao = this.mDataHelper.getPetHidWeapon();
			petPowerdao = this.mDataHelper.getPetPower();
			petSworddao = this.mDataHelper.getPetSword();

		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 若武功表不存在该武功,则存入数据库
	 * 
	 * @param kongfu
	 */
	public void daoSaveKongfu(Object kongfu) {

		try {
			// Each branch has the same shape: look up the kongfu's id in its pet table, then
			// insert on a miss. Example: a KongfuFist with id 4 queries pet_fist_tableid = 4, and
			// an empty result creates a PetFist with tableid 4.
			if (kongfu instanceof KongfuDeathKill) {
				KongfuDeathKill kongfu1 = (KongfuDeathKill) kongfu;
				Map<String, Object> map = new HashMap<String, Object>();
				// The map key is the column name declared in the pet entity, not the Java field
				// name.
				map.put("pet_deathkill_tableid", ((KongfuDeathKill) kongfu1)
						.getId());
				List<PetDeathKill> listEntities = petDeathKilldao
						.queryForFieldValues(map);
				// A null result and an empty list are both treated as "not yet owned".
				if (listEntities == null || listEntities.size() == 0) {
					PetDeathKill mPetDeathKill = new PetDeathKill();
					// New entries start at level 0 with 0 exp, whatever state the source kongfu is
					// in.
					mPetDeathKill.setExp(0);
					mPetDeathKill.setLevel(0);
					mPetDeathKill.setName(((KongfuDeathKill) kongfu1).getName());
					mPetDeathKill.setTableid(((KongfuDeathKill) kongfu1)
							.getId());
					// The stored table name is a resource string read through the Activity, so it
					// follows the app's resources.
					mPetDeathKill.setTablename(mActivity
							.getString(R.string.kongfu_deathkill));
					// Duplicates are prevented by the tableid lookup above, since the new object
					// carries no id of its own.
					petDeathKilldao.createIfNotExists(mPetDeathKill);
				}

			} else if (kongfu instanceof KongfuFist) {
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("pet_fist_tableid", ((KongfuFist) kongfu).getId());
				List<PetFist> listEntities = petFistdao
						.queryForFieldValues(map);
				if (listEntities == null || listEntities.size() == 0) {
					KongfuFist kongfu1 = (KongfuFist) kongfu;
					PetFist mPetFist = new PetFist();
					mPetFist.setExp(0);
					mPetFist.setLevel(0);
					mPetFist.setName(((KongfuFist) kongfu1).getName());
					mPetFist.setTableid(((KongfuFist) kongfu1).getId());
					mPetFist.setTablename(mActivity
							.getString(R.string.kongfu_fist));

					petFistdao.createIfNotExists(mPetFist);
				}

			} else if (kongfu instanceof KongfuHidweapon) {
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("pet_hidweapon_tableid", ((KongfuHidweapon) kongfu)
						.getId());
				List<PetHidWeapon> listEntities = petHidWeapondao
						.queryForFieldValues(map);
				if (listEntities == null || listEntities.size() == 0) {

					KongfuHidweapon kongfu1 = (KongfuHidweapon) kongfu;
					PetHidWeapon mPetHidWeapon = new PetHidWeapon();
					mPetHidWeapon.setExp(0);
					mPetHidWeapon.setLevel(0);
					mPetHidWeapon.setName(((KongfuHidweapon) kongfu1).getName());
					mPetHidWeapon.setTableid(((KongfuHidweapon) kongfu1)
							.getId());
					mPetHidWeapon.setTablename(mActivity
							.getString(R.string.kongfu_hidweapon));

					petHidWeapondao.createIfNotExists(mPetHidWeapon);
				}

			} else if (kongfu instanceof KongfuPower) {
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("pet_power_tableid", ((KongfuPower) kongfu).getId());
				List<PetPower> listEntities = petPowerdao
						.queryForFieldValues(map);
				if (listEntities == null || listEntities.size() == 0) {
					KongfuPower kongfu1 = (KongfuPower) kongfu;
					PetPower mPetPower = new PetPower();
					mPetPower.setExp(0);
					mPetPower.setLevel(0);
					mPetPower.setName(((KongfuPower) kongfu1).getName());
					mPetPower.setTableid(((KongfuPower) kongfu1).getId());
					mPetPower.setTablename(mActivity
							.getString(R.string.kongfu_power));

					petPowerdao.createIfNotExists(mPetPower);
				}

			} else if (kongfu instanceof KongfuSword) {
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("pet_sword_tableid", ((KongfuSword) kongfu).getId());
				List<PetSword> listEntities = petSworddao
						.queryForFieldValues(map);
				if (listEntities == null || listEntities.size() == 0) {
					KongfuSword kongfu1 = (KongfuSword) kongfu;
					PetSword mPetSword = new PetSword();
					mPetSword.setExp(0);
					mPetSword.setLevel(0);
					mPetSword.setName(((KongfuSword) kongfu1).getName());
					mPetSword.setTableid(((KongfuSword) kongfu1).getId());
					mPetSword.setTablename(mActivity
							.getString(R.string.kongfu_sword));
					petSworddao.createIfNotExists(mPetSword);
				}
			}
		} catch (SQLException e) {
			// A failure in the query or the insert is printed and the call returns without adding
			// a row.
			e.printStackTrace();
		}

	}

}
