/*
 * Binds the photo, name and section views of an expert row to ExpertTeamAdapter.ItemHolder, and
 * clears them on unbind. The constructor is reached through ButterKnife.bind in the holder's
 * constructor, and each binding can be unbound once.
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

public class ExpertTeamAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null once unbind has run.
   */
  private ExpertTeamAdapter.ItemHolder target;

  @UiThread
  public ExpertTeamAdapter$ItemHolder_ViewBinding(ExpertTeamAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // A missing ID or a wrong widget type throws here, with the quoted field name in the message.
    target.itemExpertTeamIv = Utils.findRequiredViewAsType(source, R.id.item_expert_team_iv, "field 'itemExpertTeamIv'", ImageView.class);
    target.itemExpertTeamName = Utils.findRequiredViewAsType(source, R.id.item_expert_team_name, "field 'itemExpertTeamName'", TextView.class);
    target.itemExpertTeamSection = Utils.findRequiredViewAsType(source, R.id.item_expert_team_section, "field 'itemExpertTeamSection'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertTeamAdapter.ItemHolder target = this.target;
    // target is cleared first, so a second call throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemExpertTeamIv = null;
    target.itemExpertTeamName = null;
    target.itemExpertTeamSection = null;
  }
}
