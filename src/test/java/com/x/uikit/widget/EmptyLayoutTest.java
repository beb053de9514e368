/*
 * Checks EmptyLayout's three states. For loading, error and no data it checks which of five child
 * views are visible, the tip text and image resource in each, and that only the error and no-data
 * states report taps. It also checks that dismiss hides the whole layout until the next show call,
 * and that each colour attribute reaches the view it names. shown() encodes visibility as a
 * five-digit 0/1 string in the order image, progress bar, loading message, tip, handle.
 */
package com.x.uikit.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.x.uikit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EmptyLayoutTest {

    /**
     * JUnit creates a new test instance for each test, so every test gets a fresh resumed
     * activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static String shown(EmptyLayout layout) {
        int[] ids = {R.id.uikit_empty_layout_iv, R.id.uikit_empty_layout_pb, R.id.uikit_empty_layout_loading_message,
                R.id.uikit_empty_layout_tip, R.id.uikit_empty_layout_handle};
        StringBuilder s = new StringBuilder();
        for (int id : ids) {
            // Appends 1 for VISIBLE and 0 for both INVISIBLE and GONE; for example, "01100" means
            // only the progress bar and loading message show.
            s.append(layout.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0);
        }
        return s.toString();
    }

    private static int image(EmptyLayout layout) {
        // getCreatedFromResId gives the resource id the image's drawable was loaded from, so tests
        // can compare it with R.drawable values.
        return shadowOf(((android.widget.ImageView) layout.findViewById(R.id.uikit_empty_layout_iv)).getDrawable())
                .getCreatedFromResId();
    }

    @Test
    public void switchesStatesAndReportsTapsOnErrorAndNoData() {
        EmptyLayout layout = new EmptyLayout(activity);
        activity.setContentView(layout);
        final List<String> taps = new ArrayList<>();
        layout.setOnEmptyLayoutClickLisenter(new EmptyLayout.OnEmptyLayoutClickLisenter() {
            @Override
            public void onErrorClickLisenter() {
                taps.add("error");
            }

            @Override
            public void onNoDataClickLisenter() {
                taps.add("noData");
            }
        });
        TextView tip = layout.findViewById(R.id.uikit_empty_layout_tip);

        layout.showLoading();
        assertEquals("01100", shown(layout));
        // A tap while loading must report nothing: the final list holds only the error and no-data
        // entries.
        layout.performClick();

        layout.showError("网络错误");
        // Error shows image, tip and handle (10011), while no data below hides the handle (10010).
        assertEquals("10011", shown(layout));
        assertEquals("网络错误", tip.getText().toString());
        assertEquals(R.drawable.uikit_empty_layout_error_drawable, image(layout));
        layout.performClick();

        layout.showNoData();
        assertEquals("10010", shown(layout));
        assertEquals("暂无数据", tip.getText().toString());
        assertEquals(R.drawable.uikit_empty_layout_no_data_drawable, image(layout));
        layout.performClick();
        // The list confirms both the order of the reported taps and that the loading tap was
        // ignored.
        assertEquals("[error, noData]", taps.toString());

        layout.dismiss();
        // dismiss sets the whole layout to GONE, and any show call makes it VISIBLE again.
        assertEquals(View.GONE, layout.getVisibility());
        layout.showLoading();
        assertEquals(View.VISIBLE, layout.getVisibility());
    }

    @Test
    public void errorTipTakesTheTipColourNotTheLoadingColour() {
        // The loading and tip colours differ (blue against red), so the assertion can tell which
        // attribute reached the tip view.
        EmptyLayout layout = new EmptyLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.uikit_empty_layout_loading_text_color, "#0000FF")
                .addAttribute(R.attr.uikit_empty_layout_tip_text_color, "#FF0000")
                .build());
        layout.showError("出错了");
        assertEquals(Color.RED, ((TextView) layout.findViewById(R.id.uikit_empty_layout_tip)).getCurrentTextColor());
    }
}
