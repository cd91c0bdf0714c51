/*
 * Holds this package's custom permission names as string constants, each prefixed with the
 * application id.
 */
package com.oblario.main;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE = "com.oblario.main.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE = "com.oblario.main.permission.MAPS_RECEIVE";
    }
}
