package com.talvofen.ticket.bean;

/**
 * Answer of findAppVersion; no caller reads it yet.
 */
public class AppVersionType {
}
