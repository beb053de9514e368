/*
 * Tests the Health tab: products, their details, buying and paying. The file has its own find,
 * matching text by substring and skipping subtrees that are not VISIBLE. Its tap climbs to the
 * nearest clickable parent, and opened() asserts which class was started before building it.
 * Helpers open the launcher's third tab, walk from the first product to the pay screen, and read
 * the newest row of a freshly built order list. The tests cover details by id, price times
 * quantity, paging and pull refresh, the login gate before buying, a cancelled payment, and an
 * unpaid order paid later from My orders.
 */
package com.x.medical.composition.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PaidBilling;
import com.x.common.utils.setting.SettingUtility;
import com.x.medical.MainActivity;
import com.x.medical.R;
import com.x.medical.ServerTestCase;
import com.x.medical.composition.health.ui.HealthDetailsActivity;
import com.x.medical.composition.health.ui.PayHealthActivity;
import com.x.medical.composition.health.ui.PayHealthResultActivity;
import com.x.medical.composition.order.ui.OrderActivity;
import com.x.ucenter.ui.activity.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Health tab: products, their details, buying and paying for them. */
public class HealthTest extends ServerTestCase {

    @After
    public void unpaidBilling() {
        PaidBilling.set(false);
    }

    /** The shown view below {@code root} whose text contains {@code text}, or null. */
    public static View find(View root, String text) {
        // Visibility is tested first, so a parent that is not VISIBLE hides its whole subtree.
        // Matching by contains lets "299.00" find "价格：299.00元".
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view showing {@code text}, or its nearest clickable parent (a list row). */
    public static void tap(Activity activity, String text) {
        // If no view shows the text, v is null and the loop throws. Otherwise it climbs until a
        // clickable ancestor, such as a list row, is reached.
        View v = find(activity.getWindow().getDecorView(), text);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        click(v);
    }


    /** Opens the activity the app asked to start last, as the phone would. */
    public static <T extends Activity> T opened(Class<T> type) {
        // The intent is removed from the shadow application. The two asserts give a clear failure
        // when nothing started or another screen started, for example LoginActivity when no user
        // is set.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static int products(Activity main) {
        RecyclerView grid = main.findViewById(R.id.item_health_rv);
        // Returns 0 while the grid or its adapter does not exist yet, so this can be polled before
        // the tab has built its view.
        return grid == null || grid.getAdapter() == null ? 0 : grid.getAdapter().getItemCount();
    }

    static MainActivity healthTab() {
        // Tab index 2 is the Health tab. Ten products is the first page.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.ac_main_tab)).getTabAt(2).select();
        waitFor(() -> products(main) == 10);
        return main;
    }

    /** From the Health tab: the first product's details, then buy (logged in) to the pay screen. */
    static PayHealthActivity buy(MainActivity main) {
        // The caller must have set a user id first; otherwise buying opens the login screen and
        // the second opened() fails.
        tap(main, "基础体检套餐");
        HealthDetailsActivity details = opened(HealthDetailsActivity.class);
        click(details.findViewById(R.id.activity_health_details_buy));
        return opened(PayHealthActivity.class);
    }

    /** My → orders, tab 全部: the first row, the user's newest order. */
    static View newestOrder() {
        // A new OrderActivity is built on each call, so the rows shown reflect the server's state
        // at that moment. Page 0 of its pager is the tab 全部.
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        ViewPager pager = orders.findViewById(R.id.ac_order_vp);
        Fragment all = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0);
        waitFor(() -> all.getView() != null
                && ((RecyclerView) all.getView().findViewById(R.id.fm_order_class_ptr_rv)).getChildCount() > 0);
        return ((RecyclerView) all.getView().findViewById(R.id.fm_order_class_ptr_rv)).getChildAt(0);
    }

    /**
     * One drag on the list's parent frame: DOWN at y 100, a single MOVE to 100 + dy at t+100, then
     * UP there at t+200. With dy 600 that is a 600 px pull down.
     */
    static void pull(View list, float dy) {
        long t = SystemClock.uptimeMillis();
        View frame = (View) list.getParent();
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 100 + dy, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, 100 + dy, 0));
    }

    @Test
    public void detailsAreAskedForTheProductId() {
        // Product P02's name and price must appear, showing that the id extra reaches the details
        // request.
        Intent intent = new Intent().putExtra(HealthDetailsActivity.HEALTH_ID, "P02");
        HealthDetailsActivity details = Robolectric.buildActivity(HealthDetailsActivity.class, intent).setup().get();
        waitFor(() -> find(details.getWindow().getDecorView(), "心脑血管专项筛查") != null);
        assertNotNull(find(details.getWindow().getDecorView(), "899.00"));
    }

    @Test
    public void aPriceWithCentsTimesTheQuantityShowsAsMoney() {
        Intent intent = new Intent().putExtra(PayHealthActivity.PRICE, "19.90").putExtra(PayHealthActivity.NAME, "洁牙");
        PayHealthActivity pay = Robolectric.buildActivity(PayHealthActivity.class, intent).setup().get();
        // Two increases take the quantity to 3: 19.90 × 3 = 59.70, shown as "¥ 59.7".
        click(pay.findViewById(R.id.ac_pay_health_num_increase));
        click(pay.findViewById(R.id.ac_pay_health_num_increase));
        assertEquals("¥ 59.7", ((TextView) pay.findViewById(R.id.ac_pay_health_total)).getText().toString());

        // The arguments are positional strings. The total passed, "59.7", is what the result
        // screen must show as the amount paid.
        PayHealthResultActivity.startActivity(pay, "P05", "洁牙", "", "19.90", "59.7", "3", "NO1", "1");
        PayHealthResultActivity result = opened(PayHealthResultActivity.class);
        assertNotNull(find(result.getWindow().getDecorView(), "实付金额：¥ 59.7"));
    }

    @Test
    public void productListShowsTheServersProductsPagesOnScrollAndRefreshesToPageOne() {
        MainActivity main = healthTab();
        assertNotNull(find(main.getWindow().getDecorView(), "价格：299.00元"));
        RecyclerView list = main.findViewById(R.id.fm_health_ptr_rv);

        list.scrollBy(0, 100000);
        // Page two adds 4 products, making 14.
        waitFor(() -> products(main) == 14);

        list.scrollBy(0, -100000);
        // Back at the top, a 600 px pull reloads page one, so the count drops back to 10.
        pull(list, 600);
        waitFor(() -> products(main) == 10);
    }

    @Test
    public void detailsCallTheClinicAndBuyingAsksForLoginThenPaysUnpaid() {
        MainActivity main = healthTab();
        tap(main, "基础体检套餐");
        HealthDetailsActivity details = opened(HealthDetailsActivity.class);
        View screen = details.getWindow().getDecorView();
        assertNotNull(find(screen, "299.00"));
        assertNotNull(find(screen, "基础体检套餐：包含问诊"));

        // CALL_PHONE is granted first, so the click yields the call intent taken below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(details.findViewById(R.id.activity_health_details_call));
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());

        click(details.findViewById(R.id.activity_health_details_buy));
        // With no user id, buying opens the login screen instead of the pay screen.
        opened(LoginActivity.class);

        SettingUtility.setUserId("u1002");
        // The same details activity is clicked again once a user id is set.
        click(details.findViewById(R.id.activity_health_details_buy));
        PayHealthActivity pay = opened(PayHealthActivity.class);
        click(pay.findViewById(R.id.ac_pay_health_num_increase));
        // One increase makes 2: 299.00 × 2 = 598, shown as "¥ 598.0".
        assertEquals("¥ 598.0", ((TextView) pay.findViewById(R.id.ac_pay_health_pay_total)).getText().toString());

        click(pay.findViewById(R.id.ac_pay_health_pay));
        waitFor(() -> "已取消支付".equals(ShadowToast.getTextOfLatestToast()));
        // The cancelled payment starts no screen, so nothing is waiting in the shadow application.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void paidOrderContinuedFromMyOrdersKeepsItsIdAndShowsAsPaid() {
        SettingUtility.setUserId("u1002");
        PayHealthActivity unpaid = buy(healthTab());
        // Cancelling still leaves an unpaid order, which then tops the order list.
        click(unpaid.findViewById(R.id.ac_pay_health_pay));
        waitFor(() -> "已取消支付".equals(ShadowToast.getTextOfLatestToast()));

        click(newestOrder().findViewById(R.id.item_order_class_pay));
        // peek leaves the intent in place so opened() can still start it. The order id must be
        // present and must differ from the order number, since both travel separately.
        Intent continued = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        String orderId = continued.getStringExtra(PayHealthActivity.ORDER_ID);
        String orderNo = continued.getStringExtra(PayHealthActivity.ORDER_NO);
        assertTrue(orderId != null && !orderId.isEmpty() && !orderId.equals(orderNo));
        PayHealthActivity pay = opened(PayHealthActivity.class);

        // From here the payment answers as paid.
        PaidBilling.set(true);
        click(pay.findViewById(R.id.ac_pay_health_pay));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent result = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // The result screen receives the same order id the order list passed on.
        assertEquals(orderId, result.getStringExtra(PayHealthResultActivity.ORDER_ID));
        PayHealthResultActivity shown = opened(PayHealthResultActivity.class);
        assertNotNull(find(shown.getWindow().getDecorView(), orderNo));
        // A single unit of the 299.00 product is shown as "¥ 299.0".
        assertNotNull(find(shown.getWindow().getDecorView(), "实付金额：¥ 299.0"));

        // the app tells the server nothing after a 9000 answer: the payment service's notification does it
        server.markPaid(orderNo);
        View paid = newestOrder();
        // The freshly built list shows the newest order, now with status 已付款.
        assertNotNull(find(paid, "已付款"));
        assertNotNull(find(paid, "基础体检套餐"));
    }
}
