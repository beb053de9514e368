/*
 * Walks a booking against the stub server, from a clinic's expert team through doctor details, the
 * slot lists and the appointment dialog, to the pay screen. subscribe, payScreen and confirm chain
 * in that order and fill date, time and hospital from the screens as they go. Later assertions
 * compare the pay screen, the result screen and the server's orders with what was chosen. The
 * tests expect payment to come back unpaid unless PaidBilling is set.
 */
package com.x.medical.composition.clinic;

import static com.x.medical.composition.clinic.ClinicListTest.find;
import static com.x.medical.composition.clinic.ClinicListTest.next;
import static com.x.medical.composition.clinic.ClinicListTest.rows;
import static com.x.medical.composition.clinic.ClinicListTest.tap;
import static com.x.medical.composition.my.UserInfoTest.signInFreshUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PaidBilling;
import com.x.common.utils.setting.SettingUtility;
import com.x.medical.R;
import com.x.medical.ServerTestCase;
import com.x.medical.composition.appointment.ui.AppointmentOrderActivity;
import com.x.medical.composition.clinic.ui.ExpertTeamActivity;
import com.x.medical.data.entity.AppointmentClassBean;
import com.x.medical.data.source.remote.MedicalHttpUtils;
import com.x.ucenter.ui.activity.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookingTest extends ServerTestCase {

    /** The chosen slot as the booking screens show it. */
    private String date, time, hospital;

    @After
    public void unpaid() {
        // PaidBilling writes a static field on PayTask, so a paid setting would otherwise carry
        // into the next test.
        PaidBilling.set(false);
    }

    /** The server's appointment orders of the signed-in user. */
    private static List<AppointmentClassBean.ListBean> orders() {
        // Queried straight from the service, not through a screen.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SettingUtility.getUserId());
        map.put("orderType", "0");
        return MedicalHttpUtils.getService().getPatOrderList(map).blockingFirst().getData().getList();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Doctor details of the clinic's expert team row → 预约: what the app opens next. */
    private static Activity subscribe(String clinic, int row) throws Exception {
        Activity team = Robolectric.buildActivity(ExpertTeamActivity.class,
                new Intent().putExtra(ExpertTeamActivity.ID, clinic)).setup().get();
        RecyclerView doctors = team.findViewById(R.id.ac_expert_team_rv);
        // Waits until the list has more than row rows, so the row exists before its holder is
        // clicked.
        waitFor(() -> doctors.getAdapter().getItemCount() > row);
        click(doctors.findViewHolderForAdapterPosition(row).itemView);
        click(next().findViewById(R.id.ac_doctor_details_subscribe));
        return next();
    }

    /** In the appointment dialog: chooses the time at {@code index}, confirms and returns the pay screen. */
    private Activity confirm(int index) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Keeps the text after its first five characters, the label before the hospital name, for
        // comparison with the slot's and pay screen's hospital.
        hospital = ((TextView) dialog.findViewById(R.id.dialog_appointment_hosp)).getText().toString().substring(5);
        RecyclerView times = dialog.findViewById(R.id.dialog_appointment_time);
        waitFor(() -> times.findViewHolderForAdapterPosition(index) != null);
        click(times.findViewHolderForAdapterPosition(index).itemView);
        // Read after the click from the same row, so time is the slot the dialog is confirmed
        // with.
        time = rows(times, R.id.item_appointment_time_tv).get(index);
        click(dialog.findViewById(R.id.dialog_appointment_sure));
        return next();
    }

    /** The pay screen for the first slot of the doctor's list by address. */
    private Activity payScreen(String clinic, int row) throws Exception {
        Activity subscribe = subscribe(clinic, row);
        // The by-address list belongs to a page that may attach later, so the wait covers both the
        // view and its first holder.
        waitFor(() -> subscribe.findViewById(R.id.fm_appointment_by_addr_rv) != null
                && ((RecyclerView) subscribe.findViewById(R.id.fm_appointment_by_addr_rv)).findViewHolderForAdapterPosition(0) != null);
        RecyclerView byAddress = subscribe.findViewById(R.id.fm_appointment_by_addr_rv);
        // The slot text holds a yyyy-MM-dd date from index 3, so characters 3 to 12 give the date
        // that the pay screen shows later.
        date = rows(byAddress, R.id.item_appointment_by_addr_time).get(0).substring(3, 13);
        click(byAddress.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_appointment_by_addr_sure));
        return confirm(0);
    }

    @Test
    public void loggedOutBookingAsksToLogInFirst() throws Exception {
        // No user is signed in here, so the subscribe tap starts the login screen.
        Activity team = Robolectric.buildActivity(ExpertTeamActivity.class,
                new Intent().putExtra(ExpertTeamActivity.ID, "C03")).setup().get();
        RecyclerView doctors = team.findViewById(R.id.ac_expert_team_rv);
        waitFor(() -> doctors.getAdapter().getItemCount() > 0);
        click(doctors.findViewHolderForAdapterPosition(0).itemView);
        click(next().findViewById(R.id.ac_doctor_details_subscribe));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void bookingByDateReachesThePayScreenWithTheChosenSlot() throws Exception {
        signInFreshUser();
        Activity subscribe = subscribe("C01", 0);
        waitFor(() -> subscribe.findViewById(R.id.fm_appointment_by_addr_rv) != null // its page may come later
                && ((RecyclerView) subscribe.findViewById(R.id.fm_appointment_by_addr_rv)).getAdapter() != null
                && ((RecyclerView) subscribe.findViewById(R.id.fm_appointment_by_addr_rv)).getAdapter().getItemCount() > 1);
        RecyclerView byAddress = subscribe.findViewById(R.id.fm_appointment_by_addr_rv);
        // the second slot is at another clinic than the doctor's own
        String slot = rows(byAddress, R.id.item_appointment_by_addr_time).get(1);
        String slotHospital = rows(byAddress, R.id.item_appointment_by_addr_hosp).get(1);

        ((TabLayout) subscribe.findViewById(R.id.ac_subscribe_doctor_tab)).getTabAt(1).select();
        View month = subscribe.findViewById(R.id.fm_appointment_by_date_calendar);
        // Year comes from characters 3 to 6 and month from 8 to 9; parseInt drops a leading zero,
        // so month 03 gives 3月 as the calendar title writes it.
        String title = Integer.parseInt(slot.substring(3, 7)) + "年" + Integer.parseInt(slot.substring(8, 10)) + "月";
        // Taps the forward arrow until the calendar shows that month.
        while (find(month, title) == null) {
            tap(month, "›");
        }
        // Day comes from characters 11 to 12, again without a leading zero, as the calendar cells
        // show it.
        tap(month, String.valueOf(Integer.parseInt(slot.substring(11, 13))));

        // Picks the second time that the dialog offers.
        Activity pay = confirm(1);
        assertEquals(slotHospital, hospital);
        // The pay date joins the slot's date and the chosen time with a space.
        assertEquals(slot.substring(3, 13) + " " + time, text(pay, R.id.ac_pay_date));
        assertEquals(time, text(pay, R.id.ac_pay_time));
        assertEquals(slotHospital, text(pay, R.id.ac_pay_address));
        assertEquals("张伟", text(pay, R.id.ac_pay_doctor_name));
    }

    @Test
    public void alipayMakesTheOrderAndSaysItWasNotPaid() throws Exception {
        signInFreshUser();
        Activity pay = payScreen("C02", 0);
        // Without PaidBilling the payment comes back unpaid, so the test expects the cancel toast
        // while the pay screen stays open.
        click(pay.findViewById(R.id.ac_pay_pay_btn));
        waitFor(() -> "已取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        List<AppointmentClassBean.ListBean> orders = orders();
        assertEquals(1, orders.size());
        // The order exists anyway, with type 1, at the chosen date and time.
        assertEquals("1", orders.get(0).getOrderType());
        assertEquals(date + " " + time, orders.get(0).getOrderDate());
    }

    @Test
    public void wechatWithoutTheWechatAppLeavesTheOrderUnpaid() throws Exception {
        signInFreshUser();
        Activity pay = payScreen("C02", 1);
        // Switches the payment method to WeChat before paying.
        click(pay.findViewById(R.id.ac_pay_wechat_cb));
        click(pay.findViewById(R.id.ac_pay_pay_btn));
        waitFor(() -> orders().size() == 1);
        // Runs one more pass of the main loop, so anything the app posts after making the order
        // runs before the asserts.
        waitFor(() -> true);
        assertEquals("1", orders().get(0).getOrderType());
        assertFalse(pay.isFinishing());
        // No activity was started, so the app opened nothing for the WeChat payment.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aPaidBookingShowsItsResultAndIsListedAsBooked() throws Exception {
        signInFreshUser();
        // Set before the pay tap, so the payment comes back paid.
        PaidBilling.set(true);
        Activity pay = payScreen("C04", 0);
        click(pay.findViewById(R.id.ac_pay_pay_btn));
        // A paid answer closes the pay screen and opens the result screen.
        waitFor(pay::isFinishing);
        Activity result = next();
        assertEquals("预约时间：" + date + " " + time, text(result, R.id.ac_pay_result_appointment_date));
        assertEquals(hospital, text(result, R.id.ac_pay_result_appointment_hospital));

        // nothing in the app tells the server: the payment service's notice does
        server.markPaid(text(result, R.id.ac_pay_train_result_order_num).substring("订单编号：".length()));
        // A new orders screen loads its list from the server after markPaid.
        Activity appointments = Robolectric.buildActivity(AppointmentOrderActivity.class).setup().get();
        RecyclerView all = appointments.findViewById(R.id.fm_appointment_order_class_rv);
        // A fresh user has just this one order, so the wait expects exactly one row.
        waitFor(() -> all.getAdapter() != null && all.getAdapter().getItemCount() == 1);
        // The order is listed as booked once the server has it marked paid.
        assertEquals("已预约", rows(all, R.id.item_appointment_class_status).get(0));
        assertEquals("预约时间：" + date + " " + time, rows(all, R.id.item_appointment_class_date).get(0));
    }
}
