/*
 * Keeps an enclosing ScrollView from taking over touches that start on this layout. Every event
 * except ACTION_UP tells the ScrollView not to intercept, and ACTION_UP lets it intercept again.
 */
package com.talvofen.ticket.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

public class BaiduMapRelativeLayout extends RelativeLayout {

    private ScrollView mScrollView;

    public BaiduMapRelativeLayout(Context context) {
        super(context);
    }

    public BaiduMapRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMapRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollView(ScrollView sV) {
        mScrollView = sV;
    }

    /**
     * setScrollView must be called before any touch arrives. Returning false lets events still
     * pass on to the children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            mScrollView.requestDisallowInterceptTouchEvent(false);
        } else {
            mScrollView.requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }

}
