package cn.com.miratix.ruyibao;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import cn.com.miratix.ruyibao.mvp.ui.activity.invitation.InvitationLetterActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.invitation.InvitationLetterPreViewActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.invitation.InvitationMakeStepActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.invitation.InvitationRecordActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.invitation.SaveAndShareActivity;
import cn.com.miratix.ruyibao.share.ShareDialogActivity;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A letter made from a template page by page, saved and shared; the records, a draft
 * continued and a sent letter deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class InvitationTest {
    /** Each test starts as in a new process (see RunApp.freshProcess). */
    @Before
    public void freshProcess() throws Exception {
        RunApp.freshProcess();
    }

    StubServer server;

    static final String DATA = """
            {"tokens": [{"accessToken": "tok-1001", "accountId": 1001}],
             "accounts": [{"accountId": 1001, "memberStatus": "03"}],
             "invitations": [{"invitationId": 1, "subjectName": "产品说明会", "mainTitle": "新品说明会",
                "pages": [{"id": 1, "pageType": 1, "mainTitle": "新品说明会", "activityTime": "12月20日", "venue": "示例路1号"},
                          {"id": 2, "pageType": 2, "title": "活动介绍"},
                          {"id": 3, "pageType": 3, "mainTitle": "活动亮点"},
                          {"id": 4, "pageType": 4, "title": "公司简介"},
                          {"id": 5, "pageType": 5, "text": "期待相见"}]},
                {"invitationId": 2, "subjectName": "答谢会", "pages": [{"id": 11, "pageType": 1}]}]}
            """;

    @Before
    public void startServerAndSignIn() throws Exception {
        server = StubServer.start(18090, DATA);
        RunApp.putPrefs("accountId=1001,accessToken=tok-1001,memberStatus=03");
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        new PostersTest().letButterKnifeClickAgain();
    }

    @Test
    public void aLetterIsMadeFromATemplatePageByPageThenSavedAndShared() throws Exception {
        Activity letters = Robolectric.buildActivity(InvitationLetterActivity.class).setup().get();
        RecyclerView templates = letters.findViewById(R.id.recycleview);
        RunApp.await("the templates", () -> templates.getAdapter().getItemCount() == 2);
        templates.getChildAt(0).performClick();
        Activity preview = Robolectric.buildActivity(InvitationLetterPreViewActivity.class, RunApp.nextStarted()).setup().get();
        RunApp.await("the template's pages", () -> ((ViewPager2) preview.findViewById(R.id.vp2)).getAdapter().getItemCount() == 5);
        preview.findViewById(R.id.tv_action).performClick();

        Activity make = Robolectric.buildActivity(InvitationMakeStepActivity.class, RunApp.nextStarted()).setup().get();
        RunApp.await("the cover", () -> count(make).equals("邀请函封面（1/5)"));
        EditText title = page(make).findViewById(R.id.et_main_title);
        title.requestFocus();
        title.setText("年终产品说明会");
        page(make).findViewById(R.id.tv_next_step).performClick();
        RunApp.await("page 2", () -> count(make).equals("邀请函正文（2/5)"));
        JsonObject sent = server.bodies("/invitation/nextPage").get(0);
        assertEquals(1, sent.get("accountInvitationId").getAsInt());
        assertEquals("年终产品说明会", sent.getAsJsonObject("invitationPage").get("mainTitle").getAsString());

        pageMenu(make, R.id.tv_copy);
        RunApp.await("the copy", () -> count(make).equals("邀请函正文（3/6)"));
        pageMenu(make, R.id.tv_delete);
        RunApp.await("the copy deleted", () -> count(make).equals("邀请函正文（2/5)"));

        next(make);
        RunApp.await("page 3", () -> count(make).equals("邀请函正文（3/5)"));
        galleryHasAPicture();
        page(make).findViewById(R.id.iv_invitation_pic1).performClick();
        RunApp.await("the upload", () -> server.bodies("/invitation/uploadPicture").size() == 1);
        next(make);
        RunApp.await("page 4", () -> count(make).equals("公司简介（4/5)"));
        assertTrue(last("/invitation/nextPage").getAsJsonObject("invitationPage").get("imgOne").getAsString().startsWith("uploads/1/"));
        next(make);
        RunApp.await("the last page", () -> count(make).equals("邀请函信息（5/5)"));
        assertEquals("预览", ((TextView) make.findViewById(R.id.linear_bottom).findViewById(R.id.tv_next_step)).getText().toString());
        next(make);
        RunApp.await("the save screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        Intent save = RunApp.nextStarted();
        assertEquals(SaveAndShareActivity.class.getName(), save.getComponent().getClassName());
        assertEquals(1, save.getIntExtra("invitationId", 0));
        Activity share = Robolectric.buildActivity(SaveAndShareActivity.class, save).setup().get();
        RunApp.await("the letter", () -> ((ViewPager2) share.findViewById(R.id.vp2)).getAdapter().getItemCount() == 5);
        share.findViewById(R.id.tv_share).performClick();
        RunApp.await("the share", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent link = RunApp.nextStarted();
        assertEquals(ShareDialogActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("年终产品说明会", link.getStringExtra("title"));
        assertTrue(link.getStringExtra("url").endsWith("/invitationH5?accountInvitationId=1"));
        synchronized (server.store()) {
            assertEquals(0, server.store().getAsJsonArray("accountInvitations").get(0).getAsJsonObject().get("isDraft").getAsInt());
        }
    }

    @Test
    public void aTemplateListTheServerRefusesShowsItsMessage() throws Exception {
        synchronized (server.store()) {
            server.store().add("errors", com.google.gson.JsonParser.parseString("{\"/invitation/queryInvitations\": {\"code\": \"0500\", \"message\": \"系统繁忙\"}}"));
        }
        Activity letters = Robolectric.buildActivity(InvitationLetterActivity.class).setup().get();
        RunApp.await("the server's message", () -> "系统繁忙".equals(RunApp.snackbarOf(letters)));
    }

    @Test
    public void theRecordsContinueADraftWithItsIdAndDeleteASentLetter() throws Exception {
        synchronized (server.store()) {
            StubServer.collection(server.store(), "accountInvitations").add(com.google.gson.JsonParser.parseString(
                    "{\"accountInvitationId\": 7, \"accountId\": 1001, \"isDraft\": 1, \"activityPageNo\": 3, \"pages\": "
                            + server.store().getAsJsonArray("invitations").get(0).getAsJsonObject().get("pages") + "}"));
            StubServer.collection(server.store(), "accountInvitations").add(com.google.gson.JsonParser.parseString(
                    "{\"accountInvitationId\": 8, \"accountId\": 1001, \"isDraft\": 0, \"activityPageNo\": 1, \"pages\": [{\"id\": 21, \"pageType\": 1, \"mainTitle\": \"已发送的邀请\"}]}"));
        }
        Activity records = Robolectric.buildActivity(InvitationRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.recycleview);
        RunApp.await("the records", () -> list.getAdapter().getItemCount() == 2);
        assertTrue(RunApp.texts(list).contains("已发送的邀请"));

        list.getChildAt(1).performClick();
        Intent draft = RunApp.nextStarted();
        assertEquals(InvitationMakeStepActivity.class.getName(), draft.getComponent().getClassName());
        Activity make = Robolectric.buildActivity(InvitationMakeStepActivity.class, draft).setup().get();
        RunApp.await("the draft's page", () -> count(make).equals("邀请函正文（3/5)"));
        next(make);
        RunApp.await("the next page", () -> count(make).equals("公司简介（4/5)"));
        assertEquals(7, server.bodies("/invitation/nextPage").get(0).get("accountInvitationId").getAsInt());

        list.getChildAt(0).performClick();
        Intent sent = RunApp.nextStarted();
        assertEquals(false, sent.getBooleanExtra("isSaveAndShare", true));
        Activity letter = Robolectric.buildActivity(SaveAndShareActivity.class, sent).setup().get();
        RunApp.await("the letter", () -> ((ViewPager2) letter.findViewById(R.id.vp2)).getAdapter().getItemCount() == 1);
        ((ViewGroup) letter.findViewById(R.id.ll_include_view)).getChildAt(0).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.positive).performClick();
        RunApp.await("the letter deleted", () -> letter.isFinishing());
        synchronized (server.store()) {
            assertEquals(1, server.store().getAsJsonArray("accountInvitations").size());
        }
    }

    @Test
    public void aDraftWithoutAPageNumberOpensAtItsCover() throws Exception {
        synchronized (server.store()) {
            StubServer.collection(server.store(), "accountInvitations").add(com.google.gson.JsonParser.parseString(
                    "{\"accountInvitationId\": 9, \"accountId\": 1001, \"isDraft\": 1, \"activityPageNo\": 0, \"pages\": "
                            + server.store().getAsJsonArray("invitations").get(0).getAsJsonObject().get("pages") + "}"));
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), InvitationMakeStepActivity.class).putExtra("invitationId", 9);
        Activity make = Robolectric.buildActivity(InvitationMakeStepActivity.class, open).setup().get();
        RunApp.await("the cover", () -> count(make).equals("邀请函封面（1/5)"));
    }

    private static String count(Activity make) {
        return ((TextView) make.findViewById(R.id.tv_count)).getText().toString();
    }

    /** The editor's page on screen. */
    private static View page(Activity make) {
        ViewPager2 editor = make.findViewById(R.id.vp2_editor);
        RecyclerView.ViewHolder holder = ((RecyclerView) editor.getChildAt(0)).findViewHolderForAdapterPosition(editor.getCurrentItem());
        return holder.itemView;
    }

    private static void next(Activity make) {
        make.findViewById(R.id.linear_bottom).findViewById(R.id.tv_next_step).performClick();
    }

    /** Opens the page menu and takes copy or delete. */
    private static void pageMenu(Activity make, int item) throws Exception {
        make.findViewById(R.id.tv_saveanddelete).performClick();
        java.lang.reflect.Field menu = InvitationMakeStepActivity.class.getDeclaredField("popupWindow");
        menu.setAccessible(true);
        ((PopupWindow) menu.get(make)).getContentView().findViewById(item).performClick();
    }

    /** The device's gallery holds a picture, which the picker hands back as a user who chose it. */
    private static void galleryHasAPicture() throws Exception {
        File folder = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(android.graphics.Color.BLUE);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(new File(folder, "pic.png"))) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private JsonObject last(String path) {
        List<JsonObject> bodies = server.bodies(path);
        return bodies.get(bodies.size() - 1);
    }
}
