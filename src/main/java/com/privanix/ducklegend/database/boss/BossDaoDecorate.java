/*
 * Maps a boss id to an Android drawable resource id so a screen can show the picture for a boss
 * row. One constant per boss id from 1 to 19 holds the resource, and getDrawableFromId picks among
 * them with a switch.
 */
package com.privanix.ducklegend.database.boss;

import com.privanix.ducklegend.R;

public class BossDaoDecorate {

	/**
	 * Ids 1, 2 and 3 point at the same drawable, so those three bosses show the same image.
	 */
	public static final int BOSS_1 = R.drawable.boss_duckteacher;
	public static final int BOSS_2 = R.drawable.boss_duckteacher;
	public static final int BOSS_3 = R.drawable.boss_duckteacher;
	public static final int BOSS_4 = R.drawable.boss_monkey;
	public static final int BOSS_5 = R.drawable.boss_drunkman;
	public static final int BOSS_6 = R.drawable.boss_rubber;
	public static final int BOSS_7 = R.drawable.boss_rubbermaster;
	public static final int BOSS_8 = R.drawable.boss_wolf;
	public static final int BOSS_9 = R.drawable.boss_wolfmaster;
	public static final int BOSS_10 = R.drawable.boss_monk;
	public static final int BOSS_11 = R.drawable.boss_ranger;
	public static final int BOSS_12 = R.drawable.boss_policeman;
	public static final int BOSS_13 = R.drawable.boss_swordman;
	public static final int BOSS_14 = R.drawable.boss_swordmaster;
	public static final int BOSS_15 = R.drawable.boss_thief;
	public static final int BOSS_16 = R.drawable.boss_oldlee;
	public static final int BOSS_17 = R.drawable.boss_tiger;
	public static final int BOSS_18 = R.drawable.boss_tigermaster;
	public static final int BOSS_19 = R.drawable.boss_budda;

	/**
	 * Returns 0 for any id outside 1 to 19, such as 0 or 20; 0 is never a valid Android resource
	 * id, so callers can tell that no image matched.
	 */
	public static int getDrawableFromId(int vBossId) {
		int backInt = 0;
		switch (vBossId) {
		case 1:
			backInt = BOSS_1;
			break;
		case 2:
			backInt = BOSS_2;
			break;
		case 3:
			backInt = BOSS_3;
			break;
		case 4:
			backInt = BOSS_4;
			break;
		case 5:
			backInt = BOSS_5;
			break;
		case 6:
			backInt = BOSS_6;
			break;
		case 7:
			backInt = BOSS_7;
			break;
		case 8:
			backInt = BOSS_8;
			break;
		case 9:
			backInt = BOSS_9;
			break;
		case 10:
			backInt = BOSS_10;
			break;
		case 11:
			backInt = BOSS_11;
			break;
		case 12:
			backInt = BOSS_12;
			break;
		case 13:
			backInt = BOSS_13;
			break;
		case 14:
			backInt = BOSS_14;
			break;
		case 15:
			backInt = BOSS_15;
			break;
		case 16:
			backInt = BOSS_16;
			break;
		case 17:
			backInt = BOSS_17;
			break;
		case 18:
			backInt = BOSS_18;
			break;
		case 19:
			backInt = BOSS_19;
			break;
		}
		return backInt;
	}
}
