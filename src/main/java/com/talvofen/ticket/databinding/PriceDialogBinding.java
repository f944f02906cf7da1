/*
 * Inflates or wraps the price_dialog layout and keeps only its LinearLayout root, with no child
 * lookups that could fail.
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

import java.util.Objects;

public final class PriceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PriceDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that bind receives the LinearLayout; with attachToParent true, the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.price_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceDialogBinding bind(@NonNull View rootView) {
    // Rejects a null view up front with a NullPointerException carrying the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // Any other root type throws ClassCastException.
    return new PriceDialogBinding((LinearLayout) rootView);
  }
}
