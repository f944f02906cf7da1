/*
 * Binds the activity_tip layout: a RelativeLayout root with a close button, a RecyclerView, two
 * text views and an included toolbar. inflate creates the tree without letting the inflater attach
 * it, then passes it to bind. bind checks the five ids in order and either builds the binding or
 * throws with the name of the first absent id.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class ActivityTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final TextView showTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Nested binding for the included layout with id topBar.
   */
  @NonNull
  public final ToolbarBinding topBar;

  private ActivityTipBinding(@NonNull RelativeLayout rootView, @NonNull Button close,
      @NonNull RecyclerView ry, @NonNull TextView showTv, @NonNull TextView timeTv,
      @NonNull ToolbarBinding topBar) {
    this.rootView = rootView;
    this.close = close;
    this.ry = ry;
    this.showTv = showTv;
    this.timeTv = timeTv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the manual addView below requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTipBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Since id is assigned before each lookup, suppose show_tv is absent: close and ry are found,
    // id is left at R.id.show_tv, and the message ends with that entry's name.
    missingId: {
      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ry;
      RecyclerView ry = ViewBindings.findChildViewById(rootView, id);
      if (ry == null) {
        break missingId;
      }

      id = R.id.show_tv;
      TextView showTv = ViewBindings.findChildViewById(rootView, id);
      if (showTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.topBar;
      // The included toolbar is found as a plain View and then wrapped by ToolbarBinding.bind.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      // The cast runs only after all five views are found; a root that is not a RelativeLayout
      // throws ClassCastException.
      return new ActivityTipBinding((RelativeLayout) rootView, close, ry, showTv, timeTv,
          binding_topBar);
    }
    // Reached only through a break; getResourceName gives the id's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
