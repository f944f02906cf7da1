/*
 * Holds the views of the dialog_home layout, a ConstraintLayout root with an ok button, a title,
 * and two pairs of label and description text views. A binding is normally created through
 * inflate, which inflates the resource and calls bind. bind resolves the six ids in declaration
 * order. It then returns the filled binding or throws NullPointerException carrying the resource
 * name of the missing id.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

/**
 * getRoot exposes the ConstraintLayout type, so callers need no cast to reach its own methods.
 */
public final class DialogHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView txtDesc1;

  @NonNull
  public final TextView txtDesc2;

  @NonNull
  public final TextView txtLab1;

  @NonNull
  public final TextView txtLab2;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all six
   * views are found.
   */
  private DialogHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull TextView txtDesc1, @NonNull TextView txtDesc2, @NonNull TextView txtLab1,
      @NonNull TextView txtLab2, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.txtDesc1 = txtDesc1;
    this.txtDesc2 = txtDesc2;
    this.txtLab1 = txtLab1;
    this.txtLab2 = txtLab2;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed to dialog_home; parent is passed only to give the root layout
    // params, and attaching waits for the check below.
    View root = inflater.inflate(R.layout.dialog_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookup order is btnOk, txtDesc1, txtDesc2, txtLab1, txtLab2, txtTitle; with txtLab1 and
    // txtTitle both absent, the error names txtLab1.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.txtDesc1;
      TextView txtDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc1 == null) {
        break missingId;
      }

      id = R.id.txtDesc2;
      TextView txtDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc2 == null) {
        break missingId;
      }

      id = R.id.txtLab1;
      TextView txtLab1 = ViewBindings.findChildViewById(rootView, id);
      if (txtLab1 == null) {
        break missingId;
      }

      id = R.id.txtLab2;
      TextView txtLab2 = ViewBindings.findChildViewById(rootView, id);
      if (txtLab2 == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException at this
      // cast.
      return new DialogHomeBinding((ConstraintLayout) rootView, btnOk, txtDesc1, txtDesc2, txtLab1,
          txtLab2, txtTitle);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
