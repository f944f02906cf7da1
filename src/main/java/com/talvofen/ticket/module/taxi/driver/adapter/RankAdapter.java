/*
 * Binds RankBean rows into a ranking list for BaseQuickAdapter, through a view-binding holder. A
 * row's rank comes from its adapter position: positions 0 to 2 show a medal drawable loaded by
 * Glide, and later positions show the number position + 1. Each row also shows the driver's name,
 * a car number with its last two characters masked, and the order count.
 */
package com.talvofen.ticket.module.taxi.driver.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.RankBean;
import com.talvofen.ticket.databinding.ItemTaxiRankNormalBinding;
import com.talvofen.ticket.utils.StringUtils;

import java.util.HashMap;

public class RankAdapter extends BaseQuickAdapter<RankBean, RankAdapter.VHNormal> {

    /**
     * Keys are adapter positions, not rank numbers; a position missing from the map falls back to
     * text.
     */
    private HashMap<Integer, Integer> rankIconMap = new HashMap<>();

    public RankAdapter() {
        super(R.layout.item_taxi_rank_normal);

        rankIconMap.put(0, R.drawable.ic_rank_1);
        rankIconMap.put(1, R.drawable.ic_rank_2);
        rankIconMap.put(2, R.drawable.ic_rank_3);

    }

    @Override
    protected VHNormal onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ItemTaxiRankNormalBinding binding = ItemTaxiRankNormalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VHNormal(binding);
    }

    @Override
    protected void convert(@NonNull VHNormal helper, RankBean item) {
        // The rank follows the row position, so the list must arrive sorted; position 3 finds no
        // icon and shows "4".
        int pos = helper.getAdapterPosition();
        Integer icon = rankIconMap.get(pos);
        if (icon == null) {
            // Both views get their visibility set in every branch because holders are recycled
            // between top and ordinary rows.
            helper.binding.ivRankIcon.setVisibility(View.GONE);
            helper.binding.ivRankText.setVisibility(View.VISIBLE);
            helper.binding.ivRankText.setText(String.valueOf(pos + 1));
        } else {
            helper.binding.ivRankIcon.setVisibility(View.VISIBLE);
            helper.binding.ivRankText.setVisibility(View.GONE);
            Glide.with(helper.itemView.getContext()).load(icon).into(helper.binding.ivRankIcon);
        }

        helper.binding.tvName.setText(StringUtils.safeStr(item.getTrueName()));

        String carNo = StringUtils.safeStr(item.getCarNumber());
        // Only numbers of three or more characters are masked: "AB12345" becomes "AB123" plus
        // "**", giving "AB123**".
        if (!TextUtils.isEmpty(carNo) && carNo.length() >= 3) {
            carNo = carNo.substring(0, carNo.length() - 2);
            carNo += "**";
        }
        helper.binding.tvCarNo.setText(carNo);

        helper.binding.tvOrderNum.setText(String.valueOf(item.getOrderCount()));
    }


    public static class VHNormal extends BaseViewHolder {
        public ItemTaxiRankNormalBinding binding;

        public VHNormal(ItemTaxiRankNormalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
