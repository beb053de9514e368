/*
 * Shows a list of TestReportBean entries in a RecyclerView with two row kinds, chosen by each
 * entry's report type. getItemViewType maps report type "2" to view type 2 and everything else to
 * 1. onCreateViewHolder inflates the file row or the detail row for that type, and
 * onBindViewHolder fills only detail rows with labelled text. A tap on a file row passes that
 * entry's report URL to the listener set through setOnItemClickLisenter, if there is one.
 */
package com.x.medical.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.x.medical.R;
import com.x.medical.data.entity.TestReportBean;

import java.util.List;

public class TestReportAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<TestReportBean> data;
    private LayoutInflater layoutInflater;

    public TestReportAdapter(Context context, List data) {
        this.context = context;
        this.data = data;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, which returns only 1 or 2, so one of these branches
        // runs for every type this adapter produces.
        if (viewType == 2) {
            View view = layoutInflater.inflate(R.layout.item_test_report_file, parent, false);
            return new FileItemHolder(view);
        } else if (viewType == 1) {
            View view = layoutInflater.inflate(R.layout.item_test_report, parent, false);
            return new ItemHolder(view);
        }


        // Reached only for a view type other than 1 or 2, which getItemViewType never returns.
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The type is worked out again from the entry, so each cast matches the holder made for
        // that type; file rows get no text, and their clicks are set up in FileItemHolder.
        if (getItemViewType(position) == 2) {
            FileItemHolder fileHolder = (FileItemHolder) holder;
        } else {

            ItemHolder itemHolder = (ItemHolder) holder;
            // Each value follows a fixed label; string concatenation turns a null value into
            // "null" instead of failing.
            itemHolder.itemTestReportProject.setText("项目：" + data.get(position).getProject());
            itemHolder.itemTestReportResult.setText("结论：" + data.get(position).getDeaiItem());
            itemHolder.itemTestReportNote.setText("描述：" + data.get(position).getNote());
            itemHolder.itemTestReportData.setText("报告日期 ：" + data.get(position).getReportTime());
            itemHolder.itemTestExaminationResult.setText("检查结果 ：" + data.get(position).getDeaResult());


        }
    }

    @Override
    public int getItemCount() {
        return (data != null) ? data.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Calling equals on the literal keeps a null report type from throwing; for example "2"
        // gives 2, while "1", null or anything else gives 1.
        if ("2".equals(data.get(position).getReportType())) {
            return 2;
        } else {
            return 1;
        }
    }


    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_test_report_project)
        TextView itemTestReportProject;
        @BindView(R.id.item_test_report_data)
        TextView itemTestReportData;
        @BindView(R.id.item_test_report_note)
        TextView itemTestReportNote;
        @BindView(R.id.item_test_report_result)
        TextView itemTestReportResult;
        @BindView(R.id.item_test_examination_result)
        TextView itemTestExaminationResult;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    class FileItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.test_report_file_view)
        RelativeLayout testReportFileView;

        public FileItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row receives the click, not only testReportFileView.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition finds the entry at click time; the type is checked again, so only
            // type "2" entries send a URL.
            if ("2".equals(data.get(getAdapterPosition()).getReportType())) {
                // With no listener registered, the click does nothing.
                if (onItemClickLisenter != null) {
                    onItemClickLisenter.onItemClickLisenter(data.get(getAdapterPosition()).getReportUrl());
                }
            }

        }
    }


    /**
     * One listener shared by all file rows; onClick reads it on each click, so a later setter call
     * replaces the earlier one for every row.
     */
    OnItemClickLisenter onItemClickLisenter;

    public void setOnItemClickLisenter(OnItemClickLisenter onItemClickLisenter) {
        this.onItemClickLisenter = onItemClickLisenter;
    }

    /**
     * Receives the report URL of the file row that was tapped.
     */
    public interface OnItemClickLisenter {
        void onItemClickLisenter(String httpUrl);
    }
}
