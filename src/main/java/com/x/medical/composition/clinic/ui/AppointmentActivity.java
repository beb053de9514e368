/*
 * Shows a screen with a top bar and a tab strip over a ViewPager holding two fragments,
 * ClinicClassFragment and DoctorClassFragment. The title depends on the TYPE intent extra, and the
 * back button finishes the activity. initTab wires the pager, the adapter and the tab strip before
 * filling the shared fragmentList.
 */
package com.x.medical.composition.clinic.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.x.common.model.entity.TabBean;
import com.x.medical.R;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

public class AppointmentActivity extends BaseBackActivity {

    /**
     * Intent extra key read in initViews. The value "2" picks the first title; a missing or any
     * other value picks the second.
     */
    public static final String TYPE = "type";
    @BindView(R.id.ac_appointment_topbar)
    TopBar acAppointmentTopbar;
    @BindView(R.id.ac_appointment_tab)
    TabLayout acAppointmentTab;
    @BindView(R.id.fac_appointment_vp)
    ViewPager facAppointmentVp;
    List<TabBean> fragmentList;
    TabAdapter tabAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appointment;
    }

    @Override
    protected void initViews() {
        // Calling equals on the literal keeps a null extra from throwing.
        if ("2".equals(getIntent().getStringExtra(TYPE))) {
            acAppointmentTopbar.setTitle("医疗诊所");
        } else {
            acAppointmentTopbar.setTitle("预约就诊");
        }
        acAppointmentTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initTab();
    }


    /**
     * The adapter is built over the same empty list that is filled afterwards. The
     * notifyDataSetChanged call at the end is what tells the pager, and the tabs linked to it by
     * setupWithViewPager, that the two entries were added.
     */
    private void initTab() {
        fragmentList = new ArrayList<>();
        tabAdapter = new TabAdapter(getSupportFragmentManager(), fragmentList);
        facAppointmentVp.setAdapter(tabAdapter);
        acAppointmentTab.setupWithViewPager(facAppointmentVp);

        fragmentList.add(new TabBean("诊所", new ClinicClassFragment(), true));
        fragmentList.add(new TabBean("医生", new DoctorClassFragment(), true));
        tabAdapter.notifyDataSetChanged();
    }

    /**
     * Serves fragments and tab titles straight from the list given to it, so positions follow the
     * order of insertion: position 0 holds ClinicClassFragment and position 1 holds
     * DoctorClassFragment.
     */
    class TabAdapter extends FragmentStatePagerAdapter {
        List<TabBean> fragmentList;

        public TabAdapter(FragmentManager fm, List<TabBean> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position).getFragment();
        }

        @Override
        public int getCount() {
            return fragmentList != null ? fragmentList.size() : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return fragmentList.get(position).getName();
        }
    }
}
