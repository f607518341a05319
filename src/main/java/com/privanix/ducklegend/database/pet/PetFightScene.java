/*
 * ORMLite entity for table pet_fight_scene. Each row is a fight scene of a given type that lists
 * two minor enemies and a final boss by id, plus a prerequisite boss id and a short description.
 * ORMLite uses the no-arg constructor to build the objects it reads. The other two constructors
 * fill the fields for inserting.
 */
package com.privanix.ducklegend.database.pet;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "pet_fight_scene")
public class PetFightScene {
	/**
	 * generatedId lets the database assign the key on insert, so neither filling constructor sets
	 * id.
	 */
	@DatabaseField(columnName = "pet_fight_scene_id", generatedId = true)
	int id;// 主键，唯一标识

	@DatabaseField(columnName = "pet_fight_scene_type")
	int type;// 战斗场景类型

	@DatabaseField(columnName = "pet_fight_scene_passbossid")
	int passBossId;// 前置条件

	@DatabaseField(columnName = "pet_fight_scene_describe")
	String describe;// 场景简述

	@DatabaseField(columnName = "pet_fight_scene_bossid_1")
	int bossId1;// 小怪1的id

	@DatabaseField(columnName = "pet_fight_scene_bossid_2")
	int bossId2;// 小怪2的id

	@DatabaseField(columnName = "pet_fight_scene_bossid_3")
	int bossId3;// 最终boss的id

	public PetFightScene() {
	}

	public PetFightScene(int type, int passBossId, String describe,
			int bossId1, int bossId2, int bossId3) {
		this.type = type;
		this.passBossId = passBossId;
		this.describe = describe;
		this.bossId1 = bossId1;
		this.bossId2 = bossId2;
		this.bossId3 = bossId3;
	}

	/**
	 * Copies every field except id, so the copy keeps id 0; creating it through the DAO yields a
	 * new row with a fresh key rather than overwriting the source.
	 */
	public PetFightScene(PetFightScene mPetFightScene) {
		this.type = mPetFightScene.getType();
		this.passBossId = mPetFightScene.getPassBossId();
		this.describe = mPetFightScene.getDescribe();
		this.bossId1 = mPetFightScene.getBossId1();
		this.bossId2 = mPetFightScene.getBossId2();
		this.bossId3 = mPetFightScene.getBossId3();
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getPassBossId() {
		return passBossId;
	}

	public void setPassBossId(int passBossId) {
		this.passBossId = passBossId;
	}

	public String getDescribe() {
		return describe;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}

	public int getBossId1() {
		return bossId1;
	}

	public void setBossId1(int bossId1) {
		this.bossId1 = bossId1;
	}

	public int getBossId2() {
		return bossId2;
	}

	public void setBossId2(int bossId2) {
		this.bossId2 = bossId2;
	}

	public int getBossId3() {
		return bossId3;
	}

	public void setBossId3(int bossId3) {
		this.bossId3 = bossId3;
	}

	@Override
	public String toString() {
		// Includes id, which reads 0 for an object that has been built here but not yet inserted
		// or read back.
		StringBuilder sb = new StringBuilder();
		sb.append("id=").append(id);
		sb.append(", ").append("type=").append(type);
		sb.append(", ").append("passBossId=").append(passBossId);
		sb.append(", ").append("describe=").append(describe);
		sb.append(", ").append("bossId1=").append(bossId1);
		sb.append(", ").append("bossId2=").append(bossId2);
		sb.append(", ").append("bossId3=").append(bossId3);
		return sb.toString();
	}
}
