// Stand-in for ShareSDK's OnekeyShare (cn.sharesdk.onekeyshare), a share service that is not
// rebuilt and that no registry we reach serves. Holds only the members the app calls.
package cn.sharesdk.onekeyshare;

/** Look of the share panel. */
public enum OnekeyShareTheme {
    /**
     * ShareSDK also offers a SKYBLUE theme; only CLASSIC exists here.
     */
    CLASSIC
}
