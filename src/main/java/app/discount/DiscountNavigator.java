package app.discount;

import app.storage.callback.ActionCallback;

/**
 * What DiscountPresenter asks of the coupon screen.
 */
public interface DiscountNavigator {

    void onBacPress();

    void searchCoupon();

    /**
     * btnName labels the dialog's button, and okButton is the action given with it.
     */
    void showDiscountMessage(String title, String msg, String btnName, ActionCallback okButton);

    /**
     * Shows a short text message on the coupon screen.
     */
    void showFeedbackMessage(String message);
}
