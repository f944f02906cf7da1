/*
 * Inflates or wraps the permission_line_view layout, keeping its ConstraintLayout root, three
 * TextViews and one plain View. Both inflate paths end in bind, which checks each child in turn
 * and throws a NullPointerException naming the first ID it cannot find, rather than returning a
 * partly filled holder.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class PermissionLineViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtPDesc;

  @NonNull
  public final TextView txtPIsOpen;

  @NonNull
  public final TextView txtPName;

  @NonNull
  public final View vLine;

  private PermissionLineViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtPDesc, @NonNull TextView txtPIsOpen, @NonNull TextView txtPName,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.txtPDesc = txtPDesc;
    this.txtPIsOpen = txtPIsOpen;
    this.txtPName = txtPName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionLineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the ConstraintLayout itself rather than the
    // parent, so the later cast holds; the parent still shapes the layout params.
    View root = inflater.inflate(R.layout.permission_line_view, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionLineViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The order is txtPDesc, txtPIsOpen, txtPName, vLine, so with only vLine absent the three
    // TextViews are found and the message names vLine.
    missingId: {
      id = R.id.txtPDesc;
      TextView txtPDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPDesc == null) {
        break missingId;
      }

      id = R.id.txtPIsOpen;
      TextView txtPIsOpen = ViewBindings.findChildViewById(rootView, id);
      if (txtPIsOpen == null) {
        break missingId;
      }

      id = R.id.txtPName;
      TextView txtPName = ViewBindings.findChildViewById(rootView, id);
      if (txtPName == null) {
        break missingId;
      }

      id = R.id.vLine;
      // vLine is typed as View, so any widget with that ID passes the lookup.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new PermissionLineViewBinding((ConstraintLayout) rootView, txtPDesc, txtPIsOpen,
          txtPName, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
