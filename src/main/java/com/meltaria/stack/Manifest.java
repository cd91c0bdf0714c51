/*
 * Holds permission name strings as constants, inside a nested permission class for lookup.
 */
package com.meltaria.stack;

public final class Manifest
{
	public static final class permission
	{
		public static final String C2D_MESSAGE = "com.samplebrokerage.stack.permission.C2D_MESSAGE";
		public static final String MAPS_RECEIVE = "com.samplebrokerage.stack.permission.MAPS_RECEIVE";
	}
}
