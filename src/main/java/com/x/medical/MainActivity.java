/*
 * Hosts four tab pages in a ViewPager linked to a TabLayout. initViews looks up both views and
 * then calls initTab. initTab hands the adapter an empty list, attaches it, fills the list and
 * notifies the adapter. The adapter keeps that same list reference, so the later adds are what it
 * serves.
 */
package com.x.medical;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.x.common.model.entity.TabBean;
import com.x.medical.composition.clinic.ui.ClinicFragment;
import com.x.medical.composition.health.ui.HealthFragment;
import com.x.medical.composition.index.ui.IndexFragment;
import com.x.medical.composition.my.ui.MyFragment;
import com.x.uikit.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 主页，首页、诊所、健康、我的四个标签
 */
public class MainActivity extends BaseActivity {

    ViewPager acMainVp;
    TabLayout acMainTab;

    List<TabBean> fragmentList;
    TabAdapter tabAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        acMainVp = findViewById(R.id.ac_main_vp);
        acMainTab = findViewById(R.id.ac_main_tab);
        initTab();
    }

    /**
     * The pages are added after setupWithViewPager, so the final notifyDataSetChanged is needed.
     * Without it the pager and the tab strip keep a count of 0.
     */
    private void initTab() {
        fragmentList = new ArrayList<>();
        tabAdapter = new TabAdapter(getSupportFragmentManager(), fragmentList);
        // 四个标签都常驻，切换时不重建（我的 页一直接收登录事件）
        acMainVp.setOffscreenPageLimit(3);
        acMainVp.setAdapter(tabAdapter);
        acMainTab.setupWithViewPager(acMainVp);
        fragmentList.add(new TabBean("首页", new IndexFragment(), true));
        fragmentList.add(new TabBean("诊所", new ClinicFragment(), true));
        fragmentList.add(new TabBean("健康", new HealthFragment(), true));
        fragmentList.add(new TabBean("我的", new MyFragment(), true));
        tabAdapter.notifyDataSetChanged();
    }

    /**
     * Reads from the activity's list. FragmentPagerAdapter calls getItem for a position only when
     * the FragmentManager has no fragment there yet. getPageTitle supplies each tab's label
     * through setupWithViewPager.
     */
    class TabAdapter extends FragmentPagerAdapter {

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
            // A null list means no pages.
            return fragmentList != null ? fragmentList.size() : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return fragmentList.get(position).getName();
        }
    }
}
