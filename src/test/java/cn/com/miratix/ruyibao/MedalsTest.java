/*
 * Covers the medal wall, a medal's detail screen, the share sheets and the honours screen under
 * Robolectric. The StubServer is seeded with one member who has medals and honours and one who has
 * neither. Each test signs a member in through preferences, opens a screen, waits for the server's
 * data, then checks texts, the next started activity or the parameters handed to OnekeyShare.
 * Helpers do the common steps: tall lays a RecyclerView out big enough for every row, idle runs
 * what a click posted, and openMedal goes from the wall to a medal's detail.
 */
package cn.com.miratix.ruyibao;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import cn.com.miratix.ruyibao.mvp.ui.activity.HonorDetailActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.MedalWallActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.MedalWallDetailActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.SmallShopActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.share.ShareMedalImgActivity;
import cn.com.miratix.ruyibao.mvp.ui.activity.share.ShareSigleMedalImgActivity;
import cn.com.miratix.ruyibao.mvp.ui.fragment.HonorFragment;
import cn.sharesdk.onekeyshare.OnekeyShare;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The medal wall with its new-medal dialog and share, a medal's detail, and honours.
 */
@RunWith(RobolectricTestRunner.class)
public class MedalsTest {
    /** Each test starts as in a new process (see RunApp.freshProcess). */
    @Before
    public void freshProcess() throws Exception {
        RunApp.freshProcess();
    }

    /**
     * Started once in startServer and shared by every test of the class.
     */
    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Account 1101 has two medals, only subtype 105 with a level entry, plus honour entries
        // blueJewel 2 and star 1. Account 1102 has no medals and no honour.
        server = StubServer.start(18090, """
                {"tokens": [{"accessToken": "tok-1101", "accountId": 1101, "expiresAt": 4102444800000},
                            {"accessToken": "tok-1102", "accountId": 1102, "expiresAt": 4102444800000}],
                 "accounts": [{"accountId": 1101, "realName": "钱多", "honor": {"loveAngelLevel": {"blueJewel": 2, "star": 1}}},
                              {"accountId": 1102, "realName": "新人"}],
                 "medals": [{"accountId": 1101, "medalType": 1, "medalSubtype": 105, "count": 7, "tmedalLevels": [{"level": 1, "createTime": 1588291200000}]},
                            {"accountId": 1101, "medalType": 2, "medalSubtype": 202, "count": 5, "tmedalLevels": []}]}
                """);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void theWallShowsEarnedMedalsAnnouncesANewOneOnceAndSharesAPicture() {
        RunApp.putPrefs("accountId=1101,accessToken=tok-1101,realname=钱多");
        FragmentActivity wall = Robolectric.buildActivity(MedalWallActivity.class).setup().get();
        // One earned medal, since only subtype 105 has a level in tmedalLevels.
        RunApp.await("the medals", () -> RunApp.text(wall, R.id.tv_medal_count).equals("已获得1枚"));
        // The first visit shows the new-medal fragment tagged medal.
        assertTrue(wall.getSupportFragmentManager().findFragmentByTag("medal") != null);
        String grid = RunApp.texts(tall(wall.findViewById(R.id.rv_medal)));
        // The grid is laid out tall first so that every row exists and its text can be read.
        assertTrue(grid, grid.contains("初出茅庐V1") && grid.contains("微店分享"));

        FragmentActivity again = Robolectric.buildActivity(MedalWallActivity.class).setup().get();
        int asked = server.bodies("/medal/listMedalInfo").size();
        RunApp.await("the medals again", () -> server.bodies("/medal/listMedalInfo").size() >= asked && RunApp.text(again, R.id.tv_medal_count).equals("已获得1枚"));
        // A second wall in the same process does not show the new-medal fragment again.
        assertNull(again.getSupportFragmentManager().findFragmentByTag("medal"));

        // Granted because the share sheet saves its picture to a file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The title bar view opens the share sheet.
        again.findViewById(R.id.ll_include_view).performClick();
        idle();
        Intent share = shadowOf(again).getNextStartedActivity();
        assertEquals(ShareMedalImgActivity.class.getName(), share.getComponent().getClassName());
        Activity sheet = Robolectric.buildActivity(ShareMedalImgActivity.class, share).setup().get();
        assertEquals("已有1枚", RunApp.text(sheet, R.id.tv_medal_count));
        sharesAPicture(sheet);
    }

    @Test
    public void sharingWithoutAnEarnedMedalGetsTheAppsHint() {
        RunApp.putPrefs("accountId=1102,accessToken=tok-1102");
        Activity wall = Robolectric.buildActivity(MedalWallActivity.class).setup().get();
        RunApp.await("the medals", () -> RunApp.text(wall, R.id.tv_medal_count).equals("已获得0枚"));
        wall.findViewById(R.id.ll_include_view).performClick();
        idle();
        assertEquals("您还未获得勋章，快去获取吧", ShadowToast.getTextOfLatestToast());
        // Without a medal the click only shows a toast and starts nothing.
        assertNull(shadowOf(wall).getNextStartedActivity());
    }

    @Test
    public void aMedalsDetailOffersTheNextStepItsSubtypeNames() {
        RunApp.putPrefs("accountId=1101,accessToken=tok-1101");
        Activity detail = openMedal("微店分享");
        // The 5 is the medal's count from the seed data.
        RunApp.await("the medal's levels", () -> RunApp.text(detail, R.id.tv_get).equals("完成情况：5/10"));
        assertEquals("去升级", RunApp.text(detail, R.id.tv_go_share));
        detail.findViewById(R.id.tv_go_share).performClick();
        idle();
        // 去升级 leads to the shop screen.
        assertEquals(SmallShopActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEarnedMedalSharesItsOwnCardAsAPicture() {
        RunApp.putPrefs("accountId=1101,accessToken=tok-1101");
        Activity detail = openMedal("初出茅庐");
        // An earned medal shows 已获得 instead of progress and offers 去分享.
        RunApp.await("the earned level", () -> RunApp.text(detail, R.id.tv_get).equals("已获得"));
        assertEquals("去分享", RunApp.text(detail, R.id.tv_go_share));
        detail.findViewById(R.id.tv_go_share).performClick();
        idle();
        Intent share = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShareSigleMedalImgActivity.class.getName(), share.getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity sheet = Robolectric.buildActivity(ShareSigleMedalImgActivity.class, share).setup().get();
        sharesAPicture(sheet);
    }

    @Test
    public void honoursShowTheIconOfEachTierReached() {
        RunApp.putPrefs("accountId=1101,accessToken=tok-1101");
        FragmentActivity honours = Robolectric.buildActivity(HonorDetailActivity.class).setup().get();
        // The summary starts with blue jewel level 2, taken from 1101's seed data.
        RunApp.await("the honours", () -> RunApp.text(honours, R.id.tv_honor_summary).startsWith("爱心天使蓝钻2级"));
        RecyclerView icons = honours.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HonorFragment).findFirst().get().getView().findViewById(R.id.rv_honor_icon);
        // Two icons, one for each entry under 1101's loveAngelLevel.
        RunApp.await("the icons", () -> icons.getAdapter().getItemCount() == 2);
    }

    /** Opens the wall of member 1101 and, from its grid, the detail of the medal of that name. */
    private static Activity openMedal(String name) {
        Activity wall = Robolectric.buildActivity(MedalWallActivity.class).setup().get();
        RunApp.await("the medals", () -> RunApp.text(wall, R.id.tv_medal_count).equals("已获得1枚"));
        RecyclerView grid = tall(wall.findViewById(R.id.rv_medal));
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Clicks every row whose text contains the name; only one such row is expected.
            if (RunApp.texts(grid.getChildAt(i)).contains(name)) grid.getChildAt(i).performClick();
        }
        // The click queued the detail screen's intent, which is then built into that activity.
        Intent open = shadowOf(wall).getNextStartedActivity();
        assertEquals(MedalWallDetailActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(MedalWallDetailActivity.class, open).setup().get();
    }

    /** A channel of the sheet shares the picture of its card, saved to a file. */
    private static void sharesAPicture(Activity sheet) {
        // Cleared first so that values left by an earlier share can't pass the check.
        OnekeyShare.lastShareParams = null;
        ((RecyclerView) sheet.findViewById(R.id.rv_share)).getChildAt(0).performClick();
        idle();
        HashMap<String, Object> sent = OnekeyShare.lastShareParams;
        // Passes only if share parameters were captured and their imagePath names a non-empty
        // file.
        assertTrue(String.valueOf(sent), sent != null && new java.io.File(String.valueOf(sent.get("imagePath"))).length() > 0);
    }

    /** Runs what a click posted (ButterKnife's click guard lets the next click through only then). */
    private static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Lays the list out tall enough for all its rows. */
    private static RecyclerView tall(RecyclerView list) {
        // Exact 1080 by 20000 specs give the list room for all rows; it creates child views only
        // for rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }
}
