/*
 * Binds the activity_use_coupon layout: a RelativeLayout root with a coupon button, a RecyclerView
 * and an included toolbar. inflate creates the tree and passes it to bind. bind checks the three
 * ids in order and either builds the binding or throws with the name of the first one absent.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class ActivityUseCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button couponBtn;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding for the included layout with id topBar; the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding topBar;

  private ActivityUseCouponBinding(@NonNull RelativeLayout rootView, @NonNull Button couponBtn,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarBinding topBar) {
    this.rootView = rootView;
    this.couponBtn = couponBtn;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the root; a true attachToParent requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.activity_use_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseCouponBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // id is set before every lookup. If recyclerView is missing, coupon_btn is found, id is left
    // at R.id.recyclerView, and topBar is never checked.
    missingId: {
      id = R.id.coupon_btn;
      Button couponBtn = ViewBindings.findChildViewById(rootView, id);
      if (couponBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topBar;
      // The included toolbar is found as a plain View, then ToolbarBinding.bind builds the nested
      // binding from it.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      // The cast runs after all lookups succeed; a root of another type throws ClassCastException.
      return new ActivityUseCouponBinding((RelativeLayout) rootView, couponBtn, recyclerView,
          binding_topBar);
    }
    // getResourceName gives the missing id's package:type/entry name, so the exception names the
    // view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
