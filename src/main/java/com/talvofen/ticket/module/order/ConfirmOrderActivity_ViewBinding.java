/*
 * Binds the order-confirmation screen's layout views to fields of ConfirmOrderActivity and routes
 * six clickable views to its handler methods. The constructor looks up every required view by id
 * under a root view, stores it on the activity, and attaches a debouncing click listener to each
 * clickable view. It also keeps those clickable views here. unbind() later clears the activity's
 * view fields and detaches those listeners. Binding must happen after the layout is in place, and
 * unbind may run only once per binding.
 */
package com.talvofen.ticket.module.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvofen.ticket.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value marks the bindings as already
   * cleared.
   */
  private ConfirmOrderActivity target;

  /**
   * Views with click listeners are kept so unbind() can detach their listeners. For pay, back,
   * buy_tv, pay_sure and price_details this class holds the only reference, because the activity
   * has no field for them.
   */
  private View pickTvView;

  private View payView;

  private View backView;

  private View buyTvView;

  private View paySureView;

  private View priceDetailsView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set.
   * Otherwise the first required lookup finds nothing and throws.
   */
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, quoting the description string, when the id is
   * absent under source or the view has the wrong type. A layout that drops or retypes one of
   * these ids therefore fails at bind time rather than later with a null field.
   */
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    target.startTv = Utils.findRequiredViewAsType(source, R.id.start_tv, "field 'startTv'", TextView.class);
    target.startTv1 = Utils.findRequiredViewAsType(source, R.id.start_tv1, "field 'startTv1'", TextView.class);
    target.startTv2 = Utils.findRequiredViewAsType(source, R.id.start_tv2, "field 'startTv2'", TextView.class);
    target.endTv = Utils.findRequiredViewAsType(source, R.id.end_tv, "field 'endTv'", TextView.class);
    target.endTv1 = Utils.findRequiredViewAsType(source, R.id.end_tv1, "field 'endTv1'", TextView.class);
    target.endTv2 = Utils.findRequiredViewAsType(source, R.id.end_tv2, "field 'endTv2'", TextView.class);
    target.orderDate = Utils.findRequiredViewAsType(source, R.id.order_date, "field 'orderDate'", TextView.class);
    target.orderDate1 = Utils.findRequiredViewAsType(source, R.id.order_date1, "field 'orderDate1'", TextView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userNumber = Utils.findRequiredViewAsType(source, R.id.user_number, "field 'userNumber'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.orderIv = Utils.findRequiredViewAsType(source, R.id.order_iv, "field 'orderIv'", ImageView.class);
    target.pgRy = Utils.findRequiredViewAsType(source, R.id.pg_ry, "field 'pgRy'", RecyclerView.class);
    target.remark_tv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remark_tv'", TextView.class);
    target.child_ticket_title = Utils.findRequiredViewAsType(source, R.id.child_ticket_title, "field 'child_ticket_title'", TextView.class);
    target.child_num = Utils.findRequiredViewAsType(source, R.id.child_num, "field 'child_num'", TextView.class);
    target.adult_ticket_title = Utils.findRequiredViewAsType(source, R.id.adult_ticket_title, "field 'adult_ticket_title'", TextView.class);
    target.adult_num = Utils.findRequiredViewAsType(source, R.id.adult_num, "field 'adult_num'", TextView.class);
    target.order_coupon = Utils.findRequiredViewAsType(source, R.id.order_coupon, "field 'order_coupon'", TextView.class);
    // Looked up once and then cast, so the same TextView fills the pick_tv field and also receives
    // the click listener that calls getPickTv().
    View view = Utils.findRequiredView(source, R.id.pick_tv, "field 'pick_tv' and method 'getPickTv'");
    target.pick_tv = Utils.castView(view, R.id.pick_tv, "field 'pick_tv'", TextView.class);
    pickTvView = view;
    // The debouncing listener drops rapid repeat clicks. The listener captures target, which is
    // why unbind() must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPickTv();
      }
    });
    // Click-only views are found without a type cast, because only setOnClickListener is needed on
    // them.
    view = Utils.findRequiredView(source, R.id.pay, "method 'pay'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_tv, "method 'buyTv'");
    buyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyTv();
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_sure, "method 'pay_sure'");
    paySureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay_sure();
      }
    });
    view = Utils.findRequiredView(source, R.id.price_details, "method 'price_details'");
    priceDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.price_details();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is nulled before anything else, so a second unbind() call fails at the check above
    // and does not touch the activity again.
    ConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields read null, so activity code that runs after
    // unbind() must not use them.
    target.startTv = null;
    target.startTv1 = null;
    target.startTv2 = null;
    target.endTv = null;
    target.endTv1 = null;
    target.endTv2 = null;
    target.orderDate = null;
    target.orderDate1 = null;
    target.orderPrice = null;
    target.userName = null;
    target.userNumber = null;
    target.priceTv = null;
    target.orderIv = null;
    target.pgRy = null;
    target.remark_tv = null;
    target.child_ticket_title = null;
    target.child_num = null;
    target.adult_ticket_title = null;
    target.adult_num = null;
    target.order_coupon = null;
    target.pick_tv = null;

    // Removing each listener breaks the reference from the view to the anonymous listener that
    // holds the activity.
    pickTvView.setOnClickListener(null);
    pickTvView = null;
    payView.setOnClickListener(null);
    payView = null;
    backView.setOnClickListener(null);
    backView = null;
    buyTvView.setOnClickListener(null);
    buyTvView = null;
    paySureView.setOnClickListener(null);
    paySureView = null;
    priceDetailsView.setOnClickListener(null);
    priceDetailsView = null;
  }
}
