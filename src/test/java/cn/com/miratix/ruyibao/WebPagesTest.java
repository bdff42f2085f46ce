package cn.com.miratix.ruyibao;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

import cn.com.miratix.ruyibao.mvp.model.entity.NativeJump;
import cn.com.miratix.ruyibao.mvp.ui.activity.CompareProActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ContractOursActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.HelperInfoActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.LoginActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.PDFActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.RoBotActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.problems.ProbelmMsgActivity;
import cn.com.miratix.ruyibao.share.ShareDialogActivity;
import stubserver.StubServer;
import stubserver.WeChatApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The H5 page (ShowWebActivity) with its address, title, loading dialog, back/close and
 * bridge handlers, the robot page, the help pages and the contact page.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    /** Each test starts as in a new process (see RunApp.freshProcess). */
    @Before
    public void freshProcess() throws Exception {
        RunApp.freshProcess();
    }

    static StubServer server;

    static final String DATA = """
            {"tokens": [{"accessToken": "tok-1001", "accountId": 1001, "expiresAt": 4102444800000}],
             "accounts": [{"accountId": 1001, "nickName": "小李", "memberStatus": "03", "mobile": "13800000001", "busiOrg": "ORG01"}],
             "comparisons": [{"uuid": "cmp-7f3a", "riskCode": "R1001", "accountId": "1001"}]}
            """;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(18090, DATA);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signIn() {
        RunApp.putPrefs("accountId=1001,accessToken=tok-1001,userphone=13800000001,busiOrg=ORG01,memberStatus=03");
    }

    @Test
    public void webPageLoadsTheCallersPageWithItsTitleAndHandsItsShareToTheSheet() throws Exception {
        WeChatApp.install(app());
        ShowWebActivity page = open("/activity/may", "五月活动");
        WebView web = webView(page);
        assertEquals("http://127.0.0.1:18090/activity/may", shadowOf(web).getLastLoadedUrl());
        assertEquals("五月活动", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        assertTrue(page.findViewById(R.id.toolbar_title).isShown());
        assertTrue("loading dialog", ShadowDialog.getLatestDialog().isShowing());

        RunApp.callPage(web, "nativeShareOne:[\"\",\"五月活动\",\"快来看\",\"http://127.0.0.1:18090/activity/may\",\"\"]");
        assertFalse("the loaded page ends the loading dialog", ShadowDialog.getLatestDialog().isShowing());
        Intent sheet = RunApp.nextStarted();
        assertEquals(ShareDialogActivity.class.getName(), sheet.getComponent().getClassName());
        assertEquals("五月活动", sheet.getStringExtra("title"));
        assertEquals("快来看", sheet.getStringExtra("content"));
        assertEquals("http://127.0.0.1:18090/activity/may", sheet.getStringExtra("url"));
        RunApp.await("the page's share counted", () -> server.bodies("/stat/event").stream()
                .anyMatch(b -> "wechat".equals(StubServer.str(b, "shareWay")) && "分享五月活动".equals(StubServer.str(b, "pageTitle"))));
    }

    @Test
    public void addressIsTheWebUrlBeforeARelativePathAndTheCallersOwnWhenFull() throws Exception {
        assertEquals(app().getString(R.string.WEB_URL) + "/loginAgreement", shadowOf(webView(open("/loginAgreement", null))).getLastLoadedUrl());
        ShowWebActivity full = open("http://127.0.0.1:18090/activity/may?x=1", null);
        assertEquals("http://127.0.0.1:18090/activity/may?x=1", shadowOf(webView(full)).getLastLoadedUrl());
        assertFalse("no title bar unless asked", full.findViewById(R.id.toolbar_title).isShown());
    }

    @Test
    public void backAndCloseLeaveThePage() throws Exception {
        ShowWebActivity back = open("/activity/may", "五月活动");
        back.findViewById(R.id.img_left_back).performClick();
        assertTrue(back.isFinishing());
        ShowWebActivity close = open("/activity/may", "五月活动");
        close.findViewById(R.id.iv_close).performClick();
        assertTrue(close.isFinishing());
        ShadowLooper.idleMainLooper(); // the next frame takes clicks again (ButterKnife's debouncing)
    }

    @Test
    public void bridgeHandlersReachTheirScreens() throws Exception {
        WebView web = webView(open("/product/detail", null));
        RunApp.callPage(web, "pdfExhib:http://127.0.0.1:18090/files/clause.pdf");
        Intent pdf = RunApp.nextStarted();
        assertEquals(PDFActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18090/files/clause.pdf", pdf.getStringExtra("pdf"));

        RunApp.callPage(web, "navigateToProCompare:{\"riskCode\": \"R1001\"}");
        RunApp.await("the comparison opens", () -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent compare = RunApp.nextStarted();
        assertEquals(CompareProActivity.class.getName(), compare.getComponent().getClassName());
        assertEquals("cmp-7f3a", compare.getStringExtra("uuid"));

        Jumps jumps = new Jumps();
        EventBus.getDefault().register(jumps);
        ShowWebActivity jumping = open("/product/detail", null);
        RunApp.callPage(webView(jumping), "nativeJump:products");
        RunApp.await("the jump reaches the main screen", () -> jumps.names.contains("products"));
        EventBus.getDefault().unregister(jumps);

        ShowWebActivity login = open("/product/detail", null);
        RunApp.callPage(webView(login), "nativeLoginJump:1");
        assertEquals(LoginActivity.class.getName(), RunApp.nextStarted().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void theAccountGoesOnlyToTheAppsOwnPages() throws Exception {
        WebView own = webView(open("/activity/may", null));
        RunApp.callPage(own, "getNativeParams");
        assertTrue(shadowOf(own).getLastLoadedUrl().startsWith("javascript:nativeParams("));
        assertTrue(shadowOf(own).getLastLoadedUrl().contains("tok-1001"));

        WebView other = webView(open("https://pages.example/activity/may", null));
        RunApp.callPage(other, "getNativeParams");
        assertEquals("https://pages.example/activity/may", shadowOf(other).getLastLoadedUrl());
    }

    @Test
    public void aPicturePageSavesOnlyOnceStorageIsAllowed() throws Exception {
        ShowWebActivity page = open("/activity/may", null);
        String picture = "savePicture:data:image/png;base64," + Base64.encodeToString(new byte[] {1, 2, 3}, Base64.NO_WRAP);
        RunApp.callPage(webView(page), picture);
        ShadowLooper.idleMainLooper();
        String before = RunApp.snackbarOf(page);
        assertFalse(before, before != null && before.startsWith("图片已保存到"));
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RunApp.callPage(webView(page), picture);
        ShadowLooper.idleMainLooper();
        assertTrue(RunApp.snackbarOf(page).startsWith("图片已保存到"));
    }

    @Test
    public void robotPageHandsItsShareToTheSheet() throws Exception {
        RoBotActivity robot = Robolectric.buildActivity(RoBotActivity.class).setup().get();
        assertEquals("叮小保", ((TextView) robot.findViewById(R.id.toolbar_title)).getText().toString());
        RunApp.callPage(webView(robot), "yy://return/_fetchQueue/[{\"handlerName\":\"onClickShare\",\"data\":"
                + "{\"canShare\":\"1\",\"firend\":{\"shareTitle\":\"保险问答\",\"shareDescription\":\"答疑\",\"shareURL\":\"http://127.0.0.1:18090/qa/7\",\"shareImageURL\":\"\"}}}]");
        View share = robot.findViewById(R.id.right_iv);
        assertTrue(share.isShown());
        share.performClick();
        Intent sheet = RunApp.nextStarted();
        assertEquals(ShareDialogActivity.class.getName(), sheet.getComponent().getClassName());
        assertEquals("保险问答", sheet.getStringExtra("title"));
        assertEquals("http://127.0.0.1:18090/qa/7", sheet.getStringExtra("url"));
    }

    @Test
    public void helperPageShowsTheBundledPageOfItsTypeOrTheCallersPage() throws Exception {
        Activity team = Robolectric.buildActivity(HelperInfoActivity.class,
                new Intent(app(), HelperInfoActivity.class).putExtra("type", 3)).setup().get();
        assertEquals("团队说明", ((TextView) team.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("file:///android_asset/teamExplain.html", shadowOf(webView(team)).getLastLoadedUrl());
        assertTrue(new String(app().getAssets().open("teamExplain.html").readAllBytes(), "UTF-8").contains("团队说明"));

        Activity about = Robolectric.buildActivity(HelperInfoActivity.class, new Intent(app(), HelperInfoActivity.class)
                .putExtra("title", "关于我们").putExtra("htmlurl", "file:///android_asset/aboutours.html")).setup().get();
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("file:///android_asset/aboutours.html", shadowOf(webView(about)).getLastLoadedUrl());
    }

    @Test
    public void contactRowsCallTheServiceAndOpenTheQuestionPage() {
        Activity contact = Robolectric.buildActivity(ContractOursActivity.class).setup().get();
        contact.findViewById(R.id.linear_call_phone).performClick();
        Intent dial = RunApp.nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-123-4567", dial.getDataString());
        ShadowLooper.idleMainLooper();
        contact.findViewById(R.id.linear_sugession).performClick();
        assertEquals(ProbelmMsgActivity.class.getName(), RunApp.nextStarted().getComponent().getClassName());
        ShadowLooper.idleMainLooper();
    }

    /** Records the screens that the pages ask the main screen to show. */
    public static class Jumps {
        final List<String> names = new ArrayList<>();

        @Subscriber(tag = "nativeJump")
        public void onJump(NativeJump jump) {
            names.add(jump.getName());
        }
    }

    static ShowWebActivity open(String loadurl, String title) throws Exception {
        Intent intent = new Intent(app(), ShowWebActivity.class).putExtra("loadurl", loadurl);
        if (title != null) intent.putExtra("title", title).putExtra("isShowTitle", true);
        ShowWebActivity page = Robolectric.buildActivity(ShowWebActivity.class, intent).setup().get();
        while (RunApp.nextStarted() != null) {
            // screens started before this one
        }
        return page;
    }

    static WebView webView(Activity activity) {
        return RunApp.find(activity.getWindow().getDecorView(), WebView.class, null);
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
