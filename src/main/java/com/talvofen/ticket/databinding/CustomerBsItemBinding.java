/*
 * Wraps one inflated customer_bs_item layout, whose root is a CardView, and gives typed, non-null
 * access to its 23 child views. Both inflate methods build the view tree and hand it to bind. bind
 * is the only path to the private constructor. It resolves every child by ID in a fixed order and
 * either returns a complete binding or throws, naming the first ID it could not find. Callers read
 * the public final fields directly and use getRoot to place the card in a parent or a list row.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

public final class CustomerBsItemBinding implements ViewBinding {
  /**
   * The tree passed to bind, already cast to CardView. It is private, so callers reach it only
   * through getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field is set once by the constructor, from a lookup in bind that must succeed, so
   * none of them can be null once a binding exists. Each field name is the camel-case form of its
   * ID: customer_end1 becomes customerEnd1, and bussniss_frame becomes bussnissFrame.
   */
  @NonNull
  public final LinearLayout bussnissFrame;

  @NonNull
  public final LinearLayout checkFrame;

  @NonNull
  public final TextView checkStatus;

  @NonNull
  public final TextView childTicket;

  @NonNull
  public final Button customerCheck;

  @NonNull
  public final Button customerDone;

  @NonNull
  public final TextView customerEnd;

  @NonNull
  public final TextView customerEnd1;

  @NonNull
  public final LinearLayout customerFrame;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final Button customerNone;

  @NonNull
  public final TextView customerNumber;

  @NonNull
  public final ImageView customerPhone;

  @NonNull
  public final TextView customerStart;

  @NonNull
  public final TextView customerStart1;

  @NonNull
  public final TextView customerStatus;

  @NonNull
  public final TextView customerTime;

  @NonNull
  public final TextView failReason;

  @NonNull
  public final TextView mpvCircleView1;

  @NonNull
  public final TextView mpvCircleView2;

  @NonNull
  public final ImageView nav1;

  @NonNull
  public final ImageView nav2;

  @NonNull
  public final TextView remark;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null. The argument order follows the field order, and the call in bind must match it.
   */
  private CustomerBsItemBinding(@NonNull CardView rootView, @NonNull LinearLayout bussnissFrame,
      @NonNull LinearLayout checkFrame, @NonNull TextView checkStatus,
      @NonNull TextView childTicket, @NonNull Button customerCheck, @NonNull Button customerDone,
      @NonNull TextView customerEnd, @NonNull TextView customerEnd1,
      @NonNull LinearLayout customerFrame, @NonNull TextView customerName,
      @NonNull Button customerNone, @NonNull TextView customerNumber,
      @NonNull ImageView customerPhone, @NonNull TextView customerStart,
      @NonNull TextView customerStart1, @NonNull TextView customerStatus,
      @NonNull TextView customerTime, @NonNull TextView failReason,
      @NonNull TextView mpvCircleView1, @NonNull TextView mpvCircleView2, @NonNull ImageView nav1,
      @NonNull ImageView nav2, @NonNull TextView remark) {
    this.rootView = rootView;
    this.bussnissFrame = bussnissFrame;
    this.checkFrame = checkFrame;
    this.checkStatus = checkStatus;
    this.childTicket = childTicket;
    this.customerCheck = customerCheck;
    this.customerDone = customerDone;
    this.customerEnd = customerEnd;
    this.customerEnd1 = customerEnd1;
    this.customerFrame = customerFrame;
    this.customerName = customerName;
    this.customerNone = customerNone;
    this.customerNumber = customerNumber;
    this.customerPhone = customerPhone;
    this.customerStart = customerStart;
    this.customerStart1 = customerStart1;
    this.customerStatus = customerStatus;
    this.customerTime = customerTime;
    this.failReason = failReason;
    this.mpvCircleView1 = mpvCircleView1;
    this.mpvCircleView2 = mpvCircleView2;
    this.nav1 = nav1;
    this.nav2 = nav2;
    this.remark = remark;
  }

  /**
   * Returns the exact CardView that bind received, so adding it to a parent moves the same tree
   * that the fields point into.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the result is a detached card that the caller
   * must add somewhere itself.
   */
  @NonNull
  public static CustomerBsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build layout parameters, and attachment there is always
   * false. Attaching happens afterwards through addView when attachToParent is true, so parent
   * must be non-null in that case or addView throws a NullPointerException.
   */
  @NonNull
  public static CustomerBsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_bs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a child is missing, bind throws even though the
    // card has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one built by inflate. Each child found must be of its
   * declared widget class, or its assignment throws ClassCastException. The root must be a
   * CardView, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static CustomerBsItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // The labelled block lets every failed lookup jump straight to the error code below, with id
    // still holding the ID that failed. Success returns from inside the block, so the code after
    // it runs only on failure.
    missingId: {
      id = R.id.bussniss_frame;
      LinearLayout bussnissFrame = ViewBindings.findChildViewById(rootView, id);
      if (bussnissFrame == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several children are missing, the reported one is
      // the earliest here. For example, with both check_frame and remark absent, the message names
      // check_frame.
      id = R.id.check_frame;
      LinearLayout checkFrame = ViewBindings.findChildViewById(rootView, id);
      if (checkFrame == null) {
        break missingId;
      }

      // IDs mix naming styles: checkStatus and failReason are camel-case IDs while most others use
      // underscores, and the field names follow them either way.
      id = R.id.checkStatus;
      TextView checkStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkStatus == null) {
        break missingId;
      }

      id = R.id.child_ticket;
      TextView childTicket = ViewBindings.findChildViewById(rootView, id);
      if (childTicket == null) {
        break missingId;
      }

      id = R.id.customer_check;
      Button customerCheck = ViewBindings.findChildViewById(rootView, id);
      if (customerCheck == null) {
        break missingId;
      }

      id = R.id.customer_done;
      Button customerDone = ViewBindings.findChildViewById(rootView, id);
      if (customerDone == null) {
        break missingId;
      }

      id = R.id.customer_end;
      TextView customerEnd = ViewBindings.findChildViewById(rootView, id);
      if (customerEnd == null) {
        break missingId;
      }

      id = R.id.customer_end1;
      TextView customerEnd1 = ViewBindings.findChildViewById(rootView, id);
      if (customerEnd1 == null) {
        break missingId;
      }

      id = R.id.customer_frame;
      LinearLayout customerFrame = ViewBindings.findChildViewById(rootView, id);
      if (customerFrame == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customer_none;
      Button customerNone = ViewBindings.findChildViewById(rootView, id);
      if (customerNone == null) {
        break missingId;
      }

      id = R.id.customer_number;
      TextView customerNumber = ViewBindings.findChildViewById(rootView, id);
      if (customerNumber == null) {
        break missingId;
      }

      id = R.id.customer_phone;
      ImageView customerPhone = ViewBindings.findChildViewById(rootView, id);
      if (customerPhone == null) {
        break missingId;
      }

      id = R.id.customer_start;
      TextView customerStart = ViewBindings.findChildViewById(rootView, id);
      if (customerStart == null) {
        break missingId;
      }

      id = R.id.customer_start1;
      TextView customerStart1 = ViewBindings.findChildViewById(rootView, id);
      if (customerStart1 == null) {
        break missingId;
      }

      id = R.id.customer_status;
      TextView customerStatus = ViewBindings.findChildViewById(rootView, id);
      if (customerStatus == null) {
        break missingId;
      }

      id = R.id.customer_time;
      TextView customerTime = ViewBindings.findChildViewById(rootView, id);
      if (customerTime == null) {
        break missingId;
      }

      id = R.id.failReason;
      TextView failReason = ViewBindings.findChildViewById(rootView, id);
      if (failReason == null) {
        break missingId;
      }

      id = R.id.mpv_circle_view1;
      TextView mpvCircleView1 = ViewBindings.findChildViewById(rootView, id);
      if (mpvCircleView1 == null) {
        break missingId;
      }

      id = R.id.mpv_circle_view2;
      TextView mpvCircleView2 = ViewBindings.findChildViewById(rootView, id);
      if (mpvCircleView2 == null) {
        break missingId;
      }

      id = R.id.nav1;
      ImageView nav1 = ViewBindings.findChildViewById(rootView, id);
      if (nav1 == null) {
        break missingId;
      }

      id = R.id.nav2;
      ImageView nav2 = ViewBindings.findChildViewById(rootView, id);
      if (nav2 == null) {
        break missingId;
      }

      // remark is the one child this layout requires beyond those of customer_item.
      // CustomerItemBinding.bind runs the same sequence without this step.
      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      // The cast runs only after all children were found. So a root that is not a CardView but
      // also lacks a child reports the missing ID rather than a ClassCastException.
      return new CustomerBsItemBinding((CardView) rootView, bussnissFrame, checkFrame, checkStatus,
          childTicket, customerCheck, customerDone, customerEnd, customerEnd1, customerFrame,
          customerName, customerNone, customerNumber, customerPhone, customerStart, customerStart1,
          customerStatus, customerTime, failReason, mpvCircleView1, mpvCircleView2, nav1, nav2,
          remark);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows a
    // readable resource name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that want to handle this
    // case must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
