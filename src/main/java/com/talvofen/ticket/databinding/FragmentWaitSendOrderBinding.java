/*
 * Binds the fragment_wait_send_order layout, whose root is a SwipeRefreshLayout, to typed fields
 * for buttons, map icons, text rows and an included empty-state section. Both inflate overloads
 * inflate the layout detached and pass the root to bind. bind resolves each child ID in turn and
 * stops at the first one that is absent, throwing a NullPointerException that names it. The
 * included section is found as a plain View and then wrapped by VOrderEmptyBinding.bind. The root
 * is stored twice: as rootView for getRoot, and as swipeRefreshLayout for direct use.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;
import com.talvofen.ticket.widget.MyScrollView;

/**
 * Each instance is built by bind from one view tree, and its fields are fixed after that.
 */
public final class FragmentWaitSendOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower SwipeRefreshLayout type, so callers get the refresh API
   * without a cast.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout btnClockIn;

  /**
   * This field holds a second binding object, not a view; bind creates it from the view whose ID
   * is empty.
   */
  @NonNull
  public final VOrderEmptyBinding empty;

  @NonNull
  public final FrameLayout flAni;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivEndMap;

  @NonNull
  public final ImageView ivStartMap;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final MyScrollView scrollView;

  /**
   * The same object as rootView. It comes from casting the root, not from a child lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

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
   * The constructor is private, so instances exist only after bind has found every required view.
   */
  private FragmentWaitSendOrderBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout btnClockIn, @NonNull VOrderEmptyBinding empty,
      @NonNull FrameLayout flAni, @NonNull ImageView ivAvatar, @NonNull ImageView ivEndMap,
      @NonNull ImageView ivStartMap, @NonNull LinearLayout llCall, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llEnd,
      @NonNull MyScrollView scrollView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvBtn, @NonNull TextView tvCreateTime, @NonNull TextView tvEnd,
      @NonNull TextView tvGrabTime, @NonNull TextView tvName, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderType, @NonNull TextView tvStart, @NonNull TextView tvStart2,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnClockIn = btnClockIn;
    this.empty = empty;
    this.flAni = flAni;
    this.ivAvatar = ivAvatar;
    this.ivEndMap = ivEndMap;
    this.ivStartMap = ivStartMap;
    this.llCall = llCall;
    this.llCancel = llCancel;
    this.llContent = llContent;
    this.llEnd = llEnd;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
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
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached and sized without parent
   * layout params.
   */
  @NonNull
  public static FragmentWaitSendOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitSendOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand below. That keeps the layout's root,
    // not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.fragment_wait_send_order, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitSendOrderBinding bind(@NonNull View rootView) {
    // Still holds the last ID tried after a break, which is how the throw below knows which view
    // was absent.
    int id;
    // This labelled block makes twenty-one lookups, and a null from any of them jumps to the throw
    // after the block. Only when all of them succeed does control reach the return.
    missingId: {
      id = R.id.btn_clock_in;
      FrameLayout btnClockIn = ViewBindings.findChildViewById(rootView, id);
      if (btnClockIn == null) {
        break missingId;
      }

      id = R.id.empty;
      // Looked up as a plain View, so this check only confirms the included section exists. What
      // lies inside it is left to VOrderEmptyBinding.bind.
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from VOrderEmptyBinding.bind comes out
      // ahead of a missing ID later in this list.
      VOrderEmptyBinding binding_empty = VOrderEmptyBinding.bind(empty);

      id = R.id.fl_ani;
      FrameLayout flAni = ViewBindings.findChildViewById(rootView, id);
      if (flAni == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_end_map;
      ImageView ivEndMap = ViewBindings.findChildViewById(rootView, id);
      if (ivEndMap == null) {
        break missingId;
      }

      id = R.id.iv_start_map;
      ImageView ivStartMap = ViewBindings.findChildViewById(rootView, id);
      if (ivStartMap == null) {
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

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The implicit cast to MyScrollView means a same-ID view of another class throws
      // ClassCastException here instead of breaking out.
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so it can never break out of the block. A root that is not a
      // SwipeRefreshLayout throws ClassCastException here, after the earlier lookups have already
      // succeeded.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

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

      // By this point the cast to SwipeRefreshLayout has already succeeded once, so this second
      // cast of the same object cannot fail.
      return new FragmentWaitSendOrderBinding((SwipeRefreshLayout) rootView, btnClockIn,
          binding_empty, flAni, ivAvatar, ivEndMap, ivStartMap, llCall, llCancel, llContent, llEnd,
          scrollView, swipeRefreshLayout, tvBtn, tvCreateTime, tvEnd, tvGrabTime, tvName, tvOrderNo,
          tvOrderType, tvStart, tvStart2, tvStatus);
    }
    // The message uses the full resource name of the missing ID, such as
    // com.talvofen.ticket:id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException, not a custom type, so callers must catch
    // NullPointerException to handle a layout that lacks one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
