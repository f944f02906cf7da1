/*
 * Binds a BookActivity to its layout in one pass: twenty views are resolved by id into the
 * activity's fields, and ten views get debounced click listeners that call the activity's matching
 * no-argument handlers. add_pg is both a TextView field and a click source; the other nine
 * clickable views are held only here. Field lookups and listener wiring interleave in declaration
 * order, so a missing or mistyped id aborts construction partway with some fields already set.
 * unbind must be called once; it nulls all twenty fields and detaches all ten listeners.
 */
package com.talvofen.ticket.module.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvofen.ticket.R;

public class BookActivity_ViewBinding implements Unbinder {
  private BookActivity target;

  /**
   * Same view as target.addPg, held separately so its listener can still be removed after the
   * field is nulled in unbind.
   */
  private View addPgClick;

  private View bookLocation1View;

  private View bookLocation2View;

  private View ridePoint1View;

  private View ridePoint2View;

  private View rideView;

  private View bookFrameView;

  private View childDelView;

  private View childAddView;

  private View couponFrameView;

  /**
   * Convenience form that searches the window's decor view; the content view must be set first or
   * the first required lookup throws.
   */
  public BookActivity_ViewBinding(BookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookActivity_ViewBinding(final BookActivity target, View source) {
    this.target = target;

    // Every required lookup throws if its id is absent or the view is of another class; the quoted
    // label only identifies the field in that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarText'", TextView.class);
    target.startTv = Utils.findRequiredViewAsType(source, R.id.start_tv, "field 'startTv'", TextView.class);
    target.endTv = Utils.findRequiredViewAsType(source, R.id.end_tv, "field 'endTv'", TextView.class);
    target.startPoint = Utils.findRequiredViewAsType(source, R.id.start_point, "field 'startPoint'", TextView.class);
    target.endPoint = Utils.findRequiredViewAsType(source, R.id.end_point, "field 'endPoint'", TextView.class);
    target.bookPrice = Utils.findRequiredViewAsType(source, R.id.book_price, "field 'bookPrice'", TextView.class);
    // Requires an EditText under remark_et; a plain TextView with that id would fail this cast
    // check.
    target.remarkEt = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remarkEt'", EditText.class);
    target.bookTime = Utils.findRequiredViewAsType(source, R.id.book_time, "field 'bookTime'", TextView.class);
    target.pgRy = Utils.findRequiredViewAsType(source, R.id.pg_ry, "field 'pgRy'", RecyclerView.class);
    target.startTv1 = Utils.findRequiredViewAsType(source, R.id.start_tv1, "field 'startTv1'", TextView.class);
    target.endTv1 = Utils.findRequiredViewAsType(source, R.id.end_tv1, "field 'endTv1'", TextView.class);
    target.startTv2 = Utils.findRequiredViewAsType(source, R.id.start_tv2, "field 'startTv2'", TextView.class);
    target.endTv2 = Utils.findRequiredViewAsType(source, R.id.end_tv2, "field 'endTv2'", TextView.class);
    View view;
    // Fetched without a type first because the view is used twice: cast into the addPg field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.add_pg, "field 'addPg' and method 'addPg'");
    target.addPg = Utils.castView(view, R.id.add_pg, "field 'addPg'", TextView.class);
    addPgClick = view;
    // A tap arriving before the listener's posted re-enable has run is ignored, so a quick double
    // tap on this or the add and delete buttons triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPg();
      }
    });
    target.childTicketTitle = Utils.findRequiredViewAsType(source, R.id.child_ticket_title, "field 'childTicketTitle'", TextView.class);
    target.adultTicket = Utils.findRequiredViewAsType(source, R.id.adult_ticket, "field 'adultTicket'", TextView.class);
    target.childNum = Utils.findRequiredViewAsType(source, R.id.child_num, "field 'childNum'", TextView.class);
    target.adultNum = Utils.findRequiredViewAsType(source, R.id.adult_num, "field 'adultNum'", TextView.class);
    target.orderCoupon = Utils.findRequiredViewAsType(source, R.id.order_coupon, "field 'orderCoupon'", TextView.class);
    // The remaining nine click targets have no fields on the activity; each reference is stored
    // only so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.book_location1, "method 'bookLocation1'");
    bookLocation1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bookLocation1();
      }
    });
    view = Utils.findRequiredView(source, R.id.book_location2, "method 'bookLocation2'");
    bookLocation2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bookLocation2();
      }
    });
    view = Utils.findRequiredView(source, R.id.ride_point1, "method 'ridePoint1'");
    ridePoint1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ridePoint1();
      }
    });
    view = Utils.findRequiredView(source, R.id.ride_point2, "method 'ridePoint2'");
    ridePoint2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ridePoint2();
      }
    });
    // ride has no field here and simply forwards each accepted tap to target.ride.
    view = Utils.findRequiredView(source, R.id.ride, "method 'ride'");
    rideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ride();
      }
    });
    view = Utils.findRequiredView(source, R.id.book_frame, "method 'bookFrame'");
    bookFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bookFrame();
      }
    });
    view = Utils.findRequiredView(source, R.id.child_del, "method 'childDel'");
    childDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.childDel();
      }
    });
    view = Utils.findRequiredView(source, R.id.child_add, "method 'childAdd'");
    childAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.childAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_frame, "method 'couponFrame'");
    couponFrameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.couponFrame();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local and clears the member before anything else, so a repeated unbind
    // hits the null check and throws IllegalStateException.
    BookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references; touching them after unbind
    // gives null.
    target.toolbar = null;
    target.toolbarText = null;
    target.startTv = null;
    target.endTv = null;
    target.startPoint = null;
    target.endPoint = null;
    target.bookPrice = null;
    target.remarkEt = null;
    target.bookTime = null;
    target.pgRy = null;
    target.startTv1 = null;
    target.endTv1 = null;
    target.startTv2 = null;
    target.endTv2 = null;
    target.addPg = null;
    target.childTicketTitle = null;
    target.adultTicket = null;
    target.childNum = null;
    target.adultNum = null;
    target.orderCoupon = null;

    // Each listener captured the final target parameter, so detaching them is what stops the views
    // from keeping the activity alive.
    addPgClick.setOnClickListener(null);
    addPgClick = null;
    bookLocation1View.setOnClickListener(null);
    bookLocation1View = null;
    bookLocation2View.setOnClickListener(null);
    bookLocation2View = null;
    ridePoint1View.setOnClickListener(null);
    ridePoint1View = null;
    ridePoint2View.setOnClickListener(null);
    ridePoint2View = null;
    rideView.setOnClickListener(null);
    rideView = null;
    bookFrameView.setOnClickListener(null);
    bookFrameView = null;
    childDelView.setOnClickListener(null);
    childDelView = null;
    childAddView.setOnClickListener(null);
    childAddView = null;
    couponFrameView.setOnClickListener(null);
    couponFrameView = null;
  }
}
