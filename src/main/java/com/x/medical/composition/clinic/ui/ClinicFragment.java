/*
 * Hosts a two-page ViewPager with matching tabs, one page for ClinicClassFragment and one for
 * DoctorClassFragment. initViews builds the pager adapter over a list the fragment shares with it
 * and links the tab strip to the pager. It then fills the list and notifies the adapter, which
 * makes the tabs and pages appear.
 */
package com.x.medical.composition.clinic.ui;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.x.common.model.entity.TabBean;
import com.x.medical.R;
import com.x.uikit.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ClinicFragment extends BaseFragment {
    @BindView(R.id.fm_clinic_tab)
    TabLayout fmClinicTab;
    @BindView(R.id.fm_clinic_vp)
    ViewPager fmClinicVp;
    List<TabBean> fragmentList;
    TabAdapter tabAdapter;

    @Override
    protected void initViews() {
        initTab();
    }

    private void initTab() {
        // The adapter keeps this same list reference, so entries added below become pages once
        // notifyDataSetChanged runs; assigning a new list afterwards would leave the adapter on
        // the old one.
        fragmentList=new ArrayList<>();
        tabAdapter = new TabAdapter(getChildFragmentManager(), fragmentList);
        fmClinicVp.setAdapter(tabAdapter);
        fmClinicTab.setupWithViewPager(fmClinicVp);
        fragmentList.add(new TabBean("诊所",new ClinicClassFragment(),true));
        fragmentList.add(new TabBean("医生",new DoctorClassFragment(),true));
        // Without this notify the pager keeps the page count of zero it read when the adapter was
        // set.
        tabAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clinic;
    }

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
            // A null list reports no pages; in this class the list is always created before the
            // adapter.
            return fragmentList != null ? fragmentList.size() : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return fragmentList.get(position).getName();
        }

    }


}
