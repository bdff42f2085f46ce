/*
 * Robolectric tests that drive the personal office, appointment and small-shop screens against one
 * StubServer started for the whole class on port 18090 and seeded from DATA. Each test starts a
 * fresh process and stores account 1001's preferences, with the token that the seed accepts. It
 * then clicks through activities, waits for views or for request bodies the server has recorded,
 * and asserts on both the screens and the server's store. The server lives across tests, so work
 * periods, the invite flag and shop rows that one test changes stay changed for the next; tests
 * therefore count from the current store, not from the seed. The store is always read inside a
 * block synchronized on it.
 */
package cn.com.miratix.ruyibao;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

import cn.com.miratix.ruyibao.mvp.ui.activity.SmallShopActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.office.EditorOfficeInfoActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.office.HomeOfficeActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.office.SubscribeOrderDetailActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.office.SubscribeProgressActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.office.WorkExperienceActivity;
import cn.com.miratix.ruyibao.share.ShareDialogActivity;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The personal office (profile, introduction, work history, card and share, edit info,
 * appointments) and the small shop, and the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class OfficeTest {
    /** Each test starts as in a new process (see RunApp.freshProcess). */
    @Before
    public void freshProcess() throws Exception {
        RunApp.freshProcess();
    }

    /**
     * One server for all tests, so its store and its recorded bodies build up across tests in
     * whatever order JUnit runs them.
     */
    static StubServer server;

    /**
     * Account 1001 owns office 7 and only one of the two work periods, because the second belongs
     * to 1002 and must not appear in the office. It also has two appointments, the first with a
     * two-step track, two shop rows that point at products 11 and 12, and an invite flag of 1.
     */
    static final String DATA = """
            {"filesDir": "stubs/server/files", "shareUrl": "https://share.example/s",
             "tokens": [{"accessToken": "tok-1001", "accountId": 1001, "expiresAt": 4102444800000}],
             "accounts": [{"accountId": 1001, "nickName": "小李", "memberStatus": "03", "mobile": "13800000001"}],
             "offices": [{"id": 7, "accountId": 1001, "name": "李明", "mobile": "13800000001", "wechatName": "liming_bx",
                          "imageUrl": "{{server}}/files/boot.png", "wechatUrl": "{{server}}/files/boot.png",
                          "serverName": "家庭保障,财富传承", "context": "从业十年，专注家庭保障规划。"}],
             "workHistory": [{"id": 1, "accountId": 1001, "name": "示例经纪", "position": "顾问", "startTime": "2015.03", "endTime": "2019.06"},
                             {"id": 2, "accountId": 1002, "name": "别人的公司", "position": "经理", "startTime": "2010.01", "endTime": "至今"}],
             "homeOrders": [{"id": 31, "accountId": 1001, "orderNo": "YY0501", "customerName": "王女士", "serverName": "保单整理", "status": 4,
                             "homeLocusResponse": [{"statusName": "已预约", "serverRemake": "客户提交预约"}, {"statusName": "处理中", "serverRemake": "已联系客户"}]},
                            {"id": 32, "accountId": 1001, "orderNo": "YY0502", "customerName": "赵先生", "serverName": "养老规划", "status": 1}],
             "products": [{"id": 11, "riskName": "安心重疾险", "proShortName": "安心重疾"}, {"id": 12, "riskName": "畅行意外险", "proShortName": "畅行意外"}],
             "microShop": [{"id": 71, "accountId": 1001, "productId": 11}, {"id": 72, "accountId": 1001, "productId": 12}],
             "inviteFlags": [{"id": 5, "accountId": 1001, "inviteFlag": 1, "openWindow": 0}]}
            """;

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once per class, not per test, which is why the tests below must tolerate each
        // other's changes.
        server = StubServer.start(18090, DATA);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signIn() {
        // The accountId and token match the seeded token entry, so the server answers the screens'
        // calls as account 1001.
        RunApp.putPrefs("accountId=1001,accessToken=tok-1001,memberStatus=03,userphone=13800000001,nickName=小李");
    }

    @Test
    public void theOfficeShowsTheProfileTakesANewWorkPeriodAndAnEditedNameAndSharesItsLink() throws Exception {
        // Counted before the screen opens because an earlier test may have added or deleted 1001's
        // periods. On the seed alone the count is 1, so the office should show one row here and
        // two after the save below.
        int periods = periodsOf1001();
        Activity office = Robolectric.buildActivity(HomeOfficeActivity.class).setup().get();
        // Both loads must finish: the row count must equal the store's count, and "财富传承" comes
        // from the office's serverName.
        RunApp.await("the profile and the work history", () -> works(office) == periods && texts(office).contains("财富传承"));
        assertTrue(texts(office).contains("从业十年，专注家庭保障规划。"));
        assertEquals("李明", RunApp.text(office, R.id.tv_name));

        RunApp.click(office.findViewById(R.id.tv_add_experience));
        // The click only queues the intent, and startNext builds the started activity from it.
        Activity work = RunApp.startNext(WorkExperienceActivity.class);
        pickDate(work, R.id.linear_start_date, "2020", "03");
        pickDate(work, R.id.linear_end_date, "2021", "11");
        ((TextView) work.findViewById(R.id.et_print_company_name)).setText("新华保险");
        ((TextView) work.findViewById(R.id.et_print_post)).setText("主管");
        RunApp.click(work.findViewById(R.id.tv_save_change));
        // The office reloads after the save, so exactly one more row must appear, for example 1
        // becoming 2 on a fresh store.
        RunApp.await("the office to reload its work history", () -> works(office) == periods + 1);
        assertTrue(work.isFinishing());
        // The new row shows start and end as year.month joined by a hyphen, from the picks 2020/03
        // and 2021/11.
        assertTrue(texts(office).contains("2020.03-2021.11"));

        RunApp.click(office.findViewById(R.id.tv_edit_info));
        Activity edit = RunApp.startNext(EditorOfficeInfoActivity.class);
        // The test waits until the form is filled from the stored office before typing, so the
        // typed name is what gets saved.
        RunApp.await("the stored WeChat name", () -> "liming_bx".equals(RunApp.text(edit, R.id.et_print_wxnum)));
        ((TextView) edit.findViewById(R.id.et_print_name)).setText("李小明");
        RunApp.click(edit.findViewById(R.id.tv_save_info));
        // The office screen picks up the edited name once the editor saves and finishes.
        RunApp.await("the office to show the new name", () -> "李小明".equals(RunApp.text(office, R.id.tv_name)));
        assertTrue(edit.isFinishing());

        RunApp.click(office.findViewById(R.id.ll_include_view));
        // peekStarted leaves the intent in the queue, and nextStarted takes it on the following
        // line.
        RunApp.await("the share dialog", () -> peekStarted() != null);
        Intent share = RunApp.nextStarted();
        assertEquals(ShareDialogActivity.class.getName(), share.getComponent().getClassName());
        // The link must carry the token of the newest officeShares record, so opening the share
        // created that record on the server. The URL is passed as the failure message.
        assertTrue(share.getStringExtra("url"), share.getStringExtra("url").contains("shareToken=" + lastShareToken()));
    }

    @Test
    public void appointmentsListTheMembersOrdersAndOneOpensWithItsTrack() throws Exception {
        // Both of 1001's appointments are expected, orders 31 and 32.
        Activity list = Robolectric.buildActivity(SubscribeProgressActivity.class).setup().get();
        RecyclerView orders = list.findViewById(R.id.rv_subscribe);
        RunApp.await("the appointments", () -> orders.getChildCount() == 2);
        // Order 31 (status 4) shows "处理中", as the detail below confirms, and order 32 (status 1)
        // shows "已预约".
        assertTrue(texts(list).contains("处理中") && texts(list).contains("已预约"));

        // The first row is order 31, the one whose detail carries a two-step track.
        RunApp.click(orders.getChildAt(0));
        Activity detail = RunApp.startNext(SubscribeOrderDetailActivity.class);
        RunApp.await("the order", () -> "YY0501".equals(RunApp.text(detail, R.id.tv_subscribe_code)));
        assertEquals("处理中", RunApp.text(detail, R.id.tv_subscribe_name));
        RecyclerView track = detail.findViewById(R.id.rv_subscribe_track);
        // One row per homeLocusResponse step of order 31.
        RunApp.await("the track", () -> track.getChildCount() == 2);
        assertTrue(texts(detail).contains("已联系客户"));
    }

    @Test
    public void editInfoRefusesAnEmptyNameAndABadPhoneWithoutSaving() throws Exception {
        // The server keeps bodies from earlier tests, so the count taken here is the baseline for
        // the check at the end.
        int saves = server.bodies("/homeWork/insertPersonalInfo").size();
        Activity edit = Robolectric.buildActivity(EditorOfficeInfoActivity.class).setup().get();
        RunApp.await("the stored profile", () -> "liming_bx".equals(RunApp.text(edit, R.id.et_print_wxnum)));
        ((TextView) edit.findViewById(R.id.et_print_name)).setText("");
        RunApp.click(edit.findViewById(R.id.tv_save_info));
        // An empty name is refused with this message before any request is sent.
        RunApp.await("the name message", () -> "姓名错误，请检查！".equals(RunApp.snackbarOf(edit)));

        ((TextView) edit.findViewById(R.id.et_print_name)).setText("李明");
        ((TextView) edit.findViewById(R.id.et_print_phone)).setText("1380000");
        // Seven digits are too few for a phone number, and this is refused with its own message.
        RunApp.click(edit.findViewById(R.id.tv_save_info));
        RunApp.await("the phone message", () -> "联系电话错误，请检查！".equals(RunApp.snackbarOf(edit)));
        // Neither refused attempt reached insertPersonalInfo, and the editor stays open.
        assertEquals(saves, server.bodies("/homeWork/insertPersonalInfo").size());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void aWorkPeriodEndsAt至今AndAnOpenedPeriodIsChangedOrDeleted() throws Exception {
        JsonObject entry;
        synchronized (server.store()) {
            // A deep copy taken under the lock, so the expected id and intent data do not change
            // when the server later edits or deletes that row.
            entry = server.store().getAsJsonArray("workHistory").get(0).getAsJsonObject().deepCopy();
        }
        // The screen is opened in edit mode, with the row's id as deleteId and the row parsed into
        // PersonalWorkResponse as its prefill.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WorkExperienceActivity.class)
                .putExtra("deleteId", entry.get("id").getAsInt())
                .putExtra("response", new com.google.gson.Gson().fromJson(entry,
                        cn.com.miratix.ruyibao.mvp.model.entity.response.office.PersonalWorkResponse.class));
        Activity work = Robolectric.buildActivity(WorkExperienceActivity.class, open).setup().get();
        // The prefill shows the stored end date.
        assertEquals("2019.06", RunApp.text(work, R.id.tv_end_date));
        // The picker offers "至今" as a month only once this year is the selected year. 2020 is
        // tapped first so that picking this year is a move from another year.
        String thisYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        RunApp.click(work.findViewById(R.id.linear_end_date));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog, R.id.numberpicker_year, "2020");
        tap(dialog, R.id.numberpicker_year, thisYear);
        tap(dialog, R.id.numberpicker_month, "至今");
        // Confirming writes "至今" as the whole end date, with no year shown.
        RunApp.click(dialog.findViewById(R.id.tv_enter));
        assertEquals("至今", RunApp.text(work, R.id.tv_end_date));
        RunApp.click(work.findViewById(R.id.tv_save_change));
        RunApp.await("the change", () -> work.isFinishing());
        JsonObject sent = last("/homeWork/insertWorkHistory");
        // The body keeps the opened row's id, so it changes that row instead of adding one. The
        // end is sent as the literal "至今".
        assertEquals(entry.get("id").getAsInt(), sent.get("id").getAsInt());
        assertEquals("至今", sent.get("endTime").getAsString());

        // The same intent reopens the row; the header action asks for deletion, and the dialog's
        // positive button confirms it.
        Activity again = Robolectric.buildActivity(WorkExperienceActivity.class, open).setup().get();
        RunApp.click(again.findViewById(R.id.ll_include_view));
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        RunApp.await("the deletion", () -> again.isFinishing());
        synchronized (server.store()) {
            // After the deletion the row's id is no longer found in the store.
            assertTrue(StubServer.find(server.store().getAsJsonArray("workHistory"), "id", entry.get("id").getAsString()) == null);
        }
    }

    @Test
    public void theShopListsSearchesDeletesByRowIdAndItsSwitchSendsTheFlag() throws Exception {
        Activity shop = Robolectric.buildActivity(SmallShopActivity.class).setup().get();
        RecyclerView rows = shop.findViewById(R.id.rv_pro_view);
        // Two rows, one for each seeded microShop entry of 1001.
        RunApp.await("the shop's products", () -> rows.getChildCount() == 2);
        // The switch shows the seeded inviteFlag of 1 as checked.
        RunApp.await("the invite flag", () -> ((android.widget.CompoundButton) shop.findViewById(R.id.switchView)).isChecked());

        ((android.widget.CompoundButton) shop.findViewById(R.id.switchView)).setChecked(false);
        // Unchecking the switch in code fires its listener, which sends modifyInviteFlag.
        RunApp.await("the switch saved", () -> !server.bodies("/microShop/modifyInviteFlag").isEmpty());
        // Unchecked is sent as 0, and the store holds 0 afterwards.
        assertEquals(0, last("/microShop/modifyInviteFlag").get("inviteFlag").getAsInt());
        synchronized (server.store()) {
            assertEquals(0, server.store().getAsJsonArray("inviteFlags").get(0).getAsJsonObject().get("inviteFlag").getAsInt());
        }

        TextView search = shop.findViewById(R.id.searchView);
        search.setText("意外");
        // The search runs on the keyboard's search action, not as the text changes.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // "意外" matches only product 12 (畅行意外险), so one row remains.
        RunApp.await("the search result", () -> rows.getAdapter().getItemCount() == 1);
        // A new search starts again from page 1.
        assertEquals(1, last("/microShop/searchProducts").get("pageNo").getAsInt());
        assertTrue(texts(shop).contains("畅行意外"));

        RunApp.click(shop.findViewById(R.id.tv_cancel));
        // Cancel brings back both shop rows.
        RunApp.await("the whole shop again", () -> rows.getAdapter().getItemCount() == 2);
        RunApp.click(find(rows.getChildAt(0), "删除"));
        RunApp.await("the row removed", () -> rows.getAdapter().getItemCount() == 1);
        // The delete is sent with the shop row's id, 71, not with its product id, 11.
        assertEquals(71, last("/microShop/delete").get("id").getAsInt());
        synchronized (server.store()) {
            // One of the two rows is left in the store.
            assertEquals(1, server.store().getAsJsonArray("microShop").size());
        }

        RunApp.click(shop.findViewById(R.id.ll_include_view));
        RunApp.await("the share dialog", () -> peekStarted() != null);
        String link = RunApp.nextStarted().getStringExtra("url");
        synchronized (server.store()) {
            JsonObject record = server.store().getAsJsonArray("shareRecords").get(0).getAsJsonObject();
            // The shop's share is recorded with shareType 4, and the link starts with the seeded
            // shareUrl followed by a query that holds the record's token.
            assertEquals(4, record.get("shareType").getAsInt());
            assertTrue(link, link.startsWith("https://share.example/s?") && link.contains(record.get("shareToken").getAsString()));
        }
    }

    // ---- helpers ------------------------------------------------------------------------------

    /** Opens the date row's picker, taps the year and the month, and confirms. */
    private static void pickDate(Activity activity, int row, String year, String month) {
        // The row click opens the picker as the latest dialog, and tv_enter confirms whatever was
        // tapped.
        RunApp.click(activity.findViewById(row));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog, R.id.numberpicker_year, year);
        tap(dialog, R.id.numberpicker_month, month);
        RunApp.click(dialog.findViewById(R.id.tv_enter));
    }

    private static void tap(Dialog dialog, int picker, String value) {
        // Each picker's first child is taken as the group of text items, and the item whose text
        // equals value is clicked.
        ViewGroup items = (ViewGroup) ((ViewGroup) dialog.findViewById(picker)).getChildAt(0);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (value.equals(((TextView) items.getChildAt(i)).getText().toString())) {
                RunApp.click(items.getChildAt(i));
                return;
            }
        }
        // An AssertionError naming the value fails the test when the picker does not offer it, for
        // example "至今" before this year is picked.
        throw new AssertionError(value + " is not offered");
    }

    private static View find(View view, String text) {
        // A depth-first search that returns the first TextView, in pre-order, whose text equals
        // text exactly, or null when none does.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static int periodsOf1001() {
        synchronized (server.store()) {
            int n = 0;
            for (com.google.gson.JsonElement e : server.store().getAsJsonArray("workHistory")) {
                // The accountId is compared as text, so other accounts' periods (1002's) are left
                // out.
                n += "1001".equals(StubServer.str(e.getAsJsonObject(), "accountId")) ? 1 : 0;
            }
            return n;
        }
    }

    private static int works(Activity office) {
        RecyclerView list = office.findViewById(R.id.rv_wrok_track);
        // This counts the child views the list has laid out, not the adapter's items.
        return list.getChildCount();
    }

    private static String lastShareToken() {
        synchronized (server.store()) {
            com.google.gson.JsonArray shares = server.store().getAsJsonArray("officeShares");
            // The newest record is the last one. This throws if no share has been recorded.
            return shares.get(shares.size() - 1).getAsJsonObject().get("shareToken").getAsString();
        }
    }

    private static JsonObject last(String path) {
        List<JsonObject> bodies = server.bodies(path);
        // The most recent body sent to path. This throws if none was sent.
        return bodies.get(bodies.size() - 1);
    }

    private static Intent peekStarted() {
        // This looks without removing, unlike RunApp.nextStarted.
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    private static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        // All text in the activity's window, used for contains checks.
        RunApp.collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }
}
