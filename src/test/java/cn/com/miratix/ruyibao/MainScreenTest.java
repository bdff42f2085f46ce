package cn.com.miratix.ruyibao;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.widget.badge.QBadgeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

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

import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.com.miratix.ruyibao.mvp.ui.activity.LoginActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.MainActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.SearchActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.StoryYearActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.branch.BranchColumnActivity;
import cn.com.miratix.ruyibao.mvp.ui.fragment.DynamicFragment;
import cn.com.miratix.ruyibao.mvp.ui.fragment.HomeFragment;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen with its five tabs after sign-in, the home tab's banners, lists and
 * clicks, search, and the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /** Each test starts as in a new process (see RunApp.freshProcess). */
    @Before
    public void freshProcess() throws Exception {
        RunApp.freshProcess();
    }

    static StubServer server;

    static final String DATA = """
            {"filesDir": "stubs/server/files",
             "version": {"version": "1.0.0", "extension": {"marketStartDate": "2020-01-01", "marketEndDate": "2020-01-02", "updateInfoAndroid": "修复问题"}},
             "tokens": [{"accessToken": "tok-1001", "accountId": 1001, "expiresAt": 4102444800000}],
             "accounts": [{"accountId": 1001, "nickName": "小李", "memberStatus": "03", "rank": "101",
                          "registerDuration": 12, "busiOrg": "ORG01", "mobile": "13800000001", "managerData": {"yesterdayPerformanceLife": "3200.00"}}],
             "bigBanners": [{"img": "{{server}}/files/banner1.png", "jumpType": 3, "needToLogin": true},
                            {"img": "{{server}}/files/banner2.png", "jumpType": 1}],
             "smallBanners": [{"img": "{{server}}/files/small1.png", "jumpType": 0, "url": "/activity/may"}],
             "products": [{"id": 11, "riskName": "安心重疾险", "proShortName": "安心重疾", "isRecommend": 1, "isHot": 1},
                          {"id": 12, "riskName": "畅行意外险", "proShortName": "畅行意外", "isRecommend": 1},
                          {"id": 13, "riskName": "少儿安心重疾险", "proShortName": "少儿安心"}],
             "goods": [{"id": "501", "name": "保温杯", "pointPrice": "800叮豆"}],
             "dynamics": [{"id": 301, "title": "重疾险新规解读", "fileType": 1}, {"id": 302, "title": "五月产品速递", "fileType": 1}],
             "servicePhones": {"serviceTime": "9:00-18:00", "pageMobiles": []},
             "tips": [{"accountId": 1001, "newProTip": 1}],
             "marketMessages": [{"marketId": 41, "type": 1, "effective": 1, "context": "{\\"title\\":\\"五月开门红\\"}"}],
             "messages": [{"accountId": 1001, "msgType": 1}, {"accountId": 1001, "msgType": 1}, {"accountId": 1001, "msgType": 2},
                          {"accountId": 1001, "msgType": 2, "read": true}, {"accountId": 1002, "msgType": 1}],
             "branchColumns": [{"onelevId": 91, "busiOrgCode": "ORG01", "title": "五月表彰"}],
             "searchHistory": [{"accountId": 1001, "content": "意外"}]}
            """;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(18090, DATA);
        for (int id = 303; id <= 313; id++) {
            server.store().getAsJsonArray("dynamics").add(JsonParser.parseString("{\"id\": " + id + ", \"title\": \"动态" + id + "\"}"));
        }
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The state a user has after signing in (what LoginPresenter.saveToken stores). */
    @Before
    public void signIn() {
        RunApp.putPrefs("accountId=1001,accessToken=tok-1001,memberStatus=03,rankStatus=101,busiOrg=ORG01,"
                + "userphone=13800000001,nickName=小李,registerDuration:int=12,isFirstDialog:bool=true");
    }

    @Test
    public void homeTabShowsTheServersContentAndOpensWhatItsClicksName() throws Exception {
        FragmentActivity main = startMain();
        RunApp.await("the home page's data and banner", () -> RunApp.texts(main.findViewById(R.id.main_frame)).contains("五月产品速递")
                && server.requests().stream().anyMatch(r -> r[0].equals("/files/banner1.png")));
        String shown = RunApp.texts(main.findViewById(R.id.main_frame));
        for (String text : new String[] {"陪伴您的第12天", "分公司专栏", "五月开门红", "保温杯", "重疾险新规解读", "五月产品速递"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.carefullySelectListView)).getAdapter().getItemCount());
        assertEquals(2, pager(main, R.id.bannerView).getAdapter().getCount());
        assertTrue(server.requests().stream().anyMatch(r -> r[0].equals("/files/banner1.png")));

        ((ViewGroup) pager(main, R.id.bannerView)).getChildAt(0).performClick();
        assertEquals(StoryYearActivity.class.getName(), nextStarted().getComponent().getClassName());
        ((RecyclerView) main.findViewById(R.id.newsListView)).getChildAt(1).performClick();
        Intent news = nextStarted();
        assertEquals(ShowWebActivity.class.getName(), news.getComponent().getClassName());
        assertEquals(302, news.getIntExtra("videoExpId", 0));
        ((RecyclerView) main.findViewById(R.id.mRecycleView)).getChildAt(1).performClick();
        assertEquals(BranchColumnActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void eachTabKeepsOneFragmentAndTabsPastProductsNeedASignIn() throws Exception {
        int dynamicLoads = server.bodies("/toLearnView/searchViewList").size();
        FragmentActivity main = startMain();
        for (int tab : new int[] {R.id.navigation_tools, R.id.navigation_manager, R.id.navigation_tools, R.id.navigation_home}) {
            main.findViewById(tab).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        main.findViewById(R.id.navigation_manager).performClick();
        RunApp.await("the manager tab's figures and the dynamic tab's request", () -> RunApp.texts(main.findViewById(R.id.main_frame)).contains("3200.00")
                && server.bodies("/toLearnView/searchViewList").size() > dynamicLoads);
        List<Fragment> fragments = new java.util.ArrayList<>(main.getSupportFragmentManager().getFragments());
        fragments.removeIf(f -> f.getId() != R.id.main_frame);
        assertEquals(5, fragments.size());
        assertEquals(5, fragments.stream().map(Fragment::getTag).distinct().count());
        assertEquals(1, fragments.stream().filter(f -> !f.isHidden()).count());
        assertTrue(RunApp.texts(main.findViewById(R.id.main_frame)).contains("3200.00"));
        assertEquals(dynamicLoads + 1, server.bodies("/toLearnView/searchViewList").size());

        DataHelper.putString(main, "accessToken", "");
        main.findViewById(R.id.navigation_tools).performClick();
        RunApp.await("a started screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(DynamicFragment.class.getName()).isHidden());
    }

    @Test
    public void theDynamicTabPagesItsListAndStopsAfterAShortPage() throws Exception {
        FragmentActivity main = startMain();
        main.findViewById(R.id.navigation_tools).performClick();
        RecyclerView top = main.findViewById(R.id.ddListView), all = main.findViewById(R.id.allstudyRecycleView);
        RunApp.await("the dynamic tab's lists", () -> count(top) > 0 && count(all) > 0);
        assertEquals(2, top.getAdapter().getItemCount());
        assertEquals(8, all.getAdapter().getItemCount());

        SmartRefreshLayout refresh = main.findViewById(R.id.smartRefreshlayout);
        refresh.autoLoadMore();
        RunApp.await("page 2", () -> count(all) > 8);
        List<com.google.gson.JsonObject> pages = server.bodies("/toLearnView/searchViewList");
        assertEquals("2", pages.get(pages.size() - 1).get("pageNo").getAsString());
        assertEquals(11, all.getAdapter().getItemCount());
        refresh.autoLoadMore();
        RunApp.settle(2); // nothing is to come: a request would arrive within this time
        assertEquals(pages.size(), server.bodies("/toLearnView/searchViewList").size());
    }

    @Test
    public void thePosterCarouselKeepsItsSpeedAfterADragThatBeganOnAPoster() throws Exception {
        synchronized (server.store()) {
            for (int id = 1; id <= 5; id++) {
                StubServer.collection(server.store(), "posters").add(JsonParser.parseString("{\"id\": " + id + ", \"isHot\": 1}"));
            }
        }
        FragmentActivity main = startMain();
        main.findViewById(R.id.navigation_tools).performClick();
        RecyclerView posters = main.findViewById(R.id.postListView);
        int[] moved = {0};
        posters.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView list, int dx, int dy) {
                moved[0] += dx;
            }
        });
        RunApp.await("the carousel's scrolling", () -> moved[0] > 0);
        // a second's scrolling, alone and after the drag: the task's ticks drift by one against the
        // window, so the speed is compared, not the pixels; a second task would double it
        moved[0] = 0;
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        int alone = moved[0];
        // the poster takes the down, the list the drag and the up
        View poster = posters.getChildAt(1);
        float x = poster.getLeft() + 10, y = poster.getTop() + 10;
        posters.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        posters.dispatchTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_MOVE, x + 40, y, 0));
        posters.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, x + 40, y, 0));
        moved[0] = 0;
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(moved[0] + " px after the drag, " + alone + " px before", alone > 0 && moved[0] < alone * 3 / 2);
    }

    @Test
    public void searchShowsTheProductsWhoseNamesHoldTheKeywordElseTheEmptyState() throws Exception {
        Activity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RunApp.await("the page's history", () -> RunApp.texts(search.findViewById(R.id.fl_search_records)).contains("意外"));
        search(search, "重疾", () -> RunApp.texts(search.findViewById(R.id.rv_search_produce_result)).contains("安心重疾"));
        String shown = RunApp.texts(search.findViewById(R.id.rv_search_produce_result));
        assertTrue(shown, shown.contains("安心重疾") && shown.contains("少儿安心") && !shown.contains("畅行意外"));
        assertEquals(View.GONE, search.findViewById(R.id.linear_not_result).getVisibility());

        search(search, "车险", () -> search.findViewById(R.id.linear_not_result).getVisibility() == View.VISIBLE
                && RunApp.texts(search.findViewById(R.id.fl_search_records)).contains("重疾"));
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.rv_search_produce_result)).getAdapter().getItemCount());
        assertTrue(RunApp.texts(search.findViewById(R.id.linear_not_result)).contains("未查找到相关“车险”信息"));
        assertTrue(RunApp.texts(search.findViewById(R.id.fl_search_records)).contains("重疾"));
    }

    @Test
    public void unreadCountsBadgeTheHomeTabAndNewProductsMarkTheirTabUntilSeen() throws Exception {
        synchronized (server.store()) {
            server.store().getAsJsonArray("tips").get(0).getAsJsonObject().addProperty("newProTip", 1);
        }
        FragmentActivity main = startMain();
        Fragment home = main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        // the badge puts the icon row in a frame of its own when the count comes, so the row's parent is read each time
        View row = home.getView().findViewById(R.id.ll_include_view);
        RunApp.await("the unread count and the new-products mark", () -> ((ViewGroup) row.getParent()).getChildAt(1) instanceof QBadgeView
                && ((QBadgeView) ((ViewGroup) row.getParent()).getChildAt(1)).getBadgeNumber() != 0 && RunApp.texts(main.findViewById(R.id.navigation_produce)).contains("新"));
        QBadgeView badge = (QBadgeView) ((ViewGroup) row.getParent()).getChildAt(1);
        assertEquals(3, badge.getBadgeNumber());
        assertEquals(3, DataHelper.getIntergerSF(main, "msgcount"));

        int cancelled = server.bodies("/homePage/cancelTip").size();
        main.findViewById(R.id.navigation_produce).performClick();
        RunApp.await("the tip's cancel", () -> server.bodies("/homePage/cancelTip").size() > cancelled
                && !RunApp.texts(main.findViewById(R.id.navigation_produce)).contains("新"));
        List<com.google.gson.JsonObject> cancels = server.bodies("/homePage/cancelTip");
        assertEquals("1", cancels.get(cancels.size() - 1).get("type").getAsString());
        assertFalse(RunApp.texts(main.findViewById(R.id.navigation_produce)).contains("新"));
    }

    @Test
    public void firstStartAsksForTheAgreementAndLeavesWhenItIsRefused() throws Exception {
        DataHelper.putBoolean(RuntimeEnvironment.getApplication(), "isFirstDialog", false);
        FragmentActivity main = startMain();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(RunApp.texts(agreement.getWindow().getDecorView()).contains("《示例应用隐私政策》"));
        agreement.findViewById(R.id.negtive).performClick();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(RunApp.texts(exit.getWindow().getDecorView()).contains("您需要同意后"));
        exit.findViewById(R.id.negtive).performClick();
        assertTrue(main.isFinishing());
        assertFalse(DataHelper.getBoolean(main, "isFirstDialog"));
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheUpdateDialog() throws Exception {
        synchronized (server.store()) {
            server.store().add("version", JsonParser.parseString("{\"version\": \"1.2.0\", \"downloadUrl\": \"{{server}}/files/app.apk\","
                    + "\"extension\": {\"marketStartDate\": \"2020-01-01\", \"marketEndDate\": \"2020-01-02\", \"updateInfoAndroid\": \"修复问题\"}}"));
        }
        try {
            startMain();
            RunApp.await("the update dialog", () -> ShadowDialog.getLatestDialog() != null
                    && RunApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("修复问题"));
            Dialog update = ShadowDialog.getLatestDialog();
            assertTrue(update.isShowing());
            assertTrue(RunApp.texts(update.getWindow().getDecorView()).contains("修复问题"));
        } finally {
            synchronized (server.store()) {
                server.store().add("version", JsonParser.parseString(DATA).getAsJsonObject().get("version"));
            }
        }
    }

    private static FragmentActivity startMain() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        while (nextStarted() != null) {
            // drops what the start itself launched
        }
        return main;
    }

    /** The next screen of the app that was started; requests to no screen (permissions) are passed over. */
    private static Intent nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static ViewPager pager(Activity activity, int bannerId) {
        return (ViewPager) ((ViewGroup) activity.findViewById(bannerId)).getChildAt(0);
    }

    private static void search(Activity search, String keyword, java.util.function.BooleanSupplier answered) {
        int sent = server.bodies("/productList/searchProducts").size();
        EditText box = search.findViewById(R.id.searchView);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RunApp.await("the answer to " + keyword, () -> server.bodies("/productList/searchProducts").size() > sent && answered.getAsBoolean());
    }
}
