/*
 * Holds permission name constants, each prefixed with this app's package id.
 */
package com.taltevia.stack;

public final class Manifest {
	
	public static final class permission {
		public static final String C2D_MESSAGE = "com.taltevia.stack.permission.C2D_MESSAGE";
		public static final String MAPS_RECEIVE = "com.taltevia.stack.permission.MAPS_RECEIVE";
	}
}
