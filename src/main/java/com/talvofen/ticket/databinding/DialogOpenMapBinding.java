/*
 * Wraps the inflated dialog_open_map layout, whose root is a LinearLayout, and exposes that one
 * view both through getRoot and as the public llMaps field. Instances come from either inflate
 * overload, which ends in bind, or from bind on an existing view.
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

public final class DialogOpenMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMaps;

  private DialogOpenMapBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMaps) {
    this.rootView = rootView;
    this.llMaps = llMaps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; parent only supplies layout parameters, and
    // when attachToParent is true the view is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_open_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenMapBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: llMaps and rootView are the same object, and the cast throws
    // ClassCastException if the root is not a LinearLayout.
    LinearLayout llMaps = (LinearLayout) rootView;

    return new DialogOpenMapBinding((LinearLayout) rootView, llMaps);
  }
}
