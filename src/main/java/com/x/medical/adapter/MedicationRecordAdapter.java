/*
 * Lists medication records in a RecyclerView, one row per MedicationRecordBean, with five labelled
 * text fields in each row. onCreateViewHolder inflates the row and ItemHolder binds its views.
 * onBindViewHolder then writes a label plus a value into each view.
 */
package com.x.medical.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.x.medical.R;
import com.x.medical.data.entity.MedicationRecordBean;

import java.util.List;

public class MedicationRecordAdapter extends RecyclerView.Adapter {
  private LayoutInflater layoutInflater;
  private Context context;
  private List<MedicationRecordBean> data;

  /**
   * The list arrives raw and is stored unchecked as List<MedicationRecordBean>. An element of
   * another type fails only when its row is bound, with a ClassCastException.
   */
  public MedicationRecordAdapter(Context context, List data) {
    this.context = context;
    this.data = data;
    layoutInflater = LayoutInflater.from(context);
  }


  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Passing false leaves the attaching to RecyclerView, which adds the row itself; the parent
    // only supplies layout params.
    View view = layoutInflater.inflate(R.layout.item_medication_record, parent, false);
    return new ItemHolder(view);
  }

  /**
   * Each value is appended to a string label, so numbers are joined as text and a null prints as
   * "null". The units line joins dosage and unit with no space and ends with a space: dosage 5 and
   * unit mg give "...5mg ".
   */
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    ((ItemHolder) holder).itemMedicationRecordName.setText("药品名称：" + data.get(position).getItem());//药品名称
    ((ItemHolder) holder).itemMedicationRecordInstructions.setText("用法说明：" + data.get(position).getUseType());//用法说明
    ((ItemHolder) holder).itemMedicationRecordUnits.setText("（次）单位计量：" + data.get(position).getDosage() + data.get(position).getDosageUnit() + " ");//单位计量
    ((ItemHolder) holder).itemMedicationRecordFrequency.setText("用药频次：" + data.get(position).getUseFre());//用药频次
    ((ItemHolder) holder).itemMedicationRecordDay.setText("天数：" + data.get(position).getDay());//天数
  }


  @Override
  public int getItemCount() {
    // A null list yields zero rows.
    return data != null ? data.size() : 0;
  }

  class ItemHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_medication_record_name)
    TextView itemMedicationRecordName;
    @BindView(R.id.item_medication_record_instructions)
    TextView itemMedicationRecordInstructions;
    @BindView(R.id.item_medication_record_units)
    TextView itemMedicationRecordUnits;
    @BindView(R.id.item_medication_record_frequency)
    TextView itemMedicationRecordFrequency;
    @BindView(R.id.item_medication_record_day)
    TextView itemMedicationRecordDay;

    public ItemHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
