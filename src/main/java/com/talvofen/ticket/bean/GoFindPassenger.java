/*
 * Declares an empty class with no fields or methods; instances hold no data.
 */
package com.talvofen.ticket.bean;

public class GoFindPassenger {
}
