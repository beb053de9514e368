/*
 * Shows a common-problems screen with three rows. Two rows open HtmlActivity with a TYPE extra
 * that picks which page it shows, and the middle row opens ProcessActivity. The top bar's back
 * button finishes the activity.
 */
package com.x.medical.composition.my.ui;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.x.medical.R;
import com.x.medical.composition.index.ui.HtmlActivity;
import com.x.medical.composition.index.ui.ProcessActivity;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;

public class ProblemActivity extends BaseBackActivity {


    @BindView(R.id.ac_problem_topbar)
    TopBar acProblemTopbar;
    @BindView(R.id.ac_problem_wtcw)
    RelativeLayout acProblemWtcw;
    @BindView(R.id.ac_problem_jylc)
    RelativeLayout acProblemJylc;
    @BindView(R.id.ac_problem_rjss)
    RelativeLayout acProblemRjss;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_problem;
    }

    @OnClick({R.id.ac_problem_wtcw, R.id.ac_problem_jylc, R.id.ac_problem_rjss})
    public void onViewClicked(View view) {
        // Dispatch is by view id, matching the three ids in the @OnClick annotation; any other id
        // falls through to default and does nothing.
        switch (view.getId()) {
            case R.id.ac_problem_wtcw:
                Intent gastroscopyIntent=new Intent(this, HtmlActivity.class);
                // Only this TYPE extra tells this launch apart from the one made for the third
                // row.
                gastroscopyIntent.putExtra(HtmlActivity.TYPE,HtmlActivity.TYPE_WTCW);
                startActivity(gastroscopyIntent);
                break;
            case R.id.ac_problem_jylc:
                // This row opens ProcessActivity without any extras.
                startActivity(new Intent(this, ProcessActivity.class));
                break;
            case R.id.ac_problem_rjss:
                Intent daySurgeryIntent=new Intent(this, HtmlActivity.class);
                daySurgeryIntent.putExtra(HtmlActivity.TYPE,HtmlActivity.TYPE_RJSS);
                startActivity(daySurgeryIntent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initViews() {
        acProblemTopbar.setTitle("常见问题");
        // The back button is the one returned by addLeftBackImageButton, and clicking it only
        // calls finish.
        acProblemTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
