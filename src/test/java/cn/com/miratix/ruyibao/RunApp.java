/*
 * Drives the app's screens under Robolectric against a StubServer, applying typing, page calls and
 * clicks from system properties and printing each screen's texts. The run method builds one screen
 * at a time, follows the intent that screen starts (up to five hops), then hands any result back
 * down the stack and resumes the screen underneath. The other static helpers serve tests as well:
 * they start and close screens, reset process-wide static state, and wait on the main looper. The
 * static snackbar field is shared between settle, which records the last shown snackbar text, and
 * print, which reports it.
 */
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
 * [-Dtype=id=text,id=text] [-Ddata=file.json]}. Without a screen it starts the launcher activity.
 * Each typed text goes into the first screen that has its view, before that screen's clicks.
 * A "/" among the clicks (or the typed texts) leaves the rest for the screens that follow.
 * {@code -Dwechat=CODE} installs the WeChat stand-in, which answers an authorization with CODE.
 * {@code -Dprefs=accessToken=t,accountId=7,registerDuration:int=5,isFirstDialog:bool=true} stores
 * preferences (DataHelper) before the screen starts, e.g. a signed-in user.
 * Clicking a text field presses the keyboard's action key on it (e.g. search); "id:2" clicks the
 * third child of that view (a list's row, an icon added to a bar), "id:2:0" that child's first.
 * {@code -Dgrant=WRITE_EXTERNAL_STORAGE,CAMERA} grants those permissions, as a user who agreed.
 * {@code -Dextras=loadurl=/a,isShowTitle:bool=true,type:int=3} puts extras on the first screen's intent.
 * {@code -Djs=method:arg} plays the web page's part in the first screen with a WebView, once its
 * page has loaded: calls the page's bridge object "app" (several arguments as a JSON array of
 * strings), or hands a JsBridge URL ({@code yy://return/_fetchQueue/[...]}) to the WebView's client.
 * A click that names no id, or is all digits, clicks the text shown (e.g. a share channel, a key of
 * the pay password pad). Clicks reach the views of a popup showing over the screen first, then the
 * screen's, then a showing dialog's. The address a WebView
 * loaded and what the share stand-in was handed (OnekeyShare.lastShareParams) are printed. A
 * screen that closes with a result hands it to the screen that started it for one; the screen under
 * is then resumed, as on a device, and printed once it has loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    /**
     * Typed entries and clicks are consumed in order across screens, so each later screen picks up
     * from where the previous one stopped.
     */
    @Test
    public void run() throws Exception {
        // The -Ddata property wins; server.data is the fallback.
        String data = System.getProperty("data", System.getProperty("server.data"));
        // Runs before any screen is built, so any signature read from the package manager is
        // already the debug certificate.
        installDebugSignature();
        putPrefs(System.getProperty("prefs", ""));
        // An empty -Dgrant splits into one empty entry, which the check below skips.
        for (String permission : System.getProperty("grant", "").split(",")) {
            if (!permission.isEmpty()) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission." + permission);
        }
        stubdevice.DeviceCamera.install(RuntimeEnvironment.getApplication());
        // The WeChat app is installed only when a code is given, because that code is what it
        // answers with.
        if (System.getProperty("wechat") != null) stubserver.WeChatApp.install(RuntimeEnvironment.getApplication());
        // Listens on port 18090; the finally block stops it even when a screen throws.
        StubServer server = StubServer.start(18090, Paths.get(data));
        try {
            String screen = System.getProperty("screen", "SplashActivity");
            // A name containing a dot is taken as a full class name; otherwise it is looked up in
            // the app's activity package.
            String name = screen.contains(".") ? screen : "cn.com.miratix.ruyibao.mvp.ui.activity." + screen;
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
            putExtras(intent, System.getProperty("extras", ""));
            String js = System.getProperty("js");
            // Kept in parallel with starts: index i holds screen i's controller and the intent
            // that started it, which the result hand-back below needs.
            java.util.List<ActivityController<Activity>> shown = new java.util.ArrayList<>();
            java.util.List<Intent> starts = new java.util.ArrayList<>();
            // An empty property gives no clicks at all, instead of a single empty label.
            String[] clicks = System.getProperty("click", "").isEmpty() ? new String[0] : System.getProperty("click").split(",");
            // This index runs across screens, so the clicks after a "/" go to the next screen.
            int clicked = 0;
            // A mutable copy: an entry is removed once typed, and entries whose field is not on
            // this screen stay for later screens.
            java.util.List<String> typing = new java.util.ArrayList<>(java.util.Arrays.asList(System.getProperty("type", "").split(",")));
            // Stops when a screen starts nothing, and in any case after five screens.
            for (int hop = 0; intent != null && hop < 5; hop++) {
                @SuppressWarnings("unchecked")
                ActivityController<Activity> controller = Robolectric.buildActivity(
                        (Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
                Activity activity = controller.get();
                shown.add(controller);
                starts.add(intent);
                // Three seconds of looper time let the screen's first server replies arrive before
                // it is filled in.
                settle(3);
                // Iterates over a copy because typed entries and the "/" are removed from the
                // list.
                for (String entry : new java.util.ArrayList<>(typing)) {
                    // Only the first "/" is consumed; the entries after it wait for the next
                    // screen.
                    if ("/".equals(entry)) {
                        typing.remove(entry);
                        break;
                    }
                    // An entry without "=", or whose id names no TextView on this screen, gives no
                    // field and is skipped.
                    View field = entry.contains("=") ? activity.findViewById(activity.getResources().getIdentifier(
                            entry.substring(0, entry.indexOf('=')), "id", activity.getPackageName())) : null;
                    if (!(field instanceof TextView)) continue;
                    System.out.println("type " + entry);
                    ((TextView) field).setText(entry.substring(entry.indexOf('=') + 1));
                    typing.remove(entry);
                }
                settle(1);
                // Only the first screen that holds a WebView gets the page call; js is cleared
                // afterwards so later screens do not repeat it.
                android.webkit.WebView web = find(activity.getWindow().getDecorView(), android.webkit.WebView.class, null);
                if (js != null && web != null) {
                    callPage(web, js);
                    js = null;
                    settle(3);
                }
                // Clicking stops early when a click closes the screen; the remaining clicks are
                // kept for the next screen.
                for (; clicked < clicks.length && !activity.isFinishing(); clicked++) {
                    if ("/".equals(clicks[clicked])) {
                        // Steps past the "/" so the next screen begins with the click that follows
                        // it.
                        clicked++;
                        break;
                    }
                    // The part before the first ":" is an id or a shown text; the rest selects
                    // children.
                    String label = clicks[clicked].split(":")[0];
                    // all digits is a text (a key of the pay password pad): getIdentifier takes it for an id
                    int id = label.matches("\\d+") ? 0 : activity.getResources().getIdentifier(label, "id", activity.getPackageName());
                    // a showing popup first, then the screen, then a showing dialog
                    java.util.List<View> roots = new java.util.ArrayList<>();
                    // A popup only counts when it is attached to this screen's window.
                    android.widget.PopupWindow popup = popupOf(activity);
                    if (popup != null) roots.add(popup.getContentView());
                    roots.add(activity.getWindow().getDecorView());
                    Dialog dialog = ShadowDialog.getLatestDialog();
                    if (dialog != null && dialog.isShowing()) roots.add(dialog.getWindow().getDecorView());
                    View view = null;
                    for (View root : roots) {
                        // The first root that contains the view wins, so a popup's view hides a
                        // same-id view on the screen.
                        if (view == null) view = id == 0 ? find(root, TextView.class, clicks[clicked]) : root.findViewById(id);
                    }
                    while (id == 0 && view != null && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                    // For "list:2:0" the remainder ":2:0" splits into "", "2" and "0": the empty
                    // piece is skipped, child 2 is taken, then that child's child 0.
                    for (String child : clicks[clicked].substring(clicks[clicked].split(":")[0].length()).split(":")) {
                        if (view instanceof ViewGroup && !child.isEmpty()) view = ((ViewGroup) view).getChildAt(Integer.parseInt(child));
                    }
                    // A view that cannot be found is reported and left unclicked, and the run goes
                    // on.
                    System.out.println("click " + clicks[clicked] + (view == null ? " (not on screen)" : ""));
                    if (view instanceof android.widget.EditText) {
                        // A text field is "clicked" with the keyboard's action key (search, done, ...).
                        ((TextView) view).onEditorAction(((TextView) view).getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
                    } else if (view != null) view.performClick();
                    // Each click gets three seconds so that requests and the screens they start
                    // can finish.
                    settle(3);
                }
                print(activity);
                // Reads from this activity's record of started intents, so it takes what this
                // screen started.
                intent = shadowOf(activity).getNextStartedActivity();
                // Intents to no screen of the app (e.g. the permission request) are passed over.
                while (intent != null && intent.getComponent() == null) intent = shadowOf(activity).getNextStartedActivity();
                if (intent != null && stubserver.WeChatApp.PACKAGE.equals(intent.getComponent().getPackageName())) {
                    System.out.println("-> WeChat: the user authorizes, code " + System.getProperty("wechat"));
                    // The run continues with the intent WeChatApp.answer returns for the
                    // configured code.
                    intent = stubserver.WeChatApp.answer(intent, System.getProperty("wechat"));
                }
                if (intent != null) System.out.println("-> starts " + intent.getComponent().getShortClassName());
            }
            // Left by a back, close or jump: a result set goes back to the screen that asked for it,
            // and the screen under shows again: it is resumed, as a device does, and loads anew.
            for (int i = shown.size() - 1; i > 0 && shown.get(i).get().isFinishing(); i--) {
                Activity top = shown.get(i).get(), under = shown.get(i - 1).get();
                Intent result = shadowOf(top).getResultIntent();
                if (result != null) {
                    System.out.println("<- result " + shadowOf(top).getResultCode() + " " + result.getExtras());
                    // starts.get(i) is the intent that opened the top screen, and receiveResult
                    // pairs it with the under screen's request.
                    shadowOf(under).receiveResult(starts.get(i), shadowOf(top).getResultCode(), result);
                    settle(1);
                }
                // Only the first screen below that is still open is resumed and printed; a
                // finishing one passes the result further down.
                if (!under.isFinishing()) {
                    // pause() before resume() gives the same lifecycle as returning to a covered
                    // screen, so a screen that reloads on resume loads again.
                    shown.get(i - 1).pause().resume();
                    settle(3);
                    print(under);
                    break;
                }
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Signs the installed package with a debug certificate, as a debug build on a device is signed.
     */
    static void installDebugSignature() throws Exception {
        // Reads debug.der from the test classpath root and replaces the package's signatures with
        // that single certificate.
        android.app.Application app = RuntimeEnvironment.getApplication();
        byte[] cert = java.nio.file.Files.readAllBytes(Paths.get(RunApp.class.getResource("/debug.der").toURI()));
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new android.content.pm.Signature[]{new android.content.pm.Signature(cert)};
    }

    /**
     * Stores "key=value,..." in the app's preferences as strings; "key:int=5" and "key:bool=true"
     * store other types.
     */
    static void putPrefs(String prefs) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The value is everything after the first "=", so it may itself contain "=". Pairs with no
        // "=", including the empty string, are skipped.
        for (String pair : prefs.split(",")) {
            if (!pair.contains("=")) continue;
            String key = pair.substring(0, pair.indexOf('=')), value = pair.substring(pair.indexOf('=') + 1);
            // "registerDuration:int=5" strips the four characters ":int" and stores int 5 under
            // registerDuration; ":bool" strips five characters.
            if (key.endsWith(":int")) com.jess.arms.utils.DataHelper.putInt(app, key.substring(0, key.length() - 4), Integer.parseInt(value));
            else if (key.endsWith(":bool")) com.jess.arms.utils.DataHelper.putBoolean(app, key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
            else com.jess.arms.utils.DataHelper.putString(app, key, value);
        }
    }

    /** The screens that start(...) built, which closeScreens() closes at a test's end. */
    private static final java.util.List<ActivityController<?>> started = new java.util.ArrayList<>();

    /** Starts a screen that closeScreens() closes again. */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // Built and set up like a screen the system starts, then recorded so it can be torn down.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Closes the screens that start(...) built. */
    static void closeScreens() {
        for (ActivityController<?> controller : started) {
            // Drives each screen through pause, stop and destroy, so its teardown code runs before
            // the next test.
            controller.pause().stop().destroy();
        }
        started.clear();
    }

    /**
     * Gives a test the static state of a new process, which the tests of one run share otherwise:
     * ButterKnife's click guard open (it re-opens from the main looper, and a test's end drops that
     * message), no screens of earlier tests in the AppManager (it starts screens from the one
     * in front), none of their screens subscribed to the EventBus, and no snackbar of theirs
     * still holding the queue that lets one snackbar show at a time.
     */
    static void freshProcess() throws Exception {
        // The field is static, so it is written with a null receiver.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        java.lang.reflect.Field activities = com.jess.arms.integration.AppManager.class.getDeclaredField("activities");
        activities.setAccessible(true);
        ((java.util.List<?>) activities.get(com.jess.arms.integration.AppManager.getAppManager())).clear();
        java.lang.reflect.Field current = com.jess.arms.integration.AppManager.class.getDeclaredField("currentActivity");
        current.setAccessible(true);
        current.set(com.jess.arms.integration.AppManager.getAppManager(), null);
        java.lang.reflect.Field subscribers = org.simple.eventbus.EventBus.class.getDeclaredField("subscribers");
        subscribers.setAccessible(true);
        ((java.util.Map<?, ?>) subscribers.get(org.simple.eventbus.EventBus.getDefault())).clear();
        java.lang.reflect.Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        snackbars.setAccessible(true);
        // Nulls the static instance so no earlier snackbar is still queued.
        snackbars.set(null, null);
    }

    /**
     * The text of the newest snackbar of the screen in front (else of the activity), or null. An
     * older one may still be in the window while it leaves, so the last one added counts; a new
     * one counts from when it is added, before its first layout makes it visible.
     */
    static String snackbarOf(Activity activity) {
        // Falls back to the given activity when AppManager has no top screen.
        Activity front = com.jess.arms.integration.AppManager.getAppManager().getTopActivity();
        java.util.List<TextView> bars = new java.util.ArrayList<>();
        snackbars((front != null ? front : activity).getWindow().getDecorView(), bars);
        // Traversal is depth-first in child order, so the last match is the snackbar added last.
        return bars.isEmpty() ? null : bars.get(bars.size() - 1).getText().toString();
    }

    /**
     * Collects every view with the snackbar text id, whether or not it is visible yet.
     */
    private static void snackbars(View view, java.util.List<TextView> out) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text) out.add((TextView) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) snackbars(((ViewGroup) view).getChildAt(i), out);
    }

    /** Puts "key=value,..." on the intent as strings; "key:int=5" and "key:bool=true" put other types. */
    static void putExtras(Intent intent, String extras) {
        // Same syntax as putPrefs: "type:int=3" puts int 3 under "type", and
        // "isShowTitle:bool=true" puts a boolean.
        for (String pair : extras.split(",")) {
            if (!pair.contains("=")) continue;
            String key = pair.substring(0, pair.indexOf('=')), value = pair.substring(pair.indexOf('=') + 1);
            if (key.endsWith(":int")) intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
            else if (key.endsWith(":bool")) intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
            else intent.putExtra(key, value);
        }
    }

    /**
     * Plays the page's part: the page finishes loading, then calls "method:argument" (a JSON array
     * of strings for several arguments) on the page's bridge object "app", or hands a JsBridge URL
     * to the WebView's client.
     */
    static void callPage(android.webkit.WebView web, String js) throws Exception {
        android.webkit.WebViewClient client = shadowOf(web).getWebViewClient();
        System.out.println("page " + shadowOf(web).getLastLoadedUrl() + " calls " + js);
        // The page is reported finished first, since a page only calls back once it has loaded.
        if (client != null) client.onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        if (js.startsWith("yy://")) {
            client.shouldOverrideUrlLoading(web, js);
            return;
        }
        // Only the first ":" splits, so "open:a:b" calls open with the argument "a:b"; with no ":"
        // the method is called with no arguments.
        String method = js.contains(":") ? js.substring(0, js.indexOf(':')) : js;
        String argument = js.contains(":") ? js.substring(js.indexOf(':') + 1) : null;
        Object app = shadowOf(web).getJavascriptInterface("app");
        for (java.lang.reflect.Method m : app.getClass().getDeclaredMethods()) {
            // A JSON array is unpacked only for methods that take more than one parameter. For
            // example, "pay:[\"1\",\"2\"]" gives a two-parameter method the arguments "1" and "2",
            // while a one-parameter method receives the whole text.
            Object[] args = argument == null ? new Object[0] : m.getParameterCount() > 1 && argument.startsWith("[")
                    ? new com.google.gson.Gson().fromJson(argument, String[].class) : new Object[] {argument};
            // Methods are matched by name and argument count, and the first match is the one
            // called.
            if (!m.getName().equals(method) || args.length != m.getParameterCount()) continue;
            m.setAccessible(true);
            Object answer = m.invoke(app, args);
            // A non-null return value is what the page would have received and is printed.
            if (answer != null) System.out.println("page got " + answer);
            return;
        }
        System.out.println("no bridge method " + js);
    }

    /** The texts shown under the view, as print() lists them. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    /** The text of the activity's text view with this id. */
    static String text(Activity activity, int id) {
        // Assumes the id names a TextView on this screen.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The next screen the app started, or null. */
    static Intent nextStarted() {
        // Reads from the application's record of started intents, not from one activity's.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the screen that the app started last, which must be of this type, as the system would. */
    static Activity startNext(Class<? extends Activity> type) {
        Intent intent = nextStarted();
        // Fails the test when the app started a different screen.
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A tap, then what it posted (a click is taken once a frame). */
    static void click(View view) {
        // Running the looper straight after delivers what the click posted.
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The first shown view of the type under the root (with this text, when one is given), or null. */
    static <T extends View> T find(View root, Class<T> type, String text) {
        // An invisible view hides its whole subtree. The root itself is checked before its
        // children, in order.
        if (root.getVisibility() != View.VISIBLE) return null;
        // When a text is given, type must be a TextView type, because the match casts to TextView.
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) return type.cast(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type, text);
            if (found != null) return found;
        }
        return null;
    }

    /** The text of the last snackbar seen while settling (showMessage shows one). */
    static String snackbar;

    /**
     * Lets the main looper and the stand-in's replies run for the given seconds of app time.
     */
    static void settle(int seconds) throws InterruptedException {
        // Each step sleeps 50 ms for replies arriving on other threads and then advances the
        // looper 250 ms. settle(3) takes 12 steps: 3 seconds of app time and about 0.6 seconds of
        // real time.
        for (int i = 0; i < seconds * 4; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS);
            Activity front = com.jess.arms.integration.AppManager.getAppManager().getTopActivity();
            View bar = front == null ? null : front.findViewById(com.google.android.material.R.id.snackbar_text);
            // Only a snackbar that is actually shown is recorded; the last one seen wins.
            if (bar != null && bar.isShown()) snackbar = ((TextView) bar).getText().toString();
        }
    }

    /**
     * Runs the main looper until the condition holds, waiting for the stand-in's replies on their
     * own threads; fails after 20 seconds. Tests wait this way for the event they then assert,
     * never for a fixed time.
     */
    static void await(String what, java.util.function.BooleanSupplier condition) {
        // The deadline is measured in real time, not looper time.
        long end = System.currentTimeMillis() + 20_000;
        // what the last action posted runs first, even when the condition already holds
        ShadowLooper.idleMainLooper();
        // Every 20 ms of real time it advances 50 ms of looper time and checks again.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                Activity front = com.jess.arms.integration.AppManager.getAppManager().getTopActivity();
                java.util.List<TextView> bars = new java.util.ArrayList<>();
                if (front != null) snackbars(front.getWindow().getDecorView(), bars);
                java.util.List<String> shown = new java.util.ArrayList<>();
                for (TextView bar : bars) shown.add(bar.getText().toString());
                // The failure message names the screen in front and its snackbar texts to show
                // where the app stopped.
                throw new AssertionError("waited in vain for " + what + " (in front: "
                        + (front == null ? null : front.getClass().getSimpleName()) + ", snackbars " + shown + ")");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println(texts);
        android.webkit.WebView web = find(activity.getWindow().getDecorView(), android.webkit.WebView.class, null);
        String url = web == null ? null : shadowOf(web).getLastLoadedUrl();
        // A URL longer than 200 characters is cut: one of 350 prints its first 200 followed by
        // "... (350 characters)".
        if (url != null) System.out.println("web: " + (url.length() > 200 ? url.substring(0, 200) + "... (" + url.length() + " characters)" : url));
        // A share from an earlier screen is printed again as long as lastShareParams stays set.
        if (cn.sharesdk.onekeyshare.OnekeyShare.lastShareParams != null) System.out.println("share: " + cn.sharesdk.onekeyshare.OnekeyShare.lastShareParams);
        if (ShadowToast.getLatestToast() != null) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        if (snackbar != null) System.out.println("snackbar: " + snackbar);
        android.widget.PopupWindow popup = popupOf(activity);
        if (popup != null) {
            StringBuilder popupTexts = new StringBuilder();
            collect(popup.getContentView(), popupTexts);
            System.out.println("popup: " + popupTexts);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that has been dismissed is not printed.
        if (dialog != null && dialog.isShowing()) {
            StringBuilder dialogTexts = new StringBuilder();
            collect(dialog.getWindow().getDecorView(), dialogTexts);
            System.out.println("dialog: " + dialogTexts);
        }
    }

    /** The popup showing over this screen's window, or null: one over a screen left behind is not in front. */
    static android.widget.PopupWindow popupOf(Activity activity) {
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A popup belongs to this screen when its root's window token matches the screen's decor
        // view token. A popup over a screen that is no longer in front fails this check and gives
        // null.
        return popup != null && popup.isShowing() && ((android.view.WindowManager.LayoutParams) popup.getContentView().getRootView()
                .getLayoutParams()).token == activity.getWindow().getDecorView().getWindowToken() ? popup : null;
    }

    /**
     * Pre-order traversal that skips invisible subtrees and empty texts, writing each text on its
     * own line as "  [text]".
     */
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
