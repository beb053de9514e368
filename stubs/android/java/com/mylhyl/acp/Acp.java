// Stand-in for the Acp permission library (com.mylhyl.acp); written for this project's callers.
// Checks the real permission state: all granted → onGranted(). Otherwise, from a FragmentActivity, the missing
// permissions are requested through a small invisible fragment that receives the answer and reports
// onGranted() or onDenied(the refused ones); from any other context the missing ones are reported denied.
package com.mylhyl.acp;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class Acp {

    private static final int REQUEST_CODE = 1;

    private final Context context;

    private Acp(Context context) {
        this.context = context;
    }

    public static Acp getInstance(Context context) {
        return new Acp(context);
    }

    public void request(AcpOptions options, AcpListener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : options.permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onGranted();
            return;
        }
        if (!(context instanceof FragmentActivity) || ((FragmentActivity) context).isFinishing()) {
            listener.onDenied(missing);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.listener = listener;
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(fragment, RequestFragment.class.getName()).commitNowAllowingStateLoss();
        fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }

    /** Invisible fragment that asks for the permissions and passes the answer on. */
    public static class RequestFragment extends Fragment {
        AcpListener listener;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (listener == null || requestCode != REQUEST_CODE) {
                return;
            }
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
            if (permissions.length > 0 && denied.isEmpty()) {
                listener.onGranted();
            } else {
                listener.onDenied(denied);
            }
        }
    }
}
