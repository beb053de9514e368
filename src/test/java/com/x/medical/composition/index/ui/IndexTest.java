/*
 * Tests the launcher's home tab through IndexFragment's hotBean, page and fmIndexPtr fields.
 * openHome builds the launcher and takes fragment 0 from the pager adapter. It waits for 10 hot
 * services, then lets 500 ms of main-looper time pass for the refresh that follows. The tests
 * cover the banner and paging from 10 to 14 services, a failed load-more that is retried, and no
 * request after the last page until a pull refresh. The last test has each tile open its screen
 * with its own title, the health-record tile open login first, and a hot service open its details.
 */
package com.x.medical.composition.index.ui;

import static com.x.medical.StartTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.x.common.utils.setting.SettingUtility;
import com.x.medical.MainActivity;
import com.x.medical.R;
import com.x.medical.ServerTestCase;
import com.x.medical.composition.clinic.ui.AppointmentActivity;
import com.x.medical.composition.health.ui.HealthDetailsActivity;
import com.x.medical.composition.records.ui.HealthRecordsActivity;
import com.x.medical.composition.train.ui.MedicalDirectTrainActivity;
import com.x.medical.data.entity.HealthDetailsBean;
import com.x.medical.data.entity.StarDoctorBean;
import com.x.ucenter.ui.activity.LoginActivity;

import cn.bingoogolapple.bgabanner.BGABanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class IndexTest extends ServerTestCase {

    private MainActivity main;
    private IndexFragment home;
    private RecyclerView list;

    /** The launcher on its home tab, once the first page and the automatic refresh after it have come in. */
    private void openHome() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The pager adapter's item 0 is the home fragment whose fields the tests read.
        home = (IndexFragment) ((FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.ac_main_vp)).getAdapter()).getItem(0);
        list = main.findViewById(R.id.fm_index_rv);
        waitFor(() -> hotServices().size() == 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the refresh half a second later
        // Waits until the list is no longer shifted (translationY 0) and has rows, so the taps and
        // scrolls that follow act on a settled list.
        waitFor(() -> list.getTranslationY() == 0 && list.getChildCount() > 0);
    }

    private List<String> hotServices() {
        List<String> names = new ArrayList<>();
        // The null checks let this be polled before the first answer arrives: it returns an empty
        // list until then.
        if (home.hotBean != null && home.hotBean.getIndexHotServiceBean() != null) {
            for (HealthDetailsBean service : home.hotBean.getIndexHotServiceBean().getList()) {
                names.add(service.getName());
            }
        }
        return names;
    }

    /** A finger scroll to the end of the list (a little back first, so that a list already at its end moves). */
    private void scrollToEnd() {
        list.scrollBy(0, -1);
        list.scrollBy(0, 100000);
    }

    /** The view with this id on the home list, its row scrolled into sight. */
    private View onHome(int id) {
        // Tries at most the first five positions, with 50 ms of main-looper time after each scroll
        // so the row gets attached. It returns null if the view is still not found.
        for (int row = 0; row < 5 && main.findViewById(id) == null; row++) {
            list.scrollToPosition(row);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return main.findViewById(id);
    }

    /** Taps the view and starts the screen it asks for. */
    private static Activity tap(View view) throws Exception {
        // The started intent is removed and the activity is built with it, keeping its extras.
        // This fails if the click started nothing.
        view.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class),
                next).setup().get();
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.uikit_topbar_title)).getText().toString();
    }

    @Test
    public void homeShowsTheServersBannerAndHotServicesAndAppendsTheNextPageAtTheEnd() {
        openHome();
        // The banner holds the server's 3 items.
        assertEquals(3, ((BGABanner) main.findViewById(R.id.item_index_banner_view)).getItemCount());
        List<String> firstPage = hotServices();

        scrollToEnd();
        waitFor(() -> hotServices().size() == 14);
        // The first 10 are unchanged, so page two's 4 services were appended.
        assertEquals(firstPage, hotServices().subList(0, 10));
        String last = hotServices().get(13);
        waitFor(() -> shows(list, last));
    }

    @Test
    public void aFailedLoadMoreEndsAndTheNextOneAsksForThatPageAgain() throws Exception {
        openHome();
        pointAppAt("http://127.0.0.1:1/"); // nothing answers there
        scrollToEnd();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // A failed load-more leaves page at 1, so the next one asks for page 2 again.
        assertEquals(1, home.page);

        pointAppAtServer();
        scrollToEnd();
        waitFor(() -> hotServices().size() == 14);
    }

    @Test
    public void afterTheLastPageNoMoreIsAskedUntilAPullRefreshesThePageOne() {
        openHome();
        scrollToEnd();
        waitFor(() -> hotServices().size() == 14);

        scrollToEnd();
        shadowOf(Looper.getMainLooper()).idle();
        // After the last page, page stays 2: scrolling to the end asked for nothing more.
        assertEquals(2, home.page);

        list.scrollToPosition(0);
        home.fmIndexPtr.autoRefresh(true);
        // The refresh sets page back to 1 with 10 services, and load-more then works again up to
        // 14.
        waitFor(() -> home.page == 1 && hotServices().size() == 10);
        scrollToEnd();
        waitFor(() -> hotServices().size() == 14);
    }

    @Test
    public void eachTileOpensItsScreenWithItsOwnTitle() throws Exception {
        openHome();
        // Each row: the tile's view id, the screen class it must open, that screen's title, and
        // the asset page its WebView loads, or null when there is none.
        Object[][] tiles = {
                {R.id.item_index_recommend_jsjs, HtmlActivity.class, "诊所介绍", "zsjs.html"},
                {R.id.item_index_recommend_jylc, ProcessActivity.class, "就医流程", null},
                {R.id.item_index_recommend_mxys, StarDoctorActivity.class, "明星医师", null},
                {R.id.item_index_recommend_vip, HtmlActivity.class, "VIP会员", "vip.html"},
                {R.id.item_index_special_service_wtcw, HtmlActivity.class, "无痛胃镜检查", "wtwj.html"},
                {R.id.item_index_special_service_rjss, HtmlActivity.class, "日间手术中心", "rjss.html"},
                {R.id.item_index_special_service_wtwj, HtmlActivity.class, "无痛肠镜检查", "wtcw.html"},
                {R.id.item_index_logo_appointment, AppointmentActivity.class, "预约就诊", null},
                {R.id.item_index_logo_medical_clinic, AppointmentActivity.class, "医疗诊所", null},
                {R.id.item_index_logo_medical_direct_train, MedicalDirectTrainActivity.class, "医疗直通车", null},
        };
        for (Object[] tile : tiles) {
            // Every tap starts from the same home screen. onHome scrolls the tile's row into sight
            // first.
            Activity screen = tap(onHome((int) tile[0]));
            assertEquals(tile[1], screen.getClass());
            assertEquals(tile[2], title(screen));
            if (tile[3] != null) {
                assertEquals("file:///android_asset/" + tile[3],
                        shadowOf((WebView) screen.findViewById(R.id.ac_html_wv)).getLastLoadedUrl());
            }
            if (screen instanceof StarDoctorActivity) {
                // The expected name is parsed with Gson from the app's own star_doctor string
                // resource, so the test follows whatever that resource holds.
                StarDoctorBean doctors = new Gson().fromJson(screen.getString(R.string.star_doctor), StarDoctorBean.class);
                waitFor(() -> shows(screen.findViewById(R.id.ac_star_doctor_rv), doctors.getDoctor().get(0).getName()));
            }
        }

        View records = onHome(R.id.item_index_logo_health_record);
        // The same view opens the login screen while no user is set and the records screen once
        // u1001 is set.
        assertEquals(LoginActivity.class, tap(records).getClass()); // logged out: log in first
        SettingUtility.setUserId("u1001");
        assertEquals(HealthRecordsActivity.class, tap(records).getClass());

        RecyclerView hot = (RecyclerView) onHome(R.id.item_index_hot_service_rv);
        waitFor(() -> hot.getChildCount() > 0);
        // The first hot service row must open details that show that service's name.
        Activity details = tap(hot.getChildAt(0));
        assertEquals(HealthDetailsActivity.class, details.getClass());
        assertTrue(shows(details.getWindow().getDecorView(), hotServices().get(0)));
    }
}
