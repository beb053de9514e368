/*
 * Static screen with a titled top bar whose back button finishes the activity; the rest of its
 * content comes from the layout returned by getLayoutId.
 */
package com.x.medical.composition.index.ui;

import android.view.View;

import butterknife.BindView;

import com.x.medical.R;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;

public class ProcessActivity extends BaseBackActivity {
    @BindView(R.id.ac_process_topbar)
    TopBar acProcessTopbar;

    @Override
    protected void initViews() {
        acProcessTopbar.setTitle("就医流程");
        // addLeftBackImageButton returns the new button, so the click listener is attached
        // directly to it.
        acProcessTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProcessActivity.this.finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_process;
    }
}
