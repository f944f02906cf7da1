/*
 * Binds the content_frame layout, a RelativeLayout root with eleven named views: a toolbar and a
 * message frame, both RelativeLayouts, three TextViews, three ImageViews, a SlidingTabLayout, a
 * MapViewPager and a DragView. Callers inflate or bind once and then reach every view through the
 * public final fields instead of searching by id. bind resolves the ids in a fixed order and
 * throws on the first absent one, so a half-built binding is never returned.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.talvofen.ticket.R;
import com.talvofen.ticket.widget.DragView;
import com.talvofen.ticket.widget.MapViewPager;

public final class ContentFrameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as DragView, so code using it gets that class's own methods without a cast.
   */
  @NonNull
  public final DragView call;

  @NonNull
  public final ImageView couponIv;

  @NonNull
  public final SlidingTabLayout homeStl;

  @NonNull
  public final MapViewPager homeVp;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final ImageView mainMessage;

  @NonNull
  public final RelativeLayout mainMsgFrame;

  @NonNull
  public final ImageView mainPerson;

  @NonNull
  public final TextView mainPoint;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final RelativeLayout toolbar;

  private ContentFrameBinding(@NonNull RelativeLayout rootView, @NonNull DragView call,
      @NonNull ImageView couponIv, @NonNull SlidingTabLayout homeStl, @NonNull MapViewPager homeVp,
      @NonNull TextView locationTv, @NonNull ImageView mainMessage,
      @NonNull RelativeLayout mainMsgFrame, @NonNull ImageView mainPerson,
      @NonNull TextView mainPoint, @NonNull TextView mainTitle, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.call = call;
    this.couponIv = couponIv;
    this.homeStl = homeStl;
    this.homeVp = homeVp;
    this.locationTv = locationTv;
    this.mainMessage = mainMessage;
    this.mainMsgFrame = mainMsgFrame;
    this.mainPerson = mainPerson;
    this.mainPoint = mainPoint;
    this.mainTitle = mainTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no LayoutParams from the inflater, so whoever adds it must
    // supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; the check below adds root to parent itself, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.content_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFrameBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.call;
      // A view with this id that is not a DragView throws ClassCastException here, since the
      // lookup result is cast to the declared type.
      DragView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.coupon_iv;
      ImageView couponIv = ViewBindings.findChildViewById(rootView, id);
      if (couponIv == null) {
        break missingId;
      }

      id = R.id.home_stl;
      SlidingTabLayout homeStl = ViewBindings.findChildViewById(rootView, id);
      if (homeStl == null) {
        break missingId;
      }

      id = R.id.home_vp;
      MapViewPager homeVp = ViewBindings.findChildViewById(rootView, id);
      if (homeVp == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.main_message;
      ImageView mainMessage = ViewBindings.findChildViewById(rootView, id);
      if (mainMessage == null) {
        break missingId;
      }

      id = R.id.main_msg_frame;
      // mainMsgFrame and toolbar are RelativeLayouts inside the root, found by lookup, unlike the
      // root itself, which is only cast.
      RelativeLayout mainMsgFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainMsgFrame == null) {
        break missingId;
      }

      id = R.id.main_person;
      ImageView mainPerson = ViewBindings.findChildViewById(rootView, id);
      if (mainPerson == null) {
        break missingId;
      }

      id = R.id.main_point;
      TextView mainPoint = ViewBindings.findChildViewById(rootView, id);
      if (mainPoint == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the root must also be a RelativeLayout or this cast throws
      // ClassCastException.
      return new ContentFrameBinding((RelativeLayout) rootView, call, couponIv, homeStl, homeVp,
          locationTv, mainMessage, mainMsgFrame, mainPerson, mainPoint, mainTitle, toolbar);
    }
    // For example, with call through main_point found and main_title missing, the message names
    // package:id/main_title and toolbar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
