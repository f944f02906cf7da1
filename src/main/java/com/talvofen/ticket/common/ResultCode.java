/*
 * Holds one shared int result code, valued 3000.
 */
package com.talvofen.ticket.common;

public interface ResultCode {
    int PIC_LOC = 3000;
}
