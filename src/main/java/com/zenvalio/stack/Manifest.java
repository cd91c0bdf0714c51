/*
 * Holds the app's permission name constants, each prefixed with the id that RealtorAppInfo.getId
 * returns.
 */
package com.zenvalio.stack;

public final class Manifest
{
	public static final class permission
	{
		public static final String C2D_MESSAGE = "com.examplerealty.app.permission.C2D_MESSAGE"; 
		public static final String MAPS_RECEIVE = "com.examplerealty.app.permission.MAPS_RECEIVE"; 
	
	}
}
