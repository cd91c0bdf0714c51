/*
 * Holds this app's two custom permission names as constants, prefixed by VelraRelAppInfo's id.
 */
package com.velrarel.stack;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.jordansample.app.permission.C2D_MESSAGE";
		public static final String MAPS_RECEIVE = "com.jordansample.app.permission.MAPS_RECEIVE";
	}
}
