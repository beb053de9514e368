/*
 * Shows the outcome of a finished payment: order number, doctor, department, hospital, address,
 * appointment time and amount paid. Callers open it through startActivity(), which packs seven
 * strings into the intent under the key constants. initViews() reads them back under the same keys
 * and writes each one behind a fixed label into a bound TextView. The back button in the top bar
 * just finishes the screen.
 */
package com.x.medical.composition.clinic.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.x.medical.R;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;

public class PayTrainResultActivity extends BaseBackActivity {

    @BindView(R.id.ac_pay_train_result_back)
    TopBar acPayTrainResultBack;
    @BindView(R.id.ac_pay_train_result_order_num)
    TextView acPayTrainResultOrderNum;
    @BindView(R.id.ac_pay_train_result_train_doctor_name)
    TextView acPayTrainResultTrainDoctorName;
    @BindView(R.id.ac_pay_train_result_train_doctor_dep)
    TextView acPayTrainResultTrainDoctorDep;
    @BindView(R.id.ac_pay_train_result_train_hospital)
    TextView acPayTrainResultTrainHospital;
    @BindView(R.id.ac_pay_train_result_train_address)
    TextView acPayTrainResultTrainAddress;
    @BindView(R.id.ac_pay_train_result_train_date)
    TextView acPayTrainResultTrainDate;
    @BindView(R.id.ac_pay_train_result_train_pay_amount)
    TextView acPayTrainResultTrainPayAmount;
    /**
     * Intent keys shared by startActivity() and initViews(). The two must use the same constant
     * for each value, including DATE, whose text is upper case unlike the rest.
     */
    public static final String PAT_ORDER_ID = "patOrder_Id";
    public static final String FEE = "fee";
    public static final String DOC_NAME = "docName";
    public static final String DEP = "dep";
    public static final String HOSPITAL = "hospital";
    public static final String ADDRESS = "address";
    public static final String DATE = "DATE";
    /**
     * Copies of the intent extras. They are filled in initViews() and used only there.
     */
    String patOrderId,fee,docName,dep,hospital,address,date;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_train_result;
    }

    @Override
    protected void initViews() {
        acPayTrainResultBack.setTitle("支付成功");
        acPayTrainResultBack.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // getStringExtra returns null for a key that was never put. String concatenation then
        // shows the text "null" behind the label instead of throwing.
        patOrderId = getIntent().getStringExtra(PAT_ORDER_ID);
        fee = getIntent().getStringExtra(FEE);
        docName = getIntent().getStringExtra(DOC_NAME);
        dep = getIntent().getStringExtra(DEP);
        hospital = getIntent().getStringExtra(HOSPITAL);
        address = getIntent().getStringExtra(ADDRESS);
        date = getIntent().getStringExtra(DATE);
        acPayTrainResultOrderNum.setText("订单编号："+patOrderId);
        acPayTrainResultTrainDoctorName.setText("专家："+docName);
        acPayTrainResultTrainDoctorDep.setText("科室："+dep);
        acPayTrainResultTrainHospital.setText("医院："+hospital);
        acPayTrainResultTrainAddress.setText("就医地点："+address);
        acPayTrainResultTrainDate.setText("预约时间："+date);
        // For example, a fee of "1200.00" is shown as the label followed by "¥ 1200.00". No
        // formatting is applied, so the caller must pass the amount already formatted.
        acPayTrainResultTrainPayAmount.setText("实付金额：¥ "+fee);
    }
    /**
     * The order of the putExtra calls does not matter because the values are looked up by key.
     * Each argument must still go under the key initViews() reads it from.
     */
    public static void startActivity(Context context,String patOrderId,String fee,String docName,String dep,String hospital,String address,String date){
        Intent intent = new Intent(context,PayTrainResultActivity.class);
        intent.putExtra(PAT_ORDER_ID,patOrderId);
        intent.putExtra(FEE,fee);
        intent.putExtra(DATE,date);
        intent.putExtra(HOSPITAL,hospital);
        intent.putExtra(DOC_NAME,docName);
        intent.putExtra(DEP,dep);
        intent.putExtra(ADDRESS,address);
        context.startActivity(intent);
    }
}
