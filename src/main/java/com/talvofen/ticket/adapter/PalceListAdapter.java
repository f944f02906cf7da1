/*
 * Shows a two-level place picker. Level-0 ExpandItem rows own Expand1Item children, and expanding
 * a parent inserts its children through the base adapter's expand and collapse. Clicking a parent
 * with exactly one child of the same name selects that child directly, without expanding. The
 * click is passed to the hosting activity's clickItem, so the Context must be a GetTagActivity or
 * a PlaceActivity. Any other parent toggles its children, and the arrow icon reflects the expanded
 * state.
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
import com.talvofen.ticket.module.home.PlaceActivity;

import java.util.List;

/**
 * 地址选择
 */
public class PalceListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private Context context;
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    private List<MultiItemEntity> data;
    private Drawable drawable1;
    private Drawable drawable2;
    private boolean isExpanded = false;
    private int mAddLeft;

    /**
     * Each view type is mapped to its own layout. Items must report TYPE_LEVEL_0 or TYPE_LEVEL_1
     * so that convert casts them to the matching bean.
     */
    public PalceListAdapter(Context context, List<MultiItemEntity> data) {
        super(data);
        this.context = context;
        this.data = data;
        addItemType(TYPE_LEVEL_0, R.layout.view_expand_0);
        addItemType(TYPE_LEVEL_1, R.layout.view_expand_1);

        drawable1 = context.getResources().getDrawable(R.drawable.up_arrow);
        drawable2 = context.getResources().getDrawable(R.drawable.down_arrow);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final ExpandItem lv0 = (ExpandItem) item;
                helper.setText(R.id.expand_tv1, lv0.getName());

                TextView tv1 = helper.getView(R.id.expand_tv1);
                ImageView iv1 = helper.getView(R.id.expand_iv1);
                //设置一级条目可点击展开或者收起二级条目
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens rather than when the row is
                        // bound, so it stays correct after other groups have expanded or collapsed
                        // and shifted the rows.
                        int position = helper.getAdapterPosition();

                        List<Expand1Item> subItems = lv0.getSubItems();
                        //如果仅有一个值，就直接利用；如果有多个值，则进行展开或收缩方式
                        if (null != subItems && subItems.size() == 1) {
                            // For example, a parent named "Airport" whose only child is also
                            // "Airport" selects that child immediately. If the only child is
                            // "Terminal 2", the parent toggles instead.
                            if (subItems.get(0).getName().equals(lv0.getName())) {
                                Expand1Item lv1 = subItems.get(0);
                                // Any context that is not a GetTagActivity is cast to
                                // PlaceActivity.
                                if (context instanceof GetTagActivity) {
                                    ((GetTagActivity) context).clickItem(lv1);
                                } else {
                                    ((PlaceActivity) context).clickItem(lv1);
                                }
                            } else if (lv0.isExpanded()) {
                                collapse(position);
                            } else {
                                expand(position);
                            }
                        } else {
                            if (lv0.isExpanded()) {
                                collapse(position);
                            } else {
                                expand(position);
                            }
                        }
                    }
                });

                List<Expand1Item> subItems = lv0.getSubItems();
                //显示哪些图标，当只有一个值的时候就不显示
                if (null != subItems && subItems.size() == 1) {
                    if (subItems.get(0).getName().equals(lv0.getName())) {
                        iv1.setVisibility(View.GONE);
                    } else {
                        iv1.setVisibility(View.VISIBLE);
                    }
                } else {
                    iv1.setVisibility(View.VISIBLE);
                }
                //显示收起还是扩张符号
                if (lv0.isExpanded()) {
                    iv1.setBackgroundResource(R.drawable.up_arrow);
                } else {
                    iv1.setBackgroundResource(R.drawable.down_arrow);
                }
                break;

            case TYPE_LEVEL_1:
                final Expand1Item lv1 = (Expand1Item) item;
                helper.setText(R.id.expand_tv2, lv1.getName());
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

}
