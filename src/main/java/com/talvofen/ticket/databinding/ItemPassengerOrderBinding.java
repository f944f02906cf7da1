/*
 * Binds one inflated order item with a LinearLayout root to eight typed children: avatar and
 * loading images, plus text views for end, grab-now, name, place-order time, start and type. Both
 * inflate overloads inflate the layout and call bind on the root. bind searches for the children
 * by ID one at a time in a fixed order. It constructs the binding only when every search succeeds,
 * and otherwise throws a NullPointerException naming the first ID it did not find. Callers then
 * read the public final fields to fill in the row.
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

public final class ItemPassengerOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvGrabNow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlaceOrderTime;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvType;

  /**
   * Private, with bind as its only caller, so none of the eight view fields can be null.
   */
  private ItemPassengerOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivLoading, @NonNull TextView tvEnd, @NonNull TextView tvGrabNow,
      @NonNull TextView tvName, @NonNull TextView tvPlaceOrderTime, @NonNull TextView tvStart,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLoading = ivLoading;
    this.tvEnd = tvEnd;
    this.tvGrabNow = tvGrabNow;
    this.tvName = tvName;
    this.tvPlaceOrderTime = tvPlaceOrderTime;
    this.tvStart = tvStart;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassengerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, the same as passing null and false to the
    // three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassengerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; the parent, if given, is used only to build the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.item_passenger_order, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassengerOrderBinding bind(@NonNull View rootView) {
    int id;
    // The search order is iv_avatar, iv_loading, tv_end, tv_grab_now, tv_name,
    // tv_place_order_time, tv_start, tv_type. id is set before each search, so on a break it
    // identifies the first view that is absent.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_grab_now;
      TextView tvGrabNow = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabNow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_place_order_time;
      TextView tvPlaceOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws a ClassCastException after all
      // the children have been found.
      return new ItemPassengerOrderBinding((LinearLayout) rootView, ivAvatar, ivLoading, tvEnd,
          tvGrabNow, tvName, tvPlaceOrderTime, tvStart, tvType);
    }
    // Reached only through a break; the resource name of the stored ID goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
