/*
 * Host part (test side): the phone that runs the app, made of Robolectric. Not a test (Surefire skips
 * it); start.sh runs it with JUnitCore. It starts the stub server in-process, boots the launcher
 * activity and then does only what a phone does for a person, one command a line from standard input:
 * screen, tap, type, enter, swipe, back, open, grant, wechat, wait, shot, quit (README.md). Activities the app starts are
 * started in turn, finished ones return to the one below with their result, and the camera intent is
 * answered with a small placeholder picture, as a device camera would.
 */
package com.x.medical.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.x.medical.MainActivity;
import com.x.medical.R;
import com.x.stub.server.StubServer;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * Native graphics mode makes draw produce real pixels, which shot and the frame loop rely on; the
 * qualifiers fix the screen at 360 by 640 dp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class PhoneHost {
    /**
     * Each settle round advances the main looper by this many milliseconds of looper time, then
     * sleeps the same amount of real time.
     */
    static final long STEP = 50;

    /** One activity on the back stack, with who started it and for which request code. */
    static class Task {
        final ActivityController<? extends Activity> controller;
        /**
         * Kept apart from the intent the activity was built with, so a result goes back under the
         * intent the caller actually sent.
         */
        final Intent requestIntent;
        /**
         * A value of -1 (used by the launcher start and by open) means the caller expects no
         * result; finish delivers one only when this is 0 or more.
         */
        final int requestCode;
        /**
         * Null for the bottom activity. Otherwise it is the task whose activity was on top when
         * this one started.
         */
        final Task caller;
        /**
         * paused and stopped record which lifecycle steps were already run, so pause, stop,
         * restart and resume are each called only when needed.
         */
        boolean paused;
        boolean stopped;

        Task(ActivityController<? extends Activity> controller, Intent requestIntent, int requestCode, Task caller) {
            this.controller = controller;
            this.requestIntent = requestIntent;
            this.requestCode = requestCode;
            this.caller = caller;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<Task> stack = new ArrayDeque<>();
    /**
     * Permission requests already answered, compared by identity, so a new request with the same
     * permissions still counts as pending.
     */
    private final Set<Object> answered = Collections.newSetFromMap(new IdentityHashMap<>());
    /**
     * Writes to the process's standard output descriptor in UTF-8 with autoflush, so each line
     * reaches the reader at once.
     */
    private final PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
    /**
     * Synchronized because the uncaught-exception handler may add to it from other threads while
     * the command loop reads it.
     */
    private final List<Throwable> crashes = Collections.synchronizedList(new ArrayList<>());
    /**
     * The last URL seen for each WebView; weak keys let views that are gone be dropped.
     */
    private final Map<View, String> pages = new WeakHashMap<>();
    /**
     * How many shown toasts screen has already printed, so each screen prints only the new ones.
     */
    private int toastsSeen;
    /**
     * Reused as the drawing target and replaced only when a window is larger than it.
     */
    private Bitmap frame;

    @Test
    public void run() throws Exception {
        // an exception the app does not catch would end its process on a phone: here it is reported
        Thread.UncaughtExceptionHandler crashed = (thread, e) -> crashes.add(e);
        // Both the current thread and every other thread report uncaught exceptions into crashes
        // instead of ending the run.
        Thread.currentThread().setUncaughtExceptionHandler(crashed);
        Thread.setDefaultUncaughtExceptionHandler(crashed);
        // one external storage, as on a phone (Robolectric keeps the public folders such as DCIM apart from it)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // the server listens where the app's base_url setting points
        StubServer server = new StubServer(Uri.parse(app.getString(R.string.base_url)).getPort());
        server.start();
        try {
            try {
                // Request code -1: the launcher activity has no caller and expects no result.
                start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity.class), -1);
                // Waits for 300 ms of quiet, or 3 s at most, so startup requests and screens are
                // in place before "ready".
                settle(300, 3000);
            } catch (Throwable e) {
                // A startup failure is kept and reported by the verdict, and commands are still
                // read afterwards.
                crashes.add(e);
            }
            System.out.println();
            verdict("ready");
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            // Reading stops at end of input or at a "quit" line; a failing command prints an error
            // and the loop goes on.
            for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
                if (line.trim().isEmpty()) {
                    continue;
                }
                try {
                    command(line.trim());
                    verdict("ok");
                } catch (Throwable e) {
                    report("error", e);
                }
            }
        } finally {
            // The server is stopped even when reading or a command throws out of the loop.
            server.stop();
        }
    }

    private void command(String line) throws Exception {
        // With a limit of 3, "type field some text" gives the command, the target, and the text
        // with its spaces intact. rest is everything after the command word.
        String[] w = line.split("\\s+", 3);
        String rest = line.substring(w[0].length()).trim();
        // screen, wait and shot return straight away; every other command falls through to the
        // settle at the end.
        switch (w[0]) {
            case "screen":
                screen();
                return;
            case "wait":
                settle(1000, 10000);
                return;
            case "shot":
                shot(rest);
                return;
            case "tap":
                tap(rest);
                break;
            case "type":
                type(w[1], w.length > 2 ? w[2] : "");
                break;
            case "enter":
                enter(rest);
                break;
            case "swipe":
                swipe(rest);
                break;
            case "back":
                back();
                break;
            case "open":
                // Splits only at whitespace followed by an even number of quotes up to the end of
                // the line. For example, Foo a="x y" b=1 becomes Foo, a="x y" and b=1.
                open(rest.split("\\s+(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)")); // spaces inside "..." stay in the value
                break;
            case "grant":
                grant(rest);
                break;
            case "wechat":
                // The error code must be given as the third word and parsed as an int; without it
                // the array access throws, and the loop reports that as an error.
                wechat(w[1], Integer.parseInt(w[2]));
                break;
            default:
                throw new IllegalArgumentException("unknown command: " + w[0]
                        + " (screen, tap, type, enter, swipe, back, open, grant, wechat, wait, shot, quit)");
        }
        // Lets the app react (looper, redraws, new or finished activities) so that "ok" follows
        // the visible result of the input.
        settle(200, 2000);
    }

    // ---- the back stack ----

    private Activity current() {
        // push adds at the front of the deque, so peek gives the top activity.
        return stack.isEmpty() ? null : stack.peek().activity();
    }

    /** Starts an activity as the phone would for an intent, or answers it in the activity's stead. */
    private void start(Intent intent, int requestCode) throws Exception {
        // The caller is taken before anything is pushed, so it is the activity that was on top
        // when the intent was sent.
        Task caller = stack.peek();
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            return; // the system's permission dialog: screen shows the request, grant and back answer it
        }
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction())) {
            camera(intent, caller);
            return;
        }
        // Only activities that resolve inside this app's package are started; anything else is
        // printed and dropped.
        ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
        if (ri == null || !app.getPackageName().equals(ri.activityInfo.packageName)) {
            out.println(intent.getComponent() != null
                    ? "not started (not declared in AndroidManifest.xml; a phone throws ActivityNotFoundException): "
                            + intent.getComponent().getClassName()
                    : "outside the app: " + intent.getAction() + (intent.getData() != null ? " " + intent.getData() : ""));
            return;
        }
        // The class comes from the resolved entry, not from the intent's component, so implicit
        // intents that the manifest matches also start.
        Class<? extends Activity> cls = Class.forName(ri.activityInfo.name).asSubclass(Activity.class);
        // The caller is paused before the new activity is created, following the platform's order.
        if (caller != null && !caller.paused) {
            caller.controller.pause();
            caller.paused = true;
        }
        // A copy of the intent with the class made explicit is used to build the activity; the
        // original is kept for returning a result.
        Task task = new Task(Robolectric.buildActivity(cls, new Intent(intent).setClassName(app, ri.activityInfo.name)),
                intent, requestCode, caller);
        stack.push(task);
        try {
            task.controller.setup();
        } catch (RuntimeException e) {
            stack.pop();
            if (caller != null) {
                resume(caller);
            }
            throw e;
        }
        // A translucent activity leaves the caller partly visible, so the caller is only paused,
        // not stopped.
        if (caller != null && !translucent(task.activity())) {
            caller.controller.stop();
            caller.stopped = true;
        }
    }

    private boolean translucent(Activity a) {
        // Reads windowIsTranslucent from the activity's theme, with false when it is not set, and
        // recycles the TypedArray afterwards.
        TypedArray t = a.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
        boolean translucent = t.getBoolean(0, false);
        t.recycle();
        return translucent;
    }

    private void resume(Task t) {
        // Restart comes before resume, and each step runs only if the matching flag says it is
        // needed.
        if (t.stopped) {
            t.controller.restart();
            t.stopped = false;
        }
        if (t.paused) {
            t.controller.resume();
            t.paused = false;
        }
    }

    /** Starts what the app asked to start and takes away what finished; true if anything changed. */
    private boolean lifecycle() throws Exception {
        boolean changed = false;
        // Loops because starting or finishing activities can start or finish more in their
        // callbacks. It ends on the first round where nothing new appears.
        while (true) {
            List<ShadowActivity.IntentForResult> started = new ArrayList<>();
            for (ShadowActivity.IntentForResult r; (r = shadowOf(app).getNextStartedActivityForResult()) != null; ) {
                // Inserting each intent at the front reverses the order in which the shadow hands
                // them out.
                started.add(0, r);
            }
            // Clears the shadow's record of started intents so the next round sees only new ones.
            shadowOf(app).clearNextStartedActivities();
            boolean finished = false;
            for (Iterator<Task> it = stack.iterator(); it.hasNext(); ) {
                Task t = it.next();
                // Any finishing activity is removed, not only the top one.
                if (t.activity().isFinishing()) {
                    it.remove();
                    // The result reaches the caller here, before the new top is resumed below.
                    finish(t);
                    finished = true;
                }
            }
            for (ShadowActivity.IntentForResult r : started) {
                start(r.intent, r.requestCode);
            }
            if (started.isEmpty() && !finished) {
                return changed;
            }
            if (!stack.isEmpty()) {
                // Whatever is on top after the starts and finishes is brought back to resumed.
                resume(stack.peek());
            }
            changed = true;
        }
    }

    private void finish(Task t) {
        if (!t.paused) {
            t.controller.pause();
        }
        if (!t.stopped) {
            t.controller.stop();
        }
        t.controller.destroy();
        // A result goes back only if a request code was given and the caller is still on the
        // stack.
        if (t.requestCode >= 0 && t.caller != null && stack.contains(t.caller)) {
            ShadowActivity done = shadowOf(t.activity());
            // Passes the finished activity's result code and data to its caller under the intent
            // that caller sent.
            shadowOf(t.caller.activity()).receiveResult(t.requestIntent, done.getResultCode(), done.getResultIntent());
        }
    }

    /** A device camera: writes a small picture where the app asked and answers RESULT_OK. */
    private void camera(Intent intent, Task caller) throws Exception {
        // A 64 by 48 picture filled with a single colour.
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(0x3d, 0x8b, 0xd0));
        Uri uri = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Intent data = new Intent();
        // With EXTRA_OUTPUT the JPEG is written to that URI through the content resolver; without
        // it the bitmap travels as the "data" extra.
        if (uri != null) {
            try (OutputStream os = app.getContentResolver().openOutputStream(uri)) {
                picture.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
        } else {
            data.putExtra("data", picture);
        }
        out.println("camera: took a picture" + (uri != null ? " into " + uri : ""));
        // The result goes straight to the caller, and no camera activity is pushed.
        shadowOf(caller.activity()).receiveResult(intent, Activity.RESULT_OK, data);
    }

    /** The WeChat app answering a pay or login request with errCode; the entry activity it opens becomes current. */
    private void wechat(String kind, int errCode) {
        BaseResp resp;
        if ("pay".equals(kind)) {
            resp = new PayResp();
        } else if ("login".equals(kind)) {
            resp = new SendAuth.Resp();
        } else {
            throw new IllegalArgumentException("wechat pay|login <errCode>");
        }
        resp.errCode = errCode;
        // Pay responses are sent to the app's wxapi.WXPayEntryActivity, and login responses to the
        // SDK's default entry.
        if (!answerAsWeChat(app, "pay".equals(kind) ? ".wxapi.WXPayEntryActivity" : null, resp)) {
            throw new IllegalStateException("the WeChat SDK did not send the response");
        }
    }

    /**
     * Sends a response as the WeChat app does: through the SDK's MMessageActV2 channel with WeChat's token, to the
     * app's entry activity (its name after the package name; null for the SDK's default entry).
     */
    public static boolean answerAsWeChat(Context app, String entry, BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The SDK expects this token with a response; it marks the response as coming from WeChat.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        // The entry name is appended to the package name: for a package p and
        // ".wxapi.WXPayEntryActivity" the target is p.wxapi.WXPayEntryActivity.
        args.targetClassName = entry == null ? null : app.getPackageName() + entry;
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        return MMessageActV2.send(app, args);
    }

    /** Runs the phone until nothing changed on screen for quietMs (real time), at most maxMs. */
    private void settle(long quietMs, long maxMs) throws Exception {
        // The quiet time is measured in real time because the in-process server answers in real
        // time. With settle(200, 2000), the method returns after 200 ms without change, or after 2
        // s in any case.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long begin = System.currentTimeMillis();
        long last = begin;
        String seen = signature();
        while (true) {
            looper.idleFor(Duration.ofMillis(STEP));
            frame();
            pagesLoaded();
            // A start or finish counts as a change even when the screen signature stays the same.
            boolean changed = lifecycle();
            String now = signature();
            long time = System.currentTimeMillis();
            if (changed || !now.equals(seen)) {
                seen = now;
                last = time;
            }
            if (time - last >= quietMs || time - begin >= maxMs) {
                return;
            }
            // The real sleep gives server threads and background work time to progress between
            // looper steps.
            Thread.sleep(STEP);
        }
    }

    /** Draws the screen as the display would; scrolls and other animations advance while drawing. */
    private void frame() {
        for (View root : windows()) {
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                if (frame == null || frame.getWidth() < root.getWidth() || frame.getHeight() < root.getHeight()) {
                    frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                }
                // Drawing every round drives scrolls and animations that only advance when drawn.
                root.draw(new Canvas(frame));
            }
        }
    }

    /** The web engine: a page a WebView was asked to load finishes loading (a javascript: call loads none). */
    private void pagesLoaded() {
        for (View root : windows()) {
            List<View> all = new ArrayList<>();
            collect(root, all);
            for (View v : all) {
                String url = v instanceof WebView ? shadowOf((WebView) v).getLastLoadedUrl() : null;
                // put records the URL and returns the previous one, so onPageFinished fires once
                // per new URL for each view. javascript: URLs are never recorded.
                if (url != null && !url.startsWith("javascript:") && !url.equals(pages.put(v, url))
                        && shadowOf((WebView) v).getWebViewClient() != null) {
                    shadowOf((WebView) v).getWebViewClient().onPageFinished((WebView) v, url);
                }
            }
        }
    }

    private String signature() {
        // Combines the current activity, the dump of every window and the toast count; any
        // difference resets the quiet timer in settle.
        StringBuilder sb = new StringBuilder(String.valueOf(current()));
        for (View root : windows()) {
            dump(root, 0, sb);
        }
        return sb.append(shadowOf(app).getShownToasts().size()).toString();
    }

    // ---- what is on screen ----

    /** The current activity's windows, bottom first: its own, then dialogs and popups over it. */
    private List<View> windows() {
        List<View> list = new ArrayList<>();
        Activity a = current();
        if (a == null) {
            return list;
        }
        View decor = a.getWindow().getDecorView();
        list.add(decor);
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        // Other windows come from the global window manager. One is kept when it is shown and its
        // context unwraps to the current activity.
        for (String name : wm.getViewRootNames()) {
            View root = wm.getRootView(name);
            if (root != null && root != decor && root.isShown() && owner(root.getContext()) == a) {
                list.add(root);
            }
        }
        return list;
    }

    private static Activity owner(Context c) {
        // Unwraps ContextWrappers (such as a themed wrapper around a dialog's context) until an
        // Activity or a non-wrapper remains.
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    private String windowName(View root) {
        if (root == current().getWindow().getDecorView()) {
            return "activity " + current().getClass().getName();
        }
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null && d.getWindow().getDecorView() == root) {
                return "dialog " + d.getClass().getName();
            }
        }
        // Anything that is neither the activity's decor nor a shown dialog is labelled by its
        // class, and popup windows are recognised by the class name.
        return root.getClass().getName().contains("PopupWindow") ? "popup" : "window " + root.getClass().getName();
    }

    private void screen() {
        Activity a = current();
        out.println("activity: " + (a == null ? "(none: the app is closed)" : a.getClass().getName()));
        List<Toast> toasts = shadowOf(app).getShownToasts();
        // Only toasts shown since the last screen are printed; the text is read by reflection from
        // the shadow's "text" field.
        for (int i = toastsSeen; i < toasts.size(); i++) {
            out.println("toast: " + ReflectionHelpers.getField(Shadow.extract(toasts.get(i)), "text"));
        }
        toastsSeen = toasts.size();
        // An unanswered permission request is listed so the reader knows to grant permissions or
        // press back.
        ShadowActivity.PermissionsRequest request = a == null ? null : pendingRequest(a);
        if (request != null) {
            out.println("permission request: " + String.join(" ", request.requestedPermissions)
                    + " (grant <permission>, or back to deny)");
        }
        for (View root : windows()) {
            out.println("window: " + windowName(root));
            StringBuilder sb = new StringBuilder();
            dump(root, 1, sb);
            out.print(sb);
        }
    }

    /** Each visible view worth naming (an id, a text or a click), indented under the ones above it. */
    private void dump(View v, int depth, StringBuilder sb) {
        // A hidden view hides its whole subtree.
        if (!visible(v)) {
            return;
        }
        String line = describe(v);
        if (line != null) {
            for (int i = 0; i < depth; i++) {
                sb.append("  ");
            }
            sb.append(line).append('\n');
            // Only views that print a line add indentation, so unnamed containers do not push
            // their children further right.
            depth++;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth, sb);
            }
        }
    }

    /** Shown, and not on a ViewPager page that is scrolled away. */
    private static boolean visible(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v.getParent() instanceof ViewPager) {
            ViewPager pager = (ViewPager) v.getParent();
            // A page counts as visible when its horizontal span overlaps the pager's viewport.
            // With a width of 360 and scrollX 360, the page at 0 to 360 is hidden and the page at
            // 360 to 720 is shown.
            return v.getRight() > pager.getScrollX() && v.getLeft() < pager.getScrollX() + pager.getWidth();
        }
        return true;
    }

    private String describe(View v) {
        String id = idName(v);
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : v.getContentDescription();
        boolean hasText = text != null && text.length() > 0;
        // Views with no id, no text and no click listener print nothing, although their children
        // are still walked.
        if (id == null && !hasText && !v.isClickable()) {
            return null;
        }
        // Produces lines such as: title TextView "Hello" [clickable]. A "-" stands in place of a
        // missing id.
        StringBuilder sb = new StringBuilder(id == null ? "-" : id).append(' ').append(simpleName(v));
        if (hasText) {
            sb.append(" \"").append(text.toString().replace("\n", "\\n")).append('"');
        }
        if (v instanceof WebView && ((WebView) v).getUrl() != null) {
            sb.append(" url=").append(((WebView) v).getUrl());
        }
        if (v instanceof WebView && shadowOf((WebView) v).getLastEvaluatedJavascript() != null) {
            sb.append(" script=").append(shadowOf((WebView) v).getLastEvaluatedJavascript());
        }
        if (v instanceof EditText && ((EditText) v).getHint() != null) {
            sb.append(" hint=\"").append(((EditText) v).getHint()).append('"');
        }
        if (v instanceof Checkable) {
            sb.append(((Checkable) v).isChecked() ? " [checked]" : " [unchecked]");
        }
        if (v.isClickable()) {
            sb.append(v.isEnabled() ? " [clickable]" : " [disabled]");
        }
        // A view that has a size but no visible rectangle is on screen only after scrolling.
        if (v.getWidth() > 0 && v.getHeight() > 0 && !v.getGlobalVisibleRect(new Rect())) {
            sb.append(" (off-screen)");
        }
        return sb.toString();
    }

    private String idName(View v) {
        // Views without an id, framework ids and ids the resources cannot name all give null, so
        // only the app's own ids show.
        if (v.getId() == View.NO_ID || v.getId() <= 0) {
            return null;
        }
        try {
            return "android".equals(app.getResources().getResourcePackageName(v.getId()))
                    ? null : app.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String simpleName(View v) {
        String n = v.getClass().getName();
        // Keeps what follows the last '.' or '$', which removes both the package and any outer
        // class.
        return n.substring(Math.max(n.lastIndexOf('.'), n.lastIndexOf('$')) + 1);
    }

    /** The view named by id or by its text, top window first, preferring what is on screen. */
    private View find(String target) {
        // Three passes: id name, then the exact trimmed text, then a substring of the text. In
        // each pass the topmost window is searched first. An on-screen match returns at once;
        // otherwise the first off-screen match found ends the pass. A later pass never overrides a
        // match from an earlier one.
        List<View> windows = windows();
        for (int pass = 0; pass < 3; pass++) {
            View offScreen = null;
            for (int i = windows.size() - 1; i >= 0; i--) {
                List<View> all = new ArrayList<>();
                collect(windows.get(i), all);
                for (View v : all) {
                    CharSequence text = v instanceof TextView ? ((TextView) v).getText() : v.getContentDescription();
                    String s = text == null ? "" : text.toString().trim();
                    boolean match = pass == 0 ? target.equals(idName(v))
                            : pass == 1 ? target.equals(s) : !s.isEmpty() && s.contains(target);
                    if (match && v.getGlobalVisibleRect(new Rect())) {
                        return v;
                    }
                    if (match && offScreen == null) {
                        offScreen = v;
                    }
                }
            }
            if (offScreen != null) {
                return offScreen;
            }
        }
        throw new IllegalArgumentException("nothing on screen is called " + target);
    }

    private static void collect(View v, List<View> all) {
        if (!visible(v)) {
            return;
        }
        all.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), all);
            }
        }
    }

    // ---- what a person does ----

    private void tap(String target) {
        View v = find(target);
        // Walks up from the found view to the first clickable ancestor. If a parent on the way is
        // an AdapterView, it performs that list's item click for the position instead.
        for (View x = v; x != null; x = x.getParent() instanceof View ? (View) x.getParent() : null) {
            if (x.isClickable()) {
                if (!x.isEnabled()) {
                    out.println("disabled: nothing happens");
                } else {
                    x.performClick();
                }
                return;
            }
            if (x.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) x.getParent();
                int position = list.getPositionForView(x);
                list.performItemClick(x, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        out.println("not clickable: nothing happens");
    }

    private void type(String id, String text) {
        View v = find(id);
        if (!(v instanceof EditText)) {
            throw new IllegalArgumentException(id + " is not a text field");
        }
        // Focus comes first and the cursor is moved to the end afterwards, as after typing.
        v.requestFocus();
        ((EditText) v).setText(text);
        ((EditText) v).setSelection(((EditText) v).length());
    }

    /** The keyboard's action key (search, done, ...) pressed in that field. */
    private void enter(String id) {
        View v = find(id);
        if (!(v instanceof EditText)) {
            throw new IllegalArgumentException(id + " is not a text field");
        }
        ((EditText) v).onEditorAction(((EditText) v).getImeOptions() & EditorInfo.IME_MASK_ACTION);
    }

    /** A finger drawn over the view: up (towards a list's end) or down (at a list's top, pulls to refresh). */
    private void swipe(String args) {
        // The direction is the last word, and everything before it names the target, which may
        // itself contain spaces.
        int space = args.lastIndexOf(' ');
        String direction = space < 0 ? "" : args.substring(space + 1);
        if (!direction.equals("up") && !direction.equals("down")) {
            throw new IllegalArgumentException("swipe <id-name or text> up|down");
        }
        View v = find(args.substring(0, space).trim());
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        // An upward swipe runs from 80% to 20% of the view's height. A view at y 100 with height
        // 500 goes from 500 to 200.
        float from = at[1] + v.getHeight() * (direction.equals("up") ? 0.8f : 0.2f);
        float to = at[1] + v.getHeight() * (direction.equals("up") ? 0.2f : 0.8f);
        long t = SystemClock.uptimeMillis();
        // The coordinates are relative to the window, so the events go to the root view and are
        // routed down from there.
        touch(v.getRootView(), t, t, MotionEvent.ACTION_DOWN, x, from);
        // Ten moves 16 ms apart, then the release at 176 ms.
        for (int i = 1; i <= 10; i++) {
            touch(v.getRootView(), t, t + i * 16, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10);
        }
        touch(v.getRootView(), t, t + 176, MotionEvent.ACTION_UP, x, to);
    }

    private static void touch(View root, long down, long time, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(down, time, action, x, y, 0);
        root.dispatchTouchEvent(e);
        e.recycle();
    }

    private void back() throws Exception {
        Activity a = current();
        if (a == null) {
            throw new IllegalStateException("the app is closed");
        }
        ShadowActivity.PermissionsRequest request = pendingRequest(a);
        // A pending permission request takes the back key: it is answered with the current grant
        // states, which deny whatever was not granted.
        if (request != null) {
            answer(a, request);
            return;
        }
        List<View> windows = windows();
        // The topmost window receives the key, so an open dialog handles back before the activity
        // does.
        View top = windows.get(windows.size() - 1);
        long t = SystemClock.uptimeMillis();
        top.dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        top.dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
    }

    /** Extras as the launcher shell gives them: key=value a string (key="a b" with spaces), key:int=value and key:bool=value typed. */
    private void open(String[] args) throws Exception {
        Intent intent = new Intent().setClassName(app, activityClass(args[0]));
        for (int i = 1; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            // Rejects an extra with no '=' or with an empty key.
            if (eq <= 0) {
                throw new IllegalArgumentException("extra " + args[i] + " is not key=value");
            }
            String key = args[i].substring(0, eq);
            // Removes one surrounding pair of quotes: name="a b" gives the string a b, and
            // age:int=3 gives an int extra named age with value 3.
            String value = args[i].substring(eq + 1).replaceAll("^\"(.*)\"$", "$1");
            if (key.endsWith(":int")) {
                intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
            } else if (key.endsWith(":bool")) {
                // parseBoolean gives true only for "true" in any case; every other value becomes
                // false.
                intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
            } else {
                intent.putExtra(key, value);
            }
        }
        // Request code -1: an opened activity returns no result to the one below it.
        start(intent, -1);
    }

    /** A full class name, or the simple name of an activity the manifest declares. */
    private String activityClass(String name) throws Exception {
        if (name.contains(".")) {
            return name;
        }
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : activities == null ? new ActivityInfo[0] : activities) {
            // The first declared activity whose name ends in "." plus the given name wins.
            if (info.name.endsWith("." + name)) {
                return info.name;
            }
        }
        throw new IllegalArgumentException("no activity " + name + " in the manifest");
    }

    /** The person allows permissions; a request waiting for them is answered once all it asks is allowed. */
    private void grant(String permissions) {
        for (String p : permissions.split("\\s+")) {
            // Short names get the android.permission prefix, so CAMERA becomes
            // android.permission.CAMERA.
            shadowOf(app).grantPermissions(p.contains(".") ? p : "android.permission." + p);
        }
        Task top = stack.peek();
        if (top == null) {
            return;
        }
        ShadowActivity.PermissionsRequest request = pendingRequest(top.activity());
        // The top activity is paused and resumed around the answer whether or not an answer is
        // given.
        top.controller.pause();
        // A partial grant leaves the request pending until the remaining permissions are granted
        // or back denies them.
        if (request != null && allGranted(top.activity(), request)) {
            answer(top.activity(), request);
        }
        top.controller.resume();
    }

    private ShadowActivity.PermissionsRequest pendingRequest(Activity a) {
        // Only the most recent request is considered.
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        return r == null || answered.contains(r) ? null : r;
    }

    private static boolean allGranted(Activity a, ShadowActivity.PermissionsRequest r) {
        for (String p : r.requestedPermissions) {
            if (a.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void answer(Activity a, ShadowActivity.PermissionsRequest r) {
        // Marked answered first, so pendingRequest stops returning it.
        answered.add(r);
        int[] results = new int[r.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            // Each entry is the permission's grant state at this moment.
            results[i] = a.checkSelfPermission(r.requestedPermissions[i]);
        }
        // as the system answers, which also ends the activity's pending request so that it may ask again
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, r.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        // dispatchRequestPermissionsResult is not public, so it is reached by reflection.
        ReflectionHelpers.callInstanceMethod(Activity.class, a, "dispatchRequestPermissionsResult",
                ReflectionHelpers.ClassParameter.from(int.class, r.requestCode),
                ReflectionHelpers.ClassParameter.from(Intent.class, answer));
    }

    private void shot(String file) throws Exception {
        Activity a = current();
        if (a == null) {
            throw new IllegalStateException("the app is closed");
        }
        View decor = a.getWindow().getDecorView();
        // The picture has the decor's size, and every window of the current activity is painted
        // into it from bottom to top.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : windows()) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            // A window other than the decor that reports 0,0 is placed in the middle. With a 1080
            // by 1920 decor and an 800 by 600 dialog, it is drawn at 140, 660.
            if (root != decor && at[0] == 0 && at[1] == 0) {
                // a dialog window is centred by the window manager
                at[0] = (decor.getWidth() - root.getWidth()) / 2;
                at[1] = (decor.getHeight() - root.getHeight()) / 2;
            }
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        // A relative file name is resolved against the host process's working directory.
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        out.println("shot: " + file + " " + bitmap.getWidth() + "x" + bitmap.getHeight());
    }

    private void verdict(String ok) {
        if (crashes.isEmpty()) {
            out.println(ok);
            return;
        }
        Throwable first = crashes.get(0);
        // Iterates over a copy because the synchronized list may grow from other threads.
        for (Throwable e : new ArrayList<>(crashes)) {
            report("crash", e);
        }
        crashes.clear();
        // The last line names the first crash, so the answer still ends with one verdict line.
        out.println("error: the app crashed: " + first);
    }

    /** The trace first, so that the answer still ends with its one-line verdict. */
    private void report(String what, Throwable e) {
        // Prints the exception and then each cause in turn.
        for (Throwable c = e; c != null; c = c.getCause()) {
            out.println("  " + (c == e ? "" : "caused by: ") + c);
            StackTraceElement[] trace = c.getStackTrace();
            // Prints at most 8 frames for each exception in the chain.
            for (int i = 0; i < Math.min(8, trace.length); i++) {
                out.println("    at " + trace[i]);
            }
        }
        out.println(what + ": " + e);
    }
}
