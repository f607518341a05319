package com.privanix.ducklegend.database.pet.activity;

/*
 * 用於判定心情等級的檔案
 *即mood值在某個區間落在某型別此型別即mood值等級表
 */
public class MoodValueType {
	// 無限積極
	public static final int high = 1;
	// 高興
	public static final int happy = 2;
	// 正常
	public static final int normal = 3;
	// 不高興
	public static final int sad = 4;
	// 生氣
	public static final int angry = 5;
}
