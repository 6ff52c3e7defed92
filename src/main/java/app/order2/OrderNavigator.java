/*
 * Six callbacks: three take no argument, and three hand the screen an OrderSummary, an
 * OrderInfoModel or a feedback message string.
 */
package app.order2;

import app.core.main.order.model.OrderInfoModel;
import app.orders.model.OrderSummary;

/**
 * What OrderViewModel asks of the order confirmation screen.
 */
public interface OrderNavigator {

    void callToReasturant();

    void onBacPress();

    void startNewOrder();

    void onLastResonce(OrderSummary lastorderresponce);

    void onOrderInfo(OrderInfoModel orderInfo);

    void showFeedbackMessage(String message);
}
