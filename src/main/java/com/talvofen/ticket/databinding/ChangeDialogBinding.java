/*
 * Gives typed access to the two TextViews of the change_dialog layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and hand it to bind, which finds each
 * child by id and only then constructs the binding, so a returned instance never holds a null
 * view.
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

public final class ChangeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeTv1;

  @NonNull
  public final TextView changeTv2;

  private ChangeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView changeTv1,
      @NonNull TextView changeTv2) {
    this.rootView = rootView;
    this.changeTv1 = changeTv1;
    this.changeTv2 = changeTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, though parent still sets the root's LayoutParams;
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.change_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeDialogBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.change_tv1;
      TextView changeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (changeTv1 == null) {
        break missingId;
      }

      id = R.id.change_tv2;
      TextView changeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (changeTv2 == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ChangeDialogBinding((LinearLayout) rootView, changeTv1, changeTv2);
    }
    // If change_tv2 alone is missing, id holds R.id.change_tv2 and the message ends with its full
    // resource name, package:id/change_tv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
