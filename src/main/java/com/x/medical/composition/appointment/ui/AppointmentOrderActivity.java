/*
 * Shows appointment orders in five tabs, each a list fragment created with its own filter code,
 * paged in a ViewPager linked to a TabLayout. initViews sets the title and back button, then
 * initTab builds the shared tab list, the adapter and the tab strip. Page scroll events switch the
 * swipe-back gesture so it only works on the first page.
 */
package com.x.medical.composition.appointment.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.jude.swipbackhelper.SwipeBackHelper;
import com.x.common.model.entity.TabBean;
import com.x.medical.R;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 列表
 */
public class AppointmentOrderActivity extends BaseBackActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.ac_appointment_order_topbar)
    TopBar acAppointmentOrderTopbar;
    @BindView(R.id.ac_appointment_order_tab)
    TabLayout acAppointmentOrderTab;
    @BindView(R.id.ac_appointment_order_vp)
    ViewPager acAppointmentOrderVp;


    List<TabBean> fragmentList;
    TabAdapter tabAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_appointment_order;
    }

    @Override
    protected void initViews() {
        acAppointmentOrderTopbar.setTitle("患者预约");
        acAppointmentOrderTopbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        initTab();
    }


    private void initTab() {
        fragmentList = new ArrayList<>();
        // The adapter keeps this same list reference, so tabs added below reach it without passing
        // a new list.
        tabAdapter = new TabAdapter(getSupportFragmentManager(), fragmentList);
        acAppointmentOrderVp.setAdapter(tabAdapter);
        acAppointmentOrderTab.setupWithViewPager(acAppointmentOrderVp);
        // Each code string given to newInstance is the filter for that tab's fragment; the order
        // of these adds fixes page positions 0 through 4.
        fragmentList.add(new TabBean("全部", AppointmentOrderClassFragment.newInstance("0"), true));
        fragmentList.add(new TabBean("待付款", AppointmentOrderClassFragment.newInstance("1"), true));
        fragmentList.add(new TabBean("待确认", AppointmentOrderClassFragment.newInstance("4"), true));
        fragmentList.add(new TabBean("已预约", AppointmentOrderClassFragment.newInstance("2"), true));
        fragmentList.add(new TabBean("已完成", AppointmentOrderClassFragment.newInstance("7"), true));
        // Needed because the list was filled after setAdapter; this lets the pager and the linked
        // TabLayout pick up the five pages.
        tabAdapter.notifyDataSetChanged();
        acAppointmentOrderVp.setOnPageChangeListener(this);
    }

    @Override

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // On any page past the first, the swipe-back helper is told not to intercept touches, so
        // horizontal drags scroll the pager; on page 0 interception is allowed again.
        SwipeBackHelper.getCurrentPage(this)
                .setDisallowInterceptTouchEvent(position != 0);
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    class TabAdapter extends FragmentStatePagerAdapter {

        List<TabBean> fragmentList;

        public TabAdapter(FragmentManager fm, List<TabBean> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment built in initTab, so the same instance comes back each time for
            // a position.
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
