/*
 * Holds package-qualified permission names as string constants, grouped under the nested
 * permission class.
 */
package com.fensavik.stack;

public final class Manifest
{
    public final static class permission
    {
        public final static String C2D_MESSAGE = "com.fensavik.stack.permission.C2D_MESSAGE";
        public final static String MAPS_RECEIVE = "com.fensavik.stack.permission.MAPS_RECEIVE";
    }
}
