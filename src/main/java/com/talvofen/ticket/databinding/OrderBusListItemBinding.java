/*
 * Binds the order_bus_list_item card to thirteen child views: a CountdownView, two RelativeLayouts
 * and ten TextViews. The flow matches the other list bindings. Either inflate overload inflates
 * the layout and hands the root to bind, and bind resolves every ID in a fixed order before it
 * constructs the binding. If any view is missing, no binding is created and bind throws, naming
 * the first ID that failed. All view references are final and are set once in the private
 * constructor.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;
import com.talvofen.ticket.widget.countdownview.CountdownView;

public final class OrderBusListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CountdownView countDown;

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
  public final TextView pdStart1;

  @NonNull
  public final TextView pdSuccess;

  private OrderBusListItemBinding(@NonNull CardView rootView, @NonNull CountdownView countDown,
      @NonNull TextView mpvCircleView1, @NonNull TextView mpvCircleView2,
      @NonNull TextView orderListAddress, @NonNull RelativeLayout orderListAddress1,
      @NonNull RelativeLayout orderListAddress2, @NonNull TextView orderListLastTime,
      @NonNull TextView orderListStatus, @NonNull TextView orderListTime,
      @NonNull TextView orderTv1, @NonNull TextView orderTv2, @NonNull TextView pdStart1,
      @NonNull TextView pdSuccess) {
    this.rootView = rootView;
    this.countDown = countDown;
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
    this.pdStart1 = pdStart1;
    this.pdSuccess = pdSuccess;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderBusListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBusListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. The attachment is done manually
    // below, and a true attachToParent with a null parent would reach addView on null.
    View root = inflater.inflate(R.layout.order_bus_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderBusListItemBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call to the error path. At that
    // point id still holds the ID that produced the null.
    missingId: {
      // The order of these lookups decides which ID is reported. If count_down and pd_success are
      // both absent, only count_down appears in the message.
      id = R.id.count_down;
      CountdownView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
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

      // The ID looked up here is pd_start1, not pd_start, so the order_bus_list_item layout must
      // declare a view under pd_start1.
      id = R.id.pd_start1;
      TextView pdStart1 = ViewBindings.findChildViewById(rootView, id);
      if (pdStart1 == null) {
        break missingId;
      }

      id = R.id.pd_success;
      TextView pdSuccess = ViewBindings.findChildViewById(rootView, id);
      if (pdSuccess == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups have returned views. The cast throws
      // ClassCastException if the inflated root is not a CardView.
      return new OrderBusListItemBinding((CardView) rootView, countDown, mpvCircleView1,
          mpvCircleView2, orderListAddress, orderListAddress1, orderListAddress2, orderListLastTime,
          orderListStatus, orderListTime, orderTv1, orderTv2, pdStart1, pdSuccess);
    }
    // Resolves the integer id to its resource name so the thrown message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
