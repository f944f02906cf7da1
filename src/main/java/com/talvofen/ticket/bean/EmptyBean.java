/*
 * An empty class with no fields or methods; its instances hold no state at all.
 */
package com.talvofen.ticket.bean;

public class EmptyBean {
}
