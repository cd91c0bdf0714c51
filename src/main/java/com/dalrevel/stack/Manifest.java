/*
 * Holds two custom permission names as constants, each prefixed with the application id returned
 * by DalreVelAppInfo.
 */
package com.dalrevel.stack;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE = "com.agentbeta.stack.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE = "com.agentbeta.stack.permission.MAPS_RECEIVE";
    }
}
