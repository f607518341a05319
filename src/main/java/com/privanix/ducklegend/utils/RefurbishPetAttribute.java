/*
 * Applies time-based recovery to one PetAttribute in place. Energy refills in proportion to the
 * time since its last update, and a hurt pet becomes healthy once enough time has passed since the
 * hurt time. Callers read the changed object back with getRefurbishPetAttribute.
 */
package com.privanix.ducklegend.utils;

import com.privanix.ducklegend.database.pet.PetAttribute;

import java.util.Date;

public class RefurbishPetAttribute {

	private PetAttribute mPetAttribute = null;

	public RefurbishPetAttribute(PetAttribute petAttribute) {
		mPetAttribute = petAttribute;
	}


	public PetAttribute getRefurbishPetAttribute() {
		return mPetAttribute;
	}
  /**
   * 恢复pet的体力
	 *
   */
	public void refurbishEnergy(){
		long last = mPetAttribute.getLastUpdateTime();
		Date now = new Date(System.currentTimeMillis());
		long addTime = now.getTime()-last;
    Config config = Config.init();
		if(addTime>=config.ENERGY_RECOVER_TIME){  //多于10分钟就进行恢复
			// Example: 30 minutes (1,800,000 ms) gives 16.67, truncated to 16, and the total is
			// capped at basic energy.
			int addEnergy = (int) (addTime * config.INCENEREY_BYTIME);
			int energy = mPetAttribute.getEnergy();
			int totE = mPetAttribute.getBasicEnergy();
			if(energy + addEnergy >=totE)
				energy = totE;
			else
				energy += addEnergy;
			mPetAttribute.setEnergy(energy);
			// The timestamp moves only when energy was restored, so gaps shorter than ten minutes
			// add up toward the next call.
			mPetAttribute.setLastUpdateTime(now.getTime());
		}
	}
	/**
	 * 恢复pet的伤
	 *
	 */
	public void refurbishHurt() {
		if(!mPetAttribute.isHealth()){
			long last = mPetAttribute.getHurtTime();
			Date now = new Date(System.currentTimeMillis());
			long addTime = now.getTime()-last;
			// The hurt time is left unchanged; only the health flag flips once three hours have
			// passed.
			if(addTime>=Config.init().HURT_RECOVER_TIME)
				mPetAttribute.setHealth(true);
		}
	}
}
