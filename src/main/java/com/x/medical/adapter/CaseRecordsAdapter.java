/*
 * Shows case records, one row per list entry, with each record's creation time, doctor and
 * hospital. A mode number given at construction decides whether rows also show the project line:
 * modes 2 and 3 show it, and any other value hides its container. ItemHolder only binds views, and
 * rows have no click handling here.
 */
package com.x.medical.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.x.medical.R;
import com.x.medical.data.entity.CaseRecordsBean;

import java.util.List;

public class CaseRecordsAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<CaseRecordsBean> data;
    private LayoutInflater layoutInflater;
    /**
     * The mode is fixed for the adapter's lifetime and every row uses it, so switching modes needs
     * a new adapter.
     */
    private int type;

    public CaseRecordsAdapter(Context context, List data, int type) {
        this.context = context;
        this.data = data;
        this.type = type;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_case_records, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;

        // Each value is joined to "" so non-string values become text, and null shows as the text
        // null.
        itemHolder.itemCaseRecordsDate.setText("" + data.get(position).getCrtTime());
        itemHolder.itemCaseRecordsDoctor.setText("" + data.get(position).getDoctor());
        itemHolder.itemCaseRecordsClinic.setText("" + data.get(position).getHospital());
        // With type 1, for example, the else branch runs for every row: the container is gone and
        // the project text is never set.
        if (type == 2 || type == 3) {
            itemHolder.itemCaseRecordsTypeLl.setVisibility(View.VISIBLE);
            itemHolder.itemCaseRecordsType.setText("" + data.get(position).getProject());
        } else {
            itemHolder.itemCaseRecordsTypeLl.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return null != data ? data.size() : 0;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_case_records_date)
        TextView itemCaseRecordsDate;
        @BindView(R.id.item_case_records_doctor)
        TextView itemCaseRecordsDoctor;
        @BindView(R.id.item_case_records_clinic)
        TextView itemCaseRecordsClinic;
        @BindView(R.id.item_case_records_type)
        TextView itemCaseRecordsType;
        @BindView(R.id.item_case_records_type_ll)
        LinearLayout itemCaseRecordsTypeLl;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
