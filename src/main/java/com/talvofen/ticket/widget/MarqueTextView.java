/*
 * Text view forced into a one-line marquee that runs for as long as the view is shown.
 */
package com.talvofen.ticket.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Single-line text that scrolls as a marquee without needing focus.
 */
public class MarqueTextView extends AppCompatTextView {

    public MarqueTextView(Context context) {
        this(context, null);
    }

    public MarqueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A limit of -1 repeats the marquee without end.
        setMarqueeRepeatLimit(-1);
    }

    /**
     * TextView runs a marquee only for a focused or selected view; always reporting focus starts
     * it without taking real input focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
