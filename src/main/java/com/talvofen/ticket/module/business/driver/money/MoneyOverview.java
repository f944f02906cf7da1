/*
 * Holds the money summary for one date range: trip counts as ints and amounts as floats for
 * finished, waiting, cancelled and system-cancelled trips, plus company clear amount and driver
 * royalty. The fragment copies every getter into its own label after a successful request.
 */
package com.talvofen.ticket.module.business.driver.money;

public class MoneyOverview {


    private float cancelJourneyAmount;

    private int cancelJourneyNum;

    /**
     * The fragment shows company clear amount and driver royalty beside the finished trip count.
     */
    private float companyClearAmount;

    private float driverRoyalty;

    private int finishJourneyNum;

    private float sysCancelJourneyAmount;

    private int sysCancelJourneyNum;

    private float waitFinishAmount;

    private int waitFinishJourneyNum;

    /**
     * Every amount setter takes an int that is widened to float, so values set through them are
     * whole numbers even though the getters return float.
     */
    public void setCancelJourneyAmount(int cancelJourneyAmount) {
        this.cancelJourneyAmount = cancelJourneyAmount;
    }
    public float getCancelJourneyAmount() {
        return cancelJourneyAmount;
    }

    public void setCancelJourneyNum(int cancelJourneyNum) {
        this.cancelJourneyNum = cancelJourneyNum;
    }
    public int getCancelJourneyNum() {
        return cancelJourneyNum;
    }

    public void setCompanyClearAmount(int companyClearAmount) {
        this.companyClearAmount = companyClearAmount;
    }
    public float getCompanyClearAmount() {
        return companyClearAmount;
    }

    public void setDriverRoyalty(int driverRoyalty) {
        this.driverRoyalty = driverRoyalty;
    }
    public float getDriverRoyalty() {
        return driverRoyalty;
    }

    public void setFinishJourneyNum(int finishJourneyNum) {
        this.finishJourneyNum = finishJourneyNum;
    }
    public int getFinishJourneyNum() {
        return finishJourneyNum;
    }

    public void setSysCancelJourneyAmount(int sysCancelJourneyAmount) {
        this.sysCancelJourneyAmount = sysCancelJourneyAmount;
    }
    public float getSysCancelJourneyAmount() {
        return sysCancelJourneyAmount;
    }

    public void setSysCancelJourneyNum(int sysCancelJourneyNum) {
        this.sysCancelJourneyNum = sysCancelJourneyNum;
    }
    public int getSysCancelJourneyNum() {
        return sysCancelJourneyNum;
    }

    public void setWaitFinishAmount(int waitFinishAmount) {
        this.waitFinishAmount = waitFinishAmount;
    }
    public float getWaitFinishAmount() {
        return waitFinishAmount;
    }

    public void setWaitFinishJourneyNum(int waitFinishJourneyNum) {
        this.waitFinishJourneyNum = waitFinishJourneyNum;
    }
    public int getWaitFinishJourneyNum() {
        return waitFinishJourneyNum;
    }

}
