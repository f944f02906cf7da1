package com.talvofen.ticket.bean;

/**
 * An emergency contact as the server lists it.
 */
public class ContactsResultBean extends ContactsBean {
}
