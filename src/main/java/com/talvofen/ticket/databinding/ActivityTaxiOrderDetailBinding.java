/*
 * Binds the taxi order detail screen: a LinearLayout root with a scroll view, an avatar, start and
 * end map images, a set of order and time TextViews, and two included layouts. The included
 * layouts are an empty-state view and a title bar, each kept as its own nested binding. bind()
 * finds eighteen children in a fixed order and stops at the first one missing, then throws a
 * NullPointerException that carries its resource name. The nested bindings are built midway, as
 * soon as their views are found, so they exist before the later lookups run.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class ActivityTaxiOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included empty-state layout rather than a raw View, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final VOrderEmptyBinding empty;

  /**
   * A separate FrameLayout from the empty binding's root, found by its own id fl_empty.
   */
  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivEndMap;

  @NonNull
  public final ImageView ivStartMap;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Same TitleBarBinding type as on the order screen, so both screens share the title bar's field
   * names.
   */
  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final TextView tvAcceptTime;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEnd2;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvGrabTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStart2;

  private ActivityTaxiOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull VOrderEmptyBinding empty, @NonNull FrameLayout flEmpty, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivEndMap, @NonNull ImageView ivStartMap, @NonNull ScrollView scrollView,
      @NonNull TitleBarBinding title, @NonNull TextView tvAcceptTime,
      @NonNull TextView tvCreateTime, @NonNull TextView tvEnd, @NonNull TextView tvEnd2,
      @NonNull TextView tvFinishTime, @NonNull TextView tvGrabTime, @NonNull TextView tvName,
      @NonNull TextView tvOrderNo, @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderType,
      @NonNull TextView tvStart, @NonNull TextView tvStart2) {
    this.rootView = rootView;
    this.empty = empty;
    this.flEmpty = flEmpty;
    this.ivAvatar = ivAvatar;
    this.ivEndMap = ivEndMap;
    this.ivStartMap = ivStartMap;
    this.scrollView = scrollView;
    this.title = title;
    this.tvAcceptTime = tvAcceptTime;
    this.tvCreateTime = tvCreateTime;
    this.tvEnd = tvEnd;
    this.tvEnd2 = tvEnd2;
    this.tvFinishTime = tvFinishTime;
    this.tvGrabTime = tvGrabTime;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderType = tvOrderType;
    this.tvStart = tvStart;
    this.tvStart2 = tvStart2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxiOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxiOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; with attachToParent true the root is added to parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_taxi_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxiOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // With eighteen lookups, only the first missing id in the listed order is reported, even if
    // others are absent too.
    missingId: {
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // VOrderEmptyBinding.bind runs right after the empty view is found, before fl_empty is
      // checked; anything it throws ends binding at this step.
      VOrderEmptyBinding binding_empty = VOrderEmptyBinding.bind(empty);

      id = R.id.fl_empty;
      // fl_empty is checked only after the empty binding was built, so a failure in that binding
      // is raised before this lookup runs.
      FrameLayout flEmpty = ViewBindings.findChildViewById(rootView, id);
      if (flEmpty == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_end_map;
      ImageView ivEndMap = ViewBindings.findChildViewById(rootView, id);
      if (ivEndMap == null) {
        break missingId;
      }

      id = R.id.iv_start_map;
      ImageView ivStartMap = ViewBindings.findChildViewById(rootView, id);
      if (ivStartMap == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title binding is likewise built inline, between the scroll_view and tv_accept_time
      // lookups.
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      id = R.id.tv_accept_time;
      TextView tvAcceptTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptTime == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      // tv_end and tv_end2 are separate ids and must both exist; a missing tv_end2 is reported
      // even when tv_end was found.
      id = R.id.tv_end2;
      TextView tvEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd2 == null) {
        break missingId;
      }

      id = R.id.tv_finish_time;
      TextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_grab_time;
      TextView tvGrabTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // This is the last check; if only tv_start2 is missing, id equals R.id.tv_start2 when
      // control breaks out.
      id = R.id.tv_start2;
      TextView tvStart2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStart2 == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the lookup order;
      // the root cast to LinearLayout happens only after every child was found.
      return new ActivityTaxiOrderDetailBinding((LinearLayout) rootView, binding_empty, flEmpty,
          ivAvatar, ivEndMap, ivStartMap, scrollView, binding_title, tvAcceptTime, tvCreateTime,
          tvEnd, tvEnd2, tvFinishTime, tvGrabTime, tvName, tvOrderNo, tvOrderStatus, tvOrderType,
          tvStart, tvStart2);
    }
    // Example: if iv_avatar and tv_order_no are both missing, iv_avatar is checked first, so its
    // resource name is what appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
