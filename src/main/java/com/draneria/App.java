package com.draneria;

import android.app.Application;

import org.threeten.bp.ZoneId;

/**
 * The app's start-up: loads threetenbp's time-zone rules once, before the first screen reads a
 * restaurant's time zone (schedules, order times).
 */
public final class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ZoneId.systemDefault();
    }
}
