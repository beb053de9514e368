/*
 * Lists a set of appointments, received through fragment arguments, in a vertical RecyclerView and
 * reports a tapped entry to a listener. newInstance stores the list under DATA, onCreate reads it
 * back into appointments, and initViews copies it into data, the list given to the adapter. Item
 * clicks look the position up in data and pass that bean to onSubscribeClickListener if one is
 * set.
 */
package com.x.medical.composition.clinic.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.x.medical.R;
import com.x.medical.adapter.AppointmentByAddrAdapter;
import com.x.medical.data.entity.DoctorAppointmentBean;
import com.x.uikit.base.fragment.BaseLazyFragment;

import java.util.ArrayList;
import java.util.List;

public class AppointmentByAddrFragment extends BaseLazyFragment {
    @BindView(R.id.fm_appointment_by_addr_rv)
    RecyclerView fmAppointmentByAddrRv;

    private static final String DATA = "param1";

    List<DoctorAppointmentBean> appointments;

    AppointmentByAddrAdapter adapter;

    List<DoctorAppointmentBean> data;

    OnSubscribeClickListener onSubscribeClickListener;

    public AppointmentByAddrFragment() {

    }

    /**
     * Bundle.putParcelableArrayList takes an ArrayList, which is why this parameter is narrower
     * than the List field it ends up in.
     */
    public static AppointmentByAddrFragment newInstance(ArrayList<DoctorAppointmentBean> appointments) {
        AppointmentByAddrFragment fragment = new AppointmentByAddrFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(DATA, appointments);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            appointments = getArguments().getParcelableArrayList(DATA);
        }
    }

    @Override
    protected void initViews() {
        data = new ArrayList<>();
        adapter = new AppointmentByAddrAdapter(getActivity(), data);
        fmAppointmentByAddrRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        fmAppointmentByAddrRv.setAdapter(adapter);

        // With no arguments or a null list, data stays empty and the adapter shows nothing.
        if (appointments != null) {
            data.addAll(appointments);
            adapter.notifyDataSetChanged();
        }
        adapter.setOnItemClickListener(new AppointmentByAddrAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // The position indexes data, so it matches a bean only while the adapter is
                // showing that same list.
                DoctorAppointmentBean bean = data.get(position);
                if (onSubscribeClickListener != null) {
                    onSubscribeClickListener.onSubscribeClick(bean);
                }
            }
        });
    }

    public void setOnSubscribeClickListener(OnSubscribeClickListener onSubscribeClickListener) {
        this.onSubscribeClickListener = onSubscribeClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_appointment_by_addr;
    }

    @Override
    public void loadData() {

    }

    interface OnSubscribeClickListener {
        void onSubscribeClick(DoctorAppointmentBean bean);
    }
}
