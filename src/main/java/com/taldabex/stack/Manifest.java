/*
 * Holds permission name constants, each prefixed with the app id that BradfieldCoAppInfo.getId
 * returns.
 */
package com.taldabex.stack;

public final class Manifest 
{
	public final static class permission 
	{
		public final static String C2D_MESSAGE = "com.samplerealty.stack.permission.C2D_MESSAGE";
		public final static String MAPS_RECEIVE = "com.samplerealty.stack.permission.MAPS_RECEIVE";
	}
}
