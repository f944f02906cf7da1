/*
 * Paging request body whose index and size are only written through setters; RankRequest and
 * PointPageBean extend it.
 */
package com.talvofen.ticket.bean;

/**
 * Page request.
 */
public class PageBean {
    private int pageIndex;
    private int pageSize;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
