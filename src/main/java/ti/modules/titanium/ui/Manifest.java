/*
 * Exposes two permission name strings as compile-time constants in a nested holder class.
 */
package ti.modules.titanium.ui;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.example.stack.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE = "com.example.stack.permission.MAPS_RECEIVE";
    }
}
