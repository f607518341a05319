/*
 * ORMLite maps each instance to one pet_title row. Name and description have getters only, while
 * the own flag can also be set, so winning a title means calling setOwn(true) and saving the row
 * through its DAO.
 */
package com.privanix.ducklegend.database.pet;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One title the pet can win; the own flag marks the titles already won.
 */
@DatabaseTable(tableName = "pet_title")
public class PetTitle {

	/**
	 * Assigned by the database when the row is created, and zero on a new object until then.
	 */
	@DatabaseField(columnName = "pet_title_id", generatedId = true)
	int id;
	@DatabaseField(columnName = "pet_title_name")
	String name;
	@DatabaseField(columnName = "pet_title_describe")
	String describe;
	@DatabaseField(columnName = "pet_title_isown")
	boolean isOwn;

	public PetTitle() {
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDescribe() {
		return describe;
	}

	public boolean isOwn() {
		return isOwn;
	}

	public void setOwn(boolean isOwn) {
		this.isOwn = isOwn;
	}

}
