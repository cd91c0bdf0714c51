/*
 * Holds the app's custom permission names, each prefixed with its application id.
 */
package com.drarenor.stack;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.agencyone.app.permission.C2D_MESSAGE";

		public static final String MAPS_RECEIVE = "com.agencyone.app.permission.MAPS_RECEIVE";
	}
}
