// Stand-in for the com.yanzhenjie.loading library's LoadingDialog, as the Album library calls it (new LoadingDialog(Context),
// then Dialog's show/isShowing/dismiss): a small dialog with a spinning progress bar.
package com.yanzhenjie.loading.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        ProgressBar progress = new ProgressBar(context);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        progress.setPadding(padding, padding, padding, padding);
        setContentView(progress);
    }
}
