/*
 * An empty class: it declares no fields or methods and holds no data.
 */
package com.talvofen.ticket.bean;

public class MessageBean {
}
