/*
 * Drives the study and question screens against a StubServer seeded for one account, 1201: study
 * levels and views, question menus, question types, an answered question, a learning setting and
 * two video episodes of one course. Each test writes that account's token into the preferences,
 * builds a screen, waits for the server's answers, and checks the texts shown and the request
 * bodies the server recorded. The idle helper drains the main looper after clicks that post work.
 */
package cn.com.miratix.ruyibao;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cn.com.miratix.ruyibao.mvp.ui.activity.problems.HistoryProblemActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.problems.PlayerAppActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.problems.ProbelmMsgActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.problems.SearchProblemActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.study.DongDongStudyActivity;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Study levels with their unread views, and questions by type, asked, answered, read
 * and searched.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyQuestionsTest {
    /** Each test starts as in a new process (see RunApp.freshProcess). */
    @Before
    public void freshProcess() throws Exception {
        RunApp.freshProcess();
    }

    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Of the three views only view 12 lists 1201 in readBy, so level 1 has one unread view;
        // the account's one question already has an answer, which the history test opens as
        // unread.
        server = StubServer.start(18090, """
                {"tokens": [{"accessToken": "tok-1201", "accountId": 1201, "expiresAt": 4102444800000}],
                 "accounts": [{"accountId": 1201, "realName": "孙学"}],
                 "studyLevels": [{"oneLevId": 1, "oneLevName": "新人入门"}, {"oneLevId": 2, "oneLevName": "语音课堂"}],
                 "studyViews": [{"id": 11, "oneLevId": 1, "title": "认识重疾险"}, {"id": 12, "oneLevId": 1, "title": "如何做需求分析", "readBy": [1201]},
                                {"id": 21, "oneLevId": 2, "title": "开门红早会"}],
                 "questionMenus": [{"oneLevId": 5, "oneLevName": "产品"}, {"oneLevId": 6, "oneLevName": "理赔"}],
                 "questions": [{"id": 51, "oneLevId": 5, "twoLevId": 501, "title": "重疾险保哪些病"},
                               {"id": 61, "oneLevId": 6, "twoLevId": 601, "title": "理赔要多久"}],
                 "problemTypes": [{"typeCode": 1, "typeName": "产品咨询"}, {"typeCode": 2, "typeName": "系统问题"}],
                 "problems": [{"accountId": 1201, "typeCode": 1, "problemContent": "意外险能否续保", "answerContent": "可以续保"}],
                 "learnConf": [{"timeKind": 2, "timeType": 2}],
                 "courseEpisodes": [{"courseId": 21, "id": 211, "title": "开门红早会（上）", "fileType": 2, "videoUrl": "http://127.0.0.1/course1.mp4"},
                                    {"courseId": 21, "id": 212, "title": "开门红早会（下）", "fileType": 2, "videoUrl": "http://127.0.0.1/course2.mp4"}]}
                """);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void studyShowsLevelsWithUnreadAndClearsALevelLeft() {
        RunApp.putPrefs("accountId=1201,accessToken=tok-1201");
        Activity study = Robolectric.buildActivity(DongDongStudyActivity.class).setup().get();
        RecyclerView tabs = study.findViewById(R.id.rv_tab), views = study.findViewById(R.id.rv_problem);
        // The views list reaches 5 items once levels and views have loaded.
        RunApp.await("the levels and views", () -> views.getAdapter().getItemCount() == 5);
        String shown = RunApp.texts(tabs);
        // The tabs show both level names and the unread count of level 1.
        assertTrue(shown, shown.contains("新人入门") && shown.contains("1") && shown.contains("语音课堂"));

        // Selecting level 2 and then returning to level 1 leaves level 2, which sends cleanNoRead
        // with oneLevId 2 and cleanType 2.
        tabs.getChildAt(1).performClick();
        idle();
        tabs.getChildAt(0).performClick();
        idle();
        RunApp.await("the level left marked read", () -> !server.bodies("/toLearnView/cleanNoRead").isEmpty());
        JsonObject clean = server.bodies("/toLearnView/cleanNoRead").get(0);
        assertEquals("2", clean.get("oneLevId").getAsString());
        assertEquals("2", clean.get("cleanType").getAsString());
    }

    @Test
    public void questionsListByTypeAndAQuestionAskedIsFoundInTheHistory() {
        RunApp.putPrefs("accountId=1201,accessToken=tok-1201");
        Activity app = Robolectric.buildActivity(PlayerAppActivity.class).setup().get();
        RecyclerView tabs = app.findViewById(R.id.rv_tab), list = app.findViewById(R.id.rv_question);
        // Two question menus give three tabs.
        RunApp.await("the questions", () -> RunApp.texts(list).contains("理赔要多久") && tabs.getAdapter().getItemCount() == 3);
        // The third tab shows only the questions of the second menu.
        tabs.getChildAt(2).performClick();
        idle();
        assertTrue(RunApp.texts(list).contains("理赔要多久") && !RunApp.texts(list).contains("重疾险保哪些病"));

        Activity ask = Robolectric.buildActivity(ProbelmMsgActivity.class).setup().get();
        RecyclerView types = ask.findViewById(R.id.rv_problem_type);
        RunApp.await("the question types", () -> types.getChildCount() == 2);
        ((EditText) ask.findViewById(R.id.et_problem_content)).setText("重疾险等待期多久");
        // Sending with no type chosen gives the choose-a-type snackbar.
        ask.findViewById(R.id.tv_submit).performClick();
        RunApp.await("the type check", () -> "请选择问题类型".equals(RunApp.snackbarOf(ask)));
        types.getChildAt(1).performClick();
        ((EditText) ask.findViewById(R.id.et_problem_content)).setText(" ");
        ask.findViewById(R.id.tv_submit).performClick();
        RunApp.await("the text check", () -> "请输入问题内容".equals(RunApp.snackbarOf(ask)));
        ((EditText) ask.findViewById(R.id.et_problem_content)).setText("重疾险等待期多久");
        ask.findViewById(R.id.tv_submit).performClick();
        RunApp.await("the question sent", ask::isFinishing);
        // The type at index 1 was chosen, so typeCode 2 is sent.
        assertEquals("2", server.bodies("/messageboardSubmit/submitProblem").get(0).get("typeCode").getAsString());

        Activity search = Robolectric.buildActivity(SearchProblemActivity.class).setup().get();
        EditText box = search.findViewById(R.id.searchView);
        box.setText("等待期");
        // The search runs on the keyboard's search action, not on a button.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.rv_problem);
        RunApp.await("the search's answer", () -> found.getAdapter().getItemCount() == 1);
        assertTrue(RunApp.texts(found).contains("重疾险等待期多久"));
    }

    @Test
    public void unreadAnswersOpenFromTheCountAndAreThenRead() {
        RunApp.putPrefs("accountId=1201,accessToken=tok-1201");
        Activity app = Robolectric.buildActivity(PlayerAppActivity.class).setup().get();
        // The label shows the unread-answer count in brackets.
        RunApp.await("the unread count", () -> RunApp.text(app, R.id.tv_history).equals("我的提问(1)"));
        app.findViewById(R.id.tv_history).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        // Opened from the count, the history screen gets isNoRead true.
        assertTrue(open.getBooleanExtra("isNoRead", false));
        Activity history = Robolectric.buildActivity(HistoryProblemActivity.class, open).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_problem);
        // The history lists the one unread answer and then tells the server it is read.
        RunApp.await("the unread answers, then read", () -> list.getAdapter().getItemCount() == 1
                && !server.bodies("/messageboardHistory/updateProblemsToRead").isEmpty());
        // Waits for the loading dialog to close, so no history request is still in flight.
        RunApp.await("no loading left", () -> !(org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()));
        // The number of count requests so far, so the wait below needs a new request from the new
        // screen.
        int asked = server.bodies("/messageboardHistory/queryNoReadProblemsCount").size();
        Activity again = Robolectric.buildActivity(PlayerAppActivity.class).setup().get();
        // With the answer read, the label shows no count.
        RunApp.await("the count again", () -> server.bodies("/messageboardHistory/queryNoReadProblemsCount").size() > asked
                && RunApp.text(again, R.id.tv_history).equals("我的提问"));
    }

    @Test
    public void aCourseOpensPlaysItsEpisodeCountsTheTimeAndIsFavourited() {
        RunApp.putPrefs("accountId=1201,accessToken=tok-1201");
        // Registers each episode's url with ShadowMediaPlayer as 2000 ms long, so the player can
        // prepare it and reach its end.
        for (String url : new String[] {"http://127.0.0.1/course1.mp4", "http://127.0.0.1/course2.mp4"}) {
            org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(url),
                    new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(2_000, 0));
        }
        // Opens course 21 through the video-experience url, which shows its first episode.
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), cn.com.miratix.ruyibao.mvp.ui.activity.HomeRunSchoolVideoActivity.class)
                .putExtra("loadurl", "/studyBar/videoExp").putExtra("videoExpId", 21).putExtra("point", 1);
        Activity course = Robolectric.buildActivity(cn.com.miratix.ruyibao.mvp.ui.activity.HomeRunSchoolVideoActivity.class, open).setup().get();
        RunApp.await("the first episode", () -> RunApp.text(course, R.id.tv_title).equals("开门红早会（上）"));
        // the player's start button
        ((android.view.ViewGroup) course.findViewById(R.id.videoPlayer)).getChildAt(3).performClick();
        // Playing the first episode to its end records learn time, a footprint and completion for
        // episode 211, then moves on to episode 212.
        RunApp.await("the episode's learn time, its end and the next episode", () -> !server.bodies("/tl/archives/addLearnTime").isEmpty()
                && !server.bodies("/tl/archives/addCompleteCourse").isEmpty() && RunApp.text(course, R.id.tv_title).equals("开门红早会（下）"));
        assertEquals("211", server.bodies("/tl/archives/addLearnTime").get(0).get("articleId").getAsString());
        assertEquals("211", server.bodies("/tolearnFootprint/addFootprint").get(0).get("id").getAsString());
        assertEquals("211", server.bodies("/tl/archives/addCompleteCourse").get(0).get("articleId").getAsString());

        ((android.view.ViewGroup) course.findViewById(R.id.ll_include_view)).getChildAt(0).performClick();
        RunApp.await("the favourite", () -> !server.bodies("/tolearnFootprint/addFavorites").isEmpty());
        assertEquals("212", server.bodies("/tolearnFootprint/addFavorites").get(0).get("id").getAsString());

        Activity archives = Robolectric.buildActivity(cn.com.miratix.ruyibao.mvp.ui.activity.study.StudyArchivesActivity.class).setup().get();
        // The archive screen then shows one lesson learnt.
        RunApp.await("the archive with the course learnt", () -> RunApp.texts(archives.getWindow().getDecorView()).contains("1节"));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
