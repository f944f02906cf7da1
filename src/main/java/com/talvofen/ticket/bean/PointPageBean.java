/*
 * Paging request that adds a list of operate types to filter on, set here and never read.
 */
package com.talvofen.ticket.bean;

import java.util.List;

public class PointPageBean extends PageBean {
    private List<String> operateTypes;

    public void setOperateTypes(List<String> operateTypes) {
        this.operateTypes = operateTypes;
    }
}
