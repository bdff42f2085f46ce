package cn.com.miratix.ruyibao;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.DataHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import cn.com.miratix.ruyibao.mvp.model.entity.response.wallet.IncomeDetailBean;
import cn.com.miratix.ruyibao.mvp.ui.activity.MainActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.BankCardDetailActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.BankCardWithDrawActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.BindCardActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.BindCardSecondActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.bankcard.WithDrawRecordActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.CashDepositActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.ComissionManagerActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.LifeInsuranceDetailActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.LifeInsuranceActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.MyIncomeActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.MyWalletActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.NoLifeIncomeActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.PlanIncomeActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.wallet.WaitEffectMoneyActivity;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wallet and income behind the me tab's pay-password pad, the income
 * filters and lists, binding a card, unbinding it and withdrawing with the pay password, and the
 * rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /** Each test starts as in a new process (see RunApp.freshProcess). */
    @Before
    public void freshProcess() throws Exception {
        RunApp.freshProcess();
    }

    /** The pay password 123456 as the app sends it (transformed with its key). */
    static final String PAY_PASSWORD_SENT = "JVoo8621sihFZfXq8EiBsQ==";

    static final String DATA = """
            {"today": "2026-06-15", "signInPoints": 5,
             "tokens": [{"accessToken": "tok-1001", "accountId": 1001}],
             "accounts": [{"accountId": 1001, "mobile": "13800000001", "realName": "李明", "memberStatus": "03",
                           "withdrawPassword": "123456",
                           "capital": {"balance": 1280.5, "income": 5230.5, "expenses": 3950, "bond": 600},
                           "points": {"balance": "320", "total": 540, "toBeEffective": 120}}],
             "commissions": [{"accountId": 1001, "wageno": "202510", "actual": 1200}, {"accountId": 1001, "wageno": "202605", "actual": 800,
                              "version": 2, "basicTotal": "300", "basics": [{"itemName": "管理津贴", "itemAmount": "300",
                              "commissionManagerDetail": {"directAdviserRecomm": "300", "subPartnerPacks": [{"name": "王芳", "amount": "300"}]}}]},
                             {"accountId": 1002, "wageno": "202605", "actual": 9999}],
             "serviceFees": [{"accountId": 1001, "giveTime": "2025-10-15", "riskName": "畅行意外险", "startDate": "2025-09-01", "serviceFeeAF": "200"},
                             {"accountId": 1001, "giveTime": "2025-03-15", "riskName": "家财险", "serviceFeeAF": "100"}],
             "promotionIncomes": [{"accountId": 1001, "giveTime": "2026-04-20", "programName": "开门红方案", "serviceFeeAF": "300"}],
             "notActiveServiceFees": [{"accountId": 1001, "riskName": "百万医疗险", "startDate": "2026-06-01", "serviceFeeAF": "72"}],
             "banks": [{"id": 1, "name": "工商银行", "supprot": 1, "bins": ["622202"], "cardType": 1, "cardTypeStr": "储蓄卡"},
                       {"id": 9, "name": "外资银行", "supprot": 0, "bins": ["601100"], "cardType": 2, "cardTypeStr": "信用卡"}],
             "bankCards": [], "withdrawals": [], "marginDetails": [], "sms": []}
            """;

    StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start(18090, DATA);
        forgetSnackbars();
        RunApp.putPrefs("accountId=1001,accessToken=tok-1001,memberStatus=03,userphone=13800000001,isFirstDialog:bool=true,"
                + "registerDate=2024-03-01,currentTimeMillis=1781524800000");
    }

    @After
    public void stop() {
        server.stop();
    }

    // ---- Wallet and income ------------------------------------------------------------------

    @Test
    public void theMeTabsMoneyRowAsksThePayPasswordAndThenTheWalletShowsTheMembersFigures() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_me).performClick();
        RunApp.settle(1);
        drainStarted();
        main.findViewById(R.id.linear_money).performClick();
        Dialog pad = ShadowDialog.getLatestDialog();
        type(pad, "111111");
        RunApp.await("the pad's error", () -> RunApp.texts(pad.getWindow().getDecorView()).contains("交易密码错误"));
        assertNull(RunApp.nextStarted());
        type(pad, "123456");
        RunApp.await("the wallet", () -> MyWalletActivity.class.getName().equals(nextClass()));
        List<JsonObject> checks = server.bodies("/account/verify/verifyTransactionPassword");
        assertEquals(PAY_PASSWORD_SENT, checks.get(1).get("transactionPwd").getAsString());
        assertTrue(DataHelper.getBoolean(main, "isPrintCheckPayPass"));

        Activity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        RunApp.await("the figures", () -> RunApp.text(wallet, R.id.tv_balance).equals("1,280.5") && !RunApp.text(wallet, R.id.tv_bcard_status).isEmpty()
                && !RunApp.text(wallet, R.id.tv_dingdou_count).isEmpty());
        assertEquals("5,230.5", RunApp.text(wallet, R.id.tv_total_moeny));
        assertEquals("600.00", RunApp.text(wallet, R.id.tv_margin_moeny));
        assertEquals("540", RunApp.text(wallet, R.id.tv_dingdou_count));
        assertEquals("未绑定", RunApp.text(wallet, R.id.tv_bcard_status));
    }

    @Test
    public void incomeShowsTheTotalsAndAYearOrAMonthFilterChangesThem() throws Exception {
        Activity income = Robolectric.buildActivity(MyIncomeActivity.class).setup().get();
        RunApp.await("the totals", () -> RunApp.text(income, R.id.tv_money).equals("2,600.00"));
        assertEquals("占比12%", RunApp.text(income, R.id.tv_plan_scale));
        assertEquals(6, ((RecyclerView) income.findViewById(R.id.rvchart)).getAdapter().getItemCount());

        View popup = openFilter(income);
        popup.findViewById(R.id.radio_year).performClick();
        ((NumberPickerView) popup.findViewById(R.id.numberpicker_year)).setValue(1);
        popup.findViewById(R.id.tv_enter).performClick();
        RunApp.await("the year's totals", () -> RunApp.text(income, R.id.tv_money).equals("1,500.00"));
        assertEquals("年度统计(2025）", RunApp.text(income, R.id.tv_pop_tab));
        assertEquals(12, ((RecyclerView) income.findViewById(R.id.rvchart)).getAdapter().getItemCount());

        popup = openFilter(income);
        popup.findViewById(R.id.radio_month).performClick();
        ((NumberPickerView) popup.findViewById(R.id.numberpicker_month)).setValue(9);
        popup.findViewById(R.id.tv_enter).performClick();
        RunApp.await("the month's totals", () -> RunApp.text(income, R.id.tv_money).equals("1,400.00"));
        List<JsonObject> asked = server.bodies("/member/cumulativeIncome");
        assertEquals("2025", asked.get(asked.size() - 1).get("year").getAsString());
        assertEquals("10", asked.get(asked.size() - 1).get("month").getAsString());

        income.findViewById(R.id.constrain_nolife).performClick();
        Intent nolife = shadowOf(income).getNextStartedActivity();
        assertEquals(NoLifeIncomeActivity.class.getName(), nolife.getComponent().getClassName());
        assertEquals("10", nolife.getStringExtra("month"));
        Activity list = Robolectric.buildActivity(NoLifeIncomeActivity.class, nolife).setup().get();
        RunApp.await("the month's service fees", () -> rows(list, R.id.rc_nolife) == 1
                && RunApp.texts(list.findViewById(R.id.rc_nolife)).contains("保单生效日期：2025-09-01"));
    }

    @Test
    public void anIncomeWithNothingInItDrawsEmptyBars() throws Exception {
        synchronized (server.store()) {
            server.store().add("commissions", new com.google.gson.JsonArray());
            server.store().add("serviceFees", new com.google.gson.JsonArray());
            server.store().add("promotionIncomes", new com.google.gson.JsonArray());
        }
        Activity income = Robolectric.buildActivity(MyIncomeActivity.class).setup().get();
        RunApp.await("the totals", () -> !server.bodies("/member/cumulativeIncome").isEmpty() && RunApp.text(income, R.id.tv_money).equals("0.00"));
        DefaultAdapter<?> chart = (DefaultAdapter<?>) ((RecyclerView) income.findViewById(R.id.rvchart)).getAdapter();
        assertEquals(6, chart.getItemCount());
        for (Object month : chart.getInfos()) {
            assertEquals(0f, ((IncomeDetailBean) month).radio, 0f);
        }
    }

    @Test
    public void incomeAxisCountsTenThousandsByValue() throws Exception {
        synchronized (server.store()) {
            server.store().add("commissions", JsonParser.parseString("[{\"accountId\": 1001, \"wageno\": \"202605\", \"actual\": 50001}]"));
        }
        Activity income = Robolectric.buildActivity(MyIncomeActivity.class).setup().get();
        RunApp.await("the axis", () -> RunApp.text(income, R.id.tv_dashline_6).endsWith("万"));
        assertEquals("1万", RunApp.text(income, R.id.tv_dashline_2));
        assertEquals("5万", RunApp.text(income, R.id.tv_dashline_6));
    }

    @Test
    public void aWaitingOrderIssuedInTheAfternoonShowsThe24HourTime() throws Exception {
        long issued = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2026-06-01 14:05:09").getTime();
        synchronized (server.store()) {
            server.store().getAsJsonArray("notActiveServiceFees").get(0).getAsJsonObject().addProperty("createTime", String.valueOf(issued));
        }
        Activity waiting = Robolectric.buildActivity(WaitEffectMoneyActivity.class).setup().get();
        RunApp.await("the waiting rows", () -> rows(waiting, R.id.rc_wait) == 1);
        assertTrue(RunApp.texts(waiting.findViewById(R.id.rc_wait)).contains("出单时间：2026-06-01 14:05:09"));
    }

    @Test
    public void aWaitingListTheServerRefusesShowsItsMessage() throws Exception {
        synchronized (server.store()) {
            server.store().add("errors", JsonParser.parseString("{\"/member/notActiveServiceFee\": {\"code\": \"0500\", \"message\": \"系统繁忙\"}}"));
        }
        Activity waiting = Robolectric.buildActivity(WaitEffectMoneyActivity.class).setup().get();
        RunApp.await("the server's message", () -> "系统繁忙".equals(RunApp.snackbarOf(waiting)));
    }

    @Test
    public void planWaitingAndLifeListsShowTheMembersRows() throws Exception {
        Intent plan = new Intent(RuntimeEnvironment.getApplication(), PlanIncomeActivity.class).putExtra("year", "2026");
        Activity plans = Robolectric.buildActivity(PlanIncomeActivity.class, plan).setup().get();
        RunApp.await("the plan rows", () -> rows(plans, R.id.rc_plan) == 1);

        Activity waiting = Robolectric.buildActivity(WaitEffectMoneyActivity.class).setup().get();
        RunApp.await("the waiting rows", () -> rows(waiting, R.id.rc_wait) == 1);
        assertEquals(View.GONE, waiting.findViewById(R.id.linear_not_result).getVisibility());

        Activity life = Robolectric.buildActivity(LifeInsuranceActivity.class).setup().get();
        RunApp.await("this year's life income", () -> !server.bodies("/member/commission").isEmpty());
        RunApp.await("its row", () -> rows(life, R.id.rv_life_insurance) == 1
                && RunApp.texts(life.findViewById(R.id.rv_life_insurance)).contains("800.00"));
    }

    @Test
    public void aMonthOfLifeIncomeOpensItsItemsAndTheManagementAllowance() throws Exception {
        Intent month = new Intent(RuntimeEnvironment.getApplication(), LifeInsuranceDetailActivity.class)
                .putExtra("dateStr", "202605").putExtra("money", "800.00");
        Activity detail = Robolectric.buildActivity(LifeInsuranceDetailActivity.class, month).setup().get();
        RecyclerView items = detail.findViewById(R.id.recycleView);
        RunApp.await("the month's items", () -> items.getAdapter().getItemCount() > 0 && items.getChildCount() > 0);
        int closed = items.getAdapter().getItemCount();
        items.getChildAt(0).performClick();
        RunApp.await("the open item", () -> items.getAdapter().getItemCount() == closed + 1 && RunApp.texts(items.getChildAt(1)).contains("管理津贴"));
        items.getChildAt(1).performClick();
        Intent allowance = RunApp.nextStarted();
        assertEquals(ComissionManagerActivity.class.getName(), allowance.getComponent().getClassName());
        Activity manager = Robolectric.buildActivity(ComissionManagerActivity.class, allowance).setup().get();
        assertEquals(1, rows(manager, R.id.rv_sub_partner));
        assertTrue(RunApp.text(manager, R.id.tv_comission_items).contains("直接顾问推荐津贴：300"));
    }

    @Test
    public void theDepositListPagesToItsEndAndItsFiltersAskTheServer() throws Exception {
        synchronized (server.store()) {
            for (int i = 1; i <= 20; i++) {
                server.store().getAsJsonArray("marginDetails").add(JsonParser.parseString(
                        "{\"accountId\": 1001, \"optType\": \"1\", \"optTypeName\": \"缴存\", \"optBond\": 10, \"optTime\": 1767225600000, \"bond\": " + 10 * i + "}"));
            }
        }
        CashDepositActivity deposit = Robolectric.buildActivity(CashDepositActivity.class).setup().get();
        RunApp.await("page 1", () -> rows(deposit, R.id.rv_list) == 15);
        SmartRefreshLayout refresh = deposit.findViewById(R.id.refrshlayout);
        refresh.autoLoadMore();
        RunApp.await("page 2", () -> rows(deposit, R.id.rv_list) == 20);
        RunApp.settle(1);
        refresh.autoLoadMore();
        RunApp.settle(1);
        assertEquals(2, server.bodies("/member/marginAccountDetail").size());

        deposit.findViewById(R.id.radio_commission_subtract).performClick();
        RunApp.await("no deductions", () -> deposit.findViewById(R.id.linear_not_result).getVisibility() == View.VISIBLE);
        List<JsonObject> asked = server.bodies("/member/marginAccountDetail");
        assertEquals("2", asked.get(asked.size() - 1).get("flag").getAsString());

        deposit.findViewById(R.id.tv_commission_add).performClick();
        View types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        types.findViewById(R.id.radio_5).performClick();
        RunApp.await("the type asked for", () -> "3".equals(last("/member/marginAccountDetail").get("optType").getAsString()));
        assertEquals("类型3", RunApp.text(deposit, R.id.tv_commission_add));
    }

    // ---- Bank cards and withdrawal ----------------------------------------------------------

    @Test
    public void aCardBindsInTwoStepsWithTheSmsCodeAndThenShowsInTheWallet() throws Exception {
        Activity first = Robolectric.buildActivity(BindCardActivity.class).setup().get();
        ((TextView) first.findViewById(R.id.et_bank_card)).setText("6222 0200 0000 1234");
        first.findViewById(R.id.tv_next).performClick();
        RunApp.await("step two", () -> BindCardSecondActivity.class.getName().equals(peekClass(first)));
        Activity second = Robolectric.buildActivity(BindCardSecondActivity.class, shadowOf(first).getNextStartedActivity()).setup().get();
        assertEquals("工商银行 储蓄卡", RunApp.text(second, R.id.tv_bank_name));
        ((TextView) second.findViewById(R.id.et_owner)).setText("李明");
        ((TextView) second.findViewById(R.id.et_phone)).setText("13800000001");
        second.findViewById(R.id.tv_send_code).performClick();
        RunApp.await("the code", () -> server.store().getAsJsonArray("sms").size() == 1);
        RunApp.settle(2);
        assertTrue(RunApp.text(second, R.id.tv_send_code).endsWith("秒后重新获取"));
        String code = server.store().getAsJsonArray("sms").get(0).getAsJsonObject().get("code").getAsString();
        ((TextView) second.findViewById(R.id.et_sms_code)).setText(code);
        second.findViewById(R.id.tv_bind).performClick();
        RunApp.await("the card", () -> server.store().getAsJsonArray("bankCards").size() == 1);
        JsonObject bind = server.bodies("/account/bindBankCard").get(0);
        assertEquals("李明", bind.get("name").getAsString());
        assertEquals("6222020000001234", bind.get("bankCardNo").getAsString());
        assertEquals("13800000001", bind.get("reservedMobile").getAsString());
        assertEquals(code, bind.get("sCaptcha").getAsString());
        assertEquals(1, bind.get("bankId").getAsInt());
        assertEquals(1, bind.get("cardType").getAsInt());

        Activity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        RunApp.await("the card state", () -> RunApp.text(wallet, R.id.tv_bcard_status).equals("已绑定"));
    }

    @Test
    public void anUnsupportedCardGetsTheAppsAnswerAndAWrongSmsCodeBindsNothing() throws Exception {
        Activity first = Robolectric.buildActivity(BindCardActivity.class).setup().get();
        ((TextView) first.findViewById(R.id.et_bank_card)).setText("6011000000001234");
        first.findViewById(R.id.tv_next).performClick();
        RunApp.await("the answer", () -> "暂不支持该银行卡".equals(RunApp.snackbarOf(first)));
        assertNull(shadowOf(first).getNextStartedActivity());

        Intent step2 = new Intent(RuntimeEnvironment.getApplication(), BindCardSecondActivity.class)
                .putExtra("bankCardNo", "6222020000001234").putExtra("bankId", 1).putExtra("cardType", 1);
        Activity second = Robolectric.buildActivity(BindCardSecondActivity.class, step2).setup().get();
        ((TextView) second.findViewById(R.id.et_owner)).setText("李明");
        ((TextView) second.findViewById(R.id.et_phone)).setText("13800000001");
        ((TextView) second.findViewById(R.id.et_sms_code)).setText("000000");
        second.findViewById(R.id.tv_bind).performClick();
        RunApp.await("the refusal", () -> "验证码错误或已失效".equals(RunApp.snackbarOf(second)));
        assertEquals(0, server.store().getAsJsonArray("bankCards").size());
    }

    @Test
    public void unbindingWithAWrongPayPasswordGetsTheAppsMessageAndWithTheRightOneUnbinds() throws Exception {
        bindCard();
        Activity detail = Robolectric.buildActivity(BankCardDetailActivity.class).setup().get();
        RunApp.await("the card", () -> RunApp.text(detail, R.id.tv_bank_card).equals("6222020000001234"));
        detail.findViewById(R.id.tv_unbind_card).performClick();
        Dialog pad = ShadowDialog.getLatestDialog();
        type(pad, "111111");
        RunApp.await("the app's message", () -> RunApp.texts(pad.getWindow().getDecorView()).contains("交易密码错误，请重新输入"));
        assertEquals(1, server.store().getAsJsonArray("bankCards").size());
        type(pad, "123456");
        RunApp.await("the unbinding", () -> server.store().getAsJsonArray("bankCards").size() == 0);
        assertEquals(PAY_PASSWORD_SENT, last("/account/unBindBankCard").get("password").getAsString());
    }

    @Test
    public void aWithdrawalSendsTheTypedAmountAndShowsInTheRecordsButNotAboveTheBalance() throws Exception {
        bindCard();
        BankCardWithDrawActivity withdraw = Robolectric.buildActivity(BankCardWithDrawActivity.class).setup().get();
        RunApp.await("the balance", () -> RunApp.text(withdraw, R.id.tv_available).contains("1280.5"));
        RunApp.await("the card", () -> RunApp.text(withdraw, R.id.tv_bank_name).contains("工商银行"));
        ((TextView) withdraw.findViewById(R.id.et_amount)).setText("2000");
        withdraw.findViewById(R.id.tv_withdraw).performClick();
        RunApp.await("the app's message", () -> "提现金额不能大于可提现金额".equals(RunApp.snackbarOf(withdraw)));

        ((TextView) withdraw.findViewById(R.id.et_amount)).setText("100.5");
        withdraw.findViewById(R.id.tv_withdraw).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        type(ShadowDialog.getLatestDialog(), "123456");
        RunApp.await("the withdrawal", () -> server.store().getAsJsonArray("withdrawals").size() == 1);
        JsonObject sent = last("/withdraw/checkWithdrawPassword");
        assertEquals("100.5", sent.get("amt").getAsString());
        assertEquals("1280.5", sent.get("balance").getAsString());
        assertEquals(PAY_PASSWORD_SENT, sent.get("withdrawPassword").getAsString());

        Activity records = Robolectric.buildActivity(WithDrawRecordActivity.class).setup().get();
        RunApp.await("the record", () -> rows(records, R.id.rv_record) == 1 && RunApp.texts(records.findViewById(R.id.rv_record)).contains("100.5"));
    }

    @Test
    public void withdrawalRecordsPageToTheirEnd() throws Exception {
        synchronized (server.store()) {
            for (int i = 1; i <= 12; i++) {
                server.store().getAsJsonArray("withdrawals").add(JsonParser.parseString(
                        "{\"accountId\": 1001, \"id\": " + i + ", \"outMoney\": \"" + i + "\", \"statusName\": \"已到账\", \"bankName\": \"工商银行\", \"bankNo\": \"6222020000001234\", \"time\": \"2026-05-0" + (i % 9 + 1) + "\"}"));
            }
        }
        Activity records = Robolectric.buildActivity(WithDrawRecordActivity.class).setup().get();
        RunApp.await("page 1", () -> rows(records, R.id.rv_record) == 10);
        SmartRefreshLayout refresh = records.findViewById(R.id.refreshlayout);
        refresh.autoLoadMore();
        RunApp.await("page 2", () -> rows(records, R.id.rv_record) == 12);
        RunApp.settle(1);
        refresh.autoLoadMore();
        RunApp.settle(1);
        assertEquals(2, server.bodies("/withdraw/getWithdrawInfo").size());
    }

    // ---- helpers ----------------------------------------------------------------------------

    private void bindCard() {
        synchronized (server.store()) {
            server.store().getAsJsonArray("bankCards").add(JsonParser.parseString(
                    "{\"accountId\": 1001, \"bankCardId\": \"7\", \"bank\": \"工商银行\", \"bankCardNo\": \"6222020000001234\", \"owner\": \"李明\", \"cardTypeStr\": \"储蓄卡\"}"));
        }
    }

    /** Opens the income filter and returns the popup's view. */
    private static View openFilter(Activity income) {
        income.findViewById(R.id.tv_pop_tab).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    /** Presses the digits on the pay-password pad. */
    static void type(Dialog pad, String digits) {
        for (char digit : digits.toCharArray()) {
            key(pad.getWindow().getDecorView(), String.valueOf(digit)).performClick();
        }
    }

    private static View key(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText()) && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = key(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Forgets a snackbar that an earlier test left on screen: the material library keeps it in a
     * static manager and would queue this test's snackbars behind it.
     */
    static void forgetSnackbars() throws Exception {
        java.lang.reflect.Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                .getDeclaredField("snackbarManager");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    private JsonObject last(String path) {
        List<JsonObject> bodies = server.bodies(path);
        return bodies.get(bodies.size() - 1);
    }

    static int rows(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static String nextClass() {
        Intent next = RunApp.nextStarted();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    private static String peekClass(Activity activity) {
        Intent next = shadowOf(activity).peekNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static void drainStarted() {
        while (RunApp.nextStarted() != null) {
            // drops what the start itself launched
        }
    }
}
