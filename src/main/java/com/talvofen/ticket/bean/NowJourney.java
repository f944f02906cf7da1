/*
 * Groups the user's current journeys into a bus list and a business-car list. Its nested classes
 * add nothing to the top-level beans of the same names; inside this class the short names resolve
 * to the nested ones, which is why their superclasses are written fully qualified.
 */
package com.talvofen.ticket.bean;

import java.util.List;

/**
 * The journeys of the user now under way.
 */
public class NowJourney {
    private List<BusOrderDTOListBean> busOrderDTOList;
    private List<BussinessOrderDTOListBean> bussinessOrderDTOList;

    public List<BusOrderDTOListBean> getBusOrderDTOList() {
        return busOrderDTOList;
    }

    public List<BussinessOrderDTOListBean> getBussinessOrderDTOList() {
        return bussinessOrderDTOList;
    }

    /**
     * Written with the full package name because the short name here would refer to this nested
     * class itself.
     */
    public static class BusOrderDTOListBean extends com.talvofen.ticket.bean.BusOrderDTOListBean {
    }

    public static class BussinessOrderDTOListBean extends com.talvofen.ticket.bean.BussinessOrderDTOListBean {
    }
}
