/*
 * Holds one bus order as a flat mutable record with public fields and no methods, each starting at
 * 0, 0.0f or null. Unlike the business order types, it nests no earlier order or circuit detail,
 * only two passenger lists. It adds the working-prefixed fields and woringDateTime, all kept as
 * raw values without parsing.
 */
package com.talvofen.ticket.module.business.driver.money.model;

import java.util.ArrayList;

public class BusOrderDTOList {
    public float actualPrice;
    public float adminAmount;
    public int adultCount;
    public float adultPrice;
    public String busNumber;
    public String cancelTime;
    public int carId;
    public String carNo;
    public String carTypeStr;
    public String certificationCard;
    public int certificationId;
    public float childPrice;
    public int childrenCount;
    public float childrenTicketRates;
    public int circuitId;
    public String circuitName;
    public String circuitNameEnd;
    public String circuitNameStart;
    public float circuitRoyalty;
    public float circuitRoyaltyRate;
    public String color;
    public float companyClearAmount;
    public int companyId;
    public String companyName;
    public float discountPrice;
    public int driverId;
    public String driverName;
    public String driverPhone;
    public float driverRoyalty;
    public float driverRoyaltyRate;
    /**
     * Coordinates are float, so between 64 and 128 degrees they step by about 0.0000076 degrees
     * and finer input is rounded.
     */
    public float endPointLatitude;
    public float endPointLongitude;
    public String endPointName;
    public String endTime;
    public float exclusiveNotByBusActualPrice;
    public float finishActualPrice;
    public int finishPassengerNum;
    public String finishTime;
    public int gender;
    public int id;
    public String isApplyCancel;
    public String isChangeOrder;
    public int isUpdate;
    public String isUserCoupon;
    public int jouerneyId;
    public String journeyStatus;
    public int maxPeople;
    public String mobile;
    public String nickName;
    public float notBoardPrice;
    public int notByBusPassengerNum;
    public int number;
    public String numberListStr;
    public String oldBusNumber;
    public String oldCarTypeStr;
    public String oldColor;
    public int oldDriverId;
    public String oldDriverName;
    public String oldDriverPhone;
    public String oldPlanDateTime;
    public String oldStartTime;
    public String orderNo;
    /**
     * Both passenger lists are null until assigned, so calling size() or iterating before then
     * throws NullPointerException.
     */
    public ArrayList<OrderPassengerList> orderPassengerList;
    public String orderStatus;
    public float originalPrice;
    public String outOrderId;
    public String payTime;
    public String payType;
    public String planDateTime;
    /**
     * price and serviceCharge are int here while the other amounts are float, so a value such as
     * 25.5f must be cast and becomes 25.
     */
    public int price;
    public String remark;
    public float returnPrice;
    public int serviceCharge;
    public int settlementInfoId;
    public String settlementStatus;
    public float startPointLatitude;
    public float startPointLongitude;
    public String startPointName;
    public String startTime;
    public float ticketRates;
    public int totalCount;
    public String tradeType;
    public String updateReason;
    public int userCouponId;
    public int userId;
    public String userName;
    public ArrayList<ValidOrderPassengerList> validOrderPassengerList;
    public String woringDateTime;
    public String workingDate;
    public int workingId;
    public String workingNo;
    public String workingTime;
}
