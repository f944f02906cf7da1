/*
 * Binds fragment_order_wait: a FrameLayout root with eight child views, namely a nested
 * FrameLayout, an ImageView, a LinearLayout and five TextViews. Every path to an instance goes
 * through bind. bind checks the eight ids in a fixed order and throws naming the first missing
 * one, so each field of a returned binding is non-null. The inflate overloads differ only in
 * whether the new root is added to a parent before binding.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class FragmentOrderWaitBinding implements ViewBinding {
  /**
   * The root and flLoading share the type FrameLayout but are separate objects, because flLoading
   * comes from a descendant lookup, which does not return the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvStart;

  /**
   * Called only from bind with lookups that already passed, so no argument here is null.
   */
  private FragmentOrderWaitBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flLoading,
      @NonNull ImageView ivLoading, @NonNull LinearLayout llCancel, @NonNull TextView tvCountDown,
      @NonNull TextView tvEnd, @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderTime,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.flLoading = flLoading;
    this.ivLoading = ivLoading;
    this.llCancel = llCancel;
    this.tvCountDown = tvCountDown;
    this.tvEnd = tvEnd;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTime = tvOrderTime;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and lets addView below attach the root, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderWaitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first of eight lookups; each later one runs only if every earlier one found its view.
      id = R.id.fl_loading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      // For example, with tv_end and tv_start both missing, the lookups stop here, so the
      // exception names tv_end and tv_start is never searched.
      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; any other root class throws ClassCastException, even
      // though all eight children were found.
      return new FragmentOrderWaitBinding((FrameLayout) rootView, flLoading, ivLoading, llCancel,
          tvCountDown, tvEnd, tvOrderNumber, tvOrderTime, tvStart);
    }
    // Resolves the id left by the break into its full resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
