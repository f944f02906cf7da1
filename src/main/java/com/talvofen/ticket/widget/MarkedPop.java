/*
 * Popup anchored toward the top of the screen that shows one stop's passenger list horizontally.
 * The layout comes from onCreateContentView. The constructor then sets the heading and hands the
 * list to MarkedAdapter, which builds the rows.
 */
package com.talvofen.ticket.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.ticket.R;
import com.talvofen.ticket.adapter.MarkedAdapter;
import com.talvofen.ticket.bean.OrderPassengerListBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Lists the passengers who share a tapped map stop, one avatar with its count per row.
 */
public class MarkedPop extends BasePopupWindow {

    public MarkedPop(Context context, List<OrderPassengerListBean> list) {
        super(context);
        // Places the popup above its anchor.
        setPopupGravity(Gravity.TOP);
        ((TextView) findViewById(R.id.text)).setText("该站点乘客");
        RecyclerView markedRy = findViewById(R.id.marked_ry);
        // Horizontal, not reversed, so the first passenger in the list is at the left.
        markedRy.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        markedRy.setAdapter(new MarkedAdapter(context, list));
    }

    @Override
    public View onCreateContentView() {
        // Inflates marked_pop as the popup's content, which the constructor's findViewById calls
        // search.
        return createPopupById(R.layout.marked_pop);
    }
}
