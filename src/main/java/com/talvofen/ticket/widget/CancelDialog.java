package com.talvofen.ticket.widget;

import android.content.Context;

/**
 * Asks whether to cancel the order; the buttons work as in CommonDialog.
 */
public class CancelDialog extends CommonDialog {

    public CancelDialog(Context context) {
        super(context);
        setTitle("提示");
        setMessage("您确定要取消订单吗？");
    }
}
