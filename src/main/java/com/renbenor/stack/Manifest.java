/*
 * Holds custom permission name constants, each prefixed with this app's package id.
 */
package com.renbenor.stack;

public final class Manifest
{    
	public static final class permission
	{
		public static final String C2D_MESSAGE = "com.renbenor.stack.permission.C2D_MESSAGE";

		public static final String MAPS_RECEIVE = "com.renbenor.stack.permission.MAPS_RECEIVE";
	}
}
