/*
 * Tests the order list screen against the test server. A new user buys two products through the
 * same order call the pay screen makes, and the server marks one of the two orders paid. The test
 * then reads each tab's order states, opens the unpaid order's details, checks the pay link and
 * cancels the order. Tab reading, row taps, confirming and screen opening come from the
 * appointment and user-info tests.
 */
package com.x.medical.composition.order;

import static com.x.medical.composition.appointment.AppointmentOrdersTest.confirm;
import static com.x.medical.composition.appointment.AppointmentOrdersTest.service;
import static com.x.medical.composition.appointment.AppointmentOrdersTest.tab;
import static com.x.medical.composition.appointment.AppointmentOrdersTest.tapRow;
import static com.x.medical.composition.appointment.AppointmentOrdersTest.user;
import static com.x.medical.composition.my.UserInfoTest.open;
import static com.x.medical.composition.my.UserInfoTest.signInFreshUser;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.x.medical.R;
import com.x.medical.ServerTestCase;
import com.x.medical.composition.health.ui.PayHealthActivity;
import com.x.medical.composition.order.ui.OrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

public class OrdersTest extends ServerTestCase {

    /**
     * These view ids for the tab bar, the pager, each page's list and its empty view are passed
     * together to the shared tab and row helpers.
     */
    private static final int[] TABS = {R.id.ac_order_tab, R.id.ac_order_vp, R.id.fm_order_class_ptr_rv, R.id.fm_order_class_empty};

    /** An unpaid order of one of the product, made as PayHealthActivity makes it; answers the order number. */
    private static String buy(String productId) {
        // The response is waited for in a blocking way, so the order already exists when the
        // number is returned. payNum 1 buys one unit.
        return service().AlipayGeneratingOrder(user("payNum", "1", "productId", productId)).blockingFirst().getData().getOrderNo();
    }

    /**
     * Returns the state text of the first count rows on tab index, as read by the shared tab
     * helper.
     */
    private static List<String> states(Activity a, int index, int count) {
        return tab(a, TABS, index, R.id.item_order_class_state, count);
    }

    @Test
    public void tabsListTheirStatusAndCancellingMovesAnUnpaidOrder() throws Exception {
        signInFreshUser();
        String unpaid = buy("P01");
        server.markPaid(buy("P02"));

        ActivityController<OrderActivity> orders = Robolectric.buildActivity(OrderActivity.class).setup();
        Activity a = orders.get();
        // Tab 0 lists both orders, with the paid one first. Tab 1 holds only the unpaid order, tab
        // 2 only the paid one, and tab 3 is empty.
        assertEquals(Arrays.asList("已付款", "待付款"), states(a, 0, 2));
        assertEquals(Arrays.asList("已付款"), states(a, 2, 1));
        assertEquals(Arrays.asList(), states(a, 3, 0));
        assertEquals(Arrays.asList("待付款"), states(a, 1, 1));

        // The first row of tab 1 is the unpaid order, so the details that open are for the order
        // being cancelled.
        tapRow(a, TABS, 1, 0);
        Activity details = open(orders).get();
        // 去支付 continues this order on the pay screen
        click(details.findViewById(R.id.ac_order_details_pay));
        Intent pay = shadowOf(details).getNextStartedActivity();
        assertEquals(PayHealthActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen gets the existing order number instead of making a new order.
        assertEquals(unpaid, pay.getStringExtra(PayHealthActivity.ORDER_NO));

        click(details.findViewById(R.id.ac_order_details_cancel));
        confirm();
        waitFor(details::isFinishing);
        // Once cancelled, the order leaves tab 1 entirely, so tab 1 must show zero rows.
        assertEquals(Arrays.asList(), states(a, 1, 0));
        waitFor(() -> states(a, 0, 2).equals(Arrays.asList("已付款", "已取消"))); // its refresh may come after the other tab's
    }
}
