/*
 * Shows a list of reason strings with a tick image, reusing the area row layout, and lets the user
 * tick at most one. The ticked row shows cb1 and the rest show cb2. A tap toggles the selection
 * and redraws the whole list, and getSelReason returns the ticked string or null.
 */
package com.talvofen.ticket.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.ticket.R;
import com.talvofen.ticket.databinding.ItemAreaBinding;

import java.util.List;

public class ChooseReasonAdapter extends RecyclerView.Adapter<ChooseReasonAdapter.ViewHolder> {

    private List<String> data;

    /**
     * Kept across setData, so it stays ticked if the new list holds an equal string.
     */
    private String selReason; //已选的项

    public void setData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAreaBinding binding = ItemAreaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final String s = data.get(position);

        Context context = holder.itemView.getContext();

        // Matching is by string content via TextUtils.equals, so duplicate strings are ticked
        // together, and a null entry matches the null nothing-selected state.
        if (TextUtils.equals(selReason, s)) {
            Drawable rightDr = context.getResources().getDrawable(R.drawable.cb1);
            holder.binding.ivSel.setImageDrawable(rightDr);
        } else {
            Drawable rightDr = context.getResources().getDrawable(R.drawable.cb2);
            holder.binding.ivSel.setImageDrawable(rightDr);
        }

        holder.binding.tvArea.setText(s == null ? "" : s);

        // Tapping the ticked string clears the selection; tapping any other string moves it there.
        holder.itemView.setOnClickListener(v -> {
            if(TextUtils.equals(selReason, s)) {
                selReason = null;
            } else {
                selReason = s;
            }

            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public String getSelReason() {
        return selReason;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemAreaBinding binding;

        public ViewHolder(ItemAreaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
