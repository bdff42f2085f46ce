// Stand-in for ProgressManager (me.jessyan:progressmanager), which no registry we reach serves.
// Holds only the members the app calls.
package me.jessyan.progressmanager;

import me.jessyan.progressmanager.body.ProgressInfo;

/**
 * Told, on the main thread, how a transfer of a watched URL goes.
 */
public interface ProgressListener {

    void onProgress(ProgressInfo progressInfo);

    void onError(long id, Exception e);
}
