/*
 * Checks that a TopBar lays out its title between a back button and a right text button, and that
 * both buttons report taps with their ids. The bar is hosted in a real Robolectric activity so
 * that measure and layout actually run. Each tap listener records the tapped view's id. The final
 * assertion on the recorded ids therefore covers both tap order and the id each button carries.
 */
package com.x.uikit.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.x.uikit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TopBarTest {

    @Test
    public void showsTheTitleBetweenABackButtonAndARightTextButtonThatReportTheirTaps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TopBar bar = new TopBar(activity);
        // A fixed height of 96 px gives the bar a real height, so the title's size and the button
        // positions can be measured.
        activity.setContentView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 96));
        final List<Integer> taps = new ArrayList<>();
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                taps.add(v.getId());
            }
        };
        bar.setTitle("关于我们");
        bar.addLeftBackImageButton().setOnClickListener(listener);
        bar.addRightTextButton("保存", 42).setOnClickListener(listener);
        // Idling the main looper runs the pending layout pass; without it every view would still
        // report zero width and position.
        shadowOf(Looper.getMainLooper()).idle();

        TextView title = bar.findViewById(R.id.uikit_topbar_title);
        TextView back = bar.findViewById(R.id.uikit_topbar_left_back);
        // The right button is found by the id 42 passed to addRightTextButton, so the id given by
        // the caller becomes the view's id.
        TextView save = bar.findViewById(42);
        assertEquals("关于我们", title.getText().toString());
        assertEquals("保存", save.getText().toString());
        assertTrue(title.getWidth() > 0 && title.getHeight() > 0);
        // Edges may touch but not overlap: the back button ends at or before the title's left
        // edge, and the title ends at or before the save button.
        assertTrue(back.getRight() <= title.getLeft() && title.getRight() <= save.getLeft());
        back.performClick();
        save.performClick();
        // Clicks are handled synchronously, so the list holds the back button's id first and then
        // 42.
        assertEquals("[" + R.id.uikit_topbar_left_back + ", 42]", taps.toString());
    }
}
