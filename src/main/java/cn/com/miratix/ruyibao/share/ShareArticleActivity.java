/*
 * Overrides three hooks of ShareDialogActivity. readExtras swaps the content for the article and
 * clears the url, beforeShare copies that text, and onShared posts the event.
 */
package cn.com.miratix.ruyibao.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import cn.com.miratix.ruyibao.mvp.model.entity.ShareEventBean;

import org.simple.eventbus.EventBus;

/**
 * The share panel for a poster and its article: the picture ("imagePath" extra) is shared, and
 * the article text ("article" extra) is put on the clipboard first, to be pasted with it. Its
 * caller (PostersPresenter) posts no "webshare" event, so a completed share posts it here, for
 * MakePostersActivity's statistics.
 */
public class ShareArticleActivity extends ShareDialogActivity {

    @Override
    protected void readExtras() {
        super.readExtras();
        content = getIntent().getStringExtra("article");
        // With no url, sharesImage holds whenever imagePath is set, so every channel gets the
        // picture instead of a link card.
        url = null;
    }

    @Override
    protected void beforeShare(String channel) {
        // With no article text nothing is copied and no hint is shown, but the share still goes
        // ahead.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("article", content));
        Toast.makeText(this, "文案已复制，分享时可直接粘贴", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onShared(String channel, String title, String content) {
        // The title and content here are the values captured when the share started.
        EventBus.getDefault().post(new ShareEventBean(channel, title, content), "webshare");
    }
}
