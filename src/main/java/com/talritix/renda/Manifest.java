/*
 * Declares a nested holder with one custom permission name as a string constant.
 */
package com.talritix.renda;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.talritix.renda.permission.JPUSH_MESSAGE";
    }
}
