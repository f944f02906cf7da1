/*
 * Gives typed access to the taxi_driver_frame layout: a RelativeLayout root with an ImageView, a
 * RelativeLayout, two TextViews and a NoScrollViewPager beneath it. inflate builds the tree and
 * passes its root to bind, which looks the five views up by ID in a fixed order and builds the
 * binding only if all are present. Otherwise bind throws a NullPointerException naming the first
 * absent ID.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;
import com.talvofen.ticket.widget.NoScrollViewPager;

public final class TaxiDriverFrameBinding implements ViewBinding {
  /**
   * Kept separate from rlTitleBar: getRoot returns this outer layout, while rlTitleBar is a child
   * found by R.id.rl_title_bar.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvGrabCenter;

  @NonNull
  public final TextView tvMyOrder;

  @NonNull
  public final NoScrollViewPager vpFrame;

  private TaxiDriverFrameBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull RelativeLayout rlTitleBar, @NonNull TextView tvGrabCenter,
      @NonNull TextView tvMyOrder, @NonNull NoScrollViewPager vpFrame) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlTitleBar = rlTitleBar;
    this.tvGrabCenter = tvGrabCenter;
    this.tvMyOrder = tvMyOrder;
    this.vpFrame = vpFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxiDriverFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiDriverFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's type shape the root's layout params
    // without attaching it, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.taxi_driver_frame, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiDriverFrameBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_grab_center;
      TextView tvGrabCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabCenter == null) {
        break missingId;
      }

      id = R.id.tv_my_order;
      TextView tvMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrder == null) {
        break missingId;
      }

      id = R.id.vp_frame;
      // findChildViewById returns the requested type unchecked, so a view with this ID but another
      // type fails with ClassCastException here rather than reaching the missing-ID path.
      NoScrollViewPager vpFrame = ViewBindings.findChildViewById(rootView, id);
      if (vpFrame == null) {
        break missingId;
      }

      return new TaxiDriverFrameBinding((RelativeLayout) rootView, ivAvatar, rlTitleBar,
          tvGrabCenter, tvMyOrder, vpFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
