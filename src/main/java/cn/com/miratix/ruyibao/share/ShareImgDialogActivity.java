/*
 * Overrides sharesImage to return true, so every channel sends the imagePath picture even when a
 * url is given.
 */
package cn.com.miratix.ruyibao.share;

/**
 * The share panel for a picture alone, given as the "imagePath" extra. Without one there is
 * nothing to share: the panel says so rather than sending an empty link card.
 */
public class ShareImgDialogActivity extends ShareDialogActivity {

    @Override
    protected boolean sharesImage() {
        return true;
    }
}
