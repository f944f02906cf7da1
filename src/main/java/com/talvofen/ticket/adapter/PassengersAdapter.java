/*
 * Binds passenger rows (name, phone, ID card number) into passengers_item and lets the host switch
 * the row's controls through the type string given at construction. The edit and delete icons are
 * registered as child clicks, so the host handles them through the adapter's child click listener.
 * The checkbox writes straight back to the bound item's checked flag. Phone and card number are
 * first shown as stored, then replaced by StringUtils.getStarString output when they have the
 * expected length.
 */
package com.talvofen.ticket.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.OrderPassengerListBean;
import com.talvofen.ticket.utils.StringUtils;

import java.util.List;

public class PassengersAdapter extends BaseQuickAdapter<OrderPassengerListBean, BaseViewHolder> {

    private Context context;
    /**
     * Mode string: "edit" shows the checkbox, "gone" hides both icons, and "remove" shows only
     * delete. Null or any other value shows both icons and no checkbox.
     */
    private String type;

    public PassengersAdapter(Context context, @Nullable List<OrderPassengerListBean> data, String type) {
        super(R.layout.passengers_item, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderPassengerListBean item) {

        helper.setText(R.id.pg_name, item.getPassengerName())
                .setText(R.id.pg_phone, item.getPassengerMobile())
                .setText(R.id.pg_num, item.getPassengerCardCode())
                .addOnClickListener(R.id.pg_edit)
                .addOnClickListener(R.id.del_pg);
        CheckBox checkBox = helper.getView(R.id.pg_cb);
        if (item.isChecked()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        ImageView del = helper.getView(R.id.del_pg);
        ImageView edit = helper.getView(R.id.pg_edit);
        if (!TextUtils.isEmpty(type) && type.equals("edit")) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(type) && type.equals("gone")) {
            del.setVisibility(View.GONE);
            edit.setVisibility(View.GONE);
        } else if ("remove".equals(type)) {
            del.setVisibility(View.VISIBLE);
            edit.setVisibility(View.GONE);
        } else {
            edit.setVisibility(View.VISIBLE);
            del.setVisibility(View.VISIBLE);
        }
        String cardCode = item.getPassengerCardCode();
        String phone = item.getPassengerMobile();
        if (!TextUtils.isEmpty(cardCode)) {
            // Only 18-character card codes are rewritten, with bounds 3 and 14 (18 minus 4); other
            // lengths keep the text set above.
            if (cardCode.length() == 18) {
                helper.setText(R.id.pg_num, StringUtils.getStarString(cardCode, 3, cardCode.length() - 4));
            }
        }
        if (!TextUtils.isEmpty(phone)) {
            // Only 11-character numbers are rewritten, with bounds 3 and 7; other lengths keep the
            // raw number.
            if (phone.length() == 11) {
                helper.setText(R.id.pg_phone, StringUtils.getStarString(phone, 3, 7));
            }
        }
        // The listener is replaced on each bind, but setChecked above runs first, so on a recycled
        // view it can still fire the previous row's listener. The isPressed check lets only a user
        // tap change an item.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isPressed()) {
                    if (isChecked) {
                        item.setChecked(true);
                    } else {
                        item.setChecked(false);
                    }
                }
            }
        });
    }
}
