package com.x.medical.composition.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.x.common.utils.setting.SettingUtility;
import com.x.medical.MainActivity;
import com.x.medical.R;
import com.x.medical.ServerTestCase;
import com.x.medical.composition.my.ui.UserInfoActivity;
import com.x.ucenter.data.UcenterHttpUtils;
import com.x.ucenter.data.entity.LoginBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** Native graphics: the pictures the screens show are decoded and drawn for real, so their pixels can be read. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserInfoTest extends ServerTestCase {

    private static int accounts;

    /** A new account of its own, signed in and stored as LoginPresenter stores it. */
    public static void signInFreshUser() {
        String phone = String.format("1350007%04d", ++accounts);
        register(phone, "abc123");
        LoginBean user = UcenterHttpUtils.getService().login(phone, "abc123", "1").blockingFirst().getData().get(0);
        SettingUtility.setUserId(user.getUserId());
        SettingUtility.setPhoto(user.getPhotoUrl());
        SettingUtility.setUserName(user.getName());
        SettingUtility.setGender(user.getGender());
        SettingUtility.setBirthday(user.getBirthday());
    }


    /**
     * Starts the screen the app asked for over {@code below} as a phone does: the one below pauses, and stops
     * unless the new one's window is translucent.
     */
    public static ActivityController<? extends Activity> open(ActivityController<? extends Activity> below) throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        below.pause();
        ActivityController<? extends Activity> top = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        TypedArray theme = top.get().getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent});
        if (!theme.getBoolean(0, false)) {
            below.stop();
        }
        theme.recycle();
        return top;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The middle pixel of what the image view shows, once it shows a loaded picture. */
    private static int middle(ImageView v) {
        Drawable d = v.getDrawable();
        if (!(d instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap b = ((BitmapDrawable) d).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    private static boolean red(int pixel) {
        return Color.red(pixel) > 200 && Color.green(pixel) < 60 && Color.blue(pixel) < 60;
    }

    private static AlertDialog sheet() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void nicknameAndCameraAvatarShowOnMy() throws Exception {
        signInFreshUser();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((TabLayout) main.get().findViewById(R.id.ac_main_tab)).getTabAt(3).select();
        ImageView myAvatar = main.get().findViewById(R.id.fm_my_user_info_iv);
        waitFor(() -> middle(myAvatar) != 0);
        assertFalse(red(middle(myAvatar)));

        click(main.get().findViewById(R.id.fm_my_user_info));
        ActivityController<? extends Activity> info = open(main);
        click(info.get().findViewById(R.id.ac_user_info_name_view));
        Activity edit = open(info).get();
        ((EditText) edit.findViewById(R.id.ac_updata_user_info_et)).setText("新名字");
        click(edit.findViewById(R.id.topbar_updata_user_right_save));
        waitFor(edit::isFinishing);
        assertEquals("新名字", text(info.get(), R.id.ac_user_info_name));
        assertEquals("新名字", text(main.get(), R.id.fm_my_user_info_name));

        // 头像 → 拍照: album's camera screen asks the device camera, which answers with a red picture; one
        // external storage, as on a phone (Robolectric keeps the public folders such as DCIM apart from it)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(info.get().findViewById(R.id.ac_user_info_iv_view));
        sheet().getListView().performItemClick(null, 0, 0);
        Activity camera = open(info).get();
        ShadowActivity.IntentForResult shot = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Bitmap picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        // the file behind album's provider uri (its root "external_files" is the external storage)
        Uri uri = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(),
                uri.getPath().substring("/external_files".length())))) {
            picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        shadowOf(camera).receiveResult(shot.intent, Activity.RESULT_OK, new Intent());
        waitFor(() -> red(middle(myAvatar)));
        assertTrue(red(middle(info.get().findViewById(R.id.ac_user_info_iv))));
        assertTrue(SettingUtility.getPhoto().startsWith("http://127.0.0.1:" + server.port() + "/files/"));
    }

    @Test
    public void cancellingTheSexSheetSavesNothing() throws Exception {
        signInFreshUser();
        Activity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        click(info.findViewById(R.id.ac_user_info_sex_view));
        sheet().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        click(info.findViewById(R.id.ac_user_info_sex_view));
        sheet().getListView().performItemClick(null, 1, 1);
        waitFor(() -> "女".equals(SettingUtility.getSex()));
        // a request for the cancel would have been answered first; give a stray one time to show anyway
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("女", text(info, R.id.ac_user_info_sex));
    }
}
