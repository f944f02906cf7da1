/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.talvofen.ticket.bean;

public class FaceBean {
}
