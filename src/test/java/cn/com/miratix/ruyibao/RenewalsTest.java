/*
 * Drives the renewal screens end to end against a stub server that each test starts fresh and
 * stops afterwards, so any rows or tokens a test adds are gone for the next one. The reminder
 * tests open tabs through the page helper. They switch status, year and supplier filters and read
 * back both the rows and the request bodies. The alert test follows the alert list into the check
 * page, then its share and renew buttons, and ends on the expiration list. Counts in the
 * assertions follow from the seeded renewalOrders.
 */
package cn.com.miratix.ruyibao;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.List;

import cn.com.miratix.ruyibao.mvp.ui.activity.ExpirationReminderActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.RenewalAlertActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.RenewalInfoCheckActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.RenewalReminderActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.fragment.RenewalReminderFragment;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Renewal reminders per tab with their filters, totals, paging and SMS switch; a renewal
 * alert, its check page with share and renew; expiration reminders; then the request fields each
 * tab and filter rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class RenewalsTest {
    /** Each test starts as in a new process (see RunApp.freshProcess). */
    @Before
    public void freshProcess() throws Exception {
        RunApp.freshProcess();
    }

    /**
     * An instance field because each test starts its own server in startServer.
     */
    StubServer server;
    /**
     * The current calendar year. The paid filter sends this year, and two seeded paid orders are
     * given it.
     */
    static final String YEAR = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

    /**
     * Seven orders for account 1001. Life orders (productType 1) are 501 unpaid, 502 and 503 paid
     * this year, 504 paid in 2001, and 505 with status 3. 506 is productType 2 and 507 is
     * productType 0. The replace is case-sensitive, so only the uppercase YEAR values change,
     * while the mixed-case policyYear keys stay.
     */
    static final String DATA = """
            {"tokens": [{"accessToken": "tok-1001", "accountId": 1001}],
             "accounts": [{"accountId": 1001, "mobile": "13800000001"}],
             "suppliers": [{"supId": "31", "supCode": "S01", "supFullName": "安心人寿"}, {"supId": "32", "supCode": "S02", "supFullName": "畅行财险"}],
             "renewalOrders": [
              {"id": 501, "accountId": 1001, "productType": 1, "policyStatus": 1, "supplierCode": "S01", "productName": "安心重疾险", "receivablePremium": 5600.0, "isMassageRemind": 0},
              {"id": 502, "accountId": 1001, "productType": 1, "policyStatus": 2, "supplierCode": "S01", "policyYear": "YEAR", "productName": "安心年金", "receivablePremium": 2100.0},
              {"id": 503, "accountId": 1001, "productType": 1, "policyStatus": 2, "supplierCode": "S02", "policyYear": "YEAR", "productName": "畅行年金", "receivablePremium": 1200.0},
              {"id": 504, "accountId": 1001, "productType": 1, "policyStatus": 2, "supplierCode": "S02", "policyYear": "2001", "productName": "旧年金", "receivablePremium": 900.0},
              {"id": 505, "accountId": 1001, "productType": 1, "policyStatus": 3, "supplierCode": "S02", "productName": "中止寿险", "receivablePremium": 800.0},
              {"id": 506, "accountId": 1001, "productType": 2, "policyStatus": 1, "supplierCode": "S02", "productName": "网销意外险", "receivablePremium": 300.0},
              {"id": 507, "accountId": 1001, "productType": 0, "policyStatus": 1, "supplierCode": "S02", "productName": "家财险", "receivablePremium": 450.0}],
             "renewalAlerts": [{"accountId": 1001, "saleOrderId": "801", "name": "张伟", "proShortName": "畅行意外", "days": "17"}],
             "renewalInfos": [{"saleOrderId": 801, "productId": 12, "planFullName": "畅行意外险 计划一", "prem": "300.00", "serviceFee": "30.00",
               "appDto": {"appName": "张伟"}, "insDtoList": [{"insName": "张伟"}],
               "termList": [{"noticeUrl": "n"}, {"clauseUrl": "c"}, {"informUrl": "i", "claimUrl": "l"}]}],
             "expirationReminds": [{"accountId": 1001, "saleOrderId": 901, "productType": 0, "productName": "驾乘意外险", "intervalDays": 17}]}
            """.replace("YEAR", YEAR);

    @Before
    public void startServer() throws Exception {
        // A new server per test on the same port as ProductsTest, so it must be stopped before
        // another one starts.
        server = StubServer.start(18090, DATA);
        RunApp.putPrefs("accountId=1001,accessToken=tok-1001,userphone=13800000001");
    }

    @After
    public void stop() {
        // Screens are closed before the server stops, so none of them keeps requesting a stopped
        // server.
        RunApp.closeScreens();
        server.stop();
    }

    @Test
    public void remindersListPerTabWithTotalsNarrowByEachFilterAndSaveTheSmsSwitch() throws Exception {
        FragmentActivity reminders = RunApp.start(RenewalReminderActivity.class,
                new Intent().putExtra("pageNameId", 1));
        Fragment life = page(reminders, 0);
        RecyclerView rows = life.getView().findViewById(R.id.rv_list);
        // The life tab opens on unpaid orders. Of the productType 1 orders only 501 has
        // policyStatus 1.
        RunApp.await("the unpaid life policies", () -> rows.getAdapter().getItemCount() == 1);
        assertTrue(RunApp.texts(life.getView()).contains("1件"));
        // The first life query sets the defaults: status 1 and no year field.
        JsonObject first = server.bodies("/insureRenewalDetail/queryRenewalOrder").stream()
                .filter(b -> b.get("productType").getAsInt() == 1).findFirst().get();
        assertEquals(1, first.get("policyStatus").getAsInt());
        assertFalse(first.has("policyYear"));

        life.getView().findViewById(R.id.tv_order_type).performClick();
        View statuses = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The status popup offers four choices.
        assertEquals(4, ((ViewGroup) statuses).getChildCount());
        CustomersTest.byText(statuses, "已收").performClick();
        // 已收 sends status 2 and this year. That matches 502 and 503, while 504 from 2001 is
        // excluded, so the total reads 2件.
        RunApp.await("the paid ones of this year", () -> rows.getAdapter().getItemCount() == 2);
        JsonObject paid = last("/insureRenewalDetail/queryRenewalOrder");
        assertEquals(1, paid.get("productType").getAsInt());
        assertEquals(2, paid.get("policyStatus").getAsInt());
        assertEquals(YEAR, paid.get("policyYear").getAsString());
        assertTrue(RunApp.texts(life.getView()).contains("2件"));

        ((RenewalReminderFragment) life).showRenewalError("S02");
        RunApp.await("the paid ones of 畅行财险", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("S02", last("/insureRenewalDetail/queryRenewalOrder").get("supplierCode").getAsString());

        life.getView().findViewById(R.id.tv_order_type).performClick();
        CustomersTest.byText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "未收").performClick();
        // Waits on the request rather than on the rows, because the unpaid list has one row both
        // before and after.
        RunApp.await("the unpaid ones again", () -> last("/insureRenewalDetail/queryRenewalOrder").get("policyStatus").getAsInt() == 1);
        // Gives the list a moment to create its row views before getChildAt(0) is used.
        RunApp.settle(1);
        View smsSwitch = rows.getChildAt(0).findViewById(R.id.switchView);
        // Order 501 has isMassageRemind 0 and its switch starts selected. After the confirm dialog
        // the request sends isMassage 1 and the switch turns off.
        assertTrue(smsSwitch.isSelected());
        smsSwitch.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        RunApp.await("the switch", () -> !smsSwitch.isSelected());
        JsonObject sms = last("/insureRenewalDetail/updateRenewalMessage");
        // insureId goes out as the string "501", although the stub stores the id as a number.
        assertEquals("501", sms.get("insureId").getAsString());
        assertEquals(1, sms.get("isMassage").getAsInt());

        rows.getChildAt(0).performClick();
        Intent policy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShowWebActivity.class.getName(), policy.getComponent().getClassName());
        // A row click opens the policy page, passing the order id as an int extra.
        assertEquals(501, policy.getIntExtra("insureId", 0));
    }

    /** Each tab sends its own productType; the year goes only with 已收, the 非寿 tab has none. */
    @Test
    public void eachTabAsksForItsOwnProductType() throws Exception {
        // With no extras the screen opens on its default tab.
        FragmentActivity reminders = RunApp.start(RenewalReminderActivity.class, null);
        RecyclerView online = page(reminders, 1).getView().findViewById(R.id.rv_list);
        // productType 2 with status 1 matches only order 506.
        RunApp.await("网销期缴", () -> online.getAdapter().getItemCount() == 1);
        RecyclerView other = page(reminders, 2).getView().findViewById(R.id.rv_list);
        // productType 0 matches only order 507.
        RunApp.await("非寿", () -> other.getAdapter().getItemCount() == 1);
        List<JsonObject> asked = server.bodies("/insureRenewalDetail/queryRenewalOrder");
        assertTrue(asked.stream().anyMatch(b -> b.get("productType").getAsInt() == 2 && b.get("policyStatus").getAsInt() == 1));
        assertTrue(asked.stream().anyMatch(b -> b.get("productType").getAsInt() == 0 && !b.has("policyYear")));
        // The 非寿 tab hides its filter bar, which is why its query never carries a year.
        assertEquals(View.GONE, page(reminders, 2).getView().findViewById(R.id.relative_screen).getVisibility());
    }

    /** A long list loads page 2 on demand and asks no more once every row is in. */
    @Test
    public void pagingStopsWhenEveryRowIsLoaded() throws Exception {
        // Adds eleven unpaid productType 2 orders under the store's lock, before any screen reads
        // them.
        synchronized (server.store()) {
            JsonArray orders = server.store().getAsJsonArray("renewalOrders");
            for (int id = 601; id <= 611; id++) {
                orders.add(JsonParser.parseString("{\"id\": " + id + ", \"accountId\": 1001, \"productType\": 2, \"policyStatus\": 1, \"receivablePremium\": 10.0}"));
            }
        }
        FragmentActivity reminders = RunApp.start(RenewalReminderActivity.class, null);
        Fragment online = page(reminders, 1);
        RecyclerView rows = online.getView().findViewById(R.id.rv_list);
        // 506 plus 601 to 611 makes 12 rows: 10 on page 1.
        RunApp.await("page 1", () -> rows.getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = online.getView().findViewById(R.id.refreshlayout);
        refresh.autoLoadMore();
        // The remaining 2 arrive with pageNo 2.
        RunApp.await("page 2", () -> rows.getAdapter().getItemCount() == 12);
        assertTrue(server.bodies("/insureRenewalDetail/queryRenewalOrder").stream().anyMatch(b -> b.get("pageNo").getAsInt() == 2));
        refresh.autoLoadMore();
        RunApp.settle(1); // nothing is to come: a request would arrive within this time
        assertTrue(server.bodies("/insureRenewalDetail/queryRenewalOrder").stream().noneMatch(b -> b.get("pageNo").getAsInt() == 3));
    }

    @Test
    public void anAlertOpensItsCheckPageWhichSharesAndRenewsAndExpirationsOpenTheirPage() throws Exception {
        Activity alerts = RunApp.start(RenewalAlertActivity.class, null);
        RecyclerView rows = alerts.findViewById(R.id.rv_list);
        RunApp.await("the alert", () -> rows.getAdapter().getItemCount() == 1);
        // Waits for the row view to exist before its button is clicked.
        RunApp.settle(1);
        rows.getChildAt(0).findViewById(R.id.tv_order_detail).performClick();
        Intent check = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The alert passes saleOrderId as the string "801".
        assertEquals("801", check.getStringExtra("saleOrderId"));

        Activity page = RunApp.start(RenewalInfoCheckActivity.class, check);
        RunApp.await("the check rows", () -> RunApp.texts(page.findViewById(R.id.rv_renwal_info)).contains("畅行意外险 计划一"));
        // The rows include a 投保人 label for the policy holder taken from appDto.
        assertTrue(RunApp.texts(page.findViewById(R.id.rv_renwal_info)).contains("投保人"));
        assertTrue(((android.widget.TextView) page.findViewById(R.id.tv_premium)).getText().toString().contains("300.00"));
        page.findViewById(R.id.tv_share).performClick();
        // Sharing first fetches a query token from the server, and only then starts the share
        // screen.
        RunApp.await("the token", () -> server.bodies("/insureRenewal/getRenewalCheckInfoQueryToken").size() == 1);
        RunApp.await("the share", () -> shadowOf(page).peekNextStartedActivity() != null);
        String token;
        synchronized (server.store()) {
            // The stub records issued tokens under queryTokens, and the first one is the token
            // just fetched.
            token = server.store().getAsJsonArray("queryTokens").get(0).getAsJsonObject().get("data").getAsString();
        }
        // The share URL ends with the order and the fetched token.
        assertTrue(shadowOf(page).getNextStartedActivity().getStringExtra("url").endsWith("saleOrderId=801&queryToken=" + token));
        page.findViewById(R.id.tv_enter_renewal).performClick();
        RunApp.await("the order to pay", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Renewing opens the pending-order list filtered to status 1.
        assertEquals("/produce/proOrderList?status=1", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("loadurl"));
        synchronized (server.store()) {
            // Renewing also creates exactly one pending order on the server.
            assertEquals(1, server.store().getAsJsonArray("waitPayOrders").size());
        }

        Activity expirations = RunApp.start(ExpirationReminderActivity.class, null);
        RecyclerView expiring = expirations.findViewById(R.id.renewal_rvView);
        RunApp.await("the expiration", () -> expiring.getAdapter().getItemCount() == 1);
        // Waits for the row view to exist before it is clicked.
        RunApp.settle(1);
        expiring.getChildAt(0).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("/infoMiddlePage", open.getStringExtra("loadurl"));
        // The expiration row passes its saleOrderId 901 as insureId.
        assertEquals(901, open.getIntExtra("insureId", 0));
    }

    /**
     * Returns the most recent body recorded for the path. It throws if none was recorded.
     */
    private JsonObject last(String path) {
        List<JsonObject> bodies = server.bodies(path);
        return bodies.get(bodies.size() - 1);
    }

    private static Fragment page(FragmentActivity activity, int tab) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Moves to the tab without animation, so the page is ready after one idle.
        pager.setCurrentItem(tab, false);
        // Runs pending main-thread work, so the pager has added the tab's fragment before it is
        // looked up.
        ShadowLooper.idleMainLooper();
        // Asks the adapter for the fragment at that position, which is then used for its view.
        return (Fragment) pager.getAdapter().instantiateItem(pager, tab);
    }
}
