/*
 * Holds permission name strings as compile-time constants under a nested permission class.
 */
package com.evvotix.stack;

public final class Manifest {
	public final static class permission {
		public final static String C2D_MESSAGE = "com.samplerealtor.stack.permission.C2D_MESSAGE";
		public final static String MAPS_RECEIVE = "com.samplerealtor.stack.permission.MAPS_RECEIVE";
	}
}
