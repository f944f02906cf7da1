/*
 * Binds the driver money screen, which has a RelativeLayout root. Its views are a back FrameLayout
 * and ImageView, a title LinearLayout, two TextViews and a NoScrollViewPager. inflate() builds the
 * view tree from R.layout.activity_taxi_driver_money and hands it to bind(), which finds the six
 * children in field order. If one is missing, bind throws a NullPointerException naming it, and no
 * binding is created. The object only holds references: it sets up no listeners and keeps no state
 * beyond the views.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;
import com.talvofen.ticket.widget.NoScrollViewPager;

public final class ActivityTaxiDriverMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvMoneyDetail;

  @NonNull
  public final TextView tvMoneyOverview;

  /**
   * Typed as the project's NoScrollViewPager, so the view with id vp_frame must be that class or a
   * subclass.
   */
  @NonNull
  public final NoScrollViewPager vpFrame;

  private ActivityTaxiDriverMoneyBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBack, @NonNull ImageView ivBack, @NonNull LinearLayout llTitle,
      @NonNull TextView tvMoneyDetail, @NonNull TextView tvMoneyOverview,
      @NonNull NoScrollViewPager vpFrame) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.tvMoneyDetail = tvMoneyDetail;
    this.tvMoneyOverview = tvMoneyOverview;
    this.vpFrame = vpFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxiDriverMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxiDriverMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout params come from parent; the caller decides
    // whether to attach through attachToParent, and if that is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_taxi_driver_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxiDriverMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in the same order as the constructor's parameters, so when several views are
    // missing, the first in that order is the one reported.
    missingId: {
      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_money_detail;
      TextView tvMoneyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyDetail == null) {
        break missingId;
      }

      id = R.id.tv_money_overview;
      TextView tvMoneyOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyOverview == null) {
        break missingId;
      }

      id = R.id.vp_frame;
      // findChildViewById returns the view with this id typed as NoScrollViewPager; a view of
      // another class with this id would throw ClassCastException instead of yielding null.
      NoScrollViewPager vpFrame = ViewBindings.findChildViewById(rootView, id);
      if (vpFrame == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast to RelativeLayout assumes the
      // layout's root element is one.
      return new ActivityTaxiDriverMoneyBinding((RelativeLayout) rootView, flBack, ivBack, llTitle,
          tvMoneyDetail, tvMoneyOverview, vpFrame);
    }
    // Example: if fl_back, iv_back and ll_title exist but tv_money_detail does not, id was last
    // set to R.id.tv_money_detail, so that name is what gets reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
