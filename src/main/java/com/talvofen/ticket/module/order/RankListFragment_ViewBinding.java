/*
 * Finds fourteen views in a fragment's view tree and stores each in a matching fragment field: a
 * swipe-refresh container, a recycler view, and numbered text, circular image and linear layout
 * views. unbind nulls all fourteen fields. No click listeners are set, so unbind has nothing to
 * detach and only guards against being called twice.
 */
package com.talvofen.ticket.module.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvofen.ticket.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RankListFragment_ViewBinding implements Unbinder {
  private RankListFragment target;

  /**
   * source must be the inflated fragment layout. Each lookup throws if its id is absent or the
   * view has another type, and the first failure stops the remaining lookups, leaving the later
   * fields unset.
   */
  public RankListFragment_ViewBinding(RankListFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.rank_tv1 = Utils.findRequiredViewAsType(source, R.id.rank_tv1, "field 'rank_tv1'", TextView.class);
    target.rank_tv2 = Utils.findRequiredViewAsType(source, R.id.rank_tv2, "field 'rank_tv2'", TextView.class);
    target.rank_tv3 = Utils.findRequiredViewAsType(source, R.id.rank_tv3, "field 'rank_tv3'", TextView.class);
    target.time1 = Utils.findRequiredViewAsType(source, R.id.time1, "field 'time1'", TextView.class);
    target.time2 = Utils.findRequiredViewAsType(source, R.id.time2, "field 'time2'", TextView.class);
    // The cast succeeds only if the layout declares a CircleImageView or a subclass at this id; a
    // plain ImageView throws here.
    target.rank_img1 = Utils.findRequiredViewAsType(source, R.id.rank_img1, "field 'rank_img1'", CircleImageView.class);
    target.rank_img2 = Utils.findRequiredViewAsType(source, R.id.rank_img2, "field 'rank_img2'", CircleImageView.class);
    target.rank_img3 = Utils.findRequiredViewAsType(source, R.id.rank_img3, "field 'rank_img3'", CircleImageView.class);
    target.rank1 = Utils.findRequiredViewAsType(source, R.id.rank1, "field 'rank1'", LinearLayout.class);
    target.rank2 = Utils.findRequiredViewAsType(source, R.id.rank2, "field 'rank2'", LinearLayout.class);
    target.rank3 = Utils.findRequiredViewAsType(source, R.id.rank3, "field 'rank3'", LinearLayout.class);
    target.rank_header = Utils.findRequiredViewAsType(source, R.id.rank_header, "field 'rank_header'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RankListFragment target = this.target;
    // Once this.target is null, a repeated unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.rank_tv1 = null;
    target.rank_tv2 = null;
    target.rank_tv3 = null;
    target.time1 = null;
    target.time2 = null;
    target.rank_img1 = null;
    target.rank_img2 = null;
    target.rank_img3 = null;
    target.rank1 = null;
    target.rank2 = null;
    target.rank3 = null;
    target.rank_header = null;
  }
}
