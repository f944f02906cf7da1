/*
 * Gives typed access to the verify_item layout, a LinearLayout root with no looked-up children, so
 * the binding holds just the root.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvofen.ticket.R;

public final class VerifyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private VerifyItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not parent; a null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.verify_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyItemBinding bind(@NonNull View rootView) {
    // With no children to find there is no missing-ID path, so a null root is reported directly as
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VerifyItemBinding((LinearLayout) rootView);
  }
}
