/*
 * Callback whose single method receives a OneMoreOrder to act on.
 */
package com.talvofen.ticket.itf;

import com.talvofen.ticket.bean.OneMoreOrder;

public interface OneMoreListener {
    void onOneMore(OneMoreOrder oneMoreOrder);
}
