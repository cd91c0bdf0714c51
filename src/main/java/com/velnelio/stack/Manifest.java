/*
 * Holds the two fully qualified permission names as string constants under the nested permission
 * class.
 */
package com.velnelio.stack;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.harborviewrealty.stack.permission.C2D_MESSAGE";
		public static final String MAPS_RECEIVE = "com.harborviewrealty.stack.permission.MAPS_RECEIVE";
	}
}
