/*
 * Permission name constants, each prefixed with the id DrarotraAppInfo.getId returns.
 */
package com.drarotra.stack;

public final class Manifest
{
    public static final class permission {
        public static final String C2D_MESSAGE = "com.agentsite.stack.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE = "com.agentsite.stack.permission.MAPS_RECEIVE";
    }
}
