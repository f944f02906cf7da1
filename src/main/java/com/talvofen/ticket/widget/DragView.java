/*
 * Image view that moves itself by setX/setY while a finger drags it, clamped to the parent's
 * bounds. ACTION_DOWN resets the drag flag and records the start point. ACTION_MOVE sets the flag
 * once the finger has gone past the system touch slop and from then on shifts the view by each
 * step. The flag stays set until the next touch, so a click handler can read it.
 */
package com.talvofen.ticket.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Floating button that can be dragged inside its parent. The click still fires after a drag, so
 * click handlers check isDrag() to ignore it.
 */
public class DragView extends AppCompatImageView {
    /**
     * The distance in pixels a finger may wander before the gesture counts as a drag rather than a
     * tap.
     */
    private final int touchSlop;
    private float downX, downY, lastX, lastY;
    private boolean drag;

    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Whether the last touch moved the view.
     */
    public boolean isDrag() {
        return drag;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw screen coordinates are used because the view itself moves; coordinates relative to
        // the view would change with each setX/setY.
        float x = event.getRawX(), y = event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                drag = false;
                downX = lastX = x;
                downY = lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Measured from the down point, not from the last event, so many tiny moves still
                // add up to a drag.
                if (!drag && Math.hypot(x - downX, y - downY) > touchSlop) drag = true;
                if (drag && getParent() instanceof View) {
                    View parent = (View) getParent();
                    // Each step is clamped to the range 0 through parent width minus view width.
                    // For example, with a parent 1080 wide, a view 120 wide, x at 1000 and a step
                    // of +100, the result is min(1100, 960) = 960.
                    setX(Math.max(0, Math.min(getX() + x - lastX, parent.getWidth() - getWidth())));
                    setY(Math.max(0, Math.min(getY() + y - lastY, parent.getHeight() - getHeight())));
                }
                lastX = x;
                lastY = y;
                break;
        }
        // Calling super keeps the pressed state and click handling working; returning true keeps
        // MOVE and UP events coming even when super declines them.
        super.onTouchEvent(event);
        return true;
    }
}
