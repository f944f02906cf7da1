package com.talvofen.ticket.bean;

/**
 * A frequently asked question and its answer.
 */
public class QuestionBean {
    private String answer;
    private String question;
    /** Whether the answer is unfolded; set by the screen only. */
    private transient boolean visible;

    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
