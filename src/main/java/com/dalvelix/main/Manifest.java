/*
 * Holds custom permission name constants, each prefixed with this app's package id.
 */
package com.dalvelix.main;

public final class Manifest
{
	public static final class permission
	{
		public static final String C2D_MESSAGE = "com.dalvelix.main.permission.C2D_MESSAGE";
		public static final String MAPS_RECEIVE = "com.dalvelix.main.permission.MAPS_RECEIVE";
	}
}
