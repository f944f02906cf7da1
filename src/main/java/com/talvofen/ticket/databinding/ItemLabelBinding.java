/*
 * Wraps an inflated item layout with a LinearLayout root and one text view for a label name. Both
 * inflate overloads delegate to bind, which looks up that text view by ID. It returns a binding
 * when the view is found and throws a NullPointerException with the ID's resource name when it is
 * not.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class ItemLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLabelName;

  /**
   * Reachable only from bind, after the lookup succeeded, so tvLabelName is never null.
   */
  private ItemLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLabelName) {
    this.rootView = rootView;
    this.tvLabelName = tvLabelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_label, parent, false);
    // attachToParent requires a non-null parent; the inflate call above always passes false, so
    // this is the only place the view is added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelBinding bind(@NonNull View rootView) {
    String missingId;
    // If the lookup fails, the ID's name is stored in missingId and control jumps past the return
    // to the throw.
    missingId: {
      TextView tvLabelName = ViewBindings.findChildViewById(rootView, R.id.tv_label_name);
      if (tvLabelName == null) {
        missingId = rootView.getResources().getResourceName(R.id.tv_label_name);
        break missingId;
      }
      // The cast requires the layout root to be a LinearLayout, or it throws a ClassCastException.
      return new ItemLabelBinding((LinearLayout) rootView, tvLabelName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
