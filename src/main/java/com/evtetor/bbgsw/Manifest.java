/*
 * Holds three custom permission names as string constants, each starting with the app's package
 * name, inside a nested permission class.
 */
package com.evtetor.bbgsw;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.evtetor.bbgsw.permission.C2D_MESSAGE";
        public static final String MESSAGE = "com.evtetor.bbgsw.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.evtetor.bbgsw.permission.MIPUSH_RECEIVE";
    }
}
