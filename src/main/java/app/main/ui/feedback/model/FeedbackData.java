/*
 * Wraps one FeedbackModel under the feedbackData field, for FeedbackRequest.
 */
package app.main.ui.feedback.model;

public final class FeedbackData {
    private FeedbackModel feedbackData;

    public void setFeedbackData(FeedbackModel feedbackData) {
        this.feedbackData = feedbackData;
    }
}
