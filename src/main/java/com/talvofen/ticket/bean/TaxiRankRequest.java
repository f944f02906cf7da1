/*
 * Carries the parameters of a paged ranking query: a county name, a completion flag kept as a
 * string, a page index and a year-month string such as 201607.
 */
package com.talvofen.ticket.bean;

public class TaxiRankRequest {

    private String countyName;// 县市名
    private String isComplete;// 是否完善过信息
    private int pageIndex;// 第几页
    private String yearMonth;// 例:201607

    /**
     * Sets all four fields exactly as passed. Nothing is checked, so null strings and any page
     * index, including zero or negative values, are stored unchanged.
     */
    public TaxiRankRequest(String countyName, String isComplete,
                           int pageIndex, String yearMonth) {
        super();
        this.countyName = countyName;
        this.isComplete = isComplete;
        this.pageIndex = pageIndex;
        this.yearMonth = yearMonth;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(String isComplete) {
        this.isComplete = isComplete;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

}
