/*
 * Permission names for this app as string constants, each prefixed with the package name.
 */
package com.ixsavo.stack;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE="com.ixsavo.stack.permission.C2D_MESSAGE";
		public static final String MAPS_RECEIVE="com.ixsavo.stack.permission.MAPS_RECEIVE";
	}
}
