/*
 * Holds permission name strings as constants, grouped inside a nested permission class for lookup.
 */
package com.fenvivio.actionbarextras;

public final class Manifest
{
	public static final class permission
	{
		public static final String C2D_MESSAGE = "com.sampleoffice.stack.permission.C2D_MESSAGE";
		public static final String MAPS_RECEIVE = "com.sampleoffice.stack.permission.MAPS_RECEIVE";
	}
}
