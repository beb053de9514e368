/*
 * Runs the "my" tab: a header with the user's photo and name, plus entries that open appointment,
 * order, health record, health education, common problem and settings screens or place a phone
 * call. Login state from LoginManager decides what the header shows, and whether a gated entry
 * opens its screen or routes to the login page instead. While started, the fragment listens on the
 * default EventBus for MessageEvent codes and refreshes the header on login or logout. initViews
 * sets the first header state itself, because events posted before onStart are not received.
 */
package com.x.medical.composition.my.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;
import com.x.common.manager.LoginManager;
import com.x.common.model.entity.MessageEvent;
import com.x.common.utils.PhoneUtil;
import com.x.common.utils.setting.SettingUtility;
import com.x.medical.R;
import com.x.medical.composition.appointment.ui.AppointmentOrderActivity;
import com.x.medical.composition.education.ui.HealthEducationActivity;
import com.x.medical.composition.order.ui.OrderActivity;
import com.x.medical.composition.records.ui.HealthRecordsActivity;
import com.x.medical.utils.GlideUtil;
import com.x.uikit.base.fragment.BaseFragment;
import com.x.uikit.widget.TopBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyFragment extends BaseFragment {

    @BindView(R.id.fm_my_topbar)
    TopBar fmMyTopbar;
    @BindView(R.id.fm_my_appointment)
    LinearLayout fmMyAppointment;
    @BindView(R.id.fm_my_order)
    LinearLayout fmMyOrder;
    @BindView(R.id.fm_my_health_record)
    LinearLayout fmMyHealthRecord;
    @BindView(R.id.fm_my_health_edu)
    LinearLayout fmMyHealthEdu;
    @BindView(R.id.fm_my_problem)
    LinearLayout fmMyProblem;
    @BindView(R.id.fm_my_service)
    LinearLayout fmMyService;
    @BindView(R.id.fm_my_setting)
    LinearLayout fmMySetting;
    @BindView(R.id.fm_my_user_info_iv)
    ImageView fmMyUserInfoIv;
    @BindView(R.id.fm_my_user_info_name)
    TextView fmMyUserInfoName;
    @BindView(R.id.fm_my_user_info)
    LinearLayout fmMyUserInfo;

    @Override
    protected void initViews() {
        fmMyTopbar.setTitle("我的");
        // Both branches go to updataUser, which reads the cached photo and name from
        // SettingUtility.
        if (LoginManager.getInstance().isLogin()) {
            updataUser(true);
        } else {
            updataUser(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @OnClick({R.id.fm_my_appointment, R.id.fm_my_order, R.id.fm_my_health_record, R.id.fm_my_health_edu, R.id.fm_my_problem, R.id.fm_my_service, R.id.fm_my_setting, R.id.fm_my_user_info})
    public void onViewClicked(View view) {
        // Appointment, order, health record and user info require a login; without one they
        // navigate to the "/ucenter/login" route. Health education, problems and settings open
        // without any check.
        switch (view.getId()) {
            case R.id.fm_my_appointment:
                if (LoginManager.getInstance().isLogin()) {
                    startActivity(new Intent(getActivity(), AppointmentOrderActivity.class));
                } else {
                    ARouter.getInstance().build("/ucenter/login").navigation();
                }
                break;
            case R.id.fm_my_order:
                if (LoginManager.getInstance().isLogin()) {
                    startActivity(new Intent(getActivity(), OrderActivity.class));
                } else {
                    ARouter.getInstance().build("/ucenter/login").navigation();
                }
                break;
            case R.id.fm_my_health_record:
                if (LoginManager.getInstance().isLogin()) {
                    startActivity(new Intent(getActivity(), HealthRecordsActivity.class));
                } else {
                    ARouter.getInstance().build("/ucenter/login").navigation();
                }
                break;
            case R.id.fm_my_health_edu:
                startActivity(new Intent(getActivity(), HealthEducationActivity.class));
                break;
            case R.id.fm_my_problem:
                startActivity(new Intent(getActivity(), ProblemActivity.class));
                break;
            case R.id.fm_my_service:
                // The phone entry first asks for the call permission and dials only from the grant
                // callback.
                requestPermission();
                break;
            case R.id.fm_my_setting:
                // Settings is opened through an ARouter path rather than a direct Intent, so the
                // router resolves the target screen.
                ARouter.getInstance().build("/ucenter/setting").navigation();
                break;
            case R.id.fm_my_user_info:
                if (LoginManager.getInstance().isLogin()) {
                    startActivity(new Intent(getActivity(), UserInfoActivity.class));
                } else {
                    ARouter.getInstance().build("/ucenter/login").navigation();
                }
                break;
            default:
                break;
        }
    }

    private void requestPermission() {
        // Acp labels its rationale and denied dialogs with these strings. onGranted dials the
        // fixed number through PhoneUtil, and onDenied only shows a short toast, so no call is
        // placed without CALL_PHONE.
        Acp.getInstance(getActivity()).request(new AcpOptions.Builder()
                        .setPermissions("android.permission.CALL_PHONE")
                        .setDeniedMessage("Denied")
                        .setDeniedCloseBtn("关闭")
                        .setDeniedSettingBtn("设置")
                        .setRationalMessage("Rational")
                        .setRationalBtn("RationalBtn")
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        PhoneUtil.callPhone(getActivity(), "4000000000");
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        Toast.makeText(getActivity(), "缺少拨打电话权限！", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here is paired with unregistration in onStop, so events posted while the
        // fragment is stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregistering in each onStop keeps registration paired with onStart, so the next onStart
        // can register again without EventBus rejecting a duplicate subscriber.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    // Codes 1 and 2 refresh the shown user, 5 resets the header to the logged-out state
    @Subscribe
    public void subscribe(MessageEvent event) {
        switch (event.getCode()) {
            case 1:
                updataUser(true);
                break;
            case 2:
                updataUser(true);
                break;
            case LoginManager.LOGIN_OUT:
                updataUser(false);
                break;
            default:
                break;
        }
    }

    private void updataUser(boolean isLogin) {
        if (isLogin) {
            // Glide loads the saved photo URL with GlideUtil's options and uses a second request
            // for the same URL as its thumbnail. The name is prefixed with an empty string, so a
            // null name shows as "null".
            Glide.with(getActivity()).load(SettingUtility.getPhoto()).apply(GlideUtil.getOptions(getActivity())).thumbnail(Glide.with(getActivity()).load(SettingUtility.getPhoto())).into(fmMyUserInfoIv);
            fmMyUserInfoName.setText("" + SettingUtility.getUserName());
        } else {
            // When logged out, the same photo is still loaded, and the second setText replaces the
            // name, so the label ends on the fixed prompt text.
            Glide.with(getActivity()).load(SettingUtility.getPhoto()).apply(GlideUtil.getOptions(getActivity())).thumbnail(Glide.with(getActivity()).load(SettingUtility.getPhoto())).into(fmMyUserInfoIv);
            fmMyUserInfoName.setText("" + SettingUtility.getUserName());
            fmMyUserInfoName.setText("登录/注册");
        }
    }
}
