/*
 * Wraps one inflated customer_item layout, a CardView root with 22 required children, in typed
 * fields. It holds the same children under the same IDs as CustomerBsItemBinding except remark, so
 * code using either layout can rely on the same field names for all but that one. inflate builds
 * the tree and delegates to bind, the only caller of the private constructor. bind finds each
 * child by ID in a fixed order and throws a NullPointerException naming the first ID it cannot
 * find.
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

public final class CustomerItemBinding implements ViewBinding {
  /**
   * The same object that bind received, held as a CardView after the cast; getRoot hands it out
   * unchanged.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Fields are final and assigned only from successful lookups in bind, so callers never need null
   * checks on them.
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

  /**
   * The parameter order mirrors both the field order and the call in bind. Adding a child means
   * updating the field, this signature and that call together.
   */
  private CustomerItemBinding(@NonNull CardView rootView, @NonNull LinearLayout bussnissFrame,
      @NonNull LinearLayout checkFrame, @NonNull TextView checkStatus,
      @NonNull TextView childTicket, @NonNull Button customerCheck, @NonNull Button customerDone,
      @NonNull TextView customerEnd, @NonNull TextView customerEnd1,
      @NonNull LinearLayout customerFrame, @NonNull TextView customerName,
      @NonNull Button customerNone, @NonNull TextView customerNumber,
      @NonNull ImageView customerPhone, @NonNull TextView customerStart,
      @NonNull TextView customerStart1, @NonNull TextView customerStatus,
      @NonNull TextView customerTime, @NonNull TextView failReason,
      @NonNull TextView mpvCircleView1, @NonNull TextView mpvCircleView2, @NonNull ImageView nav1,
      @NonNull ImageView nav2) {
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
  }

  /**
   * This is the view a caller adds to a container or returns as a list row.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): there is no parent, so the card comes back
   * detached.
   */
  @NonNull
  public static CustomerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. When attachToParent is true, this method calls parent.addView
   * itself, which needs a non-null parent, and only then binds. So a bind failure leaves the card
   * already added.
   */
  @NonNull
  public static CustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries these IDs, such as a card inflated elsewhere. Types are
   * enforced at each assignment, so a child found under the right ID but of another widget class
   * throws ClassCastException instead of breaking out.
   */
  @NonNull
  public static CustomerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // Each step writes its ID to id before searching, so at a break, id is exactly the one that
    // failed. The return inside the block means the code after it is reached only on failure.
    missingId: {
      id = R.id.bussniss_frame;
      LinearLayout bussnissFrame = ViewBindings.findChildViewById(rootView, id);
      if (bussnissFrame == null) {
        break missingId;
      }

      // If both check_frame and nav2 are missing, the search stops here at check_frame, and nav2
      // is never looked up.
      id = R.id.check_frame;
      LinearLayout checkFrame = ViewBindings.findChildViewById(rootView, id);
      if (checkFrame == null) {
        break missingId;
      }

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

      // nav2 is the last required child here; CustomerBsItemBinding.bind continues with remark
      // after it.
      id = R.id.nav2;
      ImageView nav2 = ViewBindings.findChildViewById(rootView, id);
      if (nav2 == null) {
        break missingId;
      }

      // All children are checked before the CardView cast, so a missing child is reported first
      // even when the root is of the wrong type.
      return new CustomerItemBinding((CardView) rootView, bussnissFrame, checkFrame, checkStatus,
          childTicket, customerCheck, customerDone, customerEnd, customerEnd1, customerFrame,
          customerName, customerNone, customerNumber, customerPhone, customerStart, customerStart1,
          customerStatus, customerTime, failReason, mpvCircleView1, mpvCircleView2, nav1, nav2);
    }
    // Resources.getResourceName gives the failed ID in package:type/name form, so the message
    // names the view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
