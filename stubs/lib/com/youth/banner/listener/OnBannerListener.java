// Stand-in for Banner 1.x (com.youth.banner), which no registry serves.
// Holds only the members the app calls.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** Called with the index of the tapped image in the list given to setImages. */
    void OnBannerClick(int position);
}
