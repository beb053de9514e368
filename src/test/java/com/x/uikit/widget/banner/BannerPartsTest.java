/*
 * Wires a ViewPager, a TextHintView and the DefaultPageTransformer together inside one
 * FrameLayout, the way a banner combines them. The pager tells the hint about each page change
 * through an OnPageChangeListener. The test then checks that the hint's text follows the selected
 * page and that the transformer leaves the selected page fully shown. The pages array is shared
 * with the adapter so that the test can inspect the views the pager created.
 */
package com.x.uikit.widget.banner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.x.uikit.R;
import com.x.uikit.widget.banner.hintview.TextHintView;
import com.x.uikit.widget.banner.transformers.DefaultPageTransformer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerPartsTest {

    @Test
    public void hintFollowsThePagerAndTheDefaultTransformerShowsTheCurrentPageWhole() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout banner = new FrameLayout(activity);
        final ViewPager pager = new ViewPager(activity);
        final View[] pages = new View[4];
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each created view is stored by position so that the assertions can read its
                // alpha, translation and left edge later.
                pages[position] = new View(container.getContext());
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // false keeps the pager's normal child drawing order; only the transformer's effect on
        // page properties is tested.
        pager.setPageTransformer(false, new DefaultPageTransformer());
        final TextHintView hint = new TextHintView(activity);
        hint.init(banner);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The hint knows nothing about the pager, so this listener is its only source of
                // updates; it passes the page count and the zero-based position.
                hint.setCurrent(pages.length, position);
            }
        });
        banner.addView(pager);
        banner.addView(hint);
        activity.setContentView(banner);
        // The first page is set by hand because onPageSelected does not fire for the page the
        // pager starts on.
        hint.setCurrent(pages.length, 0);
        TextView text = hint.findViewById(R.id.uikit_layout_text_hint_view_tv);
        // A zero-based position of 0 out of 4 pages is shown as "1/4", so the hint displays
        // position + 1.
        assertEquals("1/4", text.getText().toString());

        // A jump without smooth scrolling still fires onPageSelected, so the hint should move to
        // position 2 and read "3/4".
        pager.setCurrentItem(2, false);
        // Idling lets layout run and the transformer be applied to the pages at their final
        // scroll.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3/4", text.getText().toString());
        assertEquals(1f, pages[2].getAlpha(), 0f);
        assertEquals(0f, pages[2].getTranslationX(), 0f);
        // The page's left edge equals the pager's scroll, so the selected page fills the visible
        // area exactly.
        assertEquals(pager.getScrollX(), pages[2].getLeft());
    }
}
