/*
 * Contract for one arts practice: run it, read results, save, show reward dialog.
 */
package com.privanix.ducklegend.database.pet.activity;

public interface DoArtsResult {

	public void doArts();

	public String getResultText();

	public boolean isGetDialogShow();
	
	public void updataPetAttribute();
	
	public void dialogShow();
	
	public void setResultText(String string);

}
