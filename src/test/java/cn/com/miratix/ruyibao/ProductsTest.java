/*
 * Drives the products tab, a product's detail page, its clause PDF, its comparison and its
 * resource pages end to end against a stub server seeded from DATA, acting as a signed-in account.
 * One server instance is shared by every test in the class, so changes the app makes to its store,
 * such as the share reward, stay for later tests. Each test builds MainActivity through
 * productsTab, which waits for the first page of ten rows and clears pending starts. The filter,
 * click and layout helpers act on lists and popups. Assertions read both the screens and the
 * request bodies the server recorded.
 */
package cn.com.miratix.ruyibao;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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

import cn.com.miratix.ruyibao.mvp.ui.activity.CompareProActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.MainActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.PDFActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ProResurceActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.SalesAreaActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.produce.ProduceDetailActivity;
import cn.com.miratix.ruyibao.share.ShareDialogActivity;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The products tab with its kinds, filters and paging, a product's detail with collect,
 * small shop, share, clauses, resources and comparison, the PDF viewer, and the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductsTest {
    /** Each test starts as in a new process (see RunApp.freshProcess). */
    @Before
    public void freshProcess() throws Exception {
        RunApp.freshProcess();
    }

    /**
     * Static because it is started once in startServer and stopped once in stopServer, not per
     * test.
     */
    static StubServer server;

    /**
     * Seed store for the stub server: one signed-in account with a balance of 100, two first-level
     * kinds, three suppliers' second-level menus plus an age band of 0 to 17 for 少儿专区, and three
     * products. Only tpId 101 carries a notice, a clause, a comparison, resource columns and
     * sales-area files, so the detail, PDF and resource tests all start from it.
     */
    static final String DATA = """
            {"filesDir": "stubs/server/files", "dailyShareReward": 5,
             "version": {"version": "1.0.0", "extension": {"marketStartDate": "2020-01-01", "marketEndDate": "2020-01-02"}},
             "tokens": [{"accessToken": "tok-1001", "accountId": 1001, "expiresAt": 4102444800000}],
             "accounts": [{"accountId": 1001, "nickName": "小李", "memberStatus": "03", "rank": "101", "busiOrg": "ORG01",
                          "mobile": "13800000001", "points": {"balance": 100}}],
             "oneLevMenus": [{"kindCode": 1, "kindName": "重疾险"}, {"kindCode": 2, "kindName": "意外险"}],
             "twoLevMenus": [{"supCode": "S01", "supName": "示例人寿", "levTwoMenus": [{"secProCode": 11, "secProName": "成人重疾"}, {"secProCode": 12, "secProName": "少儿重疾"}]},
                             {"supCode": "S02", "supName": "示例财险", "levTwoMenus": [{"secProCode": 21, "secProName": "意外"}]},
                             {"supCode": "S03", "supName": "示例健康", "levTwoMenus": [{"secProCode": 31, "secProName": "医疗"}]},
                             {"minAge": 0, "maxAge": 17, "suppliers": [{"supShortName": "少儿专区", "supplierCode": "S01"}]}],
             "products": [{"tpId": 101, "type": 1, "proShortName": "安心重疾", "riskName": "安心重疾险", "oneLevId": 1, "twoLevId": 11,
                           "supplierCode": "S01", "supShortName": "示例人寿", "supplierRiskCode": "SR101", "riskCode": "R101",
                           "minAge": 18, "maxAge": 60, "isNew": 1, "notice": "等待期90天",
                           "clause": [{"fileName": "安心重疾条款", "url": "{{server}}/files/clause.pdf"}]},
                          {"tpId": 102, "type": 1, "proShortName": "少儿安心", "oneLevId": 1, "twoLevId": 12, "supplierCode": "S01",
                           "minAge": 0, "maxAge": 17, "isRecommend": 1},
                          {"tpId": 103, "type": 2, "proShortName": "畅行意外", "oneLevId": 2, "twoLevId": 21, "supplierCode": "S02",
                           "supShortName": "示例财险", "minAge": 18, "maxAge": 65}],
             "comparisons": [{"riskCode": "R101", "uuid": "cmp-101"}],
             "productColumns": [{"productId": 101, "id": 4, "name": "销售区域", "code": "C4"}],
             "productFiles": [{"productId": 101, "code": "C4", "pinyinList": {"北京": ["北京市"], "上海": ["上海市", "浦东新区"]}}]}
            """;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 18090 and the seed are fixed, so every URL the app builds points at this one
        // instance.
        server = StubServer.start(18090, DATA);
        // Adds nine products, tpId 104 to 112, all under kind 3 and supplier S03. With the three
        // seeded products the list holds 12: the first page shows 10 and page 2 adds the last 2.
        for (int id = 104; id <= 112; id++) {
            server.store().getAsJsonArray("products").add(com.google.gson.JsonParser.parseString("{\"tpId\": " + id
                    + ", \"proShortName\": \"医疗" + id + "\", \"oneLevId\": 3, \"twoLevId\": 31, \"supplierCode\": \"S03\"}"));
        }
    }

    @AfterClass
    public static void stopServer() {
        // Runs once after every test in the class, so the store is not reset between tests.
        server.stop();
    }

    @Before
    public void signIn() {
        // Puts the saved session into preferences so every screen opens as account 1001 with its
        // token. The ":int" and ":bool" suffixes mark values that are not strings.
        RunApp.putPrefs("accountId=1001,accessToken=tok-1001,memberStatus=03,rankStatus=101,busiOrg=ORG01,"
                + "userphone=13800000001,nickName=小李,registerDuration:int=12,isFirstDialog:bool=true");
    }

    @Test
    public void theTabListsPagesAndOpensAProductWhoseDetailCollectsSharesAndOpensItsClause() throws Exception {
        // productsTab has already waited for ten rows and cleared the permission request, so the
        // next started intent is one this test causes.
        FragmentActivity main = productsTab();
        RecyclerView list = main.findViewById(R.id.rv_produce);
        ((SmartRefreshLayout) main.findViewById(R.id.refreshlayout)).autoLoadMore();
        // 10 rows on page 1 plus 2 on page 2 gives 12, the whole list.
        RunApp.await("page 2", () -> list.getAdapter().getItemCount() == 12);

        click(main.findViewById(R.id.rv_insurance_type), "新品");
        // Of the three seeded products only tpId 101 has isNew 1, so the 新品 filter leaves one row.
        RunApp.await("the new products", () -> list.getAdapter().getItemCount() == 1);
        assertTrue(RunApp.texts(list).contains("安心重疾"));
        click(list, "安心重疾");
        Intent opened = RunApp.nextStarted();
        assertEquals(ProduceDetailActivity.class.getName(), opened.getComponent().getClassName());

        // Builds the detail from the intent the list started, so it receives whatever extras the
        // row click put in.
        Activity detail = Robolectric.buildActivity(ProduceDetailActivity.class, opened).setup().get();
        RunApp.await("the detail", () -> RunApp.texts(detail.findViewById(R.id.tv_notice)).contains("等待期90天"));
        ViewGroup icons = detail.findViewById(R.id.ll_include_view);
        icons.getChildAt(0).performClick();
        // The first icon is collect. The check needs both the selected state and the snackbar
        // text, because either alone could come before the server replies.
        RunApp.await("collected", () -> icons.getChildAt(0).isSelected() && snackbar(detail).equals("收藏成功"));
        icons.getChildAt(1).performClick();
        RunApp.await("in the small shop", () -> icons.getChildAt(1).isSelected() && snackbar(detail).equals("已加入小店"));
        icons.getChildAt(1).performClick();
        // A second click on the small-shop icon reverses the first, which shows that the icon
        // toggles rather than only adds.
        RunApp.await("out of the small shop", () -> !icons.getChildAt(1).isSelected() && snackbar(detail).equals("已移出小店"));

        detail.findViewById(R.id.tv_share).performClick();
        Intent share = RunApp.nextStarted();
        assertEquals(ShareDialogActivity.class.getName(), share.getComponent().getClassName());
        // %3D and %26 are the URL-encoded "=" and "&", so the share link carries supplierCode=S01
        // as a parameter nested inside another URL.
        assertTrue(share.getStringExtra("url"), share.getStringExtra("url").contains("supplierCode%3DS01%26"));
        // The seeded balance is 100 and dailyShareReward is 5, so a single rewarded share makes
        // 105.
        RunApp.await("the daily share reward", () -> points() == 105);

        detail.findViewById(R.id.tv_clause).performClick();
        Intent clause = RunApp.nextStarted();
        assertEquals(PDFActivity.class.getName(), clause.getComponent().getClassName());
        Activity pdf = Robolectric.buildActivity(PDFActivity.class, clause).setup().get();
        ViewGroup pages = pdf.findViewById(R.id.fl_pdf);
        // The PDF screen shows one ViewPager in fl_pdf. It passes once that pager has an adapter
        // holding the clause file's two pages.
        RunApp.await("the clause's two pages", () -> pages.getChildCount() == 1
                && ((ViewPager) pages.getChildAt(0)).getAdapter() != null && ((ViewPager) pages.getChildAt(0)).getAdapter().getCount() == 2);

        // tv_compare becomes visible only after a separate lookup. The seed maps riskCode R101 to
        // uuid cmp-101, and that uuid ends the loaded URL below.
        RunApp.await("the comparison", () -> detail.findViewById(R.id.tv_compare).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.tv_compare).performClick();
        Intent compare = RunApp.nextStarted();
        assertEquals(CompareProActivity.class.getName(), compare.getComponent().getClassName());
        Activity comparison = Robolectric.buildActivity(CompareProActivity.class, compare).setup().get();
        // The comparison screen's web view is the first child of its frameLayout.
        android.webkit.WebView page = (android.webkit.WebView) ((ViewGroup) comparison.findViewById(R.id.frameLayout)).getChildAt(0);
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().endsWith("?uuid=cmp-101"));
    }

    @Test
    public void categoryCompanyAndAgeFiltersNarrowTheListAndResetRestoresIt() throws Exception {
        FragmentActivity main = productsTab();
        RecyclerView list = main.findViewById(R.id.rv_produce);
        // Category 成人重疾 is secProCode 11, and only tpId 101 has twoLevId 11, so one row remains.
        filter(main, R.id.tv_select_category, "成人重疾", R.id.tv_confirm);
        RunApp.await("the category's products", () -> list.getAdapter().getItemCount() == 1 && RunApp.texts(list).contains("安心重疾"));
        filter(main, R.id.tv_select_category, null, R.id.tv_reset);
        // Reset goes back to the unfiltered first page of 10 rows, not to all 12.
        RunApp.await("all products again", () -> list.getAdapter().getItemCount() == 10);

        filter(main, R.id.tv_select_company, "少儿专区", R.id.tv_confirm);
        // 少儿专区 belongs to the age band, so the request carries minAge 0 and maxAge 17. Only tpId
        // 102, aged 0 to 17, matches.
        RunApp.await("the products for children", () -> list.getAdapter().getItemCount() == 1 && RunApp.texts(list).contains("少儿安心"));
        JsonObject last = last("/productList/queryProducts");
        assertEquals("0", last.get("minAge").getAsString());
        assertEquals("17", last.get("maxAge").getAsString());
        filter(main, R.id.tv_select_company, "示例财险", R.id.tv_confirm);
        // Picking a plain company after the age band drops the ages. 示例财险 is S02, whose only
        // product is tpId 103.
        RunApp.await("the company's products, of any age", () -> list.getAdapter().getItemCount() == 1 && RunApp.texts(list).contains("畅行意外"));

        filter(main, R.id.tv_select_company, null, R.id.tv_reset);
        RunApp.await("all products again", () -> list.getAdapter().getItemCount() == 10);
        // After reset the query carries no age field at all, not an empty one.
        assertFalse(last("/productList/queryProducts").has("maxAge"));
    }

    @Test
    public void theLastPageEndsPagingAndARowSharesItsOwnCompany() throws Exception {
        FragmentActivity main = productsTab();
        RecyclerView list = main.findViewById(R.id.rv_produce);
        SmartRefreshLayout refresh = main.findViewById(R.id.refreshlayout);
        refresh.autoLoadMore();
        RunApp.await("page 2", () -> list.getAdapter().getItemCount() == 12);
        // Counts product queries after page 2. The two later load-more calls must not add to this
        // count.
        int pages = server.bodies("/productList/queryProducts").size();
        refresh.autoLoadMore();
        assertFalse("no more data after the last page", refresh.autoLoadMore());
        assertEquals(pages, server.bodies("/productList/queryProducts").size());

        filter(main, R.id.tv_select_company, "示例财险", R.id.tv_confirm);
        RunApp.await("the company's product", () -> list.getAdapter().getItemCount() == 1);
        // The share button inside a row sends that row's own supplier, S02 here, rather than the
        // S01 used on the detail page.
        layout(list).getChildAt(0).findViewById(R.id.tv_share).performClick();
        String url = RunApp.nextStarted().getStringExtra("url");
        assertTrue(url, url.contains("supplierCode%3DS02%26"));
    }

    @Test
    public void resourcesOpenTheSalesAreasWithOneLetterARow() throws Exception {
        // ProResurceActivity reads productId 101, whose one column, 销售区域, has code C4.
        Activity resources = Robolectric.buildActivity(ProResurceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProResurceActivity.class).putExtra("productId", 101)).setup().get();
        RecyclerView columns = resources.findViewById(R.id.rv_pro_resurce);
        RunApp.await("the columns", () -> columns.getAdapter().getItemCount() == 1);
        click(columns, "销售区域");
        // The areas screen is started after the click returns, so the test waits for it instead of
        // reading it at once.
        RunApp.await("the sales areas", () -> shadowOf(resources).peekNextStartedActivity() != null);
        Intent areas = RunApp.nextStarted();
        assertEquals(SalesAreaActivity.class.getName(), areas.getComponent().getClassName());

        Activity sales = Robolectric.buildActivity(SalesAreaActivity.class, areas).setup().get();
        RecyclerView rows = layout(sales.findViewById(R.id.rv_sales_area));
        // Three rows come from productFiles, whose two keys hold 北京市, 上海市 and 浦东新区.
        assertEquals(3, rows.getAdapter().getItemCount());
        // The rows are drawn once onto a 1080 by 1920 bitmap before their texts are read.
        rows.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
        assertTrue(RunApp.texts(rows).contains("浦东新区"));
    }

    // ---- helpers ----------------------------------------------------------------------------

    private static FragmentActivity productsTab() throws Exception {
        // The products tab is not the first one shown, so it is opened by clicking its navigation
        // item.
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_produce).performClick();
        // Waits for ten rows and for the company selector to be enabled, so the filters can be
        // used as soon as this returns.
        RunApp.await("the products tab", () -> main.findViewById(R.id.rv_produce) != null
                && ((RecyclerView) main.findViewById(R.id.rv_produce)).getAdapter().getItemCount() == 10
                && main.findViewById(R.id.tv_select_company).isEnabled());
        // Drains every intent started so far. nextStarted returns null once none are left, so
        // tests see only their own starts.
        while (RunApp.nextStarted() != null) {
            // drops what the start itself launched (the permission request)
        }
        return main;
    }

    /** Opens a filter popup, picks the item with the text (if any) and presses the button. */
    private static void filter(Activity main, int button, String item, int press) {
        main.findViewById(button).performClick();
        // The popup is taken as the application's most recent popup window, so it must be the one
        // the click just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (item != null) {
            // A null item skips picking, which lets a reset press clear a filter without choosing
            // anything.
            click(popup.getContentView().findViewById(R.id.rv_pop_list), item);
        }
        popup.getContentView().findViewById(press).performClick();
    }

    /** Clicks the row of the list that shows the text. */
    private static void click(RecyclerView list, String text) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // The closing bracket anchors the text to the end of an entry in RunApp.texts, so a
            // row whose text only starts with the wanted words does not match.
            if (RunApp.texts(list.getChildAt(i)).contains("[" + text + "]") || RunApp.texts(list.getChildAt(i)).contains(text + "]")) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        // Fails with every text the list shows, so a missing row is easy to diagnose.
        throw new AssertionError(text + " not in " + RunApp.texts(list));
    }

    /** Lays the list out with room for all its rows. */
    private static RecyclerView layout(RecyclerView list) {
        // Width is exactly 1080, and the height may grow up to 20000, so all rows get laid out
        // rather than only those that fit on a screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        // At least 1 pixel high, so an empty list still gets laid out.
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1));
        return list;
    }

    private static String snackbar(Activity activity) {
        // String.valueOf turns a missing snackbar into "null", so the equals checks that follow do
        // not throw.
        return String.valueOf(RunApp.snackbarOf(activity));
    }

    private static int points() {
        // Reads under the store's lock because the app's share request changes the balance while
        // the test polls it.
        synchronized (server.store()) {
            return server.store().getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonObject("points").get("balance").getAsInt();
        }
    }

    private static JsonObject last(String path) {
        List<JsonObject> bodies = server.bodies(path);
        // Returns the most recent body recorded for the path. It throws if none was recorded.
        return bodies.get(bodies.size() - 1);
    }
}
