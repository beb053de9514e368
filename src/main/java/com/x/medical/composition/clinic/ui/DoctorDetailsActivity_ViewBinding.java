/*
 * Wires a DoctorDetailsActivity to its layout. The constructors look up each required view by id
 * under the source view (by default the window's decor view), cast it to the field's type and
 * store it on the activity. The subscribe button also gets a debouncing click listener that
 * forwards to the activity's onViewClicked, and that view is kept so unbind can remove the
 * listener. unbind nulls every bound field and may run only once; a second call throws.
 */
package com.x.medical.composition.clinic.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.x.medical.R;
import com.x.uikit.widget.TopBar;

public class DoctorDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private DoctorDetailsActivity target;

  /**
   * Subscribe button kept apart from the activity field so unbind can still detach its click
   * listener after that field is cleared.
   */
  private View view7f09004d;

  @UiThread
  public DoctorDetailsActivity_ViewBinding(DoctorDetailsActivity target) {
    // Binds against the whole window, so the layout must already be set on the activity or each
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorDetailsActivity_ViewBinding(final DoctorDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.acDoctorDetailsTopbar = Utils.findRequiredViewAsType(source, R.id.ac_doctor_details_topbar, "field 'acDoctorDetailsTopbar'", TopBar.class);
    target.acDoctorDetailsIv = Utils.findRequiredViewAsType(source, R.id.ac_doctor_details_iv, "field 'acDoctorDetailsIv'", ImageView.class);
    target.acDoctorDetailsName = Utils.findRequiredViewAsType(source, R.id.ac_doctor_details_name, "field 'acDoctorDetailsName'", TextView.class);
    target.acDoctorDetailsJob = Utils.findRequiredViewAsType(source, R.id.ac_doctor_details_job, "field 'acDoctorDetailsJob'", TextView.class);
    target.acDoctorDetailsSection = Utils.findRequiredViewAsType(source, R.id.ac_doctor_details_section, "field 'acDoctorDetailsSection'", TextView.class);
    target.acDoctorDetailsGoodAt = Utils.findRequiredViewAsType(source, R.id.ac_doctor_details_good_at, "field 'acDoctorDetailsGoodAt'", TextView.class);
    target.acDoctorDetailsSummary = Utils.findRequiredViewAsType(source, R.id.ac_doctor_details_summary, "field 'acDoctorDetailsSummary'", TextView.class);
    target.acDoctorDetailsLanguage = Utils.findRequiredViewAsType(source, R.id.ac_doctor_details_language, "field 'acDoctorDetailsLanguage'", TextView.class);
    // Looked up once and used both for the field and the listener; the description names both uses
    // so a missing view reports each of them.
    view = Utils.findRequiredView(source, R.id.ac_doctor_details_subscribe, "field 'acDoctorDetailsSubscribe' and method 'onViewClicked'");
    target.acDoctorDetailsSubscribe = Utils.castView(view, R.id.ac_doctor_details_subscribe, "field 'acDoctorDetailsSubscribe'", Button.class);
    view7f09004d = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.acDoctorDetailsRank = Utils.findRequiredViewAsType(source, R.id.ac_doctor_details_rank, "field 'acDoctorDetailsRank'", TextView.class);
    target.acDoctorDetailsHospital = Utils.findRequiredViewAsType(source, R.id.ac_doctor_details_hospital, "field 'acDoctorDetailsHospital'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorDetailsActivity target = this.target;
    // After the first unbind the target is null, so a second call fails at once instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acDoctorDetailsTopbar = null;
    target.acDoctorDetailsIv = null;
    target.acDoctorDetailsName = null;
    target.acDoctorDetailsJob = null;
    target.acDoctorDetailsSection = null;
    target.acDoctorDetailsGoodAt = null;
    target.acDoctorDetailsSummary = null;
    target.acDoctorDetailsLanguage = null;
    target.acDoctorDetailsSubscribe = null;
    target.acDoctorDetailsRank = null;
    target.acDoctorDetailsHospital = null;

    // Removing the listener drops the anonymous class's reference to the activity that the view
    // still holds.
    view7f09004d.setOnClickListener(null);
    view7f09004d = null;
  }
}
