/*
 * Binds the dialog_unfinish_tip layout, a FrameLayout root holding an ImageView ivLoading and
 * seven TextViews, and exposes each as a final public field. bind looks the eight views up by id,
 * ivLoading first and then the TextViews in alphabetical order of field name, and returns a
 * binding only when every one is found. Both inflate overloads inflate the layout and then
 * delegate to bind.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class DialogUnfinishTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvLookLater;

  @NonNull
  public final TextView tvLookNow;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvStart;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * of the eight views for null.
   */
  private DialogUnfinishTipBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLoading,
      @NonNull TextView tvEnd, @NonNull TextView tvLookLater, @NonNull TextView tvLookNow,
      @NonNull TextView tvOrderCreateTime, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderType, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.tvEnd = tvEnd;
    this.tvLookLater = tvLookLater;
    this.tvLookNow = tvLookNow;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderType = tvOrderType;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnfinishTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnfinishTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; parent only provides layout parameters, and with
    // attachToParent true the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_unfinish_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnfinishTipBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the exception names the first missing view; for
    // example, with iv_loading and tv_end present but tv_look_later absent, the message names
    // tv_look_later and the five later ids are never searched.
    int id;
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_look_later;
      TextView tvLookLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLookLater == null) {
        break missingId;
      }

      id = R.id.tv_look_now;
      TextView tvLookNow = ViewBindings.findChildViewById(rootView, id);
      if (tvLookNow == null) {
        break missingId;
      }

      id = R.id.tv_order_create_time;
      TextView tvOrderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreateTime == null) {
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

      // The root cast throws ClassCastException when bind gets a view that is not a FrameLayout,
      // even if every child resolved.
      return new DialogUnfinishTipBinding((FrameLayout) rootView, ivLoading, tvEnd, tvLookLater,
          tvLookNow, tvOrderCreateTime, tvOrderStatus, tvOrderType, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
