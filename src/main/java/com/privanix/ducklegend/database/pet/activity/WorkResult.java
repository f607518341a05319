/*
 * Contract for running one work round, reading its results, saving pet changes and showing the
 * reward dialog.
 */
package com.privanix.ducklegend.database.pet.activity;

public interface WorkResult {
	public void doWork();
	
	public String getResultText();
	
	public boolean isGetDialogShow();
	
	public void updataPetAttribute();

	public void dialogShow();
	
	public void setResultText(String text);
}
