/*
 * Robolectric tests that walk the customer screens against a StubServer seeded from DATA, signed
 * in as account 1001. The later tests each pin one rule: a confirmed filter is sent again after
 * the manager returns, the save reports the first missing field and sends nothing, search follows
 * edits posted on the event bus, and check mode deletes only what was checked. Screens are started
 * through RunApp, popups and dialogs are reached through Robolectric shadows, and results are read
 * both from the screens and from the server's store and recorded request bodies. Helpers find
 * views by text, count a tab's rows and pick from number pickers.
 */
package cn.com.miratix.ruyibao;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;

import java.util.List;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import cn.com.miratix.ruyibao.mvp.model.entity.CustomerEditEvent;
import cn.com.miratix.ruyibao.mvp.ui.activity.MyContactsActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.PolicyInfoActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.SearchCustomerActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.BirthDayHintActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.CustomerEditActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.CustomerManagerActivity;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The customer manager with its counts, letter groups and filter, adding, editing and
 * deleting a customer, search, a customer's policies, birthdays and the recommended contacts;
 * then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomersTest {
    /** Each test starts as in a new process (see RunApp.freshProcess). */
    @Before
    public void freshProcess() throws Exception {
        RunApp.freshProcess();
    }

    /**
     * Per instance: each test gets the server started in startServer and stopped in stop.
     */
    StubServer server;

    /**
     * Customers 1 to 3 belong to account 1001 and customer 4 to 1002, so the manager lists three.
     * Only customers 2 and 3 have sex 2, and of those only customer 3 has customerSource 1, which
     * the filter tests rely on.
     */
    static final String DATA = """
            {"tokens": [{"accessToken": "tok-1001", "accountId": 1001}],
             "accounts": [{"accountId": 1001, "mobile": "13800000001"}],
             "today": "2026-12-14",
             "certificateTypes": {"00": "身份证", "03": "护照"},
             "areaNames": {"110000": "北京市", "110100": "北京市", "110101": "东城区"},
             "customers": [
              {"id": 1, "accountId": 1001, "name": "张伟", "sex": 1, "sexName": "男", "birthday": "1985-12-14", "certificateTypeName": "身份证",
               "mobileList": [{"mobile": "13900000001"}], "customerSource": 1, "policyCount": 2, "totalCount": "2", "totalPremium": "8600.00",
               "policyList": [{"id": 71, "productName": "安心重疾险"}, {"id": 72, "productName": "畅行意外险"}]},
              {"id": 2, "accountId": 1001, "name": "王芳", "sex": 2, "sexName": "女", "birthday": "1990-12-18", "certificateType": "03",
               "certificateTypeName": "护照", "certificateNumber": "E12345678", "customerSource": 2, "mobileList": [{"mobile": "13900000002"}]},
              {"id": 3, "accountId": 1001, "name": "李娜", "sex": 2, "birthday": "1960-06-01", "customerSource": 1},
              {"id": 4, "accountId": 1002, "name": "赵强", "sex": 1}],
             "renewalOrders": [{"id": 501, "accountId": 1001, "policyStatus": 1}],
             "recommends": [
              {"referrerId": 1001, "accountId": 2001, "realName": "陈明", "state": "entry"},
              {"referrerId": 1001, "accountId": 2002, "realName": "刘洋", "state": "notRealName"},
              {"referrerId": 1001, "accountId": 2003, "realName": "杨光", "state": "notEntry", "diff": true}]}
            """;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(18090, DATA);
        // The prefs sign in with the seeded token and account, and with the account's mobile
        // number.
        RunApp.putPrefs("accountId=1001,accessToken=tok-1001,userphone=13800000001");
    }

    @After
    public void stop() {
        // Screens the test opened are closed before its server goes away.
        RunApp.closeScreens();
        server.stop();
    }

    @Test
    public void aConfirmedFilterStaysWhenTheManagerComesBack() throws Exception {
        org.robolectric.android.controller.ActivityController<CustomerManagerActivity> controller =
                Robolectric.buildActivity(CustomerManagerActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.rv_customer);
        RunApp.await("the customers", () -> list.getAdapter().getItemCount() == 3);
        controller.get().findViewById(R.id.tv_screen).performClick();
        // The filter opens in a PopupWindow, found as the application's latest popup.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        byText(popup, "女").performClick();
        byText(popup, "确定").performClick();
        // Sex 2 alone matches customers 2 and 3, hence two rows.
        RunApp.await("the filtered customers", () -> list.getAdapter().getItemCount() == 2);
        // Counts filter requests before a full stop and restart, so the wait proves exactly one
        // more was sent on return.
        int screened = server.bodies("/customer/getCustomersScreen").size();
        controller.pause().stop().restart().start().resume();
        RunApp.await("the filter asked again", () -> server.bodies("/customer/getCustomersScreen").size() == screened + 1);
        // Settling lets any further reply arrive before checking that the list still holds the
        // filtered two and the resent body still says sex 2.
        RunApp.settle(1);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, last("/customer/getCustomersScreen").get("sex").getAsInt());
    }

    @Test
    public void customersAreListedFilteredAddedEditedDeletedAndFound() throws Exception {
        Activity manager = RunApp.start(CustomerManagerActivity.class, null);
        RecyclerView list = manager.findViewById(R.id.rv_customer);
        RunApp.await("the customers", () -> list.getAdapter().getItemCount() == 3);
        // The header counts: three customers of account 1001 and the single seeded renewal order.
        assertEquals("3", RunApp.text(manager, R.id.tv_customer_count));
        assertEquals("2", RunApp.text(manager, R.id.tv_birthday_count));
        assertEquals("1", RunApp.text(manager, R.id.tv_renewal_count));

        manager.findViewById(R.id.tv_screen).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        byText(popup, "女").performClick();
        ((ViewGroup) byText(popup, "客户来源").getParent()).getChildAt(1).performClick();
        // The second option in the 客户来源 row sends customerSource 1; with sex 2 that leaves
        // customer 3 only, and the body must carry both values.
        byText(popup, "确定").performClick();
        RunApp.await("the filtered customers", () -> list.getAdapter().getItemCount() == 1);
        JsonObject screen = last("/customer/getCustomersScreen");
        assertEquals(2, screen.get("sex").getAsInt());
        assertEquals(1, screen.get("customerSource").getAsInt());
        assertTrue(RunApp.texts(list).contains("李娜"));

        manager.findViewById(R.id.linear_birthday).performClick();
        // The birthday screen is started from the intent the manager's tap produced, so its extras
        // are the ones the app sets.
        FragmentActivity birthdays = RunApp.start(BirthDayHintActivity.class, RunApp.nextStarted());
        RunApp.settle(1);
        assertEquals(1, birthdayRows(birthdays, 0));
        assertEquals(1, birthdayRows(birthdays, 1));

        manager.findViewById(R.id.iv_custom_add).performClick();
        Intent add = RunApp.nextStarted();
        // editType 0 marks a new customer; the later edits pass 1 with a customerId.
        assertEquals(0, add.getIntExtra("editType", -1));
        Activity edit = RunApp.start(CustomerEditActivity.class, add);
        RunApp.settle(1);
        type(edit, R.id.et_print, "周杰");
        // Only a name and this ID number are typed; the birthday and sex asserted below come from
        // the number.
        type(edit, R.id.et_print2, "110101199001010033");
        RecyclerView mobiles = edit.findViewById(R.id.rv_add_mobile), addresses = edit.findViewById(R.id.rv_add_address);
        ((EditText) mobiles.getChildAt(0).findViewById(R.id.et_mobile)).setText("13700000009");
        // Confirming the area dialog without choosing anything sets area code 110101, as the saved
        // address shows.
        addresses.getChildAt(0).findViewById(R.id.tv_select_area).performClick();
        byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        RunApp.settle(1);
        ((EditText) addresses.getChildAt(0).findViewById(R.id.et_address)).setText("东四大街1号");
        edit.findViewById(R.id.tv_save).performClick();
        // The save is seen only once the store holds the new name; customer() returns the stored
        // object itself.
        RunApp.await("the new customer", () -> customer("周杰") != null);
        JsonObject added = customer("周杰");
        assertEquals("1990-01-01", added.get("birthday").getAsString());
        assertEquals("1", added.get("sex").getAsString());
        assertEquals("13700000009", added.getAsJsonArray("mobileList").get(0).getAsJsonObject().get("mobile").getAsString());
        JsonObject address = added.getAsJsonArray("addressList").get(0).getAsJsonObject();
        assertEquals("110101", address.get("areaCode").getAsString());
        assertEquals("东四大街1号", address.get("address").getAsString());

        Intent open = new Intent().putExtra("editType", 1).putExtra("customerId", 2);
        Activity change = RunApp.start(CustomerEditActivity.class, open);
        // Waiting for the loaded name ensures the form is filled before the email is typed and
        // saved.
        RunApp.await("customer 2", () -> "王芳".equals(RunApp.text(change, R.id.et_print)));
        type(change, R.id.et_print7, "wf@example.com");
        change.findViewById(R.id.tv_save).performClick();
        RunApp.await("the update", () -> customer("王芳").has("email"));
        // The edit request nests the record under customer, and it carries the id that was opened.
        assertEquals(2, last("/customer/editCustomer").getAsJsonObject("customer").get("id").getAsInt());

        Activity remove = RunApp.start(CustomerEditActivity.class, new Intent().putExtra("editType", 1).putExtra("customerId", 3));
        RunApp.await("customer 3", () -> "李娜".equals(RunApp.text(remove, R.id.et_print)));
        // 删除 is searched only inside ll_include_view, then confirmed; the test waits for both the
        // store removal and the screen finishing.
        byText(remove.findViewById(R.id.ll_include_view), "删除").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        RunApp.await("the delete and its answer", () -> customer("李娜") == null && remove.isFinishing());

        Activity search = RunApp.start(SearchCustomerActivity.class, null);
        RecyclerView found = search.findViewById(R.id.rv_search);
        // search() returns true so each poll repeats the search before the count is read; only
        // customer 2's name contains the keyword.
        RunApp.await("王芳 found", () -> search(search, "王") && found.getAdapter().getItemCount() == 1);
        RunApp.settle(1);
        found.getChildAt(0).performClick();
        assertEquals(2, RunApp.nextStarted().getIntExtra("customerId", 0));
    }

    @Test
    public void aCustomersPoliciesAndTheContactsTabsShowTheirRows() throws Exception {
        Activity edit = RunApp.start(CustomerEditActivity.class, new Intent().putExtra("editType", 1).putExtra("customerId", 1));
        // Waiting for the count text shows customer 1 has loaded; its policy screen then lists the
        // two seeded policies and the total premium.
        RunApp.await("customer 1", () -> "2份".equals(RunApp.text(edit, R.id.tv_shop_count)));
        edit.findViewById(R.id.tv_shop_count).performClick();
        Activity policies = RunApp.start(PolicyInfoActivity.class, RunApp.nextStarted());
        assertEquals(2, ((RecyclerView) policies.findViewById(R.id.rv_policy)).getAdapter().getItemCount());
        assertEquals("8600.00", RunApp.text(policies, R.id.tv_policy_premium));

        FragmentActivity mine = RunApp.start(MyContactsActivity.class, new Intent().putExtra("recommendType", 1));
        // rows() gives -1 until the tab's list exists, so this wait also covers the pager and its
        // pages being built.
        RunApp.await("the contacts tabs", () -> contactRows(mine, 0) == 2);
        assertEquals(1, contactRows(mine, 1));
        assertEquals(1, contactRows(mine, 2));
        FragmentActivity elsewhere = RunApp.start(MyContactsActivity.class, new Intent().putExtra("recommendType", 2));
        RunApp.await("the other place's contacts", () -> contactRows(elsewhere, 0) == 1);
        assertEquals(1, contactRows(elsewhere, 2));
    }

    /** The save checks the required fields in turn; the ID-type and sex pickers fill the form. */
    @Test
    public void savingNamesTheFirstMissingFieldAndSendsNothing() throws Exception {
        // With no intent extras the form starts empty, so the first save is refused for the name.
        Activity edit = RunApp.start(CustomerEditActivity.class, null);
        RunApp.settle(1);
        edit.findViewById(R.id.tv_save).performClick();
        message(edit, "请输入姓名");
        type(edit, R.id.et_print, "周杰");
        edit.findViewById(R.id.tv_save).performClick();
        message(edit, "请输入证件号码");

        edit.findViewById(R.id.liear_idcard_type).performClick();
        // pick(1) takes the second picker entry: 护照 for the ID type and 女 for sex.
        pick(1);
        assertEquals("护照", RunApp.text(edit, R.id.et_print1));
        type(edit, R.id.et_print2, "E7654321");
        // Unlike the ID-card number earlier, a passport number leaves sex and birth date to be
        // chosen, so the save next asks for sex.
        edit.findViewById(R.id.tv_save).performClick();
        message(edit, "请输入性别");
        edit.findViewById(R.id.linear_sex).performClick();
        pick(1);
        assertEquals("女", RunApp.text(edit, R.id.et_print3));
        edit.findViewById(R.id.tv_save).performClick();
        message(edit, "请输入出生日期");
        // No edit request was recorded across all four refused saves.
        assertTrue(server.bodies("/customer/editCustomer").isEmpty());
    }

    /** An update seen by search keeps the row (with its new name); a delete drops it. */
    @Test
    public void searchResultsFollowAnUpdateAndADelete() throws Exception {
        Activity search = RunApp.start(SearchCustomerActivity.class, null);
        RecyclerView found = search.findViewById(R.id.rv_search);
        RunApp.await("张伟 found", () -> search(search, "张") && found.getAdapter().getItemCount() == 1);
        // Counting getCustomers requests after the first search lets the wait below see the reload
        // the event causes.
        int loads = server.bodies("/customer/getCustomers").size();
        synchronized (server.store()) {
            // Renames the stored object in place, under the lock, so the next reload returns the
            // new name.
            customer("张伟").addProperty("name", "张伟强");
        }
        // The search screen listens for this event with the customeredit tag and reloads its
        // results.
        EventBus.getDefault().post(new CustomerEditEvent("0200"), "customeredit");
        RunApp.await("the reload", () -> server.bodies("/customer/getCustomers").size() > loads);
        RunApp.settle(1);
        assertTrue(RunApp.texts(found).contains("张伟强"));
        synchronized (server.store()) {
            // Removing the customer from the store and posting again makes the reload drop the
            // row.
            server.store().getAsJsonArray("customers").remove(customer("张伟强"));
        }
        EventBus.getDefault().post(new CustomerEditEvent("0200"), "customeredit");
        RunApp.await("the row to go", () -> found.getAdapter().getItemCount() == 0);
    }

    /** Check mode deletes the checked customers only, after the confirm. */
    @Test
    public void checkModeDeletesTheCheckedCustomers() throws Exception {
        Activity manager = RunApp.start(CustomerManagerActivity.class, null);
        RecyclerView list = manager.findViewById(R.id.rv_customer);
        RunApp.await("the customers", () -> list.getAdapter().getItemCount() == 3);
        manager.findViewById(R.id.tv_delete).performClick();
        // Delete before entering check mode only shows this message.
        message(manager, "请选择要删除的客户");
        manager.findViewById(R.id.tv_edit_content).performClick();
        assertEquals(View.VISIBLE, manager.findViewById(R.id.tv_delete).getVisibility());
        RunApp.settle(1);
        // The first row is customer 3, so the delete request carries only that id.
        list.getChildAt(0).performClick();
        manager.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        RunApp.await("the delete", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("[3]", last("/customer/deleteCustomer").get("customerIds").toString());
        assertNull(customer("李娜"));
    }

    /**
     * Scans the seeded customers under the store lock and returns the first with exactly that
     * name, or null. The object returned is the stored one, so changing it changes the store
     * itself.
     */
    private JsonObject customer(String name) {
        synchronized (server.store()) {
            for (com.google.gson.JsonElement e : server.store().getAsJsonArray("customers")) {
                if (name.equals(StubServer.str(e.getAsJsonObject(), "name"))) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The newest body recorded for the path; with none recorded, get(-1) throws.
     */
    private JsonObject last(String path) {
        List<JsonObject> bodies = server.bodies(path);
        return bodies.get(bodies.size() - 1);
    }

    private static int birthdayRows(FragmentActivity activity, int tab) {
        return rows(activity, tab, R.id.rv_list);
    }

    private static int contactRows(FragmentActivity activity, int tab) {
        return rows(activity, tab, R.id.rv_recommend);
    }

    /**
     * Finds the ViewPager among the tab layout's siblings, shows the tab and idles the main looper
     * so its page gets built, then counts that page's list. Returns -1 when the pager, adapter,
     * tab, page view or list is missing, so a wait on a row count keeps polling.
     */
    static int rows(FragmentActivity activity, int tab, int listId) {
        androidx.viewpager.widget.ViewPager pager = null;
        ViewGroup screen = (ViewGroup) activity.findViewById(R.id.tablayout).getParent();
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildAt(i).getId() == R.id.viewpager) pager = (androidx.viewpager.widget.ViewPager) screen.getChildAt(i);
        }
        if (pager == null || pager.getAdapter() == null || pager.getAdapter().getCount() <= tab) return -1;
        pager.setCurrentItem(tab, false);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // For a fragment pager adapter, instantiateItem returns the fragment already attached for
        // that tab.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, tab);
        RecyclerView list = page.getView() == null ? null : page.getView().findViewById(listId);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * Sets the latest popup's picker to index and confirms with tv_enter, then settles so the form
     * shows the choice.
     */
    private static void pick(int index) throws Exception {
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((NumberPickerView) popup.findViewById(R.id.numberpicker_total)).setValue(index);
        popup.findViewById(R.id.tv_enter).performClick();
        RunApp.settle(1);
    }

    /** Waits for the screen's snackbar to show the message. */
    private static void message(Activity activity, String text) {
        RunApp.await(text, () -> text.equals(RunApp.snackbarOf(activity)));
    }

    /** Searches as the keyboard's search key does; true once done. */
    private static boolean search(Activity search, String keyword) {
        EditText box = search.findViewById(R.id.searchView);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return true;
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Depth-first in child order, the root included; returns the first view whose whole text
     * equals text, or null.
     */
    static View byText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = byText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
