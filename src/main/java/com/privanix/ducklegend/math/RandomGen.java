/*
 * Shared random source for percentage chance checks used by the formula classes.
 */
package com.privanix.ducklegend.math;

import java.util.Random;

public class RandomGen extends Random {
	public static int MAXNUM = 100;
	public static RandomGen mRandomGen = new RandomGen();
	
	public static boolean nextBoolean(double rate){
		// Draws 0–99 and passes below 100×rate: rate 0.3 passes on 0–29; rate of 1 or more always
		// passes.
		return mRandomGen.nextInt(MAXNUM) < (MAXNUM * rate);
	}
	
}
