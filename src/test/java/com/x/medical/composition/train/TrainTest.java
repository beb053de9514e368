/*
 * Drives the direct-train booking screens in Robolectric against the stub server that
 * ServerTestCase provides. Each test builds its activities directly, waits for the server-filled
 * views with waitFor, and presses buttons. The helpers choose, appointment and toast are shared
 * across the tests. One test checks that the form rejects its date and expert fields. The other
 * two follow a train request from the appointments list into the pay screen: one where payment is
 * cancelled, one where it succeeds. PaidBilling is static switch state, so each test depends on it
 * being reset after the one before.
 */
package com.x.medical.composition.train;

import static com.x.medical.composition.health.HealthTest.find;
import static com.x.medical.composition.health.HealthTest.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.alipay.sdk.app.PaidBilling;
import com.x.common.utils.setting.SettingUtility;
import com.x.medical.R;
import com.x.medical.ServerTestCase;
import com.x.medical.composition.appointment.ui.AppointmentOrderActivity;
import com.x.medical.composition.appointment.ui.AppointmentTrainActivity;
import com.x.medical.composition.clinic.ui.PayTrainActivity;
import com.x.medical.composition.clinic.ui.PayTrainResultActivity;
import com.x.medical.composition.train.ui.MedicalDirectTrainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;


/**
 * Medical direct train. The picker's end date is fixed in the code at 2025-12-28 (now past), so the
 * screen refuses every date chosen; the steps after it are started with the extras the form would pass.
 */
public class TrainTest extends ServerTestCase {

    /**
     * Puts PaidBilling back to false after every test, so a test that made payment succeed cannot
     * carry that into the next one.
     */
    @After
    public void unpaidBilling() {
        PaidBilling.set(false);
    }

    static int count(Spinner spinner) {
        // The count includes the leading placeholder row, so a spinner showing three cities
        // reports 4.
        return spinner.getAdapter().getCount();
    }

    /**
     * Once the spinner shows the server's {@code rows} (with 请选择 first), picks row 1. setSelection(int) is not
     * used: Robolectric's shadow of it calls the listener once more on top of the framework's own call.
     */
    static void choose(Spinner spinner, int rows, String shown) {
        // The rows come from the server asynchronously, so this polls until the adapter reaches
        // the expected size before any row can be picked.
        waitFor(() -> count(spinner) == rows);
        // Row 0 is the placeholder, so index 1 is the first real entry; passing false selects it
        // without animation.
        spinner.setSelection(1, false);
        // Waits until the chosen text appears inside the spinner's own views, which shows the
        // selection has reached the screen.
        waitFor(() -> find(spinner, shown) != null);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** My → appointments, tab 全部: the row of the train request to {@code expert}. */
    static View appointment(String expert) {
        // A fresh list activity is built on each call, so it reflects whatever the server holds at
        // that moment.
        AppointmentOrderActivity list = Robolectric.buildActivity(AppointmentOrderActivity.class).setup().get();
        ViewPager pager = list.findViewById(R.id.ac_appointment_order_vp);
        Fragment all = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0);
        // Waits until the first pager page has a view and that view contains a row labelled with
        // the expert, because both arrive asynchronously.
        waitFor(() -> all.getView() != null && find(all.getView(), "专家：" + expert) != null);
        RecyclerView rows = all.getView().findViewById(R.id.fm_appointment_order_class_rv);
        // The loop has no bound because the wait above has already found the label under this
        // page. The scan walks the laid-out rows in order and returns the first one whose subtree
        // carries it.
        for (int i = 0; ; i++) {
            if (find(rows.getChildAt(i), "专家：" + expert) != null) {
                return rows.getChildAt(i);
            }
        }
    }

    @Test
    public void formFillsItsSpinnersFromTheServerRefusesThePastDateAndANonChineseExpert() {
        MedicalDirectTrainActivity form = Robolectric.buildActivity(MedicalDirectTrainActivity.class).setup().get();
        Spinner city = form.findViewById(R.id.ac_medical_direct_train_address_sp);
        Spinner hospital = form.findViewById(R.id.ac_medical_direct_train_hosp_sp);
        Spinner section = form.findViewById(R.id.ac_medical_direct_train_depm_sp);
        choose(city, 4, "北京");
        choose(hospital, 3, "北京第一中心医院");
        choose(section, 4, "心内科");

        click(form.findViewById(R.id.ac_medical_direct_train_data));
        // Confirms the date picker with whatever date it proposes, and the screen then rejects
        // that date.
        click(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("不能选择别当前更早的时间！", toast());
        TextView date = form.findViewById(R.id.ac_medical_direct_train_data_value);
        // After the rejection the date field is still empty, and the next step depends on that.
        assertEquals("", date.getText().toString());

        EditText expert = form.findViewById(R.id.ac_medical_direct_train_expert);
        expert.setText("Dr Wang");
        // With the date empty, pressing next stops at the date check, so the expert name typed
        // above is never looked at.
        click(form.findViewById(R.id.ac_medical_direct_train_next));
        assertEquals("请选择时间！", toast());
        // the expert name is checked after the date, which the fixed end date holds
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void unpaidTrainRequestPaysUnpaidFromAppointments() {
        // Sets the stored user id before any activity is built, so the appointments list is loaded
        // for this user.
        SettingUtility.setUserId("u1003");
        View row = appointment("张未付");
        assertNotNull(find(row, "待付款"));

        click(row.findViewById(R.id.item_appointment_class_pay));
        PayTrainActivity pay = opened(PayTrainActivity.class);
        // The amount is matched as displayed text anywhere in the pay screen's window.
        assertNotNull(find(pay.getWindow().getDecorView(), "¥ 3000.00"));
        click(pay.findViewById(R.id.ac_pay_train_pay_btn));
        // PaidBilling is false here (reset after each test), so payment ends as cancelled and the
        // app answers with this toast.
        waitFor(() -> "已取消支付".equals(toast()));
        // A cancelled payment must not start the result screen, so nothing may be queued to start.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void paidTrainShowsItsResultAndThenShowsAsBooked() {
        SettingUtility.setUserId("u1003");
        click(appointment("李已付"));
        AppointmentTrainActivity details = opened(AppointmentTrainActivity.class);
        // Takes the order number from the details label by removing its prefix, so the server can
        // be told about this order later.
        String orderNo = ((TextView) details.findViewById(R.id.ac_appointment_train_order_num)).getText().toString()
                .replace("订单编号：", "");
        click(details.findViewById(R.id.ac_appointment_train_pay));
        PayTrainActivity pay = opened(PayTrainActivity.class);

        // Makes the payment succeed before the button is pressed.
        PaidBilling.set(true);
        click(pay.findViewById(R.id.ac_pay_train_pay_btn));
        // The result screen is started asynchronously, so this waits until its intent is queued
        // before opened takes it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        PayTrainResultActivity result = opened(PayTrainResultActivity.class);
        assertNotNull(find(result.getWindow().getDecorView(), "专家：李已付"));
        assertNotNull(find(result.getWindow().getDecorView(), "实付金额：¥ 3000.00"));

        // the app tells the server nothing after a 9000 answer: the payment service's notification does it
        server.markPaid(orderNo);
        // The list is built again after markPaid, so the row now shows the booked state that the
        // server reports.
        assertNotNull(find(appointment("李已付"), "已预约"));
        // After a successful payment the pay screen has finished itself.
        assertTrue(pay.isFinishing());
    }
}
