/*
 * Draws the entries of data as centred text in equal horizontal slices of the view's height. A
 * touch maps its y position to a slice, highlights that slice and notifies listeners only when the
 * index changes. Lifting or cancelling the touch clears the highlight without a callback. setData
 * swaps the list and resets the selection.
 */
package com.talvofen.ticket.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.talvofen.ticket.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical letter index. Touching or sliding over it reports each newly touched entry to every
 * listener added.
 */
public class BindexNavigationView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<OnItemSelectedListener> listeners = new ArrayList<>();
    private List<IndexBean> data = new ArrayList<>();
    /**
     * -1 means no highlight; a touch sets it to an index until the touch ends.
     */
    private int selected = -1;

    public BindexNavigationView(Context context) {
        this(context, null);
    }

    public BindexNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12sp converted with scaledDensity, so the letters follow the user's font-size setting.
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(ArrayList<IndexBean> data) {
        // A null list becomes empty, which turns both drawing and touch handling off.
        this.data = data == null ? new ArrayList<>() : data;
        selected = -1;
        invalidate();
    }

    public void addOnItemSelectedListener(OnItemSelectedListener listener) {
        listeners.add(listener);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) return;
        // For example, a 520px view with 26 entries gives each entry 20px.
        float itemHeight = (float) getHeight() / data.size();
        int mainColor = ContextCompat.getColor(getContext(), R.color.mainColor);
        for (int i = 0; i < data.size(); i++) {
            paint.setColor(i == selected ? mainColor : Color.GRAY);
            // The baseline is the slice's middle minus half of (descent + ascent); because ascent
            // is negative, this centres the glyphs vertically in the slice.
            float y = itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(data.get(i).getIndexValue(), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no entries the touch is not consumed, so it passes to views underneath.
        if (data.isEmpty()) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // For example, y 250 in a 520px view with 26 entries gives 12.5, truncated to 12.
            int index = (int) (event.getY() / getHeight() * data.size());
            // A finger sliding above the top or below the bottom gives an index outside 0..size-1,
            // so it is clamped.
            index = Math.max(0, Math.min(data.size() - 1, index));
            // Moving inside one slice sends no repeated callbacks.
            if (index != selected) {
                selected = index;
                invalidate();
                for (OnItemSelectedListener l : listeners) l.onItemSelected(index, data.get(index));
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            selected = -1;
            invalidate();
        }
        // Consuming DOWN is what makes the later MOVE and UP events arrive here.
        return true;
    }

    public static class IndexBean {
        private final String indexValue;

        public IndexBean(String indexValue) {
            this.indexValue = indexValue;
        }

        public String getIndexValue() {
            return indexValue;
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position, IndexBean item);
    }
}
