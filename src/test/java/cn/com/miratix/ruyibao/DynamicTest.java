/*
 * Robolectric tests for the dynamic search screen and the read-records screen, run against a
 * StubServer seeded from DATA and signed in as account 1001. The search test types a keyword,
 * fires the keyboard's search action and checks either the results or the empty state. The records
 * test adds rows to the store, then follows paging and refresh through the recorded
 * queryReadRecord bodies.
 */
package cn.com.miratix.ruyibao;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.miratix.ruyibao.mvp.ui.activity.DynamicSearchActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.msg.BrowseDynamicActivity;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Searching the dynamics and the read records of what the member shared (the dynamic
 * tab's lists and paging are in MainScreenTest).
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicTest {
    /** Each test starts as in a new process (see RunApp.freshProcess). */
    @Before
    public void freshProcess() throws Exception {
        RunApp.freshProcess();
    }

    StubServer server;

    /**
     * Two of the three titles contain 重疾, which gives the two search results; the messages are one
     * of msgType 9 and one of msgType 1.
     */
    static final String DATA = """
            {"tokens": [{"accessToken": "tok-1001", "accountId": 1001}],
             "accounts": [{"accountId": 1001, "memberStatus": "03"}],
             "dynamics": [{"id": 301, "title": "重疾险新规解读"}, {"id": 302, "title": "年金险入门"}, {"id": 303, "title": "重疾理赔案例"}],
             "messages": [{"accountId": 1001, "msgType": 9}, {"accountId": 1001, "msgType": 1}]}
            """;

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
    public void searchFindsTheDynamicsWithTheWordsElseShowsTheEmptyState() throws Exception {
        Activity search = Robolectric.buildActivity(DynamicSearchActivity.class).setup().get();
        RecyclerView results = search.findViewById(R.id.resultListView);
        search(search, "重疾");
        RunApp.await("two results", () -> results.getAdapter().getItemCount() == 2);
        assertTrue(RunApp.texts(results).contains("重疾理赔案例"));
        // Row 1 is dynamic 303; its click must open the item with that id as videoExpId.
        results.getChildAt(1).performClick();
        Intent open = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(303, open.getIntExtra("videoExpId", 0));

        search(search, "车险");
        RunApp.await("the empty state", () -> search.findViewById(R.id.linear_not_result).getVisibility() == View.VISIBLE);
        // A search with no match hides the result list and shows linear_not_result instead.
        assertEquals(View.GONE, results.getVisibility());
        assertTrue(RunApp.texts(search.findViewById(R.id.linear_not_result)).contains("没有找到相关动态"));
    }

    @Test
    public void readRecordsPageRefreshAndMarkTheirMessagesRead() throws Exception {
        // Twelve read records for the account, so page 1 brings 10 and a second load the other 2.
        synchronized (server.store()) {
            for (int id = 1; id <= 12; id++) {
                JsonObject r = new JsonObject();
                r.addProperty("accountId", 1001);
                r.addProperty("nickName", "读者" + id);
                r.addProperty("shareTitle", "重疾险新规解读");
                StubServer.collection(server.store(), "readRecords").add(r);
            }
        }
        // msgType 9 selects the read records; only the message of that type is marked read, as the
        // next checks show.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BrowseDynamicActivity.class).putExtra("msgType", 9);
        Activity records = Robolectric.buildActivity(BrowseDynamicActivity.class, open).setup().get();
        RecyclerView list = records.findViewById(R.id.rv_list);
        SmartRefreshLayout refresh = records.findViewById(R.id.refreshlayout);
        RunApp.await("page 1", () -> list.getAdapter().getItemCount() == 10);
        assertTrue(RunApp.texts(list).contains("读者1"));
        RunApp.await("the messages read", () -> {
            synchronized (server.store()) {
                return server.store().getAsJsonArray("messages").get(0).getAsJsonObject().has("read");
            }
        });
        assertFalse(server.store().getAsJsonArray("messages").get(1).getAsJsonObject().has("read"));

        // a refresh that brought a full page ends, so the list can load on
        refresh.autoRefresh();
        // The opening load and the refresh make two queries.
        RunApp.await("the refresh", () -> server.bodies("/share/queryReadRecord").size() == 2);
        // await repeats autoLoadMore until it returns true, which SmartRefreshLayout gives only
        // when a load can start.
        RunApp.await("the refresh's end", () -> refresh.autoLoadMore());
        RunApp.await("page 2", () -> list.getAdapter().getItemCount() == 12);
        // The third query, the load, asks for page 2.
        assertEquals("2", server.bodies("/share/queryReadRecord").get(2).get("pageNo").getAsString());
        RunApp.await("the load's end", () -> refresh.autoLoadMore());
        assertFalse(refresh.autoLoadMore());
        // After the short second page no more loads start: autoLoadMore returns false and the
        // query count stays at three.
        assertEquals(3, server.bodies("/share/queryReadRecord").size());
    }

    /**
     * Sets the words and fires the search editor action as the keyboard's search key would;
     * results arrive later, so callers wait for them.
     */
    private static void search(Activity search, String words) {
        EditText box = search.findViewById(R.id.searchView);
        box.setText(words);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
