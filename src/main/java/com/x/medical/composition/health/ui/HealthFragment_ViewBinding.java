/*
 * Connects HealthFragment's view fields to the matching views inside a given root view, and clears
 * them again on unbind.
 */
package com.x.medical.composition.health.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.x.medical.R;
import com.x.uikit.widget.EmptyLayout;
import com.x.uikit.widget.TopBar;

public class HealthFragment_ViewBinding implements Unbinder {
    private HealthFragment target;

    @UiThread
    public HealthFragment_ViewBinding(HealthFragment target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view has
        // another type.
        target.fmHealthEmpty = Utils.findRequiredViewAsType(source, R.id.fm_health_empty, "field 'fmHealthEmpty'", EmptyLayout.class);
        target.fmHealthPtrRv = Utils.findRequiredViewAsType(source, R.id.fm_health_ptr_rv, "field 'fmHealthPtrRv'", RecyclerView.class);
        target.fmHealthPtr = Utils.findRequiredViewAsType(source, R.id.fm_health_ptr, "field 'fmHealthPtr'", PtrClassicFrameLayout.class);
        target.fmHealthTopbar = Utils.findRequiredViewAsType(source, R.id.fm_health_topbar, "field 'fmHealthTopbar'", TopBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a second unbind throw. Nulling the fields lets code such
        // as the fragment's delayed refresh see that the views are gone.
        this.target = null;

        target.fmHealthEmpty = null;
        target.fmHealthPtrRv = null;
        target.fmHealthPtr = null;
        target.fmHealthTopbar = null;
    }
}
