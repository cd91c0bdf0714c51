/*
 * Custom permission names as string constants, each prefixed by this app's package name.
 */
package com.evredex.stack;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE = "com.evredex.stack.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE = "com.evredex.stack.permission.MAPS_RECEIVE";
    }
}
