/*
 * Exercises the sign-in flows against a StubServer seeded with five accounts, one WeChat code and
 * one token whose expiresAt is 0. Screens are driven through the helpers: start builds a screen
 * and drains the main looper, type sets a field's text, click performs a click and then runs the
 * looper for 300 ms, and await loops until a condition holds, because the server answers on its
 * own threads. Results are checked in three places: what DataHelper stored, the request bodies the
 * server recorded, and the names posted on the nativeJump EventBus tag, which onNativeJump gathers
 * in jumps. The server's store is read while holding its lock, since the server's threads change
 * it.
 */
package cn.com.miratix.ruyibao;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.DataHelper;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import cn.com.miratix.ruyibao.mvp.model.api.AccountApi;
import cn.com.miratix.ruyibao.mvp.model.entity.NativeJump;
import cn.com.miratix.ruyibao.mvp.ui.activity.AssociatedPhoneActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.BackPasswordActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.LoginActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.MainActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.MySettingActivity;
import cn.com.miratix.ruyibao.wxapi.WXEntryActivity;
import stubserver.StubServer;
import stubserver.WeChatApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign in: SMS-code and password login, forgotten password, WeChat authorization with
 * linking a phone, a refused token, and logging out, against the stand-in server's accounts.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /** Each test starts as in a new process (see RunApp.freshProcess). */
    @Before
    public void freshProcess() throws Exception {
        RunApp.freshProcess();
    }

    /**
     * Started once per class, so the store's changes carry over between tests; each test therefore
     * works mostly with its own account.
     */
    static StubServer server;
    /**
     * A new test instance gets an empty list; it only fills while this instance is registered on
     * EventBus.
     */
    private final List<String> jumps = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        // Each account has a distinct phone and password; the wechat entry ties its code to the
        // openid that the WeChat test links to account 3004; the only token, for 3005, has
        // expiresAt 0 so the interceptor test must refresh it.
        server = StubServer.start(18090, "{\"accounts\":["
                + account(3001, "13900000001", "pass3001", "李华") + "," + account(3002, "13900000002", "pass3002", "赵敏") + ","
                + account(3003, "13900000003", "pass3003", "孙立") + "," + account(3004, "13900000004", "pass3004", "周青") + ","
                + account(3005, "13900000005", "pass3005", "吴军") + "],"
                + "\"wechat\":[{\"code\":\"wx-code-3004\",\"openid\":\"openid-3004\",\"nickName\":\"周青的微信\",\"headImgUrl\":\"\"}],"
                + "\"tokens\":[{\"accessToken\":\"t-expired\",\"refreshToken\":\"r-3005\",\"accountId\":\"3005\",\"expiresAt\":0}]}");
    }

    private static String account(int id, String mobile, String password, String name) {
        // Builds one account's JSON by concatenation; id is written into both accountId and id,
        // and memberStatus, rank, rankName, busiOrg and registerDuration are the same for every
        // account.
        return "{\"accountId\":" + id + ",\"id\":" + id + ",\"mobile\":\"" + mobile + "\",\"password\":\"" + password
                + "\",\"realName\":\"" + name + "\",\"memberStatus\":\"08\",\"rank\":\"300\",\"rankName\":\"业务经理\","
                + "\"busiOrg\":\"1/10\",\"pushId\":\"push-" + id + "\",\"registerDuration\":30}";
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void closeScreens() {
        // Runs after every test; unregistering here also covers a test that fails between its
        // register and its end.
        RunApp.closeScreens();
        EventBus.getDefault().unregister(this);
    }

    /** The user signs in with an SMS code and lands on the main screen with the member stored. */
    @Test
    public void smsLoginStoresTheTokenAndTheMember() {
        // Registered before the login screen starts, so the jump posted after login is caught.
        EventBus.getDefault().register(this);
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.et_phone, "13900000001");
        // The agreement must be ticked, or no code or login request is sent.
        click(login, R.id.iv_agree);
        click(login, R.id.tv_countdown);
        // The countdown text shows the code request was accepted before the code is read from the
        // store.
        await(() -> RunApp.text(login, R.id.tv_countdown).endsWith("秒后重新获取"));
        type(login, R.id.et_code, smsCode("13900000001"));
        click(login, R.id.btn_login);
        // The login screen finishes once the member is stored, so the stored values below are
        // complete.
        await(login::isFinishing);

        // Compared with the token the server issued last to 3001, so a stale token would fail.
        assertEquals(issuedToken("3001"), DataHelper.getString(login, "accessToken"));
        assertEquals("13900000001", DataHelper.getString(login, "userphone"));
        assertEquals("李华", DataHelper.getString(login, "realname"));
        assertEquals("3001", DataHelper.getString(login, "accountId"));
        assertEquals("300", DataHelper.getString(login, "rankStatus"));
        assertTrue(DataHelper.getString(login, "member").contains("\"pushId\":\"push-3001\""));
        assertNotNull(DataHelper.getString(login, "refreshToken"));
        assertNotNull(DataHelper.getString(login, "expiresIn"));
        // Exactly one jump, to home.
        assertEquals(List.of("home"), jumps);
    }

    /**
     * The button follows the fields of the current mode; the agreement gates the request; each
     * mode sends only its own secret; an empty phone and a wrong code get the app's messages.
     */
    @Test
    public void loginButtonAgreementAndSecretFollowTheLoginType() {
        LoginActivity login = start(LoginActivity.class, null);
        View button = login.findViewById(R.id.btn_login);
        // With the phone still empty the code request stops at a toast.
        click(login, R.id.tv_countdown);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, "13900000002");
        // In SMS mode the phone alone leaves the button disabled; typing a code enables it.
        assertFalse(button.isEnabled());
        type(login, R.id.et_code, "123456");
        assertTrue(button.isEnabled());
        // This click comes with the agreement unticked; ticking and unticking before the next
        // click leaves it unticked again, and the check below shows neither click sent a login for
        // this phone.
        click(login, R.id.btn_login);
        click(login, R.id.iv_agree);
        click(login, R.id.iv_agree);
        click(login, R.id.btn_login);
        assertTrue(server.bodies("/oauth/login").stream().noneMatch(b -> "13900000002".equals(str(b, "mobile"))));

        // A third tap ticks the agreement for the rest of the test.
        click(login, R.id.iv_agree);
        click(login, R.id.tv_countdown);
        // Waits for the server to record a code for this phone before reading it.
        await(() -> smsCode("13900000002") != null);
        // the code's answer reaches the screen before the login is sent, so the login's comes last
        RunApp.await("the code's answer", () -> "发送成功".equals(RunApp.snackbarOf(login)));
        // Picks a code sure to differ from the one sent: 000000, unless that was the one sent,
        // then 111111.
        type(login, R.id.et_code, smsCode("13900000002").equals("000000") ? "111111" : "000000");
        click(login, R.id.btn_login);
        // the earlier "发送成功" may still show: wait for the login's own answer
        RunApp.await("the login's answer", () -> "验证码错误或已失效".equals(RunApp.snackbarOf(login)));
        JsonObject smsBody = lastLogin("13900000002");
        // SMS login sends grantType 2 and no password.
        assertEquals("2", str(smsBody, "grantType"));
        assertNull(str(smsBody, "password"));

        // Switching to password mode disables the button until a password is typed, though the
        // code field still holds text.
        click(login, R.id.tv_password_login);
        assertFalse(button.isEnabled());
        type(login, R.id.et_password, "pass3002");
        assertTrue(button.isEnabled());
        click(login, R.id.btn_login);
        await(login::isFinishing);
        JsonObject passwordBody = lastLogin("13900000002");
        // Password login sends grantType 1 and the password, without the smCaptcha.
        assertEquals("1", str(passwordBody, "grantType"));
        assertEquals("pass3002", str(passwordBody, "password"));
        assertNull(str(passwordBody, "smCaptcha"));
        assertEquals(issuedToken("3002"), DataHelper.getString(login, "accessToken"));
    }

    /** A forgotten password is set with an SMS code, and the new password then signs in. */
    @Test
    public void forgottenPasswordSetsANewPasswordThatSignsIn() {
        // The phone arrives in the userphone extra, so none is typed.
        BackPasswordActivity back = start(BackPasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BackPasswordActivity.class).putExtra("userphone", "13900000003"));
        click(back, R.id.iv_agree);
        click(back, R.id.tv_countdown);
        await(() -> smsCode("13900000003") != null);
        type(back, R.id.et_code, smsCode("13900000003"));
        type(back, R.id.et_password, "renewed3003");
        type(back, R.id.et_agin_password, "renewed3003");
        click(back, R.id.btn_login);
        await(back::isFinishing);

        // The last SMS request this screen made carries type 3.
        assertEquals("3", str(server.bodies("/pub/sendSMCaptcha").get(server.bodies("/pub/sendSMCaptcha").size() - 1), "type"));
        // The new password is then sent as a login for this phone, and the issued token is stored.
        assertEquals("renewed3003", str(lastLogin("13900000003"), "password"));
        assertEquals(issuedToken("3003"), DataHelper.getString(back, "accessToken"));
    }

    /** WeChat's code finds no member, so the user links a phone and lands on the main screen. */
    @Test
    public void wechatLoginLinksAPhoneThenOpensMain() {
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.iv_agree);
        // Without WeChat installed the tap only toasts.
        click(login, R.id.tv_wechat);
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        WeChatApp.install(login);
        click(login, R.id.tv_wechat);
        // The authorization request the app started is answered with the code that the server maps
        // to openid-3004.
        Intent reply = WeChatApp.answer(shadowOf(login).getNextStartedActivity(), "wx-code-3004");
        // WXEntryActivity finishes right away after passing the reply on.
        assertTrue(start(WXEntryActivity.class, reply).isFinishing());
        // No member has that openid yet, so the app starts the phone-linking screen and stores no
        // member.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent link = shadowOf(login).getNextStartedActivity();
        assertEquals(AssociatedPhoneActivity.class.getName(), link.getComponent().getClassName());
        assertNull(DataHelper.getString(login, "member"));

        // Built from the very intent the login screen started, so it keeps its extras.
        AssociatedPhoneActivity associate = start(AssociatedPhoneActivity.class, link);
        type(associate, R.id.et_phone, "13900000004");
        click(associate, R.id.iv_agree);
        click(associate, R.id.tv_countdown);
        await(() -> smsCode("13900000004") != null);
        type(associate, R.id.et_code, smsCode("13900000004"));
        click(associate, R.id.btn_login);
        await(associate::isFinishing);

        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(associate).getNextStartedActivity().getComponent().getClassName());
        assertEquals(issuedToken("3004"), DataHelper.getString(associate, "accessToken"));
        // Index 3 of the accounts array is account 3004, which now holds the openid.
        synchronized (server.store()) {
            assertTrue(server.store().getAsJsonArray("accounts").get(3).toString().contains("openid-3004"));
        }
    }

    /**
     * TokenInterceptor: an expired token is swapped for a new one and the request goes through;
     * a token the server refuses, with no refresh, clears the user's data and asks for login.
     */
    @Test
    public void tokenInterceptorRefreshesOrSendsBackToLogin() {
        // Calls the API through the app's own Retrofit service, so the request passes through the
        // OkHttp client and its TokenInterceptor.
        android.app.Application app = RuntimeEnvironment.getApplication();
        EventBus.getDefault().register(this);
        AccountApi api = ((BaseApplication) app).getAppComponent().repositoryManager().obtainRetrofitService(AccountApi.class);
        Map<String, Object> params = new HashMap<>();
        params.put("oauthType", 1);

        // The expired token with a matching refresh token: the call succeeds with 0200 and the
        // stored accessToken becomes the newly issued one.
        DataHelper.putString(app, "accountId", "3005");
        DataHelper.putString(app, "accessToken", "t-expired");
        DataHelper.putString(app, "refreshToken", "r-3005");
        assertEquals("0200", api.getThirdOAuthManageInfo(params).blockingFirst().getCode());
        assertEquals(issuedToken("3005"), DataHelper.getString(app, "accessToken"));
        assertNotEquals("t-expired", DataHelper.getString(app, "accessToken"));

        // A token and refresh token the server doesn't know: the call ends with 0403.
        DataHelper.putString(app, "accessToken", "t-forged");
        DataHelper.putString(app, "refreshToken", "r-forged");
        DataHelper.putString(app, "userphone", "13900000005");
        assertEquals("0403", api.getThirdOAuthManageInfo(params).blockingFirst().getCode());
        // Clearing the user's data and posting the login jump happen on the main thread, so the
        // looper is drained before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", DataHelper.getStringOrDefault(app, "accessToken", ""));
        assertNull(DataHelper.getString(app, "userphone"));
        assertTrue(DataHelper.getBoolean(app, "isFirst"));
        assertEquals(List.of("login"), jumps);
    }

    /** Logging out ends the session on the server and clears what login stored. */
    @Test
    public void logoutClearsWhatLoginStored() {
        // Password login as account 3005 supplies the token that logout must end.
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.tv_password_login);
        type(login, R.id.et_phone, "13900000005");
        type(login, R.id.et_password, "pass3005");
        click(login, R.id.iv_agree);
        click(login, R.id.btn_login);
        await(login::isFinishing);
        String token = DataHelper.getString(login, "accessToken");
        assertNotNull(token);

        // Registered only after login, so jumps holds just the jump that logout posts.
        EventBus.getDefault().register(this);
        MySettingActivity settings = start(MySettingActivity.class, null);
        click(settings, R.id.tv_loginout);
        // Logging out waits for the confirm button in the dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        await(settings::isFinishing);

        // The logout request carries the token the login stored.
        assertEquals(token, str(server.bodies("/oauth/logout").get(0), "accessToken"));
        assertNull(DataHelper.getString(settings, "accessToken"));
        assertNull(DataHelper.getString(settings, "member"));
        assertNull(DataHelper.getString(settings, "accountId"));
        // The agreement flag stays true after logout, while the login data is cleared.
        assertTrue(DataHelper.getBoolean(settings, "isagreement"));
        assertEquals(List.of("login"), jumps);
        synchronized (server.store()) {
            // The server no longer holds the token once logout is handled.
            assertFalse(server.store().getAsJsonArray("tokens").toString().contains(token));
        }
    }

    /**
     * Fires only while this instance is registered; records each jump's name in order.
     */
    @Subscriber(tag = "nativeJump")
    public void onNativeJump(NativeJump jump) {
        jumps.add(jump.getName());
    }

    // ---- helpers ----------------------------------------------------------------------------

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // Draining the main looper lets the work that the screen's start posts run before the test
        // touches it.
        T screen = RunApp.start(type, intent);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    private static void click(View view) {
        view.performClick();
        // 300 ms of looper time also runs work that the click posts with a short delay.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    /** Runs the main looper until the condition holds (the stand-in answers on its own threads). */
    private static void await(BooleanSupplier condition) {
        RunApp.await("the next step", condition);
    }

    /** The SMS code the stand-in sent to the phone, or null before it sent one. */
    private static String smsCode(String mobile) {
        // Locked because the server's threads append to the store; the loop keeps the last match,
        // so a resent code replaces an earlier one.
        synchronized (server.store()) {
            String code = null;
            for (JsonElement sms : StubServer.collection(server.store(), "sms")) {
                if (mobile.equals(str(sms.getAsJsonObject(), "mobile"))) code = str(sms.getAsJsonObject(), "code");
            }
            return code;
        }
    }

    /** The access token the stand-in issued last to the account. */
    private static String issuedToken(String accountId) {
        // Same lock; the last token issued to the account wins, so a refreshed token replaces the
        // one it renewed.
        synchronized (server.store()) {
            String token = null;
            for (JsonElement t : server.store().getAsJsonArray("tokens")) {
                if (accountId.equals(str(t.getAsJsonObject(), "accountId"))) token = str(t.getAsJsonObject(), "accessToken");
            }
            return token;
        }
    }

    private static JsonObject lastLogin(String mobile) {
        JsonObject last = null;
        // Bodies come in the order received; the last one for the phone is returned, or null if
        // none was sent.
        for (JsonObject body : server.bodies("/oauth/login")) {
            if (mobile.equals(str(body, "mobile"))) last = body;
        }
        return last;
    }

    private static String str(JsonObject o, String field) {
        return StubServer.str(o, field);
    }
}
