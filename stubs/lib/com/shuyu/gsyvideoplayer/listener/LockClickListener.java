// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves.
// Holds only the members the app calls.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    /** Called when the lock button is tapped; lock tells whether the screen is now locked. */
    void onClick(View view, boolean lock);
}
