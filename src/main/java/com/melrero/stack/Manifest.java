/*
 * Custom permission names as string constants, each prefixed by this app's package name.
 */
package com.melrero.stack;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE = "com.melrero.stack.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE = "com.melrero.stack.permission.MAPS_RECEIVE";
    }
}
