/*
 * Holds typed references to the image and text views of the view_expand_0 layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and hand the root to bind, which looks
 * up each child by ID and builds the binding only when all are found.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class ViewExpand0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expandIv1;

  @NonNull
  public final TextView expandTv1;

  private ViewExpand0Binding(@NonNull LinearLayout rootView, @NonNull ImageView expandIv1,
      @NonNull TextView expandTv1) {
    this.rootView = rootView;
    this.expandIv1 = expandIv1;
    this.expandTv1 = expandTv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpand0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpand0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true, parent must be
    // non-null because it is added to directly below.
    View root = inflater.inflate(R.layout.view_expand_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpand0Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to that view's ID, so the exception below
    // names the first view not found. A root that is not a LinearLayout fails the cast instead.
    missingId: {
      id = R.id.expand_iv1;
      ImageView expandIv1 = ViewBindings.findChildViewById(rootView, id);
      if (expandIv1 == null) {
        break missingId;
      }

      id = R.id.expand_tv1;
      TextView expandTv1 = ViewBindings.findChildViewById(rootView, id);
      if (expandTv1 == null) {
        break missingId;
      }

      return new ViewExpand0Binding((LinearLayout) rootView, expandIv1, expandTv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
