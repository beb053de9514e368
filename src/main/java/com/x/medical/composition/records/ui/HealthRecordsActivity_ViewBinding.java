/*
 * Connects HealthRecordsActivity to its layout. The constructor looks up every view named by the
 * activity's @BindView fields, stores each one into its field, and gives each of the nine tiles a
 * click listener that forwards to onViewClicked. The tile views are also kept in this object's own
 * fields so that unbind can remove those listeners again. Construction must happen after the
 * activity's layout is inflated. unbind reverses every assignment exactly once, and a second call
 * throws.
 */
package com.x.medical.composition.records.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.x.medical.R;
import com.x.uikit.widget.TopBar;

public class HealthRecordsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is also how a second unbind is
     * detected.
     */
    private HealthRecordsActivity target;

    /**
     * Each of these fields holds one clickable tile so unbind can clear its listener. The pairs
     * are: view2131296371 case, view2131296373 inspection report, view2131296378 test report,
     * view2131296370 allergy history, view2131296374 medication record, view2131296377 physical
     * examination, view2131296372 family history, view2131296375 past history and view2131296376
     * personal history.
     */
    private View view2131296371;
    private View view2131296373;
    private View view2131296378;
    private View view2131296370;
    private View view2131296374;
    private View view2131296377;
    private View view2131296372;
    private View view2131296375;
    private View view2131296376;

    /**
     * Uses the window's decor view as the search root, so any view inside the activity's content
     * can be found, provided its layout is already set.
     */
    @UiThread
    public HealthRecordsActivity_ViewBinding(HealthRecordsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root under which every id is searched. findRequiredViewAsType throws an
     * IllegalStateException naming the field when an id is missing or the view has another type. A
     * layout change that drops or retypes a view therefore fails here at bind time, not later
     * inside a callback.
     */
    @UiThread
    public HealthRecordsActivity_ViewBinding(final HealthRecordsActivity target, View source) {
        this.target = target;

        // A scratch variable reused for each tile in turn; its value is copied into the matching
        // view field before the next lookup overwrites it.
        View view;
        target.acHealthRecordsTopbar = Utils.findRequiredViewAsType(source, R.id.ac_health_records_topbar, "field 'acHealthRecordsTopbar'", TopBar.class);
        target.acHealthRecordsBaseInfoName = Utils.findRequiredViewAsType(source, R.id.ac_health_records_base_info_name, "field 'acHealthRecordsBaseInfoName'", TextView.class);
        target.acHealthRecordsBaseInfoSex = Utils.findRequiredViewAsType(source, R.id.ac_health_records_base_info_sex, "field 'acHealthRecordsBaseInfoSex'", TextView.class);
        target.acHealthRecordsBaseInfoBirth = Utils.findRequiredViewAsType(source, R.id.ac_health_records_base_info_birth, "field 'acHealthRecordsBaseInfoBirth'", TextView.class);
        target.acHealthRecordsBaseInfoAge = Utils.findRequiredViewAsType(source, R.id.ac_health_records_base_info_age, "field 'acHealthRecordsBaseInfoAge'", TextView.class);
        target.acHealthRecordsBaseInfoHeight = Utils.findRequiredViewAsType(source, R.id.ac_health_records_base_info_height, "field 'acHealthRecordsBaseInfoHeight'", TextView.class);
        target.acHealthRecordsBaseInfoBlood = Utils.findRequiredViewAsType(source, R.id.ac_health_records_base_info_blood, "field 'acHealthRecordsBaseInfoBlood'", TextView.class);
        target.acHealthRecordsBaseInfoCard = Utils.findRequiredViewAsType(source, R.id.ac_health_records_base_info_card, "field 'acHealthRecordsBaseInfoCard'", TextView.class);
        target.acHealthRecordsBaseInfoGuardianName = Utils.findRequiredViewAsType(source, R.id.ac_health_records_base_info_guardian_name, "field 'acHealthRecordsBaseInfoGuardianName'", TextView.class);
        target.acHealthRecordsBaseInfoGuardianPhone = Utils.findRequiredViewAsType(source, R.id.ac_health_records_base_info_guardian_phone, "field 'acHealthRecordsBaseInfoGuardianPhone'", TextView.class);
        // Tiles are first looked up untyped because the same view serves both a field and the
        // click method, and the description names both so a failure says which binding needed it.
        // castView then checks that the view is a LinearLayout.
        view = Utils.findRequiredView(source, R.id.ac_health_records_logo_case, "field 'acHealthRecordsLogoCase' and method 'onViewClicked'");
        target.acHealthRecordsLogoCase = Utils.castView(view, R.id.ac_health_records_logo_case, "field 'acHealthRecordsLogoCase'", LinearLayout.class);
        view2131296371 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
        // tap is delivered once rather than opening two screens. doClick passes the clicked view
        // on, and onViewClicked picks the destination from its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target here is the final constructor parameter, not the field, so the listener
                // keeps a reference to the activity even after unbind nulls this.target; unbind
                // removes the listener to drop that reference.
                target.onViewClicked(v);
            }
        });
        // The other eight tiles repeat the same lookup, cast, store and listener steps. Only the
        // id, the activity field and the stored view field differ, and all nine listeners call the
        // one onViewClicked.
        view = Utils.findRequiredView(source, R.id.ac_health_records_logo_inspection_report, "field 'acHealthRecordsLogoInspectionReport' and method 'onViewClicked'");
        target.acHealthRecordsLogoInspectionReport = Utils.castView(view, R.id.ac_health_records_logo_inspection_report, "field 'acHealthRecordsLogoInspectionReport'", LinearLayout.class);
        view2131296373 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_health_records_logo_test_report, "field 'acHealthRecordsLogoTestReport' and method 'onViewClicked'");
        target.acHealthRecordsLogoTestReport = Utils.castView(view, R.id.ac_health_records_logo_test_report, "field 'acHealthRecordsLogoTestReport'", LinearLayout.class);
        view2131296378 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_health_records_logo_anaphylaxis, "field 'acHealthRecordsLogoAnaphylaxis' and method 'onViewClicked'");
        target.acHealthRecordsLogoAnaphylaxis = Utils.castView(view, R.id.ac_health_records_logo_anaphylaxis, "field 'acHealthRecordsLogoAnaphylaxis'", LinearLayout.class);
        view2131296370 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_health_records_logo_medication_record, "field 'acHealthRecordsLogoMedicationRecord' and method 'onViewClicked'");
        target.acHealthRecordsLogoMedicationRecord = Utils.castView(view, R.id.ac_health_records_logo_medication_record, "field 'acHealthRecordsLogoMedicationRecord'", LinearLayout.class);
        view2131296374 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_health_records_logo_physical_examination_report, "field 'acHealthRecordsLogoPhysicalExaminationReport' and method 'onViewClicked'");
        target.acHealthRecordsLogoPhysicalExaminationReport = Utils.castView(view, R.id.ac_health_records_logo_physical_examination_report, "field 'acHealthRecordsLogoPhysicalExaminationReport'", LinearLayout.class);
        view2131296377 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_health_records_logo_family_history, "field 'acHealthRecordsLogoFamilyHistory' and method 'onViewClicked'");
        target.acHealthRecordsLogoFamilyHistory = Utils.castView(view, R.id.ac_health_records_logo_family_history, "field 'acHealthRecordsLogoFamilyHistory'", LinearLayout.class);
        view2131296372 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_health_records_logo_past_history, "field 'acHealthRecordsLogoPastHistory' and method 'onViewClicked'");
        target.acHealthRecordsLogoPastHistory = Utils.castView(view, R.id.ac_health_records_logo_past_history, "field 'acHealthRecordsLogoPastHistory'", LinearLayout.class);
        view2131296375 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_health_records_logo_personal_history, "field 'acHealthRecordsLogoPersonalHistory' and method 'onViewClicked'");
        target.acHealthRecordsLogoPersonalHistory = Utils.castView(view, R.id.ac_health_records_logo_personal_history, "field 'acHealthRecordsLogoPersonalHistory'", LinearLayout.class);
        view2131296376 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The vital-sign TextViews are not clickable, so they need only a typed lookup, with no
        // stored view and no listener.
        target.acHealthRecordsNewsInfoXy = Utils.findRequiredViewAsType(source, R.id.ac_health_records_news_info_xy, "field 'acHealthRecordsNewsInfoXy'", TextView.class);
        target.acHealthRecordsNewsInfoTw = Utils.findRequiredViewAsType(source, R.id.ac_health_records_news_info_tw, "field 'acHealthRecordsNewsInfoTw'", TextView.class);
        target.acHealthRecordsNewsInfoXt = Utils.findRequiredViewAsType(source, R.id.ac_health_records_news_info_xt, "field 'acHealthRecordsNewsInfoXt'", TextView.class);
        target.acHealthRecordsNewsInfoMb = Utils.findRequiredViewAsType(source, R.id.ac_health_records_news_info_mb, "field 'acHealthRecordsNewsInfoMb'", TextView.class);
        target.acHealthRecordsNewsInfoHx = Utils.findRequiredViewAsType(source, R.id.ac_health_records_news_info_hx, "field 'acHealthRecordsNewsInfoHx'", TextView.class);
        target.acHealthRecordsNewsInfoTz = Utils.findRequiredViewAsType(source, R.id.ac_health_records_news_info_tz, "field 'acHealthRecordsNewsInfoTz'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthRecordsActivity target = this.target;
        // Guards against a second call: this.target is nulled just below, so unbinding twice
        // throws here instead of failing on null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field releases the activity's references to the view tree. After this
        // the activity's show methods must not run, because each one writes through one of these
        // fields.
        target.acHealthRecordsTopbar = null;
        target.acHealthRecordsBaseInfoName = null;
        target.acHealthRecordsBaseInfoSex = null;
        target.acHealthRecordsBaseInfoBirth = null;
        target.acHealthRecordsBaseInfoAge = null;
        target.acHealthRecordsBaseInfoHeight = null;
        target.acHealthRecordsBaseInfoBlood = null;
        target.acHealthRecordsBaseInfoCard = null;
        target.acHealthRecordsBaseInfoGuardianName = null;
        target.acHealthRecordsBaseInfoGuardianPhone = null;
        target.acHealthRecordsLogoCase = null;
        target.acHealthRecordsLogoInspectionReport = null;
        target.acHealthRecordsLogoTestReport = null;
        target.acHealthRecordsLogoAnaphylaxis = null;
        target.acHealthRecordsLogoMedicationRecord = null;
        target.acHealthRecordsLogoPhysicalExaminationReport = null;
        target.acHealthRecordsLogoFamilyHistory = null;
        target.acHealthRecordsLogoPastHistory = null;
        target.acHealthRecordsLogoPersonalHistory = null;
        target.acHealthRecordsNewsInfoXy = null;
        target.acHealthRecordsNewsInfoTw = null;
        target.acHealthRecordsNewsInfoXt = null;
        target.acHealthRecordsNewsInfoMb = null;
        target.acHealthRecordsNewsInfoHx = null;
        target.acHealthRecordsNewsInfoTz = null;

        // Removing each listener drops the anonymous class that captured the activity, so the
        // views no longer reference it, and the stored view is then released too. Each stored
        // field is dereferenced without a null check; this relies on the constructor having
        // assigned all nine, which it always does when it returns normally.
        view2131296371.setOnClickListener(null);
        view2131296371 = null;
        view2131296373.setOnClickListener(null);
        view2131296373 = null;
        view2131296378.setOnClickListener(null);
        view2131296378 = null;
        view2131296370.setOnClickListener(null);
        view2131296370 = null;
        view2131296374.setOnClickListener(null);
        view2131296374 = null;
        view2131296377.setOnClickListener(null);
        view2131296377 = null;
        view2131296372.setOnClickListener(null);
        view2131296372 = null;
        view2131296375.setOnClickListener(null);
        view2131296375 = null;
        view2131296376.setOnClickListener(null);
        view2131296376 = null;
    }
}
