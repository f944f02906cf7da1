/*
 * Holds a journey status update: the journey ID, the car type, the new status string and the IDs
 * of the orders it covers. Each field is null or 0 until its setter runs.
 */
package com.talvofen.ticket.bean;

import java.util.List;

public class UpdateStatus {

	private int journeyId;// int：路线ID

	private String carType;// string：汽车类型

	private String journeyStatus;// string：班次状态

	private List<String> orderIdList;

	public int getJourneyId() {
		return journeyId;
	}

	public void setJourneyId(int journeyId) {
		this.journeyId = journeyId;
	}

	public String getCarType() {
		return carType;
	}

	public void setCarType(String carType) {
		this.carType = carType;
	}

	public String getJourneyStatus() {
		return journeyStatus;
	}

	public void setJourneyStatus(String journeyStatus) {
		this.journeyStatus = journeyStatus;
	}

	public List<String> getOrderIdList() {
		return orderIdList;
	}

	/**
	 * Stores the caller's list reference itself, so later changes to that list show through
	 * getOrderIdList.
	 */
	public void setOrderIdList(List<String> orderIdList) {
		this.orderIdList = orderIdList;
	}

}
