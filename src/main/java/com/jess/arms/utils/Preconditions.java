/*
 * Null checks that return their argument, so a check can wrap an assignment. The second form puts
 * the message on the NullPointerException.
 */
package com.jess.arms.utils;

/**
 * Argument checks.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) throw new NullPointerException();
        return reference;
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) throw new NullPointerException(message);
        return reference;
    }
}
