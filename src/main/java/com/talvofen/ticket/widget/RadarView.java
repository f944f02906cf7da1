/*
 * Draws three concentric rings and a rotating sweep-gradient disc. start() posts a runnable that
 * advances the angle by 3 degrees and reposts itself about every 16 ms while the running flag
 * stays set; stop() clears the flag and removes the pending post. onDraw reads the angle, and
 * detaching from the window stops the loop.
 */
package com.talvofen.ticket.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.talvofen.ticket.R;

/**
 * Radar sweep shown while a car is being dispatched: rings with a turning beam between start()
 * and stop().
 */
public class RadarView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint beamPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int color;
    private float angle;
    private boolean running;
    /**
     * At 3 degrees per tick and 16 ms per tick, one turn is 120 ticks, or about 1.9 seconds.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The modulo keeps the angle in 0 to 357.
            angle = (angle + 3) % 360;
            invalidate();
            if (running) postDelayed(this, 16);
        }
    };

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        color = ContextCompat.getColor(context, R.color.mainColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2);
        ringPaint.setColor(color);
    }

    public void start() {
        // Prevents a second loop, which would double the turning speed.
        if (running) return;
        running = true;
        post(tick);
    }

    public void stop() {
        running = false;
        removeCallbacks(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the reposting once the view leaves the window.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Subtracting 2 keeps the 2-pixel ring stroke inside the view. For a 200 by 200 view, r =
        // 98.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) - 2;
        if (r <= 0) return;
        // The rings sit at r/3, 2r/3 and r.
        for (int i = 1; i <= 3; i++) canvas.drawCircle(cx, cy, r * i / 3, ringPaint);
        // Created on each draw because the gradient's center depends on the current size.
        beamPaint.setShader(new SweepGradient(cx, cy, Color.TRANSPARENT, color));
        canvas.save();
        // Rotating the canvas turns the gradient, so the bright edge of the beam sweeps around.
        canvas.rotate(angle, cx, cy);
        canvas.drawCircle(cx, cy, r, beamPaint);
        canvas.restore();
    }
}
