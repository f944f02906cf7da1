/*
 * Binds each passenger entry to a row showing a count and a round avatar that Glide loads as a
 * bitmap. The avatar URL comes from the nested business-order object. When the bitmap arrives, the
 * riding status decides how it is drawn: greyed with a white border, or in colour with a blue
 * border. A single desaturating filter is built in the constructor and shared by every row this
 * adapter binds.
 */
package com.talvofen.ticket.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;

import com.app.common.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.OrderPassengerListBean;

import java.util.List;

public class MarkedAdapter extends BaseQuickAdapter<OrderPassengerListBean, BaseViewHolder> {
    /**
     * Shared across all rows. A saturation of 0 in the colour matrix maps each pixel to its grey
     * level.
     */
    private ColorMatrixColorFilter mGrayColorFilter;
    private Context context;
    public MarkedAdapter(Context context, List<OrderPassengerListBean> data) {
        super(R.layout.marked_item, data);
        this.context = context;
        if (mGrayColorFilter==null) {
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(0);
            mGrayColorFilter = new ColorMatrixColorFilter(cm);
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderPassengerListBean item) {
        final CircleImageView img = helper.getView(R.id.marked_ci);
        // A missing nested order gives a null URL, which is passed to Glide unchanged. The
        // placeholder and the error image are both the default avatar.
        String url = item.getBussinessOrderDTOListBean() == null ? null : item.getBussinessOrderDTOListBean().getUserHeadImageUrl();
        helper.setText(R.id.marked_point,String.valueOf(item.getNum()));
        Glide.with(context).load(url)
                .asBitmap()
                .error(R.drawable.morentouxiang)
                .placeholder(R.drawable.morentouxiang)
                .into(new BitmapImageViewTarget(img) {
                    @Override
                    public void onResourceReady(Bitmap resource,
                                                GlideAnimation<? super Bitmap> glideAnimation) {
                        String riding = item.getRidingStatus();
                        // 已乘车或未上车的乘客头像置灰
                        if (riding.equals("HAS_TRAIN")||riding.equals("NOT_ON_BOARD"))
                        {
                            img.setColorFilter(mGrayColorFilter);
                            img.setBorderWidth(2);
                            img.setBorderColor(Color.parseColor("#FFFFFF"));

                        }
                        else
                            {
                                img.setBorderWidth(2);
                                img.setBorderColor(Color.parseColor("#1A6EEB"));

                                // Clearing the filter matters because rows are recycled. Without
                                // it, a row that earlier showed a greyed passenger would stay grey
                                // for a passenger who should be in colour.
                                img.setColorFilter(null);
                            }
                        img.setImageBitmap(resource);

                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // The superclass puts the error drawable on the view. The filter is then
                        // cleared so the fallback avatar is not greyed by a filter left over from
                        // an earlier binding.
                        super.onLoadFailed(e, errorDrawable);
                        img.setColorFilter(null);
                        img.setBackgroundResource(R.drawable.morentouxiang);

                    }
                });
    }
}
