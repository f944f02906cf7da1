/*
 * Declares an empty class with no fields or methods.
 */
package com.talvofen.ticket.bean;

public class RefreshOrderToDriver {
}
