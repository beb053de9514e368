/*
 * Edits one profile value chosen by the DATA_TYPE extra: 1 for the user name, 2 for the QQ number,
 * 3 for the WeChat id. initViews fills the text box from SettingUtility and wires Save to send the
 * trimmed text to the presenter, in the argument slot that matches the type. When the presenter
 * reports success, updataInfoSuccess stores the text locally, closes the screen and posts
 * MessageEvent code 1 on EventBus. The type field, read once in initViews, is what all three steps
 * branch on.
 */
package com.x.medical.composition.my.ui;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.x.common.model.entity.MessageEvent;
import com.x.common.utils.setting.SettingUtility;
import com.x.medical.R;
import com.x.medical.composition.my.presenter.UpdataUserInfoContract;
import com.x.medical.composition.my.presenter.UpdataUserInfoPresenter;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;

import org.greenrobot.eventbus.EventBus;

public class UpdataUserInfoActivity extends BaseBackActivity implements UpdataUserInfoContract.View {
    public static final String DATA_TYPE = "data_type";
    @BindView(R.id.ac_updata_user_info_topbar)
    TopBar                     acUpdataUserInfoTopbar;
    @BindView(R.id.ac_updata_user_info_et)
    EditText                   acUpdataUserInfoEt;
    UpdataUserInfoPresenter presenter;
    /**
     * Stays 0 when the extra is missing. No case then matches, so the title and text are left as
     * the layout has them and Save sends nothing.
     */
    int                     type;//1 用户名  2 Q Q号  3 wx

    @Override
    protected int getLayoutId() {
        return R.layout.activity_updata_user_info;
    }

    @Override
    protected void initViews() {
        type = getIntent().getIntExtra(DATA_TYPE, 0);
        presenter = new UpdataUserInfoPresenter();
        // Paired with detachView in onDestroy, which runs only if this assignment happened.
        presenter.attachView(this);
        switch (type) {
            case 1:
                acUpdataUserInfoTopbar.setTitle("昵称修改");
                // Java string concatenation turns a null value into the text "null", so a missing
                // stored value is shown as that word.
                acUpdataUserInfoEt.setText("" + SettingUtility.getUserName());
                break;
            case 2:
                acUpdataUserInfoTopbar.setTitle("QQ修改");
                // Only the QQ case limits the keyboard to digits; the other types accept free
                // text.
                acUpdataUserInfoEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                acUpdataUserInfoEt.setText("" + SettingUtility.getQQ());
                break;
            case 3:
                acUpdataUserInfoTopbar.setTitle("微信修改");
                acUpdataUserInfoEt.setText("" + SettingUtility.getWx());
                break;
        }
        acUpdataUserInfoTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回
                finish();
            }
        });
        acUpdataUserInfoTopbar.addRightTextButton("保存", R.id.topbar_updata_user_right_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存
                String trim = acUpdataUserInfoEt.getText().toString().trim();
                // Each case rejects blank input with a toast, and because the text is trimmed
                // first, input of only spaces counts as blank. The value goes into the argument
                // slot for its type: for example, type 2 with "12345 " calls updataUserInfo(null,
                // "12345", null).
                switch (type) {
                    case 1:
                        if (TextUtils.isEmpty(trim)) {
                            Toast.makeText(UpdataUserInfoActivity.this, "请输入正确的昵称！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        presenter.updataUserInfo(trim, null, null);
                        break;
                    case 2:
                        if (TextUtils.isEmpty(trim)) {
                            Toast.makeText(UpdataUserInfoActivity.this, "请输入正确的QQ号！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        presenter.updataUserInfo(null, trim, null);
                        break;
                    case 3:
                        if (TextUtils.isEmpty(trim)) {
                            Toast.makeText(UpdataUserInfoActivity.this, "请输入正确的微信号！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        presenter.updataUserInfo(null, null, trim);
                        break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void showFailsMsg(String msg) {
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorMsg(int errorCode, String msg) {
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void updataInfoSuccess() {
        // Re-reads the text box rather than keeping the value that Save sent, so what is stored is
        // whatever the box holds when success arrives.
        String trim = acUpdataUserInfoEt.getText().toString().trim();
        switch (type) {
            case 1:
                SettingUtility.setUserName(trim);
                break;
            case 2:
                SettingUtility.setQQ(trim);
                break;
            case 3:
                SettingUtility.setWx(trim);
                break;
        }
        Toast.makeText(this, "修改成功！", Toast.LENGTH_SHORT).show();
        finish();
        // Code 1 is one of the two codes that UserInfoActivity's subscriber handles by reloading
        // its rows from SettingUtility.
        EventBus.getDefault().post(new MessageEvent(1));
    }
}
