/*
 * Fills eleven activity fields with a toolbar and text views found by id, and makes two other
 * views call backHome and lookOrder when clicked. It matches OrderCompleteActivity_ViewBinding
 * except for one extra text view, orderIdTv, which the layout must also contain. The constructor
 * stops at the first missing or mistyped id, so no field after that one is filled. unbind clears
 * the eleven fields, then detaches both listeners through the two retained views, and throws if
 * called again.
 */
package com.talvofen.ticket.module.order;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvofen.ticket.R;

public class OrderCompleteBusActivity_ViewBinding implements Unbinder {
  private OrderCompleteBusActivity target;

  /**
   * The activity has no field for this view; the binding keeps it so unbind can reach it later.
   */
  private View view2131296363;

  private View view2131296799;

  public OrderCompleteBusActivity_ViewBinding(OrderCompleteBusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderCompleteBusActivity_ViewBinding(final OrderCompleteBusActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarText'", TextView.class);
    target.orderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'orderNumber'", TextView.class);
    target.orderLine = Utils.findRequiredViewAsType(source, R.id.order_line, "field 'orderLine'", TextView.class);
    target.orderTv1 = Utils.findRequiredViewAsType(source, R.id.order_tv1, "field 'orderTv1'", TextView.class);
    target.orderTv2 = Utils.findRequiredViewAsType(source, R.id.order_tv2, "field 'orderTv2'", TextView.class);
    target.orderTv3 = Utils.findRequiredViewAsType(source, R.id.order_tv3, "field 'orderTv3'", TextView.class);
    target.orderTv4 = Utils.findRequiredViewAsType(source, R.id.order_tv4, "field 'orderTv4'", TextView.class);
    target.orderData = Utils.findRequiredViewAsType(source, R.id.order_data, "field 'orderData'", TextView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
    // This lookup is the only one missing from OrderCompleteActivity_ViewBinding; a layout without
    // order_id makes this constructor throw.
    target.orderIdTv = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderIdTv'", TextView.class);
    view2131296363 = Utils.findRequiredView(source, R.id.back_home, "method 'backHome'");
    // p0 is ignored because each listener is tied to one view and one method, so no view check is
    // needed.
    view2131296363.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backHome();
      }
    });
    view2131296799 = Utils.findRequiredView(source, R.id.look_order, "method 'lookOrder'");
    view2131296799.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookOrder();
      }
    });
  }

  @Override
  public void unbind() {
    OrderCompleteBusActivity target = this.target;
    // A null target means unbind has already run, so a repeated call fails loudly instead of
    // clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarText = null;
    target.orderNumber = null;
    target.orderLine = null;
    target.orderTv1 = null;
    target.orderTv2 = null;
    target.orderTv3 = null;
    target.orderTv4 = null;
    target.orderData = null;
    target.orderPrice = null;
    target.orderIdTv = null;

    view2131296363.setOnClickListener(null);
    view2131296363 = null;
    view2131296799.setOnClickListener(null);
    view2131296799 = null;
  }
}
