/*
 * Pairs a name with a list of names, both null until assigned.
 */
package com.talvofen.ticket.module.business.driver.money.model;

import java.util.List;

public class CircuitV2 {
    public String name;
    public List<String> nameList;
}
