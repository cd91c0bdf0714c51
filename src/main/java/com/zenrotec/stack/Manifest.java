/*
 * Holds package-qualified permission names as string constants, grouped under the nested
 * permission class.
 */
package com.zenrotec.stack;

public final class Manifest
{
    public final static class permission
    {
        public final static String C2D_MESSAGE = "com.zenrotec.stack.permission.C2D_MESSAGE";
        public final static String MAPS_RECEIVE = "com.zenrotec.stack.permission.MAPS_RECEIVE";
    }
}
