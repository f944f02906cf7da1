/*
 * Inflates or wraps the passengers_item layout and keeps typed references to its LinearLayout root
 * and six child views: two ImageViews, a CheckBox and three TextViews. Both inflate overloads hand
 * the new tree to bind, which looks up each child by ID and either builds the holder or throws,
 * naming the first ID it could not find. Every field is final and is set once in the private
 * constructor.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class PassengersItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delPg;

  @NonNull
  public final CheckBox pgCb;

  @NonNull
  public final ImageView pgEdit;

  @NonNull
  public final TextView pgName;

  @NonNull
  public final TextView pgNum;

  @NonNull
  public final TextView pgPhone;

  private PassengersItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView delPg,
      @NonNull CheckBox pgCb, @NonNull ImageView pgEdit, @NonNull TextView pgName,
      @NonNull TextView pgNum, @NonNull TextView pgPhone) {
    this.rootView = rootView;
    this.delPg = delPg;
    this.pgCb = pgCb;
    this.pgEdit = pgEdit;
    this.pgName = pgName;
    this.pgNum = pgNum;
    this.pgPhone = pgPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassengersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from any parent and is never attached, so
    // adding it to a container is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassengersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Passing false here and
    // adding the view below keeps root pointing at the inflated layout, whereas attaching inside
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.passengers_item, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassengersItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of the block with id still set to the missing ID; only reaching
    // the end of the block returns a binding.
    missingId: {
      id = R.id.del_pg;
      ImageView delPg = ViewBindings.findChildViewById(rootView, id);
      if (delPg == null) {
        break missingId;
      }

      id = R.id.pg_cb;
      CheckBox pgCb = ViewBindings.findChildViewById(rootView, id);
      if (pgCb == null) {
        break missingId;
      }

      id = R.id.pg_edit;
      ImageView pgEdit = ViewBindings.findChildViewById(rootView, id);
      if (pgEdit == null) {
        break missingId;
      }

      id = R.id.pg_name;
      TextView pgName = ViewBindings.findChildViewById(rootView, id);
      if (pgName == null) {
        break missingId;
      }

      id = R.id.pg_num;
      TextView pgNum = ViewBindings.findChildViewById(rootView, id);
      if (pgNum == null) {
        break missingId;
      }

      id = R.id.pg_phone;
      TextView pgPhone = ViewBindings.findChildViewById(rootView, id);
      if (pgPhone == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new PassengersItemBinding((LinearLayout) rootView, delPg, pgCb, pgEdit, pgName, pgNum,
          pgPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
