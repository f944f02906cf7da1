/*
 * Represents one journey as a list item. Its public mutable fields cover carId, driverId,
 * circuitId and totals, plus lists of bus orders, business orders, evaluations, passengers and
 * parent circuits, each null until set. Implementing MultiItemEntity lets a multi-type adapter
 * from the BaseRecyclerViewAdapterHelper library ask each item for its view type.
 * getLineStartToEnd builds a start-to-end label from the first business order's child circuit. As
 * a side effect it fills null ends in that detail object.
 */
package com.talvofen.ticket.module.business.driver.money.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talvofen.ticket.module.business.driver.money.DetailItemType;

import java.util.ArrayList;

public class BusinessDriverJourney implements MultiItemEntity {
    public String arriveDateTime;
    public String busNumber;
    public ArrayList<BusOrderDTOList> busOrderDTOList;
    public ArrayList<BussinessOrderDTOList> bussinessOrderDTOList;
    public int carId;
    public String carNo;
    public String carType;
    public String carTypeStr;
    public int circuitId;
    public String circuitName;
    public String circuitNameJson;
    public float circuitRoyalty;
    public float circuitRoyaltyRate;
    public String color;
    public float companyClearAmount;
    public int companyId;
    public String companyName;
    public String driverHeadImage;
    public int driverId;
    public String driverName;
    public String driverPhone;
    public float driverRoyalty;
    public float driverRoyaltyRate;
    public String endPointNameStr;
    public ArrayList<EvaluationList> evaluationList;
    public int finishPassengerNum;
    public String finishTime;
    public int id;
    public String journeyNo;
    public String journeyStatus;
    public int maxPeople;
    public int notByBusPassengerNum;
    public String numberStr;
    public ArrayList<OrderPassengerList> orderPassengerList;
    public ArrayList<ParentCircuitList> parentCircuitList;
    public String remark;
    public String startPointNameStr;
    public String travelTime;
    public ArrayList<ValidOrderPassengerList> validOrderPassengerList;
    public int workingId;
    public String workingNo;
    public int cobitCount = 0;
    public int orderByCount = 0;
    public float actualPrice;
    public float finishActualPrice;
    public float notBoardPrice;

    /**
     * Returns ITEM_TYPE_CONTENT for every instance, so all journeys share the view registered
     * under that type.
     */
    @Override
    public int getItemType() {
        return DetailItemType.ITEM_TYPE_CONTENT;
    }

    /**
     * Only the first business order is consulted. The method returns "" when the list is null or
     * empty, or when that order has no child circuit detail. Example: circuitStart "A" with
     * circuitEnd null gives "A -> ", and circuitEnd stays set to "" on the shared detail object.
     */
    public String getLineStartToEnd() {
        if (bussinessOrderDTOList == null || bussinessOrderDTOList.size() == 0) {
            return "";
        }
        BussinessOrderDTOList bussinessOrderDTOList = this.bussinessOrderDTOList.get(0);
        if (bussinessOrderDTOList.childCircuitDetailDTO == null) {
            return "";
        }
        // These writes change the nested ChildCircuitDetailDTO itself, so after one call its null
        // ends read as "" wherever that object is referenced.
        if (bussinessOrderDTOList.childCircuitDetailDTO.circuitStart == null) {
            bussinessOrderDTOList.childCircuitDetailDTO.circuitStart = "";
        }
        if (bussinessOrderDTOList.childCircuitDetailDTO.circuitEnd == null) {
            bussinessOrderDTOList.childCircuitDetailDTO.circuitEnd = "";
        }
        return bussinessOrderDTOList.childCircuitDetailDTO.circuitStart + " -> " + bussinessOrderDTOList.childCircuitDetailDTO.circuitEnd;
    }
}
