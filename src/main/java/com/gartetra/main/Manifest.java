/*
 * Holds permission name strings, each prefixed with the package id that getId returns.
 */
package com.gartetra.main;

public final class Manifest {
	public static final class permission {
 		public static final String C2D_MESSAGE = "com.morganreedhomes.main.permission.C2D_MESSAGE";
 		public static final String MAPS_RECEIVE = "com.morganreedhomes.main.permission.MAPS_RECEIVE";
 	}
}
