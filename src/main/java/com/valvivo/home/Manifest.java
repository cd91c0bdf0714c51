package com.valvivo.home;

/**
 * Each permission name is the app id plus a suffix: com.valvivo.home + .permission.C2D_MESSAGE.
 */
public final class Manifest
{
	public static final class permission
	{
		public static final String C2D_MESSAGE = "com.valvivo.home.permission.C2D_MESSAGE";
		public static final String MAPS_RECEIVE = "com.valvivo.home.permission.MAPS_RECEIVE";
	}
}
