package com.talvofen.ticket.bean;

/**
 * Answer of upload; no caller reads it yet.
 */
public class PhotoUrl {
}
