package cn.com.miratix.ruyibao.share;

/**
 * The share panel for a picture alone, given as the "imagePath" extra.
 */
public class ShareImgDialogActivity extends ShareDialogActivity {
}
