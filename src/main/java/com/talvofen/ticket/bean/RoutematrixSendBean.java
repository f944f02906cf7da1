package com.talvofen.ticket.bean;

/**
 * A drop-off stop of the driver route.
 */
public class RoutematrixSendBean extends RoutematrixPickBean {
}
