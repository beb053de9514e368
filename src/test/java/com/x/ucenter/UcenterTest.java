/*
 * Drives the user centre end to end against the stub server that ServerTestCase provides: open the
 * launcher on its fourth page, tap views, type into fields, then follow each activity the app
 * starts. Three fields hold state across the helpers. home and main hold the launcher, and
 * started() stops it once an opaque screen covers it. toasts counts the toasts already checked, so
 * toast() and shown() only judge newer ones. openMy() must run before myName() or any tap on main,
 * and started() must follow any tap that starts an activity.
 */
package com.x.ucenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.x.common.utils.setting.SettingUtility;
import com.x.medical.MainActivity;
import com.x.medical.ServerTestCase;
import com.x.ucenter.data.UcenterHttpUtils;
import com.x.ucenter.data.entity.LoginBean;
import com.x.ucenter.ui.activity.AboutActivity;
import com.x.ucenter.ui.activity.AboutHtmlActivity;
import com.x.ucenter.ui.activity.BindingAccountsActivity;
import com.x.ucenter.ui.activity.FeedbackActivity;
import com.x.ucenter.ui.activity.ForgetPwdActivity;
import com.x.ucenter.ui.activity.LoginActivity;
import com.x.ucenter.ui.activity.RegisterActivity;
import com.x.ucenter.ui.activity.SettingActivity;
import com.x.ucenter.ui.activity.UpdataPwdActivity;
import com.x.ucenter.ui.activity.UserProtocolActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Random;

/** The user centre's jobs, through its screens and presenters, against the stub server. */
public class UcenterTest extends ServerTestCase {

    /**
     * Six characters mixing letters and digits, so the login screen's format check accepts it,
     * whereas "123456" is rejected below.
     */
    private static final String PWD = "abc123";
    /**
     * Starts somewhere in 14700000000..14789999999, so every phone has 11 digits; being static, it
     * keeps counting across all tests in the JVM.
     */
    private static long nextPhone = 14700000000L + new Random().nextInt(90000000);

    private MainActivity main;
    private ActivityController<MainActivity> home;
    private int toasts;

    // ---- helpers: a person's taps and typing, and what the phone starts ----

    private static String freshPhone() {
        // Post-increment returns the current number, then advances it: 14712345678 is handed out
        // and the next call gets 14712345679.
        return String.valueOf(nextPhone++);
    }

    /** A new account with password PWD, registered as the register screen does; returns its phone. */
    private static String account() {
        String phone = freshPhone();
        // register comes from the base class; 200 is the server's success code, as loginCode also
        // shows.
        assertEquals(200, register(phone, PWD));
        return phone;
    }

    private static int loginCode(String phone, String pwd) {
        // blockingFirst waits for the service's first answer. The code is 200 for a good login,
        // and 500 for a phone with no account, as the register test shows.
        return UcenterHttpUtils.getService().login(phone, pwd, "1").blockingFirst().getCode();
    }

    /**
     * Starts the activity the app asked for last, after checking it is the expected one; as a phone does, the
     * launcher under it is stopped unless the new window lets it show through.
     */
    private <T extends Activity> T started(Class<T> cls) {
        // Drains every started intent and keeps only the last. Older ones are discarded, so the
        // next call sees only activities started after this one.
        Intent intent = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            intent = i;
        }
        // With nothing started, intent stays null and the comparison fails, showing null against
        // the expected class name.
        assertEquals(cls.getName(), intent == null ? null : intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Reads the new activity's windowIsTranslucent theme attribute, which defaults to false
        // when absent.
        TypedArray window = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent});
        // Only an opaque window stops the launcher. Clearing home ensures a later opaque screen
        // does not pause and stop it a second time.
        if (home != null && !window.getBoolean(0, false)) {
            home.pause().stop();
            home = null;
        }
        window.recycle();
        return activity;
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted, such as activity starts or local
        // toasts, before the test checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Waits for the next toast and checks its text. */
    private void toast(String text) {
        int before = toasts;
        // waitFor comes from the base class. Server answers arrive asynchronously, so this polls
        // until the count grows past the value captured before the tap.
        waitFor(() -> ShadowToast.shownToastCount() > before);
        toasts = ShadowToast.shownToastCount();
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** Checks the toast the last tap showed at once (the screen's own check, no request). */
    private void shown(String text) {
        // There is no waiting here: the toast must already exist, because local input checks show
        // it during the tap itself.
        assertTrue(ShadowToast.shownToastCount() > toasts);
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        toasts = ShadowToast.shownToastCount();
    }

    private String myName() {
        return ((TextView) main.findViewById(com.x.medical.R.id.fm_my_user_info_name)).getText().toString();
    }

    /** The launcher, on 我的. */
    private void openMy() {
        // The controller is kept so started() can pause and stop the launcher once another screen
        // covers it.
        home = Robolectric.buildActivity(MainActivity.class).setup();
        main = home.get();
        ((ViewPager) main.findViewById(com.x.medical.R.id.ac_main_vp)).setCurrentItem(3);
    }

    /** 我的 → 登录/注册 (logged out). */
    private LoginActivity loginScreen() {
        openMy();
        // When logged out, the name slot reads 登录/注册, and tapping it opens the login screen.
        assertEquals("登录/注册", myName());
        tap(main, com.x.medical.R.id.fm_my_user_info);
        return started(LoginActivity.class);
    }

    private void logIn(LoginActivity login, String phone, String pwd) {
        type(login, R.id.ac_login_user_name, phone);
        type(login, R.id.ac_login_user_pw, pwd);
        tap(login, R.id.ac_login_bt_login);
    }

    // ---- register ----

    @Test
    public void registerANewPhoneWithTheCodeTheServerIssued() {
        RegisterActivity register = openRegister();
        tap(register, R.id.ac_register_user_protocol);
        started(UserProtocolActivity.class);

        String phone = freshPhone();
        type(register, R.id.ac_register_user_name, phone);
        tap(register, R.id.ac_register_send_code);
        toast("验证码已发送，请注意查收！");
        // Types the code the stub server issued for this phone, taken from the server side rather
        // than from the screen.
        type(register, R.id.ac_register_user_code, server.lastCode(phone));
        type(register, R.id.ac_register_user_pwd, PWD);
        type(register, R.id.ac_register_user_pwd_sure, PWD);
        tap(register, R.id.ac_register_btn_sure);
        toast("注册成功!");
        assertTrue(register.isFinishing());
        assertEquals(200, loginCode(phone, PWD));
    }

    private RegisterActivity openRegister() {
        tap(loginScreen(), R.id.ac_login_register);
        return started(RegisterActivity.class);
    }

    @Test
    public void registerShowsTheServersRefusalsAndChecksItsInput() {
        RegisterActivity register = openRegister();
        // Seven digits fail the screen's own phone check, so shown() is used rather than toast().
        type(register, R.id.ac_register_user_name, "1380000");
        tap(register, R.id.ac_register_send_code);
        shown("请输入正确格式手机号!");

        // The phone is already registered through account(), so the server refuses to send a code.
        type(register, R.id.ac_register_user_name, account());
        tap(register, R.id.ac_register_send_code);
        toast("该手机号已注册");

        String phone = freshPhone();
        type(register, R.id.ac_register_user_name, phone);
        tap(register, R.id.ac_register_send_code);
        toast("验证码已发送，请注意查收！");
        // Chooses a code guaranteed to differ from the issued one: 000001 if the server issued
        // 000000, otherwise 000000.
        String wrong = server.lastCode(phone).equals("000000") ? "000001" : "000000";
        type(register, R.id.ac_register_user_code, wrong);
        type(register, R.id.ac_register_user_pwd, PWD);
        // The mismatched confirmation is caught locally before any request; the second tap, with
        // matching passwords, reaches the server.
        type(register, R.id.ac_register_user_pwd_sure, "abc124");
        tap(register, R.id.ac_register_btn_sure);
        shown("密码不一致!!");
        type(register, R.id.ac_register_user_pwd_sure, PWD);
        tap(register, R.id.ac_register_btn_sure);
        toast("验证码错误");
        assertFalse(register.isFinishing());
        // A 500 login code shows the refused registration created no account.
        assertEquals(500, loginCode(phone, PWD));
    }

    // ---- log in ----

    @Test
    public void logInWithPhoneAndPasswordShowsTheNameOnMy() {
        String phone = account();
        LoginActivity login = loginScreen();
        logIn(login, phone, PWD);
        toast("登录成功！");
        assertTrue(login.isFinishing());
        // The default name is 用户 plus the phone from index 7 onward; for 14712345678 that gives
        // 用户5678.
        assertEquals("用户" + phone.substring(7), myName());
        assertFalse(SettingUtility.getUserId().isEmpty());
        assertFalse(server.lastUrl("user/login").contains("pwd")); // the password goes in the body, not the URL
    }

    @Test
    public void logInShowsTheServersRefusalAndChecksTheFormatWithoutARequest() {
        LoginActivity login = loginScreen();
        // Neither bad input reaches the server. "12345" fails the phone format, and "123456" has
        // no letters.
        logIn(login, "12345", PWD);
        shown("请输入正确格式手机号！");
        logIn(login, freshPhone(), "123456");
        shown("密码必须是6位以上,并且由字母和数字组成！");

        logIn(login, account(), "abc999");
        toast("密码错误");
        assertFalse(login.isFinishing());
        // A refused login leaves the stored user id empty.
        assertEquals("", SettingUtility.getUserId());
    }

    // ---- QQ login and binding ----

    @Test
    public void qqLoginOfAnUnboundAccountLeadsToBindingAndThenLogsInDirectly() {
        // a device of its own, so that its QQ account is bound to nobody yet
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-" + freshPhone());
        LoginActivity login = loginScreen();
        // The QQ path answers asynchronously, so this click is not followed by an idle. The wait
        // then peeks rather than consumes, leaving the intent for started() to take.
        login.findViewById(R.id.ac_login_qq).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        BindingAccountsActivity binding = started(BindingAccountsActivity.class);

        String phone = freshPhone();
        type(binding, R.id.ac_binding_accounts_user_name, phone);
        tap(binding, R.id.ac_binding_accounts_send_code);
        toast("验证码已发送，请注意查收！");
        type(binding, R.id.ac_binding_accounts_user_code, server.lastCode(phone));
        type(binding, R.id.ac_binding_accounts_user_pwd, PWD);
        tap(binding, R.id.ac_binding_accounts_btn_sure);
        toast("绑定成功！");
        assertTrue(binding.isFinishing());
        String userId = SettingUtility.getUserId();
        assertFalse(userId.isEmpty());
        assertTrue(myName().startsWith("QQ用户"));

        // Logs out locally but keeps the same device id. The next QQ tap therefore belongs to the
        // now-bound account and logs straight in as the same user.
        SettingUtility.clear();
        tap(login, R.id.ac_login_qq);
        toast("登录成功！");
        assertTrue(login.isFinishing());
        assertEquals(userId, SettingUtility.getUserId());
    }

    // ---- forgotten password ----

    @Test
    public void forgottenPasswordIsResetWithTheCodeAndOnlyTheNewOneLogsIn() {
        String phone = account();
        LoginActivity login = loginScreen();
        tap(login, R.id.ac_login_forget_pwd);
        ForgetPwdActivity forget = started(ForgetPwdActivity.class);
        type(forget, R.id.ac_forget_pwd_user_name, phone);
        tap(forget, R.id.ac_forget_pwd_send_code);
        toast("验证码已发送，请注意查收！");
        type(forget, R.id.ac_forget_pwd_user_code, server.lastCode(phone));
        type(forget, R.id.ac_forget_pwd_user_pwd, "xyz789");
        type(forget, R.id.ac_forget_pwd_user_pwd_sure, "xyz789");
        tap(forget, R.id.ac_forget_pwd_btn_sure);
        toast("修改密码成功!");
        assertTrue(forget.isFinishing());

        // The login screen opened before the reset is still usable; the old password must now be
        // refused.
        logIn(login, phone, PWD);
        toast("密码错误");
        logIn(login, phone, "xyz789");
        toast("登录成功！");
    }

    @Test
    public void forgottenPasswordOfAnUnknownPhoneIsRefused() {
        tap(loginScreen(), R.id.ac_login_forget_pwd);
        ForgetPwdActivity forget = started(ForgetPwdActivity.class);
        type(forget, R.id.ac_forget_pwd_user_name, freshPhone());
        tap(forget, R.id.ac_forget_pwd_send_code);
        toast("该手机号尚未注册");
    }

    // ---- settings, feedback, about ----

    @Test
    public void settingsChangePasswordClearCacheRateAboutAndLogOut() throws Exception {
        String phone = account();
        // Logs in through the service directly and stores the id and name, so the launcher opens
        // already logged in without going through the login screen.
        LoginBean user = UcenterHttpUtils.getService().login(phone, PWD, "1").blockingFirst().getData().get(0);
        SettingUtility.setUserId(user.getUserId());
        SettingUtility.setUserName(user.getName());
        openMy();
        assertEquals(user.getName(), myName());
        tap(main, com.x.medical.R.id.fm_my_setting);
        SettingActivity setting = started(SettingActivity.class);
        assertEquals(View.VISIBLE, setting.findViewById(R.id.ac_setting_login_out).getVisibility());

        tap(setting, R.id.ac_setting_updata_pwd);
        UpdataPwdActivity update = started(UpdataPwdActivity.class);
        type(update, R.id.ac_updata_pwd_old_user_pwd, "abc999");
        type(update, R.id.ac_updata_pwd_user_pwd, "new456");
        type(update, R.id.ac_updata_pwd_user_pwd_sure, "new456");
        // The change-password screen's confirm button carries the ac_forget_pwd_btn_sure id.
        tap(update, R.id.ac_forget_pwd_btn_sure);
        toast("原密码错误");
        type(update, R.id.ac_updata_pwd_old_user_pwd, PWD);
        tap(update, R.id.ac_forget_pwd_btn_sure);
        toast("修改密码成功！");
        assertTrue(update.isFinishing());
        assertEquals(200, loginCode(phone, "new456"));

        File cached = new File(setting.getCacheDir(), "img/x.png");
        // mkdirs returns false when the folder already exists, so this assertion needs a cache
        // directory with no img folder yet.
        assertTrue(cached.getParentFile().mkdirs() && cached.createNewFile());
        tap(setting, R.id.ac_setting_clear);
        shown("清除成功!");
        assertFalse(cached.exists());

        tap(setting, R.id.ac_setting_comment);
        // No app market is installed in the test runtime, so the rate action can only show this
        // toast.
        shown("你手机中没有安装应用市场!");

        tap(setting, R.id.ac_setting_about);
        AboutHtmlActivity about = started(AboutHtmlActivity.class);
        WebView page = about.findViewById(R.id.ac_about_html_wv);
        assertEquals("file:///android_asset/about.html", shadowOf(page).getLastLoadedUrl());

        // Logging out finishes the settings screen and clears the stored id, and the launcher's
        // name slot reverts to 登录/注册.
        tap(setting, R.id.ac_setting_login_out);
        assertTrue(setting.isFinishing());
        assertEquals("", SettingUtility.getUserId());
        assertEquals("登录/注册", myName());
    }

    @Test
    public void settingsWhenLoggedOutHideLogOutAndChangePasswordOpensLogin() {
        openMy();
        tap(main, com.x.medical.R.id.fm_my_setting);
        SettingActivity setting = started(SettingActivity.class);
        assertEquals(View.GONE, setting.findViewById(R.id.ac_setting_login_out).getVisibility());
        tap(setting, R.id.ac_setting_updata_pwd);
        started(LoginActivity.class);
    }

    @Test
    public void feedbackAndAboutOpenByTheirRoutes() {
        // ARouter resolves the path from the generated route classes that ShadowRouteDexFile lists
        // from the class path.
        ARouter.getInstance().build("/ucenter/about").navigation();
        // No launcher was opened in this test, so home is null and started() stops nothing.
        AboutActivity about = started(AboutActivity.class);
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.uikit_topbar_title)).getText().toString());

        ARouter.getInstance().build("/ucenter/feedback").navigation();
        FeedbackActivity feedback = started(FeedbackActivity.class);
        type(feedback, R.id.ac_feedback_content, "预约页面很好用");
        // The email field accepts a phone number here, and the feedback is still accepted.
        type(feedback, R.id.ac_feedback_email, freshPhone());
        tap(feedback, R.id.ac_feedback_sure);
        toast("已收到您的反馈，谢谢！");
        assertTrue(feedback.isFinishing());
    }
}
