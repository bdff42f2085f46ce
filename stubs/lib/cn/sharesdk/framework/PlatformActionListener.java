// Stand-in for ShareSDK (cn.sharesdk), a share service that is not rebuilt and that no registry
// we reach serves. Holds only the members the app calls.
package cn.sharesdk.framework;

import java.util.HashMap;

/** Told how a share on a platform ended. */
public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
