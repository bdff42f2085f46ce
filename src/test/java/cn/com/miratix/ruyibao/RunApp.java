package cn.com.miratix.ruyibao;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric with the stand-in server and prints what each screen shows.
 * Not part of the test run: {@code mvn test -Dtest=RunApp [-Dscreen=GuideActivity] [-Dclick=id,id]
 * [-Ddata=file.json]}. Without a screen it starts the launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        String data = System.getProperty("data", System.getProperty("server.data"));
        installDebugSignature();
        StubServer server = StubServer.start(18090, Paths.get(data));
        try {
            String screen = System.getProperty("screen", "SplashActivity");
            String name = screen.contains(".") ? screen : "cn.com.miratix.ruyibao.mvp.ui.activity." + screen;
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
            String[] clicks = System.getProperty("click", "").isEmpty() ? new String[0] : System.getProperty("click").split(",");
            int clicked = 0;
            for (int hop = 0; intent != null && hop < 5; hop++) {
                @SuppressWarnings("unchecked")
                ActivityController<Activity> controller = Robolectric.buildActivity(
                        (Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
                Activity activity = controller.get();
                settle(3);
                for (; clicked < clicks.length && !activity.isFinishing(); clicked++) {
                    int id = activity.getResources().getIdentifier(clicks[clicked], "id", activity.getPackageName());
                    View view = activity.findViewById(id);
                    System.out.println("click " + clicks[clicked] + (view == null ? " (not on screen)" : ""));
                    if (view != null) view.performClick();
                    settle(3);
                }
                print(activity);
                intent = shadowOf(activity).getNextStartedActivity();
                if (intent != null) System.out.println("-> starts " + intent.getComponent().getShortClassName());
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Signs the installed package with a debug certificate, as a debug build on a device is signed.
     */
    static void installDebugSignature() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        byte[] cert = java.nio.file.Files.readAllBytes(Paths.get(RunApp.class.getResource("/debug.der").toURI()));
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new android.content.pm.Signature[]{new android.content.pm.Signature(cert)};
    }

    /**
     * Lets the main looper and the stand-in's replies run for the given seconds of app time.
     */
    static void settle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 4; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println(texts);
        if (ShadowToast.getLatestToast() != null) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            StringBuilder dialogTexts = new StringBuilder();
            collect(dialog.getWindow().getDecorView(), dialogTexts);
            System.out.println("dialog: " + dialogTexts);
        }
    }

    static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  [").append(((TextView) view).getText()).append("]\n");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
