/*
 * Lists doctors in a vertical RecyclerView with dividers, reading them once from a JSON string
 * resource. initViews creates an empty list, gives that same list to the adapter, and only then
 * calls initData. initData parses the resource with Gson, appends the doctors and refreshes the
 * adapter.
 */
package com.x.medical.composition.index.ui;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.x.medical.R;
import com.x.medical.adapter.StarDoctorAdapter;
import com.x.medical.data.entity.StarDoctorBean;
import com.x.uikit.base.BaseBackActivity;
import com.x.uikit.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

public class StarDoctorActivity extends BaseBackActivity {
    @BindView(R.id.ac_star_doctor_topbar)
    TopBar acStarDoctorTopbar;
    @BindView(R.id.ac_star_doctor_rv)
    RecyclerView acStarDoctorRv;
    /**
     * This list is shared with the adapter, so it must be filled with addAll, not replaced; a
     * replacement would leave the adapter holding the old empty list.
     */
    List<StarDoctorBean.DoctorBean> data;
    StarDoctorAdapter adapter;
    @Override
    protected void initViews() {
        acStarDoctorTopbar.setTitle("明星医师");
        acStarDoctorTopbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StarDoctorActivity.this.finish();
            }
        });
        data = new ArrayList<>();
        adapter = new StarDoctorAdapter(this,data);
        acStarDoctorRv.setLayoutManager(new LinearLayoutManager(this));
        acStarDoctorRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        acStarDoctorRv.setAdapter(adapter);
        // Runs last because initData uses both data and adapter, which are created above.
        initData();
    }

    /**
     * 从字符串资源加载医师数据
     */
    private void initData() {
        // Gson maps the JSON onto StarDoctorBean, and its getDoctor list is appended; malformed
        // JSON makes fromJson throw here.
        StarDoctorBean bean = new Gson().fromJson(getString(R.string.star_doctor),StarDoctorBean.class) ;
        data.addAll(bean.getDoctor());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_star_doctor;
    }
}
