/*
 * Holds this package's custom permission names as string constants, each prefixed with its
 * application id.
 */
package com.prirara.stack;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE = "com.prirara.stack.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE = "com.prirara.stack.permission.MAPS_RECEIVE";
    }
}
