/*
 * Shows the confirmation screen after an appointment has been paid. A caller packs the order and
 * doctor details into an Intent through startActivity, using the string keys declared at the top.
 * initViews reads the same keys back, starts a Glide load of the doctor's photo and fills the text
 * views. Only the order number, doctor name, department, hospital, combined date and time, and fee
 * are displayed.
 */
package com.x.medical.composition.clinic.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.x.medical.R;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;

/**
 * 支付结果页面
 */

public class PayResultActivity extends BaseBackActivity {
    /**
     * Intent extra keys. startActivity and initViews must use the same constant for each value,
     * and DATE and TIME are matched case-sensitively as written.
     */
    public static final String DOC_NAME = "docName";
    public static final String IMG_URL = "imgUrl";
    public static final String HOSPITAL = "hospital";
    public static final String ID = "id";
    public static final String DEP = "dep";
    public static final String POST = "post";
    public static final String SPEC = "spec";
    public static final String DATE = "DATE";
    public static final String TIME = "TIME";
    public static final String FEE = "fee";
    public static final String ARE_CODE = "are_Code";
    public static final String ORDER_ID = "order_Id";
    public static final String ORDER_NO = "order_No";
    public static final String LANGUAGES = "languages";

    @BindView(R.id.ac_pay_result_topbar)
    TopBar acPayResultTopbar;
    @BindView(R.id.ac_pay_train_result_order_num)
    TextView acPayTrainResultOrderNum;
    @BindView(R.id.ac_pay_result_appointment_doctor_iv)
    ImageView acPayResultAppointmentDoctorIv;
    @BindView(R.id.ac_pay_result_appointment_doctor_name)
    TextView acPayResultAppointmentDoctorName;
    @BindView(R.id.ac_pay_result_appointment_doctor_dep)
    TextView acPayResultAppointmentDoctorDep;
    @BindView(R.id.ac_pay_result_appointment_hospital)
    TextView acPayResultAppointmentHospital;
    @BindView(R.id.ac_pay_result_appointment_date)
    TextView acPayResultAppointmentDate;
    @BindView(R.id.ac_pay_result_appointment_pay_amount)
    TextView acPayResultAppointmentPayAmount;
    /**
     * Copies of the Intent extras, filled in initViews; a missing extra leaves its field null.
     */
    String hisDocUuid;
    String docName;
    String imgUrl;
    String hospital;
    String languages;
    String areCode;
    String dep;
    String post;
    String spec;
    String orderNo;
    String orderDate;
    String orderId;
    String time;
    String fee;
    String laboratoryName;

    /**
     * Packs each argument under its key and starts this screen from the given context. The date
     * and time travel as separate extras and are joined only for display.
     */
    public static void startActivity(Context context, String hisDocUuid,
                                     String docName,
                                     String dep,
                                     String imageUrl,
                                     String post,
                                     String spec,
                                     String languages,
                                     String fee,
                                     String hisHospitalName,
                                     String areCode,

                                     String orderDate,
                                     String time,
                                     String orderNo,
                                     String orderId
    ) {

        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtra(ID, hisDocUuid);
        intent.putExtra(DOC_NAME, docName);
        intent.putExtra(DEP, dep);
        intent.putExtra(IMG_URL, imageUrl);
        intent.putExtra(POST, post);
        intent.putExtra(SPEC, spec);
        intent.putExtra(LANGUAGES, languages);
        intent.putExtra(DATE, orderDate);
        intent.putExtra(TIME, time);
        intent.putExtra(HOSPITAL, hisHospitalName);
        intent.putExtra(ARE_CODE, areCode);
        intent.putExtra(FEE, fee);
        intent.putExtra(ORDER_NO, orderNo);
        intent.putExtra(ORDER_ID, orderId);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void initViews() {
        acPayResultTopbar.setTitle("支付成功");
        acPayResultTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // getStringExtra returns null for a missing key, and the string concatenations below then
        // print the word null rather than failing.
        hisDocUuid = getIntent().getStringExtra(ID);
        docName = getIntent().getStringExtra(DOC_NAME);
        dep = getIntent().getStringExtra(DEP);
        imgUrl = getIntent().getStringExtra(IMG_URL);
        post = getIntent().getStringExtra(POST);
        spec = getIntent().getStringExtra(SPEC);
        languages = getIntent().getStringExtra(LANGUAGES);
        areCode = getIntent().getStringExtra(ARE_CODE);
        hospital = getIntent().getStringExtra(HOSPITAL);
        time = getIntent().getStringExtra(TIME);
        // Joins the two extras with a single space for the appointment row, while the time field
        // keeps the bare time on its own.
        orderDate = getIntent().getStringExtra(DATE) + " " + getIntent().getStringExtra(TIME);
        fee = getIntent().getStringExtra(FEE);
        orderNo = getIntent().getStringExtra(ORDER_NO);
        orderId = getIntent().getStringExtra(ORDER_ID);


        //图片加载
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.placeholder1)
                .error(R.mipmap.placeholder1)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // The placeholder1 image is shown while the request runs and also if it fails. The
        // automatic disk cache strategy lets Glide decide what to keep on disk.
        Glide.with(this)
                .load("" + imgUrl)
                .apply(options)
                .thumbnail(Glide.with(this).load("" + imgUrl))
                .into(acPayResultAppointmentDoctorIv);

        acPayTrainResultOrderNum.setText("订单编号：" + orderNo);
        acPayResultAppointmentDoctorName.setText("" + docName);
        acPayResultAppointmentDoctorDep.setText("" + dep);
        acPayResultAppointmentHospital.setText("" + hospital);
        acPayResultAppointmentDate.setText("预约时间：" + orderDate);
        // The fee is shown after the ¥ sign exactly as the caller passed it, with no number
        // formatting.
        acPayResultAppointmentPayAmount.setText("实付金额：¥ " + fee);
    }
}
