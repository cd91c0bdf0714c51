/*
 * Holds this app's custom permission name strings, each prefixed with its package id.
 */
package com.priravo.home;

public final class Manifest {

	public static final class permission {
		public static final String MAPS_RECEIVE = "com.priravo.home.permission.MAPS_RECEIVE";
		public static final String C2D_MESSAGE = "com.priravo.home.permission.C2D_MESSAGE";
	}
}
