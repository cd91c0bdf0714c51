/*
 * Exposes this app's two custom permission names as constants, each prefixed by the application
 * id.
 */
package com.pritato.stack;

public final class Manifest
{
	public static final class permission
	{
		public static final String C2D_MESSAGE = "com.samplerealty.app.permission.C2D_MESSAGE";
		public static final String MAPS_RECEIVE = "com.samplerealty.app.permission.MAPS_RECEIVE";
	}
}
