/*
 * Binds each valid passenger entry to a row, taking the avatar, gender and start and end point
 * names from its nested TipBean. It also chooses which name to show: child entries show a child
 * marker and the nested user name, and other entries show the passenger's own name.
 */
package com.talvofen.ticket.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.common.glide.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.TipBean;
import com.talvofen.ticket.utils.StringUtils;

import java.util.List;

public class TipAdapter extends BaseQuickAdapter<TipBean.ValidOrderPassengerListDTO, BaseViewHolder> {
    private Context context;
    public TipAdapter(Context context,  List<TipBean.ValidOrderPassengerListDTO> data) {
        super(R.layout.tip_item,data);
        this.context=context;

    }

    @Override
    protected void convert(BaseViewHolder holder, TipBean.ValidOrderPassengerListDTO bean) {
        ImageLoader.loadImageView(context, bean.getTipBean().getUserHeadImageUrl(),((ImageView) holder.getView(R.id.tip_iv)));
        // Gender 0 selects the nv drawable; every other value, including unknown ones, gets nan.
        if (bean.getTipBean().getGender()==0){
            holder.getView(R.id.tip_gender).setBackgroundResource(R.drawable.nv);
        }else {
            holder.getView(R.id.tip_gender).setBackgroundResource(R.drawable.nan);
        }
        holder.setText(R.id.mpv_circle_view1,bean.getTipBean().getStartPointName());
        holder.setText(R.id.mpv_circle_view2,bean.getTipBean().getEndPointName());
        TextView tip_child = holder.getView(R.id.tip_child);
        String isChildren = bean.getIsChildren();
        String name;
        // isEmpty guards against null before equals is called, and only the exact lowercase "y"
        // counts as a child.
        if (!TextUtils.isEmpty(isChildren)&&isChildren.equals("y")){
            tip_child.setVisibility(View.VISIBLE);
            name=bean.getTipBean().getUserName();
        }else {
            tip_child.setVisibility(View.GONE);
            name= bean.getPassengerName();
        }
        if (!TextUtils.isEmpty(name)&&name.length()>=2){
            /** 设置乘车人名称 在乘车人名称长度不小于二的时候 打码显示***/
            holder.setText(R.id.tip_name, StringUtils.replaceNameX(name));
        }else {
            // Names of zero or one character, or null, are shown unmasked; for example, "A" stays
            // "A".
            holder.setText(R.id.tip_name, name);

        }
    }
}
