/*
 * Formulas for a paid art lesson: check the money with isArtsSuccess, take the cost via moneyDec,
 * grant energy, mood and experience, and test levelling with artMaxExpReq.
 */
package com.privanix.ducklegend.math;

public class LearnArtFormula {
	public static final int MOOD_FACTOR = 10;

	public static final int ART_FACTOR = 30;
	public static final int ART_MUL_FACTOR = 50;
	public static final int ART_EXP_FACTOR = 10;
	public static final int ART_HP_FACTOR = 10;
	
	
public boolean isArtsSuccess(int currentMoney,int moneyDec) {
	if(currentMoney >= moneyDec)
		return true;
	return false;
}

	/**
	 * A tool bonus of 0.5 yields 10 × 1.5 = 15 energy.
	 */
	public int energyInc(double toolEnergyInc) {
		return (int) (10 * (1+toolEnergyInc));
	}

	public int moodInc() {
		return MOOD_FACTOR;
	}
	
	public int expInc(double toolEXPLevel){
		return (int) (ART_EXP_FACTOR * (1+toolEXPLevel));
	}

	public int moneyDec(int money,int currentMoney) {
		return currentMoney > money ? money : currentMoney;
	}

	/**
	 * Cubic growth: level 2 needs 30×8 + 3×50 = 390.
	 */
	public int artMaxExpReq(int currentLevel) {
		return (int) ((ART_FACTOR*Math.pow(currentLevel, 3)) + (currentLevel+1)*ART_MUL_FACTOR);
	}

	public boolean artLevelUp(int currentArtLevel,int currentArtEXP) {
		return currentArtEXP >= artMaxExpReq(currentArtLevel) ? true : false;
	}



}
