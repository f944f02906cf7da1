/*
 * An empty class: no fields, no methods and no state in any instance.
 */
package com.talvofen.ticket.bean;

public class FinishOrderListPage {
}
