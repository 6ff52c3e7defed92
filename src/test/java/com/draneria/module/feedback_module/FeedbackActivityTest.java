/*
 * Checks the feedback flow for the seeded delivered order, going from order history to order
 * details to the feedback screen, and reads what the server stored. @Before starts the server and
 * seeds the session with customer 5001's profile and an empty order envelope; @After closes all
 * screens and stops the server. The helper opened checks the intent's target, then waits until the
 * order total has loaded and the question rows exist. A second test opens the feedback screen from
 * a hand-built intent and submits with no ratings.
 */
package com.draneria.module.feedback_module;

import static com.draneria.module.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draneria.module.Screens;
import com.draneria.module.order_history.OrderHistoryActivity;
import com.draneria.module.order_info_module.OrderInfoActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mayasmexicanrestaurant.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.config.network.OrderEnvelope;
import app.config.session.AppSession;
import app.orders.model.ProfileData;
import server.OrderingServer;
import server.OrderingServerTest;

/** Feedback on the customer's delivered order (the seed's order 1001-0001 of customer 5001). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "server")
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    private OrderingServer server;
    private Application app;

    @Before
    public void start() throws Exception {
        server = OrderingServerTest.startAtBaseUrl();
        app = RuntimeEnvironment.getApplication();
        // Customer 5001 owns the seeded order, so history and feedback calls are made as that
        // customer.
        AppSession.Companion.setProfiledata(new Gson().fromJson("{\"id\":5001,\"globalUserId\":\"9001\"}", ProfileData.class));
        // An empty envelope, so the screens that read the session's order data find a holder.
        AppSession.Companion.setOrderdata(new OrderEnvelope());
    }

    @After
    public void stop() {
        Screens.closeAll();
        server.stop();
    }

    @Test
    public void fiveRatingsAndACommentAreStoredAndTheOrderCountsAsRated() throws Exception {
        OrderHistoryActivity history = Screens.open(OrderHistoryActivity.class, null);
        RecyclerView orders = history.findViewById(R.id.recycleOrder);
        // Only the seeded order belongs to this customer, so the list must load exactly one row.
        waitFor(() -> orders.getAdapter().getItemCount() == 1);
        Screens.layout(history);
        orders.getChildAt(0).performClick();
        // The details intent is kept so the same screen can be opened again at the end.
        Intent details = shadowOf(history).getNextStartedActivity();
        OrderInfoActivity info = Screens.open(OrderInfoActivity.class, details);
        View feedbackButton = info.findViewById(R.id.feedback);
        // The feedback button shows only once the details have loaded, so the click waits for it.
        waitFor(() -> feedbackButton.getVisibility() == View.VISIBLE);
        feedbackButton.performClick();

        FeedbackActivity feedback = opened(shadowOf(info).getNextStartedActivity());
        assertEquals("Corner Table Downtown", ((TextView) feedback.findViewById(R.id.restroname)).getText().toString());
        RecyclerView questions = feedback.findViewById(R.id.feedbackrcycle);
        // One row for each of the five questions.
        assertEquals(5, questions.getChildCount());
        for (int i = 0; i < 5; i++) {
            ((RatingBar) questions.getChildAt(i).findViewById(R.id.review_ratingBar)).setRating(i == 0 ? 5 : 4);
        }
        ((EditText) feedback.findViewById(R.id.comment)).setText("Great tacos");
        feedback.findViewById(R.id.submitFeedback).performClick();
        // The screen finishes only after the server has accepted the submission.
        waitFor(feedback::isFinishing);

        // The server's record is looked up by order number; it is null when nothing was stored, as
        // the refusal test relies on.
        JsonObject stored = server.feedback("1001-0001");
        assertNotNull(stored);
        // orderTotal and restLocationId come from the order, not from anything the customer typed.
        assertEquals("Great tacos 5 4 4 4 4 17.10 1001", stored.get("comment").getAsString() + " " + stored.get("answer1").getAsString()
                + " " + stored.get("answer2").getAsString() + " " + stored.get("answer3").getAsString() + " " + stored.get("answer4").getAsString()
                + " " + stored.get("answer5").getAsString() + " " + stored.get("orderTotal").getAsString() + " " + stored.get("restLocationId").getAsString());

        // the details again: loaded, and no feedback button
        OrderInfoActivity again = Screens.open(OrderInfoActivity.class, details);
        TextView total = again.findViewById(R.id.gradtotle);
        // The test waits for the details to load before checking the button; checked any earlier,
        // the button could still be hidden for another reason.
        waitFor(() -> "$17.10".equals(total.getText().toString()));
        assertEquals(View.GONE, again.findViewById(R.id.feedback).getVisibility());
    }

    /** No rating given: the server's refusal reaches the customer and the screen stays. */
    @Test
    public void refusedFeedbackShowsTheServersMessage() throws Exception {
        // The intent is built directly with the order's JSON in the "data" extra, so history and
        // details are skipped.
        Intent intent = new Intent(app, FeedbackActivity.class)
                .putExtra("data", "{\"OrderId\":700001,\"OrderNumber\":\"1001-0001\",\"LocationId\":1001,\"Status\":\"Delivered\"}");
        FeedbackActivity feedback = opened(intent);
        // Submitted with every rating left unset.
        feedback.findViewById(R.id.submitFeedback).performClick();
        // The server's message is searched for anywhere in the window, whatever view shows it.
        waitFor(() -> Screens.withText(feedback.getWindow().getDecorView(), "Please rate every question") != null);
        assertFalse(feedback.isFinishing());
        // Nothing was stored for the order.
        assertNull(server.feedback("1001-0001"));
    }

    private FeedbackActivity opened(Intent intent) throws InterruptedException {
        assertEquals(FeedbackActivity.class.getName(), intent.getComponent().getClassName());
        FeedbackActivity feedback = Screens.open(FeedbackActivity.class, intent);
        TextView total = feedback.findViewById(R.id.gradtotle);
        // The feedback screen loads the order itself; its total of $17.10 shows it arrived.
        waitFor(() -> "$17.10".equals(total.getText().toString()));
        Screens.layout(feedback);
        // Layout has run, so the question rows exist before the caller reads them.
        assertTrue(((RecyclerView) feedback.findViewById(R.id.feedbackrcycle)).getChildCount() > 0);
        return feedback;
    }
}
