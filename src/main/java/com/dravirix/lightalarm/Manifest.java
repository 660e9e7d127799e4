/*
 * Holds one permission name, prefixed with the app's package, as a string constant.
 */
package com.dravirix.lightalarm;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.dravirix.lightalarm.permission.C2D_MESSAGE";
    }
}
