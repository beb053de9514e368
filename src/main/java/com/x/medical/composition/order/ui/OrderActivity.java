/*
 * Shows the user's orders as four swipeable tabs, each an OrderClassFragment for one status
 * string, under a top bar whose back button finishes the activity. initViews sets the title and
 * back action, then initTab builds the pager. The adapter keeps the same list instance that
 * initTab fills afterwards, so the entries appear once notifyDataSetChanged runs. While the pager
 * scrolls, the activity stops the swipe-back gesture from taking touches on any page but the
 * first.
 */
package com.x.medical.composition.order.ui;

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

public class OrderActivity extends BaseBackActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.ac_order_topbar)
    TopBar acOrderTopbar;
    @BindView(R.id.ac_order_tab)
    TabLayout acOrderTab;
    @BindView(R.id.ac_order_vp)
    ViewPager acOrderVp;

    TabAdapter tabAdapter;

    List<TabBean> fragmentList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void initViews() {
        acOrderTopbar.setTitle("我的订单");
        acOrderTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initTab();
    }

    private void initTab(){

        fragmentList = new ArrayList<>();
        // The adapter keeps this exact list rather than a copy, so entries added below reach the
        // pager without building a new adapter.
        tabAdapter = new TabAdapter(getSupportFragmentManager(),fragmentList);
        acOrderVp.setAdapter(tabAdapter);
        // The tabs take their labels from TabAdapter.getPageTitle, so each tab shows its TabBean
        // name.
        acOrderTab.setupWithViewPager(acOrderVp);

        // Each page gets its status string through newInstance; the fragment passes it unchanged
        // to the presenter's order query.
        fragmentList.add(new TabBean("全部", OrderClassFragment.newInstance("0"),true));
        fragmentList.add(new TabBean("待付款",OrderClassFragment.newInstance("1"),true));
        fragmentList.add(new TabBean("已完成",OrderClassFragment.newInstance("2"),true));
        fragmentList.add(new TabBean("已使用",OrderClassFragment.newInstance("7"),true));
        // Needed because the list was still empty when the adapter was set; without it the pager
        // and tabs would keep a count of zero.
        tabAdapter.notifyDataSetChanged();
        acOrderVp.setOnPageChangeListener(this);
    }

    class TabAdapter extends FragmentStatePagerAdapter {
        List<TabBean> fragmentList;
        public TabAdapter(FragmentManager fm,List<TabBean> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position).getFragment();
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages instead of throwing.
            return fragmentList != null ? fragmentList.size() : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return fragmentList.get(position).getName();
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // On page 0 swipe-back may take the touch so a rightward swipe can close the activity; on
        // later pages it is blocked so the swipe pages back instead.
        SwipeBackHelper.getCurrentPage(this)
                .setDisallowInterceptTouchEvent(position != 0);
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
