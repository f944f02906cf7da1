/*
 * Holds one order as a plain mutable record with no methods. Every field is public and
 * uninitialized, so it starts as 0, 0.0f or null until something assigns it. Amounts, counts and
 * coordinates are float or int. Text and time values are plain String, with no parsing or
 * validation. It links to a nested order of its own type, a ChildCircuitDetailDTO, an
 * OrderEvaluation and two passenger lists, each null until set.
 */
package com.talvofen.ticket.module.business.driver.money.model;

import java.util.ArrayList;

public class BeforeOrderDTO {
    public float actualPrice;
    public float adminAmount;
    public int adultCount;
    public float adultPrice;
    public String beforeOrder;
    /**
     * This field has the same type as the enclosing class, so orders can chain and the chain ends
     * where this is null. Code that walks or copies it recursively must stop at null, since
     * nothing here prevents a cycle.
     */
    public BeforeOrderDTO beforeOrderDTO;
    public String busNumber;
    public int cancelAmountByUser;
    public String cancelTime;
    public int carId;
    public String carNo;
    public String carTypeStr;
    public String certificationCard;
    public int certificationId;
    public String changeTime;
    public ChildCircuitDetailDTO childCircuitDetailDTO;
    public int childCircuitId;
    public String childCircuitName;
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
    public String dispatchTime;
    public float distance;
    public String driverHeadImage;
    public String driverHeadImageUrl;
    public int driverId;
    public String driverName;
    public String driverPhone;
    public float driverRoyalty;
    public float driverRoyaltyRate;
    public String endAddress;
    public int endFirstCategoryId;
    public String endFirstCategoryName;
    public String endFourthCategoryName;
    public int endId;
    /**
     * Coordinates are float, which between 64 and 128 degrees can only step by 2^-17, about
     * 0.0000076 degrees, so finer values are rounded on assignment.
     */
    public float endPointLatitude;
    public float endPointLongitude;
    public String endPointName;
    public String endPointNameDetail;
    public String endPointType;
    public String endSecondCategoryName;
    public String endThirdCategoryName;
    public int endType;
    public float exclusiveNotByBusActualPrice;
    public float finishActualPrice;
    public int finishPassengerNum;
    public String finishTime;
    public int gender;
    /**
     * handPrice is an int while the neighbouring amounts are float, so assigning a fractional
     * value needs a cast that drops the fraction; for example 12.9f becomes 12.
     */
    public int handPrice;
    public int id;
    public String isApplyCancel;
    public String isChangeOrder;
    public String isEvaluation;
    public String isOldOrder;
    public String isSuccess;
    /**
     * isUpdate is an int while the other is-prefixed fields are String, so those others must be
     * compared with equals(), not ==.
     */
    public int isUpdate;
    public String isUserCoupon;
    public int jouerneyId;
    public String journeyStatus;
    public String mobile;
    public float notBoardPrice;
    public int notByBusPassengerNum;
    public String oldBusNumber;
    public String oldCarTypeStr;
    public String oldColor;
    public String oldDispatchTime;
    public String oldDriverHeadImage;
    public int oldDriverId;
    public String oldDriverName;
    public String oldDriverPhone;
    public String oldTravelTime;
    public int orTotalCount;
    public OrderEvaluation orderEvaluation;
    public String orderNo;
    /**
     * The two passenger lists use separate element types with identical fields and no common
     * supertype, so an element of one cannot go into the other without a field-by-field copy.
     */
    public ArrayList<OrderPassengerList> orderPassengerList;
    public String orderStatus;
    public float originalPrice;
    public String outOrderId;
    public String outPlanDateTime;
    public String payTime;
    public String payType;
    public float pickUpPrice;
    public String planArriveTime;
    public String planDateTime;
    public int planHour;
    public String planTimeQuantum;
    public String pointType;
    public float price;
    public String remark;
    public float returnPrice;
    public int roadHour;
    public float serviceCharge;
    public int settlementInfoId;
    public String settlementStatus;
    public String startAddress;
    public int startFirstCategoryId;
    public String startFirstCategoryName;
    public String startFourthCategoryName;
    public int startId;
    public float startPointLatitude;
    public float startPointLongitude;
    public String startPointName;
    public String startPointNameDetail;
    public String startSecondCategoryName;
    public String startThirdCategoryName;
    public int startType;
    public String sysCancelRemark;
    public float ticketRates;
    public int totalCount;
    public String tradeType;
    public String travelTime;
    public String updateReason;
    public int userCouponId;
    public String userHeadImage;
    public String userHeadImageUrl;
    public int userId;
    public String userName;
    /**
     * This list, like orderPassengerList, is null rather than empty until assigned.
     */
    public ArrayList<ValidOrderPassengerList> validOrderPassengerList;
}
