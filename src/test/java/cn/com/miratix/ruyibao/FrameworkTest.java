/*
 * Checks three framework behaviours under Robolectric against one stub server shared by the whole
 * class. The first is the browse event a screen posts when it starts, with the account and phone
 * saved beforehand appearing in its body. The second is the Glide image config builder keeping its
 * fields apart, and the third is AppManager.killAll finishing every live screen except the class
 * passed to it. Each test resets the app first, but the server is not reset, so request bodies
 * recorded by earlier tests pile up across the class.
 */
package cn.com.miratix.ruyibao;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.jess.arms.http.imageloader.glide.GlideImageConfig;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.DataHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import cn.com.miratix.ruyibao.mvp.ui.activity.GuideActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.StartPageActivity;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The framework rules that every screen rests on: the browse event with the common request
 * fields, the image options, and closing screens.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {
    /** Each test starts as in a new process (see RunApp.freshProcess). */
    @Before
    public void freshProcess() throws Exception {
        RunApp.freshProcess();
    }

    /**
     * Static and started once, so the /stat/event bodies it records can include events from
     * earlier tests; this is why the first test filters them by page name.
     */
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started before any test runs; the data holds only an empty version object.
        server = StubServer.start(18090, "{\"version\":{}}");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void everyScreenStartSendsABrowseEventWithTheCommonFields() throws Exception {
        // Saved before the activity is built, so the event it posts on start can carry them; the
        // assertions below expect these exact values back as accountId and mobile.
        DataHelper.putString(RuntimeEnvironment.getApplication(), "accountId", "A100");
        DataHelper.putString(RuntimeEnvironment.getApplication(), "userphone", "13800000000");
        Robolectric.buildActivity(GuideActivity.class).setup();
        // an event of an earlier test may still arrive: the guide's own is the one with its page
        RunApp.await("the guide's browse event", () -> server.bodies("/stat/event").stream()
                .anyMatch(e -> String.valueOf(e.get("pageName")).contains("GuideActivity")));
        // Takes the first body whose page name holds GuideActivity, using the same filter as the
        // wait above.
        JsonObject event = server.bodies("/stat/event").stream()
                .filter(e -> String.valueOf(e.get("pageName")).contains("GuideActivity")).findFirst().get();
        // Type 5 and browseType 1 are the values expected of a browse event. The later asserts
        // check the common fields, and for accessToken and appVersion they require only that the
        // fields are present, not what they hold.
        assertEquals(5, event.get("type").getAsInt());
        assertEquals(1, event.get("browseType").getAsInt());
        assertEquals("13800000000", event.get("mobile").getAsString());
        assertEquals("A100", event.get("accountId").getAsString());
        assertEquals("Android", event.get("os").getAsString());
        assertTrue(event.has("accessToken") && event.has("appVersion"));
    }

    @Test
    public void imageConfigKeepsPlaceholderAndErrorApart() {
        // The placeholder and error ids get different values, 1 and 2, so a builder that stored
        // one in place of the other would fail one of the two equalities.
        GlideImageConfig config = GlideImageConfig.builder().setPlaceholderResId(1).setErrorResId(2).isCircle(true).build();
        assertEquals(1, config.getPlaceholderResId());
        assertEquals(2, config.getErrorResId());
        assertTrue(config.isCircle());
        // No blur radius was set, so hasBlurRadius must report false.
        assertFalse(config.hasBlurRadius());
    }

    @Test
    public void killAllKeepsTheExcludedScreens() {
        ActivityController<GuideActivity> guide = Robolectric.buildActivity(GuideActivity.class).setup();
        ActivityController<StartPageActivity> start = Robolectric.buildActivity(StartPageActivity.class).setup();
        // Confirms that AppManager holds the second screen before killAll runs, so its finishing
        // afterwards shows that killAll acted on it.
        assertTrue(AppManager.getAppManager().activityClassIsLive(StartPageActivity.class));
        // The class passed is the exclusion: GuideActivity must keep running while every other
        // live screen is finished.
        AppManager.getAppManager().killAll(GuideActivity.class);
        assertFalse(((Activity) guide.get()).isFinishing());
        assertTrue(start.get().isFinishing());
    }
}
