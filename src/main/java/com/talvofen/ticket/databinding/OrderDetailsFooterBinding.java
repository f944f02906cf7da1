/*
 * Binds the order_details_footer layout, a LinearLayout root containing a single Button. The
 * inflate overloads inflate the layout and pass the root to bind. bind finds the button under
 * lets_go and throws if it is missing.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class OrderDetailsFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button letsGo;

  private OrderDetailsFooterBinding(@NonNull LinearLayout rootView, @NonNull Button letsGo) {
    this.rootView = rootView;
    this.letsGo = letsGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type narrows the View declared by ViewBinding to LinearLayout.
    return rootView;
  }

  @NonNull
  public static OrderDetailsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_details_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsFooterBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break always leaves id at lets_go, so that is the name any failure
    // reports.
    missingId: {
      id = R.id.lets_go;
      Button letsGo = ViewBindings.findChildViewById(rootView, id);
      if (letsGo == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new OrderDetailsFooterBinding((LinearLayout) rootView, letsGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
