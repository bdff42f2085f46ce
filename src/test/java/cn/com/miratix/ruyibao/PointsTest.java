/*
 * Robolectric tests for the points (叮豆) page, its detail lists and filter, and the daily sign-in.
 * Unlike the other classes, a StubServer is started before each test and stopped after it, so
 * every test begins from DATA. This means a sign-in made in one test is never seen by another.
 * Task states are read from the task list adapter's items, and detail lists are counted with
 * WalletTest.rows.
 */
package cn.com.miratix.ruyibao;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.miratix.ruyibao.mvp.model.entity.response.dingdou.DingDouConfigResponse;
import cn.com.miratix.ruyibao.mvp.ui.activity.DingDouActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.DingDouDetailActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.SignInActivity;
import stubserver.StubServer;

import static cn.com.miratix.ruyibao.WalletTest.rows;
import static cn.com.miratix.ruyibao.RunApp.snackbarOf;
import static cn.com.miratix.ruyibao.RunApp.text;
import static cn.com.miratix.ruyibao.RunApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Points (叮豆) with their tasks and details, the detail filter, and the daily sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {
    /** Each test starts as in a new process (see RunApp.freshProcess). */
    @Before
    public void freshProcess() throws Exception {
        RunApp.freshProcess();
    }

    /**
     * Account 1001 has a balance of 320, has done task 1 and signed in on the two days before the
     * seed's today. With signInPoints of 5, one sign-in gives a streak of 3 and a balance of 325.
     * Its details have two rows, and a third belongs to account 1002.
     */
    static final String DATA = """
            {"today": "2026-06-15", "signInPoints": 5,
             "tokens": [{"accessToken": "tok-1001", "accountId": 1001}],
             "accounts": [{"accountId": 1001, "mobile": "13800000001", "points": {"balance": "320", "total": 540, "toBeEffective": 120},
                           "signIns": ["2026-06-13", "2026-06-14"], "tasksDone": [1]}],
             "pointsTasks": [{"itemId": 1, "itemName": "完成注册", "getPoints": "10", "enable": 1},
                             {"itemId": 3, "itemName": "签到", "getPoints": "5", "enable": 1, "signIn": true}],
             "pointsDetails": [{"accountId": 1001, "createTime": "2026-06-01", "sourceStr": "实名认证", "points": 15},
                               {"accountId": 1001, "createTime": "2026-05-20", "sourceStr": "完成注册", "points": 10},
                               {"accountId": 1002, "createTime": "2026-05-20", "sourceStr": "完成注册", "points": 10}],
             "convertPoints": [{"accountId": 1001, "goodName": "保温杯", "consumeTime": "2026-05-25", "points": 800}],
             "planPoints": [{"accountId": 1001, "supplierName": "如意保险", "policyNo": "P1", "points": 300}],
             "notActivePlanPoints": [{"accountId": 1001, "supplierName": "如意保险", "policyNo": "P2", "points": 120},
                                     {"accountId": 1001, "supplierName": "如意保险", "policyNo": "P3", "points": 60}]}
            """;

    StubServer server;

    @Before
    public void start() throws Exception {
        // Started per test, so each test gets a new store seeded from DATA.
        server = StubServer.start(18090, DATA);
        WalletTest.forgetSnackbars();
        RunApp.putPrefs("accountId=1001,accessToken=tok-1001,memberStatus=03,userphone=13800000001");
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void pointsShowTheBalanceAndTasksAndEachDetailFilterOpensItsList() throws Exception {
        Activity points = Robolectric.buildActivity(DingDouActivity.class).setup().get();
        RunApp.await("the balance", () -> text(points, R.id.tv_dingdou_count).equals("320"));
        List<?> tasks = ((DefaultAdapter<?>) ((RecyclerView) points.findViewById(R.id.rv_task_view)).getAdapter()).getInfos();
        // Task 1 is in tasksDone, so it is complete. The sign-in task 3 is not.
        RunApp.await("the task states", () -> task(tasks, "完成注册").complete == 1);
        assertEquals(0, task(tasks, "签到").complete);
        assertEquals(3, task(tasks, "签到").itemId);

        Activity details = Robolectric.buildActivity(DingDouDetailActivity.class).setup().get();
        // Only 1001's two detail rows are shown, and 1002's row is left out.
        RunApp.await("the member's details", () -> rows(details, R.id.rv_dingdoudetail) == 2);
        details.findViewById(R.id.ll_include_view).performClick();
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        filter.findViewById(R.id.tv_shop).performClick();
        // The filter's shop entry opens the list with planType 2, and its plan entry opens it with
        // planType 3.
        Intent shop = shadowOf(details).getNextStartedActivity();
        assertEquals(2, shop.getIntExtra("planType", 0));
        filter.findViewById(R.id.tv_plan).performClick();
        assertEquals(3, shadowOf(details).getNextStartedActivity().getIntExtra("planType", 0));

        // Indexed by planType, with 0 and 1 unused. Type 2 gives 1 row (convertPoints), 3 gives 1
        // (planPoints), and 4 gives 2 (notActivePlanPoints).
        int[] expected = {0, 0, 1, 1, 2};
        for (int planType = 2; planType <= 4; planType++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DingDouDetailActivity.class).putExtra("planType", planType);
            Activity list = Robolectric.buildActivity(DingDouDetailActivity.class, intent).setup().get();
            // Copied into a local so the lambda can use it.
            int rows = expected[planType];
            RunApp.await("the list of type " + planType, () -> rows(list, R.id.rv_dingdoudetail) == rows);
        }
    }

    private static DingDouConfigResponse task(List<?> tasks, String name) {
        for (Object task : tasks) {
            // Matched by itemName. An AssertionError is thrown if no task has that name.
            if (name.equals(((DingDouConfigResponse) task).itemName)) {
                return (DingDouConfigResponse) task;
            }
        }
        throw new AssertionError("no task " + name);
    }

    @Test
    public void signingInCountsTheDayOnceAndRedrawsThePage() throws Exception {
        SignInActivity sign = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // The two seeded sign-ins make a streak of 2, and the button is still enabled.
        RunApp.await("the state", () -> text(sign, R.id.tv_sign_days).equals("已连续签到2天"));
        assertTrue(sign.findViewById(R.id.tv_sign).isEnabled());
        sign.findViewById(R.id.tv_sign).performClick();
        RunApp.await("the sign-in", () -> text(sign, R.id.tv_sign_days).equals("已连续签到3天"));
        // 320 plus 5 is 325, and the button is disabled afterwards.
        assertEquals("325叮豆", text(sign, R.id.tv_sign_points));
        assertFalse(sign.findViewById(R.id.tv_sign).isEnabled());

        // performClick runs the listener even though the button is disabled, so a second request
        // is sent, and the server refuses it.
        sign.findViewById(R.id.tv_sign).performClick();
        RunApp.await("the refusal", () -> "今日已签到".equals(snackbarOf(sign)));
        JsonArray days = server.store().getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonArray("signIns");
        // The refused second try added no day and no points.
        assertEquals(3, days.size());
        assertEquals("325", server.store().getAsJsonArray("accounts").get(0).getAsJsonObject()
                .getAsJsonObject("points").get("balance").getAsString());
    }
}
