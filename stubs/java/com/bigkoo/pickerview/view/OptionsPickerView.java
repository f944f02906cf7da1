// Stand-in for Android-PickerView's OptionsPickerView (not served): one wheel of options; returnData() reports
// the selected index.
package com.bigkoo.pickerview.view;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final WheelView options1;

    public OptionsPickerView(Context context, int layoutRes, CustomListener customListener, OnOptionsSelectListener listener) {
        super(context, layoutRes, customListener);
        this.listener = listener;
        options1 = wheel("options1");
        for (String unused : new String[]{"options2", "options3"}) {
            WheelView w = wheel(unused);
            if (w != null) w.setVisibility(android.view.View.GONE);
        }
    }

    public void setPicker(List<T> items) {
        options1.setItems(items);
    }

    public void returnData() {
        // Indexes two and three are always 0; the library reports its second and third wheels'
        // items.
        listener.onOptionsSelect(options1.getCurrentItem(), 0, 0, null);
    }
}
