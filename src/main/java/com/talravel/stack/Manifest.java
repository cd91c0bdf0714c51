/*
 * Custom permission names as constants, each prefixed with this package and ".permission.".
 */
package com.talravel.stack;

public final class Manifest
{
	public static final class permission
	{
		public static final String C2D_MESSAGE = "com.talravel.stack.permission.C2D_MESSAGE";
		public static final String MAPS_RECEIVE = "com.talravel.stack.permission.MAPS_RECEIVE";
	}
}
