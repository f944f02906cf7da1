/*
 * Binds the dialog_undone_order_tip layout, a FrameLayout root holding seven TextViews, and
 * exposes each as a final public field. bind looks them up in the order tv_end, tv_later, tv_now,
 * tv_order_create_time, tv_order_status, tv_order_type, tv_start and constructs the binding only
 * when all are present. Both inflate overloads inflate the layout first and then delegate to bind.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class DialogUndoneOrderTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvStart;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked each
   * view for null.
   */
  private DialogUndoneOrderTipBinding(@NonNull FrameLayout rootView, @NonNull TextView tvEnd,
      @NonNull TextView tvLater, @NonNull TextView tvNow, @NonNull TextView tvOrderCreateTime,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderType, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.tvEnd = tvEnd;
    this.tvLater = tvLater;
    this.tvNow = tvNow;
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
  public static DialogUndoneOrderTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUndoneOrderTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; parent only shapes its layout parameters, and with
    // attachToParent true it is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_undone_order_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUndoneOrderTipBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so an early break reports the first missing view; for
    // example, if tv_end, tv_later and tv_now resolve but tv_order_create_time does not, the
    // message names it and the last three ids are never searched.
    int id;
    missingId: {
      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_now;
      TextView tvNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNow == null) {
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

      // The root cast throws ClassCastException if bind receives a view that is not a FrameLayout,
      // even when all seven children were found.
      return new DialogUndoneOrderTipBinding((FrameLayout) rootView, tvEnd, tvLater, tvNow,
          tvOrderCreateTime, tvOrderStatus, tvOrderType, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
