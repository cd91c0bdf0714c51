/*
 * Permission name constants for this application, each string beginning with the com.norbeno.stack
 * prefix.
 */
package com.norbeno.stack;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE = "com.norbeno.stack.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE = "com.norbeno.stack.permission.MAPS_RECEIVE";
    }
}
