/*
 * Holds typed references to the views of the fragment_wait_send_order2 layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout unattached and end in bind, and bind can
 * also be given a view that was inflated elsewhere. bind looks up each child by resource ID in a
 * fixed order and builds the object only when all of them are found. The first absent view ends
 * the search with a NullPointerException that names its ID. All fields are final, so one instance
 * stays tied to one view tree.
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
import com.talvofen.ticket.widget.MyScrollView;

public final class FragmentWaitSendOrder2Binding implements ViewBinding {
  /**
   * The layout's top view is private and reached only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAni;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llCancel;

  /**
   * This field is typed as MyScrollView, so the lookup result is cast to that class. A view with
   * this ID but of another class fails with ClassCastException, not with the missing-view
   * exception.
   */
  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvGrabTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStart2;

  @NonNull
  public final TextView tvStatus;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked for null.
   */
  private FragmentWaitSendOrder2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAni, @NonNull ImageView ivAvatar, @NonNull LinearLayout llCall,
      @NonNull LinearLayout llCancel, @NonNull MyScrollView scrollView, @NonNull TextView tvBtn,
      @NonNull TextView tvCreateTime, @NonNull TextView tvEnd, @NonNull TextView tvGrabTime,
      @NonNull TextView tvName, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderType,
      @NonNull TextView tvStart, @NonNull TextView tvStart2, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.flAni = flAni;
    this.ivAvatar = ivAvatar;
    this.llCall = llCall;
    this.llCancel = llCancel;
    this.scrollView = scrollView;
    this.tvBtn = tvBtn;
    this.tvCreateTime = tvCreateTime;
    this.tvEnd = tvEnd;
    this.tvGrabTime = tvGrabTime;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderType = tvOrderType;
    this.tvStart = tvStart;
    this.tvStart2 = tvStart2;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root is detached and the caller
   * must add it to a hierarchy.
   */
  @NonNull
  public static FragmentWaitSendOrder2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitSendOrder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. This way the inflated root,
    // not the parent, is what bind receives; with true, LayoutInflater would return the parent.
    View root = inflater.inflate(R.layout.fragment_wait_send_order2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitSendOrder2Binding bind(@NonNull View rootView) {
    // Declared outside the block, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Each lookup that returns null breaks out of this labelled block to the throw below and skips
    // the constructor. Reaching the return means all fifteen children were found.
    missingId: {
      id = R.id.fl_ani;
      // ViewBindings.findChildViewById searches only below rootView, so the root's own ID never
      // matches. If several views are missing, the first in this order, fl_ani, is the one
      // reported.
      FrameLayout flAni = ViewBindings.findChildViewById(rootView, id);
      if (flAni == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_grab_time;
      TextView tvGrabTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start2;
      TextView tvStart2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStart2 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout. A root of another class can pass every lookup above and
      // still fail here with ClassCastException.
      return new FragmentWaitSendOrder2Binding((LinearLayout) rootView, flAni, ivAvatar, llCall,
          llCancel, scrollView, tvBtn, tvCreateTime, tvEnd, tvGrabTime, tvName, tvOrderNo,
          tvOrderType, tvStart, tvStart2, tvStatus);
    }
    // The message uses the full resource name, such as com.talvofen.ticket:id/tv_status, not the
    // raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so a caller that
    // handles missing views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
