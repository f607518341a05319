/*
 * ORMLite entity for the "pet_fist" table, recording a fist kongfu the pet holds by pointing back
 * to its source record (table name plus id) and carrying the pet's own level and exp in it. The
 * copy constructor copies every column except the generated id.
 */
package com.privanix.ducklegend.database.pet;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "pet_fist")
public class PetFist {

	/**
	 * Assigned by the database when the row is created; stays 0 on a newly constructed object
	 * until then.
	 */
	@DatabaseField(columnName = "pet_fist_id", generatedId = true)
	int id;
	@DatabaseField(columnName = "pet_fist_tablename")
	String tableName;
	/**
	 * Id of the source kongfu record; PetKongfuDecorate queries this column to decide whether the
	 * pet already has the kongfu.
	 */
	@DatabaseField(columnName = "pet_fist_tableid")
	int tableId;
	@DatabaseField(columnName = "pet_fist_name")
	String name;
	@DatabaseField(columnName = "pet_fist_level")
	int level;
	@DatabaseField(columnName = "pet_fist_exp")
	int exp;

	/**
	 * ORMLite builds rows read from the table through this no-argument constructor.
	 */
	public PetFist() {
	}

	public PetFist(String tablename, int tableid, String name, int level,
			int exp) {
		tableName = tablename;
		this.tableId = tableid;
		this.name = name;
		this.level = level;
		this.exp = exp;
	}

	/**
	 * The id is not copied, so the copy holds 0 and creating it adds a separate row.
	 */
	public PetFist(PetFist mPetFist) {
		tableName = mPetFist.getTablename();
		this.tableId = mPetFist.getTableid();
		this.name = mPetFist.getName();
		this.level = mPetFist.getLevel();
		this.exp = mPetFist.getExp();
	}

	public int getId() {
		return id;
	}

	public String getTablename() {
		return tableName;
	}

	public void setTablename(String tablename) {
		this.tableName = tablename;
	}

	public int getTableid() {
		return tableId;
	}

	public void setTableid(int tableid) {
		this.tableId = tableid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getExp() {
		return exp;
	}

	public void setExp(int exp) {
		this.exp = exp;
	}

	public int getTableId() {
		return tableId;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("id=").append(id);
		sb.append(", ").append("tableName=").append(tableName);
		sb.append(", ").append("tableId=").append(tableId);
		sb.append(", ").append("name=").append(name);
		sb.append(", ").append("level=").append(level);
		sb.append(", ").append("exp=").append(exp);
		return sb.toString();
	}

}
