// Stand-in for com.stripe.android.googlepaylauncher.GooglePayEnvironment (the Stripe Android SDK,
// not served by any registry here): the environment named in the launcher's Config.
package com.stripe.android.googlepaylauncher;

public enum GooglePayEnvironment {
    /**
     * There is no Test value.
     */
    Production
}
