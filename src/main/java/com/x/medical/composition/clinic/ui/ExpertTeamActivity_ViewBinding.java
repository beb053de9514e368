/*
 * Binds ExpertTeamActivity's top bar and RecyclerView fields by looking each up by id under the
 * source view and casting it to the field's type. unbind clears both fields and throws if it is
 * called a second time.
 */
package com.x.medical.composition.clinic.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.medical.R;
import com.x.uikit.widget.TopBar;

public class ExpertTeamActivity_ViewBinding implements Unbinder {
  private ExpertTeamActivity target;

  @UiThread
  public ExpertTeamActivity_ViewBinding(ExpertTeamActivity target) {
    // Uses the window's decor view as the root for both lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertTeamActivity_ViewBinding(ExpertTeamActivity target, View source) {
    this.target = target;

    // Throws if either view is missing from the layout or has a different type.
    target.acExpertTeamTopbar = Utils.findRequiredViewAsType(source, R.id.ac_expert_team_topbar, "field 'acExpertTeamTopbar'", TopBar.class);
    target.acExpertTeamRv = Utils.findRequiredViewAsType(source, R.id.ac_expert_team_rv, "field 'acExpertTeamRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acExpertTeamTopbar = null;
    target.acExpertTeamRv = null;
  }
}
