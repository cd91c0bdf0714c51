/*
 * Holds this package's permission names as string constants, nested in Android's
 * generated-Manifest style.
 */
package com.mellevia.stack;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.sampleagent.app.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE = "com.sampleagent.app.permission.MAPS_RECEIVE";
    }
}
