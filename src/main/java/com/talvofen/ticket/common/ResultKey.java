/*
 * Holds two string key names, "address" and "latLng", as implicitly static final constants.
 */
package com.talvofen.ticket.common;

public interface ResultKey {
    String ADDRESS = "address";
    String LAT_LNG = "latLng";
}
