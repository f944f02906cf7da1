/*
 * Wraps one inflated customer_route_item layout, whose root is a RelativeLayout rather than a
 * CardView. It exposes the layout's eight children, including a CircleImageView, as non-null
 * fields. The inflate methods build the tree and delegate to bind, the only caller of the private
 * constructor. bind looks up each child by ID and either returns the binding or throws, naming the
 * first missing ID.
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

import com.app.common.widget.CircleImageView;
import com.talvofen.ticket.R;

public final class CustomerRouteItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView callPhone;

  @NonNull
  public final TextView childPiao;

  @NonNull
  public final TextView cusEnd;

  /**
   * Declared as CircleImageView, so if the view under cus_iv is not a CircleImageView, bind throws
   * ClassCastException at that lookup.
   */
  @NonNull
  public final CircleImageView cusIv;

  @NonNull
  public final TextView cusName;

  @NonNull
  public final TextView cusRemark;

  @NonNull
  public final TextView cusStart;

  @NonNull
  public final TextView pgStatus;

  private CustomerRouteItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView callPhone,
      @NonNull TextView childPiao, @NonNull TextView cusEnd, @NonNull CircleImageView cusIv,
      @NonNull TextView cusName, @NonNull TextView cusRemark, @NonNull TextView cusStart,
      @NonNull TextView pgStatus) {
    this.rootView = rootView;
    this.callPhone = callPhone;
    this.childPiao = childPiao;
    this.cusEnd = cusEnd;
    this.cusIv = cusIv;
    this.cusName = cusName;
    this.cusRemark = cusRemark;
    this.cusStart = cusStart;
    this.pgStatus = pgStatus;
  }

  /**
   * Returns the root as RelativeLayout, so callers get that type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerRouteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it after
   * inflating unattached. bind then runs on the already attached tree.
   */
  @NonNull
  public static CustomerRouteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_route_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerRouteItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // The order call_phone, child_piao, cus_end, cus_iv, cus_name, cus_remark, cus_start,
    // pg_status decides which ID the failure names when several are absent.
    missingId: {
      id = R.id.call_phone;
      ImageView callPhone = ViewBindings.findChildViewById(rootView, id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.child_piao;
      TextView childPiao = ViewBindings.findChildViewById(rootView, id);
      if (childPiao == null) {
        break missingId;
      }

      id = R.id.cus_end;
      TextView cusEnd = ViewBindings.findChildViewById(rootView, id);
      if (cusEnd == null) {
        break missingId;
      }

      id = R.id.cus_iv;
      CircleImageView cusIv = ViewBindings.findChildViewById(rootView, id);
      if (cusIv == null) {
        break missingId;
      }

      id = R.id.cus_name;
      TextView cusName = ViewBindings.findChildViewById(rootView, id);
      if (cusName == null) {
        break missingId;
      }

      id = R.id.cus_remark;
      TextView cusRemark = ViewBindings.findChildViewById(rootView, id);
      if (cusRemark == null) {
        break missingId;
      }

      id = R.id.cus_start;
      TextView cusStart = ViewBindings.findChildViewById(rootView, id);
      if (cusStart == null) {
        break missingId;
      }

      id = R.id.pg_status;
      TextView pgStatus = ViewBindings.findChildViewById(rootView, id);
      if (pgStatus == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every child is found; a root of another type then
      // throws ClassCastException.
      return new CustomerRouteItemBinding((RelativeLayout) rootView, callPhone, childPiao, cusEnd,
          cusIv, cusName, cusRemark, cusStart, pgStatus);
    }
    // The failed ID is turned into its package:type/name resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
