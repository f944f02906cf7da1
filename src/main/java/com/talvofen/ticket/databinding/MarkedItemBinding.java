/*
 * Binds marked_item, whose root is a FrameLayout, to two required children: a CircleImageView
 * under marked_ci and a TextView under marked_point. inflate builds the tree and delegates to
 * bind, which resolves both IDs in that order. It either returns a full holder or throws an
 * exception that names the missing ID.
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

import com.app.common.widget.CircleImageView;
import com.talvofen.ticket.R;

public final class MarkedItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView markedCi;

  @NonNull
  public final TextView markedPoint;

  private MarkedItemBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView markedCi,
      @NonNull TextView markedPoint) {
    this.rootView = rootView;
    this.markedCi = markedCi;
    this.markedPoint = markedPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation, so the parent only yields layout parameters.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.marked_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkedItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // marked_ci is checked first, so when both children are absent the exception names marked_ci
      // and marked_point is never looked up.
      id = R.id.marked_ci;
      CircleImageView markedCi = ViewBindings.findChildViewById(rootView, id);
      if (markedCi == null) {
        break missingId;
      }

      id = R.id.marked_point;
      TextView markedPoint = ViewBindings.findChildViewById(rootView, id);
      if (markedPoint == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, matching getRoot's return type; any other root type
      // raises ClassCastException here.
      return new MarkedItemBinding((FrameLayout) rootView, markedCi, markedPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
