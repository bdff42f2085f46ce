// Stand-in for the Phoenix picker SDK (com.guoxiaoxing.phoenix), which no registry we reach serves.
// Holds only the members the app calls.
package com.guoxiaoxing.phoenix.core.model;

/** File types the picker can list. */
public final class MimeType {

    private static final int TYPE_IMAGE = 1;

    private MimeType() {
    }

    /** Pictures only. */
    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
