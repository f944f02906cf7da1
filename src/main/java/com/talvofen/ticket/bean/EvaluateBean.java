/*
 * Holds one evaluation: three int scores for environment, punctuality and service quality, a text
 * comment and an id, each reached through a plain getter and setter.
 */
package com.talvofen.ticket.bean;

public class EvaluateBean {

    /**
     * 师傅的环境
     */
    private int environment;
    /**
     * 评论信息
     */
    private String evaluationInfo;
    /**
     * Plain int, 0 until set, kept apart from the scores.
     */
    private int id;
    /**
     * 师傅的守时
     */
    private int punctuality;
    /**
     * 服务质量
     */
    private int qualityService;

    public int getEnvironment() {
        return environment;
    }

    /**
     * Stores any int without a range check, negatives included; setPunctuality and
     * setQualityService behave the same way.
     */
    public void setEnvironment(int environment) {
        this.environment = environment;
    }

    /**
     * Returns null when no comment was set; an empty String is stored and returned unchanged.
     */
    public String getEvaluationInfo() {
        return evaluationInfo;
    }

    public void setEvaluationInfo(String evaluationInfo) {
        this.evaluationInfo = evaluationInfo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPunctuality() {
        return punctuality;
    }

    public void setPunctuality(int punctuality) {
        this.punctuality = punctuality;
    }

    public int getQualityService() {
        return qualityService;
    }

    public void setQualityService(int qualityService) {
        this.qualityService = qualityService;
    }
}
