/*
 * Seven callbacks: onBack takes nothing, and the rest each pass the screen one value: an
 * OrderInfoModel (through two separate methods), a MenuModel, RestaurantData, a mobile URL or a
 * feedback message.
 */
package app.order3;

import app.core.main.order.model.OrderInfoModel;
import app.restaurant.model.RestaurantData;
import app.schedule.MenuModel;

/**
 * What the order-detail presenter asks of the order info screen.
 */
public interface OrderNavigator {

    void onBack();

    void onOrderInfo(OrderInfoModel orderInfo);

    void onOrderInfoTimer(OrderInfoModel orderInfo);

    void onUpdateMenu(MenuModel menuModel);

    void onLocation(RestaurantData resturentata);

    void onLocMobileUrl(String mobileUrl);

    void showFeedbackMessage(String message);
}
