package com.draneria;

import android.app.Application;

import org.threeten.bp.ZoneId;

import sdk.core.SmartlookCore;

/**
 * The app's start-up: loads threetenbp's time-zone rules once, before the first screen reads a
 * restaurant's time zone (schedules, order times), and sets up the session-recording SDK with the
 * key of the "app.recording.key" system property (none is built in; empty leaves recording off).
 * It is read here rather than through AppConfig, whose server address is read once, later.
 */
public final class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ZoneId.systemDefault();
        new SmartlookCore() { }.setupAndRecord(System.getProperty("app.recording.key", ""), false, null, "native", null);
    }
}
