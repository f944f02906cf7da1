package com.talvofen.ticket.bean;

/**
 * One entry of TaxiDriverInfo.appReasons; no caller reads its members.
 */
public class Reason {
}
