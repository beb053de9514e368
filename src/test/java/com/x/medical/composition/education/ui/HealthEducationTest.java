/*
 * Tests the health-education article list and its reader. They read HealthEducationActivity's
 * data, page and adapter fields directly. openList builds the list activity on its own. The first
 * test instead reaches it from the launcher's fourth tab, opens the first article, and checks that
 * the WebView loads the asset page and then evaluates a show_content script with the article. The
 * other tests cover appending page two (10 to 13 articles), no request after the last page, a
 * failed load-more that is retried, and an empty page.
 */
package com.x.medical.composition.education.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.x.medical.MainActivity;
import com.x.medical.R;
import com.x.medical.ServerTestCase;
import com.x.medical.data.entity.HealthEduBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

public class HealthEducationTest extends ServerTestCase {

    private HealthEducationActivity articles;
    private RecyclerView list;

    private void openList() {
        articles = Robolectric.buildActivity(HealthEducationActivity.class).setup().get();
        list = articles.findViewById(R.id.ac_health_edu_ptr_rv);
        // Waits for laid-out rows as well as data, since the tests go on to click or scroll the
        // list's children.
        waitFor(() -> articles.data.size() == 10 && list.getChildCount() > 0);
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (HealthEduBean.ListBean article : articles.data) {
            titles.add(article.getTitle());
        }
        return titles;
    }

    @Test
    public void anArticleFromTheListShowsItsTextInTheReader() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.ac_main_tab)).getTabAt(3).select();
        // The view is looked up until the fourth tab's page provides it; only then can it be
        // clicked.
        waitFor(() -> main.findViewById(R.id.fm_my_health_edu) != null);
        main.findViewById(R.id.fm_my_health_edu).performClick();
        // The intent comes from the main activity's shadow, the one the click above started.
        articles = Robolectric.buildActivity(HealthEducationActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        list = articles.findViewById(R.id.ac_health_edu_ptr_rv);
        waitFor(() -> articles.data.size() == 10 && list.getChildCount() > 0);
        HealthEduBean.ListBean first = articles.data.get(0);

        // Child 0 is the article at position 0, which is why first is taken from data.get(0).
        list.getChildAt(0).performClick();
        HealthEduDetailsActivity reader = Robolectric.buildActivity(HealthEduDetailsActivity.class,
                shadowOf(articles).getNextStartedActivity()).setup().get();
        WebView page = reader.findViewById(R.id.ac_health_edu_details_wv);
        ShadowWebView web = shadowOf(page);
        assertEquals("file:///android_asset/reader.html", web.getLastLoadedUrl());
        web.getWebViewClient().onPageFinished(page, web.getLastLoadedUrl()); // the page has loaded: its script is there

        waitFor(() -> web.getLastEvaluatedJavascript() != null); // run as script, not as a javascript: URL
        String call = web.getLastEvaluatedJavascript();
        // The argument order is checked: the title first, then HTML that opens with an h3 of the
        // same title, holds the brief and ends with " 阅读".
        assertTrue(call, call.startsWith("show_content('" + first.getTitle() + "','<h3>" + first.getTitle()));
        assertTrue(call, call.contains(first.getBrief()) && call.endsWith(" 阅读')"));
    }

    @Test
    public void theNextPageIsAppendedAtTheEndAndNoneAskedAfterTheLast() {
        openList();
        List<String> firstPage = titles();

        list.scrollBy(0, 100000);
        waitFor(() -> articles.data.size() == 13);
        // The first 10 titles are unchanged, so page two was appended and not swapped in.
        assertEquals(firstPage, titles().subList(0, 10));

        // Moving back 1 px first makes the following scroll actually move a list already at its
        // end, so the end-of-list check runs again.
        list.scrollBy(0, -1);
        list.scrollBy(0, 100000);
        // After the main looper's queued tasks have run, page is still 2: no request for page 3
        // was made.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, articles.page);
    }

    @Test
    public void aFailedLoadMoreEndsAndTheNextOneAsksForThatPageAgain() throws Exception {
        openList();
        pointAppAt("http://127.0.0.1:1/"); // nothing answers there
        list.scrollBy(0, 100000);
        // A failed load shows a toast and leaves page at 1, so the counter advances only on
        // success.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(1, articles.page);

        pointAppAtServer();
        // The retry asks for page 2 again and gets the same 3 articles, making 13.
        list.scrollBy(0, -1);
        list.scrollBy(0, 100000);
        waitFor(() -> articles.data.size() == 13);
    }

    @Test
    public void aPageWithNoArticlesLeavesTheListAsItIs() {
        openList();
        list.scrollBy(0, 100000);
        waitFor(() -> articles.data.size() == 13);
        List<String> shown = titles();

        // A one-element array serves as a counter the anonymous observer can change, since locals
        // it captures must be effectively final.
        int[] answers = {0};
        articles.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                answers[0]++;
            }
        });
        articles.loadMore(); // page 3: past the last article
        // Exactly one onChanged means the adapter was notified for the empty answer, while the
        // titles stayed the same.
        waitFor(() -> answers[0] == 1);
        assertEquals(shown, titles());
    }
}
