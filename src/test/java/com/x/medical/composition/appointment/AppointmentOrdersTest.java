/*
 * Checks the appointment-order screens and the server's order rules against the stub server.
 * Static helpers make and look up orders through the app's service with the signed-in user's id,
 * and they read or tap rows of a tabbed list. Each test signs in a fresh user, books doctor slots
 * with bookDoctor and sets payment and its time with server.markPaid. It then checks the tabs, the
 * cancel, complete and refund actions of the detail screens, and the server's message for each
 * action by order state.
 */
package com.x.medical.composition.appointment;

import static com.x.medical.composition.my.UserInfoTest.open;
import static com.x.medical.composition.my.UserInfoTest.signInFreshUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.x.common.model.entity.BaseResponseBean;
import com.x.common.utils.setting.SettingUtility;
import com.x.medical.R;
import com.x.medical.ServerTestCase;
import com.x.medical.composition.appointment.ui.AppointmentOrderActivity;
import com.x.medical.composition.appointment.ui.AppointmentOrderDetailsActivity;
import com.x.medical.composition.appointment.ui.AppointmentTrainActivity;
import com.x.medical.data.entity.AppointmentClassBean;
import com.x.medical.data.source.remote.MedicalHttpUtils;
import com.x.medical.data.source.remote.MedicalService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public class AppointmentOrdersTest extends ServerTestCase {

    /**
     * One hour in milliseconds (3,600,000), used to set payment times back from now.
     */
    private static final long HOUR = 60 * 60 * 1000L;

    /**
     * Pairs come as key, value, key, value, and an odd count throws on pairs[i + 1]. A pair's key
     * can overwrite userId; user("orderId", "7") gives userId plus orderId 7.
     */
    public static Map<String, String> user(String... pairs) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SettingUtility.getUserId());
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    public static MedicalService service() {
        return MedicalHttpUtils.getService();
    }

    /**
     * An unpaid booking of 何平 at his clinic C05 five days ahead (kept for these tests: the afternoon's slots
     * from 14:00 to 16:30), made as PayActivity makes it; answers the order number.
     */
    public static String bookDoctor(String time) {
        // LocalDate prints as yyyy-MM-dd, so the slot reads as that date, a space and the time
        // (for example 14:00); blockingFirst waits for the server's answer.
        return service().AlipayReservationOrder(user("fee", "1200.00", "orderDate", LocalDate.now().plusDays(5) + " " + time,
                "areCode", "C05", "hisDocUuid", "D16", "hospital", "康和诊所（丰台）", "laboratoryName", "内科"))
                .blockingFirst().getData().getOrderNo();
    }

    /** The signed-in user's appointment order with this number, as the server lists it. */
    private static AppointmentClassBean.ListBean order(String orderNo) {
        // Searches the full order list (orderType 0) by number and answers null when no order has
        // that number.
        for (AppointmentClassBean.ListBean o : service().getPatOrderList(user("orderType", "0")).blockingFirst().getData().getList()) {
            if (orderNo.equals(o.getOrderNo())) {
                return o;
            }
        }
        return null;
    }

    /** The server's message for the action ("成功" when it was done). */
    public static String answer(Observable<BaseResponseBean<Object>> call) {
        return call.blockingFirst().getMsg();
    }

    /**
     * Taps the positive button of the newest dialog, which must be an AlertDialog or the cast
     * throws.
     */
    public static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Shows tab {@code index} of the pager and answers what each row of its list shows in the view {@code id}, once
     * the list holds {@code count} rows (none: once it shows it has no data). {@code ids}: tabs, pager, list, empty.
     */
    public static List<String> tab(Activity a, int[] ids, int index, int id, int count) {
        ((TabLayout) a.findViewById(ids[0])).getTabAt(index).select();
        FragmentStatePagerAdapter pages = (FragmentStatePagerAdapter) ((ViewPager) a.findViewById(ids[1])).getAdapter();
        // The row count must match exactly, and for zero the empty view must also be showing, so a
        // list that has not loaded yet is not taken as empty.
        waitFor(() -> {
            View page = pages.getItem(index).getView();
            return page != null && ((RecyclerView) page.findViewById(ids[2])).getAdapter().getItemCount() == count
                    && (count > 0 || page.findViewById(ids[3]).getVisibility() == View.VISIBLE);
        });
        RecyclerView list = pages.getItem(index).getView().findViewById(ids[2]);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Each row is bound into a fresh holder from the adapter, so rows not laid out on
            // screen are read too.
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(holder, i);
            out.add(((TextView) holder.itemView.findViewById(id)).getText().toString());
        }
        return out;
    }

    /** Taps row {@code row} of the list shown on page {@code index}. */
    public static void tapRow(Activity a, int[] ids, int index, int row) {
        RecyclerView list = ((FragmentStatePagerAdapter) ((ViewPager) a.findViewById(ids[1])).getAdapter())
                .getItem(index).getView().findViewById(ids[2]);
        // Unlike tab(), tapping needs the row laid out, so this waits for its holder.
        waitFor(() -> list.findViewHolderForAdapterPosition(row) != null);
        click(list.findViewHolderForAdapterPosition(row).itemView);
    }

    /**
     * The order follows the ids that tab() expects: tabs, pager, list, empty view.
     */
    private static final int[] TABS = {R.id.ac_appointment_order_tab, R.id.ac_appointment_order_vp,
            R.id.fm_appointment_order_class_rv, R.id.fm_appointment_order_class_empty};

    private static List<String> statuses(Activity a, int index, int count) {
        return tab(a, TABS, index, R.id.item_appointment_class_status, count);
    }

    @Test
    public void tabsListTheirStatusAndActionsMoveOrdersBetweenThem() throws Exception {
        signInFreshUser();
        // Makes two doctor bookings, one left unpaid and one paid now, plus a train booking that
        // is paid below.
        String unpaid = bookDoctor("16:30");
        server.markPaid(bookDoctor("16:00"));
        service().submitTrain(user("cityName", "北京", "hospitalName", "北京第一中心医院", "laboratoryName", "心内科",
                "expertName", "陈国强", "appointmentTime", LocalDate.now().plusDays(6) + " 09:30", "reason", "复查")).blockingFirst();
        // The train booking appears under orderType 1 with appointmentType 2; get() throws if the
        // server lists none.
        String train = service().getPatOrderList(user("orderType", "1")).blockingFirst().getData().getList().stream()
                .filter(o -> "2".equals(o.getAppointmentType())).findFirst().get().getOrderNo();
        server.markPaid(train);

        ActivityController<AppointmentOrderActivity> orders = Robolectric.buildActivity(AppointmentOrderActivity.class).setup();
        Activity a = orders.get();
        // Tab 0 lists all three orders, tab 1 the unpaid one and tab 3 the two paid ones, while
        // tabs 2 and 4 list nothing yet.
        assertEquals(Arrays.asList("已预约", "已预约", "待付款"), statuses(a, 0, 3));
        assertEquals(Arrays.asList("待付款"), statuses(a, 1, 1));
        assertEquals(Arrays.asList(), statuses(a, 2, 0));
        assertEquals(Arrays.asList("已预约", "已预约"), statuses(a, 3, 2));
        assertEquals(Arrays.asList(), statuses(a, 4, 0));

        // the unpaid doctor booking: its details screen cancels it
        statuses(a, 1, 1);
        // The statuses call just above makes tab 1's page the shown one before its only row is
        // tapped.
        tapRow(a, TABS, 1, 0);
        Activity details = open(orders).get();
        assertTrue(details instanceof AppointmentOrderDetailsActivity);
        click(details.findViewById(R.id.ac_appointment_order_details_cancel));
        confirm();
        // Waits for the details screen to close after the confirmed cancel.
        waitFor(details::isFinishing);
        assertEquals(Arrays.asList(), statuses(a, 1, 0));
        // The cancelled order leaves the unpaid tab, and the server lists it with type 3.
        assertEquals("3", order(unpaid).getOrderType());

        // the booked train (newest first): its own screen marks the visit done
        statuses(a, 3, 2);
        tapRow(a, TABS, 3, 0);
        Activity trainScreen = open(orders).get();
        assertTrue(trainScreen instanceof AppointmentTrainActivity);
        click(trainScreen.findViewById(R.id.ac_appointment_train_completed));
        confirm();
        waitFor(trainScreen::isFinishing);
        // Marking the visit done moves the train booking from the booked tab to the completed tab.
        assertEquals(Arrays.asList("已预约"), statuses(a, 3, 1));
        assertEquals(Arrays.asList("已完成"), statuses(a, 4, 1));
    }

    @Test
    public void refundIsOfferedWithin24HoursOfPaying() throws Exception {
        signInFreshUser();
        String lastHour = bookDoctor("15:30");
        // The second argument is the payment time: one hour ago here, and 48 hours ago for the
        // other order.
        server.markPaid(lastHour, System.currentTimeMillis() - HOUR);
        String twoDaysAgo = bookDoctor("15:00");
        server.markPaid(twoDaysAgo, System.currentTimeMillis() - 48 * HOUR);

        // The details screen gets the order, as the server lists it, in its DATA extra, without
        // going through the list.
        Activity old = Robolectric.buildActivity(AppointmentOrderDetailsActivity.class, new Intent()
                .putExtra(AppointmentOrderDetailsActivity.DATA, order(twoDaysAgo))).setup().get();
        assertEquals(View.GONE, old.findViewById(R.id.ac_appointment_order_details_refund).getVisibility());

        Activity recent = Robolectric.buildActivity(AppointmentOrderDetailsActivity.class, new Intent()
                .putExtra(AppointmentOrderDetailsActivity.DATA, order(lastHour))).setup().get();
        assertEquals(View.VISIBLE, recent.findViewById(R.id.ac_appointment_order_details_refund).getVisibility());
        click(recent.findViewById(R.id.ac_appointment_order_details_refund));
        confirm();
        waitFor(recent::isFinishing);
        // After the refund, the server lists the order with type 5.
        assertEquals("5", order(lastHour).getOrderType());
    }

    @Test
    public void theServerAnswersEachActionByTheOrderState() {
        signInFreshUser();
        // Actions take the order's id, not the order number that bookDoctor answers, so the id is
        // looked up first.
        String unpaid = order(bookDoctor("14:30")).getOrderId();
        // The sequence follows one unpaid order: delete and refund are refused, cancel works once,
        // delete then works, and after that the order no longer exists.
        assertEquals("待付款的订单请先取消", answer(service().delOrder(user("orderId", unpaid))));
        assertEquals("只有已支付的订单可以退款", answer(service().alipayRefund(user("orderId", unpaid))));
        assertEquals("成功", answer(service().cancelOrder(user("orderId", unpaid))));
        assertEquals("只有待付款的订单可以取消", answer(service().cancelOrder(user("orderId", unpaid))));
        assertEquals("成功", answer(service().delOrder(user("orderId", unpaid))));
        assertEquals("订单不存在", answer(service().cancelOrder(user("orderId", unpaid))));

        String orderNo = bookDoctor("14:00");
        // Paid 25 hours ago, one hour past the 24-hour refund window.
        server.markPaid(orderNo, System.currentTimeMillis() - 25 * HOUR);
        String paid = order(orderNo).getOrderId();
        assertEquals("只有待付款的订单可以取消", answer(service().cancelOrder(user("orderId", paid))));
        // The booking was made through the Alipay order call, so the WeChat refund refuses it.
        assertEquals("该订单不是微信支付的订单", answer(service().wechatRefund(user("orderId", paid))));
        assertEquals("您付款时间已经超过了24小时无法申请退款", answer(service().alipayRefund(user("orderId", paid))));
        // the screens offer delete in every state but unpaid
        assertEquals("成功", answer(service().delOrder(user("orderId", paid))));
    }
}
