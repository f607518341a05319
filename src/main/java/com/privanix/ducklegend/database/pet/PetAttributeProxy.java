/*
 * Loads the character record with id 1, its chosen inner-power and kill-move records, and their
 * static definitions, then holds the live and maximum force, HP and anger used during a fight. The
 * constructor does every database read up front. It computes starting force and HP through
 * FightFormula from the base stats plus per-level bonuses taken from the static power row. Setters
 * clamp the live values against the stored maxima. The tool getters forward to
 * PetToolsFightDaoDecorate together with the fighting-tool DAO.
 */
package com.privanix.ducklegend.database.pet;

import android.app.Activity;

import com.privanix.ducklegend.database.DataHelper;
import com.privanix.ducklegend.database.kongfu.KongfuDeathKill;
import com.privanix.ducklegend.database.kongfu.KongfuPower;
import com.privanix.ducklegend.database.pet.tools.PetToolsFightDaoDecorate;
import com.privanix.ducklegend.database.tools.ToolsFight;
import com.privanix.ducklegend.math.FightFormula;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public class PetAttributeProxy {
	PetAttribute mPetAttribute = null;// 主人信息
	private DataHelper mDataHelper = null;
	private Activity mActivity = null;
	private PetPower mPetPower = null;// 装备内功信息
	private PetDeathKill mPetDeathKill = null;// 装备杀招信息
	private KongfuDeathKill mKongfuDeathKill = null;// 装备杀招静态信息
	private KongfuPower mKongfuPower = null;// 装备内功静态信息
	public FightFormula mFightFormula = null;

	private PetToolsFightDaoDecorate mPetToolsFightDaoDecorate = null;// 用户道具实现类

	private Dao<PetTool, Integer> petTooldao = null;// 道具表
	private Dao<ToolsFight, Integer> toolFightdao = null;// 战斗道具

	private Dao<PetAttribute, Integer> petAttributedao;// 角色静态数据
	private Dao<PetDeathKill, Integer> petDeathKilldao;// 奇招交互表
	private Dao<PetPower, Integer> petPowerdao;// 内功交互表
	private Dao<KongfuDeathKill, Integer> kongfuDeathKilldao;// 奇招静态表
	private Dao<KongfuPower, Integer> kongfuPowerdao;// 内功静态表
	public int selfForce;// 当前内力
	public int selfHP;// 当前血量
	public int selfAngry;// 当前怒气
	public int selfHPMax;// 当前最大血量，含装备、buff
	public int selfForceMax;// 当前最大内力，含装备、buff
	public int selfAngryMax;// 当前最大怒气，含装备、buff

	// 获取玩家现在的数据
	public PetAttributeProxy(DataHelper mDataHelper, Activity mActivity) {
		// Any SQLException aborts the rest of the setup, so fields assigned after the failing
		// query keep their initial null or zero values.
		try {
			this.mActivity = mActivity;
			this.mDataHelper = mDataHelper;
			// 初始化各种动态表
			this.petAttributedao = this.mDataHelper.getPetAttribute();
			this.petDeathKilldao = this.mDataHelper.getPetDeathKill();
			this.petPowerdao = this.mDataHelper.getPetPower();

			// 初始化各种静态表
			this.kongfuDeathKilldao = this.mDataHelper.kongfuDeathKillDao();
			this.kongfuPowerdao = this.mDataHelper.kongfuPowerDao();

			// 读取数据
			mPetAttribute = this.petAttributedao.queryForId(1);
			mPetPower = petPowerdao.queryForId(mPetAttribute
					.getChoosePowerId());
			mPetDeathKill = petDeathKilldao.queryForId(mPetAttribute
					.getChooseDeathKillId());

			// 道具数据库
			petTooldao = mDataHelper.getPetTool();
			toolFightdao = mDataHelper.getToolsFight();

			mPetToolsFightDaoDecorate = new PetToolsFightDaoDecorate(petTooldao);
			// 获取现在选择的内功和杀招
			if (mPetPower != null) {
				mKongfuPower = kongfuPowerdao.queryForId(mPetPower
						.getTableid());
			}
			if (mPetDeathKill != null) {
				mKongfuDeathKill = kongfuDeathKilldao.queryForId(mPetDeathKill
						.getTableid());
			}

			mFightFormula = new FightFormula();

			// This must run after mKongfuPower is loaded, because getPowerValueInc and
			// getPowerHpInc read it; force and HP start at their full computed values.
			selfForce = mFightFormula.maxPower(
					mPetAttribute.getBasicPowerValue(), getPowerValueInc());// 基础内力+内功增量
			selfHP = mFightFormula.maxHP(mPetAttribute.getBasicHP(),
					mPetAttribute, getPowerHpInc());// 基础生命+根骨+内功增量

			// 确定最高属性
			selfAngry = 0;// 怒气为0
			// The maxima are snapshots of the starting values, so current equals max until a
			// setter changes either one.
			selfHPMax = selfHP;
			selfForceMax = selfForce;
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	public int getSelfHPMax() {
		return selfHPMax;
	}

	public void setSelfHPMax(int hpMax) {
		this.selfHPMax = hpMax;
	}

	public int getSelfPowerMax() {
		return selfForceMax;
	}

	public void setSelfPowerMax(int powerMax) {
		this.selfForceMax = powerMax;
	}

	public int getPower() {
		return selfForce;
	}

	public void setPower(int force) {
		// Clamps into 0..selfForceMax; with a max of 300, setPower(-5) stores 0 and setPower(420)
		// stores 300.
		if (force < 0) {
			force = 0;
		}
		if (force >= this.selfForceMax) {
			force = this.selfForceMax;
		}
		this.selfForce = force;
	}

	public int getHp() {
		return selfHP;
	}

	public void setHp(int hp) {
		// Same clamp as setPower, but against selfHPMax: with a max of 500, setHp(620) stores 500
		// and setHp(-1) stores 0.
		if (hp < 0) {
			hp = 0;
		}
		if (hp >= this.selfHPMax) {
			hp = this.selfHPMax;
		}
		this.selfHP = hp;
	}

	public int getAngry() {
		return selfAngry;
	}

	public void setAngry(int angry) {
		// Only the upper bound of 100 applies; a negative value is stored as given.
		if (angry >= 100) {
			angry = 100;
		}
		this.selfAngry = angry;
	}

	/**
	 * @return 内功提升内力
	 */
	public int getPowerValueInc() {
		int powerValueInc = 0;
		if (mKongfuPower != null) {
			// Levels 0 through 9 map to the matching Lv getter on the static row; any other level
			// falls to default and yields 0.
			switch (mPetPower.getLevel()) {
			case 0:
				powerValueInc = mKongfuPower.getPowerValueIncLv0();
				break;
			case 1:
				powerValueInc = mKongfuPower.getPowerValueIncLv1();
				break;
			case 2:
				powerValueInc = mKongfuPower.getPowerValueIncLv2();
				break;
			case 3:
				powerValueInc = mKongfuPower.getPowerValueIncLv3();
				break;
			case 4:
				powerValueInc = mKongfuPower.getPowerValueIncLv4();
				break;
			case 5:
				powerValueInc = mKongfuPower.getPowerValueIncLv5();
				break;
			case 6:
				powerValueInc = mKongfuPower.getPowerValueIncLv6();
				break;
			case 7:
				powerValueInc = mKongfuPower.getPowerValueIncLv7();
				break;
			case 8:
				powerValueInc = mKongfuPower.getPowerValueIncLv8();
				break;
			case 9:
				powerValueInc = mKongfuPower.getPowerValueIncLv9();
				break;
			default:
				break;
			}
		}
		return powerValueInc;
	}

	/**
	 * @return 内功提升生命
	 */
	public int getPowerHpInc() {
		int powerHpInc = 0;
		if (mKongfuPower != null) {
			// Mirrors getPowerValueInc using the HP columns: a level-3 power returns
			// getHpIncLv3(), while a missing static row or a level above 9 gives 0.
			switch (mPetPower.getLevel()) {
			case 0:
				powerHpInc = mKongfuPower.getHpIncLv0();
				break;
			case 1:
				powerHpInc = mKongfuPower.getHpIncLv1();
				break;
			case 2:
				powerHpInc = mKongfuPower.getHpIncLv2();
				break;
			case 3:
				powerHpInc = mKongfuPower.getHpIncLv3();
				break;
			case 4:
				powerHpInc = mKongfuPower.getHpIncLv4();
				break;
			case 5:
				powerHpInc = mKongfuPower.getHpIncLv5();
				break;
			case 6:
				powerHpInc = mKongfuPower.getHpIncLv6();
				break;
			case 7:
				powerHpInc = mKongfuPower.getHpIncLv7();
				break;
			case 8:
				powerHpInc = mKongfuPower.getHpIncLv8();
				break;
			case 9:
				powerHpInc = mKongfuPower.getHpIncLv9();
				break;
			default:
				break;
			}
		}
		return powerHpInc;
	}

	public PetPower getPetPower() {
		return mPetPower;
	}

	public PetDeathKill getPetDeathKill() {
		return mPetDeathKill;
	}

	public KongfuDeathKill getKongfuDeathKill() {
		return mKongfuDeathKill;
	}

	public KongfuPower getKongfuPower() {
		return mKongfuPower;
	}

	public FightFormula getFightFormula() {
		return mFightFormula;
	}

	public void updatePetAttribute(PetAttribute mPetAttribute) {
		try {
			// Writes the argument, not the cached mPetAttribute field it shadows; the row updated
			// is the one matching the argument's id, and a failure is only printed.
			petAttributedao.update(mPetAttribute);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/********************************************************************************************
	 **道具
	 ********************************************************************************************/

	public int getToolAttackinc(int toolid) {
		// Each tool getter passes the fighting-tool DAO into the decorator built over the pet-tool
		// DAO, so both must have been set by the constructor.
		return mPetToolsFightDaoDecorate.getToolAttackinc(toolFightdao, toolid);
	}

	public int getToolDefenseinc(int toolid) {
		return mPetToolsFightDaoDecorate.getToolDefenseinc(toolFightdao,
				toolid);
	}

	public int getToolSlideinc(int toolid) {
		return mPetToolsFightDaoDecorate.getToolSlideinc(toolFightdao, toolid);
	}

	public int getToolCriticalinc(int toolid) {
		return mPetToolsFightDaoDecorate.getToolCriticalinc(toolFightdao,
				toolid);
	}
	
	public String getPetAttributeName() {
		// Reads from the record loaded in the constructor, which updatePetAttribute does not
		// replace.
		return mPetAttribute.getName();
	}
}
