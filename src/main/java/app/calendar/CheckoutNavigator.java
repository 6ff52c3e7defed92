/*
 * An interface of checkout actions, with one method per action. Five of them take an argument: a
 * payment method id, two message strings, a show flag and a tip percentage as an int.
 */
package app.calendar;

/**
 * What CheckoutPresenter asks of the cart screen.
 */
public interface CheckoutNavigator {

    void addOrChangeAddress();

    void applyCoupon();

    void cancelCoupon();

    void cancelDiscount();

    void cancelDiscount2();

    void getDirection();

    void onReasturentMenu();

    void onScheduleTime();

    void openConfirmationScreen();

    void paymentMethod(String paymentMethodId);

    void showOrderError(String message);

    void showFeedbackMessage(String message);

    void startOrderProgress(boolean isShow);

    void submit();

    void tip(int tipPer);
}
