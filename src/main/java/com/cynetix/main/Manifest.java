/*
 * Permission name constants, each the id from LisaEastonAppInfo.getId followed by a permission
 * suffix.
 */
package com.cynetix.main;

public final class Manifest
{
	public static final class permission
	{
		public static final String C2D_MESSAGE = "com.janedoerealtor.main.permission.C2D_MESSAGE";
		public static final String MAPS_RECEIVE = "com.janedoerealtor.main.permission.MAPS_RECEIVE";
	}
}
