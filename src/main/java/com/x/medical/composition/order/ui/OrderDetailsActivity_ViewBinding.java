/*
 * Connects OrderDetailsActivity's annotated fields and click handler to the views in its layout.
 * The constructor looks up each view by id, stores it into the activity's field, and routes clicks
 * on the delete, cancel and pay buttons to onViewClicked. unbind reverses this: it clears the
 * fields and the three click listeners and may run only once.
 */
package com.x.medical.composition.order.ui;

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

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  private OrderDetailsActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the activity
   * fields are cleared.
   */
  private View delClickView;

  private View cancelClickView;

  private View payClickView;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Uses the window's decor view as the root, so every id must be in the content set on the
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, so a layout change breaks construction immediately.
    target.acOrderDetailsTopbar = Utils.findRequiredViewAsType(source, R.id.ac_order_details_topbar, "field 'acOrderDetailsTopbar'", TopBar.class);
    target.acOrderDetailsImg = Utils.findRequiredViewAsType(source, R.id.ac_order_details_img, "field 'acOrderDetailsImg'", ImageView.class);
    target.acOrderDetailsName = Utils.findRequiredViewAsType(source, R.id.ac_order_details_name, "field 'acOrderDetailsName'", TextView.class);
    target.acOrderDetailsUnitPrice = Utils.findRequiredViewAsType(source, R.id.ac_order_details_unit_price, "field 'acOrderDetailsUnitPrice'", TextView.class);
    target.acOrderDetailsNum = Utils.findRequiredViewAsType(source, R.id.ac_order_details_num, "field 'acOrderDetailsNum'", TextView.class);
    target.acOrderDetailsPayAmount = Utils.findRequiredViewAsType(source, R.id.ac_order_details_pay_amount, "field 'acOrderDetailsPayAmount'", TextView.class);
    target.acOrderDetailsOrderNum = Utils.findRequiredViewAsType(source, R.id.ac_order_details_order_num, "field 'acOrderDetailsOrderNum'", TextView.class);
    target.acOrderDetailsDownDate = Utils.findRequiredViewAsType(source, R.id.ac_order_details_down_date, "field 'acOrderDetailsDownDate'", TextView.class);
    target.acOrderDetailsPayDate = Utils.findRequiredViewAsType(source, R.id.ac_order_details_pay_date, "field 'acOrderDetailsPayDate'", TextView.class);
    target.acOrderDetailsUseDate = Utils.findRequiredViewAsType(source, R.id.ac_order_details_use_date, "field 'acOrderDetailsUseDate'", TextView.class);
    // The delete button is both a field and a click source; the description string names both for
    // the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.ac_order_details_del, "field 'acOrderDetailsDel' and method 'onViewClicked'");
    target.acOrderDetailsDel = Utils.castView(view, R.id.ac_order_details_del, "field 'acOrderDetailsDel'", Button.class);
    delClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled,
    // which keeps a double tap from opening two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_order_details_cancel, "field 'acOrderDetailsCancel' and method 'onViewClicked'");
    target.acOrderDetailsCancel = Utils.castView(view, R.id.ac_order_details_cancel, "field 'acOrderDetailsCancel'", Button.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_order_details_pay, "field 'acOrderDetailsPay' and method 'onViewClicked'");
    target.acOrderDetailsPay = Utils.castView(view, R.id.ac_order_details_pay, "field 'acOrderDetailsPay'", Button.class);
    payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps access to the fields after this.target is cleared on the next line.
    OrderDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acOrderDetailsTopbar = null;
    target.acOrderDetailsImg = null;
    target.acOrderDetailsName = null;
    target.acOrderDetailsUnitPrice = null;
    target.acOrderDetailsNum = null;
    target.acOrderDetailsPayAmount = null;
    target.acOrderDetailsOrderNum = null;
    target.acOrderDetailsDownDate = null;
    target.acOrderDetailsPayDate = null;
    target.acOrderDetailsUseDate = null;
    target.acOrderDetailsDel = null;
    target.acOrderDetailsCancel = null;
    target.acOrderDetailsPay = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // reference the activity.
    delClickView.setOnClickListener(null);
    delClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    payClickView.setOnClickListener(null);
    payClickView = null;
  }
}
