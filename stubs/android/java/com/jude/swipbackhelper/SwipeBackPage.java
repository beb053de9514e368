// Stand-in for the SwipeBackHelper library's (com.jude.swipbackhelper) page; written for this project's callers.
// A swipe to the right that starts at the left edge of the window moves the page with the finger and finishes the
// activity once it passes a third of the width, unless setDisallowInterceptTouchEvent(true) is in force.
package com.jude.swipbackhelper;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SwipeBackPage {

    private final Activity activity;
    private boolean disallowIntercept;
    private boolean attached;

    SwipeBackPage(Activity activity) {
        this.activity = activity;
    }

    public SwipeBackPage setDisallowInterceptTouchEvent(boolean disallow) {
        disallowIntercept = disallow;
        return this;
    }

    void attach() {
        if (attached) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (decor.getChildCount() == 0) {
            return;
        }
        attached = true;
        View content = decor.getChildAt(0);
        decor.removeView(content);
        SwipeLayout layout = new SwipeLayout();
        layout.addView(content);
        decor.addView(layout, 0);
    }

    private class SwipeLayout extends FrameLayout {
        private final int edge = (int) (20 * activity.getResources().getDisplayMetrics().density);
        private final int touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        private float downX, downY;
        private boolean fromEdge, dragging;

        SwipeLayout() {
            super(activity);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    fromEdge = !disallowIntercept && downX < edge;
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = ev.getX() - downX;
                    if (fromEdge && dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                        dragging = true;
                    }
                    break;
            }
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            View page = getChildAt(0);
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    return fromEdge;
                case MotionEvent.ACTION_MOVE:
                    if (!dragging && fromEdge && ev.getX() - downX > touchSlop) {
                        dragging = true;
                    }
                    if (dragging) {
                        page.setTranslationX(Math.max(0, ev.getX() - downX));
                    }
                    return dragging;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // The activity finishes at once, and a short swipe snaps straight back. The
                    // library's page slides off the screen, or settles back, with an animation
                    // first.
                    if (dragging && ev.getActionMasked() == MotionEvent.ACTION_UP
                            && ev.getX() - downX > getWidth() / 3f) {
                        activity.finish();
                    } else {
                        page.setTranslationX(0);
                    }
                    dragging = false;
                    return true;
            }
            return false;
        }
    }
}
