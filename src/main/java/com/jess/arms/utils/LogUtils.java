/*
 * Passes any value to Timber at debug level; String.valueOf turns null into the text "null".
 */
package com.jess.arms.utils;

import timber.log.Timber;

/**
 * Debug logging.
 */
public final class LogUtils {
    private LogUtils() {
    }

    /**
     * Logs the value at debug level.
     */
    public static void debug(Object value) {
        Timber.d(String.valueOf(value));
    }
}
