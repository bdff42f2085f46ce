/*
 * Drives the app's me tab, profile, nickname, pay-password, phone-change, licence and camera
 * screens under Robolectric, against a StubServer started once for the class. Each test checks
 * what the screens show and what lands in the server's JSON store. Every test first runs
 * RunApp.freshProcess and then signIn, which writes member 1101's session into preferences and
 * installs DeviceCamera, so screens open already signed in. The store is shared by all tests of
 * the class, so the phone-change test writes the old value back before it ends. The helpers at the
 * end find views, read texts and pull SMS codes out of the store.
 */
package cn.com.miratix.ruyibao;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.TextureView;
import android.view.View;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.utils.DataHelper;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import cn.com.miratix.ruyibao.mvp.ui.activity.CameraActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.CameraActivity_1;
import cn.com.miratix.ruyibao.mvp.ui.activity.ChangePhoneActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.LicensedActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.LicensedCameraActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.MainActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.MyInformationActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.SetNikeActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.MyWalletActivity;
import cn.com.miratix.ruyibao.mvp.ui.fragment.MeFragment;
import stubdevice.DeviceCamera;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Me and settings: the me tab, my information with a new avatar, the nickname, the
 * pay-password gate, changing the phone, the licence page and the ID-card camera, against the
 * stand-in server, the picker and the device camera.
 */
@RunWith(RobolectricTestRunner.class)
public class MeSettingsTest {
    /** Each test starts as in a new process (see RunApp.freshProcess). */
    @Before
    public void freshProcess() throws Exception {
        RunApp.freshProcess();
    }

    /**
     * Static, so the one server from startServer serves every test in the class and its store
     * keeps changes between tests.
     */
    static StubServer server;

    /**
     * Seed data for the server: member 1101 has two of three medals marked got, a points total of
     * 600, balance and income figures for the me tab, a withdrawPassword for the pay pad and one
     * certificate. sensitiveWords holds the word the nickname test trips on.
     */
    static final String DATA = """
            {"tokens": [{"accessToken": "tok-1101", "accountId": 1101}],
             "accounts": [{"accountId": 1101, "mobile": "13800001101", "nickName": "小王", "realName": "王芳", "memberStatus": "03",
                           "rank": "101", "busiOrg": "ORG01", "withdrawPassword": "135790",
                           "capital": {"balance": 2350.75, "income": 8800.0}, "points": {"total": 600},
                           "honor": {"loveAngelLevel": {"pinkJewel": 1}}},
                          {"accountId": 1102, "mobile": "13800001102", "nickName": "小赵", "memberStatus": "03"}],
             "medals": [{"accountId": 1101, "id": 1, "got": true}, {"accountId": 1101, "id": 2, "got": true}, {"accountId": 1101, "id": 3, "got": false}],
             "sensitiveWords": ["返佣"],
             "certificates": [{"accountId": 1101, "isPass": 1, "certificate": {"sucName": "王芳", "sucLicenseCode": "0200013300008000201", "practiceArea": "浙江省",
                                                                      "issueDate": 1704067200000, "registrationDate": 1703980800000}}]}
            """;

    @BeforeClass
    public static void startServer() throws Exception {
        // The other test classes start their servers on the same fixed port, and stopServer
        // releases it once this class is done.
        server = StubServer.start(18090, DATA);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signIn() {
        // Pairs are comma separated, and a ":bool" suffix on a key stores the value as a boolean.
        // The values match account 1101 on the server, so screens reading preferences and screens
        // asking the server agree.
        RunApp.putPrefs("accountId=1101,accessToken=tok-1101,memberStatus=03,rankStatus=101,busiOrg=ORG01,"
                + "userphone=13800001101,nickName=小王,realname=王芳,isFirstDialog:bool=true,passowordvisible:bool=true");
        // Gives the camera tests a device camera to preview and take pictures from.
        DeviceCamera.install(RuntimeEnvironment.getApplication());
    }

    /** The me tab shows the member's points, capital and medals; a new avatar is compressed, uploaded and shown. */
    @Test
    public void meTabShowsTheMemberAndANewAvatarIsUploadedAndShown() {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_me).performClick();
        // Waits for both the medal count and the points total, since they arrive from the server
        // after the tab is shown. The count is two because two of 1101's medals are got.
        RunApp.await("the me tab's data", () -> me(main) != null && "2枚".equals(text(me(main), R.id.tv_medal_count))
                && "600".equals(text(me(main), R.id.tv_dingdou_count)));
        // Commas are removed first, because a grouped figure such as 2,350.75 would otherwise not
        // contain 2350.75.
        assertTrue(text(me(main), R.id.tv_usable_blance).replace(",", "").contains("2350.75"));
        assertTrue(text(me(main), R.id.tv_total_assets).replace(",", "").contains("8800"));
        assertEquals("小王", text(me(main), R.id.tv_user_name));

        // One click on the photo row is all the test does; the await below covers picking,
        // compressing and uploading.
        Activity info = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        info.findViewById(R.id.relative_photo).performClick();
        // Done only when the server has recorded an upload body and the ImageView holds a bitmap,
        // so both the request and the on-screen result are covered.
        RunApp.await("the avatar upload", () -> !server.bodies("/account/modifyAvatar64").isEmpty()
                && ((ImageView) info.findViewById(R.id.iv_photo)).getDrawable() instanceof BitmapDrawable);
        JsonObject upload = server.bodies("/account/modifyAvatar64").get(0);
        assertEquals("tok-1101", upload.get("accessToken").getAsString());
        // Store reads here and below are made under the store's monitor, the same lock the helpers
        // take.
        synchronized (server.store()) {
            // The data URI prefix shows the picture reached the server as base64 JPEG.
            assertTrue(StubServer.str(account(1101), "avatar").startsWith("data:image/jpeg;base64,"));
        }
    }

    /** An empty nickname and a banned one get the app's messages; a clean one is saved and stored. */
    @Test
    public void nicknameIsCheckedBeforeItIsSaved() {
        Activity nick = Robolectric.buildActivity(SetNikeActivity.class).setup().get();
        ((TextView) nick.findViewById(R.id.et_nike)).setText("  ");
        // Two spaces must count as empty, so the screen trims before checking.
        done(nick);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        ((TextView) nick.findViewById(R.id.et_nike)).setText("小王");
        done(nick);
        // A name equal to the current nickName in preferences is refused locally.
        assertEquals("输入的昵称和当前昵称相同", ShadowToast.getTextOfLatestToast());
        // Neither refusal reached the server's sensitive-word check.
        assertTrue(server.bodies("/safe/sensi").isEmpty());

        ((TextView) nick.findViewById(R.id.et_nike)).setText("高额返佣");
        done(nick);
        // This nickname contains a word from sensitiveWords, so the server's answer drives the
        // toast and nothing is saved.
        RunApp.await("the banned word's answer", () -> "您输入的昵称不合法".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.bodies("/account/modifyNickName").isEmpty());

        ((TextView) nick.findViewById(R.id.et_nike)).setText("王经理");
        done(nick);
        // The screen finishes only after the save succeeds; the new name is then expected in both
        // preferences and the store.
        RunApp.await("the nickname saved", nick::isFinishing);
        assertEquals("王经理", DataHelper.getString(nick, "nickName"));
        synchronized (server.store()) {
            assertEquals("王经理", StubServer.str(account(1101), "nickName"));
        }
    }

    /** A money row asks for the pay password: a wrong one gets the server's message, the right one opens the wallet. */
    @Test
    public void moneyRowsOpenOnlyAfterTheRightPayPassword() {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_me).performClick();
        RunApp.await("the me tab", () -> me(main) != null);
        // Drains every intent queued while MainActivity started, so later checks see only what the
        // money row and pad start.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drops what the start itself launched
        }
        me(main).findViewById(R.id.linear_money).performClick();
        // The click on the money row shows the pay-password pad as the latest dialog.
        Dialog pad = ShadowDialog.getLatestDialog();
        // This is not the seeded withdrawPassword, so the server's error text appears inside the
        // pad.
        type(pad, "123456");
        RunApp.await("the wrong password's answer", () -> RunApp.texts(pad.getWindow().getDecorView()).contains("交易密码错误"));
        // No activity was started after the wrong password.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The same pad takes the second try; the seeded withdrawPassword closes it and starts the
        // wallet.
        type(pad, "135790");
        RunApp.await("the pad to close", () -> !pad.isShowing());
        Intent wallet = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MyWalletActivity.class.getName(), wallet.getComponent().getClassName());
        // A correct password leaves isPrintCheckPayPass true in preferences; the next line puts it
        // back to false.
        assertTrue(DataHelper.getBoolean(main, "isPrintCheckPayPass"));
        DataHelper.putBoolean(main, "isPrintCheckPayPass", false);
    }

    /** Each code must be the one sent to its own number; then the phone changes and the member signs in again. */
    @Test
    public void changePhoneNeedsEachNumbersOwnCode() {
        Activity change = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        change.findViewById(R.id.tv_old_countdown).performClick();
        // The wait also requires the countdown button to stop being clickable, so the screen
        // itself treated the send as started.
        RunApp.await("the old number's code", () -> code("13800001101") != null && !change.findViewById(R.id.tv_old_countdown).isClickable());
        ((TextView) change.findViewById(R.id.et_new_phone)).setText("13900001109");
        change.findViewById(R.id.tv_new_countdown).performClick();
        RunApp.await("the new number's code", () -> code("13900001109") != null && !change.findViewById(R.id.tv_new_countdown).isClickable());
        // Both codes are read from the server's sms collection, so the test knows each number's
        // real code.
        String oldCode = code("13800001101"), newCode = code("13900001109");

        ((TextView) change.findViewById(R.id.et_old_code)).setText(newCode);
        ((TextView) change.findViewById(R.id.et_new_code)).setText(oldCode);
        change.findViewById(R.id.tv_submit).performClick();
        RunApp.await("the swapped codes' answer", () -> "原手机号验证码错误或已失效".equals(RunApp.snackbarOf(change)));
        synchronized (server.store()) {
            // The failed submit leaves the stored mobile untouched.
            assertEquals("13800001101", StubServer.str(account(1101), "mobile"));
        }

        ((TextView) change.findViewById(R.id.et_old_code)).setText(oldCode);
        ((TextView) change.findViewById(R.id.et_new_code)).setText(newCode);
        change.findViewById(R.id.tv_submit).performClick();
        // A successful change clears the access token in preferences, which is how the sign-out
        // shows.
        RunApp.await("the member signed out", () -> DataHelper.getString(change, "accessToken") == null);
        synchronized (server.store()) {
            assertEquals("13900001109", StubServer.str(account(1101), "mobile"));
            // Writes the old mobile back because later tests in this class share the store.
            account(1101).addProperty("mobile", "13800001101");
        }
    }

    /** The licence page shows the member's certificate from the server. */
    @Test
    public void licencePageShowsTheCertificate() {
        Activity licence = Robolectric.buildActivity(LicensedActivity.class).setup().get();
        // Waits for the licence code from the certificate seed, which is loaded after the page
        // opens.
        RunApp.await("the certificate", () -> RunApp.texts(licence.getWindow().getDecorView()).contains("0200013300008000201"));
        assertTrue(RunApp.texts(licence.getWindow().getDecorView()).contains("浙江省"));
    }

    /** The ID-card camera takes the device's picture, crops it to the card frame and returns its path. */
    @Test
    public void idCardCameraReturnsTheCroppedPicture() {
        // Granted before launch so the camera opens without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE");
        Activity camera = Robolectric.buildActivity(CameraActivity_1.class, new Intent().putExtra("type", 3)).setup().get();
        // A picture can only be taken once the preview surface is available.
        RunApp.await("the camera's preview", () -> ((TextureView) camera.findViewById(R.id.video_texture)).isAvailable());
        camera.findViewById(R.id.video_record).performClick();
        RunApp.await("the picture returned", camera::isFinishing);
        File picture = new File(shadowOf(camera).getResultIntent().getStringExtra("pic"));
        assertTrue(picture.length() > 0);
        // inJustDecodeBounds reads only the picture's size, without decoding its pixels.
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picture.getPath(), size);
        // The width is above zero but narrower than the mask view, so the file holds the cropped
        // frame, not the whole preview.
        assertTrue(size.outWidth > 0 && size.outWidth < camera.findViewById(R.id.maskview).getWidth());
    }

    /**
     * The licence camera from the web page: the back camera's picture is taken, its wall cut away
     * and shown, then handed back through the licence page to the page's setPic. (The front
     * camera's picture is mirrored, which Robolectric's legacy graphics leaves blank.)
     */
    @Test
    public void licenceCameraCutsOutThePictureAndHandsItToThePage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        ShowWebActivity page = RunApp.start(ShowWebActivity.class, new Intent().putExtra("loadurl", "/len/Certification"));
        WebView web = RunApp.find(page.getWindow().getDecorView(), WebView.class, null);
        // Acts as the page's script calling the app with callCamera:1, which brings up the photo
        // sheet.
        RunApp.callPage(web, "callCamera:1");
        RunApp.await("the photo sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        RunApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, "拍照").performClick();
        // This intent is kept because the page later receives the result for it.
        Intent licenceStart = shadowOf(page).getNextStartedActivity();
        Activity licence = RunApp.start(LicensedCameraActivity.class, licenceStart);
        licence.findViewById(R.id.tv_camera).performClick();
        // Kept for the same reason, so the licence screen can receive the camera's result.
        Intent cameraStart = shadowOf(licence).getNextStartedActivity();
        Activity camera = RunApp.start(CameraActivity.class, cameraStart);
        RunApp.await("the camera's preview", () -> ((TextureView) camera.findViewById(R.id.video_texture)).isAvailable());
        // Switches from the default camera to the back one.
        camera.findViewById(R.id.video_switch_camera).performClick();
        camera.findViewById(R.id.video_record).performClick();
        ImageView photo = camera.findViewById(R.id.video_photo);
        // The cut-out is processed before it is shown, so this waits for the drawable.
        RunApp.await("the cut-out shown", () -> photo.getDrawable() != null);
        camera.findViewById(R.id.video_save).performClick();

        Bitmap saved = BitmapFactory.decodeFile(shadowOf(camera).getResultIntent().getStringExtra("path"));
        // The saved file and the shown picture have the same width.
        assertEquals(saved.getWidth(), ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
        // Samples one corner pixel for the cut-away wall and one at mid width, 35% down, for the
        // figure. A 1000 by 2000 picture gives the point (500, 700).
        int corner = saved.getPixel(2, 2), head = saved.getPixel(saved.getWidth() / 2, saved.getHeight() * 35 / 100);
        // A channel sum below 60 is near black, so the wall was replaced.
        assertTrue("the wall is cut away", Color.red(corner) + Color.green(corner) + Color.blue(corner) < 60);
        // Blue above red by more than 40 means the figure kept its colours.
        assertTrue("the figure stays", Color.blue(head) - Color.red(head) > 40);
        // Activities built separately in Robolectric don't pass results to each other, so the
        // camera's result is handed over by hand.
        shadowOf(licence).receiveResult(cameraStart, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        // Getting the picture finishes the licence screen at once.
        assertTrue(licence.isFinishing());
        shadowOf(page).receiveResult(licenceStart, shadowOf(licence).getResultCode(), shadowOf(licence).getResultIntent());
        // The page is called back through a javascript: URL loaded into the WebView.
        String call = shadowOf(web).getLastLoadedUrl();
        assertTrue(call.startsWith("javascript:setPic('"));
        // Drops the setPic(' prefix and the last two characters, which close the call, leaving the
        // base64 picture.
        byte[] sent = Base64.decode(call.substring("javascript:setPic('".length(), call.length() - 2), Base64.DEFAULT);
        // The picture sent to the page has the saved file's height.
        assertEquals(saved.getHeight(), BitmapFactory.decodeByteArray(sent, 0, sent.length).getHeight());
        RunApp.closeScreens();
    }

    // ---- helpers ----------------------------------------------------------------------------

    private static View me(FragmentActivity main) {
        // The fragment's tag is its class name. This returns null until the fragment is added and
        // its view created, which the awaits poll for.
        Fragment me = main.getSupportFragmentManager().findFragmentByTag(MeFragment.class.getName());
        return me == null ? null : me.getView();
    }

    private static JsonObject account(int id) {
        return StubServer.find(server.store().getAsJsonArray("accounts"), "accountId", String.valueOf(id));
    }

    /** The last SMS code the stand-in sent to the phone, or null. */
    private static String code(String mobile) {
        synchronized (server.store()) {
            String code = null;
            // Walks the whole sms collection and keeps the last match, so a resent code replaces
            // an earlier one.
            for (JsonElement e : StubServer.collection(server.store(), "sms")) {
                if (mobile.equals(StubServer.str(e.getAsJsonObject(), "mobile"))) code = StubServer.str(e.getAsJsonObject(), "code");
            }
            return code;
        }
    }

    /** Presses the nickname screen's 完成 button (added to its title bar by code). */
    private static void done(Activity nick) {
        ViewGroup bar = nick.findViewById(R.id.ll_include_view);
        // The last child of the title bar is the button added in code.
        bar.getChildAt(bar.getChildCount() - 1).performClick();
    }

    /** Types the digits on the pay-password pad's keys. */
    private static void type(Dialog pad, String digits) {
        for (char digit : digits.toCharArray()) {
            findKey(pad.getWindow().getDecorView(), String.valueOf(digit)).performClick();
        }
    }

    private static View findKey(View view, String text) {
        // A click listener is required, so a TextView showing the same digit but not clickable is
        // skipped.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.hasOnClickListeners()) {
            return view;
        }
        // Search is depth first; the first match in child order wins, and null comes back if none
        // matches.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findKey(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        // Throws if the id is missing or is not a TextView, failing the test at that point.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
