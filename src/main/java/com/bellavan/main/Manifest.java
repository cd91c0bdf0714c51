package com.bellavan.main;

public final class Manifest
{
    /**
     * Custom permission names, prefixed with the id getId() reports: com.bellavan.main.
     */
    public static final class permission {
        public static final String C2D_MESSAGE = "com.bellavan.main.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE = "com.bellavan.main.permission.MAPS_RECEIVE";
    }
}
