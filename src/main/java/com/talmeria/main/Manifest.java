/*
 * Holds this app's custom permission name strings, each prefixed with its package id.
 */
package com.talmeria.main;

public final class Manifest
{
	public static final class permission
	{
		public static final String C2D_MESSAGE = "com.talmeria.main.permission.C2D_MESSAGE";
		public static final String MAPS_RECEIVE = "com.talmeria.main.permission.MAPS_RECEIVE";
	}
}
