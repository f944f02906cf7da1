/*
 * Binds the activity_recharge layout: a pay button, two checkboxes, two payment rows, seven radio
 * buttons, three radio groups, two text views and an included toolbar. inflate creates the
 * LinearLayout tree and calls bind, which looks up all eighteen children one after another in
 * declaration order. Each lookup that returns null jumps out of the labeled block to the single
 * throw at the end, so any one missing view fails the whole bind.
 */
package com.talvofen.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.ticket.R;

/**
 * Binding for activity_recharge.
 */
public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button pay;

  @NonNull
  public final CheckBox payCb1;

  @NonNull
  public final CheckBox payCb2;

  @NonNull
  public final LinearLayout payType1;

  @NonNull
  public final LinearLayout payType2;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rb6;

  @NonNull
  public final RadioButton rb7;

  @NonNull
  public final TextView rechargeAmount;

  @NonNull
  public final TextView rechargeTv;

  @NonNull
  public final RadioGroup rg1;

  @NonNull
  public final RadioGroup rg2;

  @NonNull
  public final RadioGroup rg3;

  @NonNull
  public final ToolbarBinding topBar;

  /**
   * Takes all nineteen values, root included, in the order bind passes them. It is private, so
   * bind is the only way to build an instance.
   */
  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull Button pay,
      @NonNull CheckBox payCb1, @NonNull CheckBox payCb2, @NonNull LinearLayout payType1,
      @NonNull LinearLayout payType2, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioButton rb4, @NonNull RadioButton rb5,
      @NonNull RadioButton rb6, @NonNull RadioButton rb7, @NonNull TextView rechargeAmount,
      @NonNull TextView rechargeTv, @NonNull RadioGroup rg1, @NonNull RadioGroup rg2,
      @NonNull RadioGroup rg3, @NonNull ToolbarBinding topBar) {
    this.rootView = rootView;
    this.pay = pay;
    this.payCb1 = payCb1;
    this.payCb2 = payCb2;
    this.payType1 = payType1;
    this.payType2 = payType2;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rb6 = rb6;
    this.rb7 = rb7;
    this.rechargeAmount = rechargeAmount;
    this.rechargeTv = rechargeTv;
    this.rg1 = rg1;
    this.rg2 = rg2;
    this.rg3 = rg3;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The addView below then attaches it, which needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. Because it is set before every lookup, the throw below reports
    // exactly the view that came back null.
    int id;
    missingId: {
      id = R.id.pay;
      Button pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pay_cb1;
      CheckBox payCb1 = ViewBindings.findChildViewById(rootView, id);
      if (payCb1 == null) {
        break missingId;
      }

      id = R.id.pay_cb2;
      CheckBox payCb2 = ViewBindings.findChildViewById(rootView, id);
      if (payCb2 == null) {
        break missingId;
      }

      id = R.id.pay_type1;
      // findChildViewById's generic result is cast to LinearLayout on assignment, so a pay_type1
      // view of another type fails with ClassCastException, not with the missing-view error.
      LinearLayout payType1 = ViewBindings.findChildViewById(rootView, id);
      if (payType1 == null) {
        break missingId;
      }

      id = R.id.pay_type2;
      LinearLayout payType2 = ViewBindings.findChildViewById(rootView, id);
      if (payType2 == null) {
        break missingId;
      }

      // Each of rb1 to rb7 is resolved by its own id. Only its presence is checked here, not which
      // radio group holds it.
      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rb5;
      RadioButton rb5 = ViewBindings.findChildViewById(rootView, id);
      if (rb5 == null) {
        break missingId;
      }

      id = R.id.rb6;
      RadioButton rb6 = ViewBindings.findChildViewById(rootView, id);
      if (rb6 == null) {
        break missingId;
      }

      id = R.id.rb7;
      RadioButton rb7 = ViewBindings.findChildViewById(rootView, id);
      if (rb7 == null) {
        break missingId;
      }

      id = R.id.recharge_amount;
      TextView rechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmount == null) {
        break missingId;
      }

      id = R.id.recharge_tv;
      TextView rechargeTv = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTv == null) {
        break missingId;
      }

      // Radio groups come after the buttons in lookup order, so a layout lacking both rb3 and rg2
      // reports rb3.
      id = R.id.rg1;
      RadioGroup rg1 = ViewBindings.findChildViewById(rootView, id);
      if (rg1 == null) {
        break missingId;
      }

      id = R.id.rg2;
      RadioGroup rg2 = ViewBindings.findChildViewById(rootView, id);
      if (rg2 == null) {
        break missingId;
      }

      id = R.id.rg3;
      RadioGroup rg3 = ViewBindings.findChildViewById(rootView, id);
      if (rg3 == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // The toolbar binding is the last thing created, so by this point every other child is known
      // to exist.
      ToolbarBinding binding_topBar = ToolbarBinding.bind(topBar);

      // Arguments are positional and must line up with the constructor's parameters. Swapping two
      // of the same type, such as rb2 and rb3, would compile yet bind the wrong views.
      return new ActivityRechargeBinding((LinearLayout) rootView, pay, payCb1, payCb2, payType1,
          payType2, rb1, rb2, rb3, rb4, rb5, rb6, rb7, rechargeAmount, rechargeTv, rg1, rg2, rg3,
          binding_topBar);
    }
    // With eighteen exit points sharing one throw, the id variable is the only record of which
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
