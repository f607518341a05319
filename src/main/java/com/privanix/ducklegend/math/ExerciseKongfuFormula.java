/*
 * Arithmetic for a kung fu practice turn, built like the chore formulas: failRate gates the
 * attempt, energyDec and moodDec take capped costs, each success grants a fixed 10 experience, and
 * kongfuMaxExpReq with attLevelUp checks promotion toward a level cap of 10.
 */
package com.privanix.ducklegend.math;

public class ExerciseKongfuFormula{
	public static final int MOOD_HURT_COST = 10;
	public static final int MOOD_COST = 10;
	public static final double KONGFU_FAIL_FACTOR = 2.5;
	public static final double DEATHKILL_FAIL_FACTOR = 4;
	public static final int MOOD_FLOOR = 10;
	public static final int KONGFU_EXP_REQ_FACTOR = 10;
	public static final int KONGFU_EXP_MUL_FACTOR = 50;
	
	public static final int KONGFU_EXP = 10;

	public static final int ENERGY_COST = 10;
	public static final int ENERGY_CEIL = 10;
	public static final double HURT_RATE = 0.3;
	public boolean success;
	
	public int moodHurtDec(int currentMood){
			return currentMood - MOOD_HURT_COST < 0 ? currentMood : currentMood- MOOD_HURT_COST;
	}

	/**
	 * A death-kill move uses factor 4 instead of 2.5, so at mood 40 the fail chance is 0.1 rather
	 * than 0.0625; energy of 10 or less still fails outright.
	 */
	public double failRate(int energy,int mood,boolean isDeathKill) {
		if (energy <= ENERGY_CEIL)
			return 1;
		if(mood > MOOD_FLOOR){
			if(!isDeathKill)
				return KONGFU_FAIL_FACTOR / mood;
			else
				return DEATHKILL_FAIL_FACTOR / mood;
		}else{
			return 0.5;
		}
	}

	public double hurtRate() {
		return HURT_RATE;
	}


	public int energyDec(int currentEnergy) {
		return currentEnergy < ENERGY_COST ? currentEnergy : ENERGY_COST;
	}

	public int moodDec(int currentMood) {
		return currentMood < MOOD_COST ? currentMood : MOOD_COST;
	}

	public int KongfuExpInc() {
		return KONGFU_EXP;
	}

	/**
	 * Levels above 9 need 0; otherwise level²×10 + (level+1)×50, e.g. level 2 needs 40 + 150 =
	 * 190.
	 */
	public int kongfuMaxExpReq(int attrExp) {
		if (attrExp > 9)
			return 0;
		
		return (int) Math.pow(attrExp, 2) * KONGFU_EXP_REQ_FACTOR
				+ (attrExp + 1) * KONGFU_EXP_MUL_FACTOR;
	}

	public boolean attLevelUp(int currentAttLevel, int currentAttExp) {
		// Returns false at exactly 10 before the threshold is consulted.
		if (currentAttLevel == 10)
			return false;
		return currentAttExp >= kongfuMaxExpReq(currentAttLevel);
	}

}
