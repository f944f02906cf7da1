/*
 * Wraps the discount dialog layout so callers reach its views as typed fields instead of searching
 * by id. Either inflate overload builds the tree from the layout resource and passes its root to
 * bind. bind looks up the cancel label, the edit field and the submit label once and stores them
 * with the root. getRoot hands back that root to place in a dialog or container.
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

import com.rengwuxian.materialedittext.MaterialEditText;
import com.talvofen.ticket.R;

public final class DiscountDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountCancel;

  @NonNull
  public final MaterialEditText discountEt;

  @NonNull
  public final TextView discountSubmit;

  private DiscountDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView discountCancel,
      @NonNull MaterialEditText discountEt, @NonNull TextView discountSubmit) {
    this.rootView = rootView;
    this.discountCancel = discountCancel;
    this.discountEt = discountEt;
    this.discountSubmit = discountSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here and done by addView afterwards, so the inflater returns the
    // layout's own top view, which bind expects; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.discount_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.discount_cancel;
      TextView discountCancel = ViewBindings.findChildViewById(rootView, id);
      if (discountCancel == null) {
        break missingId;
      }

      id = R.id.discount_et;
      MaterialEditText discountEt = ViewBindings.findChildViewById(rootView, id);
      if (discountEt == null) {
        break missingId;
      }

      id = R.id.discount_submit;
      TextView discountSubmit = ViewBindings.findChildViewById(rootView, id);
      if (discountSubmit == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's top LinearLayout; any other view type throws
      // ClassCastException.
      return new DiscountDialogBinding((LinearLayout) rootView, discountCancel, discountEt,
          discountSubmit);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
