package com.cynenor.stack;

public final class Manifest
{
	/**
	 * Each name starts with the id returned by CyneNorAppInfo.getId; change both together.
	 */
	public static final class permission
	{
		public static final String C2D_MESSAGE = "com.examplelending.app.permission.C2D_MESSAGE"; 
		public static final String MAPS_RECEIVE = "com.examplelending.app.permission.MAPS_RECEIVE"; 
	
	}
}
