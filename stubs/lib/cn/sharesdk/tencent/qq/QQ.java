// Stand-in for ShareSDK (cn.sharesdk), a share service that is not rebuilt and that no registry
// we reach serves. Holds only the members the app calls.
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

/** The QQ friends share target. */
public class QQ extends Platform {

    public static final String NAME = "QQ";

    @Override
    public String getName() {
        return NAME;
    }
}
