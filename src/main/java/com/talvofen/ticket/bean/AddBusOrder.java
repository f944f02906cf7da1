package com.talvofen.ticket.bean;

/**
 * The bus-ticket order the server made; same data as AddOrderBean.
 */
public class AddBusOrder extends AddOrderBean {
}
