/*
 * A class with no fields or methods, so any instance carries no state.
 */
package com.talvofen.ticket.bean;

public class HomeBean {
}
