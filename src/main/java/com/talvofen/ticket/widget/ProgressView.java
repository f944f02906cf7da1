/*
 * Draws a bar whose filled width is the stored progress as a share of the view's width.
 */
package com.talvofen.ticket.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.talvofen.ticket.R;

/**
 * Thin page-load bar; progress runs from 0 to 100.
 */
public class ProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.mainColor));
    }

    public void setProgress(int progress) {
        // Values outside the range are clamped, e.g. 150 becomes 100 and -5 becomes 0. invalidate
        // schedules a redraw with the new value.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Dividing by 100f keeps the fraction; for a width of 400 and progress 25 the bar is 400 *
        // 25 / 100 = 100 pixels wide.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
