/*
 * Opens the launcher against the stub server and checks that each of its four tabs, once selected,
 * shows a text loaded from the server. The helpers walk the view tree to find a visible text and
 * to scroll lists so that rows below the screen exist.
 */
package com.x.medical;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends ServerTestCase {

    /** True when a shown TextView below {@code view} holds {@code text}. */
    public static boolean shows(View view, String text) {
        // An invisible or gone view hides its whole subtree, so its children are not searched.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // Matches a substring, so the text can be part of a longer label.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Scrolls the first list below {@code view} to its last row, so that rows below the screen are laid out. */
    public static View scrolledToEnd(View view) {
        // Each RecyclerView reached is scrolled but not searched inside, while other groups are
        // walked through all their children, so more than one list can be scrolled.
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scrolledToEnd(group.getChildAt(i));
            }
        }
        return view;
    }

    @Test
    public void launcherShowsFourTabsEachFilledFromTheServer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.ac_main_tab);
        ViewPager pager = activity.findViewById(R.id.ac_main_vp);
        assertEquals(4, tabs.getTabCount());

        // Expected text per tab; the first and third tabs expect the same text.
        String[] shown = {"基础体检套餐", "康和诊所（朝阳）", "基础体检套餐", "登录/注册"};
        for (int i = 0; i < 4; i++) {
            tabs.getTabAt(i).select();
            // The wait relies on getItem answering the fragment that the pager attached, since it
            // reads that fragment's view.
            Fragment tab = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
            String text = shown[i];
            waitFor(() -> tab.getView() != null && shows(scrolledToEnd(tab.getView()), text));
            assertEquals(i, pager.getCurrentItem());
        }
    }
}
