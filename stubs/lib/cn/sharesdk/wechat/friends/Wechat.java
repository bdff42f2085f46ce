// Stand-in for ShareSDK (cn.sharesdk), a share service that is not rebuilt and that no registry
// we reach serves. Holds only the members the app calls.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

/** The WeChat friends share target. */
public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }
}
