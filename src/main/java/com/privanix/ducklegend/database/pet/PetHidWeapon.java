package com.privanix.ducklegend.database.pet;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * Row for one hidden weapon skill the pet knows, pointing at a kongfu row by table name and id and
 * carrying its own level and experience.
 */
@DatabaseTable(tableName = "pet_hidweapon")
public class PetHidWeapon {

	/**
	 * The id is generated on create; before the row is saved getId() returns 0.
	 */
	@DatabaseField(columnName = "pet_hidweapon_id", generatedId = true)
	int id;
	@DatabaseField(columnName = "pet_hidweapon_tablename")
	String tableName;
	/**
	 * tableName names the kongfu table and tableId the row in it; the pair picks out the hidden
	 * weapon this row trains.
	 */
	@DatabaseField(columnName = "pet_hidweapon_tableid")
	int tableId;
	@DatabaseField(columnName = "pet_hidweapon_name")
	String name;
	@DatabaseField(columnName = "pet_hidweapon_level")
	int level;
	@DatabaseField(columnName = "pet_hidweapon_exp")
	int exp;

	public PetHidWeapon() {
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
