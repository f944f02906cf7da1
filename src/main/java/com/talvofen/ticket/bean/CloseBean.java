/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.talvofen.ticket.bean;

public class CloseBean {
}
