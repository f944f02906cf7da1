/*
 * Lists passenger orders that a driver can grab. Each row shows the order type, creation time,
 * pickup and destination, a masked passenger name, an avatar and a grab button. The button carries
 * the time left before the order expires. The grab callback and the refresh callback are optional
 * and can be set at any time, because both are checked for null only when they are used. An
 * expired order triggers the refresh callback during binding, which is how the list learns to
 * reload.
 */
package com.talvofen.ticket.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.common.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.PassengerOrder;
import com.talvofen.ticket.utils.GlideCircleTransform;
import com.talvofen.ticket.utils.StringUtils;

import java.util.List;

public class PassengerOrderAdapter extends BaseQuickAdapter<PassengerOrder, BaseViewHolder> {

    private OnGrabListener onGrabListener;
    private TriggerRefreshListener refreshListener;
    private static final String YAO_YI_YAO = "YAO_YI_YAO";

    public PassengerOrderAdapter(List<PassengerOrder> data) {
        super(R.layout.item_passenger_order, data);
    }

    public void setOnGrabListener(OnGrabListener onGrabListener) {
        this.onGrabListener = onGrabListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, PassengerOrder item) {
        // Orders whose taxi order type equals YAO_YI_YAO are labeled 摇一摇, and every other value,
        // including null, is labeled 常规.
        helper.setText(R.id.tv_type, TextUtils.equals(YAO_YI_YAO, item.getTaxiOrderType()) ? "摇一摇" : "常规");
        helper.setText(R.id.tv_place_order_time, StringUtils.safeStr(item.getGmtCreated()) + " 下单");
        helper.setText(R.id.tv_start, StringUtils.safeStr(item.getUserPlaceOfDeparture()));
        helper.setText(R.id.tv_end, TextUtils.isEmpty(item.getUserDestination()) ? " - " : item.getUserDestination());

        TextView tvEnd = helper.getView(R.id.tv_end);
        View loadingView = helper.getView(R.id.iv_loading);

        // A shake order with no destination yet shows a spinning indicator and a placeholder text.
        // In every other case the indicator is hidden, and the text set just above is written
        // again with the same fallback.
        if (item.isShakeOrder() && TextUtils.isEmpty(item.getUserDestination())) {
            loadingView.setVisibility(View.VISIBLE);
            startLoadingAni(loadingView);
            tvEnd.setText("待与乘客确认目的地");
        } else {
            tvEnd.setText(!TextUtils.isEmpty(item.getUserDestination()) ? item.getUserDestination() : " - ");
            loadingView.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_name, StringUtils.getSafeName(item.getUserName()));
        // The listener is rebound on every bind and reads onGrabListener at click time, so a
        // listener set after the list is shown still receives clicks.
        helper.getView(R.id.tv_grab_now).setOnClickListener((v) -> {
            if (onGrabListener == null) {
                return;
            }
            onGrabListener.onGrab(item);
        });

        //显示剩余抢单时间，时间已到时触发列表刷新
        if (item.getCreatedTime() > 0) {
            // The remaining time is measured against the current clock only when the row is bound,
            // so the label changes only when the row is rebound. For example, an endTime 90000 ms
            // ahead is passed to TimeUtils.millis2MinSec, while zero or less shows 00:00 and fires
            // onTrigger if a refresh listener is set.
            long timeDiff = item.getEndTime() - System.currentTimeMillis();
            if (refreshListener != null && timeDiff <= 0) {
                refreshListener.onTrigger();
            }
            helper.setText(R.id.tv_grab_now, "立即抢单，剩余" + (timeDiff <= 0 ? "00:00" : TimeUtils.millis2MinSec(timeDiff)));
        }

        Context context = helper.itemView.getContext();
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        // Without an avatar URL the default passenger drawable is loaded. Otherwise the remote
        // image is cropped to a circle.
        if (TextUtils.isEmpty(item.getUserHeadImageUrl())) {
            Glide.with(context)
                    .load(R.drawable.ic_passenger_blue)
                    .into(ivAvatar);
        } else {
            Glide.with(context)
                    .load(item.getUserHeadImageUrl())
                    .bitmapTransform(new GlideCircleTransform(context))
                    .into(ivAvatar);
        }
    }

    private String getSafeName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        if (name.length() == 1) {
            return name;
        }
        return replaceSuffixWith(name, 1, "*");
    }

    private String replaceSuffixWith(String phone, int prefixLength, String pass) {
        if (prefixLength >= 0 && prefixLength < phone.length()) {
            StringBuilder passgroup = new StringBuilder(phone.substring(0, prefixLength));
            for (int i = 0; i < phone.length() - prefixLength; i++) {
                passgroup.append(pass);
            }
            return passgroup.toString();
        } else {
            return phone;
        }
    }

    public void setRefreshListener(TriggerRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public interface OnGrabListener {
        void onGrab(PassengerOrder order);
    }

    public interface TriggerRefreshListener {
        void onTrigger();
    }

    /**
     * 执行加载动画
     */
    private void startLoadingAni(View loadingView) {
        // The view rotates a full turn about its own center once per second and repeats
        // indefinitely until another animation replaces it or it is cleared.
        RotateAnimation rotateAnim = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f
                , RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setDuration(1000);
        rotateAnim.setRepeatCount(RotateAnimation.INFINITE);
        loadingView.startAnimation(rotateAnim);
    }
}
