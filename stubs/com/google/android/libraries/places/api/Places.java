// Stand-in for com.google.android.libraries.places.api.Places (the Places SDK, not served by any
// registry here): initialize keeps the key; the clients it creates answer from the stand-in's
// address list (see PlacesClient).
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {

    private static String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
        Places.apiKey = apiKey;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }

    public static PlacesClient createClient(Context context) {
        // Works without initialize; the SDK throws in that case.
        return new PlacesClient();
    }
}
