/*
 * Shows the user's profile from SettingUtility and lets each row be changed. Name, QQ and WeChat
 * open UpdataUserInfoActivity with DATA_TYPE 1, 2 or 3; sex and photo use action-sheet dialogs;
 * birthday uses a date picker. Sex and birthday are shown on screen at once and sent through
 * UserInfoPresenter, and updataInfoSuccess then copies the displayed text of both rows into
 * SettingUtility. A new photo goes to updataHead, and uploadAvagerSuccess follows with an
 * updataUserInfo call, posts code 2 and reloads the image. While started, the activity listens on
 * EventBus and refreshes every row on codes 1 and 2.
 */
package com.x.medical.composition.my.ui;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.x.common.model.entity.MessageEvent;
import com.x.common.utils.TimeUtil;
import com.x.common.utils.setting.SettingUtility;
import com.x.medical.R;
import com.x.medical.composition.my.presenter.UserInfoContract;
import com.x.medical.composition.my.presenter.UserInfoPresenter;
import com.x.medical.utils.GlideUtil;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserInfoActivity extends BaseBackActivity implements UserInfoContract.View {

    @BindView(R.id.ac_user_info_topbar)
    TopBar         acUserInfoTopbar;
    @BindView(R.id.ac_user_info_iv)
    ImageView      acUserInfoIv;
    @BindView(R.id.ac_user_info_iv_view)
    RelativeLayout acUserInfoIvView;
    @BindView(R.id.ac_user_info_name)
    TextView       acUserInfoName;
    @BindView(R.id.ac_user_info_name_view)
    RelativeLayout acUserInfoNameView;
    @BindView(R.id.ac_user_info_sex)
    TextView       acUserInfoSex;
    @BindView(R.id.ac_user_info_sex_view)
    RelativeLayout acUserInfoSexView;
    @BindView(R.id.ac_user_info_birtday)
    TextView       acUserInfoBirtday;
    @BindView(R.id.ac_user_info_birtday_view)
    RelativeLayout acUserInfoBirtdayView;
    @BindView(R.id.ac_user_info_qq)
    TextView       acUserInfoQq;
    @BindView(R.id.ac_user_info_qq_view)
    RelativeLayout acUserInfoQqView;
    @BindView(R.id.ac_user_info_wechat)
    TextView       acUserInfoWechat;
    @BindView(R.id.ac_user_info_wechat_view)
    RelativeLayout acUserInfoWechatView;

    /**
     * Built by initTimePicker at the end of initViews, so a birthday click relies on initViews
     * having run.
     */
    TimePickerView pvTime;
    /**
     * Holds the last sex picked in the dialog; it is written only there and passed straight to the
     * presenter.
     */
    String         sex;
    UserInfoPresenter presenter;
    /**
     * Both dialogs are created on first use and reused on later clicks, together with their item
     * listeners.
     */
    AlertView         sexDialog;
    AlertView         headDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initViews() {
        presenter = new UserInfoPresenter();
        // Paired with detachView in onDestroy.
        presenter.attachView(this);
        acUserInfoTopbar.setTitle("用户信息");
        acUserInfoTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The same photo source is also requested as the thumbnail; GlideUtil's options apply to
        // the main request only.
        Glide.with(this).load(SettingUtility.getPhoto()).apply(GlideUtil.getOptions(this)).thumbnail(Glide.with(this).load(SettingUtility.getPhoto())).into(acUserInfoIv);
        acUserInfoName.setText("" + SettingUtility.getUserName());
        acUserInfoSex.setText("" + SettingUtility.getSex());
        acUserInfoBirtday.setText("" + SettingUtility.getBirthday());
        acUserInfoQq.setText("" + SettingUtility.getQQ());
        acUserInfoWechat.setText("" + SettingUtility.getWx());
        initTimePicker();
    }

    /**
     * One handler serves all six rows, chosen by view id. The three text rows differ only in the
     * DATA_TYPE they pass, which UpdataUserInfoActivity uses to pick the field to edit.
     */
    @OnClick({R.id.ac_user_info_iv_view, R.id.ac_user_info_name_view, R.id.ac_user_info_sex_view, R.id.ac_user_info_birtday_view, R.id.ac_user_info_qq_view, R.id.ac_user_info_wechat_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_user_info_iv_view:
                showHeadDialog();
                break;
            case R.id.ac_user_info_name_view:
                Intent nameIntent = new Intent(this, UpdataUserInfoActivity.class);
                nameIntent.putExtra(UpdataUserInfoActivity.DATA_TYPE, 1);
                startActivity(nameIntent);
                break;
            case R.id.ac_user_info_sex_view:
                showSexDialog();
                break;
            case R.id.ac_user_info_birtday_view:
                // pvTime is set here because initViews always calls initTimePicker before any
                // click can arrive.
                pvTime.show();
                break;
            case R.id.ac_user_info_qq_view:
                Intent qqIntent = new Intent(this, UpdataUserInfoActivity.class);
                qqIntent.putExtra(UpdataUserInfoActivity.DATA_TYPE, 2);
                startActivity(qqIntent);
                break;
            case R.id.ac_user_info_wechat_view:
                Intent wechatIntent = new Intent(this, UpdataUserInfoActivity.class);
                wechatIntent.putExtra(UpdataUserInfoActivity.DATA_TYPE, 3);
                startActivity(wechatIntent);
                break;
        }
    }

    /**
     * Reads the values from the on-screen rows, which the sex dialog and date picker set before
     * calling the presenter. So after either edit, both the changed row and the unchanged one are
     * written back to SettingUtility.
     */
    @Override
    public void updataInfoSuccess() {
        //修改基本信息成功
        SettingUtility.setBirthday(acUserInfoBirtday.getText().toString());
        SettingUtility.setSex(acUserInfoSex.getText().toString());
        Toast.makeText(this, "修改成功！", Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the stored photo as the third argument to updataUserInfo, then posts code 2. This
     * activity's own subscriber also handles code 2 by reloading every row, and the line after
     * that reloads the image directly.
     */
    @Override
    public void uploadAvagerSuccess() {
        //修改头像成功
        presenter.updataUserInfo(null, null, SettingUtility.getPhoto());
        EventBus.getDefault().post(new MessageEvent(2));
        Glide.with(this).load(SettingUtility.getPhoto()).apply(GlideUtil.getOptions(this)).thumbnail(Glide.with(this).load(SettingUtility.getPhoto())).into(acUserInfoIv);
    }

    @Override
    public void showFailsMsg(String msg) {
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorMsg(int errorCode, String msg) {
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds the birthday picker once. The chosen day is written to the birthday row first and
     * then sent to the presenter.
     */
    private void initTimePicker() {//Dialog 模式下，在底部弹出

        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // The picker opens on the current date.
        selectedDate.setTimeInMillis(System.currentTimeMillis());
        Calendar startDate = Calendar.getInstance();//起始时间
        startDate.setTimeInMillis(System.currentTimeMillis() + 60 * 1000);
        Calendar endDate = Calendar.getInstance();//终止时间
        endDate.set(2025, 11, 28);//设置终止时间
        // The type flags show only the year, month and day wheels and hide hour, minute and
        // second, which fits the day-only pattern used when a date is selected.
        pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {//选中事件回调
            @Override
            public void onTimeSelect(Date date, View v) {
                // The same yyyy-MM-dd pattern is used for display and for the request, so the
                // birthday row matches what is sent.
                acUserInfoBirtday.setText("" + TimeUtil.formartDate(date, "yyyy-MM-dd"));
                // The formatted date goes in the second argument slot of updataUserInfo.
                presenter.updataUserInfo(null, TimeUtil.formartDate(date, "yyyy-MM-dd"), null);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})//显示类型，默认全部显示
                .setLabel("年", "月", "日", "时", "分", "秒")//设置空字符串以隐藏单位提示   hide label
                .isCenterLabel(true)//是否显示为对齐样式
                .setDividerColor(Color.DKGRAY)//设置分割线的颜色
                .setContentSize(18)//滚轮文字大小
                .setDate(selectedDate)
                .setDecorView(null)//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .build();
    }

    private void showSexDialog() {
        // Built on the first call only; later calls just show the cached sheet.
        if (sexDialog == null) {
            sexDialog = new AlertView.Builder()
                    .setContext(this)
                    .setStyle(AlertView.Style.ActionSheet)
                    .setTitle("选择操作")
                    .setMessage(null)
                    .setCancelText("取消")
                    .setDestructive("男", "女")
                    .setOthers(null)
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            // Positions 0 and 1 are the two entries passed to setDestructive, in
                            // that order; any other position changes nothing.
                            if (position == 0) {
                                sex = "男";
                                acUserInfoSex.setText("男");
                                // The row is updated before the request, so updataInfoSuccess can
                                // read the chosen value back from it.
                                presenter.updataUserInfo(sex, null, null);
                            } else if (position == 1) {
                                sex = "女";
                                acUserInfoSex.setText("女");
                                presenter.updataUserInfo(sex, null, null);
                            }
                        }
                    })
                    .build();
        }
        sexDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    private void showHeadDialog() {
        // Cached in the same way as the sex sheet, so the album callbacks below are set up once.
        if (headDialog == null) {
            headDialog = new AlertView.Builder()
                    .setContext(this)
                    .setStyle(AlertView.Style.ActionSheet)
                    .setTitle("选择操作")
                    .setMessage(null)
                    .setCancelText("取消")
                    .setDestructive("拍照", "图片")
                    .setOthers(null)
                    .setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            // Position 0 takes a photo with request code 12 and uploads the path
                            // it returns. Position 1 opens the gallery with a camera tile, four
                            // columns, request code 11 and at most one selection. Cancelling
                            // either one does nothing.
                            if (position == 0) {
                                //拍照
                                Album.camera(UserInfoActivity.this)
                                        .image()
                                        .requestCode(12)
                                        .onResult(new Action<String>() {
                                            @Override
                                            public void onAction(int requestCode, @NonNull String result) {
                                                presenter.updataHead(result);
                                            }
                                        })
                                        .onCancel(new Action<String>() {
                                            @Override
                                            public void onAction(int requestCode, @NonNull String result) {
                                            }
                                        })
                                        .start();
                            } else if (position == 1) {
                                //图片
                                Album.image(UserInfoActivity.this)
                                        .multipleChoice()
                                        .requestCode(11)
                                        .camera(true)
                                        .columnCount(4)
                                        .selectCount(1)
                                        .onResult(new Action<ArrayList<AlbumFile>>() {
                                            @Override
                                            public void onAction(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                                                //选择图片成功
                                                if (result != null && result.size() > 0) {
                                                    // Only the first file is used, which with
                                                    // selectCount(1) is the sole pick; an empty or null
                                                    // result skips the upload.
                                                    presenter.updataHead(result.get(0).getPath());
                                                }
                                            }
                                        })
                                        .onCancel(new Action<String>() {
                                            @Override
                                            public void onAction(int requestCode, @NonNull String result) {

                                            }
                                        })
                                        .start();
                            }
                        }
                    })
                    .build();
        }
        headDialog.show();
    }


    @Override
    public void onStart() {
        // Registration holds from onStart to onStop, so events posted while this screen is stopped
        // are not delivered to it.
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe
    public void subscribe(MessageEvent event) {
        // Codes 1 and 2 are posted after a field edit and after a photo upload; both reload every
        // row from SettingUtility, and other codes are ignored.
        switch (event.getCode()) {
            case 1:
            case 2:
                //刷新用户信息
                Glide.with(this).load(SettingUtility.getPhoto()).apply(GlideUtil.getOptions(this)).thumbnail(Glide.with(this).load(SettingUtility.getPhoto())).into(acUserInfoIv);
                acUserInfoName.setText("" + SettingUtility.getUserName());
                acUserInfoSex.setText("" + SettingUtility.getSex());
                acUserInfoBirtday.setText("" + SettingUtility.getBirthday());
                acUserInfoQq.setText("" + SettingUtility.getQQ());
                acUserInfoWechat.setText("" + SettingUtility.getWx());
                break;
        }
    }
}
