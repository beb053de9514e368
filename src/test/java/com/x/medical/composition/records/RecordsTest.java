/*
 * Tests the medical-record screens against records the test server holds for patient u1001.
 * Patient u1002 has no records, and an empty user id is refused by the server. open builds a
 * screen with at most one int or string extra, and tapRow scrolls a row into view before clicking
 * it. Most checks wait for asynchronous loads before reading text or counting adapter rows. The
 * tests cover the health summary and its tiles, case details, case paging and refresh, report
 * download, the report lists, history types, empty texts and a refused request.
 */
package com.x.medical.composition.records;

import static com.x.medical.StartTest.scrolledToEnd;
import static com.x.medical.StartTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.x.common.utils.setting.SettingUtility;
import com.x.medical.MainActivity;
import com.x.medical.R;
import com.x.medical.ServerTestCase;
import com.x.medical.WebViewActivity;
import com.x.medical.composition.records.ui.CaseDetailsActivity;
import com.x.medical.composition.records.ui.CaseRecordsActivity;
import com.x.medical.composition.records.ui.ExperienceReportActivity;
import com.x.medical.composition.records.ui.HealthRecordsActivity;
import com.x.medical.composition.records.ui.MedicalHistoryActivity;
import com.x.medical.composition.records.ui.MedicationRecordActivity;
import com.x.medical.composition.records.ui.PhysicalReportActivity;
import com.x.medical.composition.records.ui.TestDetailsActivity;
import com.x.medical.composition.records.ui.TestReportActivity;

import okhttp3.ResponseBody;
import okio.Okio;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

public class RecordsTest extends ServerTestCase {

    /**
     * An Integer is put as an int extra so getIntExtra can read it. Any other non-null value is
     * cast to String, and a null value adds no extra at all.
     */
    private static <T extends Activity> T open(Class<T> screen, String key, Object value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (value instanceof Integer) {
            intent.putExtra(key, (int) (Integer) value);
        } else if (value != null) {
            intent.putExtra(key, (String) value);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static RecyclerView list(Activity screen, int id) {
        return screen.findViewById(id);
    }

    /**
     * Counts adapter items, not the rows laid out on screen, so it includes rows scrolled out of
     * view.
     */
    private static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /**
     * A row that is off screen has no view holder, so the list is scrolled to it and the test
     * waits until one is bound before clicking.
     */
    private static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void healthRecordsShowThePatientsDataAndEachTileOpensItsList() {
        SettingUtility.setUserId("u1001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.ac_main_tab)).getTabAt(3).select();
        waitFor(() -> main.findViewById(R.id.fm_my_health_record) != null);
        main.findViewById(R.id.fm_my_health_record).performClick();
        Intent records = shadowOf(main).getNextStartedActivity();
        HealthRecordsActivity screen = Robolectric.buildActivity(HealthRecordsActivity.class, records).setup().get();

        // Both the name and the vitals must be filled in before any field is read, so the wait
        // checks each of them.
        waitFor(() -> text(screen, R.id.ac_health_records_base_info_name).equals("李明")
                && !text(screen, R.id.ac_health_records_news_info_xy).isEmpty());
        assertEquals("A 型血", text(screen, R.id.ac_health_records_base_info_blood));
        assertEquals("175 cm", text(screen, R.id.ac_health_records_base_info_height));
        assertEquals("13700000000", text(screen, R.id.ac_health_records_base_info_guardian_phone));
        assertEquals("132/86 mmHg", text(screen, R.id.ac_health_records_news_info_xy)); // the latest of the vitals
        assertEquals("70 次/分", text(screen, R.id.ac_health_records_news_info_mb));

        screen.findViewById(R.id.ac_health_records_logo_test_report).performClick();
        Intent tile = shadowOf(screen).getNextStartedActivity();
        assertEquals(CaseRecordsActivity.class.getName(), tile.getComponent().getClassName());
        // The test-report tile opens the case list with type 3.
        assertEquals(3, tile.getIntExtra(CaseRecordsActivity.TYPE, 0));
        waitFor(() -> true); // a tap right after another is dropped (ButterKnife's debounce)
        screen.findViewById(R.id.ac_health_records_logo_family_history).performClick();
        tile = shadowOf(screen).getNextStartedActivity();
        assertEquals(MedicalHistoryActivity.class.getName(), tile.getComponent().getClassName());
        // Family history is history type 2, which matches the second group in the history-type
        // test.
        assertEquals(2, tile.getIntExtra(MedicalHistoryActivity.TYPE, 0));
    }

    @Test
    public void aCaseOpensWithEverySectionOfItsRecord() {
        SettingUtility.setUserId("u1001");
        // Type 1 is the list of cases.
        CaseRecordsActivity cases = open(CaseRecordsActivity.class, CaseRecordsActivity.TYPE, 1);
        RecyclerView list = list(cases, R.id.ac_case_records_ptr_rv);
        waitFor(() -> rows(list) > 0);
        tapRow(list, 0); // the newest case: the check-up of 2024-10-12
        CaseDetailsActivity details = Robolectric.buildActivity(CaseDetailsActivity.class,
                shadowOf(cases).getNextStartedActivity()).setup().get();

        // Each detail field is shown with its label prefix, and the expected strings include that
        // prefix.
        assertEquals("诊断时间：2024-10-12 08:30", text(details, R.id.case_details_date));
        assertEquals("医生：张伟", text(details, R.id.case_details_doctor_name));
        assertEquals("70 次/分", text(details, R.id.case_details_pulse));
        assertEquals("0 级", text(details, R.id.case_details_pain_level));
        assertEquals("99 %", text(details, R.id.case_details_blood_oxygen));
        assertEquals("父亲高血压；母亲2型糖尿病", text(details, R.id.case_details_family_history));
        assertEquals("异常;肝区无压痛", text(details, R.id.case_details_abdomen));
        assertEquals("正常;未见异常", text(details, R.id.case_details_rheumatology));
        assertEquals("腹部B超：轻度脂肪肝", text(details, R.id.case_details_out_img));
        // Each diagnosis line, including the last one, ends with a newline.
        assertEquals("诊断：高脂血症\n轻度脂肪肝\n", text(details, R.id.case_details_diagnosis));
        // Each advice entry is indented by two ideographic spaces and prefixed by its kind, such
        // as a lab test, an exam or a prescription.
        assertEquals("医嘱：\n\u3000\u3000化验：血脂四项\n\u3000\u3000化验：肝功能\n\u3000\u3000化验：血糖 GLU\n"
                + "\u3000\u3000检查：腹部B超\n\u3000\u3000处方：阿托伐他汀钙片\n", text(details, R.id.case_details_doctor_advice));
    }

    @Test
    public void caseRecordsLoadTheNextPageOnlyAfterAFullOneAndRefreshStartsOver() {
        SettingUtility.setUserId("u1001"); // 11 cases
        CaseRecordsActivity cases = open(CaseRecordsActivity.class, CaseRecordsActivity.TYPE, 1);
        RecyclerView list = list(cases, R.id.ac_case_records_ptr_rv);
        // The first page holds 10 of the 11 cases. Waiting for a laid-out child means the scroll
        // that follows has views to move.
        waitFor(() -> rows(list) == 10 && list.getChildCount() > 0);

        // Scrolling far past the end reaches the bottom of the full first page, which triggers the
        // load of page 2.
        list.scrollBy(0, 100000);
        // Page 2 adds only the one remaining case, for a total of 11.
        waitFor(() -> rows(list) == 11 && shows(scrolledToEnd(list), "2023-02-14 09:00")); // the oldest, from page 2

        ((PtrClassicFrameLayout) cases.findViewById(R.id.ac_case_records_ptr)).autoRefresh();
        // A refresh drops the second page and reloads the list from page 1, so it settles back at
        // 10 rows.
        waitFor(() -> rows(list) == 10);
    }

    @Test
    public void aTestReportFileIsDownloadedIntoTheOfficeFolderAndOpened() throws Exception {
        SettingUtility.setUserId("u1001");
        // External storage is reported as mounted, so the screen goes ahead with the download.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        TestReportActivity screen = open(TestReportActivity.class, TestReportActivity.ID, "E002");
        RecyclerView list = list(screen, R.id.ac_test_report_rv);
        waitFor(() -> rows(list) == 2);
        assertTrue(shows(list, "结论：半月板轻度损伤"));

        tapRow(list, 1); // the report's file, reportUrl http://.../files/aux-X003-mri.pdf
        // The permission request is recorded as a started activity with the request-permissions
        // action, so it is consumed here.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(screen).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        // The download runs in the background, so the test waits until the viewer intent has been
        // queued.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The saved file is handed to the viewer through the app's file provider under its office
        // path.
        assertEquals("content://com.x.medical.fileProvider/office/aux-X003-mri.pdf", view.getData().toString());
        File file = new File(Environment.getExternalStorageDirectory(), "office/aux-X003-mri.pdf");
        // ISO-8859-1 maps each byte to exactly one character, so the PDF header can be compared as
        // text.
        assertTrue(new String(Files.readAllBytes(file.toPath()), "ISO-8859-1").startsWith("%PDF"));

        // a download cut off partway keeps no file that a later tap would open as finished, and is closed
        boolean[] closed = {false};
        // The stream yields 100 '%' bytes and then throws, standing in for a connection lost
        // partway through a download.
        InputStream cut = new InputStream() {
            int sent;

            @Override
            public int read() throws IOException {
                // sent counts from 0 to 99, so reads 1 to 100 succeed and the 101st read throws.
                if (sent++ < 100) {
                    return '%';
                }
                throw new IOException("connection reset");
            }

            @Override
            public void close() {
                closed[0] = true;
            }
        };
        // The body is given a length of -1, meaning unknown, so the screen cannot tell in advance
        // how many bytes to expect.
        screen.showFile(ResponseBody.create(null, -1, Okio.buffer(Okio.source(cut))), "cut.pdf");
        assertEquals("下载文件失败!", ShadowToast.getTextOfLatestToast());
        // The partly written file must be gone, so a later tap does not open it as if it were
        // complete.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "office/cut.pdf").exists());
        assertTrue(closed[0]);
    }

    @Test
    public void labMedicationAndPhysicalReportsListTheEntriesOfTheCase() {
        SettingUtility.setUserId("u1001");
        ExperienceReportActivity lab = open(ExperienceReportActivity.class, ExperienceReportActivity.ID, "E001");
        RecyclerView labRows = list(lab, R.id.ac_experience_rv);
        waitFor(() -> rows(labRows) == 2);
        assertTrue(shows(labRows, "结论：白细胞偏高"));
        tapRow(labRows, 1); // C反应蛋白, a report file
        Intent web = shadowOf(lab).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The lab row links to its report file, which opens in the web screen.
        assertTrue(web.getStringExtra(WebViewActivity.URL).endsWith("/files/lab-L002-crp.pdf"));

        MedicationRecordActivity drugs = open(MedicationRecordActivity.class, MedicationRecordActivity.ID, "E002");
        RecyclerView drugRows = list(drugs, R.id.ac_medication_record_rv);
        waitFor(() -> rows(drugRows) == 2);
        assertTrue(shows(drugRows, "药品名称：双氯芬酸钠凝胶"));

        PhysicalReportActivity signs = open(PhysicalReportActivity.class, PhysicalReportActivity.ID, "E003");
        RecyclerView signRows = list(signs, R.id.ac_physical_report_rv);
        waitFor(() -> rows(signRows) == 3);
        assertTrue(shows(signRows, "体重指数:24.2"));

        // TestDetailsActivity is only opened here; the check is that it is still open after a pass
        // of the wait loop.
        TestDetailsActivity details = open(TestDetailsActivity.class, TestDetailsActivity.ID, "E001");
        waitFor(() -> true);
        assertFalse(details.isFinishing());
    }

    @Test
    public void eachHistoryTypeListsOnlyItsEntries() {
        SettingUtility.setUserId("u1001");
        String[][] shown = {{"青霉素过敏", "海鲜过敏"}, {"父亲高血压", "母亲2型糖尿病"},
                {"2010年阑尾切除术", "2018年右踝骨折", "2024年急性支气管炎"}, {"吸烟5年，已戒烟", "偶尔饮酒"}};
        // History types run from 1 to 4 and index the expected groups from 0 to 3.
        for (int type = 1; type <= 4; type++) {
            String[] entries = shown[type - 1];
            MedicalHistoryActivity screen = open(MedicalHistoryActivity.class, MedicalHistoryActivity.TYPE, type);
            RecyclerView list = list(screen, R.id.ac_medical_history_rv);
            waitFor(() -> rows(list) > 0);
            // An exact count shows that no entries from another type appear in the list.
            assertEquals(entries.length, rows(list));
            for (String entry : entries) {
                assertTrue(entry, shows(list, entry));
            }
        }
    }

    @Test
    public void aPatientWithoutRecordsSeesTheEmptyTexts() {
        SettingUtility.setUserId("u1002");
        Object[][] screens = {
                {ExperienceReportActivity.class, R.id.ac_experience_empty, "暂无检验报告"},
                {TestReportActivity.class, R.id.ac_test_report_empty, "暂无检查报告"},
                {MedicationRecordActivity.class, R.id.ac_medication_recordt_empty, "暂无用药记录"},
                {PhysicalReportActivity.class, R.id.ac_physical_report_empty, "暂无体征检测报告"}};
        for (Object[] s : screens) {
            @SuppressWarnings("unchecked")
            Activity screen = open((Class<? extends Activity>) s[0], "id", "E001");
            View empty = screen.findViewById((int) s[1]);
            // The empty text appears only once the load comes back with no rows, so the test waits
            // for it.
            waitFor(() -> shows(empty, (String) s[2]));
        }
    }

    @Test
    public void aRefusedRequestShowsTheServersMessage() {
        // An empty user id makes the server refuse the request, and its message is shown in a
        // toast.
        SettingUtility.setUserId("");
        // With a null value, open adds no extra.
        open(HealthRecordsActivity.class, null, null);
        waitFor(() -> "请先登录".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}
