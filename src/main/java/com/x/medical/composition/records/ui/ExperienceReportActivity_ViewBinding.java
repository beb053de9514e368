/*
 * Binds ExperienceReportActivity's top bar, list and empty view fields to the matching views in
 * its layout, and clears them on unbind.
 */
package com.x.medical.composition.records.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.medical.R;
import com.x.uikit.widget.EmptyLayout;
import com.x.uikit.widget.TopBar;

public class ExperienceReportActivity_ViewBinding implements Unbinder {
    private ExperienceReportActivity target;

    @UiThread
    public ExperienceReportActivity_ViewBinding(ExperienceReportActivity target) {
        // Uses the activity's window decor view as the root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExperienceReportActivity_ViewBinding(ExperienceReportActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or has another view type, so all
        // three views must exist in the layout.
        target.acExperienceTopbar = Utils.findRequiredViewAsType(source, R.id.ac_experience_topbar, "field 'acExperienceTopbar'", TopBar.class);
        target.acExperienceRv = Utils.findRequiredViewAsType(source, R.id.ac_experience_rv, "field 'acExperienceRv'", RecyclerView.class);
        target.acExperienceEmpty = Utils.findRequiredViewAsType(source, R.id.ac_experience_empty, "field 'acExperienceEmpty'", EmptyLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExperienceReportActivity target = this.target;
        // A second unbind throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Leaves the activity's view fields null; later callbacks that touch them need a null
        // check.
        target.acExperienceTopbar = null;
        target.acExperienceRv = null;
        target.acExperienceEmpty = null;
    }
}
