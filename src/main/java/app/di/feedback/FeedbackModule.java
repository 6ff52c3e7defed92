/*
 * Supplies the feedback screen's question adapter, starting empty and bound to the activity.
 */
package app.di.feedback;

import com.draneria.module.feedback_module.FeedbackActivity;

import app.feedback.adapter.QuestionAdapter;

import java.util.ArrayList;

public final class FeedbackModule {

    public final QuestionAdapter provideCoupenListAdapter(FeedbackActivity fragment) {
        return new QuestionAdapter(fragment, new ArrayList<>());
    }

}
