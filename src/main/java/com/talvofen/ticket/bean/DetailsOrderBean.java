/*
 * Declares an empty class: no fields or methods, so an instance carries no data.
 */
package com.talvofen.ticket.bean;

public class DetailsOrderBean {
}
