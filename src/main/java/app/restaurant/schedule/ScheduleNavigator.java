package app.restaurant.schedule;

/**
 * What RestaurantScheduleViewModel asks of the schedule screen.
 */
public interface ScheduleNavigator {

    /**
     * Implemented by the schedule screen, which decides what each choice leads to.
     */
    void onAsap();

    void onLater();

    void onToday();

    void onBack();

    void onScheduleTime();
}
