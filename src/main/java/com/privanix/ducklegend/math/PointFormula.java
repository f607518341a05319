/*
 * Constants capping energy and mood at 100, with point cost 1.
 */
package com.privanix.ducklegend.math;

public class PointFormula {

	public static final int ENERGYMAX = 100;
	public static final int MOODMAX = 100;
	public static final int POINTCONSUME = 1;

}
