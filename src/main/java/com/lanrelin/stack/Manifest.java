/*
 * Holds this app's two custom permission names as constants, prefixed by CardenasReAppInfo's id.
 */
package com.lanrelin.stack;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.sampleestates.app.permission.C2D_MESSAGE";
		public static final String MAPS_RECEIVE = "com.sampleestates.app.permission.MAPS_RECEIVE";
	}
}
