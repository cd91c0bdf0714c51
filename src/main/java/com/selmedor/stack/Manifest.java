/*
 * Holds package-qualified permission name strings as compile-time constants inside a nested
 * permission class.
 */
package com.selmedor.stack;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE = "com.selmedor.stack.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE = "com.selmedor.stack.permission.MAPS_RECEIVE";
    }
}
