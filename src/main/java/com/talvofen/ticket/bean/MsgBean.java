/*
 * Declares a class with no fields or methods; its instances carry no state.
 */
package com.talvofen.ticket.bean;

public class MsgBean {
}
