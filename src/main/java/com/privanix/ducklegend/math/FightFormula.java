/*
 * Combat arithmetic: player and boss attack, defense, dodge ("slide") and critical rates are built
 * from kung fu, gear and power bonuses, then playerDamage turns an attack against a defense into
 * hit points. The chance checks all call RandomGen.nextBoolean with one of the rate constants, and
 * the random increments scale Math.random() by a constant. Several helpers are static while the
 * rest need an instance, though none touch instance state.
 */
package com.privanix.ducklegend.math;

import com.privanix.ducklegend.database.pet.PetAttribute;

public class FightFormula {
	public static final double RECOVER = 0.1;
	public static final double RUNAWAY_SUCCESS = 0.5;
	public static final double RUNAWAY_HURT = 0.1;
	public static final double DAMAGE_INC = 0.3;
	public static final int ATTACKINC = 30;
	public static final int DEFENSEINCINC = 50;
	
    public static final int POWERINC = 50;
    public static final int HPINC = 50;
    
    public static final int DAMAGE_NORMAL=0;
    public static final int DAMAGE_CRITICAL=1;
    
    public static final double FIGHT_HURT=0.3;
    
    public static final double NOPOWERATTACK=0.5;
    
    public static final int CRITICAL_ANGRY=30;
    
    public static final int ANGRY=20;
    
    public static final int MAXANGRY=100;
    
    public static final double SLIDE_INC=0.01;
    
    public static final double DEFENSE_INC=0.7;
    
    public static final double CRITICAL_INC=0.01;
    public static final double CRITICAL_FACTOR=1.5;
    
    public static final double FULL=0.7;
    public static final int WIN_MOOD_UP = 20;
    public static final int LOSE_MOOD_DOWN = 20;
    
    
    
    
    /**
     * Uniform random bonus from 0 to 29; truncation means 30 itself never occurs.
     */
    public int getAttackInc()
    {
    	return (int) (ATTACKINC*Math.random());
    }
    
    public int getDefenseincInc()
    {
    	return (int) (DEFENSEINCINC*Math.random());
    }
    public int maxPower(int basicPower,int powerInc)
    {
    	return basicPower+powerInc;
    }
    
    /**
     * Adds each attribute once; the overload below doubles all four and adds a separate HP bonus.
     */
    public int maxHP(int basicHP,PetAttribute petAttribute)
    {
    	return basicHP+petAttribute.getAgility()+petAttribute.getIq()+petAttribute.getResistance()+petAttribute.getStrength();
    }
    
    public int maxHP(int basicHP,PetAttribute petAttribute,int hpInc)
    {
    	return basicHP+petAttribute.getAgility()*2+petAttribute.getIq()*2+petAttribute.getResistance()*2+petAttribute.getStrength()*2+hpInc;
    }
    
    /**
     * Power contributes 30 percent, truncated: power 55 adds 16.
     */
    public int playerAttack(int kongfuAttackInc,int handToolAttackInc,int spToolAttackInc,int powerValue)
    {
    	return kongfuAttackInc+handToolAttackInc+spToolAttackInc+(int)(powerValue*DAMAGE_INC);
    }

    public int bossAttack(int basicAttack,int kongfuAttackInc,int powerValue)
    {
    	return basicAttack+kongfuAttackInc+(int)(powerValue*DAMAGE_INC);
    }

    // only the power share is scaled by DEFENSE_INC
    public int playerDefense(int kongfuDefense,int armorToolDefense,int spToolDefense,int powerValue)
    {
    	// With power 100 the power share is 30, scaled to 21, added to the other defenses and
    	// truncated.
    	return (int) (kongfuDefense+armorToolDefense+spToolDefense+(int)(powerValue*DAMAGE_INC)*DEFENSE_INC);
    }

    public int bossDefense(int basicDefense,int kongfuDefense,int powerValue)
    {
    	return (int) (basicDefense+kongfuDefense+(int)(powerValue*DAMAGE_INC)*DEFENSE_INC);
    }


    /**
     * Each slide point is 1 percent; a total of 50 gives 0.5, and a total above 100 is replaced by
     * 0.7 rather than 1.
     */
    public double playerSlide(int kongfuSlide,int lagToolSlide,int spToolSlide)
    {
    	return ((kongfuSlide+lagToolSlide+spToolSlide) * SLIDE_INC)>1?0.7:((kongfuSlide+lagToolSlide+spToolSlide) * SLIDE_INC);
    }
    public boolean isSlideSuccess(double slideRate){
    	return RandomGen.nextBoolean(slideRate);
    }
    
    public double bossSlide(int basicSlide,int kongfuSlide)
    {
    	return ((kongfuSlide+basicSlide) * SLIDE_INC)>1?0.7:((kongfuSlide+basicSlide) * SLIDE_INC);
    }

    /**
     * Same 1-percent-per-point rule and 0.7 substitution as the slide rates.
     */
    public double playerCritical(int kongfuCritical,int headToolCritical,int spToolCritical)
    {
    	return ((kongfuCritical+headToolCritical+spToolCritical) * CRITICAL_INC)>1?0.7:((kongfuCritical+headToolCritical+spToolCritical) * CRITICAL_INC);
    }
    public boolean isCriticalSuccess(double criticalRate){
    	return RandomGen.nextBoolean(criticalRate);
    }
    public double bossCritical(int kongfuCritical,int basicCritical)
    {
    	return ((kongfuCritical+basicCritical) * CRITICAL_INC)>1?0.7:((kongfuCritical+basicCritical) * CRITICAL_INC);
    }
    
    /**
     * The attack minus the defense, with a floor of 5 when the defense is at least as high: 40
     * against 30 deals 10, and 15 if critical; 20 against 30 deals 5, and 7 if critical.
     */
    public int playerDamage(int damageType,int playerAttack,int monsterDefense)
    {
    	int damage;
    	
    	damage = playerAttack-monsterDefense<=0?5:playerAttack-monsterDefense;
			switch(damageType){
			case DAMAGE_NORMAL: 
				return damage;
			case DAMAGE_CRITICAL:
				return  (int)(damage*CRITICAL_FACTOR);
			}
			// Reached only for a damageType other than DAMAGE_NORMAL or DAMAGE_CRITICAL.
			return -1;
		}


    public int moneyInc(int bossScore)
    {
    	return bossScore;
    }
    
    public boolean isRunAwaySuccess(){
    	return RandomGen.nextBoolean(RUNAWAY_SUCCESS);
    }
    public boolean isRunAwayHurt(){
    	return RandomGen.nextBoolean(RUNAWAY_HURT);
    }
    public static boolean isFightHurt(){
    	return RandomGen.nextBoolean(FIGHT_HURT);
    }
    
    public boolean isNoPowerAttackSuccess(){
    	return RandomGen.nextBoolean(NOPOWERATTACK);
    }
     
    public boolean isDie(int healthValue){
    	return (healthValue <= 0);
    }
    
    /**
     * Random mood change from 0 to 19 after a win; getLoseMoodDown has the same range after a
     * loss.
     */
    public static int getWinMoodUp(){
    	return (int) (WIN_MOOD_UP * Math.random());
    }
    
    public static int getLoseMoodDown(){
    	return (int) (LOSE_MOOD_DOWN * Math.random());
    }
    
    public static int getPowerInc(){
    	return (int)(POWERINC*Math.random());
    }
    
    public static int getHpInc(){
    	return (int)(HPINC*Math.random());
    }
    
    public static boolean isRecoverSuccess(){
    	return RandomGen.nextBoolean(RECOVER);
    }
}
