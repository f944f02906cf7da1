// Stand-in for Android-PickerView's TimePickerView (not served): year / month / day wheels kept inside the
// given range; returnData() reports the picked date (time of day from setDate).
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * Unlike the library's picker, which is built from options by a builder, this stub takes its range
 * and listener directly and picks only a date.
 */
public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener listener;
    private final Calendar start, end, picked = Calendar.getInstance();
    private final WheelView year, month, day;

    public TimePickerView(Context context, int layoutRes, CustomListener customListener, OnTimeSelectListener listener,
                          Calendar start, Calendar end) {
        super(context, layoutRes, customListener);
        this.listener = listener;
        this.start = start;
        this.end = end;
        year = wheel("year");
        month = wheel("month");
        day = wheel("day");
        // The hour, minute and second wheels are always hidden here, while the library shows them
        // when its type asks for them.
        for (String unused : new String[]{"hour", "min", "second"}) {
            WheelView w = wheel(unused);
            if (w != null) w.setVisibility(View.GONE);
        }
        for (WheelView w : new WheelView[]{year, month, day}) {
            w.setOnValueChangedListener((p, o, n) -> {
                picked.set(year.getValue(), month.getValue() - 1, 1);
                picked.set(Calendar.DAY_OF_MONTH, Math.min(day.getValue(), picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
                fill();
            });
        }
        fill();
    }

    public void setDate(Calendar date) {
        picked.setTimeInMillis(date.getTimeInMillis());
        fill();
    }

    // Clamps the pick into [start, end] and sets each wheel's range from it.
    private void fill() {
        if (start != null && picked.before(start)) picked.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        if (end != null && picked.after(end)) picked.set(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        int y = picked.get(Calendar.YEAR), m = picked.get(Calendar.MONTH) + 1;
        int y0 = start == null ? 1900 : start.get(Calendar.YEAR), y1 = end == null ? 2100 : end.get(Calendar.YEAR);
        boolean firstYear = y == y0 && start != null, lastYear = y == y1 && end != null;
        int m0 = firstYear ? start.get(Calendar.MONTH) + 1 : 1, m1 = lastYear ? end.get(Calendar.MONTH) + 1 : 12;
        int d0 = firstYear && m == m0 ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int d1 = lastYear && m == m1 ? end.get(Calendar.DAY_OF_MONTH) : picked.getActualMaximum(Calendar.DAY_OF_MONTH);
        year.setRange(y0, y1, y);
        month.setRange(m0, m1, m);
        day.setRange(d0, d1, picked.get(Calendar.DAY_OF_MONTH));
    }

    public void returnData() {
        listener.onTimeSelect(picked.getTime(), null);
    }
}
