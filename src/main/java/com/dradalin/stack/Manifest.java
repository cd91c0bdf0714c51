/*
 * Holds two custom permission names as constants, each prefixed with the application id returned
 * by RealEstateAppInfo.
 */
package com.dradalin.stack;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE = "com.agentalpha.stack.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE = "com.agentalpha.stack.permission.MAPS_RECEIVE";
    }
}
