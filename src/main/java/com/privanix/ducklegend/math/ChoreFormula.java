/*
 * Pure arithmetic for a chore turn: callers first ask failRate whether the attempt fails, then
 * take energy and mood costs with energyDec and moodDec, and on success scale money and the four
 * attribute experience gains by mood and a clothes bonus. attrMaxExpReq and attLevelUp then decide
 * whether accumulated attribute experience reaches the next level. No method reads or changes
 * object state.
 */
package com.privanix.ducklegend.math;

public class ChoreFormula {

	public static final int ENERGY_COST = 10;
	public static final int ENERGY_CEIL = 10;


	public static final int MOOD_COST = 5;
	public static final int MOOD_HURT_COST = 10;
	public static final double CHORE_FAIL_FACTOR = 2.5;
	public static final int MOOD_FLOOR = 10;

	public static final int ENDURANCE_FACTOR = 20;
	public static final int STRENGTH_FACTOR = 20;
	public static final int AGILE_FACTOR = 20;
	public static final int WISDOM_FACTOR = 20;
	public static final int ATTR_EXP_MUL_FACTOR = 30;
	public static final int ATTR_EXP_REQ_FACTOR = 4;
	public static final double HURT_RATE = 0.3;
	public boolean success = true;


	/**
	 * An energy of 10 or less forces failure (rate 1). Otherwise mood above 10 gives 2.5/mood,
	 * e.g. mood 50 gives 0.05, and mood of 10 or less gives a flat 0.5.
	 */
	public double failRate(int energy,int mood) {
		if (energy <= ENERGY_CEIL)
			return 1;
		if(mood > MOOD_FLOOR){
			return CHORE_FAIL_FACTOR / mood;	
		}else{
			return 0.5;
		}
	}
	
	/**
	 * Returns the new mood after an injury, not the amount lost: mood 25 becomes 15, while mood 7
	 * stays 7 because subtracting would go below zero.
	 */
	public int moodHurtDec(int currentMood){
			return currentMood - MOOD_HURT_COST < 0 ? currentMood : currentMood- MOOD_HURT_COST;
	}

	public double hurtRate() {
		return HURT_RATE;
	}

	/**
	 * Returns the amount to subtract, capped at current energy so the result never drops below
	 * zero: energy 6 costs 6, energy 40 costs 10.
	 */
	public int energyDec(int currentEnergy) {
		return currentEnergy < ENERGY_COST ? currentEnergy : ENERGY_COST;
	}

	public int moodDec(int currentMood) {
		return currentMood < MOOD_COST ? currentMood : MOOD_COST;
	}

	/**
	 * Mood above 20 scales by sqrt(mood/60), so mood 60 gives base 100 with clothesFactor 0.2
	 * equal to 120; mood 20 or less uses a flat half, giving 60. The result is truncated toward
	 * zero.
	 */
	public int moneyInc(int currentMood, int basicMoneyInc,double clothesFactor) {
		if(currentMood > MOOD_FLOOR * 2)
			return (int) (basicMoneyInc * (1 + clothesFactor) * Math.sqrt(currentMood/60.0));
		else
			return (int) (basicMoneyInc * (1 + clothesFactor) * 0.5);
	}

	/**
	 * Same mood and clothes scaling as moneyInc, applied to endurance experience; the three
	 * methods below repeat it for strength, agility and wisdom.
	 */
	public int enduranceExpInc(int currentMood, int basicEndurExpInc,double clothesFactor) {
		if((currentMood) > MOOD_FLOOR * 2)
			return (int) (basicEndurExpInc * (1 + clothesFactor) * Math.sqrt(currentMood/60.0));
		else
			return (int) (basicEndurExpInc * (1 + clothesFactor) * 0.5);
	}

	public int strengthExpInc(int currentMood, int basicStrengExpInc,double clothesFactor) {
		if((currentMood) > MOOD_FLOOR * 2)
			return (int) (basicStrengExpInc * (1 + clothesFactor) * Math.sqrt(currentMood/60.0));
		else
			return (int) (basicStrengExpInc * (1 + clothesFactor) * 0.5);
	}
	public int agileExpInc(int currentMood, int basicAgileExpInc,double clothesFactor) {
		if((currentMood) > MOOD_FLOOR * 2)
			return (int) (basicAgileExpInc * (1 + clothesFactor) * Math.sqrt(currentMood/60.0));
		else
			return (int) (basicAgileExpInc * (1 + clothesFactor) * 0.5);
	}
	public int wisdomExpInc(int currentMood, int basicWisdRExpInc,double clothesFactor) {
		if((currentMood) > MOOD_FLOOR * 2)
			return (int) (basicWisdRExpInc * (1 + clothesFactor) * Math.sqrt(currentMood/60.0));
		else
			return (int) (basicWisdRExpInc * (1 + clothesFactor) * 0.5);
	}

	/**
	 * Quadratic threshold level²×4 + (level+1)×30; for 3 that is 36 + 120 = 156.
	 */
	public int attrMaxExpReq(int attrExp) {
		return (int) Math.pow(attrExp, 2) * ATTR_EXP_REQ_FACTOR
				+ (attrExp + 1) * ATTR_EXP_MUL_FACTOR;
	}

	/**
	 * Level 100 is the cap, so it never levels up regardless of experience.
	 */
	public boolean attLevelUp(int currentAttLevel, int currentAttExp) {
		if (currentAttLevel == 100)
			return false;
		return currentAttExp >= attrMaxExpReq(currentAttLevel);
	}

}
