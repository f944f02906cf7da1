/*
 * Inflates or wraps the pg_bottom layout and keeps only its FrameLayout root; it looks up no
 * children, so binding never fails on a missing ID.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvofen.ticket.R;

import java.util.Objects;

public final class PgBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PgBottomBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PgBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PgBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the FrameLayout itself; when attachToParent is
    // true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.pg_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PgBottomBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is rootView.
    Objects.requireNonNull(rootView, "rootView");

    // Any root other than a FrameLayout throws ClassCastException.
    return new PgBottomBinding((FrameLayout) rootView);
  }
}
