/*
 * Binds the recharge screen's views into a RechargeActivity and connects five click targets to its
 * methods through ButterKnife. The constructor finds each view in the source tree and writes it
 * into the activity's fields. It also keeps every clickable view in a private field, because
 * unbind needs those same references to detach the listeners. Three radio groups, seven radio
 * buttons, two check boxes and the amount text are bound as fields. The two pay-type views, the
 * pay view and the recharge text are bound only for clicks. unbind runs once, clearing the target,
 * the fields and the listeners; a second call throws.
 */
package com.talvofen.ticket.module.home;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvofen.ticket.R;

public class RechargeActivity_ViewBinding implements Unbinder {
    private RechargeActivity target;

    /**
     * These five references exist only so that unbind can remove the listeners set in the
     * constructor; they are not exposed to the activity.
     */
    private View rb7View;
    private View payType1View;
    private View payType2View;
    private View payView;
    private View rechargeTvView;

    public RechargeActivity_ViewBinding(RechargeActivity target) {
        // Uses the decor view so that every view in the window can be found; the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException naming the field if the id is absent
        // or the view's class differs.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarText'", TextView.class);
        target.rechargeAmount = Utils.findRequiredViewAsType(source, R.id.recharge_amount, "field 'rechargeAmount'", TextView.class);
        target.rg1 = Utils.findRequiredViewAsType(source, R.id.rg1, "field 'rg1'", RadioGroup.class);
        target.rg2 = Utils.findRequiredViewAsType(source, R.id.rg2, "field 'rg2'", RadioGroup.class);
        target.rg3 = Utils.findRequiredViewAsType(source, R.id.rg3, "field 'rg3'", RadioGroup.class);
        target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
        target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
        target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
        target.rb4 = Utils.findRequiredViewAsType(source, R.id.rb4, "field 'rb4'", RadioButton.class);
        target.rb5 = Utils.findRequiredViewAsType(source, R.id.rb5, "field 'rb5'", RadioButton.class);
        target.rb6 = Utils.findRequiredViewAsType(source, R.id.rb6, "field 'rb6'", RadioButton.class);
        View view;
        // rb7 is both a field and a click target, so it is looked up once, cast for the field, and
        // then given a listener; rb1 to rb6 get no listener here.
        view = Utils.findRequiredView(source, R.id.rb7, "field 'rb7' and method 'rb7'");
        target.rb7 = Utils.castView(view, R.id.rb7, "field 'rb7'", RadioButton.class);
        rb7View = view;
        // The debouncing listener suppresses a rapid second tap, so each handler runs once for a
        // quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.rb7();
            }
        });
        target.payCb1 = Utils.findRequiredViewAsType(source, R.id.pay_cb1, "field 'payCb1'", CheckBox.class);
        target.payCb2 = Utils.findRequiredViewAsType(source, R.id.pay_cb2, "field 'payCb2'", CheckBox.class);
        // These views are not stored on the activity; the description names only the method, and
        // it appears in the exception if the id is missing.
        view = Utils.findRequiredView(source, R.id.pay_type1, "method 'payType1'");
        payType1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.payType1();
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_type2, "method 'payType2'");
        payType2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.payType2();
            }
        });
        view = Utils.findRequiredView(source, R.id.pay, "method 'pay'");
        payView = view;
        // With debouncing, a double tap on pay calls pay once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.pay();
            }
        });
        view = Utils.findRequiredView(source, R.id.recharge_tv, "method 'rechargeTv'");
        rechargeTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.rechargeTv();
            }
        });
    }

    @Override
    public void unbind() {
        RechargeActivity target = this.target;
        // A cleared target means unbind already ran; throwing here avoids calling
        // setOnClickListener on the view fields nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarText = null;
        target.rechargeAmount = null;
        target.rg1 = null;
        target.rg2 = null;
        target.rg3 = null;
        target.rb1 = null;
        target.rb2 = null;
        target.rb3 = null;
        target.rb4 = null;
        target.rb5 = null;
        target.rb6 = null;
        target.rb7 = null;
        target.payCb1 = null;
        target.payCb2 = null;

        // Removing each listener drops the anonymous class's captured reference to the activity,
        // which a view outliving the activity would otherwise keep.
        rb7View.setOnClickListener(null);
        rb7View = null;
        payType1View.setOnClickListener(null);
        payType1View = null;
        payType2View.setOnClickListener(null);
        payType2View = null;
        payView.setOnClickListener(null);
        payView = null;
        rechargeTvView.setOnClickListener(null);
        rechargeTvView = null;
    }
}
