/*
 * Looks up the toolbar, its title text and four car text views in a CarActivity's layout and
 * stores them in the activity's fields, and unbind nulls the same six fields. No click handlers
 * are bound, so unbind has no listeners to detach.
 */
package com.talvofen.ticket.module.driver;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvofen.ticket.R;

public class CarActivity_ViewBinding implements Unbinder {
    private CarActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set.
     */
    public CarActivity_ViewBinding(CarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CarActivity_ViewBinding(CarActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbar_text, "field 'toolbarText'", TextView.class);
        target.carName = Utils.findRequiredViewAsType(source, R.id.car_name, "field 'carName'", TextView.class);
        target.carNum = Utils.findRequiredViewAsType(source, R.id.car_num, "field 'carNum'", TextView.class);
        target.carType = Utils.findRequiredViewAsType(source, R.id.car_type, "field 'carType'", TextView.class);
        target.carColor = Utils.findRequiredViewAsType(source, R.id.car_color, "field 'carColor'", TextView.class);
    }

    @Override
    public void unbind() {
        CarActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarText = null;
        target.carName = null;
        target.carNum = null;
        target.carType = null;
        target.carColor = null;
    }
}
