/*
 * Tests the clinics tab of the launcher under Robolectric, through static helpers that DoctorTest
 * also imports. The helpers build MainActivity and pick a tab, read every row's text by binding
 * it, and find and tap views by their exact text. Others work the filter popups and the search
 * field, scroll or pull the list, and start whichever activity the app asked for last. The tests
 * filter clinics by city or department, search and cancel, and load a second page of 3 after the
 * first 10 before a pull goes back to page one. One test follows a clinic row to its details
 * screen, a call intent, its profile and its expert team.
 */
package com.x.medical.composition.clinic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.x.medical.MainActivity;
import com.x.medical.R;
import com.x.medical.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class ClinicListTest extends ServerTestCase {

    /** The launcher on the clinics tab, showing its page 0 (诊所) or 1 (医生), once its first rows came. */
    static Activity clinicsTab(int page, int listId) {
        // setup() takes the activity through create, start and resume, so its views exist. The
        // main bar's tab at index 1 is selected before the inner tab at index page, and the list
        // is looked up only after both selections.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.ac_main_tab)).getTabAt(1).select();
        ((TabLayout) main.findViewById(R.id.fm_clinic_tab)).getTabAt(page).select();
        RecyclerView list = main.findViewById(listId);
        // Every test starts from a loaded list. Row counts and texts read later therefore come
        // from the server's first answer and not from an empty adapter.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return main;
    }

    /** The text each row of the list shows in the view {@code id}, for every row (bound as it would show). */
    static List<String> rows(RecyclerView list, int id) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position is bound into a fresh holder of its own view type instead of reading
            // on-screen children. Rows scrolled out of sight still count, so all 13 rows are read
            // after load-more. The id must name a TextView in every row, or the cast or lookup
            // fails.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.add(((TextView) holder.itemView.findViewById(id)).getText().toString());
        }
        return out;
    }


    /** Taps the shown view below {@code root} whose text is {@code text}. */
    static void tap(View root, String text) {
        // The tap fails with a message naming the text, rather than a NullPointerException inside
        // click.
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("nothing shows " + text);
        }
        click(v);
    }

    /**
     * Depth-first, in child order. A TextView matches only if its whole text equals the argument,
     * and it is tested before its children. The first match wins, and null means nothing matched.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the filter tab titled {@code tab} and chooses {@code item} in its popup. */
    static void filter(Activity a, int tabsId, String tab, String item) {
        tap(a.findViewById(tabsId), tab);
        // The popup is the one the shadow application recorded last, so it is the one the tab tap
        // just opened. The item text must match exactly, spaces included, as in " 清除 ".
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), item);
    }

    /** Types the word and presses the keyboard's search key. */
    static void search(Activity a, int fieldId, String word) {
        EditText field = a.findViewById(fieldId);
        // The field is clicked before its text is set. onEditorAction then sends IME_ACTION_SEARCH
        // to the field's editor-action listener, as the keyboard's search key would.
        click(field);
        field.setText(word);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** A finger swipe up on the list, as far as it goes. */
    static void swipeUp(RecyclerView list) {
        // 100000 px is far more than any list here, so the scroll stops at the last row. scrollBy
        // moves without a fling.
        list.scrollBy(0, 100000);
    }

    /** A finger that scrolls the list back to its top, pulls it down further and lets go. */
    static void pullDown(RecyclerView list, View frame) {
        // The list is scrolled to its top first, so the drag that follows pulls rather than
        // scrolls. DOWN is at y 10, then nine MOVEs at y 10, 60, … 410 timed t+y, then UP at y 410
        // at t+500: a 400 px drag on the frame that holds the list.
        list.scrollBy(0, -100000);
        long t = SystemClock.uptimeMillis();
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 10; y <= 410; y += 50) {
            frame.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 100, 410, 0));
    }

    /** Starts the activity the app asked for last, as the phone would. */
    static Activity next() throws ClassNotFoundException {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // taken only once. If nothing was started, intent is null and the next line fails.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The activity is built with the same intent, so the extras the app put in reach the new
        // screen.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Wraps each district in the clinics' shared name and full-width parentheses, giving the exact
     * row texts; names("徐汇") gives one name ending in "（徐汇）".
     */
    static List<String> names(String... names) {
        List<String> out = new ArrayList<>();
        for (String n : names) {
            out.add("康和诊所（" + n + "）");
        }
        return out;
    }

    @Test
    public void aCityFiltersTheClinicsAndASearchWordNarrowsThem() {
        Activity a = clinicsTab(0, R.id.fm_clinic_class_ptr_rv);
        RecyclerView list = a.findViewById(R.id.fm_clinic_class_ptr_rv);

        filter(a, R.id.fm_clinic_class_poptab, "城市", "上海");
        // Choosing 上海 must leave exactly these four clinics, in this order.
        waitFor(() -> rows(list, R.id.item_clinic_class_name).equals(names("浦东", "徐汇", "静安", "长宁")));
        // The chosen city now titles the tab in place of "城市".
        assertTrue(find(a.findViewById(R.id.fm_clinic_class_poptab), "上海") != null);

        search(a, R.id.fm_clinic_class_search_et, "徐汇");
        // This is asserted straight after the search, with no wait, so the narrowed rows must
        // already be in the adapter when onEditorAction returns.
        assertEquals(names("徐汇"), rows(list, R.id.item_clinic_class_name));
        // a second word searches all the clinics loaded, and cancel brings them all back
        search(a, R.id.fm_clinic_class_search_et, "静安");
        assertEquals(names("静安"), rows(list, R.id.item_clinic_class_name));
        click(a.findViewById(R.id.fm_clinic_class_search_cancel));
        waitFor(() -> rows(list, R.id.item_clinic_class_name).equals(names("浦东", "徐汇", "静安", "长宁")));
    }

    @Test
    public void aDepartmentFiltersTheClinicsAndClearShowsAllAgain() {
        Activity a = clinicsTab(0, R.id.fm_clinic_class_ptr_rv);
        RecyclerView list = a.findViewById(R.id.fm_clinic_class_ptr_rv);
        View tabs = a.findViewById(R.id.fm_clinic_class_poptab);

        filter(a, R.id.fm_clinic_class_poptab, "科室", "眼科");
        // The department filter spans cities: three clinics in this order.
        waitFor(() -> rows(list, R.id.item_clinic_class_name).equals(names("海淀", "徐汇", "越秀")));

        // The tab is now titled with its choice, 眼科, so it is found by that text. Its clear entry
        // carries a space on each side.
        filter(a, R.id.fm_clinic_class_poptab, "眼科", " 清除 ");
        // 10 is the size of one page, so clearing reloads the unfiltered first page.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(find(tabs, "科室") != null && find(tabs, "眼科") == null);
    }

    @Test
    public void loadMoreAddsOnlyTheNextPageAndRefreshStartsAgain() {
        Activity a = clinicsTab(0, R.id.fm_clinic_class_ptr_rv);
        RecyclerView list = a.findViewById(R.id.fm_clinic_class_ptr_rv);
        // The first page holds 10 clinics.
        assertEquals(10, list.getAdapter().getItemCount());

        swipeUp(list);
        waitFor(() -> list.getAdapter().getItemCount() > 10);
        List<String> all = rows(list, R.id.item_clinic_class_name);
        // 13 rows, all distinct: load-more added only the 3 clinics of page two and repeated none
        // of page one.
        assertEquals(13, all.size());
        assertEquals(13, new HashSet<>(all).size());

        // the last page was short: the end of the list asks for nothing more
        swipeUp(list);
        // A fixed half second gives a wrongly sent request time to answer before the rows are
        // compared.
        long until = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > until);
        assertEquals(all, rows(list, R.id.item_clinic_class_name));

        pullDown(list, a.findViewById(R.id.fm_clinic_class_ptr));
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        // The refresh replaces the list with page one: the same 10 clinics, in the same order, as
        // before load-more.
        assertEquals(all.subList(0, 10), rows(list, R.id.item_clinic_class_name));
    }

    @Test
    public void aClinicOpensItsDetailsProfileAndExpertTeam() throws Exception {
        Activity a = clinicsTab(0, R.id.fm_clinic_class_ptr_rv);
        RecyclerView list = a.findViewById(R.id.fm_clinic_class_ptr_rv);
        // Adapter position 1 is the second clinic, which the details screen shows as the 海淀 one.
        click(list.findViewHolderForAdapterPosition(1).itemView);

        Activity details = next();
        assertEquals("北京市海淀区中关村大街27号",
                ((TextView) details.findViewById(R.id.ac_clinic_details_address)).getText().toString());
        RecyclerView team = details.findViewById(R.id.ac_clinic_details_expert_team);
        RecyclerView sections = details.findViewById(R.id.ac_clinic_details_special_section);
        waitFor(() -> team.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("刘洋", "周强"), rows(team, R.id.item_expert_team_name));
        // The sections are read without their own wait, after the team has arrived.
        assertEquals(Arrays.asList("内科", "外科", "眼科"), rows(sections, R.id.item_special_section_name));

        click(details.findViewById(R.id.ac_clinic_details_call));
        // The call intent is taken here and the activity is never started. Because this removes
        // it, the next() call below gets the profile intent.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:010-62001002", call.getDataString());

        click(details.findViewById(R.id.ac_clinic_details_profile));
        Activity profile = next();
        assertTrue(((TextView) profile.findViewById(R.id.ac_clinic_profile_intro)).getText().toString()
                .startsWith("康和诊所（海淀）是"));

        click(details.findViewById(R.id.ac_clinic_details_expert_team_more));
        Activity expertTeam = next();
        RecyclerView doctors = expertTeam.findViewById(R.id.ac_expert_team_rv);
        waitFor(() -> doctors.getAdapter().getItemCount() == 2);
        // Position 1 is 周强, the second name in the team order asserted above.
        click(doctors.findViewHolderForAdapterPosition(1).itemView);
        Activity doctor = next();
        assertEquals("周强", ((TextView) doctor.findViewById(R.id.ac_doctor_details_name)).getText().toString());
    }
}
