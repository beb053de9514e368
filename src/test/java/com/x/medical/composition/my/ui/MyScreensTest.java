/*
 * Robolectric tests for the "My" tab of the main screen and the screens it leads to. myTab builds
 * MainActivity, selects the fourth tab and waits for its content. tap clicks a view, then builds
 * whatever activity that click recorded, passing on the same intent. The tests check titles and
 * loaded pages, the call-permission flow for both a denied and a granted answer, and that each
 * small screen has its layout and finishes when left.
 */
package com.x.medical.composition.my.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.design.widget.TabLayout;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.x.medical.MainActivity;
import com.x.medical.R;
import com.x.medical.ServerTestCase;
import com.x.medical.WebViewActivity;
import com.x.medical.composition.health.ui.AliPayResultActivity;
import com.x.medical.composition.index.ui.HtmlActivity;
import com.x.medical.composition.index.ui.ProcessActivity;
import com.x.ucenter.UCenterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class MyScreensTest extends ServerTestCase {

    /**
     * Each call builds a new MainActivity, so every use starts from a fresh tab rather than one
     * left over from an earlier step.
     */
    private static MainActivity myTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.ac_main_tab)).getTabAt(3).select();
        // The tab's views are not there right after the select, so this waits until the service
        // entry can be found.
        waitFor(() -> main.findViewById(R.id.fm_my_service) != null);
        return main;
    }

    /** Taps the view and starts the screen it asks for (after a moment: ButterKnife drops a tap right after another). */
    private static Activity tap(Activity from, int id) throws Exception {
        waitFor(() -> true);
        from.findViewById(id).performClick();
        // Reading the next started intent also consumes it, so later taps on the same screen each
        // get their own intent. A tap that starts nothing yields null and fails on the next line.
        Intent next = shadowOf(from).getNextStartedActivity();
        // The target class is resolved by name from the intent's component, and the same intent is
        // passed to the build so its extras reach the new screen.
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class),
                next).setup().get();
    }

    /**
     * Reads the shared top bar's title; this fails on a screen without that view.
     */
    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.uikit_topbar_title)).getText().toString();
    }

    @Test
    public void eachCommonProblemOpensItsPage() throws Exception {
        Activity problems = tap(myTab(), R.id.fm_my_problem);
        assertEquals("常见问题", title(problems));

        Activity page = tap(problems, R.id.ac_problem_wtcw);
        assertEquals("无痛胃镜检查", title(page));
        assertEquals("file:///android_asset/wtwj.html", shadowOf((WebView) page.findViewById(R.id.ac_html_wv)).getLastLoadedUrl());
        // This entry opens ProcessActivity instead of an HTML page.
        assertEquals(ProcessActivity.class, tap(problems, R.id.ac_problem_jylc).getClass());
        // The problem list can be tapped again because each tap consumed the intent from the
        // previous one.
        page = tap(problems, R.id.ac_problem_rjss);
        assertEquals(HtmlActivity.class, page.getClass());
        assertEquals("日间手术中心", title(page));
    }

    @Test
    public void theServiceCallAsksForThePermissionThenDialsOrSaysItIsMissing() {
        MainActivity main = myTab();
        main.findViewById(R.id.fm_my_service).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        // The permission answer is fed in by hand as a denial; the screen must answer with the
        // missing-permission toast.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("缺少拨打电话权限！", ShadowToast.getTextOfLatestToast());

        // The granted path uses a new main screen, so the toast and request state from the denial
        // do not carry over.
        MainActivity again = myTab();
        again.findViewById(R.id.fm_my_service).performClick();
        asked = shadowOf(again).getLastRequestedPermission();
        // The permission is granted on the application as well as being reported as granted in the
        // result array.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        shadowOf(again).clearNextStartedActivities(); // the system's permission dialog
        again.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        Intent dial = shadowOf(again).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void theSmallScreensOpenWithTheirLayoutAndGoBack() {
        // Each row pairs a screen with the title its top bar should show. A null title means no
        // title is checked, so the back key is used to leave that screen instead of the bar's back
        // button.
        Object[][] screens = {
                {AccountActivity.class, "套餐账户"},
                {ServiceActivity.class, "客服"},
                {WebViewActivity.class, ""},
                {AliPayResultActivity.class, null},
                {UCenterActivity.class, null},
        };
        for (Object[] s : screens) {
            // The URL extra goes on every intent, but only WebViewActivity's check reads it.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), (Class<?>) s[0])
                    .putExtra(WebViewActivity.URL, "file:///android_asset/about.html");
            Activity screen = Robolectric.buildActivity(((Class<?>) s[0]).asSubclass(Activity.class), intent).setup().get();
            // A single child under the content frame shows that the screen set its layout.
            assertEquals(1, ((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount());
            if (screen instanceof WebViewActivity) {
                assertEquals("file:///android_asset/about.html",
                        shadowOf((WebView) screen.findViewById(R.id.ac_web_view_wv)).getLastLoadedUrl());
            }
            if (s[1] != null) {
                assertEquals(s[1], title(screen));
                screen.findViewById(R.id.uikit_topbar_left_back).performClick();
            } else {
                screen.onBackPressed();
            }
            // The message names the screen class, so a failure shows which row did not finish.
            assertTrue(s[0] + " goes back", screen.isFinishing());
        }
    }
}
