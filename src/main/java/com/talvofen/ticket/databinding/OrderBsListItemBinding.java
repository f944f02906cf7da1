/*
 * Binds the order_bs_list_item card to its eighteen child views, including a CountdownView, a
 * Button, one LinearLayout, two RelativeLayouts and fourteen TextViews. Callers reach bind in one
 * of two ways: through an inflate overload that inflates the layout, or directly with a view they
 * already hold. bind looks up each ID in the order listed and either returns a binding whose
 * fields are all non-null or throws before any binding exists. Because the fields are final and
 * are set only in the private constructor, a binding keeps the same view references for its whole
 * life.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;
import com.talvofen.ticket.widget.countdownview.CountdownView;

public final class OrderBsListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CountdownView countDown;

  @NonNull
  public final TextView dStatus;

  @NonNull
  public final LinearLayout llWaitPay;

  @NonNull
  public final TextView mpvCircleView1;

  @NonNull
  public final TextView mpvCircleView2;

  @NonNull
  public final TextView orderListAddress;

  @NonNull
  public final RelativeLayout orderListAddress1;

  @NonNull
  public final RelativeLayout orderListAddress2;

  @NonNull
  public final TextView orderListLastTime;

  @NonNull
  public final TextView orderListStatus;

  @NonNull
  public final TextView orderListTime;

  @NonNull
  public final TextView orderTv1;

  @NonNull
  public final TextView orderTv2;

  @NonNull
  public final TextView pdStart;

  @NonNull
  public final TextView pdSuccess;

  @NonNull
  public final Button rebook;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPay;

  private OrderBsListItemBinding(@NonNull CardView rootView, @NonNull CountdownView countDown,
      @NonNull TextView dStatus, @NonNull LinearLayout llWaitPay, @NonNull TextView mpvCircleView1,
      @NonNull TextView mpvCircleView2, @NonNull TextView orderListAddress,
      @NonNull RelativeLayout orderListAddress1, @NonNull RelativeLayout orderListAddress2,
      @NonNull TextView orderListLastTime, @NonNull TextView orderListStatus,
      @NonNull TextView orderListTime, @NonNull TextView orderTv1, @NonNull TextView orderTv2,
      @NonNull TextView pdStart, @NonNull TextView pdSuccess, @NonNull Button rebook,
      @NonNull TextView tvCancel, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.countDown = countDown;
    this.dStatus = dStatus;
    this.llWaitPay = llWaitPay;
    this.mpvCircleView1 = mpvCircleView1;
    this.mpvCircleView2 = mpvCircleView2;
    this.orderListAddress = orderListAddress;
    this.orderListAddress1 = orderListAddress1;
    this.orderListAddress2 = orderListAddress2;
    this.orderListLastTime = orderListLastTime;
    this.orderListStatus = orderListStatus;
    this.orderListTime = orderListTime;
    this.orderTv1 = orderTv1;
    this.orderTv2 = orderTv2;
    this.pdStart = pdStart;
    this.pdSuccess = pdSuccess;
    this.rebook = rebook;
    this.tvCancel = tvCancel;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderBsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Attaching is done by
    // the addView below, so a caller that asks to attach must supply a parent.
    View root = inflater.inflate(R.layout.order_bs_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBsListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup's generic return type is inferred from the local it is assigned to. If a view of
    // a different class sits under one of these IDs, a ClassCastException is thrown at that
    // assignment instead of the missing-view exception below.
    missingId: {
      // The lookups run in this order and stop at the first null. If both tv_cancel and tv_pay are
      // absent, only tv_cancel is reported, because id still holds it when the block is left.
      id = R.id.count_down;
      CountdownView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.d_status;
      TextView dStatus = ViewBindings.findChildViewById(rootView, id);
      if (dStatus == null) {
        break missingId;
      }

      id = R.id.ll_wait_pay;
      LinearLayout llWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (llWaitPay == null) {
        break missingId;
      }

      id = R.id.mpv_circle_view1;
      TextView mpvCircleView1 = ViewBindings.findChildViewById(rootView, id);
      if (mpvCircleView1 == null) {
        break missingId;
      }

      id = R.id.mpv_circle_view2;
      TextView mpvCircleView2 = ViewBindings.findChildViewById(rootView, id);
      if (mpvCircleView2 == null) {
        break missingId;
      }

      id = R.id.order_list_address;
      TextView orderListAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderListAddress == null) {
        break missingId;
      }

      id = R.id.order_list_address1;
      RelativeLayout orderListAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (orderListAddress1 == null) {
        break missingId;
      }

      id = R.id.order_list_address2;
      RelativeLayout orderListAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (orderListAddress2 == null) {
        break missingId;
      }

      id = R.id.order_list_last_time;
      TextView orderListLastTime = ViewBindings.findChildViewById(rootView, id);
      if (orderListLastTime == null) {
        break missingId;
      }

      id = R.id.order_list_status;
      TextView orderListStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderListStatus == null) {
        break missingId;
      }

      id = R.id.order_list_time;
      TextView orderListTime = ViewBindings.findChildViewById(rootView, id);
      if (orderListTime == null) {
        break missingId;
      }

      id = R.id.order_tv1;
      TextView orderTv1 = ViewBindings.findChildViewById(rootView, id);
      if (orderTv1 == null) {
        break missingId;
      }

      id = R.id.order_tv2;
      TextView orderTv2 = ViewBindings.findChildViewById(rootView, id);
      if (orderTv2 == null) {
        break missingId;
      }

      id = R.id.pd_start;
      TextView pdStart = ViewBindings.findChildViewById(rootView, id);
      if (pdStart == null) {
        break missingId;
      }

      id = R.id.pd_success;
      TextView pdSuccess = ViewBindings.findChildViewById(rootView, id);
      if (pdSuccess == null) {
        break missingId;
      }

      // The Button type means the view under rebook must be a Button or a subclass; a plain
      // TextView there fails at this assignment.
      id = R.id.rebook;
      Button rebook = ViewBindings.findChildViewById(rootView, id);
      if (rebook == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast then requires the layout root
      // itself to be a CardView.
      return new OrderBsListItemBinding((CardView) rootView, countDown, dStatus, llWaitPay,
          mpvCircleView1, mpvCircleView2, orderListAddress, orderListAddress1, orderListAddress2,
          orderListLastTime, orderListStatus, orderListTime, orderTv1, orderTv2, pdStart, pdSuccess,
          rebook, tvCancel, tvPay);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception text
    // names the missing entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
