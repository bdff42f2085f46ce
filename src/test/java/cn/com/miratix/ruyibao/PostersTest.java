package cn.com.miratix.ruyibao;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.com.miratix.ruyibao.mvp.ui.activity.posters.MakePostersActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.posters.PostersActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.posters.PostersettingActivity;
import cn.com.miratix.ruyibao.share.ShareArticleActivity;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Posters by level, making a poster (switch, collect, share) and its settings.
 */
@RunWith(RobolectricTestRunner.class)
public class PostersTest {
    /** Each test starts as in a new process (see RunApp.freshProcess). */
    @Before
    public void freshProcess() throws Exception {
        RunApp.freshProcess();
    }

    static StubServer server;

    static final String DATA = """
            {"tokens": [{"accessToken": "tok-1001", "accountId": 1001}],
             "accounts": [{"accountId": 1001, "realName": "李明", "memberStatus": "03"}],
             "posterLevels": [{"id": 1, "levelCode": 20220624311, "levelName": "早安问候"}, {"id": 2, "levelName": "节日海报"}],
             "posters": [{"id": 101, "levelId": 1, "levelName": "早安问候", "thumbnailUrl": "a.png", "recommendArticle": "早安！"},
                         {"id": 102, "levelId": 1, "levelName": "早安问候", "thumbnailUrl": "b.png", "recommendArticle": "新的一周"},
                         {"id": 103, "levelId": 1, "levelName": "每日一句", "thumbnailUrl": "c.png"},
                         {"id": 201, "levelId": 2, "levelName": "节日海报", "thumbnailUrl": "d.png"}],
             "posterSettings": [{"accountId": 1001, "isShowInfo": 1, "isShowRank": 1, "rankName": "资深顾问", "isShowQr": 1}]}
            """;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(18090, DATA);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * ButterKnife takes no click until the main looper runs the task that a click posts; a test
     * that ends right after a click leaves it unrun, and the next test's looper never runs it.
     */
    @org.junit.After
    public void letButterKnifeClickAgain() throws Exception {
        java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
    }

    @Before
    public void signIn() throws Exception {
        letButterKnifeClickAgain();
        RunApp.putPrefs("accountId=1001,accessToken=tok-1001,memberStatus=03,realname=李明,userphone=13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
    }

    @Test
    public void aPosterOpensFromItsLevelSwitchesCollectsAndSharesWithItsArticle() throws Exception {
        Activity list = Robolectric.buildActivity(PostersActivity.class).setup().get();
        RunApp.await("the first level's posters", () -> grid(list) != null && grid(list).getAdapter().getItemCount() == 5);
        assertEquals("[早安问候]\n  [每日一句]", RunApp.texts(grid(list)).trim());
        grid(list).getChildAt(2).performClick();
        Intent open = RunApp.nextStarted();
        assertEquals(MakePostersActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(102, open.getIntExtra("selectId", 0));

        Activity make = Robolectric.buildActivity(MakePostersActivity.class, open).setup().get();
        RunApp.await("the settings", () -> RunApp.texts(make.findViewById(R.id.framelayout)).contains("资深顾问"));
        make.findViewById(R.id.iv_left).performClick();
        collectIcon(make).performClick();
        RunApp.await("the collection", () -> collected().contains("101"));
        assertEquals(1, server.bodies("/posterUser/addareaCon").size());
        RunApp.await("the collected icon", () -> shadowOf(collectIcon(make).getDrawable()).getCreatedFromResId() == R.drawable.ic_collection_check);

        // a tap on the strip shows the tapped poster's state, as the arrows do
        ((RecyclerView) make.findViewById(R.id.rv_posters)).getChildAt(1).performClick();
        assertEquals(R.drawable.ic_collection_normal, shadowOf(collectIcon(make).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, make.findViewById(R.id.iv_left).getVisibility());
        assertEquals(View.GONE, make.findViewById(R.id.iv_right).getVisibility());
        make.findViewById(R.id.iv_left).performClick();
        collectIcon(make).performClick();
        RunApp.await("the uncollection", () -> !collected().contains("101"));
        assertEquals("1", server.bodies("/posterUser/queryCollection").get(0).get("isCollection").getAsString());

        make.findViewById(R.id.tv_share).performClick();
        RunApp.await("the share", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent share = RunApp.nextStarted();
        assertEquals(ShareArticleActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("早安！", share.getStringExtra("article"));
        assertTrue(share.getStringExtra("imagePath").endsWith("posters.png"));
    }

    @Test
    public void aPosterFromTheHomeBannerHasNoListAndSharesWithoutAnArticle() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MakePostersActivity.class)
                .putExtra("selectId", 201).putExtra("picurl", "d.png");
        Activity make = Robolectric.buildActivity(MakePostersActivity.class, open).setup().get();
        RunApp.await("the settings", () -> RunApp.texts(make.findViewById(R.id.framelayout)).contains("资深顾问"));
        make.findViewById(R.id.tv_share).performClick();
        RunApp.await("the share", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent share = RunApp.nextStarted();
        assertEquals(ShareArticleActivity.class.getName(), share.getComponent().getClassName());
        assertNull(share.getStringExtra("article"));
    }

    @Test
    public void aTapOnASettingSendsItsNewValue() throws Exception {
        Activity set = Robolectric.buildActivity(PostersettingActivity.class).setup().get();
        RunApp.await("the settings", () -> RunApp.texts(set.findViewById(R.id.cl_poster_preview)).contains("资深顾问"));
        // a tap presses the switch while it clicks
        set.findViewById(R.id.sw_personal_info).setPressed(true);
        set.findViewById(R.id.sw_personal_info).performClick();
        RunApp.await("the update", () -> server.bodies("/posterUserSet/updateUserSet").size() == 1);
        assertEquals("0", server.bodies("/posterUserSet/updateUserSet").get(0).get("isShowInfo").getAsString());
        assertEquals(View.GONE, set.findViewById(R.id.tv_mobile).getVisibility());
        synchronized (server.store()) {
            assertEquals(0, server.store().getAsJsonArray("posterSettings").get(0).getAsJsonObject().get("isShowInfo").getAsInt());
        }
    }

    @Test
    public void aLevelPagesUntilItsPostersAreAllShown() throws Exception {
        synchronized (server.store()) {
            for (int id = 300; id < 316; id++) {
                JsonObject p = new JsonObject();
                p.addProperty("id", id);
                p.addProperty("levelId", 2);
                p.addProperty("levelName", "节日海报");
                p.addProperty("thumbnailUrl", id + ".png");
                server.store().getAsJsonArray("posters").add(p);
            }
        }
        try {
            Activity list = Robolectric.buildActivity(PostersActivity.class).setup().get();
            RunApp.await("the levels", () -> grid(list) != null);
            ((androidx.viewpager.widget.ViewPager) list.findViewById(R.id.viewpager)).setCurrentItem(1);
            RunApp.await("the second level", () -> grid(list).getAdapter().getItemCount() == 16);
            SmartRefreshLayout refresh = (SmartRefreshLayout) grid(list).getParent();
            refresh.autoLoadMore();
            RunApp.await("page 2", () -> grid(list).getAdapter().getItemCount() == 18);
            // the next pull finds nothing more to ask for, and says so
            refresh.autoLoadMore();
            assertFalse(refresh.autoLoadMore());
        } finally {
            synchronized (server.store()) {
                for (int i = server.store().getAsJsonArray("posters").size() - 1; i >= 4; i--) {
                    server.store().getAsJsonArray("posters").remove(i);
                }
            }
        }
    }

    /** The grid of the pager's current page, once it is there. */
    private static RecyclerView grid(Activity list) {
        androidx.viewpager.widget.ViewPager pager = list.findViewById(R.id.viewpager);
        com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter pages =
                (com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter) pager.getAdapter();
        androidx.fragment.app.Fragment page = pages == null ? null : pages.getPage(pager.getCurrentItem());
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.rv_posters_view);
    }

    private static ImageView collectIcon(Activity make) {
        return (ImageView) ((ViewGroup) make.findViewById(R.id.ll_include_view)).getChildAt(1);
    }

    private static String collected() {
        synchronized (server.store()) {
            List<String> ids = new java.util.ArrayList<>();
            StubServer.collection(server.store(), "posterCollections").forEach(c -> ids.add(c.getAsJsonObject().get("posterId").getAsString()));
            return ids.toString();
        }
    }
}
