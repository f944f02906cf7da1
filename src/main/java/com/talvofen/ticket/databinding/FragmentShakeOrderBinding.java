/*
 * Binds the shake order layout, a ScrollView whose 22 children (image, layout, list, text and
 * plain views) are each looked up by id and held in public final fields. Both inflate overloads
 * inflate the layout and then call bind, so every construction path runs the same lookups. bind
 * checks the children one by one in field order and stops at the first one missing, reporting it
 * by resource name. The returned binding therefore never holds a null view.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class FragmentShakeOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout flPgContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final LinearLayout llCallDriver;

  @NonNull
  public final LinearLayout llCallDriverDone;

  @NonNull
  public final LinearLayout llCancelOrder;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDriver;

  @NonNull
  public final LinearLayout llOneMore;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvCarNo;

  @NonNull
  public final TextView tvColorModel;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvNameOrderNum;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPlaceOrderTime;

  @NonNull
  public final TextView tvStart;

  /**
   * Typed as a plain View, so callers get no subclass methods and the lookup applies no class
   * check to it.
   */
  @NonNull
  public final View vDriver;

  private FragmentShakeOrderBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout flPgContainer, @NonNull ImageView ivAvatar, @NonNull ImageView ivLoading,
      @NonNull LinearLayout llBtns, @NonNull LinearLayout llCallDriver,
      @NonNull LinearLayout llCallDriverDone, @NonNull LinearLayout llCancelOrder,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDriver,
      @NonNull LinearLayout llOneMore, @NonNull RecyclerView rvLabel, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tvCarNo, @NonNull TextView tvColorModel,
      @NonNull TextView tvEnd, @NonNull TextView tvNameOrderNum, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPlaceOrderTime,
      @NonNull TextView tvStart, @NonNull View vDriver) {
    this.rootView = rootView;
    this.flPgContainer = flPgContainer;
    this.ivAvatar = ivAvatar;
    this.ivLoading = ivLoading;
    this.llBtns = llBtns;
    this.llCallDriver = llCallDriver;
    this.llCallDriverDone = llCallDriverDone;
    this.llCancelOrder = llCancelOrder;
    this.llContent = llContent;
    this.llDriver = llDriver;
    this.llOneMore = llOneMore;
    this.rvLabel = rvLabel;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvCarNo = tvCarNo;
    this.tvColorModel = tvColorModel;
    this.tvEnd = tvEnd;
    this.tvNameOrderNum = tvNameOrderNum;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPlaceOrderTime = tvPlaceOrderTime;
    this.tvStart = tvStart;
    this.vDriver = vDriver;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_shake_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShakeOrderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single failure exit: any null lookup breaks out to the code
    // after it. Because id is updated before each lookup, it then names the missing child. For
    // example, if iv_loading is absent, the block stops with id set to R.id.iv_loading and the
    // later views are never searched.
    missingId: {
      id = R.id.fl_pg_container;
      // findChildViewById searches beneath rootView, and its result is cast to the declared type
      // at assignment. A view with this id but of another class therefore fails with
      // ClassCastException instead of the missing-view error.
      FrameLayout flPgContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPgContainer == null) {
        break missingId;
      }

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

      id = R.id.ll_btns;
      LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.ll_call_driver;
      LinearLayout llCallDriver = ViewBindings.findChildViewById(rootView, id);
      if (llCallDriver == null) {
        break missingId;
      }

      id = R.id.ll_call_driver_done;
      LinearLayout llCallDriverDone = ViewBindings.findChildViewById(rootView, id);
      if (llCallDriverDone == null) {
        break missingId;
      }

      id = R.id.ll_cancel_order;
      LinearLayout llCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (llCancelOrder == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_driver;
      LinearLayout llDriver = ViewBindings.findChildViewById(rootView, id);
      if (llDriver == null) {
        break missingId;
      }

      id = R.id.ll_one_more;
      LinearLayout llOneMore = ViewBindings.findChildViewById(rootView, id);
      if (llOneMore == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_car_no;
      TextView tvCarNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNo == null) {
        break missingId;
      }

      id = R.id.tv_color_model;
      TextView tvColorModel = ViewBindings.findChildViewById(rootView, id);
      if (tvColorModel == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_name_order_num;
      TextView tvNameOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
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

      // This is the last lookup; reaching the return below means every required child was found.
      id = R.id.v_driver;
      View vDriver = ViewBindings.findChildViewById(rootView, id);
      if (vDriver == null) {
        break missingId;
      }

      // The root is cast only here, after all children have resolved. A root that is not a
      // ScrollView fails with ClassCastException rather than the missing-view error.
      return new FragmentShakeOrderBinding((ScrollView) rootView, flPgContainer, ivAvatar, ivLoading,
          llBtns, llCallDriver, llCallDriverDone, llCancelOrder, llContent, llDriver, llOneMore,
          rvLabel, tv3, tv4, tvCarNo, tvColorModel, tvEnd, tvNameOrderNum, tvOrderNo, tvOrderStatus,
          tvPlaceOrderTime, tvStart, vDriver);
    }
    // Reached only by a break. The message embeds the full resource name for id, for example the
    // name of R.id.tv_end when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
