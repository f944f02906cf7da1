/*
 * Four distinct int request codes, 201 to 204, so results from each request can be told apart.
 */
package com.talvofen.ticket.common;

public interface RequestCode {
    int TAXI_PICK_START_LOC = 201;
    int ADJUST_START = 202;
    int SET_END = 203;
    int TAXI_PICK_END_LOC = 204;
}
