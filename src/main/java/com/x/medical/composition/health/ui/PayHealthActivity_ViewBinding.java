/*
 * Binds the views of the PayHealthActivity layout into the activity's fields and attaches click
 * handlers, then undoes both in unbind. The constructor looks up each required view by id under
 * the source view and casts it to the field's type. Three of those views (pay, decrease, increase)
 * also get debouncing click listeners that forward to the activity's onViewClicked overloads.
 * References to those three are kept so unbind can detach the listeners. unbind may run once per
 * binding; a second call throws.
 */
package com.x.medical.composition.health.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.x.medical.R;
import com.x.uikit.widget.TopBar;

public class PayHealthActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    private PayHealthActivity target;

    /**
     * Holds the pay button so unbind can remove its click listener.
     */
    private View view2131296454;
    /**
     * Holds the quantity-decrease view so unbind can remove its click listener.
     */
    private View view2131296452;
    /**
     * Holds the quantity-increase view so unbind can remove its click listener.
     */
    private View view2131296453;

    @UiThread
    public PayHealthActivity_ViewBinding(PayHealthActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayHealthActivity_ViewBinding(final PayHealthActivity target, View source) {
        this.target = target;

        View view;
        target.acSubscribeTopbar = Utils.findRequiredViewAsType(source, R.id.ac_subscribe_topbar, "field 'acSubscribeTopbar'", TopBar.class);
        target.acPayHealthImg = Utils.findRequiredViewAsType(source, R.id.ac_pay_health_img, "field 'acPayHealthImg'", ImageView.class);
        target.acPayHealthName = Utils.findRequiredViewAsType(source, R.id.ac_pay_health_name, "field 'acPayHealthName'", TextView.class);
        target.acPayHealthPrice = Utils.findRequiredViewAsType(source, R.id.ac_pay_health_price, "field 'acPayHealthPrice'", TextView.class);
        target.acPayHealthWechatCb = Utils.findRequiredViewAsType(source, R.id.ac_pay_health_wechat_cb, "field 'acPayHealthWechatCb'", CheckBox.class);
        target.acPayHealthTotal = Utils.findRequiredViewAsType(source, R.id.ac_pay_health_total, "field 'acPayHealthTotal'", TextView.class);
        // The lookup and the cast are split so the same View reference can be stored in the field,
        // kept for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.ac_pay_health_pay, "field 'acPayHealthPay' and method 'onViewClicked'");
        target.acPayHealthPay = Utils.castView(view, R.id.ac_pay_health_pay, "field 'acPayHealthPay'", Button.class);
        view2131296454 = view;
        // The debouncing listener filters rapid repeated clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The pay button calls the no-argument onViewClicked, while decrease and increase
                // pass the clicked view so the activity can tell them apart.
                target.onViewClicked();
            }
        });
        target.acPayHealthAlipayCb = Utils.findRequiredViewAsType(source, R.id.ac_pay_health_alipay_cb, "field 'acPayHealthAlipayCb'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ac_pay_health_num_decrease, "field 'acPayHealthNumDecrease' and method 'onViewClicked'");
        target.acPayHealthNumDecrease = Utils.castView(view, R.id.ac_pay_health_num_decrease, "field 'acPayHealthNumDecrease'", ImageView.class);
        view2131296452 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Receives the decrease view as v; the increase listener below calls the same
                // method with its own view.
                target.onViewClicked(v);
            }
        });
        target.acPayHealthNum = Utils.findRequiredViewAsType(source, R.id.ac_pay_health_num, "field 'acPayHealthNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ac_pay_health_num_increase, "field 'acPayHealthNumIncrease' and method 'onViewClicked'");
        target.acPayHealthNumIncrease = Utils.castView(view, R.id.ac_pay_health_num_increase, "field 'acPayHealthNumIncrease'", ImageView.class);
        view2131296453 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.acPayHealthPayTotal = Utils.findRequiredViewAsType(source, R.id.ac_pay_health_pay_total, "field 'acPayHealthPayTotal'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayHealthActivity target = this.target;
        // Guards against unbinding twice: the target is nulled below, so a second call finds null
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the reference before the fields are nulled, so the binding no longer holds the
        // activity.
        this.target = null;

        target.acSubscribeTopbar = null;
        target.acPayHealthImg = null;
        target.acPayHealthName = null;
        target.acPayHealthPrice = null;
        target.acPayHealthWechatCb = null;
        target.acPayHealthTotal = null;
        target.acPayHealthPay = null;
        target.acPayHealthAlipayCb = null;
        target.acPayHealthNumDecrease = null;
        target.acPayHealthNum = null;
        target.acPayHealthNumIncrease = null;
        target.acPayHealthPayTotal = null;

        // Removes the listeners, which capture target, so the views stop referring to the activity
        // after unbind.
        view2131296454.setOnClickListener(null);
        view2131296454 = null;
        view2131296452.setOnClickListener(null);
        view2131296452 = null;
        view2131296453.setOnClickListener(null);
        view2131296453 = null;
    }
}
