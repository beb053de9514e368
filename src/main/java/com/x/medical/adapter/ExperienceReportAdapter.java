/*
 * Lists experience reports, each row showing project, report date, description and conclusion.
 * Reports whose type is "2" show a file entry in place of the description and conclusion.
 * onCreateViewHolder wraps item_experience_report in ItemHolder, and onBindViewHolder fills the
 * texts and switches visibility by report type. A click on a type "2" row hands that report's URL
 * to the listener set through setOnItemClickLisenter. Clicks read the listener field when they
 * happen, so it can be set before or after rows appear.
 */
package com.x.medical.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.x.medical.R;
import com.x.medical.data.entity.ExperienceReportBean;

import java.util.List;

//体验报告
public class ExperienceReportAdapter extends RecyclerView.Adapter {

    private Context context;

    private List<ExperienceReportBean> data;

    private LayoutInflater layoutInflater;

    /**
     * The list is kept by reference, without a copy, so the rows read from it directly.
     */
    public ExperienceReportAdapter(Context context, List<ExperienceReportBean> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = layoutInflater.inflate(R.layout.item_experience_report, parent, false);
        return new ItemHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;

        // Each text is its prefix joined to the bean field, so a null field reads as "null".
        itemHolder.itemExperienceReportProject.setText("项目：" + data.get(position).getProject());
        itemHolder.itemExperienceReportData.setText("报告日期：" + data.get(position).getReportTime());
        itemHolder.itemExperienceReportNote.setText("描述：" + data.get(position).getNote());
        itemHolder.itemExperienceReportResult.setText("结论：" + data.get(position).getResult());

        //2表示文件
        if ("2".equals(data.get(position).getReportType())) {
            itemHolder.itemExperienceReportFile.setVisibility(View.VISIBLE);
            itemHolder.itemExperienceReportNext.setVisibility(View.VISIBLE);

            itemHolder.itemExperienceReportNote.setVisibility(View.GONE);
            itemHolder.itemExperienceReportResult.setVisibility(View.GONE);
        } else {
            itemHolder.itemExperienceReportNote.setVisibility(View.VISIBLE);
            itemHolder.itemExperienceReportResult.setVisibility(View.VISIBLE);

            itemHolder.itemExperienceReportFile.setVisibility(View.GONE);
            itemHolder.itemExperienceReportNext.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * A non-static class, so its click listener can read the adapter's data and
     * onItemClickLisenter.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_experience_report_project)
        TextView itemExperienceReportProject;
        @BindView(R.id.item_experience_report_data)
        TextView itemExperienceReportData;
        @BindView(R.id.item_experience_report_note)
        TextView itemExperienceReportNote;
        @BindView(R.id.item_experience_report_result)
        TextView itemExperienceReportResult;
        @BindView(R.id.item_experience_report_file)
        TextView itemExperienceReportFile;
        @BindView(R.id.item_experience_report_next)
        ImageView itemExperienceReportNext;

        public ItemHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // One listener is created per holder, once. It works out which report was tapped only
            // at click time, from getAdapterPosition.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Only type "2" rows respond. Other rows ignore the click, and nothing happens
                    // while the listener is null.
                    if ("2".equals(data.get(getAdapterPosition()).getReportType())) {
                        if (onItemClickLisenter != null) {
                            onItemClickLisenter.onItemClickLisenter(data.get(getAdapterPosition()).getReportUrl());
                        }
                    }
                }
            });

        }
    }

    /**
     * Callback that receives the report URL of a tapped file-type row.
     */
    public interface OnItemClickLisenter {
        void onItemClickLisenter(String reportUrl);
    }

    /**
     * Null until setOnItemClickLisenter is called; clicks before then are dropped.
     */
    OnItemClickLisenter onItemClickLisenter;

    /**
     * Replaces any earlier listener, and passing null turns click handling off.
     */
    public void setOnItemClickLisenter(OnItemClickLisenter onItemClickLisenter) {
        this.onItemClickLisenter = onItemClickLisenter;
    }
}
