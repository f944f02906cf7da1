/*
 * Lists IChooseItem entries with a checkbox image and lets a tap select, switch or clear a single
 * choice. The choice is kept as one IChooseItem reference and compared by name, so any row whose
 * name equals the selected name is drawn as checked. Each tap updates selItem and redraws all
 * rows. Callers read the result through getSelItem, which returns null when nothing is chosen.
 */
package com.talvofen.ticket.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.ticket.R;
import com.talvofen.ticket.databinding.ItemAreaBinding;
import com.talvofen.ticket.helper.IChooseItem;

import java.util.List;

public class ChooseAdapter extends RecyclerView.Adapter<ChooseAdapter.ViewHolder> {

    private List<IChooseItem> data;

    /**
     * Holds the current choice, or null. It is not reset by setData, so in a new list any row
     * sharing its name shows as checked.
     */
    private IChooseItem selItem;

    public void setData(List<IChooseItem> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAreaBinding binding = ItemAreaBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IChooseItem item = data.get(position);
        Context context = holder.itemView.getContext();
        Drawable drawable;
        // TextUtils.equals treats two null names as equal, so a selected item with a null name
        // makes every null-named row show cb1.
        if (selItem != null && TextUtils.equals(item.getName(), selItem.getName())) {
            drawable = context.getResources().getDrawable(R.drawable.cb1);
            holder.binding.ivSel.setImageDrawable(drawable);
        } else {
            drawable = context.getResources().getDrawable(R.drawable.cb2);
            holder.binding.ivSel.setImageDrawable(drawable);
        }
        // A null name is shown as empty text.
        holder.binding.tvArea.setText(item.getName() == null ? "" : item.getName());
        // With nothing selected, the tapped item becomes the choice. Tapping a row whose name
        // matches the current choice clears it, and tapping any other row replaces it. For
        // example, tapping A and then A again leaves selItem null, while tapping A and then B
        // leaves B.
        holder.itemView.setOnClickListener(view -> {
            if (selItem == null) {
                selItem = item;
            } else {
                //相同是取消选择
                if (TextUtils.equals(selItem.getName(), item.getName())) {
                    selItem = null;
                } else {
                    //重新选择
                    selItem = item;
                }
            }
            // A full refresh is needed because the previously checked row may be anywhere in the
            // list.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public IChooseItem getSelItem() {
        return selItem;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemAreaBinding binding;

        public ViewHolder(ItemAreaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
