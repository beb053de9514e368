/*
 * Binds the seven views of the payment-result layout into PayHealthResultActivity's fields, and
 * unbind sets them back to null. No click listeners are attached here; the back button's click
 * handler is set by the activity itself in initViews.
 */
package com.x.medical.composition.health.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.x.medical.R;
import com.x.uikit.widget.TopBar;

public class PayHealthResultActivity_ViewBinding implements Unbinder {

    /**
     * Activity being bound; null after unbind, which marks the binding as cleared.
     */
    private PayHealthResultActivity target;

    @UiThread
    public PayHealthResultActivity_ViewBinding(PayHealthResultActivity target) {
        // Searches under the window's decor view, so the content view must be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayHealthResultActivity_ViewBinding(PayHealthResultActivity target, View source) {
        this.target = target;

        // Each lookup is required and typed, so a missing id or a view of another class makes
        // binding fail.
        target.acPayHealthResultBack = Utils.findRequiredViewAsType(source, R.id.ac_pay_health_result_back, "field 'acPayHealthResultBack'", TopBar.class);
        target.acPayHealthResultOrderNum = Utils.findRequiredViewAsType(source, R.id.ac_pay_health_result_order_num, "field 'acPayHealthResultOrderNum'", TextView.class);
        target.acPayHealthResultImg = Utils.findRequiredViewAsType(source, R.id.ac_pay_health_result_img, "field 'acPayHealthResultImg'", ImageView.class);
        target.acPayHealthResultName = Utils.findRequiredViewAsType(source, R.id.ac_pay_health_result_name, "field 'acPayHealthResultName'", TextView.class);
        target.acPayHealthResultUnitPrice = Utils.findRequiredViewAsType(source, R.id.ac_pay_health_result_unit_price, "field 'acPayHealthResultUnitPrice'", TextView.class);
        target.acPayHealthResultNum = Utils.findRequiredViewAsType(source, R.id.ac_pay_health_result_num, "field 'acPayHealthResultNum'", TextView.class);
        target.acPayHealthResultPayAmount = Utils.findRequiredViewAsType(source, R.id.ac_pay_health_result_pay_amount, "field 'acPayHealthResultPayAmount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayHealthResultActivity target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.acPayHealthResultBack = null;
        target.acPayHealthResultOrderNum = null;
        target.acPayHealthResultImg = null;
        target.acPayHealthResultName = null;
        target.acPayHealthResultUnitPrice = null;
        target.acPayHealthResultNum = null;
        target.acPayHealthResultPayAmount = null;
    }
}
