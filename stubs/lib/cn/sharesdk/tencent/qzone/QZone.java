// Stand-in for ShareSDK (cn.sharesdk), a share service that is not rebuilt and that no registry
// we reach serves. Holds only the members the app calls.
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

/** The QQ Zone share target. */
public class QZone extends Platform {

    public static final String NAME = "QZone";

    @Override
    public String getName() {
        return NAME;
    }
}
