/*
 * Holds two permission name strings as compile-time constants in a nested permission class.
 */
package com.ralrenor.stack;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE = "com.realestatebysampleagent.stack.permission.MAPS_RECEIVE";
        public static final String C2D_MESSAGE = "com.realestatebysampleagent.stack.permission.C2D_MESSAGE";
    }
}
