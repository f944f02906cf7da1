/*
 * Shows a driver ranking list: a rank number taken from the row position, driver name, bus number,
 * average score and avatar.
 */
package com.talvofen.ticket.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.app.common.glide.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvofen.ticket.R;
import com.talvofen.ticket.bean.DriverRank;

import java.util.List;

public class RankListAdapter extends BaseQuickAdapter<DriverRank, BaseViewHolder> {

    private Context context;

    public RankListAdapter(Context context, @Nullable List<DriverRank> data) {
        super(R.layout.rank_list_item, data);
        this.context = context;
    }

    /**
     * The average is shown with 分 (points) appended, in the default string form of whatever
     * getAverage returns.
     */
    @Override
    protected void convert(BaseViewHolder helper, DriverRank item) {
        // The list holds the drivers after the three on the podium, so position 0 is rank 4.
        helper.setText(R.id.rank_number, String.valueOf(helper.getAdapterPosition() + 4))
                .setText(R.id.rank_name, item.getDriverName())
                .setText(R.id.rank_bus, item.getBusNumber())
                .setText(R.id.rank_point, item.getAverage() + "分");
        ImageView img = helper.getView(R.id.rank_img);
        // getAppUserCoreDTO must not be null for any item, since its avatar URL is read without a
        // check; loading goes through the shared ImageLoader into rank_img.
        ImageLoader.loadImageView(context, item.getAppUserCoreDTO().getAvatarUrl(), img);
    }
}
