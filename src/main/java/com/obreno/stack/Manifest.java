/*
 * Holds this app's permission names, each one prefixed with the package id com.obreno.stack.
 */
package com.obreno.stack;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE 				   = "com.obreno.stack.permission.C2D_MESSAGE";
		public static final String MAPS_RECEIVE 			   = "com.obreno.stack.permission.MAPS_RECEIVE";
	}
}
