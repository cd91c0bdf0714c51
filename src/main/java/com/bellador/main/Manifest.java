/*
 * Holds this app's permission names as string constants grouped in a nested class.
 */
package com.bellador.main;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.bellador.main.permission.C2D_MESSAGE";
		public static final String MAPS_RECEIVE = "com.bellador.main.permission.MAPS_RECEIVE";
	}
}
