/*
 * Holds package-qualified permission name strings as compile-time constants inside a nested
 * permission class.
 */
package com.pelnovex.main;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE = "com.pelnovex.main.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE = "com.pelnovex.main.permission.MAPS_RECEIVE";
    }
}
