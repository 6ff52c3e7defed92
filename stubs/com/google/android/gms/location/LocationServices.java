// Stand-in for com.google.android.gms.location.LocationServices (the fused location provider,
// which needs Play services on the device; this host has none): hands out the stand-in client
// that reads Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
