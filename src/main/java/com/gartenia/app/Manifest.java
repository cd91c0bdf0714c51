/*
 * Holds this app's custom permission names as string constants, each prefixed with the package id.
 */
package com.gartenia.app;

public final class Manifest {

    public static final class permission {
        public final static String C2D_MESSAGE = "com.gartenia.app.permission.C2D_MESSAGE";
        public final static String MAPS_RECEIVE = "com.gartenia.app.permission.MAPS_RECEIVE";
    }
}
