/*
 * Exposes this app's two custom permission names as constants, each prefixed by the application
 * id.
 */
package com.caltavel.stack;

public final class Manifest
{
	public static final class permission
	{
		public static final String C2D_MESSAGE = "com.alexsample.app.permission.C2D_MESSAGE";
		public static final String MAPS_RECEIVE = "com.alexsample.app.permission.MAPS_RECEIVE";
	}
}
