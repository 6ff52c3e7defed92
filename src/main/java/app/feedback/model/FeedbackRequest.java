/*
 * Pairs a tid string with the FeedbackData payload for savefeedBack. Both fields stay null until
 * set.
 */
package app.feedback.model;

import app.main.ui.feedback.model.FeedbackData;

/**
 * Request for savefeedBack.
 */
public final class FeedbackRequest {
    private String tid;
    private FeedbackData data;

    public void setTid(String tid) {
        this.tid = tid;
    }

    public FeedbackData getData() {
        return data;
    }

    public void setData(FeedbackData data) {
        this.data = data;
    }
}
