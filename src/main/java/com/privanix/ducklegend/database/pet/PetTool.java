/*
 * ORMLite entity for the "pet_tool" table, holding the pet's level for a tool and whether the pet
 * owns it. The tool is identified by its source table name and id. The copy constructor copies
 * every column except the generated id.
 */
package com.privanix.ducklegend.database.pet;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "pet_tool")
public class PetTool {

	/**
	 * Generated on insert; there is no getter, and toString is the only place it is read.
	 */
	@DatabaseField(columnName = "pet_tool_id", generatedId = true)
	int id;
	@DatabaseField(columnName = "pet_tool_tablename")
	String tableName;
	@DatabaseField(columnName = "pet_tool_tableid")
	int tableId;
	@DatabaseField(columnName = "pet_tool_level")
	int level;
	/**
	 * Ownership flag; DoArtsBookResult reads only the level of its tool row, not this flag.
	 */
	@DatabaseField(columnName = "pet_tool_isown")
	boolean isOwn;

	/**
	 * Needed by ORMLite to build objects from rows.
	 */
	public PetTool() {
	}

	public PetTool(String tablename, int tableid, int level,boolean isOwn) {
		tableName = tablename;
		this.tableId = tableid;
		this.level = level;
		this.isOwn = isOwn;
	}
	/**
	 * Leaves id at 0, so persisting the copy creates a new row.
	 */
	public PetTool(PetTool mPetTool) {
		tableName = mPetTool.getTablename();
		this.tableId = mPetTool.getTableid();
		this.level = mPetTool.getLevel();
		this.isOwn = mPetTool.isOwn();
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

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public boolean isOwn() {
		return isOwn;
	}

	public void setOwn(boolean isOwn) {
		this.isOwn = isOwn;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("id=").append(id);
		sb.append(", ").append("tableName=").append(tableName);
		sb.append(", ").append("tableId=").append(tableId);
		sb.append(", ").append("level=").append(level);
		sb.append(", ").append("isOwn=").append(isOwn);
		return sb.toString();
	}

}
