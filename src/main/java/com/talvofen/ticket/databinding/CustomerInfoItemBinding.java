/*
 * Wraps one inflated customer_info_item layout with a CardView root and exposes its three TextView
 * children as non-null fields. Either inflate method builds the tree and passes it to bind. bind
 * looks the children up by ID and either returns the binding or throws, naming the first missing
 * ID.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class CustomerInfoItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView customerNumber;

  @NonNull
  public final TextView mpvCircleView1;

  @NonNull
  public final TextView mpvCircleView2;

  /**
   * Private; only bind calls it, after all three lookups have succeeded.
   */
  private CustomerInfoItemBinding(@NonNull CardView rootView, @NonNull TextView customerNumber,
      @NonNull TextView mpvCircleView1, @NonNull TextView mpvCircleView2) {
    this.rootView = rootView;
    this.customerNumber = customerNumber;
    this.mpvCircleView1 = mpvCircleView1;
    this.mpvCircleView2 = mpvCircleView2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflating with attachment false.
   */
  @NonNull
  public static CustomerInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerInfoItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // Lookups run in the order customer_number, mpv_circle_view1, mpv_circle_view2. If the last
    // two are both absent, the message names mpv_circle_view1.
    missingId: {
      id = R.id.customer_number;
      TextView customerNumber = ViewBindings.findChildViewById(rootView, id);
      if (customerNumber == null) {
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

      // The CardView cast comes after all lookups, so a wrong root type surfaces as a
      // ClassCastException only when every child exists.
      return new CustomerInfoItemBinding((CardView) rootView, customerNumber, mpvCircleView1,
          mpvCircleView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
