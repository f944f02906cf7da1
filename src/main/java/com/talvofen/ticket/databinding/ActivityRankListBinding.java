/*
 * Binds the rank-list screen layout to typed view fields, so callers can reach its back and
 * description icons, title and top containers, tab strip, pager and seven text views without
 * looking each one up by id. A caller either inflates the layout through one of the two inflate
 * methods or hands an already inflated root to bind. Both inflate paths end in bind, which looks
 * up every required child and only then builds the instance through the private constructor. If
 * any child is absent, bind throws instead of returning a partly filled object.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.talvofen.ticket.R;

public final class ActivityRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRankDesc;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SlidingTabLayout slidingTablayout;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderNumText;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankMonth;

  @NonNull
  public final TextView tvRankText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to build an instance, and every field is set to a view that
   * bind has already found.
   */
  private ActivityRankListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRankDesc, @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlTop,
      @NonNull SlidingTabLayout slidingTablayout, @NonNull TextView tvLoc,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderNumText, @NonNull TextView tvRank,
      @NonNull TextView tvRankMonth, @NonNull TextView tvRankText, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRankDesc = ivRankDesc;
    this.llTitle = llTitle;
    this.rlTop = rlTop;
    this.slidingTablayout = slidingTablayout;
    this.tvLoc = tvLoc;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderNumText = tvOrderNumText;
    this.tvRank = tvRank;
    this.tvRankMonth = tvRankMonth;
    this.tvRankText = tvRankText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the layout's outer LinearLayout, which is the same object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout with no parent and no attaching, so the caller adds the root to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attachToParent is always false here, so the parent only
    // shapes the root's layout params, and the attaching is done in the next step.
    View root = inflater.inflate(R.layout.activity_rank_list, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, the same lookup and failure rules in bind apply.
    return bind(root);
  }

  @NonNull
  public static ActivityRankListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and jump straight to the
    // error report after the block.
    missingId: {
      // The id is stored before each lookup, so on a break it still holds the id of the view that
      // was not found. Lookups run in a fixed order, so if both tv_rank and view_pager are absent,
      // tv_rank is the one reported.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_rank_desc;
      ImageView ivRankDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivRankDesc == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.sliding_tablayout;
      SlidingTabLayout slidingTablayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTablayout == null) {
        break missingId;
      }

      id = R.id.tv_loc;
      TextView tvLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoc == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_num_text;
      TextView tvOrderNumText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumText == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_rank_month;
      TextView tvRankMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvRankMonth == null) {
        break missingId;
      }

      id = R.id.tv_rank_text;
      TextView tvRankText = ViewBindings.findChildViewById(rootView, id);
      if (tvRankText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes that the root of this layout is a LinearLayout, and any other root type
      // fails here with a ClassCastException.
      return new ActivityRankListBinding((LinearLayout) rootView, ivBack, ivRankDesc, llTitle,
          rlTop, slidingTablayout, tvLoc, tvOrderNum, tvOrderNumText, tvRank, tvRankMonth,
          tvRankText, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/name, so the message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
