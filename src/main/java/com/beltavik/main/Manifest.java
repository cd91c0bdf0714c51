package com.beltavik.main;

/**
 * Permission names declared by the app.
 */
public final class Manifest
{
	/**
	 * Custom permission names, each prefixed with the application package id.
	 */
	public static final class permission
	{
		public static final String C2D_MESSAGE = "com.beltavik.main.permission.C2D_MESSAGE";
		public static final String MAPS_RECEIVE = "com.beltavik.main.permission.MAPS_RECEIVE";
	}
}
