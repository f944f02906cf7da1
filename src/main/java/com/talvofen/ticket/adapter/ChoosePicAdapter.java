/*
 * Shows the picked images in a list that can start with an add tile, and caps the count at limit.
 * While showAdd is true, position 0 is that tile and picture rows are shifted by one. The adapter
 * is its own click listener: the tile asks ChooseListener to start picking, and a delete icon
 * removes the picture, deletes its file and tells DelItemListener. add, clearData and delete each
 * finish with checkShowAdd, which keeps the tile only while fewer than limit pictures are held;
 * canEdit false hides delete icons and ignores both clicks.
 */
package com.talvofen.ticket.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.PicInfo;
import com.talvofen.ticket.databinding.ItemChoosePicBinding;
import com.talvofen.ticket.databinding.ItemChoosePicFirstBinding;
import com.talvofen.ticket.utils.GlideRoundTransform;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChoosePicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements View.OnClickListener {

    public static final String TAG = "ChoosePicAdapter";

    /**
     * View types for getItemViewType; any type other than TYPE_ADD gets the picture layout.
     */
    private final static int TYPE_ADD = 1;
    private final static int TYPE_PIC = 2;

    private List<PicInfo> data;

    private ChooseListener chooseListener;

    private DelItemListener delItemListener;

    private boolean showAdd = true; //数据中是否需要加一条添加项

    private int limit; //最大图片张数限制

    private boolean canEdit = true; //是否能编辑

    /**
     * limit must be positive; zero or a negative value throws at construction.
     */
    public ChoosePicAdapter(int limit) {
        if(limit <= 0)
            throw new IllegalArgumentException("参数limit必须大于0");

        this.limit = limit;
    }

    public void setCanEdit(boolean edit) {
        this.canEdit = edit;
    }

    /**
     * A null picture is ignored, and the list is created on the first add.
     */
    public void add(PicInfo pic) {
        if(pic == null)
            return;

        if(data == null) {
            data = new ArrayList<>();
        }

        data.add(pic);
        notifyDataSetChanged();

        checkShowAdd();
    }

    public List<PicInfo> getData() {
        return data;
    }

    public void clearData() {
        if(data == null)
            return;

        data.clear();
        notifyDataSetChanged();

        checkShowAdd();
    }

    public void setChooseListener(ChooseListener chooseListener) {
        this.chooseListener = chooseListener;
    }

    /**
     * Keeps the given list itself, so later add, clearData and delete calls change the caller's
     * list too.
     */
    public void setData(List<PicInfo> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if(viewType != TYPE_ADD) {
            ItemChoosePicBinding binding = ItemChoosePicBinding.inflate(inflater, parent, false);
            return new PicVH(binding);
        } else {
            ItemChoosePicFirstBinding binding = ItemChoosePicFirstBinding.inflate(inflater, parent, false);
            return new PicFirstVH(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if(holder instanceof PicFirstVH) {
            PicFirstVH vh = (PicFirstVH) holder;
            vh.binding.rlAdd.setOnClickListener(this);
        } else {
            PicVH vh = (PicVH) holder;
            Context context = holder.itemView.getContext();

            // With the add tile at position 0, position 1 maps to data index 0.
            PicInfo pic = data.get(showAdd ? position - 1 : position);
            ImageView ivPic = vh.binding.ivPic;

            Glide.with(context)
                    .load(pic.filePath)
                    .bitmapTransform(new GlideRoundTransform(context, 8))
                    .into(ivPic);

            vh.binding.ivDel.setOnClickListener(this);
            vh.binding.ivDel.setVisibility(canEdit ? View.VISIBLE : View.INVISIBLE);
            // The PicInfo rides on the delete icon's tag, so onClick knows which picture to remove
            // without needing a position.
            vh.binding.ivDel.setTag(R.id.tag2, pic);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return (showAdd && position == 0) ? TYPE_ADD : TYPE_PIC;
    }

    @Override
    public int getItemCount() {
        // One extra slot is counted for the add tile when it is shown, e.g. 2 pictures give 3
        // items; a null list counts as empty.
        if(showAdd) {
            return data == null ? 1 : 1 + data.size();
        } else {
            return data == null ? 0 : data.size();
        }
    }

    public void setShowAdd(boolean showAdd) {
        this.showAdd = showAdd;
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        switch (vid) {
            case R.id.rl_add :
                if(!canEdit)
                    return;

                // Blocks the picker once exactly limit pictures are held.
                if(data != null && data.size() == limit) {
                    ToastUtils.showShort("已达张数限制，不能在添加");
                    return;
                }

                if(chooseListener == null)
                    return;

                chooseListener.startChoose();
                break;

            case R.id.iv_del :
                if(!canEdit)
                    return;

                Object tag = v.getTag(R.id.tag2);
                if(tag instanceof PicInfo) {

                    PicInfo pic = (PicInfo) tag;

                    if (data == null)
                        return;

                    // Every entry with the same filePath is removed, not just the first, and each
                    // removed entry's file is deleted from storage; the File.delete result is
                    // ignored.
                    Iterator<PicInfo> iterator = data.iterator();
                    while (iterator.hasNext()) {
                        PicInfo piTmp = iterator.next();

                        if (TextUtils.equals(piTmp.filePath, pic.filePath)) {
                            iterator.remove();

                            File file = new File(piTmp.filePath);
                            file.delete();
                        }
                    }

                    notifyDataSetChanged();

                    // The listener receives the tagged PicInfo after the list has already changed.
                    if (delItemListener != null) {
                        delItemListener.onDel(pic);
                    }

                    checkShowAdd();
                }
                break;
        }
    }

    /**
     * Both branches come down to pictures < limit, because getItemCount includes the add slot only
     * when showAdd is true. E.g. with limit 3, after a third add 4 - 1 < 3 is false and the tile
     * goes; after one delete 2 < 3 is true and it returns.
     */
    private void checkShowAdd() {
        if(showAdd) {
            showAdd = getItemCount() - 1 < limit;
        } else {
            showAdd = getItemCount() < limit;
        }

        notifyDataSetChanged();
    }

    /**
     * Called when the add tile is tapped, editing is allowed and the limit is not reached.
     */
    public interface ChooseListener {
        void startChoose();
    }

    public interface DelItemListener {
        void onDel(PicInfo pic);
    }

    public void setDelItemListener(DelItemListener delItemListener) {
        this.delItemListener = delItemListener;
    }

    public static class PicVH extends RecyclerView.ViewHolder {

        private ItemChoosePicBinding binding;

        public PicVH(ItemChoosePicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class PicFirstVH extends RecyclerView.ViewHolder {

        private ItemChoosePicFirstBinding binding;

        public PicFirstVH(ItemChoosePicFirstBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
