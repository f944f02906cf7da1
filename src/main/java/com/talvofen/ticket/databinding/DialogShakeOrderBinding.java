/*
 * Binds the dialog_shake_order layout, a FrameLayout root holding two TextViews, tvNextTime and
 * tvOrderNow, exposed as final public fields. Instances come from either inflate overload, which
 * inflates and then calls bind, or from bind on an existing view; bind fails unless both ids
 * resolve.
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

public final class DialogShakeOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvNextTime;

  @NonNull
  public final TextView tvOrderNow;

  private DialogShakeOrderBinding(@NonNull FrameLayout rootView, @NonNull TextView tvNextTime,
      @NonNull TextView tvOrderNow) {
    this.rootView = rootView;
    this.tvNextTime = tvNextTime;
    this.tvOrderNow = tvOrderNow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so parent only supplies layout parameters; when
    // attachToParent is true it is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_shake_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShakeOrderBinding bind(@NonNull View rootView) {
    // id holds the most recent lookup, so failures are reported for the first missing view; if
    // tv_next_time is absent, tv_order_now is never searched and the message names tv_next_time.
    int id;
    missingId: {
      id = R.id.tv_next_time;
      TextView tvNextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTime == null) {
        break missingId;
      }

      id = R.id.tv_order_now;
      TextView tvOrderNow = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNow == null) {
        break missingId;
      }

      return new DialogShakeOrderBinding((FrameLayout) rootView, tvNextTime, tvOrderNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
