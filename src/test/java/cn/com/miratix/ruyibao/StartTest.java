/*
 * Checks start-up: the component the Application builds from its ConfigModule, the splash screen's
 * signature check, the guide pager, and the start page that loads the boot image named by the
 * server's version entry and then opens the main screen. A StubServer started once per class
 * serves files from a directory and the version record; the tests read its recorded requests and
 * the activities each screen started.
 */
package cn.com.miratix.ruyibao;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DataHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.com.miratix.ruyibao.app.TokenInterceptor;
import cn.com.miratix.ruyibao.mvp.ui.activity.GuideActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.MainActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.SplashActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.StartPageActivity;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Application with its ConfigModule, the splash screen's signature check, the guide
 * and the start page with the boot image that the server names.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** Each test starts as in a new process (see RunApp.freshProcess). */
    @Before
    public void freshProcess() throws Exception {
        RunApp.freshProcess();
    }

    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The same boot image is named in bootUrl and in both extension fields, so whichever one
        // the start page uses, a request reaches /files/boot.png.
        server = StubServer.start(18090, "{\"filesDir\":\"stubs/server/files\",\"version\":{\"bootUrl\":\"{{server}}/files/boot.png\","
                + "\"extension\":{\"bootUrlBig\":\"{{server}}/files/boot.png\",\"bootUrl\":\"{{server}}/files/boot.png\"}}}");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void applicationAppliesTheConfigModule() {
        AppComponent component = ((BaseApplication) RuntimeEnvironment.getApplication()).getAppComponent();
        assertNotNull(component.wxApi());
        // The app's OkHttp client carries a TokenInterceptor and a write timeout of 10 000 ms.
        assertTrue(component.okHttpClient().interceptors().stream().anyMatch(i -> i instanceof TokenInterceptor));
        assertEquals(10_000, component.okHttpClient().writeTimeoutMillis());
        assertNotNull(component.repositoryManager());
    }

    @Test
    public void splashRefusesAnAppWithoutTheOfficialSignature() throws Exception {
        // With a debug signature installed, the splash screen shows the download-officially toast
        // and finishes.
        RunApp.installDebugSignature();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("请前往官方渠道下载正版app", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void guidePagesThroughThenOpensMain() {
        Activity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.vp);
        // Four guide pages; moving to the last one, index 3, hides guide_ll.
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(3);
        assertEquals(View.GONE, guide.findViewById(R.id.guide_ll).getVisibility());
        // The last page's button opens MainActivity and finishes the guide.
        guide.findViewById(R.id.iv_gologin).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void startPageShowsTheBootImageThenMain() throws Exception {
        Activity page = Robolectric.buildActivity(StartPageActivity.class).setup().get();
        // The start page sends one /app/update request, then fetches the boot image.
        RunApp.await("the boot image's request", () -> server.requests().stream().anyMatch(r -> r[0].equals("/files/boot.png")));
        assertEquals(1, server.bodies("/app/update").size());
        // The screen only finishes when its countdown ends, so the wait covers the whole countdown
        // before MainActivity is checked.
        RunApp.await("the countdown's end", page::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
