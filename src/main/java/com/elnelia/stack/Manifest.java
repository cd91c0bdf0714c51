/*
 * Holds the app's permission name strings, each prefixed with the package id that getId returns.
 */
package com.elnelia.stack;

public final class Manifest {
	public static final class permission {
 		public static final String C2D_MESSAGE = "com.jordanblakehomes.stack.permission.C2D_MESSAGE";
 		public static final String MAPS_RECEIVE = "com.jordanblakehomes.stack.permission.MAPS_RECEIVE";
 	}
}
