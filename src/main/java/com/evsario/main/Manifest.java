/*
 * Permission names for this app as string constants, each prefixed with the package name.
 */
package com.evsario.main;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE="com.evsario.main.permission.C2D_MESSAGE";
		public static final String MAPS_RECEIVE="com.evsario.main.permission.MAPS_RECEIVE";
	}
}
