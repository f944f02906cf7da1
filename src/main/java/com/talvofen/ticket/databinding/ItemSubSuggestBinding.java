/*
 * Wraps an item layout whose root is itself a single TextView. The inflate overloads inflate that
 * layout and pass the root to bind. bind does no child search: it casts the root and exposes it
 * both as the root and as the point-of-interest name view.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvofen.ticket.R;

public final class ItemSubSuggestBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvPoiName;

  /**
   * Both arguments are always the same TextView object, so tvPoiName and getRoot() refer to one
   * view.
   */
  private ItemSubSuggestBinding(@NonNull TextView rootView, @NonNull TextView tvPoiName) {
    this.rootView = rootView;
    this.tvPoiName = tvPoiName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sub_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubSuggestBinding bind(@NonNull View rootView) {
    // An explicit null check is needed here because no child search is made that would otherwise
    // catch a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the view passed in is not a TextView.
    TextView tvPoiName = (TextView) rootView;

    return new ItemSubSuggestBinding((TextView) rootView, tvPoiName);
  }
}
