/*
 * Another class with no fields; like MoveBean, only its type tells one instance kind from another.
 */
package com.talvofen.ticket.bean.msg;

public class RefreshBean {
}
