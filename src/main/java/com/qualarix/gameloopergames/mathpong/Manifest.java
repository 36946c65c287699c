/*
 * Exposes one permission name string as a constant for code to reference.
 */
package com.qualarix.gameloopergames.mathpong;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.qualarix.gameloopergames.mathpong.permission.C2D_MESSAGE";
    }
}
