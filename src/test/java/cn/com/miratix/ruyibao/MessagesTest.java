/*
 * Exercises the messages screens under Robolectric against a StubServer. This covers the overview
 * and a type's list, paging and refresh, where a message jumps, team messages and deleting them,
 * composing an in-app letter, and push settings. Each test signs in as member 1001 through
 * preferences, opens a screen, waits for the server's data, then checks rows, started intents,
 * snackbars or the request bodies the server recorded. Letter recipients reach the compose screen
 * as an EventBus post under the selectobj tag. The post comes either from the real chooser screen
 * or from the presenters called directly.
 */
package cn.com.miratix.ruyibao;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import cn.com.miratix.ruyibao.mvp.model.entity.request.SendMsgTypeRequest;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SelectedObjResponse;
import cn.com.miratix.ruyibao.mvp.model.entity.response.SendMsgObjDto;
import cn.com.miratix.ruyibao.mvp.presenter.SelectedObjPresenter;
import cn.com.miratix.ruyibao.mvp.presenter.SendObjPresenter;
import cn.com.miratix.ruyibao.mvp.ui.activity.PushMsgActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.ShowWebActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.SystemMsgActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.SendObjActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.manager.StandInsideMsgActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.msg.MyMsgActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.msg.TeamMsgActivity;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * My messages, a type's messages and where they jump, team messages, composing a letter
 * to a group or picked members, push settings; and the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /** Each test starts as in a new process (see RunApp.freshProcess). */
    @Before
    public void freshProcess() throws Exception {
        RunApp.freshProcess();
    }

    /**
     * Shared by the class's tests, so letters sent or messages deleted in one test stay in the
     * store for the next.
     */
    static StubServer server;

    /**
     * Member 1001 leads 1002 and 1003. There are two type 1 messages (one with msgJumpType 2), two
     * type 4 policy messages (only one with productType) and one type 5 team message.
     * letterObjects lists the chooser's four groups.
     */
    static final String DATA = """
            {"tokens": [{"accessToken": "tok-1001", "accountId": 1001, "expiresAt": 4102444800000}],
             "accounts": [{"accountId": 1001, "realName": "李明", "memberStatus": "03", "rank": "105", "members": [1002, 1003]},
                          {"accountId": 1002, "realName": "王芳", "memberStatus": "03", "rank": "101"},
                          {"accountId": 1003, "realName": "赵强", "memberStatus": "02", "rank": "103"}],
             "messages": [{"id": 1, "accountId": 1001, "msgType": 1, "msgContent": "欢迎使用", "createTime": "2024-05-01 09:00:00"},
                          {"id": 2, "accountId": 1001, "msgType": 1, "msgContent": "申请已提交", "createTime": "2024-05-02 10:00:00", "msgJumpType": 2},
                          {"id": 3, "accountId": 1001, "msgType": 4, "msgContent": "保单待确认", "msgJumpType": 27, "markString": "{\\"productType\\": 0, \\"insureId\\": 9}"},
                          {"id": 4, "accountId": 1001, "msgType": 4, "msgContent": "保单已生效", "msgJumpType": 27, "markString": "{\\"insureId\\": 8}"},
                          {"id": 5, "accountId": 1001, "msgType": 5, "msgContent": "周会改到周五", "fromAccountName": "张经理"}],
             "letterObjects": {"partnerList": [{"key": "1", "value": "全部成员", "members": [1002, 1003]}, {"key": "6", "value": "按职级"},
                                               {"key": "7", "value": "按状态"}, {"key": "8", "value": "指定成员"}],
                               "rankList": [{"key": "101", "value": "业务员"}], "statusList": [{"key": "02", "value": "考核中"}]},
             "pushSettings": [{"id": 1, "accountId": 1001, "systemNotifyStatus": 1, "teamNotifyStatus": 0}]}
            """;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(18090, DATA);
        synchronized (server.store()) {
            // Adds twelve type 3 messages, ids 100 to 111, so the list has more than one page of
            // ten.
            for (int id = 100; id < 112; id++) {
                server.store().getAsJsonArray("messages").add(JsonParser.parseString(
                        "{\"id\": " + id + ", \"accountId\": 1001, \"msgType\": 3, \"msgContent\": \"叮豆" + id + "\"}"));
            }
        }
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void signIn() {
        RunApp.putPrefs("accountId=1001,accessToken=tok-1001,memberStatus=03,rankStatus=105,nickName=小李");
    }

    @Test
    public void theMessageListOpensATypeThatIsThenReadAndALetterReachesTheChosenGroup() throws Exception {
        Activity my = Robolectric.buildActivity(MyMsgActivity.class).setup().get();
        // The two unread type 1 messages make up the count.
        RunApp.await("the counts", () -> texts(my).contains("系统消息  (2条未读)"));
        RunApp.click(find(my.getWindow().getDecorView(), "系统消息  (2条未读)"));
        Activity system = RunApp.startNext(SystemMsgActivity.class);
        RecyclerView list = system.findViewById(R.id.rv_msg_view);
        RunApp.await("the system messages", () -> list.getChildCount() == 2);
        // Only the date part of createTime is shown.
        assertTrue(texts(system).contains("2024-05-02") && !texts(system).contains("10:00:00"));
        // Opening the type marks its messages read in the store.
        RunApp.await("the type read", () -> unread(1) == 0);
        RunApp.click(list.getChildAt(0));
        Intent page = RunApp.nextStarted();
        assertEquals(ShowWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("/myself/apply/index?status=07", page.getStringExtra("loadurl"));

        // The controller is kept so the composer can be paused and resumed once the chooser
        // closes.
        org.robolectric.android.controller.ActivityController<StandInsideMsgActivity> composing =
                Robolectric.buildActivity(StandInsideMsgActivity.class).setup();
        Activity compose = composing.get();
        ((TextView) compose.findViewById(R.id.et_print_msg)).setText("周五开会");
        RunApp.click(compose.findViewById(R.id.linear_send_obj));
        Intent chooser = RunApp.nextStarted();
        assertEquals(SendObjActivity.class.getName(), chooser.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<SendObjActivity> choosing =
                Robolectric.buildActivity(SendObjActivity.class, chooser).setup();
        Activity choose = choosing.get();
        RecyclerView groups = choose.findViewById(R.id.recycleView);
        // Four rows, one per partnerList entry.
        RunApp.await("the groups", () -> groups.getChildCount() == 4);
        // The first row is the group that holds both members.
        RunApp.click(groups.getChildAt(0));
        // The title bar view confirms the choice and finishes the chooser.
        RunApp.click(choose.findViewById(R.id.ll_include_view));
        assertTrue(choose.isFinishing());
        // Destroys the chooser and pauses and resumes the composer, as when returning to it;
        // afterwards the composer shows the group's name.
        choosing.pause().stop().destroy();
        composing.pause().resume();
        assertEquals("全部成员", ((TextView) compose.findViewById(R.id.tv_show_text)).getText().toString());
        RunApp.click(compose.findViewById(R.id.btn_send));
        RunApp.await("发送成功", () -> "发送成功".equals(RunApp.snackbarOf(compose)));
        // The letter becomes one team message in the store for each group member.
        assertEquals(1, teamMessages("1002", "周五开会"));
        assertEquals(1, teamMessages("1003", "周五开会"));
    }

    @Test
    public void aListPagesToItsEndAndARefreshReplacesItsRows() throws Exception {
        Activity system = Robolectric.buildActivity(SystemMsgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SystemMsgActivity.class).putExtra("msgType", 3)).setup().get();
        RecyclerView list = system.findViewById(R.id.rv_msg_view);
        // The first page holds ten of the twelve type 3 messages.
        RunApp.await("page 1", () -> list.getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = system.findViewById(R.id.refreshlayout);
        refresh.autoLoadMore();
        // Loading more adds the other two.
        RunApp.await("page 2", () -> list.getAdapter().getItemCount() == 12);
        // The request count is taken before refreshing, so the wait sees a new request.
        int asked = server.bodies("/memNotification/queryHisMsg").size();
        refresh.autoRefresh();
        RunApp.await("the refresh", () -> server.bodies("/memNotification/queryHisMsg").size() > asked);
        List<JsonObject> pages = server.bodies("/memNotification/queryHisMsg");
        // The refresh asks again from page 1, and the list goes back to ten rows.
        assertEquals(1, pages.get(pages.size() - 1).get("pageNo").getAsInt());
        RunApp.await("the refreshed rows", () -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void aPolicyMessageJumpsByItsProductTypeAndOneWithoutATypeStillOpens() throws Exception {
        Activity orders = Robolectric.buildActivity(SystemMsgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SystemMsgActivity.class).putExtra("msgType", 4)).setup().get();
        RecyclerView list = orders.findViewById(R.id.rv_msg_view);
        RunApp.await("the order messages", () -> list.getChildCount() == 2);
        RunApp.click(list.getChildAt(1));
        // The row with productType jumps to the order detail page.
        assertEquals("/produce/orderDetailII", RunApp.nextStarted().getStringExtra("loadurl"));
        RunApp.click(list.getChildAt(0));
        Intent policy = RunApp.nextStarted();
        // The row without productType opens the policy page, with insureId 8 taken from its
        // markString.
        assertEquals("/customer/insurancepolicyInfo", policy.getStringExtra("loadurl"));
        assertEquals(8, policy.getIntExtra("insureId", 0));
    }

    @Test
    public void aTeamMessageIsDeletedByItsId() throws Exception {
        Activity team = Robolectric.buildActivity(TeamMsgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeamMsgActivity.class).putExtra("msgType", 5)).setup().get();
        RecyclerView list = team.findViewById(R.id.rv_team);
        RunApp.await("the team messages", () -> list.getChildCount() > 0 && texts(team).contains("周会改到周五"));
        int before = list.getAdapter().getItemCount();
        View row = null;
        // Finds the row that holds the team message and skips any others.
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            if (texts(list.getChildAt(i)).contains("周会改到周五")) row = list.getChildAt(i);
        }
        RunApp.click(find(row, "删除"));
        RunApp.await("the row removed", () -> list.getAdapter().getItemCount() == before - 1);
        // The delete request carries the message's id, 5.
        assertEquals(5, last("/memNotification/delMsg").get("id").getAsInt());
        assertEquals(0, teamMessages("1001", "周会改到周五"));
    }

    @Test
    public void aLetterNeedsTextAndRecipientsAndPickedMembersGoAsGroup8() throws Exception {
        Activity compose = Robolectric.buildActivity(StandInsideMsgActivity.class).setup().get();
        RunApp.click(compose.findViewById(R.id.btn_send));
        RunApp.await("the text message", () -> "请输入发送内容".equals(RunApp.snackbarOf(compose)));
        ((TextView) compose.findViewById(R.id.et_print_msg)).setText("月底冲刺");
        // Builds the request from two groups, neither checked, and posts it the way the chooser
        // would, so nothing is selected.
        SendMsgTypeRequest nothing = new SendObjPresenter(null, null).getSelectData(groups());
        org.simple.eventbus.EventBus.getDefault().post(nothing, "selectobj");
        // Idling the main looper lets the composer's subscriber handle the post before sending.
        ShadowLooper.idleMainLooper();
        RunApp.click(compose.findViewById(R.id.btn_send));
        RunApp.await("the recipient message", () -> "请选择发送对象".equals(RunApp.snackbarOf(compose)));

        SelectedObjResponse picked = new SelectedObjResponse();
        picked.accountId = "1003";
        picked.accountName = "赵强";
        picked.isCheck = true;
        List<SelectedObjResponse> team = new ArrayList<>();
        team.add(picked);
        // One checked member, built the way the member picker builds it.
        SendMsgTypeRequest members = new SelectedObjPresenter(null, null).getSelectAccountIdStr(team);
        org.simple.eventbus.EventBus.getDefault().post(members, "selectobj");
        ShadowLooper.idleMainLooper();
        RunApp.click(compose.findViewById(R.id.btn_send));
        RunApp.await("发送成功", () -> "发送成功".equals(RunApp.snackbarOf(compose)));
        JsonObject sent = last("/letter/sent").getAsJsonObject("data");
        // Picked members go as target type 8, and only the picked member gets the letter.
        assertEquals(8, sent.get("targetType").getAsInt());
        assertEquals(1, teamMessages("1003", "月底冲刺"));
        assertEquals(0, teamMessages("1002", "月底冲刺"));
        team.get(0).isCheck = false;
        // With no member checked, the request carries no accountIds.
        assertNull(new SelectedObjPresenter(null, null).getSelectAccountIdStr(team).accountIds);
    }

    @Test
    public void pushSettingsLoadWithoutSavingAndASwitchSavesOnce() throws Exception {
        Activity push = Robolectric.buildActivity(PushMsgActivity.class).setup().get();
        CompoundButton system = push.findViewById(R.id.switch_system);
        // The system switch turns on because systemNotifyStatus is 1.
        RunApp.await("the settings", () -> system.isChecked());
        // Setting the switches from loaded data saves nothing.
        assertTrue(server.bodies("/account/saveMessagePushSettings").isEmpty());
        ((CompoundButton) push.findViewById(R.id.switch_team)).setChecked(true);
        // One switch change makes exactly one save, and the store then holds teamNotifyStatus 1.
        RunApp.await("the save", () -> server.bodies("/account/saveMessagePushSettings").size() == 1);
        synchronized (server.store()) {
            assertEquals(1, server.store().getAsJsonArray("pushSettings").get(0).getAsJsonObject().get("teamNotifyStatus").getAsInt());
        }
    }

    // ---- helpers ------------------------------------------------------------------------------

    private static List<SendMsgObjDto> groups() {
        // Two groups with keys 1 and 6 and nothing selected.
        List<SendMsgObjDto> groups = new ArrayList<>();
        for (String key : new String[] {"1", "6"}) {
            SendMsgObjDto group = new SendMsgObjDto();
            group.key = key;
            group.value = "组" + key;
            groups.add(group);
        }
        return groups;
    }

    private static int unread(int msgType) {
        synchronized (server.store()) {
            int n = 0;
            for (JsonElement e : server.store().getAsJsonArray("messages")) {
                JsonObject m = e.getAsJsonObject();
                // Counts 1001's messages of that type whose read field is not the text true.
                n += "1001".equals(StubServer.str(m, "accountId")) && msgType == m.get("msgType").getAsInt()
                        && !"true".equals(StubServer.str(m, "read")) ? 1 : 0;
            }
            return n;
        }
    }

    private static int teamMessages(String accountId, String content) {
        synchronized (server.store()) {
            int n = 0;
            for (JsonElement e : server.store().getAsJsonArray("messages")) {
                JsonObject m = e.getAsJsonObject();
                // msgType is compared as the text "5", the team message type.
                n += accountId.equals(StubServer.str(m, "accountId")) && "5".equals(StubServer.str(m, "msgType"))
                        && content.equals(StubServer.str(m, "msgContent")) ? 1 : 0;
            }
            return n;
        }
    }

    private static View find(View view, String text) {
        // Search is depth first; it returns the first TextView with exactly that text, or null.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static JsonObject last(String path) {
        List<JsonObject> bodies = server.bodies(path);
        // Throws if nothing was posted to that path.
        return bodies.get(bodies.size() - 1);
    }

    private static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // RunApp.collect appends the view tree's texts to the builder.
        RunApp.collect(view, out);
        return out.toString();
    }
}
