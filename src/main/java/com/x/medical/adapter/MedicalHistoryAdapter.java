/*
 * Shows each MedicalHistoryBean's history value as one text row in a RecyclerView.
 * onCreateViewHolder inflates the row and builds an ItemHolder, whose constructor binds the text
 * view. onBindViewHolder then fills that view from the list entry at the given position.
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
import com.x.medical.data.entity.MedicalHistoryBean;

import java.util.List;

public class MedicalHistoryAdapter extends RecyclerView.Adapter {
    private LayoutInflater layoutInflater;
    private Context context;
    private List<MedicalHistoryBean> data;

    /**
     * The list is stored by reference, not copied.
     */
    public MedicalHistoryAdapter(Context context, List<MedicalHistoryBean> data) {
        this.context = context;
        this.data = data;
        layoutInflater = LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_medical_history, parent, false);
        return new ItemHolder(view);
    }

    /**
     * The cast holds because onCreateViewHolder only creates ItemHolder. The "" + turns a null
     * history value into the text "null".
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ItemHolder) holder).itemMedicalHistoryTv.setText("" + data.get(position).getHisValue());
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound from it.
        return data != null ? data.size() : 0;
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_medical_history_tv)
        TextView itemMedicalHistoryTv;

        public ItemHolder(View view) {
            super(view);
            // ButterKnife.bind constructs the matching ItemHolder_ViewBinding, which fills
            // itemMedicalHistoryTv; the returned Unbinder is not kept.
            ButterKnife.bind(this, view);
        }
    }
}
