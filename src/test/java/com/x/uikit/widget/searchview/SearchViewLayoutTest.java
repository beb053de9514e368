/*
 * Drives a SearchViewLayout from the outside: typing, search, back and clear-history actions,
 * result row taps, pull-to-refresh and scrolling to the end. One listener, registered in the
 * instance initializer, appends a short tag for each callback to heard, so a single list assertion
 * checks both which callbacks fire and their order. The Words adapter stands in for a caller's
 * adapter for both the results list and the history list. Touch gestures and settle() advance the
 * main looper so that posted and delayed work can run before the next step.
 */
package com.x.uikit.widget.searchview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.x.uikit.R;
import com.x.uikit.widget.EmptyLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchViewLayoutTest {

    /** A caller's list: one text row per word. */
    static class Words extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<String> words = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            // Rows of at least 120 px make 30 results taller than the list, so scrolling can reach
            // an end and trigger loadMore.
            row.setMinHeight(120);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(words.get(position));
        }

        @Override
        public int getItemCount() {
            return words.size();
        }
    }

    private final List<String> heard = new ArrayList<>();
    /**
     * Field initializers run in order, so the activity exists before the layout is built with it,
     * and both exist before the initializer block below runs.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final SearchViewLayout search = new SearchViewLayout(activity);

    {
        activity.setContentView(search);
        search.setOnSearchLayoutChangeListener(new SearchViewLayout.OnSearchLayoutChangeListener() {
            @Override
            public void onRefreshBegin() {
                heard.add("refresh");
            }

            @Override
            public void onBackClick() {
                heard.add("back");
            }

            @Override
            public void onSearchClick(String searchText) {
                heard.add("search " + searchText);
            }

            @Override
            public void onHistoryClearClick() {
                heard.add("clear");
            }

            @Override
            public void onItemClickListener(int position) {
                heard.add("item " + position);
            }

            @Override
            public void loadMore() {
                heard.add("more");
            }
        });
    }

    private View view(int id) {
        return search.findViewById(id);
    }

    private static void settle() {
        // Advances the main looper by 100 ms of fake time, running posted and delayed tasks such
        // as refresh animations.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Simulates a downward drag from y = 10 to y = 500 at the view's horizontal center. The moves
     * go to y = 60, 170, 280, 390 and 500, with timestamps spread the same way. The layout then
     * settles.
     */
    private void pullDown(View view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 60; y <= 500; y += 110) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x, 500, 0));
        settle();
    }

    @Test
    public void typingShowsResultsAndEachActionReachesTheListener() {
        Words results = new Words();
        search.setSearchAdapter(results);
        EditText et = (EditText) view(R.id.uikit_search_view_layout_et);
        View historyAndHot = view(R.id.uikit_layout_search_view_nsv);
        RecyclerView resultList = (RecyclerView) view(R.id.uikit_search_view_layout_result_rv);

        // The trailing space is trimmed before the text is reported: the expected entries read
        // "search 感冒" with no space.
        et.setText("感冒 ");
        assertEquals(View.GONE, historyAndHot.getVisibility());
        assertEquals(View.VISIBLE, resultList.getVisibility());
        // The keyboard's search action and the search button below each report a search, which is
        // why "search 感冒" appears twice.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        view(R.id.uikit_search_view_layout_search).performClick();

        for (int i = 0; i < 30; i++) {
            results.words.add("结果" + i);
        }
        results.notifyDataSetChanged();
        settle();
        // The third visible row is at adapter position 2, so its tap is expected to be reported as
        // "item 2".
        resultList.getChildAt(2).performClick();

        // Pulling the result list's refresh frame down reports "refresh".
        pullDown(view(R.id.uikit_search_view_layout_result_pfl));
        search.refreshComplete(true);
        // Scrolling far past the last of the 30 rows is expected to report "more" once the layout
        // has settled.
        resultList.scrollBy(0, 100000);
        settle();

        view(R.id.uikit_search_view_layout_back).performClick();
        // Clearing the text switches the layout back from results to the history and hot-words
        // area.
        et.setText("");
        assertEquals(View.VISIBLE, historyAndHot.getVisibility());
        assertEquals(View.GONE, resultList.getVisibility());
        view(R.id.uikit_layout_search_view_history_clear).performClick();

        // One entry per action, in the order the actions were performed.
        assertEquals("[search 感冒, search 感冒, item 2, refresh, more, back, clear]", heard.toString());
    }

    @Test
    public void historyListShowsItsEmptyViewWhileItsAdapterIsEmpty() {
        Words history = new Words();
        search.setHistoryAdapter(history);
        // The history list is expected to show an EmptyLayout in place of the list while its
        // adapter has no items.
        EmptyLayout empty = (EmptyLayout) view(R.id.uikit_layout_search_view_history_empty);
        TextView emptyTip = (TextView) view(R.id.uikit_empty_layout_tip);
        View list = view(R.id.uikit_layout_search_view_history_rv);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("暂无搜索历史", emptyTip.getText().toString());
        assertEquals(View.GONE, list.getVisibility());

        Collections.addAll(history.words, "头痛", "发烧");
        // A whole-data change to two items has to hide the empty view and show the list.
        history.notifyDataSetChanged();
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        // The tip only has to stop being visible; it may be either INVISIBLE or GONE.
        assertTrue(emptyTip.getVisibility() != View.VISIBLE);

        history.words.clear(); // rows removed as such, not as a whole change
        // Removing both rows leaves zero items, so the empty view has to come back even though
        // only a range-removal event was sent.
        history.notifyItemRangeRemoved(0, 2);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }
}
