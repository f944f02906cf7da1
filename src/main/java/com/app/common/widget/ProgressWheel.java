/*
 * Draws a 270-degree arc and redraws itself every frame while shown. The start angle moves 8
 * degrees per frame, so the gap in the arc appears to turn.
 */
package com.app.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Indeterminate spinner of the loading layout: an arc turning while the view is shown. */
public class ProgressWheel extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float angle;

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is 3dp converted to pixels.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFF1F72F6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rect is inset by the padding plus half the stroke width, so the stroke stays inside
        // the view.
        float half = paint.getStrokeWidth() / 2;
        rect.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(rect, angle, 270, false, paint);
        // The modulo keeps the angle between 0 and 352, since 352 + 8 wraps back to 0.
        angle = (angle + 8) % 360;
        if (isShown()) postInvalidateOnAnimation();
    }
}
