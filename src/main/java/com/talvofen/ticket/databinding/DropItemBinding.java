/*
 * Binds the drop_item layout, a RelativeLayout root with one required TextView, drop_tv. Both
 * inflate paths end in bind. bind looks up drop_tv under the root and either wraps both views or
 * throws a NullPointerException naming the missing id.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class DropItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dropTv;

  private DropItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView dropTv) {
    this.rootView = rootView;
    this.dropTv = dropTv;
  }

  /**
   * Returns the RelativeLayout root, a narrower type than ViewBinding's View, so callers can use
   * RelativeLayout methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.drop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drop_tv;
      TextView dropTv = ViewBindings.findChildViewById(rootView, id);
      if (dropTv == null) {
        break missingId;
      }

      // Casting to RelativeLayout means a tree whose root is another layout type throws
      // ClassCastException here, after drop_tv was already found.
      return new DropItemBinding((RelativeLayout) rootView, dropTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
