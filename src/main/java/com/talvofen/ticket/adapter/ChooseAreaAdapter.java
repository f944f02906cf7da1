/*
 * Shows a list of Area rows, each with a tick image and the area name, and lets the user tick at
 * most one. setData supplies the rows. onBindViewHolder draws cb1 on the row whose name matches
 * the held selection and cb2 on the rest. A tap toggles that selection and redraws the list, and
 * getSelArea hands the result back to the caller.
 */
package com.talvofen.ticket.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.Area;
import com.talvofen.ticket.databinding.ItemAreaBinding;

import java.util.List;

public class ChooseAreaAdapter extends RecyclerView.Adapter<ChooseAreaAdapter.ViewHolder> {

    private List<Area> data;

    /**
     * Rows are matched to this by areaName, not by reference, so the tick survives a setData call
     * whose new list holds an Area with the same name.
     */
    private Area selArea; //已选的项

    public void setData(List<Area> data) {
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

        final Area area = data.get(position);

        Context context = holder.itemView.getContext();

        if (selArea != null && TextUtils.equals(area.areaName, selArea.areaName)) {
            Drawable rightDr = context.getResources().getDrawable(R.drawable.cb1);
            holder.binding.ivSel.setImageDrawable(rightDr);
        } else {
            Drawable rightDr = context.getResources().getDrawable(R.drawable.cb2);
            holder.binding.ivSel.setImageDrawable(rightDr);
        }

        holder.binding.tvArea.setText(area.areaName == null ? "" : area.areaName);

        // Tapping the ticked row clears the selection and tapping any other row moves it there;
        // redrawing every row is what removes the old tick.
        holder.itemView.setOnClickListener(v -> {
            if(selArea == null) {
                selArea = area;
            } else if(TextUtils.equals(selArea.areaName, area.areaName)) {
                selArea = null;
            } else {
                selArea = area;
            }

            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public Area getSelArea() {
        return selArea;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemAreaBinding binding;

        public ViewHolder(ItemAreaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
