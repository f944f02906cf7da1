// Stand-in for Android-PickerView's WheelView (not served): a scrolling wheel of labels or numbers, built on
// the platform NumberPicker.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

public class WheelView extends NumberPicker {
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    // Shows the labels (toString of each item); the first one is selected.
    public void setItems(List<?> items) {
        String[] labels = new String[Math.max(1, items == null ? 0 : items.size())];
        labels[0] = "";
        for (int i = 0; items != null && i < items.size(); i++) labels[i] = String.valueOf(items.get(i));
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setValue(0);
    }

    // Shows the numbers min..max with value selected (clamped into the range).
    public void setRange(int min, int max, int value) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(max);
        setMinValue(min);
        setValue(Math.max(min, Math.min(max, value)));
    }

    public int getCurrentItem() {
        return getValue();
    }
}
