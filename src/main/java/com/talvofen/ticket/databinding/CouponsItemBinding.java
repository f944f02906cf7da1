/*
 * Binds one coupons_item row, whose RelativeLayout root also serves as couponsBg. The root holds
 * TextViews for the coupon's name, content, price, sign, status and time, plus the couponRl and
 * couponTag containers. inflate builds the row and passes it to bind, which looks up the eight
 * child ids in order and throws on the first one missing. Otherwise bind returns a binding with
 * all nine public views set, and getRoot returns the same object as couponsBg.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class CouponsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView couponContent;

  @NonNull
  public final TextView couponName;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final RelativeLayout couponRl;

  @NonNull
  public final TextView couponSign;

  @NonNull
  public final TextView couponStatus;

  @NonNull
  public final RelativeLayout couponTag;

  @NonNull
  public final TextView couponTime;

  /**
   * Not a child view: it refers to the root, so couponsBg and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout couponsBg;

  private CouponsItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView couponContent,
      @NonNull TextView couponName, @NonNull TextView couponPrice, @NonNull RelativeLayout couponRl,
      @NonNull TextView couponSign, @NonNull TextView couponStatus, @NonNull RelativeLayout couponTag,
      @NonNull TextView couponTime, @NonNull RelativeLayout couponsBg) {
    this.rootView = rootView;
    this.couponContent = couponContent;
    this.couponName = couponName;
    this.couponPrice = couponPrice;
    this.couponRl = couponRl;
    this.couponSign = couponSign;
    this.couponStatus = couponStatus;
    this.couponTag = couponTag;
    this.couponTime = couponTime;
    this.couponsBg = couponsBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row's layout_ attributes give no LayoutParams until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false takes LayoutParams from it without attaching; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.coupons_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponsItemBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.coupon_content;
      TextView couponContent = ViewBindings.findChildViewById(rootView, id);
      if (couponContent == null) {
        break missingId;
      }

      id = R.id.coupon_name;
      TextView couponName = ViewBindings.findChildViewById(rootView, id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.coupon_price;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.coupon_rl;
      // couponRl and couponTag are RelativeLayouts below the root; a view of another class under
      // either id throws ClassCastException at this assignment.
      RelativeLayout couponRl = ViewBindings.findChildViewById(rootView, id);
      if (couponRl == null) {
        break missingId;
      }

      id = R.id.coupon_sign;
      TextView couponSign = ViewBindings.findChildViewById(rootView, id);
      if (couponSign == null) {
        break missingId;
      }

      id = R.id.coupon_status;
      TextView couponStatus = ViewBindings.findChildViewById(rootView, id);
      if (couponStatus == null) {
        break missingId;
      }

      id = R.id.coupon_tag;
      RelativeLayout couponTag = ViewBindings.findChildViewById(rootView, id);
      if (couponTag == null) {
        break missingId;
      }

      id = R.id.coupon_time;
      TextView couponTime = ViewBindings.findChildViewById(rootView, id);
      if (couponTime == null) {
        break missingId;
      }

      // The root's own id is not searched for, since the child lookup covers only descendants; the
      // root is cast directly, which throws ClassCastException if the row's top view is not a
      // RelativeLayout.
      RelativeLayout couponsBg = (RelativeLayout) rootView;

      return new CouponsItemBinding((RelativeLayout) rootView, couponContent, couponName,
          couponPrice, couponRl, couponSign, couponStatus, couponTag, couponTime, couponsBg);
    }
    // Only the first absent id is reported: if coupon_content is missing, the exception names
    // package:id/coupon_content and the other seven ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
