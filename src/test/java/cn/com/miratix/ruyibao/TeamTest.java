/*
 * Robolectric tests that drive the app's team screens against a StubServer on port 18090 and check
 * both what each screen shows and what it sends. The server is started once for the whole class
 * from DATA. In DATA, account 1001 is a manager. Account 2001 is a manager below him, 2002 and
 * 2003 are his direct members, and 3001 and 3002 are under 2001. DATA also holds premiums for this
 * month and last month. Before each test the process is reset and the preferences sign in 1001.
 * Because the server is started only once, an edit to its store stays for every test that runs
 * after it.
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
import com.jess.arms.base.DefaultAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import cn.com.miratix.ruyibao.mvp.model.entity.response.MemberTeamDto;
import cn.com.miratix.ruyibao.mvp.model.entity.response.bred.BredTeamResponseDto;
import cn.com.miratix.ruyibao.mvp.ui.activity.LeaveOfficeActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.MainActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.MemberListActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.MyResultActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.MyTeamSearchActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.MyTeamsActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.TeamResultActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.BredResultActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.BredTeamActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.BredTeamListActivity;
import cn.com.miratix.ruyibao.mvp.ui.fragment.ManagerFragment;
import cn.com.miratix.ruyibao.mvp.ui.widget.dialog.LeaveOfficeSuccessDialog;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The manager tab, my teams, search, my and team results, leaving office, the bred team and bred
 * results, and the rules they rest on: the team/personal switch, the letter
 * grouping, hiding zero premiums and the month picked.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamTest {
    /**
     * Started once in startServer and shared by every test. Each test reads its store() and the
     * request bodies it recorded on a path, taking the last entry of bodies(path) as the newest
     * request.
     */
    static StubServer server;
    /**
     * Calendar.add also moves the year back, so in January this is December of the previous year.
     * That is why pickLastMonth picks the year as well as the month.
     */
    static final Calendar LAST_MONTH = lastMonth();
    /**
     * Both use yyyyMM with Locale.ROOT, so the digits do not depend on the device locale. They
     * fill the month placeholders in DATA and are compared with the date field the app sends.
     */
    static final String NOW = new SimpleDateFormat("yyyyMM", Locale.ROOT).format(new java.util.Date());
    static final String LAST = new SimpleDateFormat("yyyyMM", Locale.ROOT).format(LAST_MONTH.getTime());

    /**
     * The placeholders are replaced together with their quotes, so only the JSON values "NOW" and
     * "LAST" change. This month's premiums are 1001's 5000, 2001's 3000, 2002's 1200 and 3001's
     * 900, which add up to 10100. Last month's are 7000 + 2200 = 9200. These sums are the totals
     * the result tests expect.
     */
    static final String DATA = """
            {"tokens": [{"accessToken": "tok-1001", "accountId": 1001, "expiresAt": 4102444800000},
                        {"accessToken": "tok-2002", "accountId": 2002, "expiresAt": 4102444800000}],
             "accounts": [{"accountId": 1001, "realName": "李明", "memberStatus": "03", "rank": "701", "mobile": "13800000001",
                           "partnerMinDate": "2019-05", "bredTeamDisplay": 1, "bredResultDisplay": 1,
                           "managerData": {"yesterdayPerformanceLife": "3200.00", "yesterdayAddMember": 1, "totalAddMember": 6,
                                           "yesterdayTeamPerformanceLife": "9800.00", "yesterdayAddTeamMember": 3, "totalAddTeamMember": 25}},
                          {"accountId": 2001, "realName": "王强", "leaderId": 1001, "rank": "501", "memberStatus": "03"},
                          {"accountId": 2002, "realName": "赵敏", "leaderId": 1001, "rank": "101", "memberStatus": "03"},
                          {"accountId": 2003, "realName": "陈晨", "leaderId": 1001, "rank": "101", "memberStatus": "03"},
                          {"accountId": 3001, "realName": "孙丽", "leaderId": 2001, "rank": "101", "memberStatus": "03"},
                          {"accountId": 3002, "realName": "周杰", "leaderId": 2001, "rank": "101", "memberStatus": "03"}],
             "performance": [{"accountId": 1001, "month": "NOW", "lifeScalePremium": 5000, "lifeValuePremium": 2500},
                             {"accountId": 1001, "month": "LAST", "lifeScalePremium": 7000},
                             {"accountId": 2001, "month": "NOW", "lifeScalePremium": 3000},
                             {"accountId": 2002, "month": "NOW", "lifeScalePremium": 1200},
                             {"accountId": 2002, "month": "LAST", "lifeScalePremium": 2200},
                             {"accountId": 3001, "month": "NOW", "lifeScalePremium": 900}],
             "growTeams": [{"accountId": 1001, "curRankStr": "区域总监", "recommSenior": [2001], "oneGrowHigh": [2002, 2003], "twoGrowStandard": [3001]}]}
            """.replace("\"NOW\"", "\"" + NOW + "\"").replace("\"LAST\"", "\"" + LAST + "\"");

    @BeforeClass
    public static void startServer() throws Exception {
        // Uses the same port as WalletTest, which works because each class stops its server when
        // it is done.
        server = StubServer.start(18090, DATA);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signIn() throws Exception {
        // freshProcess runs before putPrefs so the preferences written next are not wiped. The
        // preference string signs in 1001 with the token that DATA's first token entry maps to
        // that account.
        RunApp.freshProcess();
        RunApp.putPrefs("accountId=1001,accessToken=tok-1001,memberStatus=03,rankStatus=701,busiOrg=ORG01,"
                + "userphone=13800000001,nickName=小李,registerDuration:int=12,isFirstDialog:bool=true");
    }

    @Test
    public void theManagerTabShowsYesterdaysFiguresAndKeepsTheTeamsOnARefresh() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking the navigation item only starts adding the fragment, so the test waits for it
        // by tag and also for its view before reading from it.
        main.findViewById(R.id.navigation_manager).performClick();
        RunApp.await("the manager tab", () -> main.getSupportFragmentManager().findFragmentByTag(ManagerFragment.class.getName()) != null
                && main.getSupportFragmentManager().findFragmentByTag(ManagerFragment.class.getName()).getView() != null);
        View manager = main.getSupportFragmentManager().findFragmentByTag(ManagerFragment.class.getName()).getView();
        // The personal view is the default one, so the first figure shown is
        // yesterdayPerformanceLife (3200.00).
        RunApp.await("personal figures", () -> "3200.00".equals(text(manager, R.id.tv_premium)));
        manager.findViewById(R.id.radio_team).performClick();
        // No wait is needed here: switching to the team view must show the team's figure (9800.00)
        // at once.
        assertEquals("9800.00", text(manager, R.id.tv_premium));
        // 25 is totalAddTeamMember; the personal count would be 6.
        RunApp.await("the team's count", () -> "25".equals(text(manager, R.id.tv_total_add)));

        synchronized (server.store()) {
            // Changing one value lets the test tell a reloaded figure from the old one. The change
            // stays in the shared store for the tests that run afterwards.
            managerData().addProperty("yesterdayTeamPerformanceLife", "9900.00");
        }
        ((SmartRefreshLayout) manager.findViewById(R.id.refreshlayout)).autoRefresh();
        RunApp.await("the team's figures reloaded", () -> "9900.00".equals(text(manager, R.id.tv_premium)));
        // After the refresh the count must still be the team's 25, not 6. This shows the refresh
        // keeps the team view selected.
        assertEquals("25", text(manager, R.id.tv_total_add));
    }

    @Test
    public void myTeamsListMembersByLetterAndAManagerOpensHisMemberList() throws Exception {
        FragmentActivity teams = Robolectric.buildActivity(MyTeamsActivity.class).setup().get();
        // 1001's direct members are split over two pages: page 0 holds the managers and page 1
        // holds the others. Only 2001 has rank 501, so the manager heading counts 1.
        RunApp.await("the teams", () -> RunApp.texts(teams.getWindow().getDecorView()).contains("管理团队（1）"));
        RunApp.await("the rows", () -> rows(teamPage(teams, 1)).size() == 2);
        // DATA lists 赵敏 before 陈晨, but the rows come back grouped by letter, with C before Z.
        assertEquals(List.of("陈晨", "赵敏"), names(rows(teamPage(teams, 1))));
        assertEquals(List.of("C", "Z"), rows(teamPage(teams, 1)).stream().map(MemberTeamDto::getLetter).collect(Collectors.toList()));

        RunApp.await("the manager's row", () -> list(teamPage(teams, 0)).getChildCount() == 1);
        list(teamPage(teams, 0)).getChildAt(0).performClick();
        // getNextStartedActivity takes the intent off the queue, and that same intent is then used
        // to build the member list.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MemberListActivity.class.getName(), opened.getComponent().getClassName());
        FragmentActivity members = Robolectric.buildActivity(MemberListActivity.class, opened).setup().get();
        RunApp.await("his direct team", () -> teamPage(members, 1) != null && rows(teamPage(members, 1)).size() == 2);
        assertEquals(List.of("孙丽", "周杰"), names(rows(teamPage(members, 1))));
        // The newest getTeams20 request must ask for 2001's team, which holds 孙丽 and 周杰 (their
        // leaderId is 2001).
        assertEquals("2001", server.bodies("/member/getTeams20").get(server.bodies("/member/getTeams20").size() - 1).get("queryAccountId").getAsString());
    }

    @Test
    public void searchFindsAMemberByNameAndSaysSoWhenNoneMatches() throws Exception {
        Activity search = Robolectric.buildActivity(MyTeamSearchActivity.class).setup().get();
        RecyclerView found = search.findViewById(R.id.resultListView);
        search(search, "孙丽");
        RunApp.await("the member found", () -> found.getAdapter().getItemCount() == 1);
        RunApp.await("the row", () -> RunApp.texts(found).contains("孙丽"));
        // 钱多多 matches no account, so the list must empty and the no-result panel must show.
        search(search, "钱多多");
        RunApp.await("no result", () -> search.findViewById(R.id.linear_not_result).getVisibility() == View.VISIBLE);
        assertEquals(0, found.getAdapter().getItemCount());
        assertTrue(RunApp.texts(search.findViewById(R.id.linear_not_result)).contains("没有找到相关成员"));
    }

    @Test
    public void myAndTeamResultsChangeWithTheMonthPicked() throws Exception {
        // The type extra 1 selects the member's own results: 1001's premium this month, 5000.
        Activity mine = Robolectric.buildActivity(MyResultActivity.class, new Intent().putExtra("type", 1)).setup().get();
        RunApp.await("my results", () -> RunApp.texts(mine.findViewById(R.id.rv_insurance)).contains("5000.00"));

        Activity team = Robolectric.buildActivity(MyResultActivity.class, new Intent().putExtra("type", 2)).setup().get();
        // The type extra 2 selects the team: 5000 + 3000 + 1200 + 900 = 10100.
        RunApp.await("the team's results", () -> RunApp.texts(team.findViewById(R.id.rv_insurance)).contains("10100.00"));
        team.findViewById(R.id.tv_date).performClick();
        pickLastMonth();
        // Last month's team total is 1001's 7000 + 2002's 2200 = 9200.
        RunApp.await("last month's results", () -> RunApp.texts(team.findViewById(R.id.rv_insurance)).contains("9200.00"));
        List<JsonObject> asked = server.bodies("/member/getTeamPerformance");
        assertEquals(LAST, asked.get(asked.size() - 1).get("date").getAsString());
    }

    @Test
    public void teamResultsShowTheMembersEvenWhenTheReplyComesFirstAndHideZeroPremiums() throws Exception {
        // The date extra turns NOW's yyyyMM into yyyy-MM.
        Intent intent = new Intent().putExtra("riskType", 1).putExtra("myOrTeamType", 2)
                .putExtra("date", NOW.substring(0, 4) + "-" + NOW.substring(4));
        // Only create() runs here. The test waits for the members while the activity is not yet
        // started, so the server's reply arrives before start and resume. The test then checks
        // that the members still show once the activity is visible.
        ActivityController<TeamResultActivity> controller = Robolectric.buildActivity(TeamResultActivity.class, intent).create();
        TeamResultActivity result = controller.get();
        RunApp.await("the team's members", () -> result.findViewById(R.id.linear_not_result).getVisibility() == View.GONE);
        controller.start().resume().visible();
        RunApp.await("the total", () -> "10100.00".equals(text(result, R.id.tv_total_price)));
        RunApp.await("the direct members", () -> teamPage(result, 1) != null && rows(teamPage(result, 1)).size() == 2);
        // Page 0 holds the single manager, 2001. His premium is his own 3000 plus 3001's 900,
        // which is 3900.
        assertEquals(List.of("3900.00"), rows(teamPage(result, 0)).stream().map(MemberTeamDto::getPremium).collect(Collectors.toList()));

        result.findViewById(R.id.radio_show).performClick();
        // radio_show hides members with no premium. 2003 has no row this month, so only 赵敏, with
        // 1200, stays.
        assertEquals(List.of("赵敏"), names(rows(teamPage(result, 1))));
    }

    @Test
    public void teamResultsOfAMemberWithoutATeamShowTheEmptyState() throws Exception {
        // This overrides signIn for this test only and signs in 2002, whom no account has as
        // leader. With no team, the empty state must show and the content must be hidden.
        RunApp.putPrefs("accountId=2002,accessToken=tok-2002");
        Intent intent = new Intent().putExtra("riskType", 1).putExtra("myOrTeamType", 2)
                .putExtra("date", NOW.substring(0, 4) + "-" + NOW.substring(4));
        Activity result = Robolectric.buildActivity(TeamResultActivity.class, intent).setup().get();
        RunApp.await("the empty state", () -> RunApp.texts(result.findViewById(R.id.linear_not_result)).contains("目前还没有出单哦"));
        assertEquals(View.GONE, result.findViewById(R.id.linear_content).getVisibility());
    }

    @Test
    public void leavingOfficeAppliesAndCancels() throws Exception {
        Activity leave = Robolectric.buildActivity(LeaveOfficeActivity.class).setup().get();
        RunApp.await("no application", () -> "您还未申请离职".equals(text(leave, R.id.tv_leave_status)));
        leave.findViewById(R.id.tv_apply_leave).performClick();
        // The apply button first shows a confirm dialog, and pressing its positive button sends
        // the application.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        RunApp.await("under review", () -> "离职申请审核中".equals(text(leave, R.id.tv_leave_status)));
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof LeaveOfficeSuccessDialog && d.isShowing()));
        assertEquals(View.VISIBLE, leave.findViewById(R.id.tv_cancel_leave).getVisibility());

        // Cancelling uses the button that only became visible once the application was under
        // review.
        leave.findViewById(R.id.tv_cancel_leave).performClick();
        RunApp.await("withdrawn", () -> "您还未申请离职".equals(text(leave, R.id.tv_leave_status)));
        assertEquals(View.VISIBLE, leave.findViewById(R.id.tv_apply_leave).getVisibility());
    }

    @Test
    public void theBredTeamListsItsTypesAndATypeOpensItsMembersByLetter() throws Exception {
        Activity bred = Robolectric.buildActivity(BredTeamActivity.class).setup().get();
        RecyclerView types = bred.findViewById(R.id.rv_recommend);
        // Seven rows are expected: three rows whose title is null, carrying bredType 1, 5 and 9,
        // and four titled rows.
        RunApp.await("the types", () -> types.getAdapter().getItemCount() == 7);
        List<BredTeamResponseDto> shown = ((DefaultAdapter<BredTeamResponseDto>) types.getAdapter()).getInfos();
        assertEquals(List.of("1", "5", "9"), shown.stream().filter(d -> d.getTitle() == null).map(BredTeamResponseDto::getBredType).collect(Collectors.toList()));

        // A row has a view holder only once it is laid out, so the list is scrolled and the test
        // waits before clicking it.
        types.scrollToPosition(4);
        RunApp.await("the row laid out", () -> types.findViewHolderForAdapterPosition(4) != null);
        types.findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity members = Robolectric.buildActivity(BredTeamListActivity.class, opened).setup().get();
        List<MemberTeamDto> rows = ((DefaultAdapter<MemberTeamDto>) ((RecyclerView) members.findViewById(R.id.rv_bred_personal)).getAdapter()).getInfos();
        // Row 4 opens the members 2002 and 2003, which are DATA's oneGrowHigh ids, again ordered
        // by letter.
        assertEquals(List.of("陈晨", "赵敏"), names(rows));
        assertEquals(List.of("C", "Z"), rows.stream().map(MemberTeamDto::getLetter).collect(Collectors.toList()));
        assertEquals("2", text(members, R.id.tv_bred_count));
    }

    @Test
    public void bredResultsChangeWithTheMonthPicked() throws Exception {
        Activity bred = Robolectric.buildActivity(BredResultActivity.class).setup().get();
        RecyclerView types = bred.findViewById(R.id.rv_recommend);
        RunApp.await("this month's results", () -> types.getAdapter().getItemCount() == 7);
        // 1200.00 for type 5 fits 2002's 1200 and 2003's missing row this month.
        assertEquals("1200.00", premiumOf(types, "5"));
        assertEquals("区域总监", text(bred, R.id.tv_rankName));

        // The click is inside the condition, so it is repeated on each check until a dialog is
        // showing. The test therefore does not depend on when the date row becomes clickable.
        RunApp.await("the month picker from the first month", () -> bred.findViewById(R.id.linear_date).performClick()
                && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        pickLastMonth();
        // Last month type 5 holds 2002's 2200.
        RunApp.await("last month's results", () -> "2200.00".equals(premiumOf(types, "5")));
        List<JsonObject> asked = server.bodies("/member/getGrowTeamPerformance");
        assertEquals(LAST, asked.get(asked.size() - 1).get("date").getAsString());
    }

    /**
     * Used only to set LAST_MONTH: the current time, one month back, in the default time zone.
     */
    private static Calendar lastMonth() {
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        return last;
    }

    /**
     * Reaches 1001's managerData inside the live store, so an edit changes what later requests
     * see. The accountId is matched as the string "1001".
     */
    private static JsonObject managerData() {
        return StubServer.find(server.store().getAsJsonArray("accounts"), "accountId", "1001").getAsJsonObject("managerData");
    }

    /** Picks last month in the date picker that is showing, then 确定. */
    private static void pickLastMonth() {
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        clickText(picker, LAST_MONTH.get(Calendar.YEAR) + "年");
        // Calendar.MONTH counts from zero, so one is added and the result is padded to two digits.
        // For example, MONTH 4 gives "05月".
        clickText(picker, String.format("%02d月", LAST_MONTH.get(Calendar.MONTH) + 1));
        clickText(picker, "确定");
    }

    /**
     * A depth-first search that clicks the first TextView whose text equals the given text. A
     * match with no click listener returns false, so the search goes on to later views. The method
     * returns false when nothing was clicked, and callers ignore that.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Returns the total premium of the first row with the given bredType, or null when there is no
     * such row. A null simply keeps an await condition false.
     */
    private static String premiumOf(RecyclerView types, String bredType) {
        for (BredTeamResponseDto row : ((DefaultAdapter<BredTeamResponseDto>) types.getAdapter()).getInfos()) {
            if (bredType.equals(row.getBredType())) return row.getMemberResponse().getTotalPremium();
        }
        return null;
    }

    /** The team page (a fragment in the activity's pager) with this tabId, or null while none is built. */
    private static Fragment teamPage(FragmentActivity activity, int tabId) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The tabId is read with a default of -1, so fragments without that argument never
            // match. A page is returned only once its view exists, because list() reads from that
            // view.
            if (f.getArguments() != null && f.getArguments().getInt("tabId", -1) == tabId && f.getView() != null) return f;
        }
        return null;
    }

    private static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.rv_recommend);
    }

    /**
     * The cast assumes the page's list uses a DefaultAdapter of MemberTeamDto rows.
     */
    @SuppressWarnings("unchecked")
    private static List<MemberTeamDto> rows(Fragment page) {
        return ((DefaultAdapter<MemberTeamDto>) list(page).getAdapter()).getInfos();
    }

    private static List<String> names(List<MemberTeamDto> rows) {
        return rows.stream().map(MemberTeamDto::getName).collect(Collectors.toList());
    }

    /**
     * Sending IME_ACTION_SEARCH acts like the keyboard's search key, so the activity's
     * editor-action handling runs with the text that was typed.
     */
    private static void search(Activity search, String name) {
        EditText box = search.findViewById(R.id.searchView);
        box.setText(name);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * The view found by id is cast to TextView. A missing id or a view of another type throws
     * instead of returning a value.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
