/*
 * Inflates or wraps the pay_dialog layout and holds typed references to its LinearLayout root, an
 * ImageView, a TextView and three RelativeLayouts. Each inflate overload funnels into bind, which
 * resolves the five children by ID in a fixed order and either returns the holder or throws for
 * the first one that is absent.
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

import com.talvofen.ticket.R;

public final class PayDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RelativeLayout payMoney;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final RelativeLayout payWx;

  @NonNull
  public final RelativeLayout payZfb;

  private PayDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull RelativeLayout payMoney, @NonNull TextView payPrice, @NonNull RelativeLayout payWx,
      @NonNull RelativeLayout payZfb) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.payMoney = payMoney;
    this.payPrice = payPrice;
    this.payWx = payWx;
    this.payZfb = payZfb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind and
    // its cast need; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.pay_dialog, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run back_iv, pay_money, pay_price, pay_wx, pay_zfb in that order. If pay_price and
    // pay_zfb were both absent, the break at pay_price fires first and the message names
    // pay_price.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.pay_money;
      RelativeLayout payMoney = ViewBindings.findChildViewById(rootView, id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.pay_price;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.pay_wx;
      RelativeLayout payWx = ViewBindings.findChildViewById(rootView, id);
      if (payWx == null) {
        break missingId;
      }

      id = R.id.pay_zfb;
      RelativeLayout payZfb = ViewBindings.findChildViewById(rootView, id);
      if (payZfb == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the root must be a LinearLayout or the
      // cast throws.
      return new PayDialogBinding((LinearLayout) rootView, backIv, payMoney, payPrice, payWx,
          payZfb);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
