/*
 * Holds this app's custom permission names, each built from its application id.
 */
package com.fennelin.stack;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.agencytwo.app.permission.C2D_MESSAGE";

		public static final String MAPS_RECEIVE = "com.agencytwo.app.permission.MAPS_RECEIVE";
	}
}
