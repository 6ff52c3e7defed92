// Stand-in for com.google.android.gms.maps.model.LatLng (Google Maps SDK, not served by any
// registry here): a position in degrees, as the Places stand-in hands it out.
package com.google.android.gms.maps.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    /**
     * No clamping or wrapping of the degrees, unlike the Maps LatLng.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
