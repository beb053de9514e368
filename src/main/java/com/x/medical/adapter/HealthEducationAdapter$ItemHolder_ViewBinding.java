/*
 * Binds the three views of a health-education list row into an ItemHolder's fields by view id, and
 * later clears them. The constructor fills the fields from the row view; unbind releases them
 * once, and a second unbind call throws.
 */
package com.x.medical.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.medical.R;

public class HealthEducationAdapter$ItemHolder_ViewBinding implements Unbinder {
  private HealthEducationAdapter.ItemHolder target;

  @UiThread
  public HealthEducationAdapter$ItemHolder_ViewBinding(HealthEducationAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from source or the
    // view found has another class.
    target.itemHealthEduIv = Utils.findRequiredViewAsType(source, R.id.item_health_edu_iv, "field 'itemHealthEduIv'", ImageView.class);
    target.itemHealthEduTitle = Utils.findRequiredViewAsType(source, R.id.item_health_edu_title, "field 'itemHealthEduTitle'", TextView.class);
    target.itemHealthEduBrief = Utils.findRequiredViewAsType(source, R.id.item_health_edu_brief, "field 'itemHealthEduBrief'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthEducationAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHealthEduIv = null;
    target.itemHealthEduTitle = null;
    target.itemHealthEduBrief = null;
  }
}
