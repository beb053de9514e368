/*
 * Binds CaseRecordsActivity's four annotated view fields to the matching views in its layout, and
 * clears them again on unbind.
 */
package com.x.medical.composition.records.ui;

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

public class CaseRecordsActivity_ViewBinding implements Unbinder {
    private CaseRecordsActivity target;

    @UiThread
    public CaseRecordsActivity_ViewBinding(CaseRecordsActivity target) {
        // Searches the activity's window decor view, so it works only after the content view has
        // been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CaseRecordsActivity_ViewBinding(CaseRecordsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout without one of these ids fails at bind time.
        target.acCaseRecordsEmpty = Utils.findRequiredViewAsType(source, R.id.ac_case_records_empty, "field 'acCaseRecordsEmpty'", EmptyLayout.class);
        target.acCaseRecordsPtrRv = Utils.findRequiredViewAsType(source, R.id.ac_case_records_ptr_rv, "field 'acCaseRecordsPtrRv'", RecyclerView.class);
        target.acCaseRecordsPtr = Utils.findRequiredViewAsType(source, R.id.ac_case_records_ptr, "field 'acCaseRecordsPtr'", PtrClassicFrameLayout.class);
        target.acCaseRecordsTopbar = Utils.findRequiredViewAsType(source, R.id.ac_case_records_topbar, "field 'acCaseRecordsTopbar'", TopBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CaseRecordsActivity target = this.target;
        // Unbinding works only once; a second call throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so code that runs later, such as the
        // delayed auto refresh, must check for null.
        target.acCaseRecordsEmpty = null;
        target.acCaseRecordsPtrRv = null;
        target.acCaseRecordsPtr = null;
        target.acCaseRecordsTopbar = null;
    }
}
