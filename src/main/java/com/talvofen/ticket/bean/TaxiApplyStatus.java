/*
 * Declares four constants, EDIT, IN_REVIEW, SUCCESS and FAIL, with ordinals 0 to 3 in that order.
 */
package com.talvofen.ticket.bean;

public enum TaxiApplyStatus {
    EDIT, IN_REVIEW, SUCCESS, FAIL
}
