package orderhistory;

import java.util.ArrayList;

import app.orders.model.OrderSummary;
import app.orders.model.ProfileData;

/**
 * What OrderHistoryPresenter asks of the order history screen.
 */
public interface OrderHistoryNavigator {

    void updateHistory(ProfileData profiledata);

    /**
     * Receives the orders the presenter loaded for the history list.
     */
    void onNewOrderHistory(ArrayList<OrderSummary> newOrderHistory);

    void onBack();

    void showFeedbackMessage(String message);
}
