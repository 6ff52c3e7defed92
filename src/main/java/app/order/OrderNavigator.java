package app.order;

import app.core.main.order.model.OrderInfoModel;
import app.restaurant.model.RestaurantData;

/**
 * What the feedback presenter asks of the feedback screen.
 */
public interface OrderNavigator {

    void onLocation(RestaurantData resturentata);

    /**
     * Receives the order that getOrderInfo returned.
     */
    void onOrderInfo(OrderInfoModel orderInfo);

    /**
     * Receives the location's mobile URL that getLocationMobURL returned.
     */
    void onLocMobileUrl(String mobileUrl);

    void onSubmitRate();

    void submitFeedback();

    void onBackPress();

    void showFeedbackMessage(String message);
}
