/*
 * Holds the app's custom C2D_MESSAGE permission name as a constant.
 */
package kr.allano.crazydash;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="kr.allano.crazydash.permission.C2D_MESSAGE";
    }
}
