/*
 * Drives the app's share sheets under Robolectric and checks, per channel, the parameter map last
 * handed to OnekeyShare, along with the toasts, the clipboard and the EventBus share events. Each
 * test resets the process, signs a member in through the preferences and clears
 * OnekeyShare.lastShareParams, so a non-null map afterwards can only come from that test's own
 * click. A StubServer started once per class serves the member's account and card. The helpers
 * pick and click open a panel with the given extras and press the control whose text names a
 * channel, climbing from the label to the nearest clickable view.
 */
package cn.com.miratix.ruyibao;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.HashMap;

import cn.com.miratix.ruyibao.mvp.model.entity.ShareEventBean;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShareQrActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.share.ShareArticleActivity;
import cn.com.miratix.ruyibao.share.ShareDialogActivity;
import cn.com.miratix.ruyibao.share.ShareImgDialogActivity;
import cn.sharesdk.onekeyshare.OnekeyShare;
import stubserver.StubServer;
import stubserver.WeChatApp;

import static cn.com.miratix.ruyibao.WebPagesTest.app;
import static cn.com.miratix.ruyibao.RunApp.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The share sheets (the app's ShareDialog and the share panels of share/) and what each
 * channel hands ShareSDK.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /** Each test starts as in a new process (see RunApp.freshProcess). */
    @Before
    public void freshProcess() throws Exception {
        RunApp.freshProcess();
    }

    /**
     * Shared by every test in the class; tests read the request bodies it recorded.
     */
    static StubServer server;

    /**
     * One signed-in account with its token; its nickName and qrCodeUrl are what the card test
     * expects as the shared title and url.
     */
    static final String DATA = """
            {"tokens": [{"accessToken": "tok-1001", "accountId": 1001, "expiresAt": 4102444800000}],
             "accounts": [{"accountId": 1001, "nickName": "小李", "memberStatus": "03", "mobile": "13800000001",
                           "qrCodeUrl": "http://127.0.0.1:18090/card/1001"}]}
            """;

    @BeforeClass
    public static void startServer() throws Exception {
        // The other test classes use the same port, so stopServer must stop it before the next
        // class can start its own.
        server = StubServer.start(18090, DATA);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signIn() {
        // Comma-separated key=value pairs written to the app's preferences, so screens run as
        // account 1001 with the token the server holds.
        RunApp.putPrefs("accountId=1001,accessToken=tok-1001,userphone=13800000001,memberStatus=03");
        // Cleared before each test, so every check on lastShareParams, assertNull included, sees
        // only what this test shared.
        OnekeyShare.lastShareParams = null;
    }

    @Test
    public void qrCardSharesTheMembersCardToTheChosenChannel() {
        ShareQrActivity card = Robolectric.buildActivity(ShareQrActivity.class).setup().get();
        // The card loads its share data asynchronously; exactly one /account/shareQRCode request
        // must have arrived before the sheet is used.
        RunApp.await("the card's share data", () -> server.bodies("/account/shareQRCode").size() == 1);
        // The click is repeated inside the wait because the sheet may not open until the card's
        // data has arrived; the wait ends once the latest dialog is showing.
        RunApp.await("the sheet opens", () -> {
            card.findViewById(R.id.btn_share).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        Dialog sheet = ShadowDialog.getLatestDialog();
        // All texts under the sheet's decor view joined together, so each channel label and the
        // cancel label can be checked by substring.
        String shown = RunApp.texts(sheet.getWindow().getDecorView());
        for (String channel : new String[] {"微信", "朋友圈", "QQ", "QQ空间", "取消"}) {
            assertTrue(channel + " in " + shown, shown.contains(channel));
        }
        // With WeChat not installed, the channel stops at a toast and nothing reaches OnekeyShare.
        sheet.findViewById(R.id.ll_wechat).performClick();
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        assertNull("nothing shared without WeChat", OnekeyShare.lastShareParams);

        // After the install, the same click shares to Wechat with the account's nickName as title
        // and its qrCodeUrl as url, and the sheet closes.
        WeChatApp.install(app());
        sheet.findViewById(R.id.ll_wechat).performClick();
        HashMap<String, Object> shared = OnekeyShare.lastShareParams;
        assertEquals("Wechat", shared.get("platform"));
        assertEquals("小李", shared.get("title"));
        assertEquals("http://127.0.0.1:18090/card/1001", shared.get("url"));
        assertFalse(sheet.isShowing());
        // Runs the main-thread work the share left queued before the test ends.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void eachChannelGetsTheLinkCardOrThePictureItsCallerPut() {
        // A link card: title, content (as text), url and logo (as imageUrl) reach the QZone
        // platform unchanged.
        pick(ShareDialogActivity.class, new Intent().putExtra("title", "安心重疾").putExtra("content", "120种重疾保障")
                .putExtra("url", "http://127.0.0.1:18090/produceurlshare?id=11").putExtra("logo", "http://127.0.0.1:18090/files/logo.png"), "QQ空间");
        HashMap<String, Object> link = OnekeyShare.lastShareParams;
        assertEquals("QZone", link.get("platform"));
        assertEquals("安心重疾", link.get("title"));
        assertEquals("120种重疾保障", link.get("text"));
        assertEquals("http://127.0.0.1:18090/produceurlshare?id=11", link.get("url"));
        assertEquals("http://127.0.0.1:18090/files/logo.png", link.get("imageUrl"));

        // A picture share carries the imagePath and no url.
        pick(ShareImgDialogActivity.class, new Intent().putExtra("imagePath", "/sdcard/story.png"), "朋友圈");
        assertEquals("WechatMoments", OnekeyShare.lastShareParams.get("platform"));
        assertEquals("/sdcard/story.png", OnekeyShare.lastShareParams.get("imagePath"));
        assertNull(OnekeyShare.lastShareParams.get("url"));

        // Reset so that the assertNull below proves the share with no extras sent nothing.
        OnekeyShare.lastShareParams = null;
        // With no imagePath extra the panel shows a no-picture toast instead of sharing an empty
        // link card.
        pick(ShareImgDialogActivity.class, new Intent(), "微信");
        assertNull("no empty link card without a picture", OnekeyShare.lastShareParams);
        assertEquals("没有可分享的图片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void articleShareCopiesTheArticleAndSharesThePoster() {
        // Subscribes to the webshare tag; it is unregistered at the end so later tests don't count
        // into it.
        Shares shares = new Shares();
        EventBus.getDefault().register(shares);
        // The article panel copies the article text to the clipboard, toasts that it was copied
        // and shares the poster's image path.
        pick(ShareArticleActivity.class, new Intent().putExtra("imagePath", "/sdcard/posters.png").putExtra("article", "五月开门红，保障早安排"), "微信");
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("五月开门红，保障早安排", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("文案已复制，分享时可直接粘贴", ShadowToast.getTextOfLatestToast());
        assertEquals("/sdcard/posters.png", OnekeyShare.lastShareParams.get("imagePath"));
        // The share event can arrive after the click returns, so the count is awaited rather than
        // asserted.
        RunApp.await("the poster share is counted", () -> shares.count == 1);
        EventBus.getDefault().unregister(shares);
    }

    @Test
    public void aPagesShareIsCountedOnce() throws Exception {
        WeChatApp.install(app());
        Shares shares = new Shares();
        EventBus.getDefault().register(shares);
        ShowWebActivity page = WebPagesTest.open("/activity/may", "五月活动");
        // The page calls the bridge method nativeShareOne with a five-element array: title, text
        // and url in the middle, empty strings at both ends.
        RunApp.callPage(WebPagesTest.webView(page), "nativeShareOne:[\"\",\"五月活动\",\"快来看\",\"http://127.0.0.1:18090/activity/may\",\"\"]");
        // nextStarted() gives the intent the page started, so the panel is built with the page's
        // own extras.
        Activity panel = Robolectric.buildActivity(ShareDialogActivity.class, nextStarted()).setup().get();
        click(panel, "微信");
        RunApp.await("the share completes", () -> OnekeyShare.lastShareParams != null);
        ShadowLooper.idleMainLooper();
        // After the share and a drained looper the count is exactly one, so the page and the panel
        // don't both report the same share.
        assertEquals(1, shares.count);
        EventBus.getDefault().unregister(shares);
    }

    /** Counts the shares that screens hear of. */
    public static class Shares {
        /**
         * Read by the tests only after an idle looper or through await.
         */
        int count;

        @Subscriber(tag = "webshare")
        public void onShare(ShareEventBean share) {
            count++;
        }
    }

    /** Opens the panel with the extras and picks the channel shown under that name. */
    static void pick(Class<? extends Activity> panel, Intent extras, String channel) {
        // The extras are copied onto an explicit intent for the panel class, as its caller would
        // start it.
        Activity activity = Robolectric.buildActivity(panel, new Intent(app(), panel).putExtras(extras)).setup().get();
        click(activity, channel);
        ShadowLooper.idleMainLooper();
    }

    static void click(Activity activity, String text) {
        // Finds the TextView showing the text; labels are often not clickable themselves, so the
        // loop walks up the parents to the first clickable one.
        View view = RunApp.find(activity.getWindow().getDecorView(), android.widget.TextView.class, text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }
}
