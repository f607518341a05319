package com.privanix.ducklegend.database.pet;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Row for one sword skill the pet knows, pointing at a kongfu row by table name and id and
 * carrying its own level and experience.
 */
@DatabaseTable(tableName = "pet_sword")
public class PetSword {

	/**
	 * The generated id is filled on create; until then getId() returns 0.
	 */
	@DatabaseField(columnName = "pet_sword_id", generatedId = true)
	int id;
	@DatabaseField(columnName = "pet_sword_tablename")
	String tableName;
	/**
	 * tableId only means something together with tableName, which names the kongfu table it
	 * indexes.
	 */
	@DatabaseField(columnName = "pet_sword_tableid")
	int tableId;
	@DatabaseField(columnName = "pet_sword_name")
	String name;
	@DatabaseField(columnName = "pet_sword_level")
	int level;
	@DatabaseField(columnName = "pet_sword_exp")
	int exp;

	public PetSword() {
	}

	public int getId() {
		return id;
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

}
