/*
 * Holds permission name constants as compile-time strings, grouped under the nested permission
 * class.
 */
package com.galravio.stack;

public final class Manifest
{
	public static final class permission
	{
		public static final String C2D_MESSAGE = "com.sampleagency.stack.permission.C2D_MESSAGE";
		public static final String MAPS_RECEIVE = "com.sampleagency.stack.permission.MAPS_RECEIVE";
	}
}
