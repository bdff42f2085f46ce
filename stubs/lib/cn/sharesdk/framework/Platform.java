// Stand-in for ShareSDK (cn.sharesdk), a share service that is not rebuilt and that no registry
// we reach serves. Holds only the members the app calls.
package cn.sharesdk.framework;

/** A share target (WeChat, QQ, ...), named by its NAME constant. */
public abstract class Platform {

    /** Action code passed to PlatformActionListener for a share. */
    public static final int ACTION_SHARE = 9;

    public abstract String getName();
}
