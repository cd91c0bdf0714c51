/*
 * Holds custom permission name strings as compile-time constants for code lookups.
 */
package com.valvalia.main;

public final class Manifest {	
	public static final class permission {
		public static final String C2D_MESSAGE = "com.sampleagent.main.permission.C2D_MESSAGE";
		public static final String MAPS_RECEIVE = "com.sampleagent.main.permission.MAPS_RECEIVE";
	}
}
