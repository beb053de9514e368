/*
 * Tests the doctors page, page 1 of the clinics tab, using ClinicListTest's static helpers.
 * openDoctors stores the activity and list in fields, and each test calls it first. The tests
 * cover city and clinic filters with search and cancel. They cover the 筛选 tab, whose choice opens
 * a second popup of cities or departments, and the clear entries that give the tabs back their
 * titles. One test loads a second page that grows the list from 10 to 16.
 */
package com.x.medical.composition.clinic;

import static com.x.medical.composition.clinic.ClinicListTest.clinicsTab;
import static com.x.medical.composition.clinic.ClinicListTest.filter;
import static com.x.medical.composition.clinic.ClinicListTest.find;
import static com.x.medical.composition.clinic.ClinicListTest.rows;
import static com.x.medical.composition.clinic.ClinicListTest.search;
import static com.x.medical.composition.clinic.ClinicListTest.swipeUp;
import static com.x.medical.composition.clinic.ClinicListTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.x.medical.R;
import com.x.medical.ServerTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class DoctorTest extends ServerTestCase {

    private static final int TABS = R.id.fm_doctor_class_poptab;
    private static final int NAME = R.id.item_doctor_class_name;
    /**
     * The nine doctors, in order, that the 上海 city filter shows; two tests compare against this
     * list.
     */
    private static final List<String> SHANGHAI =
            Arrays.asList("刘洋", "杨敏", "赵磊", "周强", "徐刚", "孙燕", "马超", "朱琳", "胡军");

    private Activity a;
    private RecyclerView list;

    private void openDoctors() {
        a = clinicsTab(1, R.id.fm_doctor_class_ptr_rv);
        list = a.findViewById(R.id.fm_doctor_class_ptr_rv);
    }

    @Test
    public void cityAndClinicFilterTheDoctorsAndASearchWordNarrowsThem() {
        openDoctors();
        // Row 0's bound texts include their label prefixes, so these compare whole strings.
        assertEquals("擅长：高血压、糖尿病等慢性病管理", rows(list, R.id.item_doctor_class_good_at).get(0));
        assertEquals("语言：中文、英文", rows(list, R.id.item_doctor_class_language).get(0));

        filter(a, TABS, "城市", "上海");
        waitFor(() -> rows(list, NAME).equals(SHANGHAI));
        filter(a, TABS, "诊所", "康和诊所（浦东）");
        // The clinic filter works on top of the city filter and narrows the nine Shanghai doctors
        // to three.
        waitFor(() -> rows(list, NAME).equals(Arrays.asList("刘洋", "徐刚", "马超")));

        search(a, R.id.fm_doctor_class_search_et, "马");
        assertEquals(Arrays.asList("马超"), rows(list, NAME));
        // a second word searches all the doctors loaded, and cancel brings them all back
        search(a, R.id.fm_doctor_class_search_et, "徐");
        assertEquals(Arrays.asList("徐刚"), rows(list, NAME));
        click(a.findViewById(R.id.fm_doctor_class_search_cancel));
        waitFor(() -> rows(list, NAME).equals(Arrays.asList("刘洋", "徐刚", "马超")));
    }

    @Test
    public void theFilterTabNarrowsByCityAndThenByDepartment() {
        openDoctors();
        // Choosing 城市 in the 筛选 popup opens a second popup. The latest popup window is fetched
        // again to tap the city in it.
        filter(a, TABS, "筛选", "城市");
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "上海");
        waitFor(() -> rows(list, NAME).equals(SHANGHAI));
        // After a city is chosen, the 筛选 tab is titled with it, 上海, and its popup offers 科室 next.
        filter(a, TABS, "上海", "科室");
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "儿科");
        // Department on top of city: 儿科 in 上海 leaves one doctor.
        waitFor(() -> rows(list, NAME).equals(Arrays.asList("孙燕")));
    }

    @Test
    public void clearEntriesGiveTheTabsTheirTitlesBackAndShowAllDoctors() {
        openDoctors();
        View tabs = a.findViewById(TABS);
        filter(a, TABS, "城市", "深圳");
        filter(a, TABS, "诊所", "康和诊所（南山）");
        waitFor(() -> rows(list, NAME).equals(Arrays.asList("吴娜", "林芳", "何平")));

        // The two clear entries differ: the city popup's has no space, the clinic popup's has a
        // leading space. tap matches text exactly.
        filter(a, TABS, "深圳", "清除");
        filter(a, TABS, "康和诊所（南山）", " 清除");
        // With both filters cleared, the unfiltered first page of 10 comes back.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertNotNull(find(tabs, "城市"));
        assertNotNull(find(tabs, "诊所"));
    }

    @Test
    public void loadMoreAddsOnlyTheNextPageOfDoctors() {
        openDoctors();
        assertEquals(10, list.getAdapter().getItemCount());
        swipeUp(list);
        waitFor(() -> list.getAdapter().getItemCount() > 10);
        // 16 distinct names and 16 rows: the second page added 6 doctors, none of them repeated.
        assertEquals(16, new HashSet<>(rows(list, NAME)).size());
        assertEquals(16, list.getAdapter().getItemCount());
    }
}
