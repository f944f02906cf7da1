/*
 * Wraps one inflated item layout whose FrameLayout root holds a single rounded image view. Both
 * inflate overloads end in bind, which finds that image by ID and returns an instance, or throws a
 * NullPointerException carrying the ID's resource name if it is absent.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;
import com.talvofen.ticket.widget.RoundImageView;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundImageView ivBanner;

  /**
   * Private, so bind is the only way to build an instance, and that guarantees ivBanner is
   * present.
   */
  private ItemImageBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach the view; the parent is used only for layout parameters, and
    // attaching happens below if asked.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    String missingId;
    // Unlike the multi-view bindings, this one resolves the resource name inside the block before
    // breaking, so the label carries a String instead of a numeric ID.
    missingId: {
      RoundImageView ivBanner = ViewBindings.findChildViewById(rootView, R.id.iv_banner);
      if (ivBanner == null) {
        missingId = rootView.getResources().getResourceName(R.id.iv_banner);
        break missingId;
      }
      // Throws a ClassCastException if the layout's root is not a FrameLayout.
      return new ItemImageBinding((FrameLayout) rootView, ivBanner);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
