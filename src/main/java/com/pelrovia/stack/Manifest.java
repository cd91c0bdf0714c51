/*
 * Holds this app's permission names as string constants grouped in a nested class.
 */
package com.pelrovia.stack;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.pelrovia.stack.permission.C2D_MESSAGE";
		public static final String MAPS_RECEIVE = "com.pelrovia.stack.permission.MAPS_RECEIVE";
	}
}
