/*
 * Lists physical report results in a RecyclerView, one row per PhysicalReportBean.
 * onCreateViewHolder inflates the row and ItemHolder binds the title and note views.
 * onBindViewHolder writes name and result into the title and shows the note only when there is
 * one.
 */
package com.x.medical.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.x.medical.R;
import com.x.medical.data.entity.PhysicalReportBean;

import java.util.List;

public class PhysicalReportAdapter extends RecyclerView.Adapter {
  private LayoutInflater layoutInflater;
  private Context context;
  private List<PhysicalReportBean> data;

  public PhysicalReportAdapter(Context context, List data) {
    this.context = context;
    this.data = data;
    layoutInflater = LayoutInflater.from(context);
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = layoutInflater.inflate(R.layout.item_physical_report, parent, false);
    return new ItemHolder(view);
  }

  /**
   * The title joins name and result with a colon: name Glucose and result 5.1 give "Glucose:5.1".
   * A null part prints as "null".
   */
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    ((ItemHolder) holder).itemPhysicalReportTitle.setText(data.get(position).getName() + ":" + data.get(position).getResult());//标题
    // TextUtils.isEmpty treats null and empty alike, so either one hides the note. Both branches
    // set visibility because a recycled holder keeps the last one.
    if (TextUtils.isEmpty(data.get(position).getNote())) {
      ((ItemHolder) holder).itemPhysicalReportNote.setVisibility(View.GONE);
    } else {
      ((ItemHolder) holder).itemPhysicalReportNote.setVisibility(View.VISIBLE);
      ((ItemHolder) holder).itemPhysicalReportNote.setText("注：" + data.get(position).getNote());//注
    }
  }

  @Override
  public int getItemCount() {
    // A null list yields zero rows.
    return data != null ? data.size() : 0;
  }

  class ItemHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_physical_report_title)
    TextView itemPhysicalReportTitle;
    @BindView(R.id.item_physical_report_note)
    TextView itemPhysicalReportNote;

    public ItemHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
