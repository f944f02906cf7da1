/*
 * Order detail plus the driver photo address and a rating. OrderEvaluationBean only adds getters
 * over the fields it inherits from OrderEvaluation: three int scores and a text remark.
 */
package com.talvofen.ticket.bean;

import com.talvofen.ticket.module.business.driver.money.model.OrderEvaluation;

/**
 * A business-car order with the driver photo and the user rating.
 */
public class OrderBean extends BsOrderBean {
    private String driverHeadImageUrl;
    /**
     * Null when the order has no rating yet in the answer.
     */
    private OrderEvaluationBean orderEvaluation;

    public String getDriverHeadImageUrl() {
        return driverHeadImageUrl;
    }

    public OrderEvaluationBean getOrderEvaluation() {
        return orderEvaluation;
    }

    /**
     * Adds getters only; the fields it returns are inherited, so their names and types come from
     * OrderEvaluation.
     */
    public static class OrderEvaluationBean extends OrderEvaluation {
        public int getQualityService() {
            return qualityService;
        }

        public int getEnvironment() {
            return environment;
        }

        public int getPunctuality() {
            return punctuality;
        }

        public String getEvaluationInfo() {
            return evaluationInfo;
        }
    }
}
