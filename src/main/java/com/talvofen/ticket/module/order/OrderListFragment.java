package com.talvofen.ticket.module.order;

/**
 * Business-car order list without a status filter: with no arguments the list asks for every
 * status (see OrderMpvListFragment.onRefresh).
 */
public class OrderListFragment extends OrderMpvListFragment {

    public static OrderListFragment newInstance() {
        return new OrderListFragment();
    }
}
