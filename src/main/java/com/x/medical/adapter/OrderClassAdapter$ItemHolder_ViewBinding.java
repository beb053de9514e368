/*
 * Connects an order ItemHolder to the ten views of its row, nine TextViews and one ImageView. The
 * constructor looks each view up by id and stores it, and unbind releases them all.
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

public class OrderClassAdapter$ItemHolder_ViewBinding implements Unbinder {
  private OrderClassAdapter.ItemHolder target;

  @UiThread
  public OrderClassAdapter$ItemHolder_ViewBinding(OrderClassAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the class passed
    // in. The quoted field text names the field in the error.
    target.itemOrderClassDate = Utils.findRequiredViewAsType(source, R.id.item_order_class_date, "field 'itemOrderClassDate'", TextView.class);
    target.itemOrderClassState = Utils.findRequiredViewAsType(source, R.id.item_order_class_state, "field 'itemOrderClassState'", TextView.class);
    // This is the one field checked against ImageView, and it is the view the adapter loads the
    // product picture into.
    target.itemOrderClassImg = Utils.findRequiredViewAsType(source, R.id.item_order_class_img, "field 'itemOrderClassImg'", ImageView.class);
    target.itemOrderClassName = Utils.findRequiredViewAsType(source, R.id.item_order_class_name, "field 'itemOrderClassName'", TextView.class);
    target.itemOrderClassUnitPrice = Utils.findRequiredViewAsType(source, R.id.item_order_class_unit_price, "field 'itemOrderClassUnitPrice'", TextView.class);
    target.itemOrderClassNum = Utils.findRequiredViewAsType(source, R.id.item_order_class_num, "field 'itemOrderClassNum'", TextView.class);
    target.itemOrderClassPayAmount = Utils.findRequiredViewAsType(source, R.id.item_order_class_pay_amount, "field 'itemOrderClassPayAmount'", TextView.class);
    target.itemOrderClassDel = Utils.findRequiredViewAsType(source, R.id.item_order_class_del, "field 'itemOrderClassDel'", TextView.class);
    target.itemOrderClassCancel = Utils.findRequiredViewAsType(source, R.id.item_order_class_cancel, "field 'itemOrderClassCancel'", TextView.class);
    target.itemOrderClassPay = Utils.findRequiredViewAsType(source, R.id.item_order_class_pay, "field 'itemOrderClassPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderClassAdapter.ItemHolder target = this.target;
    // Calling unbind twice throws here, since target is nulled on the first call. The local copy
    // keeps the holder for the clearing below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row's views, even while the holder
    // object itself lives on.
    target.itemOrderClassDate = null;
    target.itemOrderClassState = null;
    target.itemOrderClassImg = null;
    target.itemOrderClassName = null;
    target.itemOrderClassUnitPrice = null;
    target.itemOrderClassNum = null;
    target.itemOrderClassPayAmount = null;
    target.itemOrderClassDel = null;
    target.itemOrderClassCancel = null;
    target.itemOrderClassPay = null;
  }
}
