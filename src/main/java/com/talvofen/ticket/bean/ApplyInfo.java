package com.talvofen.ticket.bean;

/**
 * Body of applyTaxi: the taxi-driver application, with the fields the status call returns.
 */
public class ApplyInfo extends TaxiDriverInfo {
}
