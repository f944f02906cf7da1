/*
 * Binds one inflated order item with a LinearLayout root to ten typed children: loading and time
 * images, a one-more container with its text, text views for start, end, status, time and type,
 * and a separator view. Both inflate overloads inflate the layout and give the root to bind. bind
 * finds the children by ID in a fixed order and builds the binding only when all ten exist.
 * Otherwise it throws a NullPointerException naming the first missing ID. The public final fields
 * then let a caller fill or show and hide parts of the row.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class ItemTaxiOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llOneMore;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvOneMore;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View vLine;

  /**
   * Private, with bind as its only caller, so all ten view fields are guaranteed non-null.
   */
  private ItemTaxiOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoading,
      @NonNull ImageView ivTime, @NonNull LinearLayout llOneMore, @NonNull TextView tvEnd,
      @NonNull TextView tvOneMore, @NonNull TextView tvStart, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.ivTime = ivTime;
    this.llOneMore = llOneMore;
    this.tvEnd = tvEnd;
    this.tvOneMore = tvOneMore;
    this.tvStart = tvStart;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaxiOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container to take layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaxiOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it never attaches on its own; the branch below decides
    // whether to add the view.
    View root = inflater.inflate(R.layout.item_taxi_order, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaxiOrderBinding bind(@NonNull View rootView) {
    int id;
    // The search order is iv_loading, iv_time, ll_one_more, tv_end, tv_one_more, tv_start,
    // tv_status, tv_time, tv_type, v_line. id is set before each search, so if both ll_one_more
    // and v_line are missing, the message names ll_one_more.
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ll_one_more;
      LinearLayout llOneMore = ViewBindings.findChildViewById(rootView, id);
      if (llOneMore == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_one_more;
      TextView tvOneMore = ViewBindings.findChildViewById(rootView, id);
      if (tvOneMore == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Typed as a plain View, so any kind of view carrying this ID satisfies the lookup; only its
      // absence fails it.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws a ClassCastException here.
      return new ItemTaxiOrderBinding((LinearLayout) rootView, ivLoading, ivTime, llOneMore, tvEnd,
          tvOneMore, tvStart, tvStatus, tvTime, tvType, vLine);
    }
    // Runs only after a break; the stored ID is turned into its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
