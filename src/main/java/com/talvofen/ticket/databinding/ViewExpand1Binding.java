/*
 * Binds the view_expand_1 layout, a LinearLayout root with a single required text view, expandTv2.
 * Callers either inflate the layout through one of the inflate overloads or pass an existing root
 * to bind.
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

public final class ViewExpand1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expandTv2;

  private ViewExpand1Binding(@NonNull LinearLayout rootView, @NonNull TextView expandTv2) {
    this.rootView = rootView;
    this.expandTv2 = expandTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpand1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpand1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the attach is done by hand, so a null parent works
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.view_expand_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpand1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.expand_tv2;
      TextView expandTv2 = ViewBindings.findChildViewById(rootView, id);
      if (expandTv2 == null) {
        break missingId;
      }

      return new ViewExpand1Binding((LinearLayout) rootView, expandTv2);
    }
    // Reached only when expand_tv2 is absent; its resource name is looked up so the
    // NullPointerException message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
