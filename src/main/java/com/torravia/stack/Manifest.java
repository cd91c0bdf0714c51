/*
 * Declares the two fully qualified permission names as string constants, grouped under the nested
 * permission class.
 */
package com.torravia.stack;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.danaexample.stack.permission.C2D_MESSAGE";
		public static final String MAPS_RECEIVE = "com.danaexample.stack.permission.MAPS_RECEIVE";
	}
}
