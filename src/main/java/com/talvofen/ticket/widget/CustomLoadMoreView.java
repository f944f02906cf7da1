package com.talvofen.ticket.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.talvofen.ticket.R;

/**
 * Load-more row of the paged lists. The layout has no "no more data" view, so the row goes away
 * after the last page.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return 0;
    }
}
