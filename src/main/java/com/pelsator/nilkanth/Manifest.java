/*
 * Holds the package-scoped C2D_MESSAGE permission name as a constant.
 */
package com.pelsator.nilkanth;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.pelsator.nilkanth.permission.C2D_MESSAGE";
    }
}
