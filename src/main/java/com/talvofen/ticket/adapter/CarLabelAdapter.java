/*
 * Shows a list of plain text labels, one ItemLabelBinding per row, with no click handling.
 * setLabels replaces the list and redraws every row. Until it is called the list is null and the
 * adapter reports zero items.
 */
package com.talvofen.ticket.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.ticket.databinding.ItemLabelBinding;

import java.util.ArrayList;

public class CarLabelAdapter extends RecyclerView.Adapter<CarLabelAdapter.ViewHolder> {
    private ArrayList<String> labels;

    /**
     * The list reference is stored as given, and notifyDataSetChanged rebinds all rows instead of
     * animating individual changes.
     */
    public void setLabels(ArrayList<String> labels){
        this.labels = labels;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLabelBinding binding = ItemLabelBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String label = labels.get(position);
        holder.binding.tvLabelName.setText(label);
    }

    @Override
    public int getItemCount() {
        // The null check lets the RecyclerView be attached before any labels are set.
        return labels == null ? 0 : labels.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept on the holder so onBindViewHolder can reach tvLabelName directly.
         */
        public ItemLabelBinding binding;

        public ViewHolder(ItemLabelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
