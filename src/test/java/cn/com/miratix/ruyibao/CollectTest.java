/*
 * Robolectric tests that drive the collection and footprint screens against a StubServer seeded
 * from DATA, signed in as account 1001. Each test resets the app process state, starts its own
 * server and sets the sign-in prefs, then reaches each tab's RecyclerView through the pager with
 * list and clicks rows as a user would. Server-side effects are checked from the bodies the server
 * recorded per path, and screen changes are waited for with RunApp.await rather than asserted at
 * once.
 */
package cn.com.miratix.ruyibao;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.com.miratix.ruyibao.mvp.ui.activity.CollectActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.branch.FootTrackActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.posters.MakePostersActivity;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Collected articles, posters and products; footprints (history and favourites).
 */
@RunWith(RobolectricTestRunner.class)
public class CollectTest {
    /** Each test starts as in a new process (see RunApp.freshProcess). */
    @Before
    public void freshProcess() throws Exception {
        RunApp.freshProcess();
    }

    /**
     * Set by each test's setup and read by the tests and helpers; a new instance replaces it for
     * every test.
     */
    static StubServer server;

    /**
     * Seed store: the token and account match the prefs set below; rows with accountId 1002 belong
     * to another account; the two product collections, ids 1 and 2, point at products 11 and 12.
     */
    static final String DATA = """
            {"tokens": [{"accessToken": "tok-1001", "accountId": 1001}],
             "accounts": [{"accountId": 1001, "memberStatus": "03"}],
             "favorites": [{"accountId": 1001, "id": 401, "favoritesType": 1, "title": "重疾险的五个误区"},
                           {"accountId": 1001, "id": 402, "favoritesType": 1, "title": "讲解年金"},
                           {"accountId": 1001, "id": 501, "favoritesType": 2, "title": "十二月表彰"},
                           {"accountId": 1002, "id": 403, "favoritesType": 1, "title": "别人的收藏"}],
             "footprints": [{"accountId": 1001, "id": 502, "footType": 2, "title": "年终冲刺方案"}],
             "posters": [{"id": 201, "thumbnailUrl": "d.png"}],
             "posterCollections": [{"accountId": 1001, "posterId": 201}],
             "products": [{"id": 11, "proShortName": "安心重疾"}, {"id": 12, "proShortName": "畅行意外"}],
             "proCollections": [{"accountId": 1001, "id": 1, "productId": 11, "productType": 1},
                                {"accountId": 1001, "id": 2, "productId": 12, "productType": 2}]}
            """;

    /** Each test has its own server, as the tests cancel collections. */
    @Before
    public void startServerAndSignIn() throws Exception {
        server = StubServer.start(18090, DATA);
        RunApp.putPrefs("accountId=1001,accessToken=tok-1001,memberStatus=03");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void collectionsListArticlesPostersAndProductsThatOpenAndCancelBySwipe() throws Exception {
        Activity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        // Pager pages 0, 1 and 2 hold the article, poster and product lists.
        RecyclerView articles = list(collect, 0), posters = list(collect, 1), products = list(collect, 2);
        // All three lists load asynchronously, so nothing is clicked until every count matches.
        RunApp.await("the three lists", () -> articles.getAdapter().getItemCount() == 3
                && posters.getAdapter().getItemCount() == 1 && products.getAdapter().getItemCount() == 2);

        // Child 0 of a row is its content, not a menu; the second row must open the web screen
        // with favourite 402 as videoExpId.
        row(articles, 1).getChildAt(0).performClick();
        Intent article = RunApp.nextStarted();
        assertEquals(ShowWebActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(402, article.getIntExtra("videoExpId", 0));
        posters.getChildAt(0).performClick();
        assertEquals(MakePostersActivity.class.getName(), RunApp.nextStarted().getComponent().getClassName());

        // Cancelling the first article sends its favourite id, 401, and drops the list from 3 rows
        // to 2.
        cancelBySwipe(articles, 0);
        RunApp.await("the article gone", () -> articles.getAdapter().getItemCount() == 2);
        assertEquals("401", server.bodies("/tolearnFootprint/cancelFavorites").get(0).get("id").getAsString());
        // The second product row is collection 2 (product 12); the cancel sends that id with
        // delStatus 2, leaving product 11's name on screen.
        cancelBySwipe(products, 1);
        RunApp.await("the product gone", () -> products.getAdapter().getItemCount() == 1);
        JsonObject cancel = server.bodies("/proCollect/updateProCollectionStatus").get(0);
        assertEquals("2", cancel.get("id").getAsString());
        assertEquals("2", cancel.get("delStatus").getAsString());
        assertTrue(RunApp.texts(products).contains("安心重疾"));
    }

    @Test
    public void collectedProductsPageAndReloadFromTheFirstPageOnReturn() throws Exception {
        // Adds collections 3 to 12 under the store's lock, giving 12 in all for account 1001, so
        // with 10 rows a page the list needs a second page.
        synchronized (server.store()) {
            for (int id = 3; id <= 12; id++) {
                JsonObject c = new JsonObject();
                c.addProperty("accountId", 1001);
                c.addProperty("id", id);
                c.addProperty("productId", 11);
                server.store().getAsJsonArray("proCollections").add(c);
            }
        }
        ActivityController<CollectActivity> controller = Robolectric.buildActivity(CollectActivity.class).setup();
        RecyclerView products = list(controller.get(), 2);
        RunApp.await("page 1", () -> products.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) products.getParent()).autoLoadMore();
        RunApp.await("page 2", () -> products.getAdapter().getItemCount() == 12);

        // The query count before the pause lets the wait below prove that resuming sent a new
        // query, and the count falling back to 10 shows it restarted at page 1.
        int asked = server.bodies("/proCollect/queryProCollectionList").size();
        controller.pause().resume();
        RunApp.await("the reload", () -> server.bodies("/proCollect/queryProCollectionList").size() > asked);
        RunApp.await("page 1 again", () -> products.getAdapter().getItemCount() == 10);
    }

    @Test
    public void footprintsShowHistoryAndColumnFavouritesThatCancelBySwipe() throws Exception {
        Activity track = Robolectric.buildActivity(FootTrackActivity.class).setup().get();
        // Page 0 is history and page 1 is the column favourites; each has one row for account
        // 1001.
        RecyclerView history = list(track, 0), favourites = list(track, 1);
        RunApp.await("both lists", () -> history.getAdapter().getItemCount() == 1 && favourites.getAdapter().getItemCount() == 1);
        assertTrue(RunApp.texts(history).contains("年终冲刺方案"));
        assertTrue(RunApp.texts(favourites).contains("十二月表彰"));

        cancelBySwipe(favourites, 0);
        RunApp.await("the favourite gone", () -> favourites.getAdapter().getItemCount() == 0);
        assertEquals("501", server.bodies("/column/columnDelFavorit").get(0).get("id").getAsString());
        // With no rows left the list hides and the empty-state text shows two levels up from it.
        assertEquals(View.GONE, favourites.getVisibility());
        assertTrue(RunApp.texts((View) favourites.getParent().getParent()).contains("您还没有收藏哦～"));
    }

    /** The list of the pager's page at that position. */
    private static RecyclerView list(Activity activity, int position) {
        // Needs the pager adapter to be a FragmentPagerItemAdapter and the page's view to exist;
        // otherwise this throws.
        ViewPager pager = activity.findViewById(R.id.viewpager);
        Fragment page = ((FragmentPagerItemAdapter) pager.getAdapter()).getPage(position);
        return page.getView().findViewById(R.id.rv_list);
    }

    /** A swipe row: its content, then its left and right menus. */
    private static ViewGroup row(RecyclerView list, int position) {
        // getChildAt counts the views currently laid out, so position matches an adapter position
        // only while the list shows from its first row.
        return (ViewGroup) list.getChildAt(position);
    }

    /** Opens the row's swipe menu, takes 取消收藏 and confirms. */
    private static void cancelBySwipe(RecyclerView list, int position) {
        ((ViewGroup) row(list, position).getChildAt(2)).getChildAt(0).performClick();
        // The menu item's click opens a confirm dialog; the latest dialog is that one, and its
        // positive button completes the cancel.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.positive).performClick();
    }
}
