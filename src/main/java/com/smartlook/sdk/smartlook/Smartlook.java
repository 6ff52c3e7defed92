package com.smartlook.sdk.smartlook;

import app.service.registry.ServiceLocator;

/**
 * The SDK's public face: after set-up, recording starts here.
 */
public final class Smartlook {

    /**
     * Private, since the class is used only through its static methods.
     */
    private Smartlook() {
    }

    /**
     * Lets the screen tracker record: from the next activity start on, sessions and their events
     * are kept.
     */
    public static void startRecording() {
        // Only sets the flag. Recording starts at the next activity start, and a second call
        // changes nothing.
        ServiceLocator.INSTANCE.getScreenLifecycleHandler().trackingEnabled.set(true);
    }
}
