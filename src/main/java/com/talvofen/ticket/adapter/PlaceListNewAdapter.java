/*
 * Shows a two-level place list: level-0 rows are ExpandItem groups and level-1 rows are
 * Expand1Item places, each type with its own layout. Tapping a group expands or collapses it
 * through the base adapter. The exception is a group whose only child has the group's own name:
 * that child goes straight to the host activity, and the group's arrow is hidden. The Context must
 * be a GetTagActivity or a PlaceNewActivity, because that shortcut casts it to one of the two.
 */
package com.talvofen.ticket.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.Expand1Item;
import com.talvofen.ticket.bean.ExpandItem;
import com.talvofen.ticket.module.home.GetTagActivity;
import com.talvofen.ticket.module.home.PlaceNewActivity;

import java.util.List;

public class PlaceListNewAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private boolean isExpanded = false;
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    private Drawable downArrowDrawable;
    private Drawable upArrowDrawable;
    private int mAddLeft;
    private Context context;
    private List<MultiItemEntity> data;

    public PlaceListNewAdapter(Context context, List<MultiItemEntity> data) {
        super(data);
        this.context = context;
        this.data = data;
        // These type ids must match getItemType of the items in the list, or the base adapter
        // cannot pick a layout for them.
        addItemType(TYPE_LEVEL_0, R.layout.view_expand_0);
        addItemType(TYPE_LEVEL_1, R.layout.view_expand_1);
        upArrowDrawable = context.getResources().getDrawable(R.drawable.up_arrow);
        downArrowDrawable = context.getResources().getDrawable(R.drawable.down_arrow);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        // The view type comes from the item's MultiItemEntity type, so the casts below assume type
        // 0 items are ExpandItem and type 1 items are Expand1Item.
        switch (helper.getItemViewType()){
            case TYPE_LEVEL_0:
                final ExpandItem expandItem = (ExpandItem) item;
                helper.setText(R.id.expand_tv1, expandItem.getName());
                TextView tv1 = helper.getView(R.id.expand_tv1);
                final ImageView iv1 = helper.getView(R.id.expand_iv1);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at click time, not at bind time, because expanding
                        // or collapsing groups above shifts this row's index.
                        int pos = helper.getAdapterPosition();
                        List<Expand1Item> expand1Items = expandItem.getSubItems();
                        // a single child with the parent's name is selected directly instead of expanding
                        if (expand1Items != null && expand1Items.size() == 1) {
                            if (expand1Items.get(0).getName().equals(expandItem.getName())) {
                                Expand1Item item = expand1Items.get(0);
                                if (context instanceof GetTagActivity) {
                                    ((GetTagActivity) context).clickItem(item);
                                } else {
                                    ((PlaceNewActivity) context).onClickLevel2Place(item);
                                }
                            } else {
                               if (expandItem.isExpanded()){
                                   collapse(pos);
                               }else {
                                   expand(pos);
                               }
                            }
                        }else {
                            // Groups whose child list is null, empty or longer than one always
                            // toggle.
                            if (expandItem.isExpanded()){
                                collapse(pos);
                            }else {
                                expand(pos);
                            }
                        }
                    }
                });
                List<Expand1Item> expand1Items = expandItem.getSubItems();
                // Same test as the click handler, so the arrow is hidden exactly for the groups
                // that never expand.
                if (expand1Items != null && expand1Items.size() == 1) {
                    if (expand1Items.get(0).getName().equals(expandItem.getName())) {
                        iv1.setVisibility(View.GONE);
                    } else {
                        iv1.setVisibility(View.VISIBLE);
                    }
                } else {
                    iv1.setVisibility(View.VISIBLE);
                }

                // The arrow follows the group's expanded flag at bind time: up when open, down
                // when closed.
                if (expandItem.isExpanded()) {
                    iv1.setBackgroundResource(R.drawable.up_arrow);
                } else {
                    iv1.setBackgroundResource(R.drawable.down_arrow);
                }
                break;
            case TYPE_LEVEL_1:
                // Child rows only show their name; taps on them are not handled in this adapter.
                Expand1Item expand1Item = (Expand1Item) item;
                helper.setText(R.id.expand_tv2, expand1Item.getName());
                break;
        }

    }

}
