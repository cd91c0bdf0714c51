/*
 * Holds two permission name strings as compile-time constants inside a nested permission class.
 */
package com.ralteren.app;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE = "com.ralteren.app.permission.MAPS_RECEIVE";
        public static final String C2D_MESSAGE = "com.ralteren.app.permission.C2D_MESSAGE";
    }
}
