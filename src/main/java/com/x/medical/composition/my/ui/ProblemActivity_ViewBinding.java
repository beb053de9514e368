/*
 * Connects ProblemActivity's annotated fields to views in its layout and sends clicks on the three
 * rows to its onViewClicked. The constructor looks up each view by id under a root view and stores
 * it in the activity. It also keeps the three clickable rows in its own fields so that unbind can
 * later detach their listeners. unbind then clears all of these and can run only once.
 */
package com.x.medical.composition.my.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.x.medical.R;
import com.x.uikit.widget.TopBar;

public class ProblemActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ProblemActivity target;

  private View viewWtcw;
  private View viewRjss;
  private View viewJylc;

  @UiThread
  public ProblemActivity_ViewBinding(ProblemActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProblemActivity_ViewBinding(final ProblemActivity target, View source) {
    this.target = target;

    target.acProblemTopbar = Utils.findRequiredViewAsType(source, R.id.ac_problem_topbar, "field 'acProblemTopbar'", TopBar.class);
    View view;
    // findRequiredView throws if no view with this id exists under source; the message names both
    // the field and the click method for that error.
    view = Utils.findRequiredView(source, R.id.ac_problem_wtcw, "field 'acProblemWtcw' and method 'onViewClicked'");
    target.acProblemWtcw = Utils.castView(view, R.id.ac_problem_wtcw, "field 'acProblemWtcw'", RelativeLayout.class);
    viewWtcw = view;
    // All three rows share one handler, which tells them apart by the clicked view. The debouncing
    // listener drops further clicks until it re-enables itself, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_problem_rjss, "field 'acProblemRjss' and method 'onViewClicked'");
    target.acProblemRjss = Utils.castView(view, R.id.ac_problem_rjss, "field 'acProblemRjss'", RelativeLayout.class);
    viewRjss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_problem_jylc, "field 'acProblemJylc' and method 'onViewClicked'");
    target.acProblemJylc = Utils.castView(view, R.id.ac_problem_jylc, "field 'acProblemJylc'", RelativeLayout.class);
    viewJylc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProblemActivity target = this.target;
    // target is nulled right below, so a repeated unbind fails here instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acProblemTopbar = null;
    target.acProblemWtcw = null;
    target.acProblemRjss = null;
    target.acProblemJylc = null;

    // Removing each listener drops the row's reference to the anonymous listener, which holds the
    // activity.
    viewWtcw.setOnClickListener(null);
    viewWtcw = null;
    viewRjss.setOnClickListener(null);
    viewRjss = null;
    viewJylc.setOnClickListener(null);
    viewJylc = null;
  }
}
